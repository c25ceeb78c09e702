/*
 * Binds a ShiftViewModel to a single text view so that it looks like a selected or unselected
 * button. Changes reach the view through a word of dirty bits. setViewModel, observed field
 * changes and invalidateAll each set bits under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits and touches only the view properties whose
 * bits are set. The view model is observed as local slot 0, so its notifications arrive through
 * onFieldChange and are turned into bits by onViewModelChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.viewmodels.ShiftViewModel;

public class ActionButtonBinding extends ButtonBindingBase {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseViewIds;
    private final android.widget.RelativeLayout rootLayout;
    // Bit 0: view model, bit 1: checked state, bit 2: shift name, bit 3: full rebind.
    private long dirtyFlags = -1L;

    /**
     * Maps the layout's two views into an array for the private constructor; the count 2 must
     * equal the highest index read there plus one.
     */
    public ActionButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, sparseViewIds));
    }

    /**
     * Index 1 is the text view handed to the superclass and index 0 is the root layout. The 1
     * passed up is the number of observable local slots, matching slot 0 used in setViewModel.
     * Ending with invalidateAll makes the first pass bind everything.
     */
    private ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (com.dortato.utils.fonts.FontRegularText) bindings[1]);
        rootLayout = (android.widget.RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Turns a view model notification into a dirty bit: field id 0, which data binding uses for
     * all properties at once, sets bit 0, 217 sets bit 1 and 218 sets bit 2. Any other id returns
     * false, so the caller knows nothing here depends on it.
     */
    private boolean onViewModelChange(ShiftViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }

        if (fieldId == 217) {
            synchronized (this) {
                dirtyFlags |= 1L << 1;
            }
            return true;
        }

        if (fieldId == 218) {
            synchronized (this) {
                dirtyFlags |= 1L << 2;
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the starting value -1, means executeBindings still has work.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 3 alone is enough because it belongs to both masks
            // tested in executeBindings (0xb and 0xd), so text, color and background are all
            // refreshed.
            dirtyFlags = 1L << 3;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only slot 0, the view model registered in setViewModel, is observed; changes reported
        // for any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onViewModelChange((ShiftViewModel) observable, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 219 is recognised, and false for any other id tells the caller the
        // variable is not part of this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (219 == variableId) {
            setViewModel((ShiftViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ShiftViewModel viewModel) {
        // Moves the observer from the old model to the new one, so the old model's notifications
        // stop marking this binding dirty; a null model only drops the old registration.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0 matches both masks in executeBindings, so a new model refreshes every bound
            // property.
            dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long local;
        // Copies and clears the flags under the lock, so a change that arrives during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            local = dirtyFlags;
            dirtyFlags = 0L;
        }

        ShiftViewModel viewModel = this.viewModel;
        int drawableId = 0;
        String shiftName = null;
        int textColor;
        if ((0xfL & local) != 0L) {
            // Bits 0, 2 and 3 select the text. For example, a lone field-218 change gives local =
            // 4, and 4 & 0xd = 4 rereads the name, while 4 & 0xb = 0 leaves color and background
            // alone. A null model leaves shiftName null, and that null is what the text is set to.
            if ((local & 0xdL) != 0L && viewModel != null) {
                shiftName = viewModel.getShiftName();
            }

            // Bits 0, 1 and 3 select the styling, so a field-217 change (local = 2) restyles the
            // button without touching its text.
            long checkedFlags = local & 0xbL;
            if (checkedFlags != 0L) {
                // A null model counts as unchecked, which gives black text on the light border
                // drawable.
                boolean checked = false;
                if (viewModel != null) {
                    checked = viewModel.isChecked();
                }
                if (checkedFlags != 0L) {
                    local |= checked ? 160L : 80L;
                }

                textColor = ViewDataBinding.getColorFromResource(textView, checked ? android.R.color.white : android.R.color.black);
                drawableId = checked ? R.drawable.drawable_blue_gradient : R.drawable.drawable_border_button_light;
            } else {
                // The later style update runs under the same 0xb test, so this 0 never reaches the
                // view; it only gives textColor a value on every path.
                textColor = 0;
            }
        } else {
            textColor = 0;
        }

        if ((local & 0xbL) != 0L) {
            ImageBindingAdapter.setBackgroundResource(textView, drawableId);
            textView.setTextColor(textColor);
        }

        if ((local & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(textView, shiftName);
        }
    }

    static {
        // Without included layouts or an id-to-index table, mapBindings finds the two views from
        // the layout's binding tags alone.
        includedLayouts = null;
        sparseViewIds = null;
    }
}
