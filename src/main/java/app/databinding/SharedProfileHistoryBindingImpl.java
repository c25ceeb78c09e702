/*
 * Binds a view model's viewState and adapter to two views, a RecyclerView kept as historyList and
 * a LinearLayout kept as historyContainer. setViewModel stores the model, observes it as field 1,
 * sets a dirty bit and requests a rebind. Each executeBindings pass takes those bits, reads
 * viewState (an ObservableInt) from the model and observes it as field 0. It turns the state into
 * visibilities: state 2 shows the list and state 1 shows the container. On a model change or full
 * invalidation it also hands the model's adapter to the list through ImageBindingAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import adapters.ImageBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.staffing.agency.fragments.share.viewmodel.SharedProfileHistoryVM;
import adapters.ProfileStatusItem;

public class SharedProfileHistoryBindingImpl extends SharedProfileHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 marks a viewState change, bit 2 a view model change and bit 4 a full invalidation;
     * starting at -1 sets every bit, so the first pass binds everything.
     */
    private long mDirtyFlags = -1;

    private final RelativeLayout mboundView0;

    /**
     * Three bound views: the root at 0, historyContainer at 1 and historyList at 2.
     */
    public SharedProfileHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Field 1 is the model itself; only fieldId 0 counts as a change and marks bit 2, so the next
     * pass re-reads both viewState and the adapter, while any other id returns false and asks for
     * no rebind.
     */
    private boolean onChangeViewModel(SharedProfileHistoryVM viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 0 is the viewState ObservableInt; bit 1 alone redoes only the visibilities, because
     * the adapter step needs bit 2 or 4.
     */
    private boolean onChangeViewModelScreenState(ObservableInt screenState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until the first executeBindings clears the -1 start value, and becomes true
        // again after any change sets a bit.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 4 lies inside both the 7 and 6 masks, so on its own it
            // forces the adapter and the visibilities to rebind.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots: 0 is the viewState ObservableInt and 1 is
        // the view model.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModel((SharedProfileHistoryVM) object, fieldId);
        }
        return onChangeViewModelScreenState((ObservableInt) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 55 is the same id that setViewModel notifies; any other id returns false and stores
        // nothing.
        if (55 == variableId) {
            setViewModel((SharedProfileHistoryVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SharedProfileHistoryVM viewModel) {
        // Re-registering slot 1 stops observing any previous model and starts observing the new
        // one.
        updateRegistration(1, viewModel);
        sharedProfileViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a change that arrives during binding sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SharedProfileHistoryVM viewModel = sharedProfileViewModel;
        long screenStateFlags = dirtyFlags & 7L;
        ProfileStatusItem profileStatusItem = null;
        int visibility = 0;
        int emptyVisibility;
        // With no model, or a model whose viewState is null, the state falls back to 0.
        if (screenStateFlags != 0L) {
            ObservableInt screenState;
            if (viewModel != null) {
                screenState = viewModel.viewState;
            } else {
                screenState = null;
            }
            updateRegistration(0, screenState);
            int state;
            if (screenState != null) {
                state = screenState.get();
            } else {
                state = 0;
            }
            // State 2 gives showList 1 and showEmpty 0, state 1 gives the reverse, and 0 or any
            // other value gives 0 for both.
            int showEmpty = 1;
            int showList;
            if (state == 2) {
                showList = 1;
            } else {
                showList = 0;
            }
            if (state != 1) {
                showEmpty = 0;
            }
            if (screenStateFlags != 0L) {
                dirtyFlags |= showList != 0 ? 64L : 32L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= showEmpty != 0 ? 16L : 8L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE; for example, state 1 yields list 8 and
            // container 0, and state 0 hides both views.
            int listVisibility = showList != 0 ? 0 : 8;
            if (showEmpty == 0) {
                visibility = 8;
            }
            // The adapter is read only on a model change or full invalidation; a null model sends
            // null to the adapter setter.
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                profileStatusItem = viewModel.adapter;
            }
            // the empty layout takes the value computed so far; the list takes its own
            emptyVisibility = visibility;
            visibility = listVisibility;
        } else {
            emptyVisibility = 0;
        }
        if ((dirtyFlags & 6L) != 0L) {
            ImageBindingAdapter.setProfileStatusItem(historyList, profileStatusItem);
        }
        if ((dirtyFlags & 7L) != 0L) {
            historyList.setVisibility(visibility);
            historyContainer.setVisibility(emptyVisibility);
        }
    }

    private SharedProfileHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (RecyclerView) bindings[2], (LinearLayout) bindings[1]);
        // Clears the tags the layout used to mark bound views; setRootTag then links the root back
        // to this binding.
        historyList.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        historyContainer.setTag(null);
        setRootTag(root);
        // Sets bit 4, so the first pass binds both the adapter and the visibilities.
        invalidateAll();
    }
}
