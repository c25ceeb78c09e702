/*
 * Binds a review-and-submit screen: a root layout holding a profile photo, a submit button and an
 * included toolbar binding. Setters store a variable, set its bit in mDirtyFlags and request a
 * rebind. Observables registered in local slots 0 to 5 report changes through onFieldChange, which
 * sets the matching bit. executeBindings takes a snapshot of the flags and clears them, reads the
 * image URL and two visibility flags from the review view model, and updates only the views whose
 * masks meet the snapshot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.ImageBindingAdapter;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.viewmodels.ReviewViewModel;
import com.dortato.utils.fonts.FontMediumButton;
import viewmodel.ViewClickListener;

public class ActivityReviewSubmitBindingImpl extends ActivityReviewSubmitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;

    static {
        // Five slots match the five views mapBindings fills; the toolbar include inside slot 0,
        // the root, is stored in slot 3 and inflated from layout_custom_header_toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_custom_header_toolbar"}, new int[]{3},
                new int[]{R.layout.layout_custom_header_toolbar});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.containerLayout, 4);
    }

    /**
     * Bits: 0x1 userViewModel, 0x2 toolbar include, 0x4 showSubmitButton, 0x8 profileLoaded, 0x10
     * reviewViewModel, 0x20 profileImageUrl, 0x40 handler, 0x80 full pass. Starting at -1 marks
     * everything dirty until the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ActivityReviewSubmitBindingImpl.ClickForwarder mClickHandler;

    public ActivityReviewSubmitBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
    }

    private ActivityReviewSubmitBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Six observed local fields, one per onFieldChange case; the casts rely on the slot order
        // from the static tables: 4 container, 0 root, 1 photo, 2 button, 3 toolbar.
        super(bindingComponent, root, 6
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[1]
                , (FontMediumButton) bindings[2]
                , (ToolbarBinding) bindings[3]
        );
        this.headerLayout.setTag(null);
        this.photoImage.setTag(null);
        this.submitButton.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            // 0x80 alone is enough because every mask in executeBindings includes it; the toolbar
            // keeps its own flags, so it is invalidated separately.
            mDirtyFlags = 128L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeUserViewModel((ObservableString) object, fieldId);
            case 1:
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeCanEditFlag((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeCanDeleteFlag((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeReviewViewModel((ReviewViewModel) object, fieldId);
            case 5:
                return onChangeTitleField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserViewModel(ObservableString UserViewModel, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and requests nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCanEditFlag(ObservableBoolean CanEditFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCanDeleteFlag(ObservableBoolean CanDeleteFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReviewViewModel(ReviewViewModel ReviewViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleField(ObservableField<String> TitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false to show the variable was not taken.
        if (51 == variableId) {
            setUserViewModel((ObservableString) variable);
        } else if (97 == variableId) {
            setHandler((ViewClickListener) variable);
        } else if (205 == variableId) {
            setReviewViewModel((ReviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable ObservableString UserViewModel) {
        // Moves the change listener from the previous value to this one in slot 0; passing null
        // just drops the old registration.
        updateRegistration(0, UserViewModel);
        this.userViewModel = UserViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ViewClickListener Handler) {
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setReviewViewModel(@Nullable ReviewViewModel reviewViewModel) {
        updateRegistration(4, reviewViewModel);
        this.reviewViewModel = reviewViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int canDeleteFlagCanDeleteViewGone = 0;
        int canEditFlagCanEditViewGone = 0;
        ObservableString userViewModel = this.userViewModel;
        ReviewViewModel reviewViewModel = this.reviewViewModel;
        String reviewViewModelProfileImage = null;
        boolean reviewViewModelProfileImageViewGone = false;
        ViewClickListener handler = this.handler;
        ObservableBoolean reviewViewModelCanEditFlag = null;
        ObservableBoolean reviewViewModelCanDeleteFlag = null;
        boolean reviewViewModelProfileImageViewCanEditViewGone = false;
        ObservableField<String> reviewViewModelProfileImage1 = null;
        ClickForwarder mClickHandlerInt = null;

        // 0xbc joins every bit that feeds a value read from reviewViewModel; the inner masks
        // choose which of the three reads is needed.
        if ((dirtyFlags & 0xbcL) != 0) {

            // 0x94 means a full pass, a new view model or a showSubmitButton change. Example: only
            // that flag toggled gives 0x4, 0x4 & 0x94 is nonzero, so the button visibility is
            // recomputed while the photo and image branches are skipped.
            if ((dirtyFlags & 0x94L) != 0) {

                if (reviewViewModel != null) {
                    // read reviewViewModel.canEditFlag
                    reviewViewModelCanEditFlag = reviewViewModel.showSubmitButton;
                }
                // Re-registering on each pass follows whatever ObservableBoolean the current view
                // model holds; with no view model null is passed, the old listener is dropped and
                // the button ends up GONE.
                updateRegistration(2, reviewViewModelCanEditFlag);

                if (reviewViewModelCanEditFlag != null) {
                    // read reviewViewModel.canEditFlag.get()
                    reviewViewModelProfileImageViewGone = reviewViewModelCanEditFlag.get();
                }
                if ((dirtyFlags & 0x94L) != 0) {
                    if (reviewViewModelProfileImageViewGone) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // read reviewViewModel.canEditFlag.get() ? View.VISIBLE : View.GONE
                canEditFlagCanEditViewGone = ((reviewViewModelProfileImageViewGone) ? (View.VISIBLE) : (View.GONE));
            }

            // 0x98 means a full pass, a new view model or a profileLoaded change, which sets the
            // photo's visibility.
            if ((dirtyFlags & 0x98L) != 0) {

                if (reviewViewModel != null) {
                    // read reviewViewModel.canDeleteFlag
                    reviewViewModelCanDeleteFlag = reviewViewModel.profileLoaded;
                }
                updateRegistration(3, reviewViewModelCanDeleteFlag);

                if (reviewViewModelCanDeleteFlag != null) {
                    // read reviewViewModel.canDeleteFlag.get()
                    reviewViewModelProfileImageViewCanEditViewGone = reviewViewModelCanDeleteFlag.get();
                }
                if ((dirtyFlags & 0x98L) != 0) {
                    if (reviewViewModelProfileImageViewCanEditViewGone) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read reviewViewModel.canDeleteFlag.get() ? View.VISIBLE : View.GONE
                canDeleteFlagCanDeleteViewGone = ((reviewViewModelProfileImageViewCanEditViewGone) ? (View.VISIBLE) : (View.GONE));
            }

            // 0xb0 means a full pass, a new view model or a URL change; the URL stays null when
            // either object is missing.
            if ((dirtyFlags & 0xb0L) != 0) {

                if (reviewViewModel != null) {
                    // read reviewViewModel.profileImage
                    reviewViewModelProfileImage1 = reviewViewModel.profileImageUrl;
                }
                updateRegistration(5, reviewViewModelProfileImage1);

                if (reviewViewModelProfileImage1 != null) {
                    // read reviewViewModel.profileImage.get()
                    reviewViewModelProfileImage = reviewViewModelProfileImage1.get();
                }
            }
        }
        // 0xc0 means a full pass or a new handler; with a null handler mClickHandlerInt stays
        // null, so the button's listener is cleared below.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (handler != null) {
                if (mClickHandler == null) {
                    mClickHandler = new ClickForwarder();
                }
                mClickHandlerInt = mClickHandler.withListener(handler);
            }
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            ImageBindingAdapter.loadImage(this.photoImage, reviewViewModelProfileImage);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            this.photoImage.setVisibility(canDeleteFlagCanDeleteViewGone);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.submitButton.setOnClickListener(mClickHandlerInt);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            this.submitButton.setVisibility(canEditFlagCanEditViewGone);
        }
        // 0x81 means a full pass or a new or changed userViewModel.
        if ((dirtyFlags & 0x81L) != 0) {
            this.toolbar.setUserViewModel(userViewModel);
        }
        executeBindingsOn(this.toolbar);
    }

    // Forwards clicks on the submit button to the bound handler
    public static class ClickForwarder implements View.OnClickListener {
        private ViewClickListener listener;

        /**
         * Returns itself only for a non-null listener, so the result can go straight to
         * setOnClickListener and gives null when there is nothing to call.
         */
        public ClickForwarder withListener(ViewClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Relies on withListener having received a non-null listener before this object was
            // set on a view.
            this.listener.onViewClick(view);
        }
    }
}
