/*
 * Maps a meal-break dialog layout's eight view slots into inherited fields, keeping the root
 * layout here. It observes one field slot: a change of field id 0 on the watched ClockViewModel
 * sets dirty bit 0x1. executeBindings only clears the dirty mask and writes nothing to any view.
 * setClockViewModel stores the model without marking it dirty or requesting a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.timeclock.viewmodels.ClockViewModel;

public class MealBreakDialogBinding extends MealWaiverDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortato.sasr.R.id.closeButton, 1);
        sViewsWithIds.put(com.dortato.sasr.R.id.mealHeadingText, 2);
        sViewsWithIds.put(com.dortato.sasr.R.id.punchTypeText, 3);
        sViewsWithIds.put(com.dortato.sasr.R.id.line1, 4);
        sViewsWithIds.put(com.dortato.sasr.R.id.buttonLayout, 5);
        sViewsWithIds.put(com.dortato.sasr.R.id.noButton, 6);
        sViewsWithIds.put(com.dortato.sasr.R.id.yesButton, 7);
    }
    // views
    private final RelativeLayout mboundView0;

    public MealBreakDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MealBreakDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the number of observable-field slots, which onFieldChange handles as
        // local id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.view.View) bindings[4]
            , (com.dortato.utils.fonts.FontMediumText) bindings[2]
            , (com.dortato.utils.fonts.FontMediumButton) bindings[7]
            , (com.dortato.utils.fonts.FontRegularText) bindings[3]
            , (com.dortato.utils.fonts.FontMediumButton) bindings[6]
            );
        // The root in slot 0 is not handed to the base class, so it is kept here to clear its tag.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves 0x2 pending, so hasPendingBindings reports true until executeBindings
                // runs.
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
    public void setClockViewModel(ClockViewModel ClockViewModel) {
        // No dirty bit is set and no rebind is requested, so assigning a model alone schedules no
        // work.
        this.clockViewModel = ClockViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) { 
            case 0 :
                // Local id 0 is the only observed slot; any other id reports no change.
                return onChangeViewModel((ClockViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ClockViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, including unknown ones, while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit, including 0x1 set by onChangeViewModel, without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
