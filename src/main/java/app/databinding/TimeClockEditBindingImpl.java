/*
 * Binds a leave-request dialog to a LeaveFormViewModel. Three recycler views get the view model's
 * leave, hours and minutes adapters, and an EditText shows its reason text and sends edits back.
 * The view model sits in observable slot 0 and its reason field in slot 1; notifications OR in
 * dirty bits, and executeBindings updates only the matching views. Typed text returns through an
 * inverse listener that writes the reason field, whose change notification then comes back through
 * slot 1. The inverse listener is attached only on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;
import com.dortato.timeclock.viewmodels.LeaveFormViewModel;
import com.dortato.utils.fonts.FontMediumButton;
import adapters.ImageBindingAdapter;
import app.timeclock.adapters.HourAdapter;
import app.timeclock.adapters.HourListAdapter;
import app.timeclock.adapters.LeavePayCategoryAdapter;

public class TimeClockEditBindingImpl extends TimeOffDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids with no bound expression, filling slots 5 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_layout, 5);
        sViewsWithIds.put(R.id.cancelButton, 6);
        sViewsWithIds.put(R.id.doneButton, 7);
        sViewsWithIds.put(R.id.first_layout, 8);
        sViewsWithIds.put(R.id.horizontalLine1, 9);
        sViewsWithIds.put(R.id.second_layout, 10);
    }
    /**
     * The root layout, held in slot 0; the superclass constructor is not given this slot.
     */
    private final RelativeLayout rootLayout;
    /**
     * The reason EditText in slot 4, kept here because the superclass constructor is not given
     * this slot.
     */
    private final EditText editText;
    /**
     * Reads timeClockViewModel each time it runs, so it always writes to the view model bound at
     * that moment.
     */
    private InverseBindingListener textWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.reason.get() is viewModel.reason.set(text)
                String reason = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.reason != null
                boolean viewModelTextLiveDataJavaLangObjectNull = false;
                LeaveFormViewModel viewModel = timeClockViewModel;
                ObservableField<String> viewModelTextLiveData = null;

                // With no view model, or a view model whose reason field is null, the typed text
                // is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelTextLiveData = viewModel.reason;

                    viewModelTextLiveDataJavaLangObjectNull = (viewModelTextLiveData) != (null);
                    if (viewModelTextLiveDataJavaLangObjectNull) {

                        // set notifies slot 1, which sets 0x2 and rebinds; setText then finds the
                        // EditText already holds this text and leaves it alone, so typing does not
                        // loop or move the cursor.
                        viewModelTextLiveData.set(reason);
                    }
                }
            }
        };

    /**
     * Starts with every bit set until the constructor's invalidateAll sets 0x20.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;

    public TimeClockEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root in 0, bound views in 1 to 4, and id-only views in 5 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TimeClockEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 for the view model and slot 1 for its reason field.
        super(bindingComponent, root, 2
                , (RelativeLayout) bindings[5]
                , (FontMediumButton) bindings[6]
                , (FontMediumButton) bindings[7]
                , (LinearLayout) bindings[8]
                , (View) bindings[9]
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[3]
                , (LinearLayout) bindings[10]
                );
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.thirdList.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editText = (EditText) bindings[4];
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask below and is the only bit that attaches the text watcher.
                dirtyFlags = 0x20L;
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
        // 65 is the only variable id accepted; other ids return false.
        if (65 == variableId) {
            setTimeClockViewModel((LeaveFormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTimeClockViewModel(LeaveFormViewModel TimeClockViewModel) {
        // Registering in slot 0 sends the view model's property notifications to
        // onChangeViewModel.
        updateRegistration(0, TimeClockViewModel);
        this.timeClockViewModel = TimeClockViewModel;
        synchronized(this) {
            // 0x1 passes the four data masks but not the 0x20-only watcher test, so a new view
            // model does not reattach the watcher.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LeaveFormViewModel) object, fieldId);
            case 1 :
                return onChangeTextLiveData((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LeaveFormViewModel ViewModel, int fieldId) {
        // Field id 0 (whole object) sets 0x1; 243, 244 and 245 set 0x4, 0x8 and 0x10, and each of
        // those bits feeds one list's mask.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 244) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextLiveData(ObservableField<String> TextLiveData, int fieldId) {
        // 0x2 appears only in mask 0x23, so a reason change updates only the EditText.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so edits made during binding schedule
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String timeClockViewModelTextLiveDataJavaLangObjectNullTimeClockViewModelTextLiveGet = null;
        LeavePayCategoryAdapter timeClockViewModelLeaveAdapter = null;
        HourAdapter timeClockViewModelHoursAdapter = null;
        // Read once into a local so the whole pass uses one view model even if the field is
        // replaced meanwhile.
        LeaveFormViewModel timeClockViewModel = this.timeClockViewModel;
        HourListAdapter timeClockViewModelMinutesAdapter = null;
        ObservableField<String> timeClockViewModelTextLiveData = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: field 244 sets 0x8, which passes 0x29 only, so only hoursAdapter is reread
            // and set on secondList.
            if ((dirtyFlags & 0x25L) != 0 && timeClockViewModel != null) {
                    // read timeClockViewModel.leaveAdapter
                    timeClockViewModelLeaveAdapter = timeClockViewModel.getLeaveAdapter();
            }
            if ((dirtyFlags & 0x29L) != 0 && timeClockViewModel != null) {
                    // read timeClockViewModel.hoursAdapter
                    timeClockViewModelHoursAdapter = timeClockViewModel.getHoursAdapter();
            }
            if ((dirtyFlags & 0x31L) != 0 && timeClockViewModel != null) {
                    // read timeClockViewModel.minutesAdapter
                    timeClockViewModelMinutesAdapter = timeClockViewModel.getMinutesAdapter();
            }
            if ((dirtyFlags & 0x23L) != 0) {

                        if (timeClockViewModel != null) {
                            // read timeClockViewModel.reason
                            timeClockViewModelTextLiveData = timeClockViewModel.reason;
                        }

                    // Registers the current reason field in slot 1 on each pass, so after a view
                    // model swap notifications come from the new field.
                    updateRegistration(1, timeClockViewModelTextLiveData);

                        // A null view model or null reason field leaves the text null.
                        if (timeClockViewModelTextLiveData != null) {
                            // read timeClockViewModel.reason.get()
                            timeClockViewModelTextLiveDataJavaLangObjectNullTimeClockViewModelTextLiveGet = (String) timeClockViewModelTextLiveData.get();
                        }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ImageBindingAdapter.setPayCategoryAdapter(this.firstList, timeClockViewModelLeaveAdapter);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            ImageBindingAdapter.setHourAdapter(this.secondList, timeClockViewModelHoursAdapter);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ImageBindingAdapter.setHourListAdapter(this.thirdList, timeClockViewModelMinutesAdapter);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, timeClockViewModelTextLiveDataJavaLangObjectNullTimeClockViewModelTextLiveGet);
        }
        // Runs only on a full refresh, so the watcher is attached after construction and not again
        // on ordinary updates.
        if ((dirtyFlags & 0x20L) != 0) {
            // The three null arguments leave the before, on and after text callbacks unset; only
            // textWatcher is passed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, textWatcher);
        }
    }
}
