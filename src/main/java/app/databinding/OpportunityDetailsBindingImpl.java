/*
 * Keeps a screen of job-opportunity text, button, list and visibility views in step with
 * OpportunityDetailsViewModel and a ViewClickListener. mapBindings fills 66 view slots from the
 * root, the private constructor casts them into the base class and schedules a full pass, and
 * later changes arrive through setViewModel, setEventHandler or onFieldChange from 38 observed
 * slots. executeBindings re-reads only the fields whose bits hit, moves each registration to the
 * field object the current view model holds, and then writes the matching views. One field can
 * feed several views, and one view can take its text, visibility and enabled state from different
 * fields. The included header gets the raw event handler and is flushed at the end of every pass,
 * while the inner ClickHandler wraps that handler for the two action buttons.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.VideoAdapter;
import adapters.ImageBindingAdapter;
import viewmodel.ViewClickListener;
import app.opportunity.EquipmentAdapter;
import app.opportunity.SkillAdapter;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.dortato.staffing.agency.fragments.jobs.viewmodel.LodgingFormViewModel;
import com.dortato.staffing.agency.fragments.jobs.viewmodel.OpportunityDetailsViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumEditText;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.MaskedEditText;

/**
 * Binds OpportunityDetailsViewModel to the opportunity details screen. Each observed field owns
 * one bit in mDirtyFlags. Setters and change callbacks only set bits and request a rebind, and
 * executeBindings applies all changed views in one pass. Flag access always holds the lock on
 * this.
 */
public class OpportunityDetailsBindingImpl extends OpportunityDetailsBinding {

    /**
     * Shared by every instance. It is filled once in the static block and handed to mapBindings by
     * the public constructor, together with sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout resource ids to binding slots for views that mapBindings finds by id rather than
     * by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 66 is the total number of binding slots and must cover the highest one, 65. mapBindings
        // receives the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(66);
        // Slot 0, the root, includes layout_custom_header_back. Its binding lands in slot 38 and
        // reaches the parent as shiftInclude.
        sIncludes.setIncludes(0,
            new String[] {"layout_custom_header_back"},
            new int[] {38},
            new int[] { com.dortato.sasr.R.layout.layout_custom_header_back});
        // These views have an id but no bound expression. Each resource id maps to its slot. They
        // are only looked up, and executeBindings never updates them.
        sViewsWithIds = new SparseIntArray();
        // The slots run upward from 39 in declaration order and end at 65, one below the total of
        // 66 given to IncludedLayouts and mapBindings.
        sViewsWithIds.put(com.dortato.sasr.R.id.agencyLayout, 39);
        sViewsWithIds.put(com.dortato.sasr.R.id.jobNameLayout, 40);
        sViewsWithIds.put(com.dortato.sasr.R.id.dateTitleLayout, 41);
        sViewsWithIds.put(com.dortato.sasr.R.id.startDate, 42);
        sViewsWithIds.put(com.dortato.sasr.R.id.dateValues, 43);
        sViewsWithIds.put(com.dortato.sasr.R.id.timeTitleLayout, 44);
        sViewsWithIds.put(com.dortato.sasr.R.id.startTime, 45);
        sViewsWithIds.put(com.dortato.sasr.R.id.endTime, 46);
        sViewsWithIds.put(com.dortato.sasr.R.id.timeValues, 47);
        sViewsWithIds.put(com.dortato.sasr.R.id.addressText, 48);
        sViewsWithIds.put(com.dortato.sasr.R.id.incentivesHeader, 49);
        sViewsWithIds.put(com.dortato.sasr.R.id.incentiveLayout, 50);
        sViewsWithIds.put(com.dortato.sasr.R.id.guideline_50, 51);
        sViewsWithIds.put(com.dortato.sasr.R.id.perDiemText, 52);
        sViewsWithIds.put(com.dortato.sasr.R.id.mileageText, 53);
        sViewsWithIds.put(com.dortato.sasr.R.id.travelIncentiveText, 54);
        sViewsWithIds.put(com.dortato.sasr.R.id.travelPayText, 55);
        sViewsWithIds.put(com.dortato.sasr.R.id.messageTextView, 56);
        // Slot 57 is passed to super() as a FontBoldText, so the view with this id in the layout
        // must be of that type or the cast in the private constructor fails.
        sViewsWithIds.put(com.dortato.sasr.R.id.lodgingText, 57);
        sViewsWithIds.put(com.dortato.sasr.R.id.editButton, 58);
        sViewsWithIds.put(com.dortato.sasr.R.id.lodgingQue, 59);
        sViewsWithIds.put(com.dortato.sasr.R.id.roomMateTV, 60);
        sViewsWithIds.put(com.dortato.sasr.R.id.empNotesTV, 61);
        sViewsWithIds.put(com.dortato.sasr.R.id.calendarView, 62);
        sViewsWithIds.put(com.dortato.sasr.R.id.mainButtonLL, 63);
        sViewsWithIds.put(com.dortato.sasr.R.id.buttonLayout, 64);
        // Slot 65 is the highest slot. The private constructor casts it to FontMediumButton.
        sViewsWithIds.put(com.dortato.sasr.R.id.declineJobButton, 65);
    }
    /**
     * Assigned once from bindings[37] in the private constructor, before invalidateAll schedules
     * the first pass, so executeBindings can use it without a null check.
     */
    private final RelativeLayout editButtonLayout;
    /**
     * Assigned from bindings[29] in the private constructor. executeBindings always gives it the
     * opposite visibility of attachmentDetail.
     */
    private final RelativeLayout travelLayout;
    // listeners
    private OpportunityDetailsBindingImpl.ClickHandler clickListener;
    // one bit per observed field; bit 42 marks a full rebind
    private long mDirtyFlags = -1L;
    private long mDirtyFlags_1 = -1L;

