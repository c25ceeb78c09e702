/*
 * Binds a video layout whose root ConstraintLayout includes a back-header layout and holds a
 * YouTube player view. The included header binding is handled as part of this one: invalidation,
 * pending checks and execution are forwarded to it. Setting the click handler marks bit 0x4 and a
 * full invalidation marks 0x8. executeBindings then passes the handler down to the header and runs
 * the header's own bindings in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubePlayerView;
import com.dortato.sasr.R;
import viewmodel.ViewClickListener;
import com.dortato.account.userviewmodel.ObservableString;

public class VideoHeaderBinding extends ActivityVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root at index 0 includes layout_custom_header_back, whose binding goes to bindings
        // index 1. The player view takes index 2.
        sIncludes.setIncludes(0, new String[]{"layout_custom_header_back"}, new int[]{1},
                new int[]{R.layout.layout_custom_header_back});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.youtube_view, 2);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public VideoHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
    }

    private VideoHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 2 observed local fields: 0 is the included header binding and 1 is an ObservableString,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (CardActionBinding) bindings[1]
                , (YouTubePlayerView) bindings[2]
        );
        // Attaches the header binding to this one, so its rebinds run through executeBindingsOn
        // below.
        setContainedBinding(this.toolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // A pending header change counts as pending here too, even when this binding's own flags
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // The header is invalidated together with this binding, so both rebind fully in the next
        // pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((CardActionBinding) object, fieldId);
            case 1:
                return onChangeUserViewModel((ObservableString) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderBinding(CardActionBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserViewModel(ObservableString UserViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 97 is the same id that setHandler passes to notifyPropertyChanged. Any other id gives
        // false.
        if (97 == variableId) {
            setHandler((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ViewClickListener Handler) {
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        ViewClickListener handler = this.handler;
        // Mask 0xc covers 0x4 (handler set) and 0x8 (full invalidation). For example, flags 0x1
        // from a header change alone give 0x1 & 0xc = 0, so the handler is not pushed again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setHandler(handler);
        }
        // Runs after the handler is pushed, so the header binds with the current handler in this
        // same pass.
        executeBindingsOn(this.toolbar);
    }
}
