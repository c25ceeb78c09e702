/*
 * Binds a PunchDetailViewModel to a time summary layout: the date text goes to titleText, the
 * editable flag sets valueText's visibility, and the in and out time ranges fill labelFirst and
 * labelSecond. Setting the view model or a field id 0 notification from it sets bit 0x1,
 * invalidateAll sets 0x2, and either one makes executeBindings read all four values and write all
 * four views. mDirtyFlags is copied and cleared under synchronized (this), so changes that arrive
 * during a pass wait for the next one.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.timeclock.viewmodels.PunchDetailViewModel;

public class TimeSummaryBindingImpl extends TimeSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three ids to slots 5 to 7; slot 0 is the root and slots 1 to 4 are the tagged views,
     * which makes up the 8 slots given to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortato.sasr.R.id.dateTypeLayout, 5);
        sViewsWithIds.put(com.dortato.sasr.R.id.typeValue1, 6);
        sViewsWithIds.put(com.dortato.sasr.R.id.typeValue2, 7);
    }
    // views
    private final RelativeLayout mboundView0;

    public TimeSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 means one observable slot, slot 0, used by setTimeClockViewModel and onFieldChange.
     */
    private TimeSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (com.dortato.utils.fonts.FontRegularText) bindings[2]
            , (com.dortato.utils.fonts.FontBoldText) bindings[1]
            , (com.dortato.utils.fonts.FontMediumText) bindings[3]
            , (com.dortato.utils.fonts.FontMediumText) bindings[4]
            , (com.dortato.utils.fonts.FontRegularText) bindings[6]
            , (com.dortato.utils.fonts.FontRegularText) bindings[7]
            );
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelFirst.setTag(null);
        this.labelSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in the 0x3 mask, so a full invalidation re-reads the view model exactly
                // as a new one would.
                mDirtyFlags = 0x2L;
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
        // Only id 189 is accepted; any other id returns false.
        if (189 == variableId) {
            setTimeClockViewModel((PunchDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTimeClockViewModel(PunchDetailViewModel TimeClockViewModel) {
        // Moves observation slot 0 to the new view model, or clears it for null, before storing
        // the reference.
        updateRegistration(0, TimeClockViewModel);
        this.timeClockViewModel = TimeClockViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) { 
            case 0 :
                return onChangeViewModel((PunchDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PunchDetailViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty; a notification for any other field id returns
        // false, so new date or time text shows only after a field id 0 notification or a new
        // setTimeClockViewModel call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        int viewModelIsDetailEditableVisibility = 0;
        java.lang.String viewModelDateText = null;
        boolean viewModelIsDetailEditable = false;
        java.lang.String viewModelOutTimeRange = null;
        java.lang.String viewModelInTimeRange = null;
        PunchDetailViewModel viewModel = timeClockViewModel;

        // With a null view model all four values keep their defaults: both texts are null and
        // isDetailEditable is false, so valueText becomes GONE and is dropped from layout, not
        // just hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isDetailEditable
                    viewModelIsDetailEditable = viewModel.isDetailEditable();
                    // read viewModel.dateText
                    viewModelDateText = viewModel.getDateText();
                    // read viewModel.outTimeRange
                    viewModelOutTimeRange = viewModel.getOutTimeRange();
                    // read viewModel.inTimeRange
                    viewModelInTimeRange = viewModel.getInTimeRange();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsDetailEditable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.isDetailEditable ? View.VISIBLE : View.GONE
                viewModelIsDetailEditableVisibility = viewModelIsDetailEditable ? View.VISIBLE : View.GONE;
        }
        // TextViewBindingAdapter.setText leaves a view untouched when the new text equals what it
        // already shows, so rewriting all four views on every pass costs little when only one
        // value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDateText);
            this.valueText.setVisibility(viewModelIsDetailEditableVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFirst, viewModelInTimeRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelSecond, viewModelOutTimeRange);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
