/*
 * Binds a group chat message layout that holds no variables or observables, so it only maps views
 * and tracks a single dirty bit. The constructor finds ten views, nine of them by id, hands them
 * to the superclass and calls invalidateAll. executeBindings then just clears the bit, since there
 * are no values to push into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.R;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontRegularText;

public class GroupChatMessageBinding extends InfoCardBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;

    public GroupChatMessageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns ten slots: slot 0 is the root RelativeLayout and slots 1 to 9 come
        // from the id table below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private GroupChatMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (ImageView) bindings[6], (LinearLayout) bindings[3], (LinearLayout) bindings[5], (RelativeLayout) bindings[0], (FontRegularText) bindings[1], (FontRegularText) bindings[8], (FontRegularText) bindings[4], (FontBoldText) bindings[9], (FontRegularText) bindings[7]);
        dirtyFlags = -1L;


        footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the bit is the whole pass and makes hasPendingBindings
            // return false afterward.
            dirtyFlags = 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it stays set from construction until the first
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_group_chat_date, 1);
        viewsWithIds.put(R.id.agentLayout, 2);
        viewsWithIds.put(R.id.group_chat_message_container, 3);
        viewsWithIds.put(R.id.text_group_chat_message, 4);
        viewsWithIds.put(R.id.layoutHeaderTemp, 5);
        viewsWithIds.put(R.id.circleView1, 6);
        viewsWithIds.put(R.id.text_group_chat_time, 7);
        viewsWithIds.put(R.id.text_group_chat_edited, 8);
        viewsWithIds.put(R.id.text_group_chat_read_receipt, 9);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
