/*
 * Binds an AgencyItemViewModel to a scrolling screen: the agency name goes to titleText, the
 * profile image URL to iconView, the clients adapter to recyclerView, and a ViewClickListener
 * becomes iconView's click handler. The view model sits in observation slot 1, while its
 * profileImage and agencyName fields are registered in slots 0 and 3 during each executeBindings
 * pass, so switching view models moves those observers to the new fields. Setters and
 * notifications OR bits into mDirtyFlags under synchronized (this), and executeBindings writes
 * only the views whose mask meets the copied bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.ImageBindingAdapter;

import adapter.TimeClockStatus;

import com.dortato.timeclock.main.viewmodel.AgencyItemViewModel;

import viewmodel.ViewClickListener;

public class TimeclockMainBindingImpl extends TimeclockMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id lookups are used: the root and the three bound views are all found by their tags,
        // which fills the 4 slots passed to mapBindings.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * One wrapper is kept and re-pointed at each new listener, so a rebind does not create a new
     * OnClickListener.
     */
    private OnClickListenerImpl mCallback1;

    public TimeclockMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TimeclockMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 sets up observation slots 0 to 3, which match the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.dortato.utils.fonts.FontBoldText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.titleText.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.iconView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask executeBindings tests (0x6b, 0x43, 0x62, 0x4a, 0x50), so
                // this one bit rewrites the title, image, adapter and click listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 13 is accepted; any other id returns false, and this method offers no path for
        // setting the listener.
        if (13 == variableId) {
            setViewModel((com.dortato.timeclock.main.viewmodel.AgencyItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dortato.timeclock.main.viewmodel.AgencyItemViewModel ViewModel) {
        // Example: a new view model sets 0x2, which meets 0x43, 0x62 and 0x4a, so the image,
        // adapter and title are read again, while 0x2 & 0x50 is zero and the click listener is
        // left alone.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTimeClockViewModel((com.dortato.timeclock.main.viewmodel.AgencyItemViewModel) object, fieldId);
            case 2 :
                return onChangeUserViewModel((com.dortato.account.userviewmodel.ObservableString) object, fieldId);
            case 3 :
                return onChangeTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A change of the profileImage field sets 0x1, which only 0x43 contains, so the image alone is
     * reloaded.
     */
    private boolean onChangeProfileImage(androidx.databinding.ObservableField<java.lang.String> ProfileImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeClockViewModel(com.dortato.timeclock.main.viewmodel.AgencyItemViewModel TimeClockViewModel, int fieldId) {
        // Field id 0 from the view model counts as a change of the whole model and sets the same
        // 0x2 bit as setViewModel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // property 9 only feeds the clients adapter binding
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires for the field registered in slot 3, which executeBindings fills from agencyName; its
     * bit 0x8 meets only 0x4a, so only the title text is rewritten.
     */
    private boolean onChangeTitleText(androidx.databinding.ObservableField<java.lang.String> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModel(com.dortato.account.userviewmodel.ObservableString UserViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AgencyItemViewModel agencyItemViewModel = viewModel;
        ViewClickListener clickListener = listener;
        java.lang.String javaLangStringProfileImageGet = null;
        TimeClockStatus viewModelGetClientsAdapter = null;
        java.lang.String titleTextGet = null;
        // 0x6b is the union of the three read masks 0x43, 0x62 and 0x4a, so a pass whose only bit
        // is the listener's 0x10 skips every view model read.
        if ((dirtyFlags & 0x6bL) != 0) {
            if ((dirtyFlags & 0x43L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> profileImage = agencyItemViewModel != null ? agencyItemViewModel.profileImage : null;
                // Re-registers slot 0 on every image pass; with a null view model the field is
                // null, the slot is cleared and the image URL passed on is null.
                updateRegistration(0, profileImage);
                if (profileImage != null) {
                    javaLangStringProfileImageGet = profileImage.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0 && agencyItemViewModel != null) {
                viewModelGetClientsAdapter = agencyItemViewModel.getClientsAdapter();
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> TitleText = agencyItemViewModel != null ? agencyItemViewModel.agencyName : null;
                updateRegistration(3, TitleText);
                if (TitleText != null) {
                    titleTextGet = TitleText.get();
                }
            }
        }
        OnClickListenerImpl iconClickListener = null;
        // A null listener leaves iconClickListener null, so setOnClickListener(null) clears the
        // icon's click handling; otherwise the cached wrapper is re-pointed and attached.
        if ((dirtyFlags & 0x50L) != 0) {
                if (clickListener != null) {
                    OnClickListenerImpl callback = mCallback1;
                    if (callback == null) {
                        callback = new OnClickListenerImpl();
                        mCallback1 = callback;
                    }
                    iconClickListener = callback.setValue(clickListener);
                }
        }
        if ((dirtyFlags & 0x4AL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, (String) titleTextGet);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            ImageBindingAdapter.setImageUrl(this.iconView, (String) javaLangStringProfileImageGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.iconView.setOnClickListener(iconClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ImageBindingAdapter.setItems(this.recyclerView, viewModelGetClientsAdapter);
        }
    }
    /**
     * Static, so it keeps no reference to the binding; a click on the view is forwarded to the
     * stored ViewClickListener together with that view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ViewClickListener value;
        public OnClickListenerImpl setValue(ViewClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller attach nothing instead of a
            // wrapper with no listener to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.profileImage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): userViewModel
        flag 3 (0x8L): viewModel.titleText
        flag 4 (0x10L): listener
        flag 5 (0x20L): viewModel property 9
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
