/*
 * Binds a switch to a level-selection view model: the switch's label comes from the model's name
 * and its checked state from isSelected. setJobsViewModel stores the model, listens to it in slot
 * 0 and marks bit 0x1, and a notice with field id 0 from the model marks the same bit.
 * executeBindings reads both values and applies them whenever bit 0x1 or the full-rebind bit 0x2
 * is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SwitchItemBinding  extends JobFilterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; mapBindings resolves both slots, 0 and 1, from layout
        // tags.
        sViewsWithIds = null;
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;

    public SwitchItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SwitchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.filterSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 54 is accepted and cast to the level-selection model. Any other id returns false
        // and leaves the binding unchanged.
        if (54 == variableId) {
            setJobsViewModel((com.dortato.staffing.agency.fragments.jobs.viewmodel.LevelSelectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setJobsViewModel(com.dortato.staffing.agency.fragments.jobs.viewmodel.LevelSelectionViewModel JobsViewModel) {
        // Moves the slot-0 listener from the previous model to this one before the field is
        // replaced.
        updateRegistration(0, JobsViewModel);
        this.mJobsViewModel = JobsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dortato.staffing.agency.fragments.jobs.viewmodel.LevelSelectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dortato.staffing.agency.fragments.jobs.viewmodel.LevelSelectionViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty. Notices for specific properties return false,
        // so they do not refresh the switch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change arriving during the update
        // sets a new bit rather than being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        com.dortato.staffing.agency.fragments.jobs.viewmodel.LevelSelectionViewModel jobsViewModel = mJobsViewModel;
        // These defaults stay in place for a null model, so the switch then gets a null label and
        // false for checked.
        boolean viewModelIsSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (jobsViewModel != null) {
                    // read jobsViewModel.name
                    viewModelName = jobsViewModel.getName();
                    // read jobsViewModel.isSelected()
                    viewModelIsSelected = jobsViewModel.isSelected();
                }
        }
        // Label and checked state are always applied together, because both share the single mask
        // 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterSwitch, viewModelName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.filterSwitch, viewModelIsSelected);
        }
    }

}
