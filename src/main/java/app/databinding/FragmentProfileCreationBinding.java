/*
 * Wires a profile creation fragment's views and forwards three values, the user view model, the
 * profile view model and a click handler, into the included profile tabs binding. Setters and
 * observed-field callbacks only store values and set dirty bits. executeBindings later reads and
 * clears those bits, pushes only the values whose bit or the full-rebind bit is set, and then runs
 * the tabs binding's own pending work. The shadow view's listener is a ClickHandler built with
 * this binding as its callback and id 1, and onClick forwards to whichever handler is stored when
 * it runs. The registration slots 0, 1 and 2 must stay aligned between updateRegistration calls
 * and onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import clicks.ClickHandler;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.staffing.recruitment.viewmodels.ProfileViewModel;
import viewmodel.ViewClickListener;

/**
 * Binds the profile creation fragment: a rootLayout, a contentLayout, a shadowView and the included
 * profile tabs layout, which receive three values from here. Dirty bits are 1 for the tabs binding
 * changed, 2 for the user view model, 4 for the profile view model, 8 for the mHandler and 16 for a
 * full rebind.
 */
public class FragmentProfileCreationBinding extends ProfileBinding implements ClickHandler.ClickCallback
{
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        // There are four slots: root 0, contentLayout 1, shadowView 2 and the tabs binding 3. The
        // include is declared on slot 1, so the tabs layout sits inside contentLayout. With no
        // id-only views, sViewsWithIds stays null.
        sIncludes = new IncludedLayouts(4);

