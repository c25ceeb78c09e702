/*
 * Collects the views of a chart panel: a PieChart with its RelativeLayout, a legend container, a
 * caption, total and percent texts, and six bold value texts. The constructor stores each once in
 * a final field, and a GraphicalViewModel is attached later through bindGraphicalViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.dortato.timeclock.viewmodels.GraphicalViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontRegularText;

public abstract class GraphicalChartBinding extends ViewDataBinding {
  /**
   * Never assigned in this class, so it reads null until a subclass stores the bound model.
   */
  protected GraphicalViewModel mGraphicalViewModel;

  @NonNull
  public final FontBoldText totalText;

  @NonNull
  public final FontBoldText percentText;

  @NonNull
  public final LinearLayout legendContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout chartLayout;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final FontRegularText captionText;

  /**
   * The six value texts share one type and arrive as consecutive parameters. Their order in the
   * constructor call alone decides which field gets which view.
   */
  @NonNull
  public final FontBoldText valueOneText;

  @NonNull
  public final FontBoldText valueTwoText;

  @NonNull
  public final FontBoldText valueThreeText;

  @NonNull
  public final FontBoldText valueFourText;

  @NonNull
  public final FontBoldText valueFiveText;

  @NonNull
  public final FontBoldText valueSixText;

  /**
   * totalText and percentText are both FontBoldText and come first, so swapping them in a call
   * compiles but exchanges the two fields.
   */
  protected GraphicalChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontBoldText totalText, FontBoldText percentText, LinearLayout legendContainer, View divider,
      RelativeLayout chartLayout, PieChart pieChart, FontRegularText captionText,
      FontBoldText valueOneText, FontBoldText valueTwoText, FontBoldText valueThreeText,
      FontBoldText valueFourText, FontBoldText valueFiveText, FontBoldText valueSixText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalText = totalText;
    this.percentText = percentText;
    this.legendContainer = legendContainer;
    this.divider = divider;
    this.chartLayout = chartLayout;
    this.pieChart = pieChart;
    this.captionText = captionText;
    this.valueOneText = valueOneText;
    this.valueTwoText = valueTwoText;
    this.valueThreeText = valueThreeText;
    this.valueFourText = valueFourText;
    this.valueFiveText = valueFiveText;
    this.valueSixText = valueSixText;
  }

  /**
   * Null is accepted by the signature; the subclass decides how the chart views react to it.
   */
  public abstract void bindGraphicalViewModel(@Nullable GraphicalViewModel graphicalViewModel);
}
