/*
 * Gives typed access to a time-clock tabs layout and its two bindable variables. toolbarLayout is
 * the binding of an included layout, so the toolbar's own views are reached through it, not as
 * fields here. A concrete subclass supplies the views to the constructor and implements
 * setUserViewModel and setTimeclockViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.helperclasses.CustomViewPager;
import com.dortato.timeclock.viewmodels.TimeClockTabsViewModel;

/**
 * Holds the tabs screen: a toolbarLayout binding, a TabLayout, a CustomViewPager and two button and
 * divider pairs.
 */
public abstract class TabsBinding extends ViewDataBinding {

	public final LinearLayout container;

	public final Button recordsTab;

	public final Button requestsTab;

	public final UserToolbarBinding toolbarLayout;

	public final RelativeLayout contentLayout;



	public final View recordsLayout;

	public final View requestsLayout;



	public final TabLayout tabLayout;

	/**
	 * tabLayout and viewPager are stored separately, and nothing in this class connects them.
	 */
	public final CustomViewPager viewPager;

	/**
	 * Both variables stay null until their setters run, because the constructor assigns neither.
	 */
	protected ObservableString userViewModel;

	protected TimeClockTabsViewModel timeclockViewModel;

	/**
	 * recordsTab with requestsTab, and recordsLayout with requestsLayout, share types. Swapping
	 * either pair compiles but exchanges the views.
	 */
	protected TabsBinding(Object dataBinding, View root, int localFieldCount, LinearLayout container, Button recordsTab, Button requestsTab, UserToolbarBinding toolbarLayout, RelativeLayout contentLayout, View recordsLayout, View requestsLayout, TabLayout tabLayout, CustomViewPager viewPager) {
		super(dataBinding, root, localFieldCount);


		this.container = container;


		this.recordsTab = recordsTab;


		this.requestsTab = requestsTab;


		this.toolbarLayout = toolbarLayout;


		this.contentLayout = contentLayout;



		this.recordsLayout = recordsLayout;


		this.requestsLayout = requestsLayout;



		this.tabLayout = tabLayout;


		this.viewPager = viewPager;
	}






	public abstract void setUserViewModel(ObservableString userViewModel);


	/**
	 * Left abstract so the concrete binding decides how the model is stored and which views it
	 * refreshes.
	 */
	public abstract void setTimeclockViewModel(TimeClockTabsViewModel timeclockViewModel);

}
