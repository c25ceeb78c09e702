/*
 * Binds a card that shows a job title in a label, next to a spinner. Three views are mapped: the
 * root card at index 0, the label at index 1 and the spinner, found by id, at index 2. Change
 * callbacks on local field 0 set bits 0x1 and 0x2, and invalidateAll sets 0x4. executeBindings
 * clears the mask under the lock and writes the employerModel's job title into the label when any
 * bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortato.sasr.BR;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.models.JobTitleViewModel;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.spinner.FVRSpinner;

public class JobSpinnerBinding extends SpinnerCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the spinner is looked up by id; the card and the label are tagged views, and their
        // tags are cleared in the constructor once they are bound.
        sViewsWithIds.put(R.id.jobsSpinner, 2);
    }
    private long mDirtyFlags = -1L;

    public JobSpinnerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private JobSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CardView) bindings[0]
            , (FontRegularText) bindings[1]
            , (FVRSpinner) bindings[2]
        );
        // Clearing the tags keeps these views from being matched again as bindable views.
        this.cardView.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJob((JobTitleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJob(JobTitleViewModel Job, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the null check and the getter use the same
        // reference.
        JobTitleViewModel job = employerModel;
        java.lang.String jobJobTitle = null;
        // Mask 0x7 covers all three bits, so any change or invalidation reads the title again.
        // With a null model the title stays null and the label is given null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (job != null) {
                    // read employerModel.jobTitle
                    jobJobTitle = job.getJobTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, jobJobTitle);
        }
    }
}
