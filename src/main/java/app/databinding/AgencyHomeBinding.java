/*
 * Binds the agency home layout to an AgencyHomeViewModel and a user ObservableString, with an
 * included toolbar binding. Setters and onFieldChange only record dirty bits and request a rebind.
 * executeBindings later takes those bits and reads senderName, notificationCount, profileUrl and
 * the adapter from the view model. It then writes only the views whose mask matches. Each
 * observable the pass reads is re-registered on its own slot, so later changes mark only the bits
 * of the views that depend on it, and the toolbar receives the user model before running its own
 * pass inside this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.ImageBindingAdapter;
import app.adapters.AgencyNotificationAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.viewmodels.AgencyHomeViewModel;

public class AgencyHomeBinding extends AgencyHomeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // The toolbar layout is included into the root (slot 0) and bound at slot 5 as toolbar.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(0,
            new String[] {"layout_custom_header_toolbar_without_switch"},
            new int[] {5},
            new int[] {R.layout.layout_custom_header_toolbar_without_switch});
        // mapBindings finds these views by id and stores them at slots 6, 7 and 8 of the bindings
        // array, beside the tagged views at 0 to 4 and the toolbar at 5.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.background, 6);
        viewIds.put(R.id.services_layout, 7);
        viewIds.put(R.id.companyLayout, 8);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * The 9 is the size of the bindings array and must cover the highest slot used, 8.
     */
    public AgencyHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    private AgencyHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observer slots, one for each localFieldId 0 to 5 handled in
        // onFieldChange; each cast ties one array slot to one superclass view field, so the slots
        // must match the static block.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (com.dortato.utils.fonts.FontMediumText) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (UserToolbarBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.profileImage.setTag(null);
        this.welcomeText.setTag(null);
        // Makes this binding the container of toolbar, so the toolbar's rebind requests run through
        // this binding.
        setContainedBinding(toolbar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemsList.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Pending work is reported when this binding has any dirty bit or the toolbar has its own,
     * because executeBindings drives the toolbar too.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 64 is in every mask tested by executeBindings, so setting it alone refreshes
                // every bound view; the toolbar's flags live in its own binding and are
                // invalidated separately.
                mDirtyFlags = 64;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Maps each observer slot to one dirty bit: 0 toolbar to 1, 1 senderName to 2, 2
     * notificationCount to 4, 3 view model to 8, 4 user model to 16, 5 profileUrl to 32. Only
     * fieldId 0, a change of the whole observable, marks a bit; returning true makes the framework
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((UserToolbarBinding) object, fieldId);
            case 1 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.dortato.staffing.agency.viewmodels.AgencyHomeViewModel) object, fieldId);
            case 4 :
                return onChangeUser((com.dortato.account.userviewmodel.ObservableString) object, fieldId);
            case 5 :
                return onChangeStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 1 is in none of executeBindings' masks, so a toolbar change only makes
     * hasPendingBindings true and schedules a pass in which only executeBindingsOn(toolbar) has
     * work.
     */
    private boolean onChangeHeader(UserToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddress(androidx.databinding.ObservableField<java.lang.String> address, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dortato.staffing.agency.viewmodels.AgencyHomeViewModel agencyHomeViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(com.dortato.account.userviewmodel.ObservableString user, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusText(androidx.databinding.ObservableField<java.lang.String> statusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Ids 50 and 115 go to their typed setters and any other id returns false; a value of the
     * wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (50 == variableId) {
            setUserViewModel((com.dortato.account.userviewmodel.ObservableString) variable);
        } else if (115 == variableId) {
            setAgencyHomeViewModel((com.dortato.staffing.agency.viewmodels.AgencyHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable com.dortato.account.userviewmodel.ObservableString UserViewModel) {
        // The user model is registered on slot 4. Its changes set bit 16, which only reaches
        // toolbar.setUserViewModel (mask 0x50).
        updateRegistration(4, UserViewModel);
        this.userViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setAgencyHomeViewModel(@Nullable com.dortato.staffing.agency.viewmodels.AgencyHomeViewModel AgencyHomeViewModel) {
        // Slot 3 watches the view model itself, and bit 8 is in every view-model mask, so a new
        // model or a whole-object notification re-reads senderName, notificationCount, profileUrl
        // and the adapter.
        updateRegistration(3, AgencyHomeViewModel);
        this.agencyHomeViewModel = AgencyHomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        AgencyHomeViewModel viewModel = agencyHomeViewModel;
        ObservableString userModel = userViewModel;
        int listVisibility;
        String statusValue = null;
        int emptyVisibility;
        AgencyNotificationAdapter notificationAdapter;
        String subtitle;

        // 0x6e covers bits 2, 4, 8, 32 and 64, every input read from the view model; when none is
        // dirty, the else branch gives defaults that no later mask writes.
        if ((dirtyFlags & 0x6e) != 0) {
            if ((dirtyFlags & 0x4a) != 0) {
                ObservableField<String> subtitleField;
                if (viewModel != null) {
                    subtitleField = viewModel.senderName;
                }
                else {
                    subtitleField = null;
                }
                // Re-registering slot 1 each time moves observation to the current view model's
                // senderName; passing null drops the earlier registration.
                updateRegistration(1, subtitleField);
                if (subtitleField != null) {
                    subtitle = (String) subtitleField.get();
                }
                else {
                    subtitle = null;
                }
            }
            else {
                subtitle = null;
            }
            long addressFlags = dirtyFlags & 0x4c;
            if (addressFlags != 0) {
                ObservableField<Integer> addressCount;
                if (viewModel != null) {
                    addressCount = viewModel.notificationCount;
                }
                else {
                    addressCount = null;
                }
                updateRegistration(2, addressCount);
                // safeUnbox turns a missing value into 0, so a null field, a null value and 0 all
                // mean no items. For example, a count of 3 gives itemsList VISIBLE (0) and
                // emptyText GONE (8), while 0 gives the reverse.
                boolean hasAddresses = ViewDataBinding.safeUnbox(addressCount != null ? (Integer) addressCount.get() : null) > 0;
                if (addressFlags != 0) {
                    if (hasAddresses) {
                        dirtyFlags |= 0x500;
                    } else {
                        dirtyFlags |= 0x280;
                    }
                }
                // the list shows when there are addresses, the empty text otherwise
                listVisibility = hasAddresses ? 0 : 8;
                emptyVisibility = hasAddresses ? 8 : 0;
            }
            else {
                // These defaults are never written, since the visibilities are applied only under
                // mask 0x4c, the same test as above.
                listVisibility = 0;
                emptyVisibility = 0;
            }
            // The adapter comes from getAdapter only on a view-model change or a full invalidate,
            // because no observer slot covers it; a null view model yields a null adapter.
            if (((dirtyFlags & 0x48) != 0) && (viewModel != null)) {
                notificationAdapter = viewModel.getAdapter();
            }
            else {
                notificationAdapter = null;
            }
            if ((dirtyFlags & 0x68) != 0) {
                ObservableField<String> statusText;
                if (viewModel != null) {
                    statusText = viewModel.profileUrl;
                }
                else {
                    statusText = null;
                }
                // Slot 5 follows the view model's profileUrl, so a change to that field alone sets
                // bit 32 and refreshes only profileImage.
                updateRegistration(5, statusText);
                if (statusText != null) {
                    statusValue = (String) statusText.get();
                }
            }
        }
        else {
            listVisibility = 0;
            emptyVisibility = 0;
            statusValue = null;
            subtitle = null;
            notificationAdapter = null;
        }

        if ((dirtyFlags & 0x68) != 0) {
            // The status text is loaded into profileImage as its image URL. Null is passed when
            // there is no view model or status field.
            ImageBindingAdapter.setImageUrl(this.profileImage, statusValue);
        }
        if ((dirtyFlags & 0x4a) != 0) {
            TextViewBindingAdapter.setText(this.welcomeText, subtitle);
        }
        if ((dirtyFlags & 0x50) != 0) {
            // Pushed before executeBindingsOn(toolbar), so the toolbar binds the new user in this
            // same pass.
            toolbar.setUserViewModel(userModel);
        }
        if ((dirtyFlags & 0x48) != 0) {
            ImageBindingAdapter.setAdapter(this.itemsList, notificationAdapter);
        }
        if ((dirtyFlags & 0x4c) != 0) {
            this.itemsList.setVisibility(listVisibility);
            this.emptyText.setVisibility(emptyVisibility);
        }
        // Called on every pass whatever the dirty bits, so pending work in the toolbar binding is
        // carried out within this binding's pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = -1;
}