        sIncludes.setIncludes(1, new String[]{"content_profile_creation"}, new int[]{3}, new int[]{com.dortato.sasr.R.layout.content_profile_creation});
        sViewsWithIds = null;
    }

    // ui click callback
    private final View.OnClickListener callback;

    /**
     * The all-ones start value is replaced by bit 16 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public FragmentProfileCreationBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentProfileCreationBinding(DataBindingComponent bindingComponent, View root, Object[] views)
    {
        // 3 is the number of observed slots: 0 for the tabs binding, 1 for the user view model and
        // 2 for the profile view model, as routed by onFieldChange. A view of another type in slot
        // order fails here with ClassCastException.
        super(bindingComponent, root, 3, (CoordinatorLayout) views[0], (RelativeLayout) views[1], (View) views[2], (ProfileTabsBinding) views[3]);

        // view components
        this.rootLayout.setTag(null);

        this.contentLayout.setTag(null);

        this.shadowView.setTag(null);

        //  includes
        setContainedBinding(this.tabsBinding);

        //  view root
        setRootTag(root);
        //  listeners
        this.callback = new ClickHandler(this, 1);
        //  invalidate
        invalidateAll();
    }

    private boolean onChangeUserViewModel(ObservableString obj, int fieldId)
    {
        boolean result;

        switch (fieldId)
        {
            case 0: // all properties
            {
                synchronized (this)
                {
                    this.dirtyFlags |= 2L;
                }
                result = true;
                break;
            }
            default:
            {
                result = false;
            }
        }

        return result;
    }

    private boolean onChangeProfileViewModel(ProfileViewModel obj, int fieldId)
    {
        boolean result;

        switch (fieldId)
        {
            case 0: // all properties
            {
                synchronized (this)
                {
                    this.dirtyFlags |= 4L;
                }
                result = true;
                break;
            }
            default:
            {
                result = false;
            }
        }

        return result;
    }

    private boolean onChangeItemModel(ProfileTabsBinding obj, int fieldId)
    {
        boolean result;

        // This is reached through slot 0 for the tabs binding itself. Field 0 means any of its
        // properties changed, and returning true tells the caller that a rebind is needed.
        switch (fieldId)
        {
            case 0: // all properties
            {
                synchronized (this)
                {
                    this.dirtyFlags |= 1L;
                }
                result = true;
                break;
            }
            default:
            {
                result = false;
            }
        }

        return result;
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0L)
            {
                return true;
            }
        }

        if (this.tabsBinding.hasPendingBindings())
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigned, not ORed: bit 16 alone passes all three masks in executeBindings (24, 18,
            // 20), so every value is pushed again and the click listener is attached.
            this.dirtyFlags = 16L;
        }

        // Cascades so the included tabs binding rebuilds too. hasPendingBindings then reports the
        // tabs binding's state as well as this one's.
        this.tabsBinding.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId)
    {
        boolean result;
        switch (localFieldId)
        {
            case 0:
                result = this.onChangeItemModel((ProfileTabsBinding) obj, fieldId);
                return result;
            case 1:
                result = this.onChangeUserViewModel((ObservableString) obj, fieldId);
                return result;
            case 2:
                result = this.onChangeProfileViewModel((ProfileViewModel) obj, fieldId);
                return result;
            default:
                result = false;
                return result;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than these three returns false, telling the caller the variable does not
        // belong to this layout. Each id matches the one its setter passes to
        // notifyPropertyChanged.
        if (1 == variableId) {
            setUserViewModel((ObservableString) variable);
        } else if (98 == variableId) {
            setHandler((ViewClickListener) variable);
        } else if (182 == variableId) {
            setProfileViewModel((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(ObservableString mUserViewModel)
    {
        // This moves the observer from the old object to the new one, so the replaced object no
        // longer marks this binding dirty. The mHandler is not observed, which is why setHandler
        // has no such call.
        updateRegistration(1, mUserViewModel);

        this.mUserViewModel = mUserViewModel;

        synchronized (this)
        {
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(1);

        super.requestRebind();
    }

    @Override
    public void setHandler(ViewClickListener mHandler)
    {
        this.mHandler = mHandler;

        synchronized (this)
        {
            this.dirtyFlags |= 8L;
        }

        // 98 is the same id that FragmentEnrollHomeBindingImpl.setClickHandler reports.
        notifyPropertyChanged(98);

        super.requestRebind();
    }

    @Override
    public void setProfileViewModel(ProfileViewModel mProfileViewModel)
    {
        // Slot 2 routes later changes of this object to onChangeProfileViewModel, which sets the
        // same bit 4 as this setter.
        updateRegistration(2, mProfileViewModel);

        this.mProfileViewModel = mProfileViewModel;

        synchronized (this)
        {
            this.dirtyFlags |= 4L;
        }

        notifyPropertyChanged(182);

        super.requestRebind();
    }

    @Override
    public final void onClick(int optionId, View optionView)
    {
        // optionId is ignored because only one ClickHandler, with id 1, exists. With no mHandler
        // set, the click does nothing.
        ViewClickListener callback = this.mHandler;

        if (callback != null)
        {
            callback.onViewClick(optionView);
        }
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlag;

        ViewClickListener uiHandler;

        ObservableString userVM;

        ProfileViewModel pfVM;

        boolean shouldUpdateBinding;
        boolean shouldUpdate;
        boolean isUserVMvalid;

        synchronized (this)
        {
            // Snapshot and clear under the lock, so setters called while the views are updated set
            // fresh bits for a later pass rather than being lost.
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        uiHandler = this.mHandler;
        userVM = this.mUserViewModel;
        pfVM = this.mProfileViewModel;

        // Each mask is one value bit plus the full-rebind bit 16: 24 = 8|16 for the handler, 18 =
        // 2|16 for the user view model and 20 = 4|16 for the profile view model. For example,
        // setHandler alone leaves 8, so only the handler is pushed. Bit 1 from a tabs change
        // matches no mask and only triggers executeBindingsOn below.
        shouldUpdateBinding = (dirtyFlag & 24L) != 0L;
        shouldUpdate = (dirtyFlag & 18L) != 0L;
        isUserVMvalid = (dirtyFlag & 20L) != 0L;

        // The listener is attached only on a full rebind. It reads the mHandler at click time, so
        // later setHandler calls need no reattach.
        if ((dirtyFlag & 16L) != 0L)
        {
            this.shadowView.setOnClickListener(this.callback);
        }

        // This flag is set by bit 4 or 16 and pushes the profile view model, not the user view
        // model.
        if (isUserVMvalid)
        {
            this.tabsBinding.setProfileViewModel(pfVM);
        }

        if (shouldUpdate)
        {
            this.tabsBinding.setUserViewModel(userVM);
        }

        if (shouldUpdateBinding)
        {
            this.tabsBinding.setClickHandler(uiHandler);
        }

        // Runs after the pushes above, so the tabs binding applies the values just given to it in
        // this same pass, even when none of this binding's own bits matched.
        executeBindingsOn(this.tabsBinding);
    }
}
