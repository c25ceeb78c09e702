/*
 * Binds a review screen's view model to two text views: its jobsText goes into footerText and its
 * preferredJobsText into headerSubtitle. Setting the view model, or a change in either observable
 * string, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and refreshes only the views they select. Registrations 0, 1 and 2
 * watch the title string, the view model and the subtitle string, and onFieldChange maps each one
 * back to its dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.viewmodels.ReviewViewModel;

public class ReviewFragmentBindingImpl extends ReviewFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids start at slot 3 because slots 0 to 2 are not in this table; the 11 passed to mapBindings
     * is the total slot count.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageLayout, 3);
        sViewsWithIds.put(R.id.pointed, 4);
        sViewsWithIds.put(R.id.pointedLine, 5);
        sViewsWithIds.put(R.id.jobsRL, 6);
        sViewsWithIds.put(R.id.jobsText, 7);
        sViewsWithIds.put(R.id.editDetails, 8);
        sViewsWithIds.put(R.id.interestJobs, 9);
        sViewsWithIds.put(R.id.unInterestJobs, 10);
    }

    // 0x1: title, 0x2: reviewViewModel, 0x4: subtitle, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public ReviewFragmentBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ReviewFragmentBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 3 is the number of observed local fields: title string (0), view model (1) and
        // subtitle string (2).
        super(bindingComponent, root, 3, (android.widget.ImageButton) bindings[8], (android.widget.RelativeLayout) bindings[3], (com.dortato.utils.fonts.FontMediumText) bindings[9], (com.dortato.utils.fonts.FontRegularText) bindings[1], (android.widget.RelativeLayout) bindings[6], (com.dortato.utils.fonts.FontMediumText) bindings[7], (android.widget.RelativeLayout) bindings[0], (android.view.View) bindings[4], (android.view.View) bindings[5], (com.dortato.utils.fonts.FontMediumText) bindings[10], (com.dortato.utils.fonts.FontRegularText) bindings[2]);

        this.headerSubtitle.setTag(null);
        this.contentLayout.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both text views even before a
        // view model is set; with no view model both get null text.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: bit 0x8 alone passes both masks in executeBindings (0xB
            // and 0xE), so every view is recomputed anyway.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // localFieldId is the slot given to updateRegistration; each handler marks its bit only
        // for field id 0 and returns false otherwise, so no rebind follows.
        if (localFieldId == 1) {
            return onReviewModelChanged((com.dortato.staffing.recruitment.viewmodels.ReviewViewModel) object, fieldId);
        }
        if (localFieldId == 0) {
            return onObservableTitleChanged((ObservableField<String>) object, fieldId);
        }
        if (localFieldId == 2) {
            return onObservableSubtitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onReviewModelChanged(final com.dortato.staffing.recruitment.viewmodels.ReviewViewModel ViewModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onObservableTitleChanged(final ObservableField<String> ViewModelObservableTitle, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onObservableSubtitleChanged(final ObservableField<String> ViewModelObservableModelObservableSubtitle, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 205 is also the id setReviewViewModel sends through notifyPropertyChanged; any other id
        // stores nothing and returns false.
        if (205 == variableId) {
            setReviewViewModel((com.dortato.staffing.recruitment.viewmodels.ReviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReviewViewModel(@Nullable com.dortato.staffing.recruitment.viewmodels.ReviewViewModel ReviewViewModel) {
        // Moves registration slot 1 to the new view model, so changes from the previous one no
        // longer reach onFieldChange.
        updateRegistration(1, ReviewViewModel);
        this.reviewViewModel = ReviewViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        final ReviewViewModel ViewModel = reviewViewModel;
        String viewModelObservableSubtitleGet = null;
        String viewModelObservableTitleGet;

        if ((dirtyFlags & 0xFL) != 0) {
            if ((dirtyFlags & 0xBL) != 0) {
                // Example: a title change alone gives dirtyFlags 0x1; 0x1 & 0xB is nonzero, so
                // jobsText is reread here, while 0x1 & 0xE is 0, so the subtitle branch and
                // headerSubtitle are skipped.
                final ObservableField<String> viewModelObservableModelObservableTitle = ViewModel != null ? ViewModel.jobsText : null;
                // Re-registers slot 0 on each read, so if the view model now holds a different
                // observable, only the current one is watched.
                updateRegistration(0, viewModelObservableModelObservableTitle);
                viewModelObservableTitleGet = viewModelObservableModelObservableTitle != null ? viewModelObservableModelObservableTitle.get() : null;
            } else {
                viewModelObservableTitleGet = null;
            }
            if ((dirtyFlags & 0xEL) != 0) {
                final ObservableField<String> viewModelObservableModelObservableSubtitle = ViewModel != null ? ViewModel.preferredJobsText : null;
                updateRegistration(2, viewModelObservableModelObservableSubtitle);
                if (viewModelObservableModelObservableSubtitle != null) {
                    viewModelObservableSubtitleGet = viewModelObservableModelObservableSubtitle.get();
                }
            }
        } else {
            viewModelObservableTitleGet = null;
        }
        if ((dirtyFlags & 0xEL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerSubtitle, viewModelObservableSubtitleGet);
        }
        if ((dirtyFlags & 0xBL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelObservableTitleGet);
        }
    }
}
