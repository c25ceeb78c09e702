/*
 * Binds a clock screen's views to a ClockViewModel and a ViewClickListener, pushing observable
 * view-model values into view text and visibility and sending edits and taps back. Setters and
 * observable callbacks never touch views directly; they only OR bits into mDirtyFlags and request
 * a rebind. executeBindings then snapshots and clears those bits, re-reads only the affected
 * observables, re-registers each one under its fixed slot and applies the matching view updates.
 * Slot n of updateRegistration and case n of onFieldChange share bit 1 << n; bit 39 marks a new
 * click handler, bit 40 a view-model property change with id 250, and bit 41 a full invalidate.
 * Two inverse listeners copy edits in statusText and noteEditText back into supervisorName and
 * payAmount, and two ClickHandler listeners route taps on summaryLayout and leftIcon to onClick.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import adapters.ImageBindingAdapter;
import clicks.ClickHandler;
import app.timeclock.adapters.PunchAdapter;
import com.dortato.sasr.R;
import com.dortato.timeclock.viewmodels.ClockViewModel;
import viewmodel.ViewClickListener;

/**
 * Extends ClockBinding, from which it inherits most view fields and the clockViewModel and
 * clickHandler variables. Implementing ClickCallback lets the two ClickHandler listeners built in
 * the constructor report taps back through onClick(int, View).
 */
public class TimeClockBinding extends ClockBinding implements ClickHandler.ClickCallback {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that are looked up only by id, each mapped to its slot in the bindings array.
     * Slots 55 to 107 follow the tagged views in slots 0 to 54, which makes up the 108 slots
     * passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.parentScroll lands in slot 55, which the private constructor casts to
        // the ScrollView it passes to ClockBinding. Changing a slot number here without changing
        // the matching cast would hand the wrong view to that parameter.
        sViewsWithIds.put(R.id.parentScroll, 55);
        sViewsWithIds.put(R.id.parentLayout, 56);
        sViewsWithIds.put(R.id.agencyLayout, 57);
        sViewsWithIds.put(R.id.agencyName, 58);
        sViewsWithIds.put(R.id.agencyContactNo, 59);
        sViewsWithIds.put(R.id.departmentText, 60);
        sViewsWithIds.put(R.id.departmentValue, 61);
        sViewsWithIds.put(R.id.payCategoryText, 62);
        sViewsWithIds.put(R.id.payCategoryValue, 63);
        sViewsWithIds.put(R.id.lunchPunchLayout, 64);
        sViewsWithIds.put(R.id.endLunchRL, 65);
        sViewsWithIds.put(R.id.punchClockLayout, 66);
        sViewsWithIds.put(R.id.timeClock, 67);
        sViewsWithIds.put(R.id.countUp, 68);
        sViewsWithIds.put(R.id.headingWorkHours, 69);
        sViewsWithIds.put(R.id.hrText, 70);
        sViewsWithIds.put(R.id.countUpTimer, 71);
        sViewsWithIds.put(R.id.extra, 72);
        sViewsWithIds.put(R.id.extra2, 73);
        sViewsWithIds.put(R.id.punchInRL, 74);
        sViewsWithIds.put(R.id.punchOutRL, 75);
        sViewsWithIds.put(R.id.categoryTypeLayout, 76);
        sViewsWithIds.put(R.id.headerPayCategory, 77);
        sViewsWithIds.put(R.id.contentLayoutPayCategory, 78);
        sViewsWithIds.put(R.id.headerTravelTime, 79);
        sViewsWithIds.put(R.id.dateTextLayout, 80);
        sViewsWithIds.put(R.id.payPeriodDateText, 81);
        sViewsWithIds.put(R.id.dateTypeLayout, 82);
        sViewsWithIds.put(R.id.dateText, 83);
        sViewsWithIds.put(R.id.punchText1, 84);
        sViewsWithIds.put(R.id.typeText1, 85);
        sViewsWithIds.put(R.id.punchText2, 86);
        sViewsWithIds.put(R.id.typeText2, 87);
        sViewsWithIds.put(R.id.divider, 88);
        sViewsWithIds.put(R.id.totalHoursLayout, 89);
        sViewsWithIds.put(R.id.hoursText, 90);
        sViewsWithIds.put(R.id.buttonLayout, 91);
        sViewsWithIds.put(R.id.view1, 92);
        sViewsWithIds.put(R.id.punchInLayout, 93);
        sViewsWithIds.put(R.id.startLunchLayout, 94);
        sViewsWithIds.put(R.id.endLunchLayout, 95);
        sViewsWithIds.put(R.id.punchOutLayout, 96);
        sViewsWithIds.put(R.id.view2, 97);
        sViewsWithIds.put(R.id.textLayout, 98);
        sViewsWithIds.put(R.id.punchInText, 99);
        sViewsWithIds.put(R.id.startLunchText, 100);
        sViewsWithIds.put(R.id.endLunchText, 101);
        sViewsWithIds.put(R.id.punchOutText, 102);
        sViewsWithIds.put(R.id.scheduleText, 103);
        sViewsWithIds.put(R.id.bottomBackgroundView, 104);
        sViewsWithIds.put(R.id.bottomBackgroundViewGreen, 105);
        sViewsWithIds.put(R.id.bottomBackgroundViewFloat, 106);
        sViewsWithIds.put(R.id.bottomBackgroundViewDayOff, 107);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout layoutPunchIn;
    /**
     * layoutPunchOut and layoutPunchIn share one visibility with totalTitle and totalText. All
     * four become GONE when periodProcessed is false.
     */
    @NonNull
    private final android.widget.RelativeLayout layoutPunchOut;
    /**
     * INVISIBLE while lastPunchType is 1 and VISIBLE otherwise. Its mask leaves out bit 19, so a
     * change to payCategoryCode alone does not touch it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView cardStatus;
    /**
     * Shows timeZoneName from slot 32. It is written only when that slot, the view model or a full
     * invalidate is dirty.
     */
    @NonNull
    private final com.dortato.utils.fonts.FontRegularText textHeaderTravel;
    /**
     * Shows shiftStartTime, observed in slot 12.
     */
    @NonNull
    private final com.dortato.utils.fonts.SFProText textTravelValue;
    /**
     * Shows inTime, observed in slot 26.
     */
    @NonNull
    private final com.dortato.utils.fonts.FontRegularText textPunchIn;
    /**
     * Shows outTime, observed in slot 36.
     */
    @NonNull
    private final com.dortato.utils.fonts.SFProText textPunchOut;
    /**
     * Shows periodLabel, observed in slot 2.
     */
    @NonNull
    private final com.dortato.utils.fonts.FontRegularText textPayPeriod;
    /**
     * Shows lunchStartTime, observed in slot 24.
     */
    @NonNull
    private final com.dortato.utils.fonts.SFProText textSchedule;
    // variables
    private final android.view.View.OnClickListener mClickListenerTwo;
    /**
     * mClickListenerOne goes on summaryLayout and mClickListenerTwo, declared above, goes on
     * leftIcon. Both are built once in the constructor with ids 1 and 2 and are attached to the
     * views only when executeBindings sees a full invalidate.
     */
    private final android.view.View.OnClickListener mClickListenerOne;
    // listeners
    private PresenterClickListener mPresenterClickListener;
    /**
     * Created lazily the first time a non-null view model is bound and then reused. Each
     * view-model change swaps its target through setValue.
     */
    private ClockTextWatcher mClockTextWatcher;
    /**
     * Attached to statusText as the listener called after each text change. It copies the text the
     * user typed into supervisorName, which is the field slot 28 reads to fill statusText.
     */
    private InverseBindingListener mEntryTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.supervisorName.get()
            String modelEntryValueGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(statusText);
            // Reads the live field at change time rather than a value captured when the listener
            // was built. After setClockViewModel, edits go to the newly bound model.
            ClockViewModel model = clockViewModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.supervisorName != null
            boolean modelEntryValueJavaLangObjectNull = false;

