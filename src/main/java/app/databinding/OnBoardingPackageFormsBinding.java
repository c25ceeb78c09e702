/*
 * Binds an OnBoardingPackageFormsViewModel to a forms list. The RecyclerView gets an adapter that
 * the model recreates, and either the list or the formsContainer view is shown depending on the
 * model's item count. Two objects are observed: the model as local field 0 (bit 1) and its
 * ObservableInt item count as local field 1 (bit 2), with bit 4 for a full rebind. A count change
 * alone only toggles the two visibilities, while a new model or a full rebind also rebuilds the
 * adapter.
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

import app.onboarding.ui.PackageAdapter;

import com.dortato.staffing.agency.viewmodels.OnBoardingPackageFormsViewModel;

public class OnBoardingPackageFormsBinding extends OnBoardingFormsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped, so every bound view is found by its tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout rootLayout;
    // Bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1;

    public OnBoardingPackageFormsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OnBoardingPackageFormsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the view model and its item count.
        super(bindingComponent, root, 2, (LinearLayout) bindings[2], (RecyclerView) bindings[1]);
        this.formsContainer.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.formsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModel(OnBoardingPackageFormsViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model and local field 1 is the item count registered in
        // executeBindings; any other slot returns false.
        if (localFieldId == 0) {
            return onChangeViewModel((OnBoardingPackageFormsViewModel) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeLoadingState((ObservableInt) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (165 == variableId) {
            setViewModel((OnBoardingPackageFormsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(OnBoardingPackageFormsViewModel onBoardingPackageFormsViewModel) {
        updateRegistration(0, onBoardingPackageFormsViewModel);
        this.onBoardingViewModel = onBoardingPackageFormsViewModel;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 1;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int emptyVisibility;
        long dirtyFlags;
        int listVisibility;
        PackageAdapter adapter;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnBoardingPackageFormsViewModel onBoardingPackageFormsViewModel = this.onBoardingViewModel;
        if ((7 & dirtyFlags) != 0) {
            // recreateAdapter runs only on mask 5, a model change or a full rebind. A count change
            // alone (bit 2) keeps the current adapter and skips setAdapter below.
            if ((dirtyFlags & 5) == 0 || onBoardingPackageFormsViewModel == null) {
                adapter = null;
            } else {
                adapter = onBoardingPackageFormsViewModel.recreateAdapter();
            }
            ObservableInt itemCount = onBoardingPackageFormsViewModel != null ? onBoardingPackageFormsViewModel.getItemCount() : null;
            // Registered on every matching pass, so after a model swap the observer follows the
            // new model's counter; a null model passes null here.
            updateRegistration(1, itemCount);
            // With no counter the count is taken as 0, so the empty state shows.
            int count = itemCount != null ? itemCount.get() : 0;
            boolean hasItems = count > 0;
            boolean isEmpty = count == 0;
            if ((dirtyFlags & 7) != 0) {
                if (hasItems) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((dirtyFlags & 7) != 0) {
                if (isEmpty) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            listVisibility = hasItems ? 0 : 8;
            // 0 is View.VISIBLE and 8 is View.GONE. Example: count 0 hides formsList and shows
            // formsContainer, count 3 does the reverse, and a negative count makes both flags
            // false and hides both views.
            emptyVisibility = isEmpty ? 0 : 8;
        } else {
            adapter = null;
            emptyVisibility = 0;
            listVisibility = 0;
        }
        // Visibilities are written on any bit and the adapter only on mask 5, matching the
        // conditions under which each value was computed.
        if ((dirtyFlags & 7) != 0) {
            this.formsContainer.setVisibility(emptyVisibility);
            this.formsList.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 5) != 0) {
            this.formsList.setAdapter(adapter);
        }
    }
}
