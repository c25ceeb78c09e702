/*
 * Binds a tabbed pager screen to an OnboardingPagerViewModel, and the only bound value is the
 * model's pager adapter, which is pushed into the ViewPager. setViewModel, also reached through
 * setVariable with id 74, stores the model and observes it as local field 0. A change on that
 * model, or a call to invalidateAll, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later drains the bits and applies the adapter. Bit 1 marks a model change and
 * bit 2 a full rebind, so mask 3 covers both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.adapters.FragmentTabAdapter;

import com.google.android.material.tabs.TabLayout;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.viewmodels.OnboardingPagerViewModel;

public class ActivityTabsBinding extends FragmentTempDocumentsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final CoordinatorLayout rootLayout;
    // Bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1;

    public ActivityTabsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: the root at 0, the tagged ViewPager at 1, and the
        // TabLayout at 2, which is found through its id in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the count of observed local fields, which matches the single slot 0
        // used by setViewModel and onFieldChange.
        super(bindingComponent, root, 1, (TabLayout) bindings[2], (ViewPager) bindings[1]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit, so the first
        // pass binds the adapter once.
        invalidateAll();
    }

    private boolean onChangeViewModel(OnboardingPagerViewModel onboardingPagerViewModel, int fieldId) {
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
        return onChangeViewModel((OnboardingPagerViewModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            setViewModel((OnboardingPagerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(OnboardingPagerViewModel onboardingPagerViewModel) {
        // Moves the observer to the new model, so that model's property changes reach
        // onFieldChange with local field 0.
        updateRegistration(0, onboardingPagerViewModel);
        this.tabsViewModel = onboardingPagerViewModel;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 1;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        FragmentTabAdapter fragmentTabAdapter;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change that arrives while binding
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnboardingPagerViewModel onboardingPagerViewModel = this.tabsViewModel;
        // Example: after invalidateAll the flags are 2, and 2 & 3 is nonzero. With a model set,
        // its getPagerAdapter result is applied; with no model, the ViewPager gets null.
        if ((dirtyFlags & 3) == 0 || onboardingPagerViewModel == null) {
            fragmentTabAdapter = null;
        } else {
            fragmentTabAdapter = onboardingPagerViewModel.getPagerAdapter();
        }
        if ((dirtyFlags & 3) != 0) {
            this.viewPager.setAdapter(fragmentTabAdapter);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tabLayout, 2);
    }
}
