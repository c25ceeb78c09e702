/*
 * Binds a screen made of a root layout, an included header toolbar binding and a few image and web
 * views, and passes one ObservableString user model down to that header. Callers set the model
 * through setVariable or setUserViewModel, and observable changes arrive through onFieldChange;
 * both only set bits in dirtyFlags and request a rebind. executeBindings later reads and clears
 * those bits under the instance lock and pushes the model into the header only when its bits are
 * set. hasPendingBindings reports work left in this binding or in the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.sasr.R;

public class DocumentViewBinding extends ActivityViewDocumentBinding {

    /**
     * Slot 0 (the root) includes the header toolbar layout, whose binding lands in slot 1 of the
     * six-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 5 of the bindings array, which the private constructor casts and
     * passes to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a change signalled by the header binding (local slot 0), 0x2 a new or changed
     * user model (slot 1), and 0x4 a full refresh; the -1 start value is replaced by 0x4 when the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_custom_header_toolbar"}, new int[]{1}, new int[]{R.layout.layout_custom_header_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemImageFrameLayout, 2);
        sViewsWithIds.put(R.id.documentImage, 3);
        sViewsWithIds.put(R.id.progressMainImage, 4);
        sViewsWithIds.put(R.id.documentWebView, 5);
    }

    public DocumentViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a six-element array indexed by the slots set
        // up in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DocumentViewBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // The 2 is the number of observable local slots, matching cases 0 and 1 of onFieldChange;
        // each array index here must match the slots in sIncludes and sViewsWithIds.
        super(
                bindingComponent,
                root,
                2,
                (ImageView) bindings[3],
                (WebView) bindings[5],
                (ToolbarBinding) bindings[1],
                (FrameLayout) bindings[2],
                (ProgressBar) bindings[4],
                (LinearLayout) bindings[0]);
        // Registers the header as a child binding of this one.
        setContainedBinding(headerBinding);
        // Clears the tag that mapBindings used to find this view.
        contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so a full refresh replaces any partial bits and the
            // header is refreshed as well.
            dirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The header keeps its own flags, so it is checked after this binding's bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 sets bit 0x1; the executeBindings mask 0x6 leaves it out, so that bit
                // only makes hasPendingBindings report true until the next pass clears it.
                return onChangeDocumentViewModel((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeAccountViewModel((ObservableString) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDocumentViewModel(ToolbarBinding documentViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAccountViewModel(ObservableString accountViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is handled here; any other id returns false so the caller knows the variable
        // is not part of this layout.
        if (1 == variableId) {
            setUserViewModel((ObservableString) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable ObservableString mUserViewModel) {
        // Binds slot 1 to the new string so its later changes reach onFieldChange case 1.
        this.updateRegistration(1, mUserViewModel);
        this.mUserViewModel = mUserViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copies and clears the bits under the lock, so changes arriving while binding set
            // fresh bits for a later pass and are not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableString mUserViewModel = DocumentViewBinding.this.mUserViewModel;
        // Runs for a new user model (0x2) or a full refresh (0x4); for example flags 0x4 give 0x4
        // & 0x6 = 0x4, so the header receives the model.
        if ((dirtyFlags & 0x6L) != 0) {
            headerBinding.setUserViewModel(mUserViewModel);
        }
        // Runs the header's own pending bindings after it has been handed the model.
        executeBindingsOn(headerBinding);
    }
}
