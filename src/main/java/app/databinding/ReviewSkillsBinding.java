/*
 * Shows the skills text of a bound review view model in a text view and refreshes it when the
 * model or the observable string inside it changes. setReviewViewModel and the change handlers set
 * bits under the instance lock and request a rebind. executeBindings takes and clears the bits,
 * re-reads skillsText from the current model, moves the observation onto that field and sets the
 * text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.viewmodels.ReviewViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

/**
 * Binds mReviewViewModel.skillsText to fontRegularText. Bit 0x1 is the skillsText observable, 0x2
 * is mReviewViewModel and 0x4 is a full rebind.
 */
public class ReviewSkillsBinding extends LayoutReviewSkillsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 2 to 7 of the bindings array.
        sViewsWithIds.put(com.dortato.sasr.R.id.imageLayout, 2);
        sViewsWithIds.put(com.dortato.sasr.R.id.pointed, 3);
        sViewsWithIds.put(com.dortato.sasr.R.id.pointedLine, 4);
        sViewsWithIds.put(com.dortato.sasr.R.id.skillsRL, 5);
        sViewsWithIds.put(com.dortato.sasr.R.id.skillsText, 6);
        sViewsWithIds.put(com.dortato.sasr.R.id.editDetails, 7);
    }

    private long mDirtyFlags = -1L;
    public ReviewSkillsBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, 0 to 7, matching the indexes cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ReviewSkillsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields: 0 is skillsText and 1 is mReviewViewModel. Slots 0 and 1 are
        // tagged views; 2 to 7 are found by id.
        super(bindingComponent, root, 2
            , (ImageButton) bindings[7]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (View) bindings[3]
            , (View) bindings[4]
            , (RelativeLayout) bindings[5]
            , (FontRegularText) bindings[1]
            , (FontMediumText) bindings[6]
            );
        // Clears the tags that mapBindings used to locate slots 0 and 1, now that the views are
        // held in fields.
        this.relativeLayout1.setTag(null);
        this.fontRegularText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs; 0x4 is inside mask 0x7, so this bit alone reloads the
            // text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Field 0 is the skillsText observable and field 1 is the model; unknown ids return false
        // and cause no rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeLabelText((androidx.databinding.ObservableField<java.lang.String>) variable, fieldId);
        case 1 :
            return onChangeReviewViewModel((ReviewViewModel) variable, fieldId);
        }
        return false;
    }
    /**
     * Handles the skillsText observable registered as field 0 in executeBindings.
     */
    private boolean onChangeLabelText(androidx.databinding.ObservableField<java.lang.String> LabelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeReviewViewModel(ReviewViewModel ReviewViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 205 is recognised; other ids return false, and a value of the wrong
        // type fails in the cast.
        if (205 == variableId) {
            setReviewViewModel((ReviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReviewViewModel(ReviewViewModel ReviewViewModel) {
        // Moves the observation under field 1 to the new model, so its changes reach
        // onChangeReviewViewModel.
        updateRegistration(1, ReviewViewModel);
        this.mReviewViewModel = ReviewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These null defaults are only used when the mask test below fails, and in that case no
        // text is set.
        java.lang.String labelTextGet = null;
        ReviewViewModel mReviewViewModel = ReviewSkillsBinding.this.mReviewViewModel;
        androidx.databinding.ObservableField<java.lang.String> labelText = null;

        // Mask 0x7 holds all three bits, so any pending change re-reads the text from the current
        // model.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read mReviewViewModel.skillsText
                    labelText = mReviewViewModel != null ? mReviewViewModel.skillsText : null;
                    // Re-registers field 0 on each pass, so if the model holds a different
                    // skillsText object the listener follows it; with no model the registration is
                    // dropped.
                    updateRegistration(0, labelText);

                    // read mReviewViewModel.skillsText.get()
                    labelTextGet = labelText != null ? labelText.get() : null;
        }
        // Same mask as the read above, so the text is set only right after a fresh read; a null
        // model or field sets a null text.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fontRegularText, labelTextGet);
        }
    }
}
