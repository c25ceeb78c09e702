/*
 * Binds a document list layout that takes no variables; its views are a root RelativeLayout, a
 * LinearLayout and a RecyclerView, all located through layout tags. Change callbacks and
 * invalidateAll set bits in mDirtyFlags, and executeBindings later takes and clears those bits
 * under the instance lock before it applies the matching view updates. A pass with the count, view
 * model or full-rebind bit set shows listLayout and hides recyclerList. A pass with the view
 * model, field 232 or full-rebind bit set hands setDocumentList a null list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.staffing.agency.fragments.documents.viewmodel.DocumentListViewModel;

public class DocumentListBinding extends ListContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout mRootLayout;

    /**
     * Starts at -1 so hasPendingBindings reports work even before the constructor's invalidateAll
     * narrows it to 0x8. The bits are 0x1 count, 0x2 whole view model, 0x4 view model field 232
     * and 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public DocumentListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 3-slot array: slot 0 holds the root layout, slot 1 the RecyclerView
        // and slot 2 the LinearLayout, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DocumentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (bindings[2] == null) ? null :(LinearLayout) bindings[2]
                , (bindings[1] == null) ? null :(RecyclerView) bindings[1]
        );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.listLayout.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.recyclerList.setTag(null);
        setRootTag(root);
        // Views get their first state only when executeBindings runs for this full-rebind bit.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the count observable, so any whole-value change marks 0x1.
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                // Only fieldId picks the bit: 0 marks the whole view model (0x2), 232 marks that
                // one property (0x4), and any other id returns false.
                return onChangeDocumentsViewModel(null, fieldId);
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentsViewModel(com.dortato.staffing.agency.fragments.documents.viewmodel.DocumentListViewModel DocumentsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 232) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int recyclerListVisibility = 0;
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xbL) != 0) {

                    // no view model is bound, so the count observable is always null
                    ObservableInt documentsViewModelCount = null;
                    // Registering null in slot 0 drops any listener held there, so onChangeCount
                    // is not reached afterwards.
                    updateRegistration(0, documentsViewModelCount);




                    if((dirtyFlags & 0xbL) != 0) {
                        // These extra bits are written only to the local copy and never reach
                        // mDirtyFlags.
                        dirtyFlags |= 0x80L;
                    }
                    if((dirtyFlags & 0xbL) != 0) {
                        dirtyFlags |= 0x10L;
                    }
                    recyclerListVisibility = android.view.View.GONE;
            }
        }
        // 0xb is count, view model or full rebind; after invalidateAll (0x8) both this block and
        // the next one run.
        if ((dirtyFlags & 0xbL) != 0) {

            this.listLayout.setVisibility(android.view.View.VISIBLE);
            this.recyclerList.setVisibility(recyclerListVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            adapters.ImageBindingAdapter.setDocumentList(this.recyclerList, null);
        }
    }
}
