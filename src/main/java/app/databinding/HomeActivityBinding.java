/*
 * Binds a drawer screen, keeping a toolbar include, a navigation header include and a navigation
 * RecyclerView in step with a user ObservableString, a HomeViewModel and a click listener. Each
 * setter or observed change ORs a bit into mDirtyFlags under a lock and requests a rebind.
 * executeBindings later takes and clears those bits in one step, pushes only the values whose bits
 * are set, and then runs the includes' own pending bindings. onFieldChange routes change callbacks
 * by local field id to small handlers that each set their bit. The constructor ends with
 * invalidateAll, so the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ImageBindingAdapter;
import app.recruitment.adapters.NavigationAdapter;
import com.google.android.material.navigation.NavigationView;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.viewmodels.HomeViewModel;
import viewmodel.ViewClickListener;

import java.util.List;

public class HomeActivityBinding extends DrawerHomeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 toolbar include changed, 0x2 HomeViewModel set or changed as a whole, 0x4
     * navigation header include changed, 0x8 user value, 0x10 event handler, 0x20 HomeViewModel
     * property 159, 0x40 full invalidation. The field starts at -1 (all bits), but the
     * constructor's invalidateAll replaces that with 0x40.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    static {
        // There are eight binding slots. The includes sitting in view slots 1 and 2 have their
        // bindings placed in slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"layout_custom_header_toolbar_without_switch"},
                new int[]{4}, new int[]{R.layout.layout_custom_header_toolbar_without_switch});
        sIncludes.setIncludes(2, new String[]{"layout_navigation_header"},
                new int[]{5}, new int[]{R.layout.layout_navigation_header});
        // These views are found by id rather than by tag and land in slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerFrame, 6);
        sViewsWithIds.put(R.id.navigationDrawer, 7);
    }

    public HomeActivityBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of eight from the view tree using the two tables above, and
        // the private constructor unpacks it by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * fieldId 0 is the data binding library's id for a change to the whole object. Any other
     * property of the user value returns false, so it requests no rebind.
     */
    private boolean onChangeUserViewModel(ObservableString userViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * The toolbar's bit 0x1 is in none of the masks tested by executeBindings. The include's
     * change therefore reaches its views only through the executeBindingsOn call at the end of
     * each pass.
     */
    private boolean onChangeHeaderToolbar(UserToolbarBinding toolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Two ids are handled here. Id 0 sets 0x2, which refreshes both the navigation header's view
     * model and the navigation list. Id 159 sets 0x20, which is in mask 0x62 but not 0x42, so it
     * refreshes only the list.
     */
    private boolean onChangeHomeViewModel(HomeViewModel homeViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        if (fieldId == 159) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 is, like 0x1, tested by no mask; the header include catches up through
     * executeBindingsOn.
     */
    private boolean onChangeNavigationHeader(HomeDrawerBinding contentInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock and the includes are asked afterwards. A rebind is
        // therefore pending if either include still has work, even when this binding has none.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so earlier bits are replaced by 0x40. Every mask
            // in executeBindings contains 0x40, so all values are pushed again.
            mDirtyFlags = 64L;
        }
        toolbarInclude.invalidateAll();
        contentInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 3 are registered by the setters, and ids 0 and 2 are the toolbar and
        // navigation header includes. The count of 4 given to super covers ids 0 to 3, and any
        // other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeUserViewModel((ObservableString) object, fieldId);
                }
                return onChangeNavigationHeader((HomeDrawerBinding) object, fieldId);
            }
            return onChangeHomeViewModel((HomeViewModel) object, fieldId);
        }
        return onChangeHeaderToolbar((UserToolbarBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 1, 98 and 115 match the ids each setter passes to notifyPropertyChanged. Returning
        // false tells the caller that this layout has no such variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setUserViewModel((ObservableString) variable);
        } else if (98 == variableId) {
            setEventHandler((ViewClickListener) variable);
        } else if (115 == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(ObservableString userViewModel) {
        // The value is registered as observed local field 3 before it is stored, so its later
        // changes reach onFieldChange. Bit 0x8 makes the next pass hand it to the toolbar include.
        updateRegistration(3, userViewModel);
        this.userViewModel = userViewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setEventHandler(ViewClickListener eventHandler) {
        // There is no updateRegistration here, so the listener is stored but not observed and only
        // another call to this setter replaces it. Bit 0x10 hands it to the navigation header
        // include.
        this.eventHandler = eventHandler;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setHomeViewModel(HomeViewModel homeViewModel) {
        // The model is registered as local field 1. Bit 0x2 refreshes both the header's view model
        // and the navigation list.
        updateRegistration(1, homeViewModel);
        this.homeViewModel = homeViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a setter running during this
        // pass sets bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ViewClickListener eventHandler = HomeActivityBinding.this.eventHandler;
        HomeViewModel homeViewModel = HomeActivityBinding.this.homeViewModel;
        ObservableString userViewModel = HomeActivityBinding.this.userViewModel;
        // Example: after setHomeViewModel alone, dirtyFlags is 0x2. 0x50 & 0x2 is 0, so the
        // listener is skipped. 0x62 & 0x2 is 0x2, so the list is rebound. 0x48 & 0x2 is 0, so the
        // toolbar is skipped. 0x42 & 0x2 is 0x2, so the header gets the model.
        long eventHandlerFlags = 0x50L & dirtyFlags;
        long navigationFlags = 0x62L & dirtyFlags;
        NavigationAdapter navigationAdapter;
        List navigationItems;
        // With a null HomeViewModel the adapter and items stay null, and the list binding below is
        // still called with those nulls.
        if (navigationFlags != 0L && homeViewModel != null) {
            navigationAdapter = homeViewModel.adapter;
            navigationItems = homeViewModel.getMenuItems();
        } else {
            navigationAdapter = null;
            navigationItems = null;
        }
        if ((0x48L & dirtyFlags) != 0L) {
            toolbarInclude.setUserViewModel(userViewModel);
        }
        if (eventHandlerFlags != 0L) {
            contentInclude.setListener(eventHandler);
        }
        if ((dirtyFlags & 0x42L) != 0L) {
            contentInclude.setViewModel(homeViewModel);
        }
        if (navigationFlags != 0L) {
            ImageBindingAdapter.setNavigationItems(recyclerView, navigationAdapter, navigationItems);
        }
        // Running the includes here applies their pending changes in this same pass, including
        // those flagged only by bits 0x1 and 0x4.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
        ViewDataBinding.executeBindingsOn(contentInclude);
    }

    private HomeActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 drawer layout, 1 linear container, 2 inner RelativeLayout, 3 navigation list, 4
        // and 5 the include bindings, 6 container frame, 7 navigation view. The 4 is the observed
        // local field count.
        super(bindingComponent, root, 4, (FrameLayout) bindings[6], (LinearLayout) bindings[1],
                (DrawerLayout) bindings[0], (UserToolbarBinding) bindings[4],
                (HomeDrawerBinding) bindings[5], (NavigationView) bindings[7],
                (RecyclerView) bindings[3]);
        // Once these views are mapped, the tags the layout used to locate them are cleared.
        linearContainer.setTag(null);
        drawerLayout.setTag(null);
        // This links each include binding to this one as its containing binding.
        setContainedBinding(toolbarInclude);
        setContainedBinding(contentInclude);
        mboundView0 = (RelativeLayout) bindings[2];
        mboundView0.setTag(null);
        recyclerView.setTag(null);
        // The root is tagged with this binding. invalidateAll comes last so that every view field
        // is assigned before the first full pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }
}
