/*
 * Binds a dialog layout to a ClockViewModel. negativeLabel shows the current time followed by its
 * AM/PM marker, and positiveLabel shows today's date followed by the current day. setViewModel and
 * the change callbacks only set bits in mDirtyFlags under the object's lock and then request a
 * rebind. executeBindings later takes those bits, clears them, and rewrites only the labels whose
 * inputs changed. Each watched object has its own registration slot: 0 for the view model and 1 to
 * 4 for its string fields, and the field slots are re-pointed on every matching rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortato.sasr.R;
import com.dortato.timeclock.viewmodels.ClockViewModel;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public class ClockPunchDialogBinding extends TimeClockPunchesDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.blankView1, 4);
        sViewsWithIds.put(R.id.punchTypeText, 5);
        sViewsWithIds.put(R.id.blankView2, 6);
        sViewsWithIds.put(com.dortato.sasr.R.id.line1, 7);
        sViewsWithIds.put(R.id.cancelButton, 8);
        sViewsWithIds.put(R.id.confirmButton, 9);
    }
    /**
     * The bits are 0x1 view model, 0x2 currentDay, 0x4 currentAmPm, 0x8 currentTime, 0x10
     * todayDate and 0x20 full rebind. The field starts with every bit set until the constructor's
     * invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ClockPunchDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings sizes the array to 10, one slot for each index from 0 to 9 that the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ClockPunchDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching local field ids 0 to 4 in
        // onFieldChange. Each cast throws ClassCastException if the layout holds a different view
        // type at that index.
        super(bindingComponent, root, 5
                , (View) bindings[4]
                , (View) bindings[6]
                , (FontMediumButton) bindings[8]
                , (FontRegularText) bindings[1]
                , (FontMediumButton) bindings[9]
                , (FontRegularText) bindings[2]
                , (View) bindings[7]
                , (FontRegularText) bindings[5]
                , (FontMediumText) bindings[3]
        );
        // These views were found through their binding tags; once they are captured here the tags
        // are set back to null.
        this.negativeLabel.setTag(null);
        this.positiveLabel.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the labels are written even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (37 == variableId) {
            setViewModel((ClockViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClockViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ClockViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentDay((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentAmPm((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentTime((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTodayDate((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole object, marks the view model dirty. Any other
     * property id returns false and sets no bit.
     */
    private boolean onChangeViewModel(ClockViewModel ViewModel, int fieldId) {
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
    /**
     * Each field handler sets one bit. For example, a currentDay change sets 0x2, which is in mask
     * 0x33 but not 0x2d, so only positiveLabel is rewritten.
     */
    private boolean onChangeViewModelCurrentDay(ObservableField<String> ViewModelCurrentDay, int fieldId) {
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
    private boolean onChangeViewModelCurrentAmPm(ObservableField<String> ViewModelCurrentAmPm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTime(ObservableField<String> ViewModelCurrentTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTodayDate(ObservableField<String> ViewModelTodayDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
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
        ClockViewModel viewModel = mViewModel;
        String viewModelCurrentTimeGet = null;
        String viewModelTodayDateGet;

        // 0x3f covers all six bits, so this outer check passes for any pending change.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x33 is 0x1|0x2|0x10|0x20: view model, currentDay, todayDate and full rebind, which
            // are the inputs of the date label.
            if ((dirtyFlags & 0x33L) != 0) {
                ObservableField<String> viewModelCurrentDay;
                ObservableField<String> viewModelTodayDate;
                if (viewModel != null) {
                    // read viewModel.currentDay
                    viewModelCurrentDay = viewModel.currentDay;
                    // read viewModel.todayDate
                    viewModelTodayDate = viewModel.todayDate;
                }
                else {
                    viewModelCurrentDay = null;
                    viewModelTodayDate = null;
                }
                // Re-points slots 1 and 4 at the current view model's fields. With no view model
                // both slots are cleared, so the fields of a replaced view model stop triggering
                // rebinds.
                updateRegistration(1, viewModelCurrentDay);
                updateRegistration(4, viewModelTodayDate);

                // read viewModel.currentDay.get()
                String viewModelCurrentDayGet = viewModelCurrentDay != null ? viewModelCurrentDay.get() : null;
                // read viewModel.todayDate.get()
                viewModelTodayDateGet = viewModelTodayDate != null ? viewModelTodayDate.get() : null;

                // read viewModel.todayDate.get() + (" ") + viewModel.currentDay.get()
                viewModelTodayDateGet = viewModelTodayDateGet + " " + viewModelCurrentDayGet;
            }
            else {
                // This stays null only when the date inputs are unchanged. The positiveLabel
                // setText below uses the same 0x33 mask, so this value is never shown.
                viewModelTodayDateGet = null;
            }
            // 0x2d is 0x1|0x4|0x8|0x20: view model, currentAmPm, currentTime and full rebind,
            // which are the inputs of the time label.
            if ((dirtyFlags & 0x2dL) != 0) {
                ObservableField<String> viewModelCurrentAmPm;
                ObservableField<String> viewModelCurrentTime;
                if (viewModel != null) {
                    // read viewModel.currentAmPm
                    viewModelCurrentAmPm = viewModel.currentAmPm;
                    // read viewModel.currentTime
                    viewModelCurrentTime = viewModel.currentTime;
                }
                else {
                    viewModelCurrentAmPm = null;
                    viewModelCurrentTime = null;
                }
                // Same re-pointing as for the date fields: slots 2 and 3 follow the current view
                // model, or are cleared when there is none.
                updateRegistration(2, viewModelCurrentAmPm);
                updateRegistration(3, viewModelCurrentTime);

                // read viewModel.currentAmPm.get()
                String viewModelCurrentAmPmGet = viewModelCurrentAmPm != null ? viewModelCurrentAmPm.get() : null;
                if (viewModelCurrentTime != null) {
                    // read viewModel.currentTime.get()
                    viewModelCurrentTimeGet = viewModelCurrentTime.get();
                }

                // read viewModel.currentTime.get() + (" ") + viewModel.currentAmPm.get()
                viewModelCurrentTimeGet = viewModelCurrentTimeGet + " " + viewModelCurrentAmPmGet;
            }
        }
        else {
            // With no bits at all, both label writes below are skipped, so this null is never
            // used.
            viewModelTodayDateGet = null;
        }
        // Example: dirty 0x8 from a currentTime change passes here (0x8 & 0x2d) but fails the date
        // check below (0x8 & 0x33 = 0), so only negativeLabel is rewritten.
        if ((dirtyFlags & 0x2dL) != 0) {

                    TextViewBindingAdapter.setText(this.negativeLabel, viewModelCurrentTimeGet);
        }
        if ((dirtyFlags & 0x33L) != 0) {

                    TextViewBindingAdapter.setText(this.positiveLabel, viewModelTodayDateGet);
        }
    }
}
