/*
 * Binds a work-history row in which five text views show a work-experience view model's company
 * name, start and end dates, job title and reason for leaving. Change notices from the model reach
 * onFieldChange, which sets one dirty bit per property. requestRebind later runs executeBindings,
 * which snapshots and clears the bits and refreshes only the texts whose bits are set. Bit 0x40,
 * set by invalidateAll, forces every text to refresh, and so does bit 0x1, set by a notice with
 * field id 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.R;

public class JobHistoryFormBinding  extends SubmittedWorkHistoryRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views 6 through 18 are found by these ids. Slots 0 to 5 are absent from this table and
        // are resolved through view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadow_view_job_title, 6);
        sViewsWithIds.put(R.id.job_title, 7);
        sViewsWithIds.put(R.id.companyNameLayout, 8);
        sViewsWithIds.put(R.id.companyNameLabel, 9);
        sViewsWithIds.put(R.id.agencyNameLabel, 10);
        sViewsWithIds.put(R.id.agencyNameEditText, 11);
        sViewsWithIds.put(R.id.dateLayout, 12);
        sViewsWithIds.put(R.id.startDateLayout, 13);
        sViewsWithIds.put(R.id.startDateLabel, 14);
        sViewsWithIds.put(R.id.endDateLayout, 15);
        sViewsWithIds.put(R.id.endDateLabel, 16);
        sViewsWithIds.put(R.id.reasonForLeavingLayout, 17);
        sViewsWithIds.put(R.id.reasonForLeavingLabel, 18);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x40.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;

    public JobHistoryFormBinding(DataBindingComponent bindingComponent, View root) {
        // 19 is the number of slots mapBindings fills, one past the highest index used (18).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private JobHistoryFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and onFieldChange treats slot 0 as the work-experience
        // view model.
        super(bindingComponent, root, 1
            , (com.dortato.utils.fonts.FontRegularText) bindings[11]
            , (com.dortato.utils.fonts.FontMediumText) bindings[10]
            , (com.dortato.utils.fonts.FontRegularText) bindings[2]
            , (com.dortato.utils.fonts.FontMediumText) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.dortato.utils.fonts.FontMediumText) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.dortato.utils.fonts.FontRegularText) bindings[4]
            , (com.dortato.utils.fonts.FontMediumText) bindings[7]
            , (com.dortato.utils.fonts.FontRegularText) bindings[1]
            , (com.dortato.utils.fonts.FontMediumText) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.dortato.utils.fonts.FontRegularText) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dortato.utils.fonts.FontMediumText) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.dortato.utils.fonts.FontRegularText) bindings[3]
            );
        // mapBindings has already used these tags to find the views, so they are cleared here.
        // setRootTag then attaches this binding to the root.
        this.firstSubtext.setTag(null);
        this.thirdSubtext.setTag(null);
        this.fourthSubtext.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.fifthSubtext.setTag(null);
        this.sixthSubtext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping any partial bits, since 0x40 alone
                // already makes every text refresh.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled. A change from any other slot returns false, and no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dortato.staffing.recruitment.viewmodels.WorkExperienceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dortato.staffing.recruitment.viewmodels.WorkExperienceViewModel ViewModel, int fieldId) {
        // Field id 0 sets 0x1, which is part of every mask in executeBindings, so such a notice
        // refreshes all five texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // jobTitle
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // companyName
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // displayStartDate
        else if (fieldId == 229) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // displayEndDate
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // reasonForLeaving
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // An unlisted field id returns false, so property changes this row does not show never
        // trigger a rebind.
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
        // The flags are copied and cleared under the lock. A change arriving while the views
        // update then sets a fresh bit and causes another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDisplayStartDate = null;
        java.lang.String viewModelDisplayEndDate = null;
        java.lang.String viewModelCompanyName = null;
        java.lang.String viewModelReasonForLeaving = null;
        java.lang.String viewModelJobTitle = null;
        // The model is read once into a local, so every getter below uses the same model even if
        // the field is reassigned during the pass.
        com.dortato.staffing.recruitment.viewmodels.WorkExperienceViewModel recruitmentViewModel = mRecruitmentViewModel;

        if ((dirtyFlags & 0x7fL) != 0) {
                // Each mask is 0x40 (full rebind) plus 0x1 (whole model) plus one property bit.
                // For example, a displayStartDate notice sets 0x8: 0x8 & 0x49 is nonzero but 0x8 &
                // 0x51 is zero, so only the start date is read. With a null model, every value
                // stays null.
                if ((dirtyFlags & 0x49L) != 0 && recruitmentViewModel != null) {
                    // read recruitmentViewModel.displayStartDate
                    viewModelDisplayStartDate = recruitmentViewModel.getDisplayStartDate();
                }
                if ((dirtyFlags & 0x51L) != 0 && recruitmentViewModel != null) {
                    // read recruitmentViewModel.displayEndDate
                    viewModelDisplayEndDate = recruitmentViewModel.getDisplayEndDate();
                }
                if ((dirtyFlags & 0x43L) != 0 && recruitmentViewModel != null) {
                    // read recruitmentViewModel.jobTitle
                    viewModelJobTitle = recruitmentViewModel.getJobTitle();
                }
                if ((dirtyFlags & 0x45L) != 0 && recruitmentViewModel != null) {
                    // read recruitmentViewModel.companyName
                    viewModelCompanyName = recruitmentViewModel.getCompanyName();
                }
                if ((dirtyFlags & 0x61L) != 0 && recruitmentViewModel != null) {
                    // read recruitmentViewModel.reasonForLeaving
                    viewModelReasonForLeaving = recruitmentViewModel.getReasonForLeaving();
                }
        }
        // The setters reuse the read masks, so a view is only touched when its value was just
        // read. The pairings are: company name to firstSubtext, end date to thirdSubtext, job
        // title to fourthSubtext, reason to fifthSubtext and start date to sixthSubtext.
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstSubtext, viewModelCompanyName);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdSubtext, viewModelDisplayEndDate);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthSubtext, viewModelJobTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthSubtext, viewModelReasonForLeaving);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthSubtext, viewModelDisplayStartDate);
        }
    }

}
