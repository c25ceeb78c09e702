/*
 * Shows leave data as an animated donut chart and reacts to losing the network. onCreateView
 * builds a GraphicalViewModel with this fragment as its ChartRenderer. configureChart then styles
 * the chart and asks the view model to load when the network is up. The view model answers through
 * onChartDataUpdated, which fills the chart and closes the progress dialog. While resumed, the
 * fragment is registered on the EventBus, and onConnectivityChanged shows a retry snackbar when
 * offline and rebuilds the chart on reconnecting.
 */
package app.timeclock.clockin;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.base.BaseChatFragment;
import app.databinding.GraphicalChartBinding;
import app.network.ConnectivityCallback;
import app.network.EventBus;
import viewmodel.ChartRenderer;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.dortato.core.DortaToApplication;
import com.dortato.sasr.R;
import com.dortato.timeclock.viewmodels.GraphicalViewModel;
import com.dortato.utils.HelperFunction;

import com.github.mikephil.charting.animation.Easing;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;

public class GraphicalFragment extends BaseChatFragment implements ChartRenderer, ConnectivityCallback {
	protected Typeface labelTypeface;
	protected Typeface centerTypeface;
	private GraphicalChartBinding binding;
	private GraphicalViewModel viewModel;
	private EventBus eventBus;
	/**
	 * Last state passed to onConnectivityChanged, read again when the retry action is tapped.
	 */
	boolean connected;
	private Snackbar retrySnackbar;

	/**
	 * Runs on view creation and after each reconnection, so every call reloads data and replays
	 * the entry animation. The typeface is set before loadChart because onChartDataUpdated applies
	 * it to the center text and values.
	 */
	private void configureChart() {
		labelTypeface = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Bold.ttf");

		// When offline, no load is requested here; the chart is loaded only by a later call of
		// this method from the reconnect paths.
		if (DortaToApplication.Companion.isNetworkAvailable()) {
			viewModel.loadChart();
		}

		binding.pieChart.setUsePercentValues(false);
		binding.pieChart.getDescription().setEnabled(false);
		binding.pieChart.setExtraOffsets(5f, 10f, 5f, 5f);

		binding.pieChart.setUsePercentValues(false);

		binding.pieChart.setDragDecelerationFrictionCoef(0.95f);

		binding.pieChart.setCenterTextTypeface(centerTypeface);

		binding.pieChart.setDrawHoleEnabled(true);
		binding.pieChart.setHoleColor(Color.WHITE);

		binding.pieChart.setTransparentCircleColor(Color.WHITE);
		binding.pieChart.setTransparentCircleAlpha(10);

		binding.pieChart.setHoleRadius(32f);
		binding.pieChart.setTransparentCircleRadius(30f);

		binding.pieChart.setDrawCenterText(true);

		binding.pieChart.setRotationEnabled(false);

		binding.pieChart.animateY(1400, Easing.EaseInOutQuad);

		binding.pieChart.setEntryLabelColor(Color.WHITE);
		binding.pieChart.setEntryLabelTypeface(labelTypeface);
		binding.pieChart.setEntryLabelTextSize(12f);

		// Hide Legend
		binding.pieChart.getLegend().setEnabled(false);
	}

	@Override
	public void onChartDataUpdated(PieDataSet entries, String total) {
		String leave = getContext().getString(R.string.leave);
		String leaves = getContext().getString(R.string.leaves);
		// Only the exact strings "00" and "01" take the singular label; a total of "05" shows as
		// "05" above the plural label on the next line.
		if (total.equals("01") || total.equals("00")){
			binding.pieChart.setCenterText(total + "\n " + leave);
		} else {
			binding.pieChart.setCenterText(total + "\n " + leaves);
		}
		binding.pieChart.setCenterTextColor(Color.parseColor("#FF5F5F5F"));
		binding.pieChart.setDrawCenterText(true);
		binding.pieChart.setCenterTextSize(15f);

		binding.pieChart.setCenterTextTypeface(labelTypeface);
		PieData chartData = new PieData(entries);

		// Percent mode is off on the chart, so PercentFormatter shows the raw entry values with a
		// percent sign appended.
		chartData.setValueFormatter(new PercentFormatter());
		chartData.setValueTextSize(13f);
		chartData.setValueTextColor(Color.WHITE);
		chartData.setValueTypeface(labelTypeface);

		binding.pieChart.setData(chartData);
		binding.pieChart.highlightValues(null);
		binding.pieChart.invalidate();

		HelperFunction.getInstance().dismissProgressDialog();
	}

	public GraphicalFragment () {
		// Required empty public constructor
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_clock_graphical_view, container, false);
		viewModel = new GraphicalViewModel(getContext(), this);
		binding.bindGraphicalViewModel(viewModel);

		configureChart();

		return binding.getRoot();
	}

	@Override public void onPause() {
		super.onPause();
		eventBus.unregister(this);
	}

	@Override public void onResume() {
		super.onResume();
		eventBus = EventBus.getDefault();
		// Registration lasts from onResume to onPause, and onPause uses the eventBus set here.
		eventBus.register(this);
	}

	private void showNoInternetSnackbar() {

		// Each call builds a new snackbar and replaces the one kept in retrySnackbar.
		retrySnackbar = Snackbar.make(binding.legendContainer, getResources().getString(R.string.internet_not_available), Snackbar.LENGTH_SHORT);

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

			// Reads the flag at tap time. When online it hides the bar and rebuilds the chart;
			// when offline it leaves the bar up and closes the progress dialog after one second.
			private void onRetryAction(View view) {
				if (connected){
					retrySnackbar.dismiss();
					configureChart();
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

	private void openConnectionSettings(View view) {
		HelperFunction.getInstance().showProgressDialog(getContext());
	}

	@Override
	public void onConnectivityChanged(boolean connected) {
		this.connected = connected;
		// An online event acts only after some snackbar has been made, so one arriving before any
		// offline event does nothing, while each later one reloads the chart.
		if (!connected) {
			showNoInternetSnackbar();
		}
		if (this.connected && retrySnackbar != null) {
			retrySnackbar.dismiss();
			configureChart();
		}
	}
}
