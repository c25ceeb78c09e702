package viewmodel;

import com.github.mikephil.charting.data.PieDataSet;

/**
 * Draws the chart data a view model has loaded, with the total to show beside it.
 */
public interface ChartRenderer {
    void onChartDataUpdated(PieDataSet entries, String total);
}
