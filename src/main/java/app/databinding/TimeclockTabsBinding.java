/*
 * Binds a tab screen whose pager adapter comes from a TimeClockTabsViewModel and whose included
 * header binding receives an ObservableString user model. Each setter registers its object for
 * change callbacks, sets a bit and requests a rebind. executeBindings sets the pager adapter and
 * the header's user model when their masks match, then runs the header's pending bindings in the
 * same pass. Invalidation and the pending check also reach the header, so driving this binding
 * covers both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.FragmentTabAdapter;

import com.google.android.material.tabs.TabLayout;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.helperclasses.CustomViewPager;
import com.dortato.sasr.R;
import com.dortato.timeclock.viewmodels.TimeClockTabsViewModel;

/**
 * Binds the tab screen: the view pager's adapter from the timeclock view model, and the user view
 * model into the included header toolbarLayout. Bits are 0x1 header, 0x2 timeclock model, 0x4 user
 * model, 0x8 timeclock property 246 and 0x10 full refresh.
 */
public class TimeclockTabsBinding extends TabsBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdsMap;

    static {
        // Nine slots. The header toolbarLayout layout is included into slot 2, under the root at slot 0.
        includes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 0 holds the include. The header binding's root is placed in slot 2, which the
        // constructor casts to UserToolbarBinding.
        includes.setIncludes(0,
                new String[]{"layout_custom_header_toolbar_without_switch"},
                new int[]{2},
                new int[]{R.layout.layout_custom_header_toolbar_without_switch});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.tabLayout, 3);
        viewIdsMap.put(R.id.button_tablayout, 4);
        viewIdsMap.put(R.id.graphical_button, 5);
        viewIdsMap.put(R.id.tab_indicator_first, 6);
        viewIdsMap.put(R.id.details_button, 7);
        viewIdsMap.put(R.id.tab_indicator_second, 8);
    }

    /**
     * Every read and write of these bits happens under the lock on this binding.
     */
    private long dirtyFlags;

    public TimeclockTabsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills nine slots (indices 0 to 8), with slot 2 holding the header binding
        // built from the include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 9, includes, viewIdsMap));
    }

    private TimeclockTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local field ids, 0 to 2, dispatched by onFieldChange.
        super(bindingComponent, root, 3,
                (LinearLayout) bindings[4],
                (Button) bindings[7],
                (Button) bindings[5],
                (UserToolbarBinding) bindings[2],
                (RelativeLayout) bindings[0],
                (View) bindings[6],
                (View) bindings[8],
                (TabLayout) bindings[3],
                (CustomViewPager) bindings[1]);
        dirtyFlags = -1;
        // Links the header binding to this one, so a rebind the header requests runs through this
        // binding's pass.
        setContainedBinding(toolbarLayout);
        contentLayout.setTag(null);
        viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        // The header is invalidated as well, so a full refresh also redraws the included views.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The header's unfinished work counts as pending for this binding too.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderViewModel((UserToolbarBinding) object, fieldId);
            case 1:
                return onChangeTimeclockViewModel((TimeClockTabsViewModel) object, fieldId);
            case 2:
                return onChangeAccountViewModel((ObservableString) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderViewModel(UserToolbarBinding HeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTimeclockViewModel(TimeClockTabsViewModel TimeclockViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 246) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAccountViewModel(ObservableString AccountViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 248 selects the timeclock model and 50 the user model, the same ids passed to
        // notifyPropertyChanged. Any other id returns false.
        if (248 == variableId) {
            setTimeclockViewModel((TimeClockTabsViewModel) variable);
        } else if (50 == variableId) {
            setUserViewModel((ObservableString) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTimeclockViewModel(TimeClockTabsViewModel TimeclockViewModel) {
        updateRegistration(1, TimeclockViewModel);
        this.timeclockViewModel = TimeclockViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    public void setUserViewModel(ObservableString UserViewModel) {
        updateRegistration(2, UserViewModel);
        this.userViewModel = UserViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change during the pass is left for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TimeClockTabsViewModel timeclockViewModel = this.timeclockViewModel;
        ObservableString userViewModel = this.userViewModel;

        FragmentTabAdapter tabAdapter = null;

        // Mask 0x1a covers a full refresh, a new timeclock model, or its property 246. A null
        // model leaves the adapter null, and setAdapter below then receives null.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (timeclockViewModel != null) {
                tabAdapter = timeclockViewModel.getPagerAdapter();
            }
        }
        // Mask 0x14 covers a full refresh or a new user model. The header gets the model before
        // its own bindings run at the end.
        if ((dirtyFlags & 0x14L) != 0) {
            this.toolbarLayout.setUserViewModel(userViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.viewPager.setAdapter(tabAdapter);
        }
        // Runs the header's pending bindings after setUserViewModel above, so the header reflects
        // the new model in this same pass.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }
}
