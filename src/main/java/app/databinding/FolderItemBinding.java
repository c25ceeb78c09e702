/*
 * Holds the view bindings for a folder row with a header text, an empty-state text and a
 * RecyclerView, using the same dirty-flag scheme as the other bindings: bit 1 for observed field 0
 * and bit 2 for a full rebind. invalidateAll and field changes set bits and request a rebind.
 * executeBindings reads and clears the bits under the lock and, when either bit is set, passes
 * null to both text setters and to ImageBindingAdapter.bindRecyclerView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ImageBindingAdapter;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.documents.viewmodel.DocumentPreviewViewModel;
import com.dortato.utils.fonts.FontRegularText;

public class FolderItemBinding extends LayoutCustomSubmittedDocumentsRowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout rootLayout;
    // Bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1;

    public FolderItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the tagged views at 1 to 3, and the top parent and folder icon
        // at 4 and 5, which are found through their ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FolderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FontRegularText) bindings[2], (RecyclerView) bindings[3], (ImageView) bindings[5], (FontRegularText) bindings[1], (RelativeLayout) bindings[4]);
        this.emptyText.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, so the first executeBindings pass runs the bindings once.
        invalidateAll();
    }

    private boolean onChangeViewModel(DocumentPreviewViewModel documentPreviewViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including the all-ones start value, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel(null, fieldId);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a bit set during binding is kept for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, null);
            ImageBindingAdapter.bindRecyclerView(this.recyclerView, null);
            TextViewBindingAdapter.setText(this.headerText, null);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.top_parent, 4);
        sViewsWithIds.put(R.id.ic_folder, 5);
    }
}
