/*
 * Connects a review custom-form layout to a ReviewViewModel, but no view in it takes data from the
 * model. The constructor fills nine view slots from the inflated tree, passes them to the parent
 * binding, then invalidates so that a binding pass is scheduled. A change event for the whole
 * model only sets a dirty bit. executeBindings only clears the bits, so hasPendingBindings turns
 * false after each pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.viewmodels.ReviewViewModel;

public class CustomFormBindingImpl extends LayoutReviewCustomFormsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 8 are filled by id, and slot
     * 0 is not in this table, so it is filled from the layout's tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortato.sasr.R.id.imageLayout, 1);
        sViewsWithIds.put(com.dortato.sasr.R.id.pointed, 2);
        sViewsWithIds.put(com.dortato.sasr.R.id.pointedGrey, 3);
        sViewsWithIds.put(com.dortato.sasr.R.id.pointedLine, 4);
        sViewsWithIds.put(com.dortato.sasr.R.id.customFormRL, 5);
        sViewsWithIds.put(com.dortato.sasr.R.id.customFormTitle, 6);
        sViewsWithIds.put(com.dortato.sasr.R.id.editDetails, 7);
        sViewsWithIds.put(com.dortato.sasr.R.id.customFormRV, 8);
    }

    public CustomFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 9-element array, indices 0 through 8, which
        // matches the highest index in sViewsWithIds. The private constructor then casts each slot
        // to the type the parent expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CustomFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.dortato.utils.fonts.FontMediumText) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the tag that mapBindings read to find this view, so that tag can be used for
        // other purposes.
        this.footerLayout.setTag(null);

        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs last, so every field is set before the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 1 (the "null" full-refresh entry in the flag
                // mapping) replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. executeBindings zeroes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ReviewViewModel ViewModel) {
        // Only stores the reference. It registers no change listener, sets no dirty bit and
        // requests no rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the view model, is the only observed slot. Any other id returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ReviewViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ReviewViewModel ViewModel, int fieldId) {
        // Field id 0 marks a change to the whole object and sets bit 0. Any other property id
        // returns false.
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
        // Returns true for every id and value, and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is bound here, so a pass only consumes the pending bits.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