    /**
     * mapBindings walks the root view once and returns a 66-entry array of views and the included
     * header, indexed by slot. The private constructor then casts each entry.
     */
    public OpportunityDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array from mapBindings, casts each entry to the view type the base class
     * expects, clears tags, links the header and schedules the first pass. A layout view whose
     * real type differs from its cast here fails with a ClassCastException during construction.
     */
    private OpportunityDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 38 is the count of observable slots, ids 0 to 37, matching the cases in onFieldChange
        // and the updateRegistration calls. Slots 0 to 37 hold the tagged views and the included
        // header at 38. Slots 39 to 65 come from sViewsWithIds.
        super(bindingComponent, root, 38
            , (FontMediumButton) bindings[36]
            , (FontMediumText) bindings[48]
            , (FontRegularText) bindings[19]
            , (MaskedEditText) bindings[3]
            , (RelativeLayout) bindings[39]
            , (FontMediumText) bindings[2]
            , (LinearLayout) bindings[64]
            , (RelativeLayout) bindings[33]
            , (MaterialCalendarView) bindings[62]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[43]
            , (FontBoldText) bindings[32]
            , (FontMediumButton) bindings[35]
            , (FontMediumButton) bindings[65]
            , (ImageButton) bindings[58]
            , (FontBoldText) bindings[61]
            , (FontRegularText) bindings[31]
            , (FontMediumText) bindings[8]
            , (FontRegularText) bindings[10]
            , (FontMediumText) bindings[46]
            , (FontRegularText) bindings[12]
            , (RecyclerView) bindings[14]
            , (FontMediumText) bindings[13]
            , (Guideline) bindings[51]
            , (CardActionBinding) bindings[38]
            , (ConstraintLayout) bindings[50]
            , (TextView) bindings[49]
            , (FontMediumText) bindings[15]
            , (FontRegularText) bindings[16]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[40]
            , (FontMediumText) bindings[4]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[26]
            , (FontRegularText) bindings[59]
            , (FontBoldText) bindings[57]
            , (FontRegularText) bindings[28]
            , (LinearLayout) bindings[63]
            , (FontBoldText) bindings[56]
            , (FontMediumEditText) bindings[25]
            , (FontMediumText) bindings[53]
            , (FontRegularText) bindings[21]
            , (RelativeLayout) bindings[0]
            , (FontMediumText) bindings[7]
            , (FontMediumText) bindings[52]
            , (FontRegularText) bindings[20]
            , (FontBoldText) bindings[60]
            , (FontRegularText) bindings[30]
            , (FontBoldText) bindings[27]
            , (RecyclerView) bindings[18]
            , (FontMediumText) bindings[17]
            , (FontMediumText) bindings[42]
            , (FontRegularText) bindings[9]
            , (FontMediumText) bindings[45]
            , (FontRegularText) bindings[11]
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[47]
            , (FontMediumText) bindings[54]
            , (FontRegularText) bindings[22]
            , (FontMediumText) bindings[55]
            , (FontRegularText) bindings[23]
            , (RecyclerView) bindings[24]
            , (FontBoldText) bindings[34]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.primaryButton.setTag(null);
        this.subtitleText.setTag(null);
        this.maskedInput.setTag(null);
        this.labelText.setTag(null);
        this.calendarContainer.setTag(null);
        this.calendarIcon.setTag(null);
        this.timeTitle.setTag(null);
        this.startButton.setTag(null);
        this.slotDetail.setTag(null);
        this.slotLabel.setTag(null);
        this.slotValue.setTag(null);
        this.rateValue.setTag(null);
        // This RecyclerView in slot 14 receives its adapter through
        // ImageBindingAdapter.setEquipmentAdapter in executeBindings.
        this.shiftList.setTag(null);
        this.shiftLabel.setTag(null);
        // Links the included header to this binding, so its rebind requests are handled through
        // this binding's pass.
        setContainedBinding(this.shiftInclude);
        this.shiftEndLabel.setTag(null);
        this.shiftEndValue.setTag(null);
        this.shiftNoteText.setTag(null);
        this.noteLabel.setTag(null);
        this.noteIcon.setTag(null);
        this.attachmentContainer.setTag(null);
        this.attachmentDetail.setTag(null);
        // Slots 29 and 37 are kept in fields of this class. Their visibility follows
        // showLodgingDetails and isLoading respectively.
        this.travelLayout = (RelativeLayout) bindings[29];
        this.travelLayout.setTag(null);
        this.editButtonLayout = (RelativeLayout) bindings[37];
        this.editButtonLayout.setTag(null);
        this.commentInput.setTag(null);
        this.commentHint.setTag(null);
        this.commentContainer.setTag(null);
        this.distanceLabel.setTag(null);
        this.distanceValue.setTag(null);
        this.locationValue.setTag(null);
        this.addressTitle.setTag(null);
        // This RecyclerView in slot 20 receives the skill adapter, but its visibility follows
        // hasEndDate rather than hasSkills.
        this.addressList.setTag(null);
        this.addressLabel.setTag(null);
        this.addressDetail.setTag(null);
        this.zipValue.setTag(null);
        this.certValue.setTag(null);
        this.licenseValue.setTag(null);
        // This RecyclerView in slot 24 receives the video adapter. No visibility is bound to it.
        this.requirementList.setTag(null);
        this.requirementTitle.setTag(null);
        // Tags the root view with this binding so it can be looked up from the root.
        setRootTag(root);
        // Schedules the first full bind before any view model is set. Null values take the
        // defaults noted in executeBindings.
        invalidateAll();
    }

