/*
 * Binds an AssignmentDetailsVM's observable fields, a ViewClickListener and the included tabHolder
 * binding to the assignment detail screen. Each observable field is held in a listener slot. When
 * it changes, onFieldChange sets that slot's bit in mDirtyFlags; setViewModel, setHandler2 and
 * invalidateAll also set bits and request a rebind. executeBindings takes the bits under the lock
 * and re-reads and re-registers each field whose mask matches. It then writes only the views
 * guarded by those same masks and finally runs tabHolder's pending bindings. One ClickForwarder
 * relays clicks from several views to the handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import adapters.ImageBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.dortato.staffing.agency.fragments.jobs.viewmodel.AssignmentDetailsVM;
import com.dortato.staffing.agency.fragments.jobs.viewmodel.LodgingFormViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.MaskedEditText;
import app.opportunity.EquipmentAdapter;
import viewmodel.ViewClickListener;

/**
 * Dirty bits 0 to 41 match listener slots 0 to 41. Bit 42 is the handler, bit 43 is the view
 * model's property 92, and bit 44 is the full refresh set by invalidateAll.
 */
public class AssignmentDetailsBindingImpl extends AssignmentDetailsBinding {

    /**
     * Tells mapBindings that slot 51 holds an included layout, so it builds a CardActionBinding
     * there instead of leaving a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills 87 view slots, at indexes 0 to 86. The tabHolder layout is included
        // inside slot 0 and stored at index 51.
        sIncludes = new ViewDataBinding.IncludedLayouts(87);
        sIncludes.setIncludes(0, new String[] {"layout_custom_header_back"}, new int[] {51}, new int[] {com.dortato.sasr.R.layout.layout_custom_header_back});
        // These are views with an id but no binding expression, at indexes 52 to 86. The
        // constructor reads bindings[] by these same indexes, so any renumbering here must be
        // matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortato.sasr.R.id.agencyLayout, 52);
        sViewsWithIds.put(com.dortato.sasr.R.id.dividerAgencyLayout, 53);
        sViewsWithIds.put(com.dortato.sasr.R.id.dateTimeLayout, 54);
        sViewsWithIds.put(com.dortato.sasr.R.id.startTimeLayout, 55);
        sViewsWithIds.put(com.dortato.sasr.R.id.jobTitleLayout, 56);
        sViewsWithIds.put(com.dortato.sasr.R.id.supervisorAssignment, 57);
        sViewsWithIds.put(com.dortato.sasr.R.id.assignmentText, 58);
        sViewsWithIds.put(com.dortato.sasr.R.id.supervisorAssignmentValues, 59);
        sViewsWithIds.put(com.dortato.sasr.R.id.dateTitleLayout, 60);
        sViewsWithIds.put(com.dortato.sasr.R.id.startDate, 61);
        sViewsWithIds.put(com.dortato.sasr.R.id.endDate, 62);
        sViewsWithIds.put(com.dortato.sasr.R.id.dateValues, 63);
        sViewsWithIds.put(com.dortato.sasr.R.id.timeTitleLayout, 64);
        sViewsWithIds.put(com.dortato.sasr.R.id.startTime, 65);
        sViewsWithIds.put(com.dortato.sasr.R.id.timeValues, 66);
        sViewsWithIds.put(com.dortato.sasr.R.id.addressText, 67);
        sViewsWithIds.put(com.dortato.sasr.R.id.incentivesHeader, 68);
        sViewsWithIds.put(com.dortato.sasr.R.id.incentiveLayout, 69);
        sViewsWithIds.put(com.dortato.sasr.R.id.guideline_50, 70);
        sViewsWithIds.put(com.dortato.sasr.R.id.perDiemText, 71);
        sViewsWithIds.put(com.dortato.sasr.R.id.mileageText, 72);
        sViewsWithIds.put(com.dortato.sasr.R.id.travelIncentiveText, 73);
        sViewsWithIds.put(com.dortato.sasr.R.id.travelPayText, 74);
        sViewsWithIds.put(com.dortato.sasr.R.id.employeeInfoLayout, 75);
        sViewsWithIds.put(com.dortato.sasr.R.id.lodgingText, 76);
        sViewsWithIds.put(com.dortato.sasr.R.id.lodgingQue, 77);
        sViewsWithIds.put(com.dortato.sasr.R.id.roomMateTV, 78);
        sViewsWithIds.put(com.dortato.sasr.R.id.empNotesTV, 79);
        sViewsWithIds.put(com.dortato.sasr.R.id.bottomLayout1, 80);
        sViewsWithIds.put(com.dortato.sasr.R.id.closedJobsText, 81);
        sViewsWithIds.put(com.dortato.sasr.R.id.bottomLayout, 82);
        sViewsWithIds.put(com.dortato.sasr.R.id.clockText, 83);
        sViewsWithIds.put(com.dortato.sasr.R.id.clockSwitchModule, 84);
        sViewsWithIds.put(com.dortato.sasr.R.id.timeLayout, 85);
        sViewsWithIds.put(com.dortato.sasr.R.id.timeTextView, 86);
    }
    /**
     * Created on the first pass that has a non-null handler, then reused.
     */
    @Nullable
    private ClickForwarder mListenerCache;
    // One bit per observed value; a set bit means that value has to be rebound.
    private long mDirtyFlags = -1L;
    /**
     * Starts at -1, so hasPendingBindings reports work before the first pass. invalidateAll and
     * executeBindings each reset it to 0, and no method here sets any of its bits.
     */
    private long mDirtyFlags1 = -1L;
    /**
     * The base class has no fields for these two containers, so this class keeps them to set their
     * visibility. mboundView1 follows responseState, and mboundView40 is the lodging question
     * container.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView40;

    public AssignmentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The view array is sized 87, matching the count given to sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }

    /**
     * Every onChange method below follows this pattern. Field id 0 means the observable as a whole
     * changed, so the method marks that value's bit and returns true to schedule a rebind. Any
     * other id is ignored and returns false.
     */
    private boolean onChangeVmLodgingType(ObservableField<String> vmLodgingType, int fieldId) {
        // Slot 3 sets bit 3, which re-reads vm.lodgingStatus and rewrites dialogValue's text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 sets bit 0, which re-reads vm.hasLodging and switches dialogText and mboundView40
     * between VISIBLE and GONE in opposite directions.
     */
    private boolean onChangeVmHasLodgingAnswer(ObservableBoolean vmHasLodgingAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 34 sets bit 34, which re-reads vm.clientName into panelBoldValue.
     */
    private boolean onChangeVmShiftName(ObservableField<String> vmShiftName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 sets bit 2 for vm.notes and rewrites dialogNote's text. The same field is also
     * registered in slot 41, so one change to it marks both bits.
     */
    private boolean onChangeVmNotes(ObservableField<String> vmNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19 sets bit 19 for vm.hasNotes, which sets the visibility of dialogFooter and
     * dialogNote together.
     */
    private boolean onChangeVmShowNotes(ObservableBoolean vmShowNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 31 sets bit 31 for vm.payRate and rewrites panelTitle. Slot 8 observes the same field
     * for listTitle, so one change rewrites both views.
     */
    private boolean onChangeVmPayRate(ObservableField<String> vmPayRate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 sets bit 15 for vm.perDiemAmount, whose value is written to both panelText and
     * timeValue.
     */
    private boolean onChangeVmPerDiem(ObservableField<String> vmPerDiem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 30 sets bit 30 for vm.ratePerMile, whose value is written to both dialogDetail and
     * timeDetail.
     */
    private boolean onChangeVmMileage(ObservableField<String> vmMileage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 35 sets bit 35 for vm.jobOrderNotes, which becomes listValue's text; listValue's
     * visibility comes from slot 21 instead.
     */
    private boolean onChangeVmInstructions(ObservableField<String> vmInstructions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 41 sets bit 41 for vm.notes and rewrites footerText. It fires together with slot 2,
     * which observes the same field.
     */
    private boolean onChangeVmStatus(ObservableField<String> vmStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 32 sets bit 32 for vm.startDate and rewrites panelDetail. Slot 23 observes the same
     * field for boldLabel.
     */
    private boolean onChangeVmStartDate(ObservableField<String> vmStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 24 sets bit 24 for vm.agencyName and rewrites footerBold. Slot 29 observes the same
     * field for detailLabel.
     */
    private boolean onChangeVmStatusTitle(ObservableField<String> vmStatusTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 38 sets bit 38 for vm.startTime, which is shown in panelNote.
     */
    private boolean onChangeVmStartTime(ObservableField<String> vmStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 sets bit 10 for vm.supervisorNames, which becomes summaryText's text; its visibility
     * comes from slot 14.
     */
    private boolean onChangeVmSupervisorName(ObservableField<String> vmSupervisorName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 sets bit 14 for vm.hasSupervisors, which shows or hides summaryTitle and summaryText
     * together.
     */
    private boolean onChangeVmShowSupervisor(ObservableBoolean vmShowSupervisor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 23 sets bit 23 for vm.startDate, which is shown in boldLabel.
     */
    private boolean onChangeVmDateTitle(ObservableField<String> vmDateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 sets bit 4 for vm.showClock, which toggles timeCard. Slot 37 observes the same field
     * for detailCard, so both cards change together.
     */
    private boolean onChangeVmShowUpdate(ObservableBoolean vmShowUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 11 is tested by no view mask in this class. It only keeps hasPendingBindings true and
     * leads to the executeBindingsOn(tabHolder) call at the end of the pass.
     */
    private boolean onChangeHeader(CardActionBinding tabHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 is a whole-object change: it sets bit 27, which re-reads every field. Id 92 sets
     * bit 43, which appears only in the equipment-list mask.
     */
    private boolean onChangeVm(AssignmentDetailsVM vm, int fieldId) {
        // Any property id other than 0 and 92 returns false, so such a notification from the view
        // model causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        if (fieldId == 92) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22 sets bit 22 for vm.mailAddress, which is shown in assignmentSubtitle.
     */
    private boolean onChangeVmAddress(ObservableField<String> vmAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 28 sets bit 28 for vm.agencyImage, whose string is passed to
     * ImageBindingAdapter.loadImage for footerIcon.
     */
    private boolean onChangeVmCompanyLogoUrl(ObservableField<String> vmCompanyLogoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 29 sets bit 29 for vm.agencyName, which is shown in detailLabel.
     */
    private boolean onChangeVmAgencyName(ObservableField<String> vmAgencyName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 sets bit 12 for vm.agencyPhone, which is written into maskedInput.
     */
    private boolean onChangeVmAgencyPhone(ObservableField<String> vmAgencyPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 sets bit 18 for vm.jobTitle and rewrites detailValue. Slot 40 observes the same
     * field for toolbarTitle.
     */
    private boolean onChangeVmAssignmentName(ObservableField<String> vmAssignmentName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 sets bit 7 for vm.firstDayStartTime, which is shown in subtitleText.
     */
    private boolean onChangeVmCheckInTime(ObservableField<String> vmCheckInTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 37 sets bit 37 for vm.showClock, which toggles detailCard.
     */
    private boolean onChangeVmShowClock(ObservableBoolean vmShowClock, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 sets bit 13 for vm.responseState, which shows mboundView1 only when the value is
     * exactly 1.
     */
    private boolean onChangeVmViewType(ObservableInt vmViewType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 33 sets bit 33 for vm.endDate and rewrites sectionValue. Slot 5 observes the same field
     * for amountValue.
     */
    private boolean onChangeVmEndDate(ObservableField<String> vmEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 sets bit 8 for vm.payRate, which is shown in listTitle.
     */
    private boolean onChangeVmRateTitle(ObservableField<String> vmRateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 sets bit 5 for vm.endDate, which is shown in amountValue.
     */
    private boolean onChangeVmRateSubtitle(ObservableField<String> vmRateSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21 sets bit 21 for vm.hasJobOrderNotes, which toggles amountTitle, listRow, listValue
     * and timeText as a group.
     */
    private boolean onChangeVmShowInstructions(ObservableBoolean vmShowInstructions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 36 sets bit 36 for vm.hasEquipment. It toggles itemList and listFooterText but does not
     * reload the adapter, because bit 36 is not in the adapter mask.
     */
    private boolean onChangeVmHasEquipment(ObservableBoolean vmHasEquipment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20 sets bit 20 for the lodging form object itself. The bit is in both child masks, so
     * the employee notes and the roommate are re-read and re-registered on the new form.
     */
    private boolean onChangeVmLodgingForm(LodgingFormViewModel vmLodgingForm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 sets bit 1 for the lodging form's notes field, which is shown in detailText.
     */
    private boolean onChangeVmLodgingFormEmployeeNotes(ObservableField<String> lodgingFormEmployeeNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 26 sets bit 26 for the lodging form's roommateName field, which is shown in panelValue.
     */
    private boolean onChangeVmLodgingFormRoommate(ObservableField<String> lodgingFormRoommate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 sets bit 16 for vm.hasLocation, which toggles toolbarIcon and dialogLayout.
     */
    private boolean onChangeVmShowLocation(ObservableBoolean vmShowLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 sets bit 17 for vm.placeholderFlagTwo. A true value hides summaryCard and a false
     * value shows it.
     */
    private boolean onChangeVmHideAccept(ObservableBoolean vmHideAccept, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 39 sets bit 39 for vm.hasVideos, which toggles bottomCard.
     */
    private boolean onChangeVmShowDecline(ObservableBoolean vmShowDecline, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 40 sets bit 40 for vm.jobTitle, which is shown in toolbarTitle.
     */
    private boolean onChangeVmJobTitle(ObservableField<String> vmJobTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 sets bit 9 for vm.lodgingNotesText, which becomes dialogText's text; its visibility
     * comes from slot 0.
     */
    private boolean onChangeVmLodgingAnswer(ObservableField<String> vmLodgingAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 sets bit 6 for vm.lodgingDeclined, which toggles dialogLabel and dialogValue.
     */
    private boolean onChangeVmShowLodgingType(ObservableBoolean vmShowLodgingType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 25 sets bit 25 for vm.startDateDay, which is shown in noteText.
     */
    private boolean onChangeVmDays(ObservableField<String> vmDays, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // The tabHolder keeps separate dirty flags, so it is asked as well when nothing is pending
        // here.
        synchronized (this) {
            // The bits are read under the same lock that the setters and change callbacks use when
            // they write them.
            if (mDirtyFlags != 0L || mDirtyFlags1 != 0L) {
                return true;
            }
        }
        if (tabHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 44 (1L << 44 = 17592186044416) is part of every view mask in executeBindings, so
            // this single bit forces every view to be rewritten on the next pass. The tabHolder is
            // invalidated on its own because it keeps its own dirty bits.
            mDirtyFlags = 17592186044416L;
            mDirtyFlags1 = 0L;
        }
        tabHolder.invalidateAll();
        requestRebind();
    }

    /**
     * Listener slot N always sets dirty bit N; slot 27, the view model, sets bit 27. Each cast
     * relies on the slot having been registered in executeBindings only with the type shown here.
     * Slot numbers must stay in step with those updateRegistration calls and with the count of 42
     * passed to the super constructor.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmHasLodgingAnswer((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeVmLodgingFormEmployeeNotes((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeVmNotes((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeVmLodgingType((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeVmShowUpdate((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeVmRateSubtitle((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeVmShowLodgingType((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeVmCheckInTime((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeVmRateTitle((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeVmLodgingAnswer((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeVmSupervisorName((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeHeader((CardActionBinding) object, fieldId);
            case 12:
                return onChangeVmAgencyPhone((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeVmViewType((ObservableInt) object, fieldId);
            case 14:
                return onChangeVmShowSupervisor((ObservableBoolean) object, fieldId);
            case 15:
                return onChangeVmPerDiem((ObservableField<String>) object, fieldId);
            case 16:
                return onChangeVmShowLocation((ObservableBoolean) object, fieldId);
            case 17:
                return onChangeVmHideAccept((ObservableBoolean) object, fieldId);
            case 18:
                return onChangeVmAssignmentName((ObservableField<String>) object, fieldId);
            case 19:
                return onChangeVmShowNotes((ObservableBoolean) object, fieldId);
            case 20:
                return onChangeVmLodgingForm((LodgingFormViewModel) object, fieldId);
            case 21:
                return onChangeVmShowInstructions((ObservableBoolean) object, fieldId);
            case 22:
                return onChangeVmAddress((ObservableField<String>) object, fieldId);
            case 23:
                return onChangeVmDateTitle((ObservableField<String>) object, fieldId);
            case 24:
                return onChangeVmStatusTitle((ObservableField<String>) object, fieldId);
            case 25:
                return onChangeVmDays((ObservableField<String>) object, fieldId);
            case 26:
                return onChangeVmLodgingFormRoommate((ObservableField<String>) object, fieldId);
            case 27:
                return onChangeVm((AssignmentDetailsVM) object, fieldId);
            case 28:
                return onChangeVmCompanyLogoUrl((ObservableField<String>) object, fieldId);
            case 29:
                return onChangeVmAgencyName((ObservableField<String>) object, fieldId);
            case 30:
                return onChangeVmMileage((ObservableField<String>) object, fieldId);
            case 31:
                return onChangeVmPayRate((ObservableField<String>) object, fieldId);
            case 32:
                return onChangeVmStartDate((ObservableField<String>) object, fieldId);
            case 33:
                return onChangeVmEndDate((ObservableField<String>) object, fieldId);
            case 34:
                return onChangeVmShiftName((ObservableField<String>) object, fieldId);
            case 35:
                return onChangeVmInstructions((ObservableField<String>) object, fieldId);
            case 36:
                return onChangeVmHasEquipment((ObservableBoolean) object, fieldId);
            case 37:
                return onChangeVmShowClock((ObservableBoolean) object, fieldId);
            case 38:
                return onChangeVmStartTime((ObservableField<String>) object, fieldId);
            case 39:
                return onChangeVmShowDecline((ObservableBoolean) object, fieldId);
            case 40:
                return onChangeVmJobTitle((ObservableField<String>) object, fieldId);
            case 41:
                return onChangeVmStatus((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Registering the view model in slot 27 routes its own notifications to onChangeVm. Bit 27 is
     * in every view-model mask, so the next pass re-reads every field and moves each field
     * registration to the new object. A null view model binds null text and the default
     * visibilities.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 17 and 168 are accepted; these are the ids the setters report through
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a value of
        // the wrong type throws ClassCastException.
        if (17 == variableId) {
            setViewModel((AssignmentDetailsVM) variable);
        } else if (168 == variableId) {
            setHandler2((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AssignmentDetailsVM vm) {
        // Moves slot 27 off the previous view model. A null vm only clears the slot, and the next
        // pass then unregisters every field slot as it reads null.
        updateRegistration(27, vm);
        this.mViewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * The handler is not observed. Only calling this again (bit 42) rewires the click listeners
     * and the tabHolder's handler.
     */
    @Override
    public void setHandler2(@Nullable ViewClickListener handler) {
        this.mHandler2 = handler;
        synchronized (this) {
            // Bit 42 appears only in the listener mask 0x140000000000, so setting a handler
            // rewrites no text or visibility.
            mDirtyFlags |= 0x40000000000L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    /**
     * Applies pending changes to the views. The dirty bits are copied and cleared under the lock,
     * and all reads and view writes then run outside it. A value that changes during the pass sets
     * its bit again and is handled by the next pass, so the change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlags1 = 0L;
        }
        // The handler and the view model are read once, so the whole pass works with one instance
        // of each.
        ViewClickListener handler = mHandler2;
        AssignmentDetailsVM vm = mViewModel;
        ClickForwarder handlerOnViewClick;
        // Click listeners are rebuilt only when the handler is set (bit 42) or after invalidateAll
        // (bit 44). A null handler leaves handlerOnViewClick null, and that clears the listeners
        // on all the wired views.
        if ((dirtyFlags & 0x140000000000L) != 0L && handler != null) {
            // One ClickForwarder is kept and re-pointed at each new handler, so a single listener
            // object serves every clickable view across rebinds.
            ClickForwarder listenerCache = mListenerCache;
            if (listenerCache == null) {
                listenerCache = new ClickForwarder();
                mListenerCache = listenerCache;
            }
            handlerOnViewClick = listenerCache.setHandler(handler);
        } else {
            handlerOnViewClick = null;
        }
        // Every local is assigned on every path so that the writes below compile; only the locals
        // whose mask matched hold values read in this pass.
        String vmJobTitleGet;
        String vmStatusGet;
        int lodgingQuestionVisibility;
        String vmNotesGet;
        int lodgingAnswerVisibility;
        String vmLodgingTypeGet;
        int updateVisibility;
        String vmRateSubtitleGet;
        EquipmentAdapter vmEquipmentAdapter;
        String vmLodgingAnswerGet;
        String vmSupervisorNameGet;
        String vmAgencyPhoneGet;
        String vmAssignmentNameGet;
        String vmCheckInTimeGet;
        int viewTypeVisibility;
        int acceptVisibility;
        String lodgingFormEmployeeNotesGet;
        String vmAddressGet;
        String vmDateTitleGet;
        String vmStatusTitleGet;
        String vmDaysGet;
        String lodgingFormRoommateGet;
        String vmCompanyLogoUrlGet;
        String vmAgencyNameGet;
        String vmPayRateGet;
        String vmStartDateGet;
        String vmEndDateGet;
        String vmShiftNameGet;
        String vmInstructionsGet;
        String vmRateTitleGet;
        int clockVisibility;
        String vmStartTimeGet;
        int declineVisibility;
        int instructionsVisibility;
        int equipmentVisibility;
        int locationVisibility;
        int lodgingTypeVisibility;
        String vmMileageGet;
        int notesVisibility;
        String vmPerDiemGet;
        int supervisorVisibility;
        // 0x1bfffffff7ff covers every bit except 11 (tabHolder) and 42 (handler). A change to only
        // the tabHolder or the handler skips every view-model read. The locals then keep their
        // defaults, and those defaults are never written, because each view write below tests the
        // same mask as its read.
        if ((0x1bfffffff7ffL & dirtyFlags) != 0L) {
            // Each per-value mask is that value's own bit, plus bit 27 (the view model itself),
            // plus bit 44 (set by invalidateAll). For example, 0x100008000001 is bit 0 | bit 27 |
            // bit 44. The lodging-answer views therefore refresh when hasLodgingAnswer fires, when
            // a different view model is set, or after invalidateAll.
            long hasLodgingAnswerDirty = dirtyFlags & 0x100008000001L;
            if (hasLodgingAnswerDirty != 0L) {
                ObservableBoolean vmHasLodgingAnswer = vm != null ? vm.hasLodging : null;
                // updateRegistration moves listener slot 0 to the current ObservableBoolean. After
                // the view model or this field object is replaced, the old object stops marking
                // this binding dirty and the new one starts.
                updateRegistration(0, vmHasLodgingAnswer);
                // With no view model or no field, the flag reads as false, so the question is
                // shown and the answer hidden.
                boolean vmHasLodgingAnswerGet = vmHasLodgingAnswer != null ? vmHasLodgingAnswer.get() : false;
                if (hasLodgingAnswerDirty != 0L) {
                    dirtyFlags |= vmHasLodgingAnswerGet ? 70368744177664L : 35184372088832L;
                }
                // Example: hasLodging true makes dialogText VISIBLE and mboundView40 GONE; false
                // or a missing field gives the reverse.
                lodgingAnswerVisibility = vmHasLodgingAnswerGet ? View.VISIBLE : View.GONE;
                lodgingQuestionVisibility = vmHasLodgingAnswerGet ? View.GONE : View.VISIBLE;
            } else {
                lodgingQuestionVisibility = 0;
                lodgingAnswerVisibility = 0;
            }
            if ((dirtyFlags & 0x100008000004L) != 0L) {
                // vm.notes is also registered in slot 41, so one change to it marks bits 2 and 41
                // and rewrites both dialogNote and footerText.
                ObservableField<String> vmNotes = vm != null ? vm.notes : null;
                updateRegistration(2, vmNotes);
                vmNotesGet = vmNotes != null ? vmNotes.get() : null;
            } else {
                vmNotesGet = null;
            }
            if ((dirtyFlags & 0x100008000008L) != 0L) {
                ObservableField<String> vmLodgingType = vm != null ? vm.lodgingStatus : null;
                updateRegistration(3, vmLodgingType);
                vmLodgingTypeGet = vmLodgingType != null ? vmLodgingType.get() : null;
            } else {
                vmLodgingTypeGet = null;
            }
            long showUpdateDirty = dirtyFlags & 0x100008000010L;
            if (showUpdateDirty != 0L) {
                // vm.showClock is read here for timeCard and again in slot 37 for detailCard, so
                // both cards follow the same flag.
                ObservableBoolean vmShowUpdate = vm != null ? vm.showClock : null;
                updateRegistration(4, vmShowUpdate);
                boolean vmShowUpdateGet = vmShowUpdate != null ? vmShowUpdate.get() : false;
                if (showUpdateDirty != 0L) {
                    dirtyFlags |= vmShowUpdateGet ? 4611686018427387904L : 2305843009213693952L;
                }
                updateVisibility = vmShowUpdateGet ? View.VISIBLE : View.GONE;
            } else {
                updateVisibility = 0;
            }
            if ((dirtyFlags & 0x100008000020L) != 0L) {
                // vm.endDate is also read in slot 33. This read feeds amountValue, and the other
                // feeds sectionValue.
                ObservableField<String> vmRateSubtitle = vm != null ? vm.endDate : null;
                updateRegistration(5, vmRateSubtitle);
                vmRateSubtitleGet = vmRateSubtitle != null ? vmRateSubtitle.get() : null;
            } else {
                vmRateSubtitleGet = null;
            }
            long showLodgingTypeDirty = dirtyFlags & 0x100008000040L;
            if (showLodgingTypeDirty != 0L) {
                // A true vm.lodgingDeclined shows dialogLabel and dialogValue; false or missing
                // hides them.
                ObservableBoolean vmShowLodgingType = vm != null ? vm.lodgingDeclined : null;
                updateRegistration(6, vmShowLodgingType);
                boolean vmShowLodgingTypeGet = vmShowLodgingType != null ? vmShowLodgingType.get() : false;
                if (showLodgingTypeDirty != 0L) {
                    dirtyFlags |= vmShowLodgingTypeGet ? 72057594037927936L : 36028797018963968L;
                }
                lodgingTypeVisibility = vmShowLodgingTypeGet ? View.VISIBLE : View.GONE;
            } else {
                lodgingTypeVisibility = 0;
            }
            if ((dirtyFlags & 0x100008000080L) != 0L) {
                ObservableField<String> vmCheckInTime = vm != null ? vm.firstDayStartTime : null;
                updateRegistration(7, vmCheckInTime);
                vmCheckInTimeGet = vmCheckInTime != null ? vmCheckInTime.get() : null;
            } else {
                vmCheckInTimeGet = null;
            }
            if ((dirtyFlags & 0x100008000100L) != 0L) {
                // vm.payRate is also read in slot 31. This read feeds listTitle, and the other
                // feeds panelTitle.
                ObservableField<String> vmRateTitle = vm != null ? vm.payRate : null;
                updateRegistration(8, vmRateTitle);
                vmRateTitleGet = vmRateTitle != null ? vmRateTitle.get() : null;
            } else {
                vmRateTitleGet = null;
            }
            if ((dirtyFlags & 0x100008000200L) != 0L) {
                ObservableField<String> vmLodgingAnswer = vm != null ? vm.lodgingNotesText : null;
                updateRegistration(9, vmLodgingAnswer);
                vmLodgingAnswerGet = vmLodgingAnswer != null ? vmLodgingAnswer.get() : null;
            } else {
                vmLodgingAnswerGet = null;
            }
            if ((dirtyFlags & 0x100008000400L) != 0L) {
                ObservableField<String> vmSupervisorName = vm != null ? vm.supervisorNames : null;
                updateRegistration(10, vmSupervisorName);
                vmSupervisorNameGet = vmSupervisorName != null ? vmSupervisorName.get() : null;
            } else {
                vmSupervisorNameGet = null;
            }
            if ((dirtyFlags & 0x100008001000L) != 0L) {
                ObservableField<String> vmAgencyPhone = vm != null ? vm.agencyPhone : null;
                updateRegistration(12, vmAgencyPhone);
                vmAgencyPhoneGet = vmAgencyPhone != null ? vmAgencyPhone.get() : null;
            } else {
                vmAgencyPhoneGet = null;
            }
            long viewTypeDirty = dirtyFlags & 0x100008002000L;
            if (viewTypeDirty != 0L) {
                ObservableInt vmViewType = vm != null ? vm.responseState : null;
                updateRegistration(13, vmViewType);
                // Only a view type of exactly 1 shows this section. Any other value hides it, and
                // so does a missing view model, which reads as 0.
                boolean vmViewTypeIsOne = ViewDataBinding.safeUnbox(Integer.valueOf(vmViewType != null ? vmViewType.get() : 0)) == 1;
                if (viewTypeDirty != 0L) {
                    dirtyFlags |= vmViewTypeIsOne ? 4503599627370496L : 2251799813685248L;
                }
                viewTypeVisibility = vmViewTypeIsOne ? View.VISIBLE : View.GONE;
            } else {
                viewTypeVisibility = 0;
            }
            long showSupervisorDirty = dirtyFlags & 0x100008004000L;
            if (showSupervisorDirty != 0L) {
                ObservableBoolean vmShowSupervisor = vm != null ? vm.hasSupervisors : null;
                updateRegistration(14, vmShowSupervisor);
                boolean vmShowSupervisorGet = vmShowSupervisor != null ? vmShowSupervisor.get() : false;
                if (showSupervisorDirty != 0L) {
                    dirtyFlags |= vmShowSupervisorGet ? 18014398509481984L : 9007199254740992L;
                }
                supervisorVisibility = vmShowSupervisorGet ? View.VISIBLE : View.GONE;
            } else {
                supervisorVisibility = 0;
            }
            if ((dirtyFlags & 0x100008008000L) != 0L) {
                ObservableField<String> vmPerDiem = vm != null ? vm.perDiemAmount : null;
                updateRegistration(15, vmPerDiem);
                vmPerDiemGet = vmPerDiem != null ? vmPerDiem.get() : null;
            } else {
                vmPerDiemGet = null;
            }
            long showLocationDirty = dirtyFlags & 0x100008010000L;
            if (showLocationDirty != 0L) {
                ObservableBoolean vmShowLocation = vm != null ? vm.hasLocation : null;
                updateRegistration(16, vmShowLocation);
                boolean vmShowLocationGet = vmShowLocation != null ? vmShowLocation.get() : false;
                if (showLocationDirty != 0L) {
                    dirtyFlags |= vmShowLocationGet ? 1125899906842624L : 562949953421312L;
                }
                locationVisibility = vmShowLocationGet ? View.VISIBLE : View.GONE;
            } else {
                locationVisibility = 0;
            }
            long hideAcceptDirty = dirtyFlags & 0x100008020000L;
            if (hideAcceptDirty != 0L) {
                // The value is read into acceptVisibility with inverted meaning: true gives GONE.
                ObservableBoolean vmHideAccept = vm != null ? vm.placeholderFlagTwo : null;
                updateRegistration(17, vmHideAccept);
                boolean vmHideAcceptGet = vmHideAccept != null ? vmHideAccept.get() : false;
                if (hideAcceptDirty != 0L && !vmHideAcceptGet) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                // This flag is inverted: false, including a missing view model, leaves the accept
                // card visible.
                acceptVisibility = vmHideAcceptGet ? View.GONE : View.VISIBLE;
            } else {
                acceptVisibility = 0;
            }
            if ((dirtyFlags & 0x100008040000L) != 0L) {
                // vm.jobTitle is also read in slot 40. This read feeds detailValue, and the other
                // feeds toolbarTitle.
                ObservableField<String> vmAssignmentName = vm != null ? vm.jobTitle : null;
                updateRegistration(18, vmAssignmentName);
                vmAssignmentNameGet = vmAssignmentName != null ? vmAssignmentName.get() : null;
            } else {
                vmAssignmentNameGet = null;
            }
            if ((dirtyFlags & 0x100008080000L) != 0L) {
                ObservableBoolean vmShowNotes = vm != null ? vm.hasNotes : null;
                updateRegistration(19, vmShowNotes);
                // A missing view model or a missing field counts as false, so the notes stay
                // hidden.
                notesVisibility = (vmShowNotes == null || !vmShowNotes.get()) ? View.GONE : View.VISIBLE;
            } else {
                notesVisibility = 0;
            }
            // The lodging form is itself observed, in slot 20, and this outer mask is the union of
            // both child masks. Replacing the form (bit 20) re-reads and re-registers
            // employeeNotes (slot 1) and roommate (slot 26). A change to one child re-reads only
            // that child.
            if ((dirtyFlags & 0x10000c100002L) != 0L) {
                LodgingFormViewModel vmLodgingForm = vm != null ? vm.lodgingForm : null;
                updateRegistration(20, vmLodgingForm);
                if ((dirtyFlags & 0x100008100002L) != 0L) {
                    // A null form leaves both children null, which unregisters slots 1 and 26 and
                    // writes null text to detailText and panelValue.
                    ObservableField<String> lodgingFormEmployeeNotes = vmLodgingForm != null ? vmLodgingForm.notes : null;
                    updateRegistration(1, lodgingFormEmployeeNotes);
                    lodgingFormEmployeeNotesGet = lodgingFormEmployeeNotes != null ? lodgingFormEmployeeNotes.get() : null;
                } else {
                    lodgingFormEmployeeNotesGet = null;
                }
                if ((dirtyFlags & 0x10000c100000L) != 0L) {
                    ObservableField<String> lodgingFormRoommate = vmLodgingForm != null ? vmLodgingForm.roommateName : null;
                    updateRegistration(26, lodgingFormRoommate);
                    lodgingFormRoommateGet = lodgingFormRoommate != null ? lodgingFormRoommate.get() : null;
                } else {
                    lodgingFormRoommateGet = null;
                }
            } else {
                lodgingFormEmployeeNotesGet = null;
                lodgingFormRoommateGet = null;
            }
            if ((dirtyFlags & 0x100008200000L) != 0L) {
                ObservableBoolean vmShowInstructions = vm != null ? vm.hasJobOrderNotes : null;
                updateRegistration(21, vmShowInstructions);
                // A missing view model or a missing field counts as false, so the instructions
                // stay hidden.
                instructionsVisibility = (vmShowInstructions == null || !vmShowInstructions.get()) ? View.GONE : View.VISIBLE;
            } else {
                instructionsVisibility = 0;
            }
            if ((dirtyFlags & 0x100008400000L) != 0L) {
                ObservableField<String> vmAddress = vm != null ? vm.mailAddress : null;
                updateRegistration(22, vmAddress);
                vmAddressGet = vmAddress != null ? vmAddress.get() : null;
            } else {
                vmAddressGet = null;
            }
            if ((dirtyFlags & 0x100008800000L) != 0L) {
                // vm.startDate is also read in slot 32. This read feeds boldLabel, and the other
                // feeds panelDetail.
                ObservableField<String> vmDateTitle = vm != null ? vm.startDate : null;
                updateRegistration(23, vmDateTitle);
                vmDateTitleGet = vmDateTitle != null ? vmDateTitle.get() : null;
            } else {
                vmDateTitleGet = null;
            }
            if ((dirtyFlags & 0x100009000000L) != 0L) {
                // vm.agencyName is also read in slot 29. This read feeds footerBold, and the other
                // feeds detailLabel.
                ObservableField<String> vmStatusTitle = vm != null ? vm.agencyName : null;
                updateRegistration(24, vmStatusTitle);
                vmStatusTitleGet = vmStatusTitle != null ? vmStatusTitle.get() : null;
            } else {
                vmStatusTitleGet = null;
            }
            if ((dirtyFlags & 0x10000a000000L) != 0L) {
                ObservableField<String> vmDays = vm != null ? vm.startDateDay : null;
                updateRegistration(25, vmDays);
                vmDaysGet = vmDays != null ? vmDays.get() : null;
            } else {
                vmDaysGet = null;
            }
            // The equipment adapter comes from a plain getter, not an observable field. It is
            // re-read only when the view model is replaced, after invalidateAll, or when the view
            // model reports property id 92 (bit 43).
            if ((dirtyFlags & 0x180008000000L) != 0L && vm != null) {
                // The adapter is passed on as returned; with no view model, setAdapter receives
                // null.
                vmEquipmentAdapter = vm.getEquipmentAdapter();
            } else {
                vmEquipmentAdapter = null;
            }
            if ((dirtyFlags & 0x100018000000L) != 0L) {
                // A null view model or a null field passes a null string to loadImage for
                // footerIcon.
                ObservableField<String> vmCompanyLogoUrl = vm != null ? vm.agencyImage : null;
                updateRegistration(28, vmCompanyLogoUrl);
                vmCompanyLogoUrlGet = vmCompanyLogoUrl != null ? vmCompanyLogoUrl.get() : null;
            } else {
                vmCompanyLogoUrlGet = null;
            }
            if ((dirtyFlags & 0x100028000000L) != 0L) {
                ObservableField<String> vmAgencyName = vm != null ? vm.agencyName : null;
                updateRegistration(29, vmAgencyName);
                vmAgencyNameGet = vmAgencyName != null ? vmAgencyName.get() : null;
            } else {
                vmAgencyNameGet = null;
            }
            if ((dirtyFlags & 0x100048000000L) != 0L) {
                ObservableField<String> vmMileage = vm != null ? vm.ratePerMile : null;
                updateRegistration(30, vmMileage);
                vmMileageGet = vmMileage != null ? vmMileage.get() : null;
            } else {
                vmMileageGet = null;
            }
            if ((dirtyFlags & 0x100088000000L) != 0L) {
                ObservableField<String> vmPayRate = vm != null ? vm.payRate : null;
                updateRegistration(31, vmPayRate);
                vmPayRateGet = vmPayRate != null ? vmPayRate.get() : null;
            } else {
                vmPayRateGet = null;
            }
            if ((dirtyFlags & 0x100108000000L) != 0L) {
                ObservableField<String> vmStartDate = vm != null ? vm.startDate : null;
                updateRegistration(32, vmStartDate);
                vmStartDateGet = vmStartDate != null ? vmStartDate.get() : null;
            } else {
                vmStartDateGet = null;
            }
            if ((dirtyFlags & 0x100208000000L) != 0L) {
                ObservableField<String> vmEndDate = vm != null ? vm.endDate : null;
                updateRegistration(33, vmEndDate);
                vmEndDateGet = vmEndDate != null ? vmEndDate.get() : null;
            } else {
                vmEndDateGet = null;
            }
            if ((dirtyFlags & 0x100408000000L) != 0L) {
                // vm.clientName feeds panelBoldValue only.
                ObservableField<String> vmShiftName = vm != null ? vm.clientName : null;
                updateRegistration(34, vmShiftName);
                vmShiftNameGet = vmShiftName != null ? vmShiftName.get() : null;
            } else {
                vmShiftNameGet = null;
            }
            // The text is read separately from its visibility, which hasJobOrderNotes sets in slot
            // 21.
            if ((dirtyFlags & 0x100808000000L) != 0L) {
                ObservableField<String> vmInstructions = vm != null ? vm.jobOrderNotes : null;
                updateRegistration(35, vmInstructions);
                vmInstructionsGet = vmInstructions != null ? vmInstructions.get() : null;
            } else {
                vmInstructionsGet = null;
            }
            long hasEquipmentDirty = dirtyFlags & 0x101008000000L;
            if (hasEquipmentDirty != 0L) {
                // False or a missing field hides both the equipment list and its footer text.
                ObservableBoolean vmHasEquipment = vm != null ? vm.hasEquipment : null;
                updateRegistration(36, vmHasEquipment);
                boolean vmHasEquipmentGet = vmHasEquipment != null ? vmHasEquipment.get() : false;
                if (hasEquipmentDirty != 0L) {
                    dirtyFlags |= vmHasEquipmentGet ? 1152921504606846976L : 576460752303423488L;
                }
                equipmentVisibility = vmHasEquipmentGet ? View.VISIBLE : View.GONE;
            } else {
                equipmentVisibility = 0;
            }
            long showClockDirty = dirtyFlags & 0x102008000000L;
            if (showClockDirty != 0L) {
                ObservableBoolean vmShowClock = vm != null ? vm.showClock : null;
                updateRegistration(37, vmShowClock);
                boolean vmShowClockGet = vmShowClock != null ? vmShowClock.get() : false;
                if (showClockDirty != 0L) {
                    dirtyFlags |= vmShowClockGet ? 281474976710656L : 140737488355328L;
                }
                clockVisibility = vmShowClockGet ? View.VISIBLE : View.GONE;
            } else {
                clockVisibility = 0;
            }
            if ((dirtyFlags & 0x104008000000L) != 0L) {
                ObservableField<String> vmStartTime = vm != null ? vm.startTime : null;
                updateRegistration(38, vmStartTime);
                vmStartTimeGet = vmStartTime != null ? vmStartTime.get() : null;
            } else {
                vmStartTimeGet = null;
            }
            long showDeclineDirty = dirtyFlags & 0x108008000000L;
            if (showDeclineDirty != 0L) {
                // A true vm.hasVideos shows bottomCard; false or missing hides it.
                ObservableBoolean vmShowDecline = vm != null ? vm.hasVideos : null;
                updateRegistration(39, vmShowDecline);
                boolean vmShowDeclineGet = vmShowDecline != null ? vmShowDecline.get() : false;
                if (showDeclineDirty != 0L) {
                    dirtyFlags |= vmShowDeclineGet ? 288230376151711744L : 144115188075855872L;
                }
                declineVisibility = vmShowDeclineGet ? View.VISIBLE : View.GONE;
            } else {
                declineVisibility = 0;
            }
            if ((0x110008000000L & dirtyFlags) != 0L) {
                ObservableField<String> vmJobTitle = vm != null ? vm.jobTitle : null;
                updateRegistration(40, vmJobTitle);
                vmJobTitleGet = vmJobTitle != null ? vmJobTitle.get() : null;
            } else {
                vmJobTitleGet = null;
            }
            if ((dirtyFlags & 0x120008000000L) != 0L) {
                ObservableField<String> vmStatus = vm != null ? vm.notes : null;
                updateRegistration(41, vmStatus);
                vmStatusGet = vmStatus != null ? vmStatus.get() : null;
            } else {
                vmStatusGet = null;
            }
        } else {
            // This branch is reached only when bits 11 or 42 are the only ones set, and it exists
            // so that every local is definitely assigned.
            vmAgencyPhoneGet = null;
            vmAgencyNameGet = null;
            vmAssignmentNameGet = null;
            acceptVisibility = 0;
            vmCheckInTimeGet = null;
            vmAddressGet = null;
            clockVisibility = 0;
            vmCompanyLogoUrlGet = null;
            vmDateTitleGet = null;
            vmDaysGet = null;
            declineVisibility = 0;
            lodgingFormEmployeeNotesGet = null;
            vmEndDateGet = null;
            instructionsVisibility = 0;
            vmRateSubtitleGet = null;
            vmRateTitleGet = null;
            vmInstructionsGet = null;
            vmEquipmentAdapter = null;
            equipmentVisibility = 0;
            vmJobTitleGet = null;
            locationVisibility = 0;
            vmLodgingAnswerGet = null;
            lodgingAnswerVisibility = 0;
            lodgingQuestionVisibility = 0;
            viewTypeVisibility = 0;
            lodgingTypeVisibility = 0;
            vmLodgingTypeGet = null;
            vmMileageGet = null;
            notesVisibility = 0;
            vmNotesGet = null;
            vmPayRateGet = null;
            vmPerDiemGet = null;
            lodgingFormRoommateGet = null;
            vmShiftNameGet = null;
            vmStartDateGet = null;
            vmStartTimeGet = null;
            vmStatusTitleGet = null;
            vmStatusGet = null;
            supervisorVisibility = 0;
            vmSupervisorNameGet = null;
            updateVisibility = 0;
        }
        // From here on, each view write is guarded by the same mask as the read that produced its
        // value. A view is touched only when that value was re-read in this pass.
        if ((dirtyFlags & 0x100008400000L) != 0L) {
            TextViewBindingAdapter.setText(this.assignmentSubtitle, vmAddressGet);
        }
        if ((dirtyFlags & 0x100008001000L) != 0L) {
            // maskedInput takes its text from agencyPhone through the same setText adapter as the
            // plain text views.
            TextViewBindingAdapter.setText(this.maskedInput, vmAgencyPhoneGet);
        }
        if ((dirtyFlags & 0x100028000000L) != 0L) {
            TextViewBindingAdapter.setText(this.detailLabel, vmAgencyNameGet);
        }
        if ((0x100008040000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.detailValue, vmAssignmentNameGet);
        }
        if ((0x100008020000L & dirtyFlags) != 0L) {
            this.summaryCard.setVisibility(acceptVisibility);
        }
        // The same forwarder serves the accept, clock, decline, edit and update views, so the
        // handler must tell them apart by the View it receives. The tabHolder gets the raw handler
        // instead.
        if ((0x140000000000L & dirtyFlags) != 0L) {
            // When setHandler2(null) set bit 42, handlerOnViewClick is null here, so these five
            // views lose their listeners and tabHolder receives null.
            this.infoRow.setOnClickListener(handlerOnViewClick);
            this.contentLayout.setOnClickListener(handlerOnViewClick);
            this.bottomRow.setOnClickListener(handlerOnViewClick);
            this.menuButton.setOnClickListener(handlerOnViewClick);
            this.tabHolder.setHandler(handler);
            this.bottomLayout.setOnClickListener(handlerOnViewClick);
        }
        if ((dirtyFlags & 0x100008000080L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, vmCheckInTimeGet);
        }
        if ((0x102008000000L & dirtyFlags) != 0L) {
            this.detailCard.setVisibility(clockVisibility);
        }
        if ((0x100018000000L & dirtyFlags) != 0L) {
            // Receives null when there is no view model or no agencyImage field; how that is shown
            // depends on ImageBindingAdapter.
            ImageBindingAdapter.loadImage(this.footerIcon, vmCompanyLogoUrlGet);
        }
        if ((0x100008800000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.boldLabel, vmDateTitleGet);
        }
        if ((0x10000a000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.noteText, vmDaysGet);
        }
        if ((0x108008000000L & dirtyFlags) != 0L) {
            this.bottomCard.setVisibility(declineVisibility);
        }
        if ((0x100008100002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.detailText, lodgingFormEmployeeNotesGet);
        }
        if ((0x100208000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.sectionValue, vmEndDateGet);
        }
        if ((0x100008200000L & dirtyFlags) != 0L) {
            // One flag drives all four instructions views together.
            this.amountTitle.setVisibility(instructionsVisibility);
            this.listRow.setVisibility(instructionsVisibility);
            this.listValue.setVisibility(instructionsVisibility);
            this.timeText.setVisibility(instructionsVisibility);
        }
        if ((dirtyFlags & 0x100008000020L) != 0L) {
            TextViewBindingAdapter.setText(this.amountValue, vmRateSubtitleGet);
        }
        if ((dirtyFlags & 0x100008000100L) != 0L) {
            TextViewBindingAdapter.setText(this.listTitle, vmRateTitleGet);
        }
        if ((0x100808000000L & dirtyFlags) != 0L) {
            // listValue's text comes from jobOrderNotes, while its visibility comes from
            // hasJobOrderNotes in the block above.
            TextViewBindingAdapter.setText(this.listValue, vmInstructionsGet);
        }
        if ((0x180008000000L & dirtyFlags) != 0L) {
            // The adapter is set when the view model changes, after invalidateAll, or on property
            // 92, but not when hasEquipment changes; that change only toggles visibility below.
            ImageBindingAdapter.setAdapter(this.itemList, vmEquipmentAdapter);
        }
        if ((0x101008000000L & dirtyFlags) != 0L) {
            this.itemList.setVisibility(equipmentVisibility);
            this.listFooterText.setVisibility(equipmentVisibility);
        }
        if ((0x110008000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.toolbarTitle, vmJobTitleGet);
        }
        if ((0x100008010000L & dirtyFlags) != 0L) {
            this.toolbarIcon.setVisibility(locationVisibility);
            this.dialogLayout.setVisibility(locationVisibility);
        }
        if ((dirtyFlags & 0x100008000200L) != 0L) {
            TextViewBindingAdapter.setText(this.dialogText, vmLodgingAnswerGet);
        }
        if ((dirtyFlags & 0x100008000001L) != 0L) {
            this.dialogText.setVisibility(lodgingAnswerVisibility);
            // The answer text and the question container get opposite visibility from the same
            // flag, so exactly one of them is shown.
            this.mboundView40.setVisibility(lodgingQuestionVisibility);
        }
        if ((dirtyFlags & 0x100008002000L) != 0L) {
            this.mboundView1.setVisibility(viewTypeVisibility);
        }
        if ((dirtyFlags & 0x100008000040L) != 0L) {
            // dialogValue's visibility comes from lodgingDeclined here, while its text comes from
            // lodgingStatus in the next block.
            this.dialogLabel.setVisibility(lodgingTypeVisibility);
            this.dialogValue.setVisibility(lodgingTypeVisibility);
        }
        if ((dirtyFlags & 0x100008000008L) != 0L) {
            TextViewBindingAdapter.setText(this.dialogValue, vmLodgingTypeGet);
        }
        if ((0x100048000000L & dirtyFlags) != 0L) {
            // Mileage fills both the mileage text and the travel pay text.
            TextViewBindingAdapter.setText(this.dialogDetail, vmMileageGet);
            TextViewBindingAdapter.setText(this.timeDetail, vmMileageGet);
        }
        if ((0x100008080000L & dirtyFlags) != 0L) {
            // dialogNote's visibility comes from hasNotes here, while its text comes from notes in
            // the next block.
            this.dialogFooter.setVisibility(notesVisibility);
            this.dialogNote.setVisibility(notesVisibility);
        }
        if ((dirtyFlags & 0x100008000004L) != 0L) {
            TextViewBindingAdapter.setText(this.dialogNote, vmNotesGet);
        }
        if ((0x100088000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.panelTitle, vmPayRateGet);
        }
        if ((dirtyFlags & 0x100008008000L) != 0L) {
            TextViewBindingAdapter.setText(this.panelText, vmPerDiemGet);
            // Per diem fills both the per diem text and the travel incentive text.
            TextViewBindingAdapter.setText(this.timeValue, vmPerDiemGet);
        }
        if ((0x10000c100000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.panelValue, lodgingFormRoommateGet);
        }
        if ((0x100408000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.panelBoldValue, vmShiftNameGet);
        }
        if ((0x100108000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.panelDetail, vmStartDateGet);
        }
        if ((0x104008000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.panelNote, vmStartTimeGet);
        }
        if ((0x100009000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.footerBold, vmStatusTitleGet);
        }
        if ((0x120008000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, vmStatusGet);
        }
        if ((dirtyFlags & 0x100008004000L) != 0L) {
            // summaryText's visibility comes from hasSupervisors here, while its text comes from
            // supervisorNames in the next block.
            this.summaryTitle.setVisibility(supervisorVisibility);
            this.summaryText.setVisibility(supervisorVisibility);
        }
        if ((dirtyFlags & 0x100008000400L) != 0L) {
            TextViewBindingAdapter.setText(this.summaryText, vmSupervisorNameGet);
        }
        if ((dirtyFlags & 0x100008000010L) != 0L) {
            this.timeCard.setVisibility(updateVisibility);
        }
        // The included tabHolder tracks its own dirty bits. Its pending bindings run after this
        // layout's views are set, including on passes triggered only by bit 11.
        ViewDataBinding.executeBindingsOn(tabHolder);
    }

    private AssignmentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the order the superclass constructor declares them, and each
        // cast must match the view type at that index. 42 is the number of listener slots, one for
        // each case in onFieldChange.
        super(bindingComponent, root, 42
                , (FontMediumText) bindings[67]
                , (FontRegularText) bindings[27]
                , (MaskedEditText) bindings[4]
                , (RelativeLayout) bindings[52]
                , (FontMediumText) bindings[3]
                , (FontRegularText) bindings[19]
                , (FontMediumText) bindings[58]
                , (LinearLayout) bindings[82]
                , (LinearLayout) bindings[80]
                , (CardView) bindings[43]
                , (LinearLayout) bindings[44]
                , (FontMediumText) bindings[16]
                , (CardView) bindings[49]
                , (RelativeLayout) bindings[50]
                , (ImageView) bindings[84]
                , (FontMediumText) bindings[83]
                , (FontRegularText) bindings[81]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[54]
                , (LinearLayout) bindings[60]
                , (FontBoldText) bindings[5]
                , (LinearLayout) bindings[63]
                , (FontRegularText) bindings[6]
                , (LinearLayout) bindings[46]
                , (CardView) bindings[45]
                , (View) bindings[53]
                , (ImageButton) bindings[37]
                , (FontBoldText) bindings[79]
                , (FontRegularText) bindings[42]
                , (RelativeLayout) bindings[75]
                , (FontMediumText) bindings[62]
                , (FontRegularText) bindings[21]
                , (FontMediumText) bindings[22]
                , (FontRegularText) bindings[11]
                , (LinearLayout) bindings[10]
                , (FontBoldText) bindings[12]
                , (FontRegularText) bindings[24]
                , (RecyclerView) bindings[26]
                , (FontMediumText) bindings[25]
                , (Guideline) bindings[70]
                , (CardActionBinding) bindings[51]
                , (ConstraintLayout) bindings[69]
                , (TextView) bindings[68]
                , (RelativeLayout) bindings[56]
                , (FontMediumText) bindings[13]
                , (ImageView) bindings[15]
                , (RelativeLayout) bindings[36]
                , (FontRegularText) bindings[39]
                , (FontRegularText) bindings[77]
                , (FontBoldText) bindings[76]
                , (FontMediumText) bindings[34]
                , (FontRegularText) bindings[35]
                , (FontMediumText) bindings[72]
                , (FontRegularText) bindings[29]
                , (FontMediumText) bindings[32]
                , (FontRegularText) bindings[33]
                , (RelativeLayout) bindings[0]
                , (FontMediumText) bindings[14]
                , (FontMediumText) bindings[71]
                , (FontRegularText) bindings[28]
                , (FontBoldText) bindings[78]
                , (FontRegularText) bindings[41]
                , (FontBoldText) bindings[38]
                , (FontMediumText) bindings[61]
                , (FontRegularText) bindings[20]
                , (FontMediumText) bindings[65]
                , (FontRegularText) bindings[7]
                , (LinearLayout) bindings[55]
                , (FontBoldText) bindings[8]
                , (FontRegularText) bindings[23]
                , (LinearLayout) bindings[57]
                , (LinearLayout) bindings[59]
                , (FontMediumText) bindings[17]
                , (FontRegularText) bindings[18]
                , (LinearLayout) bindings[85]
                , (TextClock) bindings[86]
                , (LinearLayout) bindings[64]
                , (LinearLayout) bindings[66]
                , (FontRegularText) bindings[9]
                , (FontMediumText) bindings[73]
                , (FontRegularText) bindings[30]
                , (FontMediumText) bindings[74]
                , (FontRegularText) bindings[31]
                , (CardView) bindings[47]
                , (LinearLayout) bindings[48]
        );
        // mapBindings located these views through their layout tags. The tags are cleared now that
        // the views are held in fields.
        this.assignmentSubtitle.setTag(null);
        this.maskedInput.setTag(null);
        this.detailLabel.setTag(null);
        this.detailValue.setTag(null);
        this.summaryCard.setTag(null);
        this.infoRow.setTag(null);
        this.subtitleText.setTag(null);
        this.detailCard.setTag(null);
        this.contentLayout.setTag(null);
        this.footerIcon.setTag(null);
        this.boldLabel.setTag(null);
        this.noteText.setTag(null);
        this.bottomRow.setTag(null);
        this.bottomCard.setTag(null);
        this.menuButton.setTag(null);
        this.detailText.setTag(null);
        this.sectionValue.setTag(null);
        this.amountTitle.setTag(null);
        this.amountValue.setTag(null);
        this.listRow.setTag(null);
        this.listTitle.setTag(null);
        this.listValue.setTag(null);
        this.itemList.setTag(null);
        this.listFooterText.setTag(null);
        // Registers the tabHolder as a binding contained in this one, so it is driven together with
        // this binding.
        setContainedBinding(this.tabHolder);
        this.toolbarTitle.setTag(null);
        this.toolbarIcon.setTag(null);
        this.dialogLayout.setTag(null);
        this.dialogText.setTag(null);
        // Indexes 1 and 40 have no entry in sViewsWithIds, so mapBindings placed these containers
        // there through their binding tags.
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView40 = (RelativeLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.dialogLabel.setTag(null);
        this.dialogValue.setTag(null);
        this.dialogDetail.setTag(null);
        this.dialogFooter.setTag(null);
        this.dialogNote.setTag(null);
        this.panelLayout.setTag(null);
        this.panelTitle.setTag(null);
        this.panelText.setTag(null);
        this.panelValue.setTag(null);
        this.panelBoldValue.setTag(null);
        this.panelDetail.setTag(null);
        this.panelNote.setTag(null);
        this.footerBold.setTag(null);
        this.footerText.setTag(null);
        this.summaryTitle.setTag(null);
        this.summaryText.setTag(null);
        this.timeText.setTag(null);
        this.timeValue.setTag(null);
        this.timeDetail.setTag(null);
        this.timeCard.setTag(null);
        this.bottomLayout.setTag(null);
        // Lets the root view be mapped back to this binding.
        setRootTag(root);
        // Makes the first pass write every view.
        invalidateAll();
    }

    /**
     * Adapts ViewClickListener to View.OnClickListener, so one instance can serve several views.
     */
    public static class ClickForwarder implements View.OnClickListener {
        /**
         * Set only through setHandler. In this binding it is non-null whenever the forwarder is
         * installed on a view.
         */
        private ViewClickListener handler;

        /**
         * Returns null rather than this when the handler is null, so a caller that passes the
         * result to setOnClickListener installs no listener.
         */
        public ClickForwarder setHandler(ViewClickListener handler) {
            // A single instance is shared by every view, so re-pointing it changes the target for
            // all of them at once.
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // In this binding the forwarder is installed only after setHandler received a non-null
            // handler.
            this.handler.onViewClick(view);
        }
    }
}
