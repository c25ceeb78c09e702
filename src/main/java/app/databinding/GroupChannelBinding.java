/*
 * Binds a chat screen whose root holds an included header binding and a frame container. The two
 * setters and view model change notifications mark dirty bits under the instance lock and request
 * a rebind. executeBindings clears the bits in one locked step, hands the handler to the header
 * when needed, then runs the header's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.chat.viewmodel.ChatViewModel;
import com.dortato.sasr.R;

import viewmodel.ViewClickListener;

/**
 * Binding of activity_chat_temp: the chat screen's header (layout_custom_header_back) gets the
 * handler, the container frame holds the chat fragment. Dirty bits: 0x1 view model, 0x2 handler,
 * 0x4 full rebind.
 */
public class GroupChannelBinding extends ChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the three binding slots. The include sits under the view at index 0, the root
        // layout, and its binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"layout_custom_header_back"},
                new int[]{2},
                new int[]{R.layout.layout_custom_header_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_group_channel, 1);
    }

    private long mDirtyFlags = -1L;

    public GroupChannelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GroupChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which setChatViewModel registers. The views follow by slot:
        // 1 is the frame, 0 is the root layout and 2 is the header binding.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (CardActionBinding) bindings[2]
        );
        this.chatLayout.setTag(null);
        // Makes the header a child of this binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.chatHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, because executeBindingsOn only runs bindings the header
        // itself has pending.
        chatHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return chatHeader.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setChatViewModel((ChatViewModel) variable);
        } else if (97 == variableId) {
            setHandler((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChatViewModel(@Nullable ChatViewModel ChatViewModel) {
        // Slot 0 is moved to the new view model before the field changes, matching localFieldId 0
        // in onFieldChange.
        updateRegistration(0, ChatViewModel);
        this.mChatViewModel = ChatViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ViewClickListener Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (fieldId 0) on slot 0 counts. Any other property id returns
        // false and asks for no rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewClickListener handler = mHandler;
        // The header's back button and title report to the screen's handler.
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 is the handler bit or the full-rebind bit. Flags of 0x1 alone give 0x1 &
            // 0x6 = 0, so the header keeps its current handler.
            this.chatHeader.setHandler(handler);
        }
        executeBindingsOn(chatHeader);
    }
}