    /**
     * Safe to call before any variable is set. It only writes flags and requests a rebind, and the
     * views change later when executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        // Flag writes come from observable callbacks. Every read and write of the flags holds the
        // lock on this.
        synchronized(this) {
                // Only bit 42 is set, and every mask in executeBindings includes 0x40000000000L.
                // That one bit re-reads every field and reapplies every view.
                mDirtyFlags = 0x40000000000L;
                mDirtyFlags_1 = 0L;
        }
        // The header keeps its own dirty flags, so it is invalidated separately.
        shiftInclude.invalidateAll();
        // Schedules the pass that applies the full-rebind bit. Because the header was invalidated
        // just above, that pass's closing executeBindingsOn call also redraws the whole header.
        requestRebind();
    }

    /**
     * True when either flag word is non-zero or the header has work pending. The header is asked
     * only after the synchronized block ends, so the lock on this is not held during that check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L || mDirtyFlags_1 != 0L) {
                return true;
            }
        }
        // Pending changes in the included header count as pending here, because this binding
        // flushes them through executeBindingsOn.
        if (shiftInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 64 goes to setViewModel and 168 to setEventHandler. Any other id
     * returns false, so the caller can tell that this layout has no such variable. A known id
     * paired with an object of the wrong type fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (64 == variableId) {
            setViewModel((OpportunityDetailsViewModel) variable);
        } else if (168 == variableId) {
            setEventHandler((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The registration is swapped before the field is stored and the bit is set, and the rebind is
     * requested last. The pass that follows therefore sees the new view model, with its bit
     * already marked.
     */
    @Override
    public void setViewModel(OpportunityDetailsViewModel ViewModel) {
        // Slot 14 registers the view model itself, so its property notifications reach
        // onChangeViewModel. A null argument drops the previous registration.
        updateRegistration(14, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 14 is in every view-model-derived mask, since each observable field is read off
            // the view model. Replacing the view model re-reads and re-registers all of them.
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that the property with BR id 64 changed.
        notifyPropertyChanged(64);
        // Several setter calls made before the pass runs are applied together, because each one
        // only ORs its bit into mDirtyFlags.
        super.requestRebind();
    }
    /**
     * A null handler is accepted. The next pass then removes the click listener from both action
     * buttons and passes null on to the header.
     */
    @Override
    public void setEventHandler(ViewClickListener EventHandler) {
        this.eventHandler = EventHandler;
        synchronized(this) {
            // Bit 38. The event handler is not registered as an observable, so only this setter or
            // a full rebind changes the click wiring.
            mDirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration, and slot N marks bit 1L << N in
     * mDirtyFlags; for example, slot 33 (lodging notes) marks 0x200000000L. Bit 38 is the event
     * handler, bits 39 to 41 are three view-model properties, and bit 42 is the full rebind. Ids
     * above 37 return false. A new slot needs the 38 passed to super() raised and a bit that no
     * existing mask already uses.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts object to the type that executeBindings registers for that slot. For
        // example, slot 3 always holds an ObservableBoolean and slot 4 an ObservableField<String>,
        // so a new slot's cast here must match its updateRegistration call.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelJobTitle(((ObservableField<String>) object), fieldId);
            case 1 :
                return onChangeViewModelSubtitle(((ObservableField<String>) object), fieldId);
            case 2 :
                return onChangeViewModelLodgingFormViewModelRoommateName(((ObservableField<String>) object), fieldId);
            case 3 :
                return onChangeViewModelIsLodging(((ObservableBoolean) object), fieldId);
            case 4 :
                return onChangeViewModelJobLocation(((ObservableField<String>) object), fieldId);
            case 5 :
                return onChangeViewModelDuties(((ObservableField<String>) object), fieldId);
            case 6 :
                return onChangeViewModelHasEquipment(((ObservableBoolean) object), fieldId);
            case 7 :
                return onChangeViewModelShowClosedState(((ObservableBoolean) object), fieldId);
            case 8 :
                return onChangeViewModelHasJobDuties(((ObservableBoolean) object), fieldId);
            case 9 :
                return onChangeViewModelRegularEndTime(((ObservableField<String>) object), fieldId);
            case 10 :
                return onChangeViewModelIsLoading(((ObservableBoolean) object), fieldId);
            case 11 :
                return onChangeViewModelJobName(((ObservableField<String>) object), fieldId);
            case 12 :
                // Slot 12 carries the included header binding rather than a view-model field, so
                // header notifications are routed to onChangeHeaderBack.
                return onChangeHeaderBack(((CardActionBinding) object), fieldId);
            case 13 :
                return onChangeViewModelRegularStartTime(((ObservableField<String>) object), fieldId);
            case 14 :
                return onChangeViewModel(((OpportunityDetailsViewModel) object), fieldId);
            case 15 :
                return onChangeViewModelStartDate(((ObservableField<String>) object), fieldId);
            case 16 :
                return onChangeViewModelHasEndDate(((ObservableBoolean) object), fieldId);
            case 17 :
                return onChangeViewModelHasSkills(((ObservableBoolean) object), fieldId);
            case 18 :
                return onChangeViewModelIsActionEnabled(((ObservableBoolean) object), fieldId);
            case 19 :
                return onChangeViewModelClosed(((ObservableField<String>) object), fieldId);
            case 20 :
                return onChangeViewModelRate(((ObservableField<String>) object), fieldId);
            case 21 :
                return onChangeViewModelShowLodgingDetails(((ObservableBoolean) object), fieldId);
            case 22 :
                return onChangeViewModelShowLodgingOptions(((ObservableBoolean) object), fieldId);
            case 23 :
                return onChangeViewModelJobCode(((ObservableField<String>) object), fieldId);
            case 24 :
                return onChangeViewModelShowApplyButton(((ObservableBoolean) object), fieldId);
            case 25 :
                return onChangeViewModelLodgingDetails(((ObservableField<String>) object), fieldId);
            case 26 :
                return onChangeViewModelDutyLabel(((ObservableField<String>) object), fieldId);
            case 27 :
                // Slot 27 holds the nested lodging form view model itself. Its two observed fields
                // use slots 2 and 33.
                return onChangeViewModelLodgingFormViewModel(((LodgingFormViewModel) object), fieldId);
            case 28 :
                return onChangeViewModelOptionText(((ObservableField<String>) object), fieldId);
            case 29 :
                return onChangeViewModelIsDirectHire(((ObservableBoolean) object), fieldId);
            case 30 :
                return onChangeViewModelAddress(((ObservableField<String>) object), fieldId);
            case 31 :
                return onChangeViewModelEquipmentString(((ObservableField<String>) object), fieldId);
            case 32 :
                return onChangeViewModelIsOpen(((ObservableBoolean) object), fieldId);
            case 33 :
                return onChangeViewModelLodgingFormViewModelNotes(((ObservableField<String>) object), fieldId);
            case 34 :
                return onChangeViewModelPerDiem(((ObservableField<String>) object), fieldId);
            case 35 :
                return onChangeViewModelMessageText(((ObservableField<String>) object), fieldId);
            case 36 :
                return onChangeViewModelHourlyMileage(((ObservableField<String>) object), fieldId);
            case 37 :
                return onChangeViewModelHasLodging(((ObservableBoolean) object), fieldId);
        }
        // An id outside 0 to 37 falls through to here, sets no bit and requests no rebind.
        return false;
    }
    /**
     * The single-field handlers below share one rule. Only fieldId 0, the all-properties
     * notification that ObservableField and ObservableBoolean send on set(), marks the field's
     * bit. Anything else returns false. Returning true is what makes the base class request a
     * rebind.
     */
    private boolean onChangeViewModelJobTitle(ObservableField<String> ViewModelJobTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 appears only in the masks for reading jobTitle through slot 0 and for
                    // writing distanceLabel's text, so a title change rewrites that one view.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 leads only to jobTypeLabel being re-read and written into slotValue's
                    // text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLodgingFormViewModelRoommateName(ObservableField<String> ViewModelLodgingFormViewModelRoommateName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 re-reads only roommateName inside the lodging form block and rewrites
                    // locationValue.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLodging(ObservableBoolean ViewModelIsLodging, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 re-reads isLodging and updates only noteIcon's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJobLocation(ObservableField<String> ViewModelJobLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 4 re-reads jobLocation and rewrites only subtitleText.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuties(ObservableField<String> ViewModelDuties, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 5 re-reads dutiesText and rewrites only shiftEndValue's text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasEquipment(ObservableBoolean ViewModelHasEquipment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 6 updates the visibility of both shiftList and shiftLabel.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowClosedState(ObservableBoolean ViewModelShowClosedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 7 updates only startButton's visibility.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasJobDuties(ObservableBoolean ViewModelHasJobDuties, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 8 updates the visibility of both shiftEndLabel and shiftEndValue.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegularEndTime(ObservableField<String> ViewModelRegularEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 9 re-reads regularEndTime into rateValue's text.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 10 updates only editButtonLayout's visibility.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJobName(ObservableField<String> ViewModelJobName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 11 observes the same jobTitle field that slot 0 observes, so both
                    // registrations hear a single set() on it. Bits 0 and 11 are then both marked,
                    // and distanceLabel and noteLabel are both refreshed.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests bit 12 alone. A header change only schedules a pass, and
     * the header redraws through executeBindingsOn.
     */
    private boolean onChangeHeaderBack(CardActionBinding HeaderBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegularStartTime(ObservableField<String> ViewModelRegularStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 13 re-reads regularStartTime into zipValue's text.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides the all-properties notification (fieldId 0), three bindable properties are watched.
     * BR id 92 sets bit 39, read only by the equipment adapter mask 0x48000004000L. Id 134 sets
     * bit 40 for the skill adapter mask 0x50000004000L. Id 139 sets bit 41 for the video adapter
     * mask 0x60000004000L. Any other property id returns false and schedules no rebind.
     */
    private boolean onChangeViewModel(OpportunityDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Because bit 14 is in every view-model mask, an all-properties notification
                    // from the view model reloads every field, just as replacing it through
                    // setViewModel does.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDate(ObservableField<String> ViewModelStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 15 re-reads startDateText into addressDetail's text.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasEndDate(ObservableBoolean ViewModelHasEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 16 updates the visibility of addressList and addressLabel.
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSkills(ObservableBoolean ViewModelHasSkills, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 17 updates the visibility of slotLabel and slotValue.
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsActionEnabled(ObservableBoolean ViewModelIsActionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 18 changes only whether primaryButton is enabled.
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClosed(ObservableField<String> ViewModelClosed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 19 re-reads closedText into startButton's text.
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRate(ObservableField<String> ViewModelRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 20 re-reads payRateText into labelText.
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLodgingDetails(ObservableBoolean ViewModelShowLodgingDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 21 re-reads isLodgingAlreadyExists and flips attachmentDetail and
                    // travelLayout together.
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLodgingOptions(ObservableBoolean ViewModelShowLodgingOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 22 updates only requirementTitle's visibility.
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJobCode(ObservableField<String> ViewModelJobCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 23 re-reads jobCode into shiftNoteText.
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowApplyButton(ObservableBoolean ViewModelShowApplyButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 24 updates only primaryButton's visibility.
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLodgingDetails(ObservableField<String> ViewModelLodgingDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 25 re-reads lodgingNotesText into attachmentDetail's text. That view's
                    // visibility is driven separately by bit 21.
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDutyLabel(ObservableField<String> ViewModelDutyLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 26 re-reads dutyLabel and passes it to setImageUrl for calendarIcon.
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLodgingFormViewModel(LodgingFormViewModel ViewModelLodgingFormViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 27 sits in both nested lodging-form masks, so replacing the lodging form
                    // re-reads roommateName and notes and moves slots 2 and 33 onto the new
                    // object.
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionText(ObservableField<String> ViewModelOptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 28 re-reads lodgingOptionText into addressTitle.
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDirectHire(ObservableBoolean ViewModelIsDirectHire, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 29 updates the visibility of calendarContainer and timeTitle together.
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 30 re-reads jobLocationText into primaryButton's text, not into
                    // subtitleText.
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEquipmentString(ObservableField<String> ViewModelEquipmentString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 31 re-reads equipmentLabel into maskedInput.
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOpen(ObservableBoolean ViewModelIsOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 32 changes only whether startButton is enabled.
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLodgingFormViewModelNotes(ObservableField<String> ViewModelLodgingFormViewModelNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 33 re-reads the lodging form's notes into slotDetail.
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPerDiem(ObservableField<String> ViewModelPerDiem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 34 rewrites two text views from perDiemText.
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageText(ObservableField<String> ViewModelMessageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 35 re-reads the outer view model's notes, not the lodging form's, into
                    // commentInput.
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHourlyMileage(ObservableField<String> ViewModelHourlyMileage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 36 re-reads ratePerMileText into two text views.
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasLodging(ObservableBoolean ViewModelHasLodging, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 37 updates only attachmentContainer's visibility.
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each value is read only when its mask hits the snapshot, and each view is written under the
     * same mask, so unchanged views are left alone. A null view model or field yields null strings
     * and false booleans.
     */
    @Override
    protected void executeBindings() {
        // Holds the snapshot for this pass. Every mask below tests this local copy, never the
        // field.
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A field change that arrives during this
        // pass sets fresh bits and requests another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlags_1 = 0L;
        }
        // Both are read once into locals. A setter called mid-pass marks its bit again, and the
        // change is applied on the next pass.
        OpportunityDetailsViewModel viewModel = OpportunityDetailsBindingImpl.this.viewModel;
        ViewClickListener eventHandler = OpportunityDetailsBindingImpl.this.eventHandler;
        EquipmentAdapter viewModelEquipmentAdapter;
        SkillAdapter viewModelSkillAdapter;
        String viewModelSubtitle;
        int viewModelIsLodgingVisibility;
        VideoAdapter viewModelVideoAdapter;
        String viewModelJobLocation;
        String viewModelDuties;
        int viewModelHasLodgingVisibility;
        String viewModelRegularStartTime;
        String viewModelStartDate;
        int viewModelIsLoadingVisibility;
        boolean viewModelIsActionEnabled;
        String viewModelRate;
        String viewModelClosed;
        int travelLayoutVisibility;
        int lodgingDetailsVisibility;
        int viewModelShowLodgingOptionsVisibility;
        int viewModelShowApplyButtonVisibility;
        String viewModelDutyLabel;
        String viewModelLodgingDetails;
        int viewModelIsDirectHireVisibility;
        String viewModelOptionText;
        String viewModelEquipmentString;
        String viewModelJobTitle;
        boolean viewModelIsOpen;
        String viewModelMessageText;
        String viewModelRegularEndTime;
        String viewModelJobName;
        String viewModelJobCode;
        String viewModelLodgingFormViewModelRoommateName;
        String viewModelAddress;
        String viewModelLodgingFormViewModelNotes;
        int viewModelShowClosedStateVisibility;
        int viewModelHasSkillsVisibility;
        int viewModelHasEquipmentVisibility;
        int viewModelHasJobDutiesVisibility;
        String viewModelHourlyMileage;
        String viewModelPerDiem;
        int viewModelHasEndDateVisibility;

        // Bit 12 (the header) and bit 38 (the event handler) are left out of this mask. A change
        // to only those two skips the whole view-model block, and every local takes its
        // placeholder from the else branch below.
        if ((0x7bfffffefffL & dirtyFlags) != 0L) {
            // 0x40000004001L is bits 0, 14 and 42: the title's own bit, a view-model replacement
            // and a full rebind. Every single-field block below uses this three-bit shape with its
            // own bit in place of bit 0.
            if ((dirtyFlags & 0x40000004001L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.jobTitle;
                } else {
                    field = null;
                }
                // Registering on each pass moves the listener to whichever field object the
                // current view model holds. A null field clears slot 0. The other fields below
                // follow the same pattern.
                updateRegistration(0, field);
                if (field != null) {
                    viewModelJobTitle = field.get();
                } else {
                    viewModelJobTitle = null;
                }
            } else {
                viewModelJobTitle = null;
            }
            // Reads viewModel.jobTypeLabel, under slot 1 and bit 1, into the local named
            // viewModelSubtitle.
            if ((dirtyFlags & 0x40000004002L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.jobTypeLabel;
                } else {
                    field = null;
                }
                updateRegistration(1, field);
                if (field != null) {
                    viewModelSubtitle = field.get();
                } else {
                    viewModelSubtitle = null;
                }
            } else {
                viewModelSubtitle = null;
            }
            // isLodging is re-read on bits 3, 14 or 42. A false or null flag hides the lodging
            // icon.
            long isLodgingDirty = dirtyFlags & 0x40000004008L;
            if (isLodgingDirty != 0L) {
                ObservableBoolean flag;
                if (viewModel != null) {
                    flag = viewModel.isLodging;
                } else {
                    flag = null;
                }
                updateRegistration(3, flag);
                boolean isLodging;
                if (flag != null) {
                    isLodging = flag.get();
                } else {
                    isLodging = false;
                }
                if (isLodgingDirty != 0L) {
                    dirtyFlags |= isLodging ? 4503599627370496L : 2251799813685248L;
                }
                // For example, isLodging true gives VISIBLE, and noteIcon is shown under the same
                // mask further down.
                if (!isLodging) {
                    viewModelIsLodgingVisibility = View.GONE;
                } else {
                    viewModelIsLodgingVisibility = View.VISIBLE;
                }
            } else {
                // The 0 placeholders equal View.VISIBLE. Each visibility is written to a view only
                // under the same mask that computed it, so a placeholder never reaches a view.
                viewModelIsLodgingVisibility = 0;
            }
            // jobLocation, registered in slot 4, ends up as subtitleText's text.
            if ((dirtyFlags & 0x40000004010L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.jobLocation;
                } else {
                    field = null;
                }
                updateRegistration(4, field);
                if (field != null) {
                    viewModelJobLocation = field.get();
                } else {
                    viewModelJobLocation = null;
                }
            } else {
                viewModelJobLocation = null;
            }
            if ((dirtyFlags & 0x40000004020L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.dutiesText;
                } else {
                    field = null;
                }
                updateRegistration(5, field);
                if (field != null) {
                    viewModelDuties = field.get();
                } else {
                    viewModelDuties = null;
                }
            } else {
                viewModelDuties = null;
            }
            // Same shape as isLodging: bits 6, 14 and 42, with a null view model or flag counted
            // as false, which hides both equipment views.
            long hasEquipmentDirty = dirtyFlags & 0x40000004040L;
            if (hasEquipmentDirty != 0L) {
                ObservableBoolean flag;
                if (viewModel != null) {
                    flag = viewModel.hasEquipment;
                } else {
                    flag = null;
                }
                updateRegistration(6, flag);
                boolean hasEquipment;
                if (flag != null) {
                    hasEquipment = flag.get();
                } else {
                    hasEquipment = false;
                }
                if (hasEquipmentDirty != 0L) {
                    dirtyFlags |= hasEquipment ? 70368744177664L : 35184372088832L;
                }
                if (!hasEquipment) {
                    viewModelHasEquipmentVisibility = View.GONE;
                } else {
                    viewModelHasEquipmentVisibility = View.VISIBLE;
                }
            } else {
                viewModelHasEquipmentVisibility = 0;
            }
            // showClosedState, in slot 7, decides startButton's visibility. Its value is tested
            // inline and not kept in a local.
            if ((dirtyFlags & 0x40000004080L) != 0L) {
                ObservableBoolean flag;
                if (viewModel != null) {
                    flag = viewModel.showClosedState;
                } else {
                    flag = null;
                }
                updateRegistration(7, flag);
                // A null flag counts as false, so the decline button stays GONE until
                // showClosedState is set.
                if (flag != null ? !flag.get() : true) {
                    viewModelShowClosedStateVisibility = View.GONE;
                } else {
                    viewModelShowClosedStateVisibility = View.VISIBLE;
                }
            } else {
                viewModelShowClosedStateVisibility = 0;
            }
            // hasJobDuties, in slot 8, drives the visibility of shiftEndLabel and shiftEndValue. A
            // null view model or flag counts as false and hides both.
            if ((dirtyFlags & 0x40000004100L) != 0L) {
                ObservableBoolean flag;
                if (viewModel != null) {
                    flag = viewModel.hasJobDuties;
                } else {
                    flag = null;
                }
                updateRegistration(8, flag);
                if (flag != null ? !flag.get() : true) {
                    viewModelHasJobDutiesVisibility = View.GONE;
                } else {
                    viewModelHasJobDutiesVisibility = View.VISIBLE;
                }
            } else {
                viewModelHasJobDutiesVisibility = 0;
            }
            if ((dirtyFlags & 0x40000004200L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.regularEndTime;
                } else {
                    field = null;
                }
                updateRegistration(9, field);
                if (field != null) {
                    viewModelRegularEndTime = field.get();
                } else {
                    viewModelRegularEndTime = null;
                }
            } else {
                viewModelRegularEndTime = null;
            }
            if ((dirtyFlags & 0x40000004400L) != 0L) {
                ObservableBoolean flag;
                if (viewModel != null) {
                    flag = viewModel.isLoading;
                } else {
                    flag = null;
                }
                updateRegistration(10, flag);
                // For example, isLoading true gives VISIBLE, so editButtonLayout is shown while
                // loading and hidden otherwise.
                if (flag != null ? !flag.get() : true) {
                    viewModelIsLoadingVisibility = View.GONE;
                } else {
                    viewModelIsLoadingVisibility = View.VISIBLE;
                }
            } else {
                viewModelIsLoadingVisibility = 0;
            }
            // Reads the same jobTitle object as slot 0, but under slot 11 and bit 11. noteLabel
            // gets this copy, while distanceLabel gets the one read through slot 0.
            if ((dirtyFlags & 0x40000004800L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.jobTitle;
                } else {
                    field = null;
                }
                updateRegistration(11, field);
                if (field != null) {
                    viewModelJobName = field.get();
                } else {
                    viewModelJobName = null;
                }
            } else {
                viewModelJobName = null;
            }
            // 0x40000006000L is bits 13, 14 and 42. Bits 13 and 14 share one hex digit, which
            // gives the 6.
            if ((dirtyFlags & 0x40000006000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.regularStartTime;
                } else {
                    field = null;
                }
                updateRegistration(13, field);
                if (field != null) {
                    viewModelRegularStartTime = field.get();
                } else {
                    viewModelRegularStartTime = null;
                }
            } else {
                viewModelRegularStartTime = null;
            }
            // 0x4000000c000L is bits 14 and 15, which make the c (8 + 4), plus bit 42.
            if ((dirtyFlags & 0x4000000c000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.startDateText;
                } else {
                    field = null;
                }
                updateRegistration(15, field);
                if (field != null) {
                    viewModelStartDate = field.get();
                } else {
                    viewModelStartDate = null;
                }
            } else {
                viewModelStartDate = null;
            }
            // hasEndDate drives the visibility of addressList and addressLabel. A null view model
            // or flag hides both.
            long hasEndDateDirty = dirtyFlags & 0x40000014000L;
            if (hasEndDateDirty != 0L) {
                ObservableBoolean flag;
                if (viewModel != null) {
                    flag = viewModel.hasEndDate;
                } else {
                    flag = null;
                }
                updateRegistration(16, flag);
                boolean hasEndDate;
                if (flag != null) {
                    hasEndDate = flag.get();
                } else {
                    hasEndDate = false;
                }
                if (hasEndDateDirty != 0L) {
                    dirtyFlags |= hasEndDate ? 18014398509481984L : 9007199254740992L;
                }
                if (!hasEndDate) {
                    viewModelHasEndDateVisibility = View.GONE;
                } else {
                    viewModelHasEndDateVisibility = View.VISIBLE;
                }
            } else {
                viewModelHasEndDateVisibility = 0;
            }
            // hasSkills is re-read on bits 14, 17 or 42. A false or null flag yields GONE.
            long hasSkillsDirty = dirtyFlags & 0x40000024000L;
            if (hasSkillsDirty != 0L) {
                ObservableBoolean flag;
                if (viewModel != null) {
                    flag = viewModel.hasSkills;
                } else {
                    flag = null;
                }
                updateRegistration(17, flag);
                boolean hasSkills;
                if (flag != null) {
                    hasSkills = flag.get();
                } else {
                    hasSkills = false;
                }
                if (hasSkillsDirty != 0L) {
                    dirtyFlags |= hasSkills ? 1152921504606846976L : 576460752303423488L;
                }
                if (!hasSkills) {
                    viewModelHasSkillsVisibility = View.GONE;
                } else {
                    viewModelHasSkillsVisibility = View.VISIBLE;
                }
            } else {
                viewModelHasSkillsVisibility = 0;
            }
            // The adapters come from getters and are not registered. They refresh on the view
            // model's own property notifications (bit 39 here, bits 40 and 41 for skills and
            // videos), on a view-model replacement, or on a full rebind.
            if ((dirtyFlags & 0x48000004000L) != 0L && viewModel != null) {
                // Read only when viewModel is non-null. When the mask hits with a null view model,
                // null is passed to setEquipmentAdapter under the same mask.
                viewModelEquipmentAdapter = viewModel.getEquipmentAdapter();
            } else {
                viewModelEquipmentAdapter = null;
            }
            // Bits 14, 18 and 42. The result is read back at the primaryButton.setEnabled call
            // below.
            long isActionEnabledDirty = dirtyFlags & 0x40000044000L;
            if (isActionEnabledDirty != 0L) {
                ObservableBoolean flag;
                if (viewModel != null) {
                    flag = viewModel.isActionEnabled;
                } else {
                    flag = null;
                }
                updateRegistration(18, flag);
                if (flag != null) {
                    viewModelIsActionEnabled = flag.get();
                } else {
                    viewModelIsActionEnabled = false;
                }
                if (isActionEnabledDirty != 0L) {
                    dirtyFlags |= viewModelIsActionEnabled ? 281474976710656L : 140737488355328L;
                }
            } else {
                viewModelIsActionEnabled = false;
            }
            // closedText becomes startButton's text, while that button's visibility and enabled
            // state come from other fields.
            if ((dirtyFlags & 0x40000084000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.closedText;
                } else {
                    field = null;
                }
                updateRegistration(19, field);
                if (field != null) {
                    viewModelClosed = field.get();
                } else {
                    viewModelClosed = null;
                }
            } else {
                viewModelClosed = null;
            }
            // payRateText, in slot 20, becomes labelText's text.
            if ((dirtyFlags & 0x40000104000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.payRateText;
                } else {
                    field = null;
                }
                updateRegistration(20, field);
                if (field != null) {
                    viewModelRate = field.get();
                } else {
                    viewModelRate = null;
                }
            } else {
                viewModelRate = null;
            }
            // Reads isLodgingAlreadyExists into the local named showLodgingDetails. The mask is
            // bits 14, 21 and 42.
            long showLodgingDetailsDirty = dirtyFlags & 0x40000204000L;
            if (showLodgingDetailsDirty != 0L) {
                ObservableBoolean flag;
                if (viewModel != null) {
                    flag = viewModel.isLodgingAlreadyExists;
                } else {
                    flag = null;
                }
                updateRegistration(21, flag);
                boolean showLodgingDetails;
                if (flag != null) {
                    showLodgingDetails = flag.get();
                } else {
                    showLodgingDetails = false;
                }
                if (showLodgingDetailsDirty != 0L) {
                    dirtyFlags |= showLodgingDetails ? 289356276058554368L : 144678138029277184L;
                }
                if (showLodgingDetails) {
                    lodgingDetailsVisibility = View.VISIBLE;
                } else {
                    lodgingDetailsVisibility = View.GONE;
                }
                // The lodging details text and the travel layout are always shown opposite each
                // other. When showLodgingDetails is true, details are VISIBLE and travel is GONE,
                // and the reverse otherwise. A null view model or flag counts as false, so travel
                // shows.
                travelLayoutVisibility = showLodgingDetails ? View.GONE : View.VISIBLE;
            } else {
                travelLayoutVisibility = 0;
                lodgingDetailsVisibility = 0;
            }
            // showLodgingOption, in slot 22, drives only requirementTitle's visibility. A null
            // view model or flag hides it.
            long showLodgingOptionsDirty = dirtyFlags & 0x40000404000L;
            if (showLodgingOptionsDirty != 0L) {
                ObservableBoolean flag;
                if (viewModel != null) {
                    flag = viewModel.showLodgingOption;
                } else {
                    flag = null;
                }
                updateRegistration(22, flag);
                boolean showLodgingOptions;
                if (flag != null) {
                    showLodgingOptions = flag.get();
                } else {
                    showLodgingOptions = false;
                }
                if (showLodgingOptionsDirty != 0L) {
                    dirtyFlags |= showLodgingOptions ? 4611686018427387904L : 2305843009213693952L;
                }
                if (!showLodgingOptions) {
                    viewModelShowLodgingOptionsVisibility = View.GONE;
                } else {
                    viewModelShowLodgingOptionsVisibility = View.VISIBLE;
                }
            } else {
                viewModelShowLodgingOptionsVisibility = 0;
            }
            // jobCode, in slot 23, becomes shiftNoteText's text.
            if ((dirtyFlags & 0x40000804000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.jobCode;
                } else {
                    field = null;
                }
                updateRegistration(23, field);
                if (field != null) {
                    viewModelJobCode = field.get();
                } else {
                    viewModelJobCode = null;
                }
            } else {
                viewModelJobCode = null;
            }
            long showApplyButtonDirty = dirtyFlags & 0x40001004000L;
            if (showApplyButtonDirty != 0L) {
                ObservableBoolean flag;
                if (viewModel != null) {
                    flag = viewModel.showApplyButton;
                } else {
                    flag = null;
                }
                updateRegistration(24, flag);
                boolean showApplyButton;
                if (flag != null) {
                    showApplyButton = flag.get();
                } else {
                    showApplyButton = false;
                }
                if (showApplyButtonDirty != 0L && !showApplyButton) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                // For example, showApplyButton false gives GONE, and primaryButton is hidden
                // whatever its enabled state.
                if (!showApplyButton) {
                    viewModelShowApplyButtonVisibility = View.GONE;
                } else {
                    viewModelShowApplyButtonVisibility = View.VISIBLE;
                }
            } else {
                viewModelShowApplyButtonVisibility = 0;
            }
            // lodgingNotesText, in slot 25, becomes attachmentDetail's text. That view is shown or
            // hidden by the showLodgingDetails block above.
            if ((dirtyFlags & 0x40002004000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.lodgingNotesText;
                } else {
                    field = null;
                }
                updateRegistration(25, field);
                if (field != null) {
                    viewModelLodgingDetails = field.get();
                } else {
                    viewModelLodgingDetails = null;
                }
            } else {
                viewModelLodgingDetails = null;
            }
            // dutyLabel, in slot 26, is later handed to ImageBindingAdapter.setImageUrl for
            // calendarIcon, even when it is null.
            if ((dirtyFlags & 0x40004004000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.dutyLabel;
                } else {
                    field = null;
                }
                updateRegistration(26, field);
                if (field != null) {
                    viewModelDutyLabel = field.get();
                } else {
                    viewModelDutyLabel = null;
                }
            } else {
                viewModelDutyLabel = null;
            }
            // The mask covers bits 2, 14, 27, 33 and 42. Replacing the lodging form view model
            // (bit 27) re-reads both nested fields and moves their registrations to the new
            // object. A change to only roommateName (bit 2) or only notes (bit 33) re-reads just
            // that one.
            if ((dirtyFlags & 0x40208004004L) != 0L) {
                LodgingFormViewModel viewModelLodgingFormViewModel;
                if (viewModel != null) {
                    viewModelLodgingFormViewModel = viewModel.lodgingForm;
                } else {
                    viewModelLodgingFormViewModel = null;
                }
                // Slot 27 is registered before its fields. A swapped lodging form view model then
                // reports through onChangeViewModelLodgingFormViewModel, and bit 27 sits in both
                // nested masks below.
                updateRegistration(27, viewModelLodgingFormViewModel);
                // The nested mask 0x40008004004L is bits 2, 14, 27 and 42. A notes-only change
                // (bit 33) enters the outer block but fails this test, so roommateName is neither
                // re-read nor written.
                if ((dirtyFlags & 0x40008004004L) != 0L) {
                    ObservableField<String> field;
                    if (viewModelLodgingFormViewModel != null) {
                        field = viewModelLodgingFormViewModel.roommateName;
                    } else {
                        field = null;
                    }
                    updateRegistration(2, field);
                    if (field != null) {
                        viewModelLodgingFormViewModelRoommateName = field.get();
                    } else {
                        viewModelLodgingFormViewModelRoommateName = null;
                    }
                } else {
                    viewModelLodgingFormViewModelRoommateName = null;
                }
                // 0x40208004000L drops bit 2 and adds bit 33. A roommate-only change leaves notes
                // null here, and slotDetail is not written, because its write mask is this same
                // value.
                if ((dirtyFlags & 0x40208004000L) != 0L) {
                    ObservableField<String> field;
                    if (viewModelLodgingFormViewModel != null) {
                        field = viewModelLodgingFormViewModel.notes;
                    } else {
                        field = null;
                    }
                    updateRegistration(33, field);
                    if (field != null) {
                        viewModelLodgingFormViewModelNotes = field.get();
                    } else {
                        viewModelLodgingFormViewModelNotes = null;
                    }
                } else {
                    viewModelLodgingFormViewModelNotes = null;
                }
            } else {
                // When the outer mask misses, both stay null. Neither view is written, because the
                // locationValue and slotDetail masks are both subsets of the outer mask.
                viewModelLodgingFormViewModelRoommateName = null;
                viewModelLodgingFormViewModelNotes = null;
            }
            // lodgingOptionText, in slot 28, becomes addressTitle's text.
            if ((dirtyFlags & 0x40010004000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.lodgingOptionText;
                } else {
                    field = null;
                }
                updateRegistration(28, field);
                if (field != null) {
                    viewModelOptionText = field.get();
                } else {
                    viewModelOptionText = null;
                }
            } else {
                viewModelOptionText = null;
            }
            // The video adapter mask 0x60000004000L is bits 14, 41 and 42. A null view model gives
            // a null adapter for requirementList.
            if ((dirtyFlags & 0x60000004000L) != 0L && viewModel != null) {
                viewModelVideoAdapter = viewModel.getVideoAdapter();
            } else {
                viewModelVideoAdapter = null;
            }
            long isDirectHireDirty = dirtyFlags & 0x40020004000L;
            if (isDirectHireDirty != 0L) {
                ObservableBoolean flag;
                if (viewModel != null) {
                    flag = viewModel.isDirectHire;
                } else {
                    flag = null;
                }
                updateRegistration(29, flag);
                boolean isDirectHire;
                if (flag != null) {
                    isDirectHire = flag.get();
                } else {
                    isDirectHire = false;
                }
                if (isDirectHireDirty != 0L) {
                    dirtyFlags |= isDirectHire ? 72057594037927936L : 36028797018963968L;
                }
                // The test is inverted: a direct hire hides the calendar views. A null view model
                // or flag counts as false, which leaves them visible.
                if (isDirectHire) {
                    viewModelIsDirectHireVisibility = View.GONE;
                } else {
                    viewModelIsDirectHireVisibility = View.VISIBLE;
                }
            } else {
                viewModelIsDirectHireVisibility = 0;
            }
            // jobLocationText, in slot 30, becomes primaryButton's text. It is separate from the
            // jobLocation field in slot 4.
            if ((dirtyFlags & 0x40040004000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.jobLocationText;
                } else {
                    field = null;
                }
                updateRegistration(30, field);
                if (field != null) {
                    viewModelAddress = field.get();
                } else {
                    viewModelAddress = null;
                }
            } else {
                viewModelAddress = null;
            }
            // equipmentLabel, in slot 31, becomes maskedInput's text.
            if ((dirtyFlags & 0x40080004000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.equipmentLabel;
                } else {
                    field = null;
                }
                updateRegistration(31, field);
                if (field != null) {
                    viewModelEquipmentString = field.get();
                } else {
                    viewModelEquipmentString = null;
                }
            } else {
                viewModelEquipmentString = null;
            }
            // Bits 14, 32 and 42. The result is read back at the startButton.setEnabled call
            // below.
            long isOpenDirty = dirtyFlags & 0x40100004000L;
            if (isOpenDirty != 0L) {
                ObservableBoolean flag;
                if (viewModel != null) {
                    flag = viewModel.isOpen;
                } else {
                    flag = null;
                }
                updateRegistration(32, flag);
                if (flag != null) {
                    viewModelIsOpen = flag.get();
                } else {
                    viewModelIsOpen = false;
                }
                if (isOpenDirty != 0L) {
                    dirtyFlags |= viewModelIsOpen ? 17592186044416L : 8796093022208L;
                }
            } else {
                viewModelIsOpen = false;
            }
            // The skill adapter mask 0x50000004000L is bits 14, 40 and 42. The adapter goes to
            // addressList.
            if ((dirtyFlags & 0x50000004000L) != 0L && viewModel != null) {
                viewModelSkillAdapter = viewModel.getSkillAdapter();
            } else {
                viewModelSkillAdapter = null;
            }
            // perDiemText, in slot 34, is later written into two text views.
            if ((dirtyFlags & 0x40400004000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.perDiemText;
                } else {
                    field = null;
                }
                updateRegistration(34, field);
                if (field != null) {
                    viewModelPerDiem = field.get();
                } else {
                    viewModelPerDiem = null;
                }
            } else {
                viewModelPerDiem = null;
            }
            // viewModel.notes, in slot 35, is distinct from the lodging form's notes in slot 33
            // and ends up in commentInput.
            if ((dirtyFlags & 0x40800004000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.notes;
                } else {
                    field = null;
                }
                updateRegistration(35, field);
                if (field != null) {
                    viewModelMessageText = field.get();
                } else {
                    viewModelMessageText = null;
                }
            } else {
                viewModelMessageText = null;
            }
            // ratePerMileText, in slot 36, is later written into two text views.
            if ((dirtyFlags & 0x41000004000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.ratePerMileText;
                } else {
                    field = null;
                }
                updateRegistration(36, field);
                if (field != null) {
                    viewModelHourlyMileage = field.get();
                } else {
                    viewModelHourlyMileage = null;
                }
            } else {
                viewModelHourlyMileage = null;
            }
            // 0x42000004000L is bits 14, 37 and 42. hasLodging drives only attachmentContainer.
            if ((dirtyFlags & 0x42000004000L) != 0L) {
                ObservableBoolean flag;
                if (viewModel != null) {
                    flag = viewModel.hasLodging;
                } else {
                    flag = null;
                }
                updateRegistration(37, flag);
                // A null view model or flag hides the lodging layout.
                viewModelHasLodgingVisibility = (flag != null ? flag.get() : false) ? View.VISIBLE : View.GONE;
            } else {
                viewModelHasLodgingVisibility = 0;
            }
        } else {
            // Reached only when the dirty bits lie within bits 12 and 38. Every view write below
            // that uses these locals has a mask of view-model bits plus bit 42, so none of these
            // placeholders is ever written to a view.
            viewModelEquipmentString = null;
            viewModelAddress = null;
            viewModelRate = null;
            viewModelDutyLabel = null;
            viewModelJobLocation = null;
            viewModelIsDirectHireVisibility = 0;
            viewModelIsActionEnabled = false;
            viewModelShowApplyButtonVisibility = 0;
            viewModelIsOpen = false;
            viewModelShowClosedStateVisibility = 0;
            viewModelLodgingFormViewModelNotes = null;
            viewModelClosed = null;
            viewModelStartDate = null;
            viewModelOptionText = null;
            viewModelLodgingFormViewModelRoommateName = null;
            viewModelPerDiem = null;
            viewModelHourlyMileage = null;
            viewModelMessageText = null;
            viewModelLodgingDetails = null;
            viewModelJobName = null;
            viewModelJobCode = null;
            viewModelEquipmentAdapter = null;
            viewModelRegularEndTime = null;
            viewModelHasSkillsVisibility = 0;
            viewModelRegularStartTime = null;
            viewModelSkillAdapter = null;
            viewModelJobTitle = null;
            viewModelSubtitle = null;
            viewModelHasEquipmentVisibility = 0;
            viewModelHasJobDutiesVisibility = 0;
            viewModelIsLodgingVisibility = 0;
            viewModelHasLodgingVisibility = 0;
            lodgingDetailsVisibility = 0;
            travelLayoutVisibility = 0;
            viewModelIsLoadingVisibility = 0;
            viewModelHasEndDateVisibility = 0;
            viewModelShowLodgingOptionsVisibility = 0;
            viewModelVideoAdapter = null;
            viewModelDuties = null;
        }
        // Bits 38 and 42. The button click wiring and the header's handler change only through
        // setEventHandler or a full rebind.
        long eventHandlerDirty = dirtyFlags & 0x44000000000L;
        OpportunityDetailsBindingImpl.ClickHandler eventHandlerOnClick;
        // One ClickHandler is created lazily and reused across passes; only its target changes. A
        // null eventHandler leaves eventHandlerOnClick null, so both buttons lose their click
        // listener.
        if (eventHandlerDirty != 0L && eventHandler != null) {
            OpportunityDetailsBindingImpl.ClickHandler handler = this.clickListener;
            if (handler == null) {
                handler = new OpportunityDetailsBindingImpl.ClickHandler();
                this.clickListener = handler;
            }
            // eventHandler is non-null here, so setListener always returns the handler itself and
            // never null.
            eventHandlerOnClick = handler.setListener(eventHandler);
        } else {
            eventHandlerOnClick = null;
        }
        if ((dirtyFlags & 0x40000044000L) != 0L) {
            // Enabled state follows isActionEnabled (bits 14, 18 and 42). A null view model or
            // flag leaves the accept button disabled.
            this.primaryButton.setEnabled(viewModelIsActionEnabled);
        }
        // Both buttons share one ClickHandler instance, so a new event handler retargets both of
        // them at once.
        if (eventHandlerDirty != 0L) {
            this.primaryButton.setOnClickListener(eventHandlerOnClick);
            this.startButton.setOnClickListener(eventHandlerOnClick);
            // The header receives the raw event handler, not the wrapper. Its own pass applies it
            // when executeBindingsOn runs at the end.
            this.shiftInclude.setHandler(eventHandler);
        }
        // subtitleText shows jobLocation and is written under bits 4, 14 and 42.
        if ((dirtyFlags & 0x40000004010L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelJobLocation);
        }
        // primaryButton takes its visibility from showApplyButton, its enabled state from
        // isActionEnabled and its text from jobLocationText, so each of the three changes
        // independently.
        if ((0x40001004000L & dirtyFlags) != 0L) {
            this.primaryButton.setVisibility(viewModelShowApplyButtonVisibility);
        }
        if ((0x40040004000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModelAddress);
        }
        // maskedInput shows equipmentLabel and is written under bits 14, 31 and 42.
        if ((0x40080004000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maskedInput, viewModelEquipmentString);
        }
        // labelText shows payRateText and is written under bits 14, 20 and 42.
        if ((0x40000104000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelRate);
        }
        if ((0x40020004000L & dirtyFlags) != 0L) {
            // Both calendar views share the inverted direct-hire visibility computed above.
            this.calendarContainer.setVisibility(viewModelIsDirectHireVisibility);
            this.timeTitle.setVisibility(viewModelIsDirectHireVisibility);
        }
        // calendarIcon gets dutyLabel's string through setImageUrl. What happens with a null
        // string depends on that binding adapter.
        if ((0x40004004000L & dirtyFlags) != 0L) {
            ImageBindingAdapter.setImageUrl(this.calendarIcon, viewModelDutyLabel);
        }
        if ((0x40100004000L & dirtyFlags) != 0L) {
            // Decline is enabled by isOpen, not by isActionEnabled. A null flag disables it.
            this.startButton.setEnabled(viewModelIsOpen);
        }
        // startButton takes its text from closedText, its visibility from showClosedState and its
        // enabled state from isOpen.
        if ((0x40000084000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startButton, viewModelClosed);
        }
        if ((dirtyFlags & 0x40000004080L) != 0L) {
            this.startButton.setVisibility(viewModelShowClosedStateVisibility);
        }
        // slotDetail shows the lodging form's notes and is written under bits 14, 27, 33 and 42.
        if ((0x40208004000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slotDetail, viewModelLodgingFormViewModelNotes);
        }
        if ((0x40000024000L & dirtyFlags) != 0L) {
            this.slotLabel.setVisibility(viewModelHasSkillsVisibility);
            this.slotValue.setVisibility(viewModelHasSkillsVisibility);
        }
        // slotValue's text comes from jobTypeLabel, while its visibility comes from hasSkills just
        // above.
        if ((dirtyFlags & 0x40000004002L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slotValue, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x40000004200L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateValue, viewModelRegularEndTime);
        }
        // shiftList's adapter is set under bits 14, 39 and 42. A null adapter is passed on when
        // the view model is null.
        if ((0x48000004000L & dirtyFlags) != 0L) {
            ImageBindingAdapter.setEquipmentAdapter(this.shiftList, viewModelEquipmentAdapter);
        }
        if ((dirtyFlags & 0x40000004040L) != 0L) {
            this.shiftList.setVisibility(viewModelHasEquipmentVisibility);
            this.shiftLabel.setVisibility(viewModelHasEquipmentVisibility);
        }
        if ((dirtyFlags & 0x40000004100L) != 0L) {
            this.shiftEndLabel.setVisibility(viewModelHasJobDutiesVisibility);
            this.shiftEndValue.setVisibility(viewModelHasJobDutiesVisibility);
        }
        // shiftEndValue's text comes from dutiesText, while its visibility follows hasJobDuties
        // just above.
        if ((dirtyFlags & 0x40000004020L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shiftEndValue, viewModelDuties);
        }
        if ((0x40000804000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shiftNoteText, viewModelJobCode);
        }
        if ((dirtyFlags & 0x40000004800L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteLabel, viewModelJobName);
        }
        // noteIcon is shown only when isLodging is true.
        if ((dirtyFlags & 0x40000004008L) != 0L) {
            this.noteIcon.setVisibility(viewModelIsLodgingVisibility);
        }
        if ((0x42000004000L & dirtyFlags) != 0L) {
            this.attachmentContainer.setVisibility(viewModelHasLodgingVisibility);
        }
        // attachmentDetail's text comes from lodgingNotesText, and its visibility from
        // showLodgingDetails just below.
        if ((0x40002004000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentDetail, viewModelLodgingDetails);
        }
        if ((0x40000204000L & dirtyFlags) != 0L) {
            this.attachmentDetail.setVisibility(lodgingDetailsVisibility);
            this.travelLayout.setVisibility(travelLayoutVisibility);
        }
        // For example, isLoading true makes editButtonLayout VISIBLE, and false or null makes it
        // GONE.
        if ((dirtyFlags & 0x40000004400L) != 0L) {
            this.editButtonLayout.setVisibility(viewModelIsLoadingVisibility);
        }
        if ((0x40800004000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentInput, viewModelMessageText);
        }
        // One field feeds two views here: hourlyMileage fills both commentHint and
        // licenseValue.
        if ((0x41000004000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentHint, viewModelHourlyMileage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseValue, viewModelHourlyMileage);
        }
        // distanceLabel shows jobTitle as read through slot 0.
        if ((dirtyFlags & 0x40000004001L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceLabel, viewModelJobTitle);
        }
        // perDiem likewise fills both distanceValue and certValue.
        if ((0x40400004000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceValue, viewModelPerDiem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.certValue, viewModelPerDiem);
        }
        // Bits 2, 14, 27 and 42. The roommate view updates when the field changes, the lodging
        // form view model is replaced, or the outer view model is replaced.
        if ((0x40008004004L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationValue, viewModelLodgingFormViewModelRoommateName);
        }
        if ((0x40010004000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTitle, viewModelOptionText);
        }
        // addressList receives the skill adapter here, but its visibility comes from hasEndDate
        // just below.
        if ((0x50000004000L & dirtyFlags) != 0L) {
            ImageBindingAdapter.setSkillAdapter(this.addressList, viewModelSkillAdapter);
        }
        if ((dirtyFlags & 0x40000014000L) != 0L) {
            this.addressList.setVisibility(viewModelHasEndDateVisibility);
            this.addressLabel.setVisibility(viewModelHasEndDateVisibility);
        }
        if ((dirtyFlags & 0x4000000c000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressDetail, viewModelStartDate);
        }
        if ((dirtyFlags & 0x40000006000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipValue, viewModelRegularStartTime);
        }
        // requirementList receives the video adapter under bits 14, 41 and 42.
        if ((0x60000004000L & dirtyFlags) != 0L) {
            ImageBindingAdapter.setVideoAdapter(this.requirementList, viewModelVideoAdapter);
        }
        // requirementTitle is shown only when showLodgingOption is true.
        if ((dirtyFlags & 0x40000404000L) != 0L) {
            this.requirementTitle.setVisibility(viewModelShowLodgingOptionsVisibility);
        }
        // This runs last, so the header sees the event handler set above in the same pass. The
        // header's own dirty flags decide what it redraws.
        executeBindingsOn(shiftInclude);
    }
    // Listener Stub Implementations
    public static class ClickHandler implements View.OnClickListener {
        /**
         * The listener every click is forwarded to. setListener replaces it in place, so the views
         * sharing this one handler all forward to the new listener.
         */
        private ViewClickListener value;
        /**
         * A null listener returns null, so no listener is installed. Whenever this handler is
         * attached to a view, value is non-null.
         */
        public OpportunityDetailsBindingImpl.ClickHandler setListener(ViewClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View p0) {
            // Accept and decline both forward here. The listener tells them apart by the view
            // passed in.
            this.value.onViewClick(p0);
        }
    }
}
