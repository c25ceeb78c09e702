/*
 * Binds a chat layout whose root RelativeLayout holds a RecyclerView and a frame, both found by
 * mapBindings and passed to the RecyclerFrameBinding superclass. A view-model change (localFieldId
 * 0) or a full invalidation sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock, and if either bit was set it calls
 * ImageBindingAdapter.setChatMessages on the RecyclerView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.chat.viewmodel.ChatViewModelBaseB;
import com.dortato.sasr.R;

import adapters.ImageBindingAdapter;

public class ChatContainerBinding extends RecyclerFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;

    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        // Maps the frame to index 2 of the bindings array. Index 0 is the root and index 1 is the
        // RecyclerView.
        sViewIds.put(R.id.containerFrame, 2);
    }

    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ChatContainerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the array that mapBindings fills, one slot per view index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
    }

    private ChatContainerBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 1 is the number of observed local fields, which matches the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
                , (FrameLayout) bindings[2]
        );
        this.recyclerView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-invalidation bit, so the first executeBindings
        // updates the RecyclerView.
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // the changed object itself is not kept; only the change is recorded
                return onChangeChatViewModel(null, fieldId);
        }
        return false;
    }

    private boolean onChangeChatViewModel(ChatViewModelBaseB ChatViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 marks a view-model change. invalidateAll uses 0x2, so executeBindings
                // tests both bits with mask 0x3.
                mDirtyFlags |= 0x1L;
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
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A change that arrives while
            // binding runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.setChatMessages(this.recyclerView, null);
        }
    }
}
