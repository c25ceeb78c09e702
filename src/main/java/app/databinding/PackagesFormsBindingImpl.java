/*
 * Binds a forms list screen to a view model. The view model supplies a DocumentsAdapter for the
 * RecyclerView and an ObservableInt item count, which decides whether the list or the empty
 * container is shown. Setting the view model and the observer callbacks only mark bits in
 * mDirtyFlags (0x1 view model, 0x2 item count, 0x4 full refresh) and request a rebind.
 * executeBindings then reads the model and re-registers the item-count observer. It then applies
 * visibility and the adapter according to those bits.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.onboarding.ui.DocumentsAdapter;
import com.dortato.staffing.agency.viewmodels.PackagesFormsViewModel;

public class PackagesFormsBindingImpl extends PackagesFormsBinding {

    /**
     * Neither includes nor id-only views are mapped, so mapBindings fills the three slots from the
     * bound views alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout mboundView0;

    public PackagesFormsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PackagesFormsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are declared: 0 for the view model and 1 for its item count.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.container.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.formsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks that executeBindings tests (0x7 and 0x5), so this bit alone
                // re-applies both the visibility and the adapter.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 170 is accepted; any other id returns false.
        if (170 == variableId) {
            setPackagesFormsViewModel((PackagesFormsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPackagesFormsViewModel(PackagesFormsViewModel PackagesFormsViewModel) {
        // Observing the view model in slot 0 turns its whole-object changes into bit 0x1.
        updateRegistration(0, PackagesFormsViewModel);
        this.packagesFormsViewModel = PackagesFormsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) { 
            case 0 :
                return onChangeViewModel((PackagesFormsViewModel) object, fieldId);
            case 1 :
                return onChangeItems((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PackagesFormsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(ObservableInt Items, int fieldId) {
        // Bit 0x2 re-runs only the visibility part, because the adapter block needs 0x1 or 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so changes made during the pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        int itemsCount = 0;
        ObservableInt items = null;
        DocumentsAdapter pagesFormsViewModelAdapter = null;
        boolean hasItems = false;
        boolean isEmpty = true;
        int containerVisibility = 0;
        int formsListVisibility = 0;
        PackagesFormsViewModel packagesFormsViewModel = PackagesFormsBindingImpl.this.packagesFormsViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter is read only when the model changed or on a full refresh. Otherwise it
            // stays null, and the block that applies it is skipped under the same 0x5 mask.
            if ((dirtyFlags & 0x5L) != 0 && packagesFormsViewModel != null) {
                // read packagesFormsViewModel.getAdapter()
                pagesFormsViewModelAdapter = packagesFormsViewModel.getAdapter();
            }

                if (packagesFormsViewModel != null) {
                    // read packagesFormsViewModel.items
                    items = packagesFormsViewModel.itemCount;
                }
                // Re-pointing slot 1 at the current count field on each pass means that a new
                // model's count is observed and the old one's no longer is. With a null model the
                // slot holds null.
                updateRegistration(1, items);


                // A null model or count leaves itemsCount at 0, which counts as empty.
                if (items != null) {
                    // read packagesFormsViewModel.items.get()
                    itemsCount = items.get();
                }


                // read packagesFormsViewModel.items.get() > 0
                hasItems = itemsCount > 0;
                // read packagesFormsViewModel.items.get() == 0
                isEmpty = itemsCount == 0;
            if((dirtyFlags & 0x7L) != 0) {
                if(hasItems) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(isEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read packagesFormsViewModel.items.get() > 0 ? View.VISIBLE : View.GONE
                formsListVisibility = ((hasItems) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read packagesFormsViewModel.items.get() == 0 ? View.VISIBLE : View.GONE
                containerVisibility = ((isEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, a count of 3 shows formsList and hides container, and 0 does the reverse. A
        // negative count is neither above 0 nor equal to 0, so both are hidden.
        if ((dirtyFlags & 0x7L) != 0) {

            this.container.setVisibility(containerVisibility);
            this.formsList.setVisibility(formsListVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The adapter is passed to the static method as read; it is null when the model is
            // null.
            adapters.ImageBindingAdapter.setDocumentAdapter(this.formsList, pagesFormsViewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
