/*
 * Fills a job card from an AssignmentViewModel. Location, a label, the job title, the pay rate,
 * the client name, several date and time strings and a lodging icon are each read from the view
 * model and written to a text or image view. The view model is watched in one observable slot, and
 * each property notification it sends maps to one dirty bit. executeBindings refreshes only the
 * views whose mask overlaps the bits taken for that pass. A new view model or a full invalidation
 * sets a bit found in every mask, so all views refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.jobs.viewmodel.AssignmentViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public class JobsItemBindingImpl extends JobItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids with no bound expression that still need slots; they fill slots 15 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 15);
        sViewsWithIds.put(R.id.dateTimeLayout, 16);
        sViewsWithIds.put(R.id.startTimeLayout, 17);
        sViewsWithIds.put(R.id.endTimeLayout, 18);
        sViewsWithIds.put(R.id.projectPayIcon, 19);
    }
    /**
     * The card root, held in slot 0; the superclass constructor is not given this slot.
     */
    private final CardView cardView;
    /**
     * Holds slot 14, the view whose visibility follows lodging eligibility; the slot-19 view with
     * the projectPayIcon id goes to the superclass instead.
     */
    private final ImageView projectPayIcon;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x40.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;

    public JobsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 slots: 0 is the root, 1 to 14 are views with bound expressions, and 15 to 19 come
        // from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private JobsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used by the view model.
        super(bindingComponent, root, 1
                , (FontRegularText) bindings[13]
                , (TextView) bindings[11]
                , (FontMediumText) bindings[9]
                , (FontMediumText) bindings[10]
                , (FontMediumText) bindings[12]
                , (FontBoldText) bindings[1]
                , (RelativeLayout) bindings[16]
                , (FontRegularText) bindings[2]
                , (FontRegularText) bindings[7]
                , (LinearLayout) bindings[18]
                , (FontBoldText) bindings[8]
                , (FontRegularText) bindings[3]
                , (ImageView) bindings[19]
                , (LinearLayout) bindings[15]
                , (FontRegularText) bindings[4]
                , (LinearLayout) bindings[17]
                , (FontBoldText) bindings[5]
                , (FontRegularText) bindings[6]
                );
        // Clears the layout tags that mapBindings used to find each bound view.
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.dateText.setTag(null);
        this.locationText.setTag(null);
        this.payText.setTag(null);
        this.headingText.setTag(null);
        this.detailOne.setTag(null);
        this.detailTwo.setTag(null);
        this.tagTitle.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.projectPayIcon = (ImageView) bindings[14];
        this.projectPayIcon.setTag(null);
        this.tagText.setTag(null);
        this.actionText.setTag(null);
        this.footerTitle.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Sets 0x40 so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and is part of every mask in executeBindings.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 54 is the only variable id accepted; other ids return false.
        if (54 == variableId) {
            setJobItemViewModel((AssignmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setJobItemViewModel(AssignmentViewModel JobItemViewModel) {
        // Registering in slot 0 sends the view model's property notifications to
        // onChangeViewModel.
        updateRegistration(0, JobItemViewModel);
        this.jobItemViewModel = JobItemViewModel;
        synchronized(this) {
            // 0x1 is in every mask, so a new view model refreshes every view on the card.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AssignmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AssignmentViewModel ViewModel, int fieldId) {
        // Each known field id sets one bit: 0 (whole object) sets 0x1, 131 sets 0x2, 181 sets 0x4,
        // 130 sets 0x8, 34 sets 0x10 and 178 sets 0x20. An unknown id returns false and nothing is
        // redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock; anything flagged during binding triggers
            // another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null view model every string below stays null and the lodging flag stays false,
        // and those defaults are still written to the views.
        String jobItemViewModelClientName = null;
        String jobItemViewModelLongDate = null;
        String jobItemViewModelLocation = null;
        String jobItemViewModelEndTimePart1 = null;
        int jobItemViewModelLodgingEligibleViewGONE = 0;
        String jobItemViewModelEndTimePart0 = null;
        String jobItemViewModelFirstDayTimePart1 = null;
        String jobItemViewModelFirstDayTimePart0 = null;
        String jobItemViewModelMediumDate = null;
        // Read once into a local so the whole pass uses one view model even if the field is
        // replaced meanwhile.
        AssignmentViewModel jobItemViewModel = this.jobItemViewModel;
        String jobItemViewModelShortDate = null;
        String jobItemViewModelToText = null;
        String jobItemViewModelPayRateText = null;
        String jobItemViewModelAssignmentLabel = null;
        String jobItemViewModelJobTitle = null;

        // 0x7f covers the six property bits plus the full-refresh bit.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: field 181 sets 0x4. That passes 0x45 but not 0x41, 0x49, 0x61, 0x43 or
            // 0x51, so only the pay rate is reread and only locationText changes.
            if ((dirtyFlags & 0x45L) != 0 && jobItemViewModel != null) {
                    // read jobItemViewModel.payRateText
                    jobItemViewModelPayRateText = jobItemViewModel.getPayRateText();
            }
            // The date and time strings and the lodging flag share mask 0x41, which no single
            // property bit reaches, so only a new view model or a full refresh rereads them.
            if ((dirtyFlags & 0x41L) != 0) {
                boolean jobItemViewModelLodgingEligible = false;

                // Every getter in this group runs only with a view model. Parts 0 and 1 of the end
                // time go to tagTitle and detailTwo, and parts 0 and 1 of the first-day time go to
                // footerTitle and actionText.
                if (jobItemViewModel != null) {
                    // read jobItemViewModel.endTimePart(0)
                    jobItemViewModelEndTimePart0 = jobItemViewModel.getEndTimePart(0);
                    // read jobItemViewModel.mediumDate
                    jobItemViewModelMediumDate = jobItemViewModel.getMediumDate();
                    // read jobItemViewModel.toText
                    jobItemViewModelToText = jobItemViewModel.getToText();
                    // read jobItemViewModel.endTimePart(1)
                    jobItemViewModelEndTimePart1 = jobItemViewModel.getEndTimePart(1);
                    // read jobItemViewModel.longDate
                    jobItemViewModelLongDate = jobItemViewModel.getLongDate();
                    // read jobItemViewModel.firstDayTimePart(0)
                    jobItemViewModelFirstDayTimePart0 = jobItemViewModel.getFirstDayTimePart(0);
                    // read jobItemViewModel.shortDate
                    jobItemViewModelShortDate = jobItemViewModel.getShortDate();
                    // read jobItemViewModel.firstDayTimePart(1)
                    jobItemViewModelFirstDayTimePart1 = jobItemViewModel.getFirstDayTimePart(1);
                    // read jobItemViewModel.isLodgingEligible()
                    jobItemViewModelLodgingEligible = jobItemViewModel.isLodgingEligible();
                }
                    if((dirtyFlags & 0x41L) != 0) {
                        if(jobItemViewModelLodgingEligible) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // read jobItemViewModel.isLodgingEligible() ? View.VISIBLE : View.GONE
                        jobItemViewModelLodgingEligibleViewGONE = ((jobItemViewModelLodgingEligible) ? (View.VISIBLE) : (View.GONE));
            }
            // Field 130 (0x8) rereads only the assignment label.
            if ((dirtyFlags & 0x49L) != 0 && jobItemViewModel != null) {
                    // read jobItemViewModel.assignmentLabel
                    jobItemViewModelAssignmentLabel = jobItemViewModel.getAssignmentLabel();
            }
            // Field 178 (0x20) rereads only the location.
            if ((dirtyFlags & 0x61L) != 0 && jobItemViewModel != null) {
                    // read jobItemViewModel.location
                    jobItemViewModelLocation = jobItemViewModel.getLocation();
            }
            // Field 131 (0x2) rereads only the job title.
            if ((dirtyFlags & 0x43L) != 0 && jobItemViewModel != null) {
                    // read jobItemViewModel.jobTitle
                    jobItemViewModelJobTitle = jobItemViewModel.getJobTitle();
            }
            // Field 34 (0x10) rereads only the client name.
            if ((dirtyFlags & 0x51L) != 0 && jobItemViewModel != null) {
                    // read jobItemViewModel.clientName
                    jobItemViewModelClientName = jobItemViewModel.getClientName();
            }
        }
        // The location is shown in titleText; below, the job title goes to dateText, the pay rate
        // to locationText and the client name to payText, each write gated by the same mask as its
        // read.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, jobItemViewModelLocation);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, jobItemViewModelAssignmentLabel);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, jobItemViewModelJobTitle);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, jobItemViewModelPayRateText);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payText, jobItemViewModelClientName);
        }
        // The whole 0x41 group is written together, matching its single read block, so a null view
        // model blanks all of these texts and hides the icon.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headingText, jobItemViewModelShortDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailOne, jobItemViewModelMediumDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailTwo, jobItemViewModelEndTimePart1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTitle, jobItemViewModelEndTimePart0);
            // Shows the icon when lodging eligible, otherwise sets GONE so it takes no layout
            // space.
            this.projectPayIcon.setVisibility(jobItemViewModelLodgingEligibleViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, jobItemViewModelLongDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, jobItemViewModelFirstDayTimePart1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerTitle, jobItemViewModelFirstDayTimePart0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, jobItemViewModelToText);
        }
    }
}
