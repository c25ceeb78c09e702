/*
 * Binds a home screen with a drawer. It takes four variables, registers observers on three of
 * them, and on each rebind pushes the changed values into the included toolbar and navigation
 * header bindings, the RecyclerView and an overlay click listener. Setters and field-change
 * callbacks only OR bits into dirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits, tests them against masks to choose which
 * views to update, and ends by running the two child bindings. Overlay clicks go through
 * ClickHandler to the profile listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ImageBindingAdapter;
import app.adapters.NavigationAdapter;
import clicks.ClickHandler;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.viewmodels.AvailabilityViewModel;
import com.dortato.staffing.recruitment.viewmodels.HomeViewModel;

import java.util.List;

import viewmodel.ViewClickListener;

public class HomeDrawerBindingImpl extends ActivityEnrolledHomeBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Eleven binding slots. The toolbar layout included under the view in slot 1 gets its
        // binding in slot 5, and the navigation header included under slot 3 gets slot 6.
        includes = new IncludedLayouts(11);
        includes.setIncludes(1,
                new String[]{"layout_custom_header_toolbar"},
                new int[]{5},
                new int[]{R.layout.layout_custom_header_toolbar});
        includes.setIncludes(3,
                new String[]{"layout_navigation_header"},
                new int[]{6},
                new int[]{R.layout.layout_navigation_header});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.content, 7);
        viewsWithIds.put(R.id.containerFrame, 8);
        viewsWithIds.put(R.id.navigationStaffing, 9);
        viewsWithIds.put(R.id.navigationDrawer, 10);
    }

    @NonNull
    private final RelativeLayout headerLayout;
    private final View.OnClickListener clickListener;
    // Bit flags of the bindings that still have to be re-evaluated.
    private long dirtyFlags;

    /**
     * mapBindings walks the inflated tree once and returns an 11-element array indexed by the
     * slots set up in the static block; the private constructor then casts each slot.
     */
    public HomeDrawerBindingImpl(@Nullable DataBindingComponent bindings,
                                 @NonNull View root) {
        this(bindings, root,
                ViewDataBinding.mapBindings(bindings, root, 11, includes, viewsWithIds));
    }

    private HomeDrawerBindingImpl(DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        // The 5 is the number of local observable fields, matching localFieldId 0 to 4 in
        // onFieldChange. Each cast must agree with the view type in that slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 5,
                (FrameLayout) bindings[8],
                (RelativeLayout) bindings[7],
                (DrawerLayout) bindings[0],
                (ToolbarBinding) bindings[5],
                (HomeDrawerBinding) bindings[6],
                (RelativeLayout) bindings[1],
                (NavigationView) bindings[10],
                (RecyclerView) bindings[4],
                (BottomNavigationView) bindings[9],
                (View) bindings[2]);
        // All bits start set; invalidateAll below narrows the flags to 128.
        this.dirtyFlags = -1L;
        this.drawerLayout.setTag(null);
        // Registering the includes as contained bindings makes their rebind requests run through
        // this binding.
        this.setContainedBinding(this.toolbar);
        this.setContainedBinding(this.navigationInclude);
        this.bottomContainer.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[3];
        this.headerLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.overlay.setTag(null);
        this.setRootTag(root);
        // One ClickHandler with id 1 serves the overlay; it calls back onClick, which reads the
        // profile listener at click time.
        this.clickListener = new ClickHandler(this, 1);
        // Schedules the first full bind; otherwise the views would keep their layout defaults
        // until some setter runs.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are read under the lock, but the children are asked outside it;
        // the answer is true if this binding or either include still has work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.navigationInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is the bit every mask in executeBindings contains, so the next pass updates
            // every view, including the one-time overlay listener. The children are invalidated
            // too because they keep their own flags.
            this.dirtyFlags = 128L;
        }
        this.toolbar.invalidateAll();
        this.navigationInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A true result makes the
        // framework schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return this.onChangeSessionState((ToolbarBinding) object, fieldId);
            case 1:
                return this.onChangeAgencyViewModel((AvailabilityViewModel) object, fieldId);
            case 2:
                return this.onChangeHeaderBinding((HomeDrawerBinding) object, fieldId);
            case 3:
                return this.onChangeHomeViewModel((HomeViewModel) object, fieldId);
            case 4:
                return this.onChangeUserViewModel((ObservableString) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setUserViewModel((ObservableString) variable);
        } else if (98 == variableId) {
            setProfileViewModel((ViewClickListener) variable);
        } else if (115 == variableId) {
            setAgencyViewModel((AvailabilityViewModel) variable);
        } else if (158 == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable ObservableString userViewModel) {
        // Moves the observer from the previous object to the new one, or drops it for null, before
        // the field is replaced; bit 16 then selects the toolbar update.
        this.updateRegistration(4, userViewModel);
        this.userViewModel = userViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setProfileViewModel(@Nullable ViewClickListener profileViewModel) {
        // Not registered for observation, so only calling this setter again rebinds the navigation
        // header's listener. The overlay still reaches the new value because onClick reads this
        // field on every click.
        this.profileViewModel = profileViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setAgencyViewModel(@Nullable AvailabilityViewModel agencyViewModel) {
        this.updateRegistration(1, agencyViewModel);
        this.agencyViewModel = agencyViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setHomeViewModel(@Nullable HomeViewModel homeViewModel) {
        this.updateRegistration(3, homeViewModel);
        this.homeViewModel = homeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(158);
        super.requestRebind();
    }

    private boolean onChangeSessionState(ToolbarBinding viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAgencyViewModel(AvailabilityViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderBinding(HomeDrawerBinding viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 159 sets bit 64, which only the RecyclerView mask 200 contains. For example, dirty of
     * 64 gives 64 & 200 = 64, so the list is rebound, while 64 & 136 = 0 leaves the toolbar and
     * navigation header alone.
     */
    private boolean onChangeHomeViewModel(HomeViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 159) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserViewModel(ObservableString viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int uuid, View view) {
        // The uuid is ignored because only the overlay is wired to this callback; with no listener
        // set, the click is dropped.
        ViewClickListener handler = this.profileViewModel;
        if (handler != null) {
            handler.onViewClick(view);
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Taking and zeroing the flags in one locked step means a setter running during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Copying the fields to locals lets the whole pass use one set of values even if a setter
        // replaces a field meanwhile.
        ViewClickListener profileViewModel = this.profileViewModel;
        AvailabilityViewModel agencyViewModel = this.agencyViewModel;
        HomeViewModel homeViewModel = this.homeViewModel;
        ObservableString userViewModel = this.userViewModel;
        // Each mask combines the full-rebind bit 128 with one input's bits: 160 is 128|32 for the
        // profile listener, 130 is 128|2 for the agency model, and 200 is 128|64|8 for the home
        // model and its field 159.
        long profileDiff = dirty & 160;
        long agencyDiff = dirty & 130;
        long homeDiff = dirty & 200;
        NavigationAdapter adapter = null;
        List items = null;
        // With a null home model, adapter and items stay null and are still passed to bindItems
        // below.
        if (homeDiff != 0 && homeViewModel != null) {
            adapter = homeViewModel.getAgencyAdapter();
            items = homeViewModel.getMenuItems();
        }
        // 144 is 128|16, the user string bit.
        if ((dirty & 144) != 0) {
            this.toolbar.setUserViewModel(userViewModel);
        }
        if (agencyDiff != 0) {
            // The result of setVariable is not checked, so the call has no effect if the toolbar
            // binding does not take id 115.
            this.toolbar.setVariable(115, agencyViewModel);
        }
        // 136 is 128|8: a new home model reaches the toolbar and the navigation header, but a
        // change to its field 159 alone does not.
        if ((dirty & 136) != 0) {
            this.toolbar.setVariable(151, homeViewModel);
            this.navigationInclude.setViewModel(homeViewModel);
        }
        if (profileDiff != 0) {
            this.navigationInclude.setListener(profileViewModel);
        }
        if (homeDiff != 0) {
            ImageBindingAdapter.bindItems(this.recyclerView, adapter, items);
        }
        // Only the full-rebind bit attaches the overlay listener, so it is set on the first pass
        // after invalidateAll.
        if ((dirty & 128) != 0) {
            this.overlay.setOnClickListener(this.clickListener);
        }
        // Runs the children last so they apply the variables set above in this same pass rather
        // than on a later frame.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.navigationInclude);
    }
}