            // If no view model is bound, or its supervisorName is null, the edit is dropped and
            // nothing is stored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                ObservableField<String> modelEntryValue = model.supervisorName;
                modelEntryValueJavaLangObjectNull = (modelEntryValue) != (null);
                if (modelEntryValueJavaLangObjectNull) {
                    // ObservableField.set notifies its listeners when the reference changes. That
                    // marks slot 28 (bit 0x10000000) and schedules a rebind that writes the stored
                    // text back into statusText.
                    modelEntryValue.set(modelEntryValueGet);
                }
            }
        }
    };
    /**
     * Inverse half of the noteEditText binding: it stores the edited text in payAmount, the field
     * that slot 23 reads to fill noteEditText.
     */
    private InverseBindingListener mNoteTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.payAmount.get()
            String modelNoteTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteEditText);
            ClockViewModel model = clockViewModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.payAmount != null
            boolean modelNoteTextJavaLangObjectNull = false;

            // Same null handling as the statusText listener: a missing model or a missing
            // payAmount field means the edit is not stored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                ObservableField<String> modelNoteText = model.payAmount;
                modelNoteTextJavaLangObjectNull = (modelNoteText) != (null);
                if (modelNoteTextJavaLangObjectNull) {
                    modelNoteText.set(modelNoteTextGet);
                }
            }
        }
    };

    /**
     * Entry point for inflating code. mapBindings walks root once and fills a 108-slot array with
     * the tagged views and the id-only views listed in sViewsWithIds.
     */
    public TimeClockBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 108, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to a concrete widget type. If a layout has a different view type at one of
     * these positions, this constructor fails with ClassCastException.
     */
    private TimeClockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes ClockBinding the views it declares, in the order its constructor expects, plus
        // 39. That count is the number of observable slots onFieldChange handles, 0 through 38.
        super(bindingComponent, root, 39
            , (com.dortato.utils.fonts.FontBoldText) bindings[30]
            , (com.dortato.utils.fonts.MaskedEditText) bindings[59]
            , (android.widget.LinearLayout) bindings[57]
            , (com.dortato.utils.fonts.FontMediumText) bindings[58]
            , (com.dortato.utils.fonts.FontMediumText) bindings[20]
            , (com.dortato.utils.fonts.FontMediumEditText) bindings[21]
            , (android.view.View) bindings[104]
            , (android.view.View) bindings[107]
            , (android.view.View) bindings[106]
            , (android.view.View) bindings[105]
            , (android.widget.LinearLayout) bindings[91]
            , (com.dortato.utils.fonts.FontMediumButton) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (com.dortato.utils.fonts.FontRegularText) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[68]
            , (com.dortato.utils.fonts.FontRegularText) bindings[71]
            , (com.dortato.utils.fonts.FontMediumText) bindings[83]
            , (android.widget.RelativeLayout) bindings[80]
            , (com.dortato.utils.fonts.FontRegularText) bindings[13]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.RelativeLayout) bindings[53]
            , (com.dortato.utils.fonts.FontRegularText) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (com.dortato.utils.fonts.FontMediumText) bindings[60]
            , (android.widget.Spinner) bindings[61]
            , (com.dortato.utils.fonts.FontRegularText) bindings[2]
            , (android.view.View) bindings[88]
            , (com.dortato.utils.fonts.FontMediumText) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[95]
            , (android.widget.RelativeLayout) bindings[65]
            , (com.dortato.utils.fonts.SFProText) bindings[101]
            , (com.dortato.utils.fonts.FontRegularText) bindings[72]
            , (com.dortato.utils.fonts.FontRegularText) bindings[73]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.RelativeLayout) bindings[79]
            , (com.dortato.utils.fonts.FontRegularText) bindings[69]
            , (com.dortato.utils.fonts.FontMediumText) bindings[90]
            , (com.dortato.utils.fonts.FontRegularText) bindings[32]
            , (com.dortato.utils.fonts.FontRegularText) bindings[70]
            , (com.dortato.utils.fonts.FontMediumText) bindings[50]
            , (android.widget.LinearLayout) bindings[64]
            , (com.dortato.utils.fonts.FontRegularText) bindings[45]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[28]
            , (com.dortato.utils.fonts.SFProText) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.ScrollView) bindings[55]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dortato.utils.fonts.FontMediumText) bindings[62]
            , (android.widget.Spinner) bindings[63]
            , (com.dortato.utils.fonts.FontRegularText) bindings[4]
            , (com.dortato.utils.fonts.FontRegularText) bindings[29]
            , (com.dortato.utils.fonts.FontMediumText) bindings[81]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[66]
            , (com.dortato.utils.fonts.FontMediumText) bindings[16]
            , (com.dortato.utils.fonts.FontRegularText) bindings[34]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.RelativeLayout) bindings[93]
            , (android.widget.RelativeLayout) bindings[74]
            , (com.dortato.utils.fonts.SFProText) bindings[99]
            , (com.dortato.utils.fonts.SFProText) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.dortato.utils.fonts.FontMediumText) bindings[18]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.RelativeLayout) bindings[96]
            , (android.widget.RelativeLayout) bindings[75]
            , (com.dortato.utils.fonts.SFProText) bindings[102]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.dortato.utils.fonts.FontMediumText) bindings[84]
            , (com.dortato.utils.fonts.FontMediumText) bindings[86]
            , (com.dortato.utils.fonts.FontMediumButton) bindings[33]
            , (com.dortato.utils.fonts.FontMediumText) bindings[51]
            , (com.dortato.utils.fonts.FontMediumText) bindings[48]
            , (com.dortato.utils.fonts.FontMediumText) bindings[46]
            , (com.dortato.utils.fonts.FontRegularText) bindings[103]
            , (com.dortato.utils.fonts.FontMediumText) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[94]
            , (com.dortato.utils.fonts.SFProText) bindings[100]
            , (com.dortato.utils.fonts.FontMediumButton) bindings[22]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[98]
            , (com.dortato.utils.fonts.FontMediumText) bindings[27]
            , (android.widget.LinearLayout) bindings[67]
            , (com.dortato.utils.fonts.FontRegularText) bindings[11]
            , (android.widget.LinearLayout) bindings[89]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.dortato.utils.fonts.FontMediumText) bindings[85]
            , (com.dortato.utils.fonts.FontMediumText) bindings[87]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[97]
            );
        // Clears the marker tag mapBindings used to find each bound view, so the views carry no
        // binding tag once setup is done.
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.noteEditText.setTag(null);
        this.clockInButton.setTag(null);
        this.cardText.setTag(null);
        this.summaryLayout.setTag(null);
        this.lunchLayout.setTag(null);
        this.overtimeText.setTag(null);
        this.timesheetLayout.setTag(null);
        this.timesheetText.setTag(null);
        this.timesheetButtons.setTag(null);
        this.emptyView.setTag(null);
        this.monthText.setTag(null);
        this.yearTitle.setTag(null);
        this.prevButton.setTag(null);
        this.weekLayout.setTag(null);
        this.hoursText.setTag(null);
        this.totalTitle.setTag(null);
        this.totalText.setTag(null);
        // Views that ClockBinding does not take are cast from their slots here and kept in this
        // class's own final fields.
        this.cardStatus = (androidx.cardview.widget.CardView) bindings[19];
        this.cardStatus.setTag(null);
        this.textHeaderTravel = (com.dortato.utils.fonts.FontRegularText) bindings[36];
        this.textHeaderTravel.setTag(null);
        this.textTravelValue = (com.dortato.utils.fonts.SFProText) bindings[37];
        this.textTravelValue.setTag(null);
        this.textPunchIn = (com.dortato.utils.fonts.FontRegularText) bindings[38];
        this.textPunchIn.setTag(null);
        this.textPunchOut = (com.dortato.utils.fonts.SFProText) bindings[39];
        this.textPunchOut.setTag(null);
        this.textPayPeriod = (com.dortato.utils.fonts.FontRegularText) bindings[40];
        this.textPayPeriod.setTag(null);
        this.textSchedule = (com.dortato.utils.fonts.SFProText) bindings[41];
        this.textSchedule.setTag(null);
        this.layoutPunchIn = (android.widget.RelativeLayout) bindings[47];
        this.layoutPunchIn.setTag(null);
        this.layoutPunchOut = (android.widget.RelativeLayout) bindings[49];
        this.layoutPunchOut.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.totalValue.setTag(null);
        this.bottomBarLayout.setTag(null);
        this.projectText.setTag(null);
        this.projectValueText.setTag(null);
        this.projectIcon.setTag(null);
        this.jobTitle.setTag(null);
        this.jobText.setTag(null);
        this.jobButton.setTag(null);
        this.jobSubValue.setTag(null);
        this.sheetLayout.setTag(null);
        this.dialogTitle.setTag(null);
        this.dialogCloseButton.setTag(null);
        this.historyRecyclerView.setTag(null);
        this.historyButton.setTag(null);
        this.historyLabel.setTag(null);
        this.historyValueTitle.setTag(null);
        this.historyTotalTitle.setTag(null);
        this.historyFooterTitle.setTag(null);
        this.historyCloseButton.setTag(null);
        this.submitButton.setTag(null);
        this.historySwipeRefresh.setTag(null);
        this.summaryTitle.setTag(null);
        this.summaryText.setTag(null);
        this.summaryCard.setTag(null);
        this.cardContainerLayout.setTag(null);
        // Ties root to this binding so the binding can later be found again from its root view.
        setRootTag(root);
        // listeners
        mClickListenerTwo = new ClickHandler(this, 2);
        mClickListenerOne = new ClickHandler(this, 1);
        // Marks everything dirty and schedules the first bind. Views show no model data until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Forces a complete rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 41 is enough because every view-applying mask in
                // executeBindings includes 0x20000000000. A full invalidate therefore re-reads
                // every observable, re-registers every slot and re-attaches the fixed listeners
                // and watchers.
                mDirtyFlags = 0x20000000000L;
                // The extra word is cleared because executeBindings rebuilds its branch bits from
                // current values during the pass.
                mDirtyFlagsExtra = 0x0L;
        }
        // Schedules executeBindings rather than running it here. Flags ORed in by several calls
        // before the next pass are handled in a single pass.
        requestRebind();
    }

    /**
     * Reports pending work if either flag word is nonzero. It reads both under the same lock that
     * setters and observable callbacks use to write them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called by the observer registered under localFieldId, together with the id of the changed
     * property. The slot picks the handler, and the cast matches the observable type that
     * executeBindings registered in that slot. Returning true tells the base class to schedule a
     * rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChanged0((ObservableField<String>) object, fieldId);
            case 1 :
                return onFieldChanged1((ObservableField<String>) object, fieldId);
            case 2 :
                return onFieldChanged2((ObservableField<String>) object, fieldId);
            case 3 :
                return onFieldChanged3((ObservableField<String>) object, fieldId);
            case 4 :
                return onFieldChanged4((ObservableInt) object, fieldId);
            case 5 :
                return onFieldChanged5((ObservableField<String>) object, fieldId);
            case 6 :
                return onFieldChanged6((ObservableInt) object, fieldId);
            case 7 :
                return onFieldChanged7((ObservableField<String>) object, fieldId);
            case 8 :
                return onFieldChanged8((ObservableField<String>) object, fieldId);
            case 9 :
                return onFieldChanged9((ObservableField<String>) object, fieldId);
            case 10 :
                return onFieldChanged10((ObservableField<String>) object, fieldId);
            case 11 :
                return onFieldChanged11((ObservableField<String>) object, fieldId);
            case 12 :
                return onFieldChanged12((ObservableField<String>) object, fieldId);
            case 13 :
                return onFieldChanged13((ObservableField<String>) object, fieldId);
            case 14 :
                return onFieldChanged14((ObservableBoolean) object, fieldId);
            case 15 :
                return onFieldChanged15((ClockViewModel) object, fieldId);
            case 16 :
                return onFieldChanged16((ObservableBoolean) object, fieldId);
            case 17 :
                return onFieldChanged17((ObservableField<String>) object, fieldId);
            case 18 :
                return onFieldChanged18((ObservableBoolean) object, fieldId);
            case 19 :
                return onFieldChanged19((ObservableInt) object, fieldId);
            case 20 :
                return onFieldChanged20((ObservableBoolean) object, fieldId);
            case 21 :
                return onFieldChanged21((ObservableBoolean) object, fieldId);
            case 22 :
                return onFieldChanged22((ObservableBoolean) object, fieldId);
            case 23 :
                return onFieldChanged23((ObservableField<String>) object, fieldId);
            case 24 :
                return onFieldChanged24((ObservableField<String>) object, fieldId);
            case 25 :
                return onFieldChanged25((ObservableField<String>) object, fieldId);
            case 26 :
                return onFieldChanged26((ObservableField<String>) object, fieldId);
            case 27 :
                return onFieldChanged27((ObservableField<String>) object, fieldId);
            case 28 :
                return onFieldChanged28((ObservableField<String>) object, fieldId);
            case 29 :
                return onFieldChanged29((ObservableBoolean) object, fieldId);
            case 30 :
                return onFieldChanged30((ObservableBoolean) object, fieldId);
            case 31 :
                return onFieldChanged31((ObservableBoolean) object, fieldId);
            case 32 :
                return onFieldChanged32((ObservableField<String>) object, fieldId);
            case 33 :
                return onFieldChanged33((ObservableInt) object, fieldId);
            case 34 :
                return onFieldChanged34((ObservableField<String>) object, fieldId);
            case 35 :
                return onFieldChanged35((ObservableField<String>) object, fieldId);
            case 36 :
                return onFieldChanged36((ObservableField<String>) object, fieldId);
            case 37 :
                return onFieldChanged37((ObservableField<String>) object, fieldId);
            case 38 :
                return onFieldChanged38((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onFieldChangedN has the same shape. Only fieldId 0, the id that set on ObservableField,
     * ObservableInt and ObservableBoolean reports, marks bit 1 << N and returns true; other ids
     * are ignored. Slot 0 holds totalTime, so a change there marks 0x1 and refreshes
     * historyTotalTitle alone.
     */
    private boolean onFieldChanged0(ObservableField<String> clockViewModelHistoryTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds currentTime, shown in hoursText.
     */
    private boolean onFieldChanged1(ObservableField<String> clockViewModelHoursValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds periodLabel, shown in textPayPeriod.
     */
    private boolean onFieldChanged2(ObservableField<String> clockViewModelPayPeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds payAmountLabel, shown in overtimeText.
     */
    private boolean onFieldChanged3(ObservableField<String> clockViewModelOvertime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds lastPunchType. Bit 0x10 reaches cardStatus through mask 0x20000008010, and
     * reaches sheetLayout and summaryCard through mask 0x20000088010.
     */
    private boolean onFieldChanged4(ObservableInt clockViewModelStatusMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds periodStartLabel, shown in monthText.
     */
    private boolean onFieldChanged5(ObservableField<String> clockViewModelMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds mealWaiverPrimary, which sets the visibility of lunchLayout and totalValue.
     */
    private boolean onFieldChanged6(ObservableInt clockViewModelLunchMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds periodStartDate, shown in historyLabel.
     */
    private boolean onFieldChanged7(ObservableField<String> clockViewModelHistoryLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 8 and 35 are both registered to departmentLabel. One change to it therefore sets 0x100
     * and 0x800000000 and refreshes projectValueText and jobText in the same pass.
     */
    private boolean onFieldChanged8(ObservableField<String> clockViewModelProjectValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 9 and 11 are both registered to payAmountHint. One change to it sets 0x200 and 0x800,
     * so emptyView's text and noteEditText's hint update together.
     */
    private boolean onFieldChanged9(ObservableField<String> clockViewModelEmptyMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds payCategoryLabel, shown in cardText.
     */
    private boolean onFieldChanged10(ObservableField<String> clockViewModelCardValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChanged11(ObservableField<String> clockViewModelNoteHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds shiftStartTime. For example, a change marks 0x1000, mask 0x20000009000 then
     * matches, and textTravelValue gets the new text.
     */
    private boolean onFieldChanged12(ObservableField<String> clockViewModelTravelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds departmentLabelShort, shown in projectText.
     */
    private boolean onFieldChanged13(ObservableField<String> clockViewModelProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds textChanged, which picks the background drawable of noteEditText.
     */
    private boolean onFieldChanged14(ObservableBoolean clockViewModelNoteValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 watches the view model object itself and is registered by setClockViewModel. A
     * fieldId 0 change marks 0x8000, which every read block's mask contains, so all fields are
     * re-read and re-registered.
     */
    private boolean onFieldChanged15(ClockViewModel clockViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 holds punchLoaded. It sits in mask 0x20000118000 with slot 20, so a change to either
     * re-reads both values.
     */
    private boolean onFieldChanged16(ObservableBoolean clockViewModelShowSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 holds punchDateTime, which is formatted into summaryText.
     */
    private boolean onFieldChanged17(ObservableField<String> clockViewModelSummaryValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 holds pictureRequired, which shows or hides cardContainerLayout.
     */
    private boolean onFieldChanged18(ObservableBoolean clockViewModelShowCardContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 holds payCategoryCode. executeBindings registers it only in a pass where
     * lastPunchType was read as 1.
     */
    private boolean onFieldChanged19(ObservableInt clockViewModelPunchState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 holds hasMultiplePeriods. summaryLayout, leftIcon and weekLayout depend on it.
     */
    private boolean onFieldChanged20(ObservableBoolean clockViewModelShowWeek, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 holds dataLoadFailed, which hides historyButton when true.
     */
    private boolean onFieldChanged21(ObservableBoolean clockViewModelHideHistoryButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 holds supervisorSigned, which sets rightIcon's visibility.
     */
    private boolean onFieldChanged22(ObservableBoolean clockViewModelShowRightIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 holds payAmount, the text of noteEditText that mNoteTextCallback writes back into.
     */
    private boolean onFieldChanged23(ObservableField<String> clockViewModelNoteText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 holds lunchStartTime, shown in textSchedule.
     */
    private boolean onFieldChanged24(ObservableField<String> clockViewModelScheduleValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 holds todayDate, shown in summaryTitle.
     */
    private boolean onFieldChanged25(ObservableField<String> clockViewModelSummaryTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 holds inTime, shown in textPunchIn.
     */
    private boolean onFieldChanged26(ObservableField<String> clockViewModelPunchInValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27 holds timeZoneShortName, shown in jobSubValue.
     */
    private boolean onFieldChanged27(ObservableField<String> clockViewModelJobSubText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28 holds supervisorName, the two-way text of statusText.
     */
    private boolean onFieldChanged28(ObservableField<String> clockViewModelEntryValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29 holds periodProcessed, which sets the shared visibility of the four total and punch
     * views.
     */
    private boolean onFieldChanged29(ObservableBoolean clockViewModelShowTotals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30 holds periodSelected, which shows or hides timesheetButtons.
     */
    private boolean onFieldChanged30(ObservableBoolean clockViewModelShowTimesheetButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31 holds locationEnabled, which sets projectIcon's visibility.
     */
    private boolean onFieldChanged31(ObservableBoolean clockViewModelShowProjectIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32 holds timeZoneName, shown in textHeaderTravel.
     */
    private boolean onFieldChanged32(ObservableField<String> clockViewModelTravelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33 holds payCategoryMode, which shows or hides bottomBarLayout.
     */
    private boolean onFieldChanged33(ObservableInt clockViewModelBottomBarMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 34 holds currentDay, shown in historyValueTitle.
     */
    private boolean onFieldChanged34(ObservableField<String> clockViewModelHistoryValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 35 holds departmentLabel, which is also slot 8's observable, and feeds jobText.
     */
    private boolean onFieldChanged35(ObservableField<String> clockViewModelJobValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 36 holds outTime, shown in textPunchOut.
     */
    private boolean onFieldChanged36(ObservableField<String> clockViewModelPunchOutValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 37 holds shiftEndTime, shown in timesheetText.
     */
    private boolean onFieldChanged37(ObservableField<String> clockViewModelTimesheetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 38 holds currentAmPm, shown as totalTitle's text. It is the last slot, which is why
     * ClockBinding is given 39 slots.
     */
    private boolean onFieldChanged38(ObservableField<String> clockViewModelTotalTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Routes a variable by its id: 37 goes to setClockViewModel and 97 to setClickHandler. Any
     * other id leaves the binding untouched and returns false, so the caller learns the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            setClockViewModel((com.dortato.timeclock.viewmodels.ClockViewModel) variable);
        } else if (97 == variableId) {
            setClickHandler((viewmodel.ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClockViewModel(@Nullable com.dortato.timeclock.viewmodels.ClockViewModel clockViewModel) {
        // Moves slot 15 onto the new model before storing it, which drops the listener on the
        // previous model. Later events from the old model no longer mark this binding; passing
        // null leaves slot 15 with nothing registered.
        updateRegistration(15, clockViewModel);
        this.clockViewModel = clockViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Announces that this binding's clockViewModel variable (id 37) changed to anyone
        // observing the binding. The view refresh itself is requested on the next line.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * The click handler is not registered as an observable, unlike the view model. Only replacing
     * it sets bit 39, which rebinds the seventeen click listeners; passing null clears them on the
     * next pass.
     */
    @Override
    public void setClickHandler(@Nullable viewmodel.ViewClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    /**
     * Receives taps from the two ClickHandler listeners: id 1 from summaryLayout and id 2 from
     * leftIcon. Both cases call openSchedule on the view model read at tap time, and do nothing if
     * none is bound.
     */
    @Override
    public final void onClick(int id, android.view.View view) {
        switch(id) {
            case 1: {
                ClockViewModel clockViewModel = this.clockViewModel;
                if (clockViewModel != null) {
                    clockViewModel.openSchedule();
                }
                break;
            }
            case 2: {
                ClockViewModel clockViewModel = this.clockViewModel;
                if (clockViewModel != null) {
                    clockViewModel.openSchedule();
                }
                break;
            }
        }
    }

    /**
     * Works in two phases. First it computes each value whose inputs are dirty, registering every
     * observable it reads in that observable's slot. Then it applies the results to views,
     * guarding each apply with the same mask as its read, so a view is written only when one of
     * its inputs changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlagsExtra = 0;
        // Copying and zeroing both flag words under the lock means a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

            dirtyFlagsExtra = mDirtyFlagsExtra;
            mDirtyFlagsExtra = 0;
        }
        // localize variables for thread safety
        ClockViewModel clockViewModel = this.clockViewModel;
        ViewClickListener clickHandler = this.clickHandler;
        // These defaults are what views receive when an input is null or its block does not run:
        // null text, false booleans, and 0 for visibilities, which equals View.VISIBLE.
        boolean statusModeIsOne = false;
        int lunchLayoutVisibility = 0;
        boolean showSummary = false;
        boolean showWeek = false;
        String historyValue = null;
        String travelHeader = null;
        PunchAdapter punchAdapter = null;
        String payPeriod = null;
        String hoursValue = null;
        String projectValue = null;
        String historyLabelText = null;
        int totalValueVisibility = 0;
        int cardStatusVisibility = 0;
        String cardValue = null;
        String noteHint = null;
        String travelValue = null;
        String projectName = null;
        String historyTotal = null;
        Drawable noteBackground = null;
        int cardContainerVisibility = 0;
        String summaryValue = null;
        int weekLayoutVisibility = 0;
        int historyButtonVisibility = 0;
        int rightIconVisibility = 0;
        String noteText = null;
        String scheduleValue = null;
        String summaryTitleText = null;
        String punchInValue = null;
        String jobSubText = null;
        int projectIconVisibility = 0;
        int timesheetButtonsVisibility = 0;
        int bottomBarVisibility = 0;
        String jobValue = null;
        String punchOutValue = null;
        String totalTitleText = null;
        String month = null;
        String overtime = null;
        String emptyMessage = null;
        ClockTextWatcher noteTextWatcher = null;
        String entryValue = null;
        String timesheetValue = null;
        int timesheetLayoutVisibility = 0;
        int totalsVisibility = 0;
        // 0x37fffffffff covers slots 0 to 38 plus bits 40 and 41 and leaves out only bit 39. A
        // change of click handler alone therefore skips every view-model read.
        if ((dirtyFlags & 0x37fffffffffL) != 0) {
            // Each read block runs when its own slot bit, bit 15 (new view model) or bit 41 (full
            // invalidate) is set. For slot 0, 0x20000008001 is exactly those three bits.
            if ((dirtyFlags & 0x20000008001L) != 0) {
                ObservableField<String> clockViewModelHistoryTotal = null;
                if (clockViewModel != null) {
                    clockViewModelHistoryTotal = clockViewModel.totalTime;
                }
                // Re-registering on each read points the slot at whatever observable the current
                // model holds. When the model or the field is null, the slot is cleared.
                updateRegistration(0, clockViewModelHistoryTotal);
                if (clockViewModelHistoryTotal != null) {
                    historyTotal = clockViewModelHistoryTotal.get();
                }
            }
            if ((dirtyFlags & 0x20000008002L) != 0) {
                ObservableField<String> clockViewModelHoursValue = null;
                if (clockViewModel != null) {
                    clockViewModelHoursValue = clockViewModel.currentTime;
                }
                updateRegistration(1, clockViewModelHoursValue);
                if (clockViewModelHoursValue != null) {
                    hoursValue = clockViewModelHoursValue.get();
                }
            }
            if ((dirtyFlags & 0x20000008004L) != 0) {
                ObservableField<String> clockViewModelPayPeriod = null;
                if (clockViewModel != null) {
                    clockViewModelPayPeriod = clockViewModel.periodLabel;
                }
                updateRegistration(2, clockViewModelPayPeriod);
                if (clockViewModelPayPeriod != null) {
                    payPeriod = clockViewModelPayPeriod.get();
                }
            }
            if ((dirtyFlags & 0x20000008008L) != 0) {
                ObservableField<String> clockViewModelOvertime = null;
                if (clockViewModel != null) {
                    clockViewModelOvertime = clockViewModel.payAmountLabel;
                }
                updateRegistration(3, clockViewModelOvertime);
                if (clockViewModelOvertime != null) {
                    overtime = clockViewModelOvertime.get();
                }
            }
            // lastPunchType alone drives cardStatus, and together with payCategoryCode it drives
            // sheetLayout and summaryCard. Bit 19 is in this mask, so a payCategoryCode change
            // re-reads lastPunchType as well.
            long statusDirty = dirtyFlags & 0x20000088010L;
            if (statusDirty != 0) {
                ObservableInt clockViewModelStatusMode = null;
                if (clockViewModel != null) {
                    clockViewModelStatusMode = clockViewModel.lastPunchType;
                }
                updateRegistration(4, clockViewModelStatusMode);
                // A null observable counts as not 1, the same as any value other than 1.
                statusModeIsOne = clockViewModelStatusMode != null && clockViewModelStatusMode.get() == 1;
                if (statusDirty != 0) {
                    // 0x20080 carries bits 0x80 and 0x20000, which later let the payCategoryCode
                    // block run. 0x10040 carries neither, so when lastPunchType is not 1,
                    // payCategoryCode is not read in this pass.
                    dirtyFlagsExtra |= statusModeIsOne ? 0x20080L : 0x10040L;
                }
                // cardStatus depends on lastPunchType only. This narrower mask leaves it alone
                // when just payCategoryCode (bit 19) changed.
                long cardStatusDirty = dirtyFlags & 0x20000008010L;
                if (cardStatusDirty != 0) {
                    dirtyFlagsExtra |= statusModeIsOne ? 32768L : 16384L;
                }
                // In the other case cardStatusVisibility keeps its default 0, which is
                // View.VISIBLE.
                if (cardStatusDirty != 0 && statusModeIsOne) {
                    cardStatusVisibility = View.INVISIBLE;
                }
            }
            if ((dirtyFlags & 0x20000008020L) != 0) {
                ObservableField<String> clockViewModelMonth = null;
                if (clockViewModel != null) {
                    clockViewModelMonth = clockViewModel.periodStartLabel;
                }
                updateRegistration(5, clockViewModelMonth);
                if (clockViewModelMonth != null) {
                    month = clockViewModelMonth.get();
                }
            }
            // mealWaiverPrimary drives two views with different rules: lunchLayout needs the value
            // 1, and totalValue needs the value 0.
            long lunchDirty = dirtyFlags & 0x20000008040L;
            if (lunchDirty != 0) {
                ObservableInt clockViewModelLunchMode = null;
                if (clockViewModel != null) {
                    clockViewModelLunchMode = clockViewModel.mealWaiverPrimary;
                }
                updateRegistration(6, clockViewModelLunchMode);
                int lunchMode = 0;
                if (clockViewModelLunchMode != null) {
                    lunchMode = clockViewModelLunchMode.get();
                }
                // Example: with lunchMode 2, neither test holds, so lunchLayout becomes INVISIBLE
                // and totalValue GONE. A null observable reads as 0, which gives lunchLayout
                // INVISIBLE and totalValue VISIBLE.
                boolean lunchModeIsOne = ViewDataBinding.safeUnbox(lunchMode == 1);
                boolean lunchModeIsZero = ViewDataBinding.safeUnbox(lunchMode == 0);
                if (lunchDirty != 0) {
                    dirtyFlagsExtra |= lunchModeIsOne ? 8192L : 4096L;
                }
                if (lunchDirty != 0) {
                    dirtyFlagsExtra |= lunchModeIsZero ? 32L : 16L;
                }
                lunchLayoutVisibility = lunchModeIsOne ? View.VISIBLE : View.INVISIBLE;
                totalValueVisibility = lunchModeIsZero ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x20000008080L) != 0) {
                ObservableField<String> clockViewModelHistoryLabel = null;
                if (clockViewModel != null) {
                    clockViewModelHistoryLabel = clockViewModel.periodStartDate;
                }
                updateRegistration(7, clockViewModelHistoryLabel);
                if (clockViewModelHistoryLabel != null) {
                    historyLabelText = clockViewModelHistoryLabel.get();
                }
            }
            if ((dirtyFlags & 0x20000008100L) != 0) {
                ObservableField<String> clockViewModelProjectValue = null;
                if (clockViewModel != null) {
                    clockViewModelProjectValue = clockViewModel.departmentLabel;
                }
                updateRegistration(8, clockViewModelProjectValue);
                if (clockViewModelProjectValue != null) {
                    projectValue = clockViewModelProjectValue.get();
                }
            }
            if ((dirtyFlags & 0x20000008200L) != 0) {
                ObservableField<String> clockViewModelEmptyMessage = null;
                if (clockViewModel != null) {
                    clockViewModelEmptyMessage = clockViewModel.payAmountHint;
                }
                updateRegistration(9, clockViewModelEmptyMessage);
                if (clockViewModelEmptyMessage != null) {
                    emptyMessage = clockViewModelEmptyMessage.get();
                }
            }
            if ((dirtyFlags & 0x20000008400L) != 0) {
                ObservableField<String> clockViewModelCardValue = null;
                if (clockViewModel != null) {
                    clockViewModelCardValue = clockViewModel.payCategoryLabel;
                }
                updateRegistration(10, clockViewModelCardValue);
                if (clockViewModelCardValue != null) {
                    cardValue = clockViewModelCardValue.get();
                }
            }
            if ((dirtyFlags & 0x20000008800L) != 0) {
                ObservableField<String> clockViewModelNoteHint = null;
                if (clockViewModel != null) {
                    clockViewModelNoteHint = clockViewModel.payAmountHint;
                }
                updateRegistration(11, clockViewModelNoteHint);
                if (clockViewModelNoteHint != null) {
                    noteHint = clockViewModelNoteHint.get();
                }
            }
            if ((dirtyFlags & 0x20000009000L) != 0) {
                ObservableField<String> clockViewModelTravelValue = null;
                if (clockViewModel != null) {
                    clockViewModelTravelValue = clockViewModel.shiftStartTime;
                }
                updateRegistration(12, clockViewModelTravelValue);
                if (clockViewModelTravelValue != null) {
                    travelValue = clockViewModelTravelValue.get();
                }
            }
            if ((dirtyFlags & 0x2000000a000L) != 0) {
                ObservableField<String> clockViewModelProjectName = null;
                if (clockViewModel != null) {
                    clockViewModelProjectName = clockViewModel.departmentLabelShort;
                }
                updateRegistration(13, clockViewModelProjectName);
                if (clockViewModelProjectName != null) {
                    projectName = clockViewModelProjectName.get();
                }
            }
            // textChanged picks the edit text's background. true gives the light border drawable;
            // false, or a missing model or field, gives the red-stroke drawable.
            long noteValidDirty = dirtyFlags & 0x2000000c000L;
            if (noteValidDirty != 0) {
                ObservableBoolean clockViewModelNoteValid = null;
                if (clockViewModel != null) {
                    clockViewModelNoteValid = clockViewModel.textChanged;
                }
                updateRegistration(14, clockViewModelNoteValid);
                boolean noteValid = false;
                if (clockViewModelNoteValid != null) {
                    noteValid = clockViewModelNoteValid.get();
                }
                if (noteValidDirty != 0) {
                    dirtyFlagsExtra |= noteValid ? 8L : 4L;
                }
                Context context;
                int drawableId;
                if (noteValid) {
                    context = this.noteEditText.getContext();
                    drawableId = R.drawable.drawable_border_edit_text_light;
                } else {
                    context = this.noteEditText.getContext();
                    drawableId = R.drawable.drawable_button_background_edit_text_red_stroke;
                }
                // The drawable is resolved with noteEditText's own context, so any theme
                // attributes it uses resolve against that view's theme.
                noteBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
            }
            // punchLoaded and hasMultiplePeriods are read together because summaryLayout and
            // leftIcon each depend on both. Registering both here keeps the pair observed whenever
            // either one is dirty.
            if ((dirtyFlags & 0x20000118000L) != 0) {
                ObservableBoolean clockViewModelShowSummary = null;
                ObservableBoolean clockViewModelShowWeek = null;
                if (clockViewModel != null) {
                    clockViewModelShowSummary = clockViewModel.punchLoaded;
                    clockViewModelShowWeek = clockViewModel.hasMultiplePeriods;
                }
                updateRegistration(16, clockViewModelShowSummary);
                updateRegistration(20, clockViewModelShowWeek);
                if (clockViewModelShowSummary != null) {
                    showSummary = clockViewModelShowSummary.get();
                }
                if ((dirtyFlags & 0x20000018000L) != 0) {
                    dirtyFlags |= showSummary ? 8796093022208L : 4398046511104L;
                }
                // Bit 45 is set when showSummary is true. The summaryShownAlone step after the
                // read blocks tests that bit.
                if ((dirtyFlags & 0x20000118000L) != 0) {
                    dirtyFlags |= showSummary ? 35184372088832L : 17592186044416L;
                }
                if (clockViewModelShowWeek != null) {
                    showWeek = clockViewModelShowWeek.get();
                }
                // Bit 50 is set when showWeek is false. The summaryHidden step after the read
                // blocks tests that bit.
                if ((dirtyFlags & 0x20000118000L) != 0) {
                    dirtyFlags |= showWeek ? 2251799813685248L : 1125899906842624L;
                }
                long weekDirty = dirtyFlags & 0x20000108000L;
                if (weekDirty != 0) {
                    dirtyFlagsExtra |= showWeek ? 2048L : 1024L;
                }
                // timesheetLayout is GONE while punchLoaded is true and keeps the VISIBLE default
                // otherwise.
                if ((dirtyFlags & 0x20000018000L) != 0 && showSummary) {
                    timesheetLayoutVisibility = View.GONE;
                }
                // weekLayout is GONE unless hasMultiplePeriods is true.
                if (weekDirty != 0 && !showWeek) {
                    weekLayoutVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x20000028000L) != 0) {
                ObservableField<String> clockViewModelSummaryValue = null;
                if (clockViewModel != null) {
                    clockViewModelSummaryValue = clockViewModel.punchDateTime;
                }
                updateRegistration(17, clockViewModelSummaryValue);
                if (clockViewModelSummaryValue != null) {
                    summaryValue = clockViewModelSummaryValue.get();
                }
            }
            // The text watcher is rebuilt only when the view model itself changes or on a full
            // invalidate. With no model, noteTextWatcher stays null and noteEditText gets no
            // on-text-changed hook.
            if ((dirtyFlags & 0x20000008000L) != 0 && clockViewModel != null) {
                ClockTextWatcher watcher = mClockTextWatcher;
                if (watcher == null) {
                    watcher = new ClockTextWatcher();
                    mClockTextWatcher = watcher;
                }
                // For a non-null model, setValue returns the watcher itself, so the same instance
                // serves every model bound later.
                noteTextWatcher = watcher.setValue(clockViewModel);
            }
            long cardContainerDirty = dirtyFlags & 0x20000048000L;
            if (cardContainerDirty != 0) {
                ObservableBoolean clockViewModelShowCardContainer = null;
                if (clockViewModel != null) {
                    clockViewModelShowCardContainer = clockViewModel.pictureRequired;
                }
                updateRegistration(18, clockViewModelShowCardContainer);
                boolean showCardContainer = false;
                if (clockViewModelShowCardContainer != null) {
                    showCardContainer = clockViewModelShowCardContainer.get();
                }
                if (cardContainerDirty != 0) {
                    dirtyFlagsExtra |= showCardContainer ? 512L : 256L;
                }
                // cardContainerLayout is GONE unless pictureRequired is true.
                if (!showCardContainer) {
                    cardContainerVisibility = View.GONE;
                }
            }
            long historyButtonDirty = dirtyFlags & 0x20000208000L;
            if (historyButtonDirty != 0) {
                ObservableBoolean clockViewModelHideHistoryButton = null;
                if (clockViewModel != null) {
                    clockViewModelHideHistoryButton = clockViewModel.dataLoadFailed;
                }
                updateRegistration(21, clockViewModelHideHistoryButton);
                boolean hideHistoryButton = false;
                if (clockViewModelHideHistoryButton != null) {
                    hideHistoryButton = clockViewModelHideHistoryButton.get();
                }
                if (historyButtonDirty != 0) {
                    dirtyFlags |= hideHistoryButton ? 9007199254740992L : 4503599627370496L;
                }
                // historyButton is GONE while dataLoadFailed is true; a null field reads as false
                // and leaves it VISIBLE.
                if (hideHistoryButton) {
                    historyButtonVisibility = View.GONE;
                }
            }
            long rightIconDirty = dirtyFlags & 0x20000408000L;
            if (rightIconDirty != 0) {
                ObservableBoolean clockViewModelShowRightIcon = null;
                if (clockViewModel != null) {
                    clockViewModelShowRightIcon = clockViewModel.supervisorSigned;
                }
                updateRegistration(22, clockViewModelShowRightIcon);
                boolean showRightIcon = false;
                if (clockViewModelShowRightIcon != null) {
                    showRightIcon = clockViewModelShowRightIcon.get();
                }
                if (rightIconDirty != 0) {
                    dirtyFlagsExtra |= showRightIcon ? 2L : 1L;
                }
                // rightIcon becomes INVISIBLE, still taking its space, unless supervisorSigned is
                // true.
                if (!showRightIcon) {
                    rightIconVisibility = View.INVISIBLE;
                }
            }
            if ((dirtyFlags & 0x20000808000L) != 0) {
                ObservableField<String> clockViewModelNoteText = null;
                if (clockViewModel != null) {
                    clockViewModelNoteText = clockViewModel.payAmount;
                }
                updateRegistration(23, clockViewModelNoteText);
                if (clockViewModelNoteText != null) {
                    noteText = clockViewModelNoteText.get();
                }
            }
            // The adapter comes from a plain getter, not an observable. It is refreshed only on a
            // new view model, a full invalidate, or the model's property 250 (bit 40).
            if ((dirtyFlags & 0x30000008000L) != 0 && clockViewModel != null) {
                punchAdapter = clockViewModel.getPunchAdapter();
            }
            if ((dirtyFlags & 0x20001008000L) != 0) {
                ObservableField<String> clockViewModelScheduleValue = null;
                if (clockViewModel != null) {
                    clockViewModelScheduleValue = clockViewModel.lunchStartTime;
                }
                updateRegistration(24, clockViewModelScheduleValue);
                if (clockViewModelScheduleValue != null) {
                    scheduleValue = clockViewModelScheduleValue.get();
                }
            }
            if ((dirtyFlags & 0x20002008000L) != 0) {
                ObservableField<String> clockViewModelSummaryTitle = null;
                if (clockViewModel != null) {
                    clockViewModelSummaryTitle = clockViewModel.todayDate;
                }
                updateRegistration(25, clockViewModelSummaryTitle);
                if (clockViewModelSummaryTitle != null) {
                    summaryTitleText = clockViewModelSummaryTitle.get();
                }
            }
            if ((dirtyFlags & 0x20004008000L) != 0) {
                ObservableField<String> clockViewModelPunchInValue = null;
                if (clockViewModel != null) {
                    clockViewModelPunchInValue = clockViewModel.inTime;
                }
                updateRegistration(26, clockViewModelPunchInValue);
                if (clockViewModelPunchInValue != null) {
                    punchInValue = clockViewModelPunchInValue.get();
                }
            }
            if ((dirtyFlags & 0x20008008000L) != 0) {
                ObservableField<String> clockViewModelJobSubText = null;
                if (clockViewModel != null) {
                    clockViewModelJobSubText = clockViewModel.timeZoneShortName;
                }
                updateRegistration(27, clockViewModelJobSubText);
                if (clockViewModelJobSubText != null) {
                    jobSubText = clockViewModelJobSubText.get();
                }
            }
            if ((dirtyFlags & 0x20010008000L) != 0) {
                ObservableField<String> clockViewModelEntryValue = null;
                if (clockViewModel != null) {
                    clockViewModelEntryValue = clockViewModel.supervisorName;
                }
                updateRegistration(28, clockViewModelEntryValue);
                if (clockViewModelEntryValue != null) {
                    entryValue = clockViewModelEntryValue.get();
                }
            }
            long totalsDirty = dirtyFlags & 0x20020008000L;
            if (totalsDirty != 0) {
                ObservableBoolean clockViewModelShowTotals = null;
                if (clockViewModel != null) {
                    clockViewModelShowTotals = clockViewModel.periodProcessed;
                }
                updateRegistration(29, clockViewModelShowTotals);
                boolean showTotals = false;
                if (clockViewModelShowTotals != null) {
                    showTotals = clockViewModelShowTotals.get();
                }
                if (totalsDirty != 0) {
                    dirtyFlags |= showTotals ? 36028797018963968L : 18014398509481984L;
                }
                // One value hides totalTitle, totalText, layoutPunchIn and layoutPunchOut together
                // when periodProcessed is false.
                if (!showTotals) {
                    totalsVisibility = View.GONE;
                }
            }
            long timesheetButtonsDirty = 0x20040008000L & dirtyFlags;
            if (timesheetButtonsDirty != 0) {
                ObservableBoolean clockViewModelShowTimesheetButtons = null;
                if (clockViewModel != null) {
                    clockViewModelShowTimesheetButtons = clockViewModel.periodSelected;
                }
                updateRegistration(30, clockViewModelShowTimesheetButtons);
                boolean showTimesheetButtons = false;
                if (clockViewModelShowTimesheetButtons != null) {
                    showTimesheetButtons = clockViewModelShowTimesheetButtons.get();
                }
                if (timesheetButtonsDirty != 0) {
                    dirtyFlags |= showTimesheetButtons ? 2305843009213693952L : 1152921504606846976L;
                }
                // timesheetButtons is GONE unless periodSelected is true.
                if (!showTimesheetButtons) {
                    timesheetButtonsVisibility = View.GONE;
                }
            }
            long projectIconDirty = 0x20080008000L & dirtyFlags;
            if (projectIconDirty != 0) {
                ObservableBoolean clockViewModelShowProjectIcon = null;
                if (clockViewModel != null) {
                    clockViewModelShowProjectIcon = clockViewModel.locationEnabled;
                }
                updateRegistration(31, clockViewModelShowProjectIcon);
                boolean showProjectIcon = false;
                if (clockViewModelShowProjectIcon != null) {
                    showProjectIcon = clockViewModelShowProjectIcon.get();
                }
                if (projectIconDirty != 0) {
                    dirtyFlags |= showProjectIcon ? Long.MIN_VALUE : 4611686018427387904L;
                }
                // projectIcon is INVISIBLE unless locationEnabled is true.
                if (!showProjectIcon) {
                    projectIconVisibility = View.INVISIBLE;
                }
            }
            if ((0x20100008000L & dirtyFlags) != 0) {
                ObservableField<String> clockViewModelTravelHeader = null;
                if (clockViewModel != null) {
                    clockViewModelTravelHeader = clockViewModel.timeZoneName;
                }
                updateRegistration(32, clockViewModelTravelHeader);
                if (clockViewModelTravelHeader != null) {
                    travelHeader = clockViewModelTravelHeader.get();
                }
            }
            long bottomBarDirty = dirtyFlags & 0x20200008000L;
            if (bottomBarDirty != 0) {
                ObservableInt clockViewModelBottomBarMode = null;
                if (clockViewModel != null) {
                    clockViewModelBottomBarMode = clockViewModel.payCategoryMode;
                }
                updateRegistration(33, clockViewModelBottomBarMode);
                // Only a value of exactly 1 shows bottomBarLayout; 0, 2 or a null observable give
                // GONE.
                boolean bottomBarModeIsOne = ViewDataBinding.safeUnbox(clockViewModelBottomBarMode != null && clockViewModelBottomBarMode.get() == 1);
                if (bottomBarDirty != 0) {
                    dirtyFlags |= bottomBarModeIsOne ? 144115188075855872L : 72057594037927936L;
                }
                if (!bottomBarModeIsOne) {
                    bottomBarVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x20400008000L) != 0) {
                ObservableField<String> clockViewModelHistoryValue = null;
                if (clockViewModel != null) {
                    clockViewModelHistoryValue = clockViewModel.currentDay;
                }
                updateRegistration(34, clockViewModelHistoryValue);
                if (clockViewModelHistoryValue != null) {
                    historyValue = clockViewModelHistoryValue.get();
                }
            }
            if ((dirtyFlags & 0x20800008000L) != 0) {
                ObservableField<String> clockViewModelJobValue = null;
                if (clockViewModel != null) {
                    clockViewModelJobValue = clockViewModel.departmentLabel;
                }
                updateRegistration(35, clockViewModelJobValue);
                if (clockViewModelJobValue != null) {
                    jobValue = clockViewModelJobValue.get();
                }
            }
            if ((dirtyFlags & 0x21000008000L) != 0) {
                ObservableField<String> clockViewModelPunchOutValue = null;
                if (clockViewModel != null) {
                    clockViewModelPunchOutValue = clockViewModel.outTime;
                }
                updateRegistration(36, clockViewModelPunchOutValue);
                if (clockViewModelPunchOutValue != null) {
                    punchOutValue = clockViewModelPunchOutValue.get();
                }
            }
            if ((dirtyFlags & 0x22000008000L) != 0) {
                ObservableField<String> clockViewModelTimesheetValue = null;
                if (clockViewModel != null) {
                    clockViewModelTimesheetValue = clockViewModel.shiftEndTime;
                }
                updateRegistration(37, clockViewModelTimesheetValue);
                if (clockViewModelTimesheetValue != null) {
                    timesheetValue = clockViewModelTimesheetValue.get();
                }
            }
            if ((dirtyFlags & 0x24000008000L) != 0) {
                ObservableField<String> clockViewModelTotalTitle = null;
                if (clockViewModel != null) {
                    clockViewModelTotalTitle = clockViewModel.currentAmPm;
                }
                updateRegistration(38, clockViewModelTotalTitle);
                if (clockViewModelTotalTitle != null) {
                    totalTitleText = clockViewModelTotalTitle.get();
                }
            }
        }
        // Stays null when no click handler is set, which clears the seventeen listeners.
        // 0x28000000000 is bit 41 or bit 39, so view-model changes never rebind these listeners.
        PresenterClickListener clickHandlerOnViewClick = null;
        if ((dirtyFlags & 0x28000000000L) != 0 && clickHandler != null) {
            PresenterClickListener listener = mPresenterClickListener;
            if (listener == null) {
                listener = new PresenterClickListener();
                mPresenterClickListener = listener;
            }
            // Reuses one listener object and only swaps its handler, so repeated handler changes
            // do not allocate new listeners.
            clickHandlerOnViewClick = listener.setValue(clickHandler);
        }
        // summaryShownAlone ends up true only when punchLoaded is true and hasMultiplePeriods is
        // false. Bit 45 exists only when showSummary is true, and the summary step below forces
        // the flag false otherwise.
        boolean summaryShownAlone = false;
        if ((dirtyFlags & 0x200000000000L) != 0) {
            summaryShownAlone = !showWeek;
        }
        boolean punchStateIs22 = false;
        boolean punchStateNot22 = false;
        // Runs only if the lastPunchType block took its value-1 branch in this pass. That branch
        // is the only place bits 0x80 and 0x20000 enter dirtyFlagsExtra.
        if ((dirtyFlagsExtra & 0x20080L) != 0) {
            ObservableInt clockViewModelPunchState = null;
            if (clockViewModel != null) {
                clockViewModelPunchState = clockViewModel.payCategoryCode;
            }
            updateRegistration(19, clockViewModelPunchState);
            int punchState = 0;
            if (clockViewModelPunchState != null) {
                punchState = clockViewModelPunchState.get();
            }
            // Example: lastPunchType 1 with payCategoryCode 22 gives punchStateIs22 true. With
            // payCategoryCode 7 it gives punchStateNot22 true instead.
            punchStateIs22 = (dirtyFlagsExtra & 0x80L) != 0 && punchState == 22;
            punchStateNot22 = (dirtyFlagsExtra & 0x20000L) != 0 && punchState != 22;
        }
        // When hasMultiplePeriods is false (bit 50), summaryHidden is !punchLoaded. When the week
        // layout shows, it is false.
        boolean summaryHidden = (dirtyFlags & 0x4000000000000L) != 0 ? !showSummary : false;
        long summaryDirty = dirtyFlags & 0x20000118000L;
        int summaryLayoutVisibility = 0;
        int leftIconVisibility = 0;
        if (summaryDirty != 0) {
            if (!showSummary) {
                summaryShownAlone = false;
            }
            // leftIcon is hidden when hasMultiplePeriods is true or punchLoaded is false, so it is
            // VISIBLE exactly when summaryLayout is. For example, punchLoaded true and
            // hasMultiplePeriods true give summaryLayout GONE but leftIcon only INVISIBLE.
            boolean leftIconHidden = showWeek ? true : summaryHidden;
            if (summaryDirty != 0) {
                dirtyFlags |= summaryShownAlone ? 140737488355328L : 70368744177664L;
            }
            summaryLayoutVisibility = summaryShownAlone ? View.VISIBLE : View.GONE;
            leftIconVisibility = leftIconHidden ? View.INVISIBLE : View.VISIBLE;
        }
        long statusViewsDirty = dirtyFlags & 0x20000088010L;
        int summaryCardVisibility = 0;
        int sheetLayoutVisibility = 0;
        // Forcing both flags false when lastPunchType is not 1 keeps both cards INVISIBLE in that
        // state, whatever payCategoryCode holds.
        if (statusViewsDirty != 0) {
            if (!statusModeIsOne) {
                punchStateIs22 = false;
            }
            if (!statusModeIsOne) {
                punchStateNot22 = false;
            }
            if (statusViewsDirty != 0) {
                dirtyFlags |= punchStateIs22 ? 562949953421312L : 281474976710656L;
            }
            if ((dirtyFlags & 0x20000088010L) != 0) {
                dirtyFlags |= punchStateNot22 ? 576460752303423488L : 288230376151711744L;
            }
            // When lastPunchType is 1, exactly one of summaryCard and sheetLayout is VISIBLE,
            // chosen by whether payCategoryCode is 22. Otherwise both are INVISIBLE.
            summaryCardVisibility = punchStateIs22 ? View.VISIBLE : View.INVISIBLE;
            sheetLayoutVisibility = punchStateNot22 ? View.VISIBLE : View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x28000000000L) != 0) {
            // All seventeen views get the same listener at once. A null listener detaches any
            // earlier handler from each of them.
            this.titleText.setOnClickListener(clickHandlerOnViewClick);
            this.clockInButton.setOnClickListener(clickHandlerOnViewClick);
            this.monthText.setOnClickListener(clickHandlerOnViewClick);
            this.yearTitle.setOnClickListener(clickHandlerOnViewClick);
            this.prevButton.setOnClickListener(clickHandlerOnViewClick);
            this.rightIcon.setOnClickListener(clickHandlerOnViewClick);
            this.projectText.setOnClickListener(clickHandlerOnViewClick);
            this.projectValueText.setOnClickListener(clickHandlerOnViewClick);
            this.projectIcon.setOnClickListener(clickHandlerOnViewClick);
            this.jobTitle.setOnClickListener(clickHandlerOnViewClick);
            this.jobButton.setOnClickListener(clickHandlerOnViewClick);
            this.dialogTitle.setOnClickListener(clickHandlerOnViewClick);
            this.dialogCloseButton.setOnClickListener(clickHandlerOnViewClick);
            this.historyButton.setOnClickListener(clickHandlerOnViewClick);
            this.historyFooterTitle.setOnClickListener(clickHandlerOnViewClick);
            this.historyCloseButton.setOnClickListener(clickHandlerOnViewClick);
            this.submitButton.setOnClickListener(clickHandlerOnViewClick);
        }
        // statusText shows supervisorName, and user edits flow back through mEntryTextCallback.
        if ((dirtyFlags & 0x20010008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, entryValue);
        }
        if ((dirtyFlags & 0x20000000000L) != 0) {
            // The inverse watcher and the two fixed click listeners are attached on full
            // invalidates only. On the first pass statusText gets its text on the line above,
            // before this watcher exists, so that initial text is not copied back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.statusText, null, null, null, mEntryTextCallback);
            this.summaryLayout.setOnClickListener(mClickListenerOne);
            this.leftIcon.setOnClickListener(mClickListenerTwo);
        }
        // The background follows textChanged, computed once per pass.
        if ((dirtyFlags & 0x2000000c000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.noteEditText, noteBackground);
        }
        if ((dirtyFlags & 0x20000008800L) != 0) {
            this.noteEditText.setHint(noteHint);
        }
        // noteEditText shows payAmount and writes edits back through mNoteTextCallback. The text
        // is set before the watcher is attached, so on the first pass it is not echoed back.
        if ((dirtyFlags & 0x20000808000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteEditText, noteText);
        }
        if ((dirtyFlags & 0x20000008000L) != 0) {
            // Reattached only when the view model changes. It pairs the ClockTextWatcher, which
            // forwards each change to the model's onTextChanged, with the inverse listener that
            // stores the text in payAmount.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteEditText, null, noteTextWatcher, null, mNoteTextCallback);
        }
        if ((dirtyFlags & 0x20000008400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardText, cardValue);
        }
        // summaryLayout and leftIcon share one mask because both are derived from the same two
        // booleans in the same step.
        if ((dirtyFlags & 0x20000118000L) != 0) {
            this.summaryLayout.setVisibility(summaryLayoutVisibility);
            this.leftIcon.setVisibility(leftIconVisibility);
        }
        // Both views follow mealWaiverPrimary and are applied together.
        if ((dirtyFlags & 0x20000008040L) != 0) {
            this.lunchLayout.setVisibility(lunchLayoutVisibility);
            this.totalValue.setVisibility(totalValueVisibility);
        }
        if ((dirtyFlags & 0x20000008008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overtimeText, overtime);
        }
        if ((dirtyFlags & 0x20000018000L) != 0) {
            this.timesheetLayout.setVisibility(timesheetLayoutVisibility);
        }
        if ((dirtyFlags & 0x22000008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timesheetText, timesheetValue);
        }
        if ((dirtyFlags & 0x20040008000L) != 0) {
            this.timesheetButtons.setVisibility(timesheetButtonsVisibility);
        }
        if ((dirtyFlags & 0x20000008200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyView, emptyMessage);
        }
        if ((dirtyFlags & 0x20000008020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthText, month);
        }
        if ((dirtyFlags & 0x20000108000L) != 0) {
            this.weekLayout.setVisibility(weekLayoutVisibility);
        }
        if ((dirtyFlags & 0x20000008002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hoursText, hoursValue);
        }
        if ((dirtyFlags & 0x24000008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTitle, totalTitleText);
        }
        // Four views take the same periodProcessed-derived visibility.
        if ((dirtyFlags & 0x20020008000L) != 0) {
            this.totalTitle.setVisibility(totalsVisibility);
            this.totalText.setVisibility(totalsVisibility);
            this.layoutPunchIn.setVisibility(totalsVisibility);
            this.layoutPunchOut.setVisibility(totalsVisibility);
        }
        // Uses the narrower lastPunchType mask, without bit 19, matching the block that computed
        // cardStatusVisibility.
        if ((dirtyFlags & 0x20000008010L) != 0) {
            this.cardStatus.setVisibility(cardStatusVisibility);
        }
        if ((dirtyFlags & 0x20100008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHeaderTravel, travelHeader);
        }
        if ((dirtyFlags & 0x20000009000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTravelValue, travelValue);
        }
        if ((dirtyFlags & 0x20004008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPunchIn, punchInValue);
        }
        if ((dirtyFlags & 0x21000008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPunchOut, punchOutValue);
        }
        if ((dirtyFlags & 0x20000008004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPayPeriod, payPeriod);
        }
        if ((dirtyFlags & 0x20001008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSchedule, scheduleValue);
        }
        if ((dirtyFlags & 0x20000408000L) != 0) {
            this.rightIcon.setVisibility(rightIconVisibility);
        }
        if ((dirtyFlags & 0x20200008000L) != 0) {
            this.bottomBarLayout.setVisibility(bottomBarVisibility);
        }
        if ((dirtyFlags & 0x2000000a000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectText, projectName);
        }
        if ((dirtyFlags & 0x20000008100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectValueText, projectValue);
        }
        if ((dirtyFlags & 0x20080008000L) != 0) {
            this.projectIcon.setVisibility(projectIconVisibility);
        }
        if ((dirtyFlags & 0x20800008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobText, jobValue);
        }
        if ((dirtyFlags & 0x20008008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobSubValue, jobSubText);
        }
        // Uses the wider mask that includes bit 19, so a change to payCategoryCode alone refreshes
        // these two views.
        if ((dirtyFlags & 0x20000088010L) != 0) {
            this.sheetLayout.setVisibility(sheetLayoutVisibility);
            this.summaryCard.setVisibility(summaryCardVisibility);
        }
        // Hands the current punch adapter to ImageBindingAdapter.setAdapter for
        // historyRecyclerView; with no view model, null is passed.
        if ((dirtyFlags & 0x30000008000L) != 0) {
            ImageBindingAdapter.setAdapter(this.historyRecyclerView, punchAdapter);
        }
        if ((dirtyFlags & 0x20000208000L) != 0) {
            this.historyButton.setVisibility(historyButtonVisibility);
        }
        if ((dirtyFlags & 0x20000008080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyLabel, historyLabelText);
        }
        if ((dirtyFlags & 0x20400008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyValueTitle, historyValue);
        }
        if ((dirtyFlags & 0x20000008001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyTotalTitle, historyTotal);
        }
        if ((dirtyFlags & 0x20002008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryTitle, summaryTitleText);
        }
        // Both formatTime12 calls use the root view's context and the same summaryValue and differ
        // only in the last flag. trim removes the joining space when one of the two parts comes
        // back empty.
        if ((dirtyFlags & 0x20000028000L) != 0) {
            // The punch's time as the clock shows times ("06:23 PM"); punchDateTime itself stays as sent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, (com.dortato.utils.DateTimeFormatUtil.formatTime12(getRoot().getContext(), summaryValue, false) + " " + com.dortato.utils.DateTimeFormatUtil.formatTime12(getRoot().getContext(), summaryValue, true)).trim());
        }
        // cardContainerLayout follows pictureRequired.
        if ((dirtyFlags & 0x20000048000L) != 0) {
            this.cardContainerLayout.setVisibility(cardContainerVisibility);
        }
    }
    // Listener Stub Implementations
    public static class PresenterClickListener implements android.view.View.OnClickListener {
        /**
         * The handler that taps are forwarded to. setValue swaps it on each pass that rebinds
         * click listeners.
         */
        private ViewClickListener value;
        /**
         * Returns null for a null handler, so the caller clears view listeners instead of
         * attaching one whose handler is null.
         */
        public PresenterClickListener setValue(ViewClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Delegates every tap, together with the tapped view, to onViewClick. The handler
            // tells the seventeen views apart by that view argument.
            this.value.onViewClick(view);
        }
    }
    /**
     * Bridges TextViewBindingAdapter's on-text-changed hook to the view model; it is used only on
     * noteEditText.
     */
    public static class ClockTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private ClockViewModel value;
        /**
         * A null model yields null, so setTextWatcher installs no on-changed callback.
         */
        public ClockTextWatcher setValue(ClockViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
            // Passes the text and its change range unchanged to ClockViewModel.onTextChanged.
            this.value.onTextChanged(text, start, before, count);
        }
    }
    // dirty flags: bits 0-40 track observed fields, the higher bits and mDirtyFlagsExtra track branches of computed expressions
    private  long mDirtyFlags = -1L;
    /**
     * invalidateAll, called at the end of the constructor, replaces this -1 and the -1 in
     * mDirtyFlags before the first pass. After that, this word only receives 0, from invalidateAll
     * and executeBindings, and the branch bits live in the local copy during a pass.
     */
    private  long mDirtyFlagsExtra = -1L;
}
