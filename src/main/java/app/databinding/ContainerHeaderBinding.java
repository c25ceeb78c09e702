/*
 * Binds a header layout whose root holds an included header-back layout and a container frame, and
 * passes one click-listener variable into the included binding. setVariable or bindMainViewModel
 * store the listener and set a dirty bit. invalidateAll sets its own bit and also invalidates the
 * included binding. executeBindings clears the bits under the lock and pushes the listener to the
 * included binding's setHandler when bit 0x2 or 0x4 is set. It then always runs the included
 * binding's pending bindings, so both rebind in one pass.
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

import com.dortato.sasr.R;

import viewmodel.ViewClickListener;

public class ContainerHeaderBinding extends FrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root at index 0 includes one layout, which mapBindings puts in slot 1. The
        // containerFrame id goes in slot 2, which gives the 3 slots the constructor maps.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_custom_header_back"},
                new int[]{1},
                new int[]{R.layout.layout_custom_header_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerFrame, 2);
    }

    /**
     * Bits: 0x1 means the included binding changed, 0x2 means the listener was set, and 0x4 means
     * a full invalidate. The -1 start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mRoot;

    public ContainerHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContainerHeaderBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (CardActionBinding) bindings[1]
        );
        // Links the included binding to this one as its parent.
        this.setContainedBinding(itemBinding);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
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
            // Pending work in the included binding also counts, so a rebind is requested even when
            // this binding's own bits are clear.
            if (itemBinding.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedViewModel(
                        (CardActionBinding) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedViewModel(
            CardActionBinding IncludedViewModel,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (97 == variableId) {
            bindMainViewModel((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindMainViewModel(@Nullable ViewClickListener mMainViewModel) {
        this.mMainViewModel = mMainViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewClickListener mMainViewModel = ContainerHeaderBinding.this.mMainViewModel;
        // 0x6 covers the listener bit and the full-invalidate bit, so a change flagged only as 0x1
        // skips setHandler. Example: right after construction the flags are 4, and 4 & 6 = 4, so
        // the handler is pushed even while it is still null.
        if ((dirtyFlags & 0x6L) != 0) {
        	itemBinding.setHandler(mMainViewModel);
        }
        ViewDataBinding.executeBindingsOn(itemBinding);
    }
}
