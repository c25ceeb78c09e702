/*
 * Binds a time clock home screen: a drawer layout whose header holds an included clock header, a
 * recycler view whose adapter comes from the time clock view model, and two navigation includes
 * inside a content layout. Setters store a variable, set its dirty bit and request a rebind.
 * Observables in local slots 0 to 4 reach onFieldChange, which sets the matching bit.
 * executeBindings takes a snapshot of the flags and clears them, refreshes the adapter, passes the
 * user string, the click listener and the view model to the three includes, then runs each
 * include's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ImageBindingAdapter;

import agencies.AgencyAdapter;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.sasr.R;
import com.dortato.timeclock.viewmodels.TimeClockHomeViewModel;

import viewmodel.ViewClickListener;

public class ActivityTimeClockBindingImpl extends TimeClockHomeBinding {
	@Nullable private static final ViewDataBinding.IncludedLayouts includeBindings;
	private static final SparseIntArray viewIdMap;
	static {
		// 14 slots cover four tagged views (0 to 3), three include bindings (4 to 6) and seven
		// views found by id (7 to 13); the clock header sits inside slot 1 and both navigation
		// includes sit inside slot 3.
		includeBindings = new ViewDataBinding.IncludedLayouts(14);
		includeBindings.setIncludes(1,
						new String[] {"layout_clock_header"},
						new int[] {4}, new int[] { R.layout.layout_clock_header });
		includeBindings.setIncludes(3,
						new String[] {"layout_navigation_header_time_clock_new", "layout_navigation_layout_time_clock_new"},
						new int[] {5, 6}, new int[] { R.layout.layout_navigation_header_time_clock_new, R.layout.layout_navigation_layout_time_clock_new  });
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.mainFrameLayout, 7);
		viewIdMap.put(R.id.clientListLayout, 8);
		viewIdMap.put(R.id.blankView, 9);
		viewIdMap.put(R.id.blurLayout, 10);
		viewIdMap.put(R.id.icon_image, 11);
		viewIdMap.put(R.id.navigation, 12);
		viewIdMap.put(R.id.navi_view, 13);
	}
	private final LinearLayout contentLayout;

	/**
	 * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x80; the bit
	 * meanings are listed at the end of the class.
	 */
	private long dirtyFlags = -1;
	public ActivityTimeClockBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includeBindings, viewIdMap));


	}

	@Override
	public boolean hasPendingBindings() {


		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}


		// Each included binding keeps its own flags, so pending work in any of them counts as
		// pending here.
		if (toolbarLayout.hasPendingBindings()) {
			return true;
		}
		if (sideMenu.hasPendingBindings()) {
			return true;
		}
		if (drawerFooter.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {

		synchronized(this) {
			// 0x80 alone is enough because every mask in executeBindings includes it.
			dirtyFlags = 0x80;
		}


		toolbarLayout.invalidateAll();
		sideMenu.invalidateAll();
		drawerFooter.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {


		// Slots 3 and 4 match the updateRegistration calls in the setters; slots 0 to 2 receive
		// the included bindings, as the casts show.
		switch (localFieldId) {
			case 0 :
				return onChangeClockHeaderViewModel((HomeBinding) object, fieldId);
			case 1 :
				return onChangeNavLayoutViewModel((TimeClockNavigationBinding) object, fieldId);
			case 2 :
				return onChangeNavHeaderViewModel((LayoutNavigationHeaderTimeClockNewBinding) object, fieldId);
			case 3 :
				return onChangeTimeClockViewModel((com.dortato.timeclock.viewmodels.TimeClockHomeViewModel) object, fieldId);
			case 4 :
				return onChangeUserViewModel((com.dortato.account.userviewmodel.ObservableString) object, fieldId);
		}
		return false;
	}
	private boolean onChangeClockHeaderViewModel(HomeBinding ClockHeaderViewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeNavLayoutViewModel(TimeClockNavigationBinding NavLayoutViewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x2;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeNavHeaderViewModel(LayoutNavigationHeaderTimeClockNewBinding NavHeaderViewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x4;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeTimeClockViewModel(com.dortato.timeclock.viewmodels.TimeClockHomeViewModel TimeClockViewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x8;
			}
			return true;
		}
		// Field 9 sets 0x40, which only refreshes the recycler adapter, while field 0 sets 0x8,
		// which also sends the view model to the navigation includes again.
		if (fieldId == 9) {
			synchronized(this) {
				dirtyFlags |= 0x40;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeUserViewModel(com.dortato.account.userviewmodel.ObservableString UserViewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x10;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
	    boolean variableSet = true;
	    // Each id matches the one its setter passes to notifyPropertyChanged; any other id returns
	    // false.
	    if (50 == variableId) {
	        bindUserViewModel((ObservableString) variable);
	    } else if (98 == variableId) {
	        bindMainViewModel((ViewClickListener) variable);
	    } else if (115 == variableId) {
	        bindTimeClockViewModel((TimeClockHomeViewModel) variable);
	    } else {
	        variableSet = false;
	    }
	    return variableSet;
	}

	@Override
	public void bindUserViewModel( @Nullable ObservableString mUserViewModel) {
		// Moves the slot 4 listener to the new string; null drops the old registration.
		updateRegistration(4, mUserViewModel);
		this.mUserViewModel = mUserViewModel;
		synchronized(this) {
			dirtyFlags |= 0x10;
		}
		notifyPropertyChanged(50);
		super.requestRebind();
	}
	@Override
	public void bindMainViewModel( @Nullable ViewClickListener mMainViewModel) {
		// Not observable, so nothing is registered; bit 0x20 alone schedules passing it to the
		// includes.
		this.mMainViewModel = mMainViewModel;
		synchronized(this) {
			dirtyFlags |= 0x20;
		}
		notifyPropertyChanged(98);
		super.requestRebind();
	}
	@Override
	public void bindTimeClockViewModel( @Nullable TimeClockHomeViewModel mTimeClockViewModel) {
		updateRegistration(3, mTimeClockViewModel);
		this.mTimeClockViewModel = mTimeClockViewModel;
		synchronized(this) {
			dirtyFlags |= 0x8;
		}
		notifyPropertyChanged(115);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Snapshot and clear under the lock, so changes made during the pass set new bits for
			// a later pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		ViewClickListener mMainViewModel = ActivityTimeClockBindingImpl.this.mMainViewModel;
		com.dortato.timeclock.viewmodels.TimeClockHomeViewModel mTimeClockViewModel = ActivityTimeClockBindingImpl.this.mTimeClockViewModel;
		com.dortato.account.userviewmodel.ObservableString mUserViewModel = ActivityTimeClockBindingImpl.this.mUserViewModel;
		AgencyAdapter timeClockViewModelGetAgencyAdapter = null;



		// 0xc8 means a full pass, a new view model or its field 9 notification. Example: a field 9
		// change gives 0x40, 0x40 & 0xc8 is nonzero so getAgencyAdapter runs again, while 0x40 &
		// 0x88 is 0, so the includes are left alone.
		if ((dirtyFlags & 0xc8) != 0) {


			if (mTimeClockViewModel != null) {
				// read mTimeClockViewModel.getAgencyAdapter()
				timeClockViewModelGetAgencyAdapter = mTimeClockViewModel.getAgencyAdapter();
			}
		}



		if ((dirtyFlags & 0xc8) != 0) {

			// With no view model the adapter passed here is null.
			ImageBindingAdapter.setAdapter(this.recyclerView, timeClockViewModelGetAgencyAdapter);
		}


		// 0x90 covers mUserViewModel or a full pass.
		if ((dirtyFlags & 0x90) != 0) {

			this.toolbarLayout.setUserViewModel(mUserViewModel);
		}


		// 0xa0 covers mMainViewModel or a full pass; the same listener goes to both the content and
		// footer includes.
		if ((dirtyFlags & 0xa0) != 0) {

			this.sideMenu.setHelper(mMainViewModel);
			this.drawerFooter.setClockState(mMainViewModel);
		}


		// 0x88 means a full pass or a replaced view model.
		if ((dirtyFlags & 0x88) != 0) {

			this.sideMenu.setTimeClockViewModel(mTimeClockViewModel);
			this.drawerFooter.setViewModel(mTimeClockViewModel);
		}
		// Runs each include's own pending bindings in this pass, so they show the values just
		// given to them.
		ViewDataBinding.executeBindingsOn(this.toolbarLayout);
		ViewDataBinding.executeBindingsOn(this.sideMenu);
		ViewDataBinding.executeBindingsOn(this.drawerFooter);
	}

	private ActivityTimeClockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Five observed local fields, one per onFieldChange case; the casts depend on the slot
		// layout set in the static tables.
		super(bindingComponent, root, 5, (FrameLayout) bindings[9], (RelativeLayout) bindings[10], (RelativeLayout) bindings[8],
				(RecyclerView) bindings[2], (RelativeLayout) bindings[1], (DrawerLayout) bindings[0],
				(HomeBinding) bindings[4], (LayoutNavigationHeaderTimeClockNewBinding) bindings[5], (ImageView) bindings[11],
				(FrameLayout) bindings[7], (NavigationView) bindings[13], (BottomNavigationView) bindings[12],
				(TimeClockNavigationBinding) bindings[6]);
		this.recyclerView.setTag(null);
		this.headerLayout.setTag(null);
		this.emptyLayout.setTag(null);
		this.drawerLayout.setTag(null);
		setContainedBinding(this.toolbarLayout);
		setContainedBinding(this.sideMenu);
		// Slot 3 is not passed to the superclass, so this class keeps it in its own field and
		// clears its tag.
		this.contentLayout = (LinearLayout) bindings[3];
		this.contentLayout.setTag(null);
		setContainedBinding(this.drawerFooter);
		setRootTag(root);
		// Sets the flags to 0x80 so the first pass runs every branch.
		invalidateAll();
	}
	/* flag mapping
		flag 0 (0x1L): toolbarLayout
		flag 1 (0x2L): drawerFooter
		flag 2 (0x4L): sideMenu
		flag 3 (0x8L): mTimeClockViewModel
		flag 4 (0x10L): mUserViewModel
		flag 5 (0x20L): mMainViewModel
		flag 6 (0x40L): mTimeClockViewModel, field 9
	flag mapping end*/
}
