/*
 * Binding for a list layout with no variables and no observed fields: the constructor only looks
 * up the eight views through sViewIds and the mapBindings array, and each rebind just clears the
 * dirty flags without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortato.sasr.R;
import com.dortato.utils.fonts.FontRegularEditText;
import com.dortato.utils.fonts.FontRegularText;

public class SearchListBindingImpl extends SearchListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;

    static {
        sIncludes = null;
        // Ids take slots 1 to 7; slot 0 is the root, which is not in this table, so mapBindings is
        // given 8 slots.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.swipeRefreshLayout, 1);
        sViewIds.put(R.id.chatRecyclerView, 2);
        sViewIds.put(R.id.layout_group_chat_current_event, 3);
        sViewIds.put(R.id.text_group_chat_current_event, 4);
        sViewIds.put(R.id.layout_group_chat_chatbox, 5);
        sViewIds.put(R.id.chatMessageEditText, 6);
        sViewIds.put(R.id.mMessageSendButton, 7);
    }

    private long mDirtyFlags = -1L;

    public SearchListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewIds));
    }

    private SearchListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (FontRegularEditText) bindings[6]
                , (RecyclerView) bindings[2]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[0]
                , (ImageButton) bindings[7]
                , (SwipeRefreshLayout) bindings[1]
                , (FontRegularText) bindings[4]
        );
        this.emptyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it only keeps hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so nothing is stored, yet true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}
