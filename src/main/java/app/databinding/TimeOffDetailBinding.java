/*
 * Binds a time-off detail layout to a DetailTimeOffViewModel. firstList and secondList get the
 * view model's date and leave adapters, totalDaysText gets totalLeavesText, and hasLeaves decides
 * whether mboundView1 or titleText is shown. hasLeaves and totalLeavesText are watched through
 * slots 0 and 2 and the view model through slot 1, where property ids 59 and 57 each mark one
 * adapter dirty. Callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots the bits and writes only the views whose mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ImageBindingAdapter;
import app.timeclock.adapters.MonthDatesAdapter;
import app.timeclock.adapters.MultipleLeavesAdapter;

import com.dortato.sasr.R;
import com.dortato.timeclock.spinnerwheel.WheelHorizontalView;
import com.dortato.timeclock.viewmodels.DetailTimeOffViewModel;
import com.dortato.utils.CircularTextView;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public class TimeOffDetailBinding extends DetailTimeOffBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.yearMonthLayout, 6);
        sViewsWithIds.put(R.id.yearText, 7);
        sViewsWithIds.put(R.id.yearPicker, 8);
        sViewsWithIds.put(R.id.monthText, 9);
        sViewsWithIds.put(R.id.monthPicker, 10);
        sViewsWithIds.put(R.id.leaveDaysLayout, 11);
        sViewsWithIds.put(R.id.daysText, 12);
        sViewsWithIds.put(com.dortato.sasr.R.id.line1, 13);
        sViewsWithIds.put(R.id.bottomLayout, 14);
    }
    /**
     * The bits are 0x1 hasLeaves, 0x2 view model, 0x4 totalLeavesText, 0x8 date adapter property,
     * 0x10 leaves adapter property and 0x20 full rebind. The field starts fully set until
     * invalidateAll assigns 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final CircularTextView totalDaysText;

    public TimeOffDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots for indexes 0 to 14. Indexes 6 to 14 come from sViewsWithIds, and
        // 0 to 5 from binding tags that the constructor clears.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TimeOffDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots are 0 to 2. mboundView1 (index 1) and totalDaysText (index 5) are
        // kept in this class rather than passed to the superclass.
        super(bindingComponent, root, 3
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (FontRegularText) bindings[12]
                , (FontMediumText) bindings[4]
                , (RelativeLayout) bindings[11]
                , (RecyclerView) bindings[3]
                , (View) bindings[13]
                , (WheelHorizontalView) bindings[10]
                , (FontRegularText) bindings[9]
                , (LinearLayout) bindings[6]
                , (WheelHorizontalView) bindings[8]
                , (FontRegularText) bindings[7]
        );
        this.bottomLayout.setTag(null);
        this.firstList.setTag(null);
        this.titleText.setTag(null);
        this.secondList.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.totalDaysText = (CircularTextView) bindings[5];
        this.totalDaysText.setTag(null);
        setRootTag(root);
        // The first full bind runs even with no view model: titleText is shown, mboundView1 is
        // hidden, and both adapters and the total text are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so this assignment alone refreshes
                // every bound view.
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
        // Only variable id 62 is accepted; any other id returns false and changes nothing.
        if (62 == variableId) {
            setViewModel((DetailTimeOffViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DetailTimeOffViewModel ViewModel) {
        // Slot 1 now tracks the new view model. Bit 0x2 is in every mask (0x23, 0x26, 0x2a and
        // 0x32), so all values are recomputed.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((DetailTimeOffViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelMonth((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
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
    private boolean onChangeViewModel(DetailTimeOffViewModel ViewModel, int fieldId) {
        // A whole-object change (id 0) sets 0x2 and redoes everything. Property 59 sets 0x8, which
        // rebinds only firstList; property 57 sets 0x10, which rebinds only secondList.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // month dates adapter property
            case 59: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // leaves adapter property
            case 57: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMonth(ObservableField<String> ViewModelMonth, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive during the bind start
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailTimeOffViewModel viewModel = mViewModel;
        int titleTextVisibility;
        int mboundView1Visibility;
        String viewModelTotalDaysTextGet;
        MonthDatesAdapter viewModelDateAdapter;
        MultipleLeavesAdapter viewModelLeaveAdapter;

        // Each adapter is fetched only when its mask matches: 0x32 for getDetailAdapter and 0x2a
        // for getDateAdapter. Otherwise it stays null, and the matching setter below is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            // read viewModel.leaveAdapter
            viewModelLeaveAdapter = (dirtyFlags & 0x32L) != 0 && viewModel != null ? viewModel.getDetailAdapter() : null;
            // read viewModel.dateAdapter
            viewModelDateAdapter = (dirtyFlags & 0x2aL) != 0 && viewModel != null ? viewModel.getDateAdapter() : null;

            // 0x23 is hasLeaves, view model and full rebind. Slot 0 is re-pointed at hasLeaves, or
            // cleared when there is no view model.
            if ((dirtyFlags & 0x23L) != 0) {
                ObservableBoolean viewModelVisible = null;
                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.hasLeaves;
                }
                updateRegistration(0, viewModelVisible);

                boolean viewModelVisibleGet = false;
                if (viewModelVisible != null) {
                    // read viewModel.visible.get()
                    viewModelVisibleGet = viewModelVisible.get();
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    // Example: hasLeaves true shows mboundView1 and makes titleText GONE. False,
                    // or a missing view model, does the reverse, so exactly one of the two is
                    // visible.
                    if (viewModelVisibleGet) {
                        dirtyFlags |= 0x280L;
                    }
                    else {
                        dirtyFlags |= 0x140L;
                    }
                }
                // read viewModel.visible.get() ? View.GONE : View.VISIBLE
                titleTextVisibility = viewModelVisibleGet ? View.GONE : View.VISIBLE;
                // read viewModel.visible.get() ? View.VISIBLE : View.GONE
                mboundView1Visibility = viewModelVisibleGet ? View.VISIBLE : View.GONE;
            }
            else {
                // These values are never applied, because the visibility setters run under the
                // same 0x23 mask.
                titleTextVisibility = 0;
                mboundView1Visibility = 0;
            }

            // 0x26 is totalLeavesText, view model and full rebind. Slot 2 follows the current
            // field, or is cleared when there is no view model.
            if ((dirtyFlags & 0x26L) != 0) {
                ObservableField<String> viewModelTotalDaysText = null;
                if (viewModel != null) {
                    // read viewModel.totalDaysText
                    viewModelTotalDaysText = viewModel.totalLeavesText;
                }
                updateRegistration(2, viewModelTotalDaysText);

                if (viewModelTotalDaysText != null) {
                    // read viewModel.totalDaysText.get()
                    viewModelTotalDaysTextGet = viewModelTotalDaysText.get();
                }
                else {
                    viewModelTotalDaysTextGet = null;
                }
            }
            else {
                viewModelTotalDaysTextGet = null;
            }
        }
        else {
            // With no bits set, every setter below is skipped, so these defaults are never
            // applied.
            mboundView1Visibility = 0;
            titleTextVisibility = 0;
            viewModelLeaveAdapter = null;
            viewModelTotalDaysTextGet = null;
            viewModelDateAdapter = null;
        }
        // Each view is written under the same mask its value was computed under, so no view is set
        // from a value left at its default.
        if ((dirtyFlags & 0x2aL) != 0) {

                    ImageBindingAdapter.setMonthDatesAdapter(this.firstList, viewModelDateAdapter);
        }
        if ((dirtyFlags & 0x23L) != 0) {

                    this.titleText.setVisibility(titleTextVisibility);
                    this.mboundView1.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                    ImageBindingAdapter.setMultipleLeavesAdapter(this.secondList, viewModelLeaveAdapter);
        }
        if ((dirtyFlags & 0x26L) != 0) {

                    // A null view model or field sets the text to null.
                    TextViewBindingAdapter.setText(this.totalDaysText, viewModelTotalDaysTextGet);
        }
    }
}
