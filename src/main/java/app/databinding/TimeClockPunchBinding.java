/*
 * Implements the binding for a time clock punch entry, filling five text views and the root
 * background from a PunchDetailViewModel. Setting the view model registers it in observed slot 0
 * and marks bit 0x1, and a notification for the whole object sets the same bit. executeBindings
 * then reads in-time, out-time, their suffixes and total hours and pushes them into the views. The
 * root background alternates between two colour resources according to the view model's
 * odd-position flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.R;

public class TimeClockPunchBinding extends TimeClockEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are located by resource id and placed in slots 6 to
        // 11, after the root at 0 and the five tagged views at 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 6);
        sViewsWithIds.put(R.id.punchType, 7);
        sViewsWithIds.put(R.id.punchCategoryValue, 8);
        sViewsWithIds.put(R.id.lunchStartTimeLayout, 9);
        sViewsWithIds.put(R.id.lunchEndTimeLayout, 10);
        sViewsWithIds.put(R.id.endTimeLayout, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;

    public TimeClockPunchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TimeClockPunchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (com.dortato.utils.fonts.FontRegularText) bindings[3]
            , (com.dortato.utils.fonts.FontRegularText) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.dortato.utils.fonts.FontRegularText) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.dortato.utils.fonts.FontRegularText) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.dortato.utils.fonts.FontRegularText) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.dortato.utils.fonts.FontRegularText) bindings[1]
            );
        // Only the five tagged views and the root have their tags cleared; the views in slots 6 to
        // 11 were found by id, so they carry no binding tag to clear.
        this.titleOne.setTag(null);
        this.valueOne.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.labelFour.setTag(null);
        setRootTag(root);
        // The initial rebind runs even without a view model; in that case every text is set to
        // null and the background is the grey resource, since the odd-position flag stays false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; mask 0x3 in executeBindings covers it together with
                // the view model bit 0x1.
                mDirtyFlags = 0x2l;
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
        // Only variable id 189 is accepted; anything else returns false and is ignored.
        if (189 == variableId) {
            setViewModel((com.dortato.timeclock.viewmodels.PunchDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dortato.timeclock.viewmodels.PunchDetailViewModel ViewModel) {
        // Moves observation of slot 0 to the new object, so its notifications reach onFieldChange
        // and the old object's no longer do.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.dortato.timeclock.viewmodels.PunchDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.dortato.timeclock.viewmodels.PunchDetailViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (field id 0) triggers a rebind; a notification for a
        // single property returns false, so the row refreshes only when the view model announces a
        // full change or is replaced.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets a change during binding queue a new pass
            // rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPunchOutTimeText = null;
        java.lang.String viewModelTotalHoursText = null;
        java.lang.String viewModelInTimeSuffix = null;
        java.lang.String viewModelOutTimeSuffix = null;
        int rootLayoutAndroidColorColorBackgroundWhiteRootLayoutAndroidColorColorF2Grey = 0;
        java.lang.String viewModelPunchInTimeText = null;
        com.dortato.timeclock.viewmodels.PunchDetailViewModel viewModel = mViewModel;
        boolean viewModelIsOddPosition = false;

        if ((dirtyFlags & 0x3l) != 0) {



                // All six values are read together because any bit that reaches here refreshes
                // every view at once; there is no per-field mask.
                if (viewModel != null) {
                    // read viewModel.outTimeText
                    viewModelPunchOutTimeText = viewModel.getOutTimeText();
                    // read viewModel.totalHoursText
                    viewModelTotalHoursText = viewModel.getTotalHoursText();
                    // read viewModel.inTimeSuffix
                    viewModelInTimeSuffix = viewModel.getInTimeSuffix();
                    // read viewModel.outTimeSuffix
                    viewModelOutTimeSuffix = viewModel.getOutTimeSuffix();
                    // read viewModel.inTimeText
                    viewModelPunchInTimeText = viewModel.getInTimeText();
                    // read viewModel.isOddPosition
                    viewModelIsOddPosition = viewModel.isOddPosition();
                }
            if((dirtyFlags & 0x3l) != 0) {
                if(viewModelIsOddPosition) {
                        dirtyFlags |= 0x8l;
                }
                else {
                        dirtyFlags |= 0x4l;
                }
            }

                // pick the background colour resource: white on odd positions, grey otherwise
                rootLayoutAndroidColorColorBackgroundWhiteRootLayoutAndroidColorColorF2Grey = viewModelIsOddPosition ? R.color.colorBackgroundWhite : R.color.colorF2Grey;
        }
        if ((dirtyFlags & 0x3l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleOne, viewModelTotalHoursText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueOne, viewModelPunchOutTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, viewModelPunchInTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTwo, viewModelOutTimeSuffix);
            // Passes a colour resource id, not a colour value; an odd position gives
            // colorBackgroundWhite and a false flag gives colorF2Grey.
            adapters.ImageBindingAdapter.setBackgroundColorRes(this.mRootLayout, rootLayoutAndroidColorColorBackgroundWhiteRootLayoutAndroidColorColorF2Grey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFour, viewModelInTimeSuffix);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
