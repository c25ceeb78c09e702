/*
 * Binds a card with an image, a label, a circular count badge and a root layout to one observed
 * chat view model at local field 0. onFieldChange turns changes of that model into dirty bits, one
 * per watched field id plus 0x1 for the whole object, and invalidateAll sets 0x20. executeBindings
 * then updates only the views whose mask includes a set bit, writing a null background, null texts
 * and a GONE badge, since no model value is read.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.chat.viewmodel.ChatViewModel;

public class CircularBadgeBindingImpl extends CircularBadgeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortato.sasr.R.id.rootLayout, 4);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;

    public CircularBadgeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CircularBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observed slot, the chat view model that
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.dortato.utils.CircularTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.dortato.utils.fonts.FontMediumText) bindings[2]
            );
        this.container.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.badge.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) { 
            case 0 :
                // onChangeChatViewModel receives null and uses only fieldId.
                return onChangeChatViewModel(null, fieldId);
        }
        return false;
    }
    private boolean onChangeChatViewModel(ChatViewModel ChatViewModel, int fieldId) {
        // Field id 0 means the whole object changed; each listed field id sets its own bit, and
        // returning true asks for a rebind, while any other id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 253) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleTextVisibility = 0;

        // Each mask lists the bits a view depends on; for example a change of field 12 sets 0x4,
        // which only 0x3f and 0x25 contain, so only labelText is reset.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                if((dirtyFlags & 0x31L) != 0) {
                        dirtyFlags |= 0x40L;
                }
                // no chat view model is bound, so the count view stays hidden
                titleTextVisibility = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // 0x23 covers the object bit, the field-10 bit and the full-rebind bit.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, null);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // 0x29 covers the object bit, the field-253 bit and the full-rebind bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // 0x31 covers the object, field-47 and full-rebind bits, the same ones that chose GONE
            // above.
            this.badge.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
