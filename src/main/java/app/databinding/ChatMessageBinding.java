/*
 * Binds a chat row by mapping nine views, eight of them found by id, and handing them to the
 * parent class. It observes nothing and binds no values, so each rebind only clears its dirty
 * flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.R;

public class ChatMessageBinding  extends InfoRowsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a fixed index in the array that mapBindings returns. Index 0 is absent
        // from this table, so mapBindings resolves that slot from a layout tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_group_chat_date, 1);
        sViewsWithIds.put(R.id.agentLayout, 2);
        sViewsWithIds.put(R.id.text_group_chat_message, 3);
        sViewsWithIds.put(R.id.layoutHeaderAgent, 4);
        sViewsWithIds.put(R.id.textAgentName, 5);
        sViewsWithIds.put(R.id.circleView, 6);
        sViewsWithIds.put(R.id.text_group_chat_time, 7);
        sViewsWithIds.put(R.id.tempLayout, 8);
    }
    /**
     * All bits start set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ChatMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable slots are reserved, because nothing here is watched for
        // changes.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dortato.utils.fonts.FontMediumText) bindings[5]
            , (com.dortato.utils.fonts.FontRegularText) bindings[1]
            , (com.dortato.utils.fonts.FontRegularText) bindings[3]
            , (com.dortato.utils.fonts.FontRegularText) bindings[7]
            );
        this.thirdRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole bind. After
            // this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

}
