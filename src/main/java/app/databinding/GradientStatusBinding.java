/*
 * Binds a ShiftViewModel to one text view: the shift name becomes the text, and the checked flag
 * picks one of two drawable backgrounds. Change notices arrive through onFieldChange, which sets
 * bits in mDirtyFlags. requestRebind later runs executeBindings, which takes a snapshot of the
 * bits, clears them and refreshes only the parts whose bits are set. Bit 0x1 marks field id 0, 0x2
 * and 0x4 mark property ids 217 and 218, and 0x8 marks a full invalidation; each method that
 * touches mDirtyFlags does so under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortato.sasr.R;

public class GradientStatusBinding extends ViewModelTextBinding {
    /**
     * There are no included layouts and no id-only views, so mapBindings finds both views through
     * the tags on the bound views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout rootLayout;

    public GradientStatusBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array: index 0 is the root RelativeLayout and index 1 is
        // the text view handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GradientStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dortato.utils.fonts.FontRegularText) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tags were only needed to locate the views, so they are cleared once the references
        // are held.
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Starts the first binding pass with every part marked dirty.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than ORing it in. Every mask in executeBindings (0xf,
     * 0xd, 0xb) includes 0x8, so both the text and the background are refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any change is waiting for executeBindings; the lock keeps the read
     * consistent with writers on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only local field 0 is handled, and it is cast to ShiftViewModel, so that slot must hold one;
     * other slot ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dortato.staffing.recruitment.viewmodels.ShiftViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a notice to a dirty bit: field id 0 sets 0x1, 217 sets 0x2 and 218 sets 0x4. Returning
     * true tells the caller a rebind is needed, while any other id returns false and is ignored.
     * Traced through executeBindings, 0x2 alone reruns only the checked/background step and 0x4
     * alone only the shift-name step.
     */
    private boolean onChangeViewModel(com.dortato.staffing.recruitment.viewmodels.ShiftViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 217) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Returns true for every variable id without storing the value; executeBindings reads the
     * inherited viewModel field instead.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    /**
     * The flags are copied and zeroed under the lock, so a notice that arrives mid-pass sets fresh
     * bits for a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortato.staffing.recruitment.viewmodels.ShiftViewModel viewModel = this.viewModel;
        int viewModelBackground = 0;
        java.lang.String viewModelShiftName = null;
        boolean viewModelChecked = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1|0x4|0x8, so field id 0, property 218 or a full invalidation rereads the
            // shift name. With flags of 0x2 alone, 0x2 & 0xd is 0 and this read is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.shiftName
                    viewModelShiftName = viewModel.getShiftName();
                }
            }
            // 0xb is 0x1|0x2|0x8. A null viewModel leaves checked false, so the grey drawable is
            // chosen.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.isChecked();
                }
                if(viewModelChecked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read viewModel.checked ? @drawable/drawable_blue_gradient : @drawable/drawable_grey_rounded_submiited_profile
                viewModelBackground = viewModelChecked ? R.drawable.drawable_blue_gradient : R.drawable.drawable_grey_rounded_submiited_profile;
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs under the same 0xb mask as the block above that computed the drawable, so the
            // default 0 never reaches the adapter.
            ImageBindingAdapter.setBackgroundResource(this.textView, viewModelBackground);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Guarded by 0xd like the read, so a null view model passes a null name.
            TextViewBindingAdapter.setText(this.textView, viewModelShiftName);
        }
    }
    /**
     * Field initializers run after the super call, so invalidateAll in the constructor overwrites
     * this all-ones value before any pass uses it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
