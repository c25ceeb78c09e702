/*
 * Binds an assignment card to an AssignmentItemViewModel and a click presenter, one way only. The
 * view model is the only observed object, under local field 0. A whole-object notification, its
 * property 34, its property 178, or a new presenter each set one bit in dirtyFlags and request a
 * rebind. executeBindings takes and clears the bits, calls only the view model getters whose masks
 * match, writes the results into ten text views and wires the card's click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortato.sasr.R;
import com.dortato.timeclock.viewmodels.AssignmentItemViewModel;
import viewmodel.ViewClickListener;

/**
 * Only the view model is registered for change callbacks. The presenter is held without
 * observation, so a change inside it never triggers a rebind.
 */
public class TimeClockCardBinding extends LayoutAssignmentTlmBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These ids fill slots 12 to 21. Slot 0 is the root card, and slots 1 to 11 are the tagged
     * bound views.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        viewIdsMap.put(R.id.rootLayout, 12);
        viewIdsMap.put(R.id.dateTimeLayout, 13);
        viewIdsMap.put(R.id.startTimeLayout, 14);
        viewIdsMap.put(R.id.endTimeLayout, 15);
        viewIdsMap.put(R.id.estimatedTimeText, 16);
        viewIdsMap.put(R.id.clockCard, 17);
        viewIdsMap.put(R.id.clockText, 18);
        viewIdsMap.put(R.id.clockSwitchModule, 19);
        viewIdsMap.put(R.id.timeLayout, 20);
        viewIdsMap.put(R.id.timeTextView, 21);
    }
    // views
    private final androidx.cardview.widget.CardView rootCard;
    // variables
    private TimeClockClickListener clickHandler;

    // Bindings
    private long dirtyFlags = -1;

    public TimeClockCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 22-slot array (indices 0 to 21), covering the highest slot used in
        // viewIdsMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewIdsMap));
    }
    private TimeClockCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local field ids, since only the view model is observed, at id 0.
        super(bindingComponent, root, 1
            , (com.dortato.utils.fonts.FontRegularText) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (com.dortato.utils.fonts.FontRegularText) bindings[18]
            , (com.dortato.utils.fonts.FontMediumText) bindings[9]
            , (com.dortato.utils.fonts.FontBoldText) bindings[1]
            , (RelativeLayout) bindings[13]
            , (com.dortato.utils.fonts.FontRegularText) bindings[2]
            , (com.dortato.utils.fonts.FontRegularText) bindings[7]
            , (LinearLayout) bindings[15]
            , (com.dortato.utils.fonts.FontBoldText) bindings[8]
            , (TextView) bindings[16]
            , (com.dortato.utils.fonts.FontRegularText) bindings[3]
            , (LinearLayout) bindings[12]
            , (com.dortato.utils.fonts.FontRegularText) bindings[4]
            , (LinearLayout) bindings[14]
            , (com.dortato.utils.fonts.FontBoldText) bindings[5]
            , (LinearLayout) bindings[20]
            , (TextClock) bindings[21]
            , (com.dortato.utils.fonts.FontRegularText) bindings[6]
            );
        this.titleText.setTag(null);
        this.cardLayout.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.locationText.setTag(null);
        this.toText.setTag(null);
        this.endTimeText.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.labelText.setTag(null);
        this.footerText.setTag(null);
        this.startTimeText.setTag(null);
        this.clockLabel.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x10 set. That bit is in every mask, so the first pass fills all ten
        // texts and sets the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is ever registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeClockViewModel((AssignmentItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClockViewModel(AssignmentItemViewModel ClockViewModel, int fieldId) {
        // Field id 0 marks the whole model dirty (0x1), which refreshes every text. Ids 34 and 178
        // set narrower bits that refresh one view each, and any other property id returns false
        // with no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 34: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 178: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 54 and 97 are the variable ids for the view model and the presenter, echoed by
        // notifyPropertyChanged in the setters. Any other id returns false.
        if (54 == variableId) {
            setTimeclockViewModel((AssignmentItemViewModel) variable);
        } else if (97 == variableId) {
            setPresenter((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTimeclockViewModel(AssignmentItemViewModel TimeclockViewModel) {
        // Moves the field 0 callback from the previous model to the new one, so only the current
        // model's notifications reach onFieldChange.
        updateRegistration(0, TimeclockViewModel);
        this.timeclockViewModel = TimeclockViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setPresenter(ViewClickListener Presenter) {
        // Stores the presenter without registering it. Only bit 0x2 records the change, and 0x2
        // appears only in the click-listener mask.
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. Bits set while the views are being updated
        // belong to the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // timeclockViewModel.stateName
        java.lang.String timeclockViewModelStateName = null;
        // clickHandler == null
        boolean clickHandlerJavaLangObjectNull = false;
        // timeclockViewModel.jobLocation
        java.lang.String timeclockViewModelJobLocation = null;
        // presenter
        ViewClickListener presenter = this.presenter;
        // timeclockViewModel.zipCode
        java.lang.String timeclockViewModelZipCode = null;
        // timeclockViewModel.shiftEnd(0)
        java.lang.String timeclockViewModelShiftEnd = null;
        // timeclockViewModel.shiftEnd(1)
        java.lang.String timeclockViewModelShiftEndDetail = null;
        // timeclockViewModel.shiftStart(0)
        java.lang.String timeclockViewModelShiftStart = null;
        // timeclockViewModel.shiftStart(1)
        java.lang.String timeclockViewModelShiftStartDetail = null;
        // timeclockViewModel.jobDate
        java.lang.String timeclockViewModelJobDate = null;
        // timeclockViewModel.cityStateTimeZoneData
        java.lang.String timeclockViewModelCityStateTimeZoneData = null;
        // timeclockViewModel
        AssignmentItemViewModel timeclockViewModel = this.timeclockViewModel;
        // clickHandler.withHandler(presenter)
        TimeClockClickListener clickHandlerSetPresenterPresenter = null;
        // timeclockViewModel.jobEndTime
        java.lang.String timeclockViewModelJobEndTime = null;

        // Mask 0x12 covers a full refresh or a new presenter. A null presenter leaves the listener
        // null, which clears the card layout's click handling below.
        if ((dirtyFlags & 0x12L) != 0) {

                if (presenter != null) {
                    // read clickHandler == null
                    clickHandlerJavaLangObjectNull = ((this.clickHandler) == (null));
                    if (clickHandlerJavaLangObjectNull) {

                        this.clickHandler = new TimeClockClickListener();

                    }
                    // read clickHandler.withHandler(presenter)
                    clickHandlerSetPresenterPresenter = this.clickHandler.withHandler(presenter);
                }
        }
        // Mask 0x1d holds every bit that needs a view model read (0x1, 0x4, 0x8, 0x10). The three
        // inner masks then narrow down which getters run.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Mask 0x11 covers a full refresh or a new model. The eight getters here are read
            // together because their eight views are set together below.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (timeclockViewModel != null) {
                        timeclockViewModelShiftEnd = timeclockViewModel.getEndDateOrTime(0);
                        timeclockViewModelZipCode = timeclockViewModel.getShortDate();
                        timeclockViewModelCityStateTimeZoneData = timeclockViewModel.getLongDate();
                        timeclockViewModelShiftEndDetail = timeclockViewModel.getEndDateOrTime(1);
                        timeclockViewModelJobDate = timeclockViewModel.getMediumDate();
                        timeclockViewModelShiftStart = timeclockViewModel.getStartDateOrTime(0);
                        timeclockViewModelJobEndTime = timeclockViewModel.getToLabel();
                        timeclockViewModelShiftStartDetail = timeclockViewModel.getStartDateOrTime(1);
                    }
            }
            // Mask 0x19 adds property 178 to the model bits. For example, dirtyFlags 0x8 passes
            // 0x1d and 0x19 but fails 0x11 and 0x15, so only getClientName is called and only
            // titleText changes.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (timeclockViewModel != null) {
                        // read timeclockViewModel.stateName
                        timeclockViewModelStateName = timeclockViewModel.getClientName();
                    }
            }
            // Mask 0x15 adds property 34, which on its own re-reads only getLocation and updates
            // dateText.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (timeclockViewModel != null) {
                        // read timeclockViewModel.jobLocation
                        timeclockViewModelJobLocation = timeclockViewModel.getLocation();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, timeclockViewModelStateName);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.cardLayout.setOnClickListener(clickHandlerSetPresenterPresenter);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, timeclockViewModelJobLocation);
        }
        // These eight views are written only on a full refresh or when the whole model changed,
        // never for property 34 or 178 alone.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, timeclockViewModelJobEndTime);
            TextViewBindingAdapter.setText(this.locationText, timeclockViewModelZipCode);
            TextViewBindingAdapter.setText(this.toText, timeclockViewModelShiftEndDetail);
            TextViewBindingAdapter.setText(this.endTimeText, timeclockViewModelShiftEnd);
            TextViewBindingAdapter.setText(this.labelText, timeclockViewModelJobDate);
            TextViewBindingAdapter.setText(this.footerText, timeclockViewModelShiftStartDetail);
            TextViewBindingAdapter.setText(this.startTimeText, timeclockViewModelShiftStart);
            TextViewBindingAdapter.setText(this.clockLabel, timeclockViewModelCityStateTimeZoneData);
        }
    }
    // callback impls
    public static class TimeClockClickListener implements android.view.View.OnClickListener{
        private ViewClickListener handler;

        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener and
         * clear it.
         */
        public TimeClockClickListener withHandler(ViewClickListener handler){
            this.handler = handler;
            return (handler == null? null : this);
        }

        @Override
        public void onClick(android.view.View view) {
            // There is no null check here because this listener is only installed after
            // withHandler returned it for a non-null handler.
            this.handler.onViewClick(view);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): timeclockViewModel
        flag 1 (0x2L): presenter
        flag 2 (0x4L): timeclockViewModel property 34
        flag 3 (0x8L): timeclockViewModel property 178
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
