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
 * Holds the tabs screen: a toolbar binding, a TabLayout, a CustomViewPager and two button and
 * divider pairs.
 */
public abstract class TabsBinding extends ViewDataBinding {

	public final LinearLayout container;

	public final Button firstButton;

	public final Button secondButton;

	public final UserToolbarBinding toolbar;

	public final RelativeLayout contentLayout;



	public final View firstDivider;

	public final View secondDivider;



	public final TabLayout tabLayout;

	public final CustomViewPager viewPager;

	protected ObservableString userViewModel;

	protected TimeClockTabsViewModel timeclockViewModel;

	/**
	 * firstButton with secondButton, and firstDivider with secondDivider, share types. Swapping
	 * either pair compiles but exchanges the views.
	 */
	protected TabsBinding(Object dataBinding, View root, int localFieldCount, LinearLayout container, Button firstButton, Button secondButton, UserToolbarBinding toolbar, RelativeLayout contentLayout, View firstDivider, View secondDivider, TabLayout tabLayout, CustomViewPager viewPager) {
		super(dataBinding, root, localFieldCount);


		this.container = container;


		this.firstButton = firstButton;


		this.secondButton = secondButton;


		this.toolbar = toolbar;


		this.contentLayout = contentLayout;



		this.firstDivider = firstDivider;


		this.secondDivider = secondDivider;



		this.tabLayout = tabLayout;


		this.viewPager = viewPager;
	}






	/**
	 * The two variables are set independently. Each stays null until its subclass setter runs.
	 */
	public abstract void setUserViewModel(ObservableString userViewModel);


	public abstract void setTimeclockViewModel(TimeClockTabsViewModel timeclockViewModel);

}
