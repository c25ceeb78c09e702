/*
 * Binds a ScheduleDayViewModel to a row of views: texts from its getters, plus colors and
 * drawables chosen by isToday. Visibilities are chosen by isFloatDay, isScheduled and
 * isLunchIncluded. setShiftViewModel stores the model and observes it as field 0; a change on it
 * or invalidateAll only sets a bit in dirtyFlags under a lock and requests a rebind.
 * executeBindings then takes and clears the bits, reads every getter once and rewrites every bound
 * view in a single block. Clicks on shiftLayout and statusIcon go through one reused
 * OnClickListenerImpl that forwards to the model's onViewClick.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dortato.timeclock.viewmodels.ScheduleDayViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;
import androidx.appcompat.content.res.AppCompatResources;

public class ShiftBindingImpl extends ShiftBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        // Views that have an id but no binding expression get slots 16 to 19 through this map so
        // mapBindings can find them; with the tagged views this makes the 20 slots requested
        // below.
        viewIdsMap.put(com.dortato.sasr.R.id.content, 16);
        viewIdsMap.put(com.dortato.sasr.R.id.bottomBackgroundViewGreen, 17);
        viewIdsMap.put(com.dortato.sasr.R.id.bottomBackgroundViewFloat, 18);
        viewIdsMap.put(com.dortato.sasr.R.id.bottomBackgroundViewDayOff, 19);
    }

    /**
     * Created on first bind and reused afterwards; each pass re-points it at the current view
     * model, and shiftLayout and statusIcon receive the same instance.
     */
    private OnClickListenerImpl mAndroidViewViewOnClickListener;

    // One bit per observed field; 0x2 requests a full rebind
    private long dirtyFlags = -1;

    private final RelativeLayout bottomLayout;

    /**
     * The slot 10 and slot 8 layouts are not fields of the base binding; they show and hide
     * together with the lunch-bound views.
     */
    private final RelativeLayout bottomSecondaryLayout;

    private final RelativeLayout bottomTertiaryLayout;

    public ShiftBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewIdsMap));
    }

    private ShiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 1 is the number of observed fields (the view model at slot 0); the views in slots 16
        // to 19 are handed to the base class but never bound here.
        super(bindingComponent, root, 1
                , (View) objects[5], (View) objects[19], (View) objects[18], (View) objects[17], (LinearLayout) objects[16], (ConstraintLayout) objects[4], (RelativeLayout) objects[1], (FontMediumText) objects[2], (RelativeLayout) objects[14], (FontMediumText) objects[3], (RelativeLayout) objects[13], (FontMediumText) objects[11], (FontRegularText) objects[6], (ImageView) objects[15], (FontMediumText) objects[12], (FontMediumText) objects[9], (FontMediumText) objects[7]
        );
        // Clears the tags the layout used to mark bound views, so they are not read as binding
        // markers again.
        this.bottomDivider.setTag(null);
        this.shiftLayout.setTag(null);
        this.lunchRow.setTag(null);
        this.lunchLabel.setTag(null);
        this.lunchEndRow.setTag(null);
        this.lunchEndLabel.setTag(null);
        this.startRow.setTag(null);
        this.shiftStartLabel.setTag(null);
        this.statusText.setTag(null);
        this.bottomLayout = (RelativeLayout) objects[0];
        this.bottomLayout.setTag(null);
        this.bottomSecondaryLayout = (RelativeLayout) objects[10];
        this.bottomSecondaryLayout.setTag(null);
        this.bottomTertiaryLayout = (RelativeLayout) objects[8];
        this.bottomTertiaryLayout.setTag(null);
        this.statusIcon.setTag(null);
        this.dayLabel.setTag(null);
        this.hoursLabel.setTag(null);
        this.commentsLabel.setTag(null);
        setRootTag(root);

        // Sets 0x2, so the first pass computes and writes every view.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first executeBindings clears the -1 start value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; executeBindings tests 0x3, so 0x2 alone rebinds every view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeClockViewModel((ScheduleDayViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeClockViewModel(ScheduleDayViewModel timeClockViewModel, int fieldId) {
        // Only fieldId 0 counts as a change and sets 0x1; returning true lets the base class
        // schedule a rebind, while other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 209 is the same id that setShiftViewModel notifies; any other id returns false and
        // stores nothing.
        if (209 == variableId) {
            setShiftViewModel((ScheduleDayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShiftViewModel(ScheduleDayViewModel TimeClockViewModel) {
        // Slot 0 registration makes later change notifications from this model arrive through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, TimeClockViewModel);
        this.mShiftViewModel = TimeClockViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes made during binding set fresh bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable timeClockViewModelIsTodayBoolean1TimeClockItemViewDrawableDrawableTimeClockViewViewLightGreenTimeClockViewModelIsTodayBoolean1TimeClockItemViewDrawableDrawableTimeClockViewViewGrey = null;
        String timeClockViewModelLunchEndTextInt03fAMPM = null;
        ScheduleDayViewModel timeClockViewModel = this.mShiftViewModel;
        String timeClockViewModelShiftEndTextInt03fAMPM = null;
        Drawable timeClockViewModelIsTodayBoolean1TimeClockItemViewDrawableDrawableTimeClockViewViewDarkGreenTimeClockViewModelIsTodayBoolean1TimeClockItemViewDrawableDrawableTimeClockViewViewOrange = null;
        int unscheduledLabelVisibility = 0;
        int floatDayLabelVisibility = 0;
        int lunchVisibility = 0;
        String timeClockViewModelScheduleDateLongTextString = null;
        boolean timeClockViewModelIsFloatDayBooleanFalse = false;
        int timeClockViewModelIsTodayBoolean1GetResourcesGetColorTimeClockItemColorTLMGetResourcesGetColorTimeClockItemColorE9Grey = 0;
        boolean timeClockViewModelIsScheduledBoolean = false;
        boolean timeClockViewModelIsTodayBoolean = false;
        View.OnClickListener timeClockViewModelOnViewClickAndroidViewViewOnClickListener = null;
        String timeClockViewModelLunchStartTextInt03fAMPM = null;
        String timeClockViewModelShiftStartTextInt03fAMPM = null;
        boolean viewVisibleTimeClockViewModelIsIsLunchIncluded = false;
        int timeClockViewModelIsTodayBoolean1GetResourcesGetColorTimeClockItemColorColorBackgroundWhiteViewGoneTimeClockViewModelIsFloatDayBooleanFalse = 0;
        String timeClockViewModelScheduleDateTextInt0MMdd = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every boolean stays false and every text stays null. The row then
            // shows grey and orange drawables, lunchEndRow visible, startRow and the lunch-bound
            // views gone, and no click listener.
            if (timeClockViewModel != null) {
                // read timeClockViewModel.getShiftEndText()
                timeClockViewModelShiftEndTextInt03fAMPM = timeClockViewModel.getShiftEndText();
                // read timeClockViewModel.isToday()
                timeClockViewModelIsTodayBoolean = timeClockViewModel.isToday();
                // read timeClockViewModel.getLunchEndText()
                timeClockViewModelLunchEndTextInt03fAMPM = timeClockViewModel.getLunchEndText();
                // read timeClockViewModel.getScheduleDateLongText()
                timeClockViewModelScheduleDateLongTextString = timeClockViewModel.getScheduleDateLongText();
                // read timeClockViewModel.isFloatDay()
                timeClockViewModelIsFloatDayBooleanFalse = timeClockViewModel.isFloatDay();
            // read timeClockViewModel::onViewClick
                timeClockViewModelOnViewClickAndroidViewViewOnClickListener = ((mAndroidViewViewOnClickListener == null) ? (mAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAndroidViewViewOnClickListener).setValue(timeClockViewModel);
                // read timeClockViewModel.getLunchStartText()
                timeClockViewModelLunchStartTextInt03fAMPM = timeClockViewModel.getLunchStartText();
                // read timeClockViewModel.isScheduled()
                timeClockViewModelIsScheduledBoolean = timeClockViewModel.isScheduled();
                // read timeClockViewModel.getScheduleDateText()
                timeClockViewModelScheduleDateTextInt0MMdd = timeClockViewModel.getScheduleDateText();
                // read timeClockViewModel.getShiftStartText()
                timeClockViewModelShiftStartTextInt03fAMPM = timeClockViewModel.getShiftStartText();
                // read timeClockViewModel.isLunchIncluded()
                viewVisibleTimeClockViewModelIsIsLunchIncluded = timeClockViewModel.isLunchIncluded();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (timeClockViewModelIsTodayBoolean) {
                        dirtyFlags |= 0x220208L;
                } else {
                        dirtyFlags |= 0x110104L;
                }
            }
            // A non-float day sets 0x4000, which gates the shiftButtonHidden read below; a float
            // day sets 0x8000 instead.
            if ((dirtyFlags & 0x3L) != 0) {
                if (timeClockViewModelIsFloatDayBooleanFalse) {
                        dirtyFlags |= 0x88000L;
                } else {
                        dirtyFlags |= 0x44000L;
                }
            }
            // A scheduled day sets 0x2000, which gates the !isFloatDay read below; an unscheduled
            // day sets 0x1000 instead.
            if ((dirtyFlags & 0x3L) != 0) {
                if (timeClockViewModelIsScheduledBoolean) {
                        dirtyFlags |= 0x2080L;
                } else {
                        dirtyFlags |= 0x1040L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewVisibleTimeClockViewModelIsIsLunchIncluded) {
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // Today picks colorTLM, otherwise colorE9Grey, read from the root's resources; it
            // later becomes lunchRow's background through a color drawable.
            timeClockViewModelIsTodayBoolean1GetResourcesGetColorTimeClockItemColorTLMGetResourcesGetColorTimeClockItemColorE9Grey = timeClockViewModelIsTodayBoolean ? getRoot().getContext().getResources().getColor(com.dortato.sasr.R.color.colorTLM) : getRoot().getContext().getResources().getColor(com.dortato.sasr.R.color.colorE9Grey);
            // Today gives bottomDivider the light green drawable, otherwise the grey one; 405 does
            // the same for statusText with dark green or orange.
            timeClockViewModelIsTodayBoolean1TimeClockItemViewDrawableDrawableTimeClockViewViewLightGreenTimeClockViewModelIsTodayBoolean1TimeClockItemViewDrawableDrawableTimeClockViewViewGrey = timeClockViewModelIsTodayBoolean ? AppCompatResources.getDrawable(this.bottomDivider.getContext(), com.dortato.sasr.R.drawable.drawable_time_clock_view_light_green) : AppCompatResources.getDrawable(this.bottomDivider.getContext(), com.dortato.sasr.R.drawable.drawable_time_clock_view_grey);
            timeClockViewModelIsTodayBoolean1TimeClockItemViewDrawableDrawableTimeClockViewViewDarkGreenTimeClockViewModelIsTodayBoolean1TimeClockItemViewDrawableDrawableTimeClockViewViewOrange = timeClockViewModelIsTodayBoolean ? AppCompatResources.getDrawable(this.statusText.getContext(), com.dortato.sasr.R.drawable.drawable_time_clock_view_dark_green) : AppCompatResources.getDrawable(this.statusText.getContext(), com.dortato.sasr.R.drawable.drawable_time_clock_view_orange);
            // Example: a scheduled, non-float day with lunch gives startRow GONE, lunchEndRow
            // GONE, and VISIBLE for shiftStartLabel, statusText and both bottom layouts.
            floatDayLabelVisibility = timeClockViewModelIsFloatDayBooleanFalse ? View.VISIBLE : View.GONE;
            unscheduledLabelVisibility = timeClockViewModelIsScheduledBoolean ? View.GONE : View.VISIBLE;
            lunchVisibility = viewVisibleTimeClockViewModelIsIsLunchIncluded ? View.VISIBLE : View.GONE;
            // Text color for lunchLabel and lunchEndLabel: colorBackgroundWhite on today,
            // colorLightGreyTimeClock otherwise.
            timeClockViewModelIsTodayBoolean1GetResourcesGetColorTimeClockItemColorColorBackgroundWhiteViewGoneTimeClockViewModelIsFloatDayBooleanFalse = timeClockViewModelIsTodayBoolean ? getRoot().getContext().getResources().getColor(com.dortato.sasr.R.color.colorBackgroundWhite) : getRoot().getContext().getResources().getColor(com.dortato.sasr.R.color.colorLightGreyTimeClock);
        }

            boolean shiftButtonHidden = false;
            boolean viewVisibleTimeClockViewModelIsFloatDayBooleanFalseTimeClockViewModelIsScheduledBoolean = false;
        // Reached only on a non-float day; on a float day shiftButtonHidden stays false here and
        // is forced to true further down.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read !timeClockViewModel.isScheduled()
                shiftButtonHidden = !timeClockViewModelIsScheduledBoolean;
        }
        // Together with the override below, shiftLayout shows only when isScheduled &&
        // !isFloatDay: scheduled and not float gives VISIBLE, any float day gives GONE.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read !timeClockViewModel.isFloatDay()
                viewVisibleTimeClockViewModelIsFloatDayBooleanFalseTimeClockViewModelIsScheduledBoolean = !timeClockViewModelIsFloatDayBooleanFalse;
        }
        int timeClockViewScheduleButtonViewVisibleTimeClockViewModelIsFloatDayBooleanFalseTimeClockViewModelIsScheduledBoolean80 = 0;
        int shiftButtonVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {

                // read timeClockViewModel.isScheduled() ? !timeClockViewModel.isFloatDay() : false
                if (!timeClockViewModelIsScheduledBoolean) {
                    // An unscheduled day overrides the !isFloatDay value read above, so
                    // shiftLayout stays GONE whatever isFloatDay is.
                    viewVisibleTimeClockViewModelIsFloatDayBooleanFalseTimeClockViewModelIsScheduledBoolean = false;
                }
                // read timeClockViewModel.isFloatDay() ? true : !timeClockViewModel.isScheduled()
                if (timeClockViewModelIsFloatDayBooleanFalse) {
                    // Together with the read above, statusIcon hides when isFloatDay ||
                    // !isScheduled; for example, scheduled and not float gives false and so
                    // VISIBLE, and scheduled on a float day gives true.
                    shiftButtonHidden = true;
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewVisibleTimeClockViewModelIsFloatDayBooleanFalseTimeClockViewModelIsScheduledBoolean) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (shiftButtonHidden) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            // INVISIBLE keeps statusIcon's space in the layout, unlike the GONE used for
            // shiftLayout.
            shiftButtonVisibility = shiftButtonHidden ? View.INVISIBLE : View.VISIBLE;
            timeClockViewScheduleButtonViewVisibleTimeClockViewModelIsFloatDayBooleanFalseTimeClockViewModelIsScheduledBoolean80 = viewVisibleTimeClockViewModelIsFloatDayBooleanFalseTimeClockViewModelIsScheduledBoolean ? View.VISIBLE : View.GONE;
        }
        // There is no per-field update: any model change or invalidation rewrites every view
        // below.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.bottomDivider, timeClockViewModelIsTodayBoolean1TimeClockItemViewDrawableDrawableTimeClockViewViewLightGreenTimeClockViewModelIsTodayBoolean1TimeClockItemViewDrawableDrawableTimeClockViewViewGrey);
            // Gets the same listener instance as statusIcon, or null without a model, which clears
            // any listener left from an earlier model.
            this.shiftLayout.setOnClickListener(timeClockViewModelOnViewClickAndroidViewViewOnClickListener);
            this.shiftLayout.setVisibility(timeClockViewScheduleButtonViewVisibleTimeClockViewModelIsFloatDayBooleanFalseTimeClockViewModelIsScheduledBoolean80);
            ViewBindingAdapter.setBackground(this.lunchRow, Converters.convertColorToDrawable(timeClockViewModelIsTodayBoolean1GetResourcesGetColorTimeClockItemColorTLMGetResourcesGetColorTimeClockItemColorE9Grey));
            // lunchLabel shows the short schedule date and lunchEndLabel the long one; the time
            // texts go to shiftStartLabel (lunch end), dayLabel (shift end), hoursLabel (lunch
            // start) and commentsLabel (shift start).
            TextViewBindingAdapter.setText(this.lunchLabel, timeClockViewModelScheduleDateTextInt0MMdd);
            this.lunchLabel.setTextColor(timeClockViewModelIsTodayBoolean1GetResourcesGetColorTimeClockItemColorColorBackgroundWhiteViewGoneTimeClockViewModelIsFloatDayBooleanFalse);
            // lunchEndRow shows only on an unscheduled day, and startRow only on a float day.
            this.lunchEndRow.setVisibility(unscheduledLabelVisibility);
            TextViewBindingAdapter.setText(this.lunchEndLabel, timeClockViewModelScheduleDateLongTextString);
            this.lunchEndLabel.setTextColor(timeClockViewModelIsTodayBoolean1GetResourcesGetColorTimeClockItemColorColorBackgroundWhiteViewGoneTimeClockViewModelIsFloatDayBooleanFalse);
            this.startRow.setVisibility(floatDayLabelVisibility);
            TextViewBindingAdapter.setText(this.shiftStartLabel, timeClockViewModelLunchEndTextInt03fAMPM);
            // One lunch value drives four views, so they always show and hide together.
            this.shiftStartLabel.setVisibility(lunchVisibility);
            ViewBindingAdapter.setBackground(this.statusText, timeClockViewModelIsTodayBoolean1TimeClockItemViewDrawableDrawableTimeClockViewViewDarkGreenTimeClockViewModelIsTodayBoolean1TimeClockItemViewDrawableDrawableTimeClockViewViewOrange);
            this.statusText.setVisibility(lunchVisibility);
            this.bottomSecondaryLayout.setVisibility(lunchVisibility);
            this.bottomTertiaryLayout.setVisibility(lunchVisibility);
            this.statusIcon.setOnClickListener(timeClockViewModelOnViewClickAndroidViewViewOnClickListener);
            this.statusIcon.setVisibility(shiftButtonVisibility);
            TextViewBindingAdapter.setText(this.dayLabel, timeClockViewModelShiftEndTextInt03fAMPM);
            TextViewBindingAdapter.setText(this.hoursLabel, timeClockViewModelLunchStartTextInt03fAMPM);
            TextViewBindingAdapter.setText(this.commentsLabel, timeClockViewModelShiftStartTextInt03fAMPM);
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Overwritten on every binding pass, so clicks always go to the most recently bound model.
         */
        private ScheduleDayViewModel value;
        public OnClickListenerImpl setValue(ScheduleDayViewModel value) {
            this.value = value;
            // Returning null for a null model leaves the views with no listener instead of one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view, shiftLayout or statusIcon, to the stored model.
            this.value.onViewClick(view); 
        }
    }
}
