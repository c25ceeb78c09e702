/*
 * Lets the user pick a month and a year on two wheels and loads the time-off summary for that
 * choice. onCreateView builds a DetailTimeOffViewModel, sets up the two lists, and starts the
 * wheels at the current month and year, copying that choice into the view model's month and year
 * fields. The summary first loads when the fragment becomes visible, and again on every wheel
 * change and on reconnection. Losing the network shows a retry snackbar.
 */
package app.timeclock.clockin;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseChatFragment;
import app.databinding.DetailTimeOffBinding;
import app.network.ConnectivityCallback;
import app.network.EventBus;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.dortato.sasr.R;
import com.dortato.timeclock.spinnerwheel.WheelChangeListener;
import com.dortato.timeclock.spinnerwheel.WheelView;
import com.dortato.timeclock.viewmodels.DetailTimeOffViewModel;
import com.dortato.utils.HelperFunction;

import java.util.Calendar;

import app.wheel.ArrayWheelAdapter;
import app.wheel.NumericWheelAdapter;

public class TimeOffDetailFragment extends BaseChatFragment implements WheelChangeListener, ConnectivityCallback {
	private DetailTimeOffBinding binding;
	private DetailTimeOffViewModel viewModel;
	private WheelView yearWheel;
	private WheelView monthWheel;
	private NumericWheelAdapter yearAdapter;
	private ArrayWheelAdapter monthAdapter;
	private EventBus eventBus;
	boolean connected;
	private Snackbar retrySnackbar;
	/**
	 * Set once the first summary load has been started from setUserVisibleHint.
	 */
	private boolean initialized = false;

	private void setupLayoutManagers () {
		LinearLayoutManager horizontallayout = new LinearLayoutManager (getActivity(),  LinearLayoutManager.HORIZONTAL, false);
		binding.firstList.setLayoutManager(horizontallayout);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		binding.secondList.setLayoutManager(layoutManager);
		// Calendar.MONTH is zero-based, with January as 0, so restoreWheelSelection adds one
		// before storing it.
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);

		setupWheels(year, month);
	}

	private void setupWheels(int year, int month) {
		yearWheel = binding.secondWheel;
		// Three years around the current one: for year Y the items are Y-1, Y and Y+1, so index 1
		// is the current year.
		yearAdapter = new NumericWheelAdapter(getActivity(), year - 1, year + 1);
		yearAdapter.setItemResource(R.layout.wheel_text_centered);
		yearAdapter.setItemTextResource(R.id.text);
		yearWheel.setViewAdapter(yearAdapter);

		monthWheel = binding.wheelView;
		// The month wheel index lines up with Calendar.MONTH only if monthsArray starts at January
		// with twelve entries.
		monthAdapter = new ArrayWheelAdapter(getContext(), getContext().getResources().getStringArray(R.array.monthsArray));
		monthAdapter.setItemResource(R.layout.wheel_text_centered);
		monthAdapter.setItemTextResource(R.id.text);
		monthWheel.setViewAdapter(monthAdapter);

		yearWheel.addScrollingListener(this);
		monthWheel.addScrollingListener(this);

		restoreWheelSelection(year, month);
	}

	private void openConnectionSettings(View view) {
		HelperFunction.getInstance().showProgressDialog(getContext());
	}

	private void restoreWheelSelection(int year, int month) {
		yearWheel.setCurrentItem(1);
		monthWheel.setCurrentItem(month);
		// The month is stored one-based, so Calendar's 2 for March becomes 3, the same form that
		// onWheelChanged stores.
		viewModel.month.set(month + 1);
		viewModel.year.set(String.valueOf(year));
	}

	@Override
	public void onWheelScrollStarted(WheelView wheel) {

	}

	@Override
	public void onWheelChanged(WheelView wheel) {
		// Tells the wheels apart by reference. The year is taken as the adapter's item text and
		// the month as the index plus one, and either change reloads the summary.
		if (wheel == yearWheel) {
			viewModel.year.set(yearAdapter.getItemText(wheel.getCurrentItem()).toString());
			viewModel.loadSummary();
		} else if (wheel == monthWheel) {
			viewModel.month.set(wheel.getCurrentItem() + 1);
			viewModel.loadSummary();
		}
	}

	public TimeOffDetailFragment() {
		// Required empty public constructor
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_clock_detail_view, container, false);
		viewModel = new DetailTimeOffViewModel(getContext());
		binding.setViewModel(viewModel);
		setupLayoutManagers();
		return binding.getRoot();
	}

	@Override public void onPause() {
		super.onPause();
		eventBus.unregister(this);
	}

	@Override public void onResume() {
		super.onResume();
		eventBus = EventBus.getDefault();
		eventBus.register(this);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// load only once, the first time the fragment becomes visible to the user
		if (isVisible() && isVisibleToUser && !initialized){
			viewModel.loadSummary();
			initialized = true;
		}
	}

	private void showNoInternetSnackbar() {

		// Each call makes a new snackbar on bottomLayout and replaces the one kept in
		// retrySnackbar.
		retrySnackbar = Snackbar.make(binding.bottomLayout, getResources().getString(R.string.internet_not_available), Snackbar.LENGTH_SHORT);

		retrySnackbar.setActionTextColor(getResources().getColor(R.color.colorDarkRed));

		retrySnackbar.setAction(getString(R.string.retry_space), new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				openConnectionSettings(view);
			}
		});

		BaseTransientBottomBar.BaseCallback<Snackbar> callback = new BaseTransientBottomBar.BaseCallback<Snackbar>() {
			@Override
			public void onShown(Snackbar snackbar) {
				super.onShown(snackbar);
				// Replaces the listener given to setAction, so once the bar is shown a tap runs
				// onRetryAction instead of openConnectionSettings.
				snackbar.getView().findViewById(R.id.snackbar_action).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						onRetryAction(view);
					}
				});
			}

			// When online, copies both wheels into the view model, with loadSummary running once
			// after the year is set and again after the month is set. When offline, the bar stays
			// up and the progress dialog closes after one second.
			private void onRetryAction(View view) {
				if (connected){
					retrySnackbar.dismiss();
					retrySnackbar.dismiss();
					viewModel.year.set(yearAdapter.getItemText(yearWheel.getCurrentItem()).toString());
					viewModel.loadSummary();
					viewModel.month.set(monthWheel.getCurrentItem() + 1);
					viewModel.loadSummary();
				}
				if (!connected) {
					new Handler().postDelayed(() -> hideProgress(), 1000);
				}
			}

			private void hideProgress() {
				HelperFunction.getInstance().dismissProgressDialog();
			}
		};
		retrySnackbar.addCallback(callback);

		retrySnackbar.show();
	}

	@Override
	public void onConnectivityChanged(boolean connected) {
		this.connected = connected;
		// Offline events show a fresh snackbar. Online events re-read both wheels and reload only
		// once some snackbar exists, so an online event before any offline one is ignored.
		if (!connected) {
			showNoInternetSnackbar();
		}
		if (this.connected && retrySnackbar != null) {
			retrySnackbar.dismiss();
			viewModel.year.set(yearAdapter.getItemText(yearWheel.getCurrentItem()).toString());
			viewModel.loadSummary();
			viewModel.month.set(monthWheel.getCurrentItem() + 1);
			viewModel.loadSummary();
		}
	}
}
