/*
 * Binds a review view model to a layout, showing the model's education text in a comment view and
 * switching two dividers' visibility from its education flag. It observes the model itself and its
 * educationVisible and educationText observables, each with its own local-field slot and dirty
 * bit. executeBindings takes and clears the pending bits and re-registers whichever observables it
 * reads, so later changes to them come back through onFieldChange. It then updates only the views
 * whose inputs are dirty.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.viewmodels.ReviewViewModel;

public class ReviewBindingImpl extends ReviewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five views are found by id at indexes 4 to 8; indexes 0 to 3 are the views whose tags are
     * cleared in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageLayout, 4);
        sViewsWithIds.put(R.id.pointedLine, 5);
        sViewsWithIds.put(R.id.educationRL, 6);
        sViewsWithIds.put(R.id.educationText, 7);
        sViewsWithIds.put(R.id.editDetails, 8);
    }

    public ReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: slot 0 educationVisible, slot 1 the model,
        // slot 2 educationText.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dortato.utils.fonts.FontRegularText) bindings[3]
            , (com.dortato.utils.fonts.FontMediumText) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.commentText.setTag(null);
        this.bodyLayout.setTag(null);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both masks in executeBindings, so the first pass sets the text
                // and both dividers.
                mDirtyFlags = 0x8L;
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
        if (205 == variableId) {
            setReviewViewModel((com.dortato.staffing.recruitment.viewmodels.ReviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReviewViewModel(com.dortato.staffing.recruitment.viewmodels.ReviewViewModel ReviewViewModel) {
        // The model uses local slot 1; its two observables are registered later, in
        // executeBindings, once they are read from it.
        updateRegistration(1, ReviewViewModel);
        this.mReviewViewModel = ReviewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number decides the cast, so each slot must keep the type it was registered
        // with.
        switch (localFieldId) {
            case 0 :
                return onChangeEducationVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeReviewViewModel((com.dortato.staffing.recruitment.viewmodels.ReviewViewModel) object, fieldId);
            case 2 :
                return onChangeEducationText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEducationVisible(ObservableBoolean EducationVisible, int fieldId) {
        // Each of these three listeners reacts only to field id 0; other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewViewModel(com.dortato.staffing.recruitment.viewmodels.ReviewViewModel ReviewViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEducationText(ObservableField<java.lang.String> EducationText, int fieldId) {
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
        java.lang.String reviewViewModelEducationTextGet = null;
        ObservableBoolean reviewViewModelEducationVisible = null;
        ObservableField<java.lang.String> reviewViewModelEducationText = null;
        // local copy for thread safety
        ReviewViewModel reviewViewModel = mReviewViewModel;
        // reviewViewModel.educationVisible.get()
        boolean reviewViewModelEducationVisibleGet = false;
        // reviewViewModel.educationVisible.get() ? View.GONE : View.VISIBLE
        int reviewViewModelEducationVisibleGetAndroidViewGONEAndroidViewVISIBLE = 0;
        // reviewViewModel.educationVisible.get() ? View.VISIBLE : View.INVISIBLE
        int reviewViewModelEducationVisibleGetAndroidViewVISIBLEAndroidViewINVISIBLE = 0;

        // Bits: 0x1 educationVisible changed, 0x2 model replaced, 0x4 educationText changed, 0x8
        // full invalidation; 0xb feeds the dividers and 0xe feeds the text.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xbL) != 0) {
                        if(reviewViewModel != null) {
                                // read reviewViewModel.educationVisible
                                reviewViewModelEducationVisible = reviewViewModel.educationVisible;
                        }

                        // Registering here moves slot 0 to the current model's educationVisible
                        // observable after the model is replaced; with a null model, null is
                        // passed and the flag stays false.
                        updateRegistration(0, reviewViewModelEducationVisible);

                        if (reviewViewModelEducationVisible != null) {
                            // read reviewViewModel.educationVisible.get()
                            reviewViewModelEducationVisibleGet = reviewViewModelEducationVisible.get();
                        }

                        if((dirtyFlags & 0xbL) != 0) {
                                if(reviewViewModelEducationVisibleGet) {
                                        dirtyFlags |= 0xa0L;
                                }
                                else {
                                        dirtyFlags |= 0x50L;
                                }
                        }

                        // Example: educationVisible true gives divider1 VISIBLE and divider2 GONE;
                        // false, or no model, gives divider1 INVISIBLE and divider2 VISIBLE.
                        reviewViewModelEducationVisibleGetAndroidViewVISIBLEAndroidViewINVISIBLE = ((reviewViewModelEducationVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        reviewViewModelEducationVisibleGetAndroidViewGONEAndroidViewVISIBLE = ((reviewViewModelEducationVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if(reviewViewModel != null) {
                                // read reviewViewModel.educationText
                                reviewViewModelEducationText = reviewViewModel.educationText;
                        }

                        // Same as for slot 0, but for the text observable in slot 2; with no model
                        // or no value, null text reaches setText.
                        updateRegistration(2, reviewViewModelEducationText);

                        if (reviewViewModelEducationText != null) {
                            // read reviewViewModel.educationText.get()
                            reviewViewModelEducationTextGet = reviewViewModelEducationText.get();
                        }
                }
        }
        // Example: a change to educationText sets 0x4, which passes 0xe but not 0xb, so only the
        // comment text is updated; a change to educationVisible sets 0x1, which only updates the
        // dividers.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, reviewViewModelEducationTextGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.divider1.setVisibility(reviewViewModelEducationVisibleGetAndroidViewVISIBLEAndroidViewINVISIBLE);
            this.divider2.setVisibility(reviewViewModelEducationVisibleGetAndroidViewGONEAndroidViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
