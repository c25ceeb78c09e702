/*
 * Fills a card layout from an OpportunitySummaryViewModel. Binding a model stores it and sets
 * dirty bit 0x1. executeBindings then pulls every string and both flags from it in one pass,
 * writes ten text views and sets two visibility states. The model is never registered as an
 * observable, so later edits inside it show only after the model is bound again or invalidateAll
 * runs. mapBindings places views into a 23-slot array: tagged bound views in slots 0 to 12 and
 * id-only views in slots 13 to 22.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.jobs.viewmodel.OpportunitySummaryViewModel;

public class JobCardBinding extends JobDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry only an id, not a binding tag, are placed by this table into slots 13 to
     * 22. They are handed to the superclass, but executeBindings never writes to any of them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rootLayout, 13);
        sViewsWithIds.put(R.id.dateTimeLayout, 14);
        sViewsWithIds.put(R.id.daysLayout, 15);
        sViewsWithIds.put(R.id.daysText, 16);
        sViewsWithIds.put(R.id.hoursLayout, 17);
        sViewsWithIds.put(R.id.hoursText, 18);
        sViewsWithIds.put(R.id.detailsIcon, 19);
        sViewsWithIds.put(R.id.filledText, 20);
        sViewsWithIds.put(R.id.associatesText, 21);
        sViewsWithIds.put(R.id.projectPayIcon, 22);
    }
    /**
     * The card root and the second status icon are held here rather than in the superclass. The
     * icon's visibility is the only property bound on it.
     */
    private final androidx.cardview.widget.CardView cardView;
    private final android.widget.ImageView statusIcon2;

    public JobCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private JobCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields means nothing in this layout is watched for change
        // notifications. The casts follow the superclass constructor's parameter order, and views
        // of the same type, such as the several layout slots, could be swapped without a compile
        // error.
        super(bindingComponent, root, 0
            , (com.dortato.utils.fonts.FontRegularText) bindings[9]
            , (com.dortato.utils.fonts.FontMediumText) bindings[6]
            , (com.dortato.utils.fonts.FontMediumText) bindings[7]
            , (com.dortato.utils.fonts.FontRegularText) bindings[21]
            , (com.dortato.utils.fonts.FontMediumText) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.dortato.utils.fonts.FontRegularText) bindings[16]
            , (com.dortato.utils.fonts.FontMediumText) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (com.dortato.utils.fonts.FontMediumText) bindings[3]
            , (com.dortato.utils.fonts.FontRegularText) bindings[20]
            , (com.dortato.utils.fonts.FontMediumText) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.dortato.utils.fonts.FontRegularText) bindings[18]
            , (com.dortato.utils.fonts.FontBoldText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (com.dortato.utils.fonts.FontRegularText) bindings[1]
            , (com.dortato.utils.fonts.FontRegularText) bindings[2]
            );
        // These calls clear the tags mapBindings used to locate each bound view, once the view is
        // stored.
        this.amountText.setTag(null);
        this.companyText.setTag(null);
        this.locationText.setTag(null);
        this.noteText.setTag(null);
        this.payText.setTag(null);
        this.salaryText.setTag(null);
        this.shiftText.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.statusIcon2 = (android.widget.ImageView) bindings[12];
        this.statusIcon2.setTag(null);
        this.tagText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. Together with 0x1 it forms the 0x3 mask that gates
                // all of executeBindings, so either bit rebinds every view.
                mDirtyFlags = 0x2L;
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
        // Only variable id 255 is recognised. For any other id nothing is stored, and false tells
        // the caller the variable does not belong to this layout.
        if (255 == variableId) {
            // If a value of another type arrives for id 255, the cast throws ClassCastException.
            bindJobsDetailViewModel((com.dortato.staffing.agency.fragments.jobs.viewmodel.OpportunitySummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindJobsDetailViewModel(com.dortato.staffing.agency.fragments.jobs.viewmodel.OpportunitySummaryViewModel JobViewModel) {

        // Unlike setViewModel in IssueOptionBinding, this method never passes the model to
        // updateRegistration. Property changes the model raises therefore never reach
        // onFieldChange.
        this.mJobsDetailViewModel = JobViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local fields are registered, so every notification is
        // reported as unhandled and triggers no rebind.
        switch (localFieldId) {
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
        // local copies for thread safety
        OpportunitySummaryViewModel jobViewModel = mJobsDetailViewModel;
        // jobViewModel.totalHoursText
        java.lang.String jobViewModelTotalHoursText = null;
        // jobViewModel.endDateText
        java.lang.String jobViewModelEndDateText = null;
        // jobViewModel.filledRateText
        java.lang.String jobViewModelFilledRateText = null;
        // jobViewModel.startDateText
        java.lang.String jobViewModelStartDateText = null;
        // jobViewModel.positionsText
        java.lang.String jobViewModelPositionsText = null;
        // jobViewModel.totalDaysText
        java.lang.String jobViewModelTotalDaysText = null;
        // jobViewModel.jobTitle
        java.lang.String jobViewModelJobTitle = null;
        // jobViewModel.level2Name
        java.lang.String jobViewModelLevel2Name = null;
        // jobViewModel.hasLodging
        boolean jobViewModelHasLodging = false;
        // jobViewModel.payRateText
        java.lang.String jobViewModelPayRateText = null;
        // jobViewModel.hasEndDate
        boolean jobViewModelHasEndDate = false;
        // jobViewModel.radiusLabel
        java.lang.String jobViewModelRadiusLabel = null;
        // jobViewModel.hasEndDate ? View.VISIBLE : View.INVISIBLE
        int jobViewModelHasEndDateViewVISIBLEViewINVISIBLE = 0;
        // jobViewModel.hasLodging ? View.VISIBLE : View.GONE
        int jobViewModelHasLodgingViewVISIBLEViewGONE = 0;
        // Both bits lead to the same full read. There is no per-property mask because no single
        // property is tracked.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves every string null and both flags false. The pass then blanks all
            // ten texts, hides statusIcon2 with GONE and makes footerText INVISIBLE.
            if (jobViewModel != null) {
                jobViewModelHasLodging = jobViewModel.hasLodging();
                jobViewModelEndDateText = jobViewModel.getEndDateText();
                jobViewModelJobTitle = jobViewModel.getJobTitle();
                jobViewModelPayRateText = jobViewModel.getPayRateText();
                jobViewModelTotalHoursText = jobViewModel.getTotalHoursText();
                jobViewModelLevel2Name = jobViewModel.getLevel2Name();
                jobViewModelStartDateText = jobViewModel.getStartDateText();
                jobViewModelHasEndDate = jobViewModel.hasEndDate();
                jobViewModelPositionsText = jobViewModel.getPositionsText();
                jobViewModelTotalDaysText = jobViewModel.getTotalDaysText();
                jobViewModelRadiusLabel = jobViewModel.getRadiusLabel();
                jobViewModelFilledRateText = jobViewModel.getFilledRateText();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(jobViewModelHasLodging) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(jobViewModelHasEndDate) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // GONE takes statusIcon2 out of the layout so its neighbours close up. INVISIBLE on the
        // next line keeps footerText's space reserved whether or not there is an end date.
        jobViewModelHasLodgingViewVISIBLEViewGONE = jobViewModelHasLodging ? View.VISIBLE : View.GONE;
        jobViewModelHasEndDateViewVISIBLEViewINVISIBLE = jobViewModelHasEndDate ? View.VISIBLE : View.INVISIBLE;
    }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each write goes through TextViewBindingAdapter.setText, which skips the update when
            // the new text matches what is shown. A rebind with unchanged strings therefore does
            // not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, jobViewModelRadiusLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyText, jobViewModelJobTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, jobViewModelPayRateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, jobViewModelPositionsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payText, jobViewModelTotalDaysText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salaryText, jobViewModelEndDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shiftText, jobViewModelFilledRateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, jobViewModelTotalHoursText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, jobViewModelLevel2Name);
            this.statusIcon2.setVisibility(jobViewModelHasLodgingViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, jobViewModelStartDateText);
            this.footerText.setVisibility(jobViewModelHasEndDateViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
