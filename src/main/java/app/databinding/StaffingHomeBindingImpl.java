/*
 * Binds a home screen layout whose RecyclerView takes its adapter from a StaffingHomeViewModel and
 * whose included header receives a ViewClickListener. Setters and change notifications OR bits
 * into dirtyFlags under synchronized (this) and schedule a rebind. executeBindings copies and
 * clears the bits, passes the handler to the header include, sets the recycler adapter and then
 * runs the include's own pending bindings. The include is invalidated and checked for pending work
 * together with this binding, so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortato.sasr.BR;
import com.dortato.sasr.R;
import com.dortato.staffing.main.viewmodel.StaffingHomeViewModel;

import hd.StaffingAdapter;
import adapters.ImageBindingAdapter;
import viewmodel.ViewClickListener;

/**
 * Slot 0 observes the header include and slot 1 the view model. Bit 0x4 marks the click mHandler,
 * 0x8 the adapter property and 0x10 a full refresh.
 */
public class StaffingHomeBindingImpl extends StaffingHomeBinding {

    /**
     * INCLUDES reserves 4 binding slots and places the layout_custom_header_back include at slot 2
     * of the root layout; VIEWS_WITH_IDS puts the swipe refresh layout at slot 3, leaving slot 0
     * for the root and slot 1 for the tagged recycler view.
     */
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"layout_custom_header_back"},
                new int[]{2},
                new int[]{R.layout.layout_custom_header_back});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.swipeRefreshLayout, 3);
    }

    /**
     * Initially all bits are set, and the constructor's invalidateAll then narrows them to 0x10.
     */
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public StaffingHomeBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private StaffingHomeBindingImpl(DataBindingComponent bindingComponent, View view,
                                 Object[] bindings) {
        super(bindingComponent, view, 2
                , (CardActionBinding) bindings[2]
                , (RecyclerView) bindings[1]
                , (SwipeRefreshLayout) bindings[3]);
        // Makes this binding the container of the header include, so a rebind request made by the
        // include is forwarded through this binding.
        setContainedBinding(this.headerInclude);
        this.recyclerView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // An include with work of its own also counts as pending, so a caller that flushes only
        // when this returns true does not leave the header stale.
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in both masks executeBindings tests, so this bit alone re-applies the
            // mHandler and the adapter.
            dirtyFlags = 0x10L;
        }
        // Invalidates the include too, so the executeBindingsOn call at the end of the next pass
        // rebinds it fully.
        this.headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBack((CardActionBinding) object, fieldId);
            case 1:
                return onChangeStaffingHomeViewModel((StaffingHomeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderBack(CardActionBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStaffingHomeViewModel(StaffingHomeViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        // property of the view model that feeds the recycler view adapter
        if (fieldId == 114) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 97 and 255 are the only variables accepted; any other id returns false, and a value
        // of the wrong type fails the cast.
        if (97 == variableId) {
            setHandler((ViewClickListener) variable);
        } else if (255 == variableId) {
            setViewModel((StaffingHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(ViewClickListener clickHandler) {
        // The handler is not registered for observation. Example: setHandler(h) sets 0x4; 0x4 &
        // 0x14 is non-zero and 0x4 & 0x1a is zero, so the header gets h and the adapter is not
        // read again.
        this.mHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setViewModel(StaffingHomeViewModel staffingHomeViewModel) {
        // Moves observation slot 1 to the new view model so its later notifications reach
        // onChangeStaffingHomeViewModel; bit 0x2 falls in 0x1a only, so the adapter is re-read and
        // the handler is left alone.
        updateRegistration(1, staffingHomeViewModel);
        this.mViewModel = staffingHomeViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StaffingHomeViewModel staffingHomeViewModel2 = this.mViewModel;
        ViewClickListener clickHandler3 = this.mHandler;

        StaffingAdapter adapter1 = null;
        // 0x1a = view model 0x2 | adapter property 0x8 | full refresh 0x10; with a null view model
        // adapter1 stays null and null is what the recycler view receives.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (staffingHomeViewModel2 != null) {
                    // read staffingHomeViewModel.adapter
                    adapter1 = staffingHomeViewModel2.getAdapter();
                }
        }
        // 0x14 = mHandler 0x4 | full refresh 0x10.
        if ((dirtyFlags & 0x14L) != 0) {

            this.headerInclude.setHandler(clickHandler3);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ImageBindingAdapter.setRecyclerAdapter(this.recyclerView, adapter1);
        }
        // Runs after setHandler, so the include picks up the new mHandler in this pass.
        ViewDataBinding.executeBindingsOn(this.headerInclude);
    }
}
