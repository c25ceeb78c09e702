/*
 * Declares typed references to the views of a form layout, including a description input, two
 * RecyclerViews and a category spinner, plus an event handler and a view-model variable, for a
 * concrete subclass to fill and bind. The subclass passes the views in order to the protected
 * constructor, which copies each one into a public final field. The subclass also implements the
 * two setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.agency.fragments.issue.viewmodel.NewIssueViewModel;
import viewmodel.ViewClickListener;

public abstract class NewIssueBinding extends ViewDataBinding {

  /**
   * Both variables are written through the abstract setters below; nothing in this class reads
   * them.
   */
  protected ViewClickListener mEventHandler;
  protected NewIssueViewModel mNewIssueViewModel;

  /**
   * Twenty-five views follow _localFieldCount. With five FontMediumText titles, six
   * FontRegularText labels including titleLabel, and five LinearLayout rows, a swap within one
   * type still compiles but wires the wrong view. The subclass's arguments must follow this exact
   * order.
   */
  protected NewIssueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.dortato.utils.fonts.FontRegularText titleLabel,
      com.dortato.utils.fonts.FontMediumButton submitButton, View divider, com.dortato.utils.fonts.FontMediumText firstTitle,
      com.dortato.utils.fonts.FontMediumText secondTitle, com.dortato.utils.CustomEditText descriptionInput,
      android.widget.LinearLayout firstRow, android.widget.ImageView icon, com.dortato.utils.fonts.FontMediumText thirdTitle,
      com.dortato.utils.fonts.FontMediumText fourthTitle, android.widget.LinearLayout secondRow, android.widget.RelativeLayout container,
      android.widget.LinearLayout thirdRow, com.dortato.utils.fonts.FontRegularText firstLabel, com.dortato.utils.fonts.FontRegularText secondLabel, com.dortato.utils.fonts.FontRegularText thirdLabel, com.dortato.utils.fonts.FontRegularText fourthLabel, androidx.recyclerview.widget.RecyclerView firstList, androidx.recyclerview.widget.RecyclerView secondList, com.dortato.utils.spinner.FVRSpinner categorySpinner, com.dortato.utils.fonts.FontMediumText fifthTitle,
      android.widget.RelativeLayout fifthContainer,
      android.widget.LinearLayout fourthRow, android.widget.LinearLayout fifthRow,
      com.dortato.utils.fonts.FontRegularText fifthLabel) {
    // _localFieldCount sets how many observable slots ViewDataBinding keeps for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLabel = titleLabel;
    this.submitButton = submitButton;
    this.divider = divider;
    this.firstTitle = firstTitle;
    this.secondTitle = secondTitle;
    this.descriptionInput = descriptionInput;
    this.firstRow = firstRow;
    this.icon = icon;
    this.thirdTitle = thirdTitle;
    this.fourthTitle = fourthTitle;
    this.secondRow = secondRow;
    this.container = container;
    this.thirdRow = thirdRow;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.firstList = firstList;
    this.secondList = secondList;
    this.categorySpinner = categorySpinner;
    this.fifthTitle = fifthTitle;
    this.fifthContainer = fifthContainer;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.fifthLabel = fifthLabel;
  }
  /**
   * Each setter is abstract, so the concrete subclass decides how to store its variable and which
   * views to refresh when it changes.
   */
  public abstract void setEventHandler(ViewClickListener EventHandler);

  public abstract void setNewIssueViewModel(NewIssueViewModel NewIssueViewModel);

  // views
  public final com.dortato.utils.fonts.FontRegularText titleLabel;
  public final com.dortato.utils.fonts.FontMediumButton submitButton;
  /**
   * divider is typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View divider;
  public final com.dortato.utils.fonts.FontMediumText firstTitle;
  public final com.dortato.utils.fonts.FontMediumText secondTitle;
  public final com.dortato.utils.CustomEditText descriptionInput;
  public final android.widget.LinearLayout firstRow;
  public final android.widget.ImageView icon;
  public final com.dortato.utils.fonts.FontMediumText thirdTitle;
  public final com.dortato.utils.fonts.FontMediumText fourthTitle;
  public final android.widget.LinearLayout secondRow;
  public final android.widget.RelativeLayout container;
  public final android.widget.LinearLayout thirdRow;
  public final com.dortato.utils.fonts.FontRegularText firstLabel;
  public final com.dortato.utils.fonts.FontRegularText secondLabel;
  public final com.dortato.utils.fonts.FontRegularText thirdLabel;
  public final com.dortato.utils.fonts.FontRegularText fourthLabel;
  /**
   * firstList and secondList are stored as given; this class sets neither an adapter nor a layout
   * manager on them.
   */
  public final androidx.recyclerview.widget.RecyclerView firstList;
  public final androidx.recyclerview.widget.RecyclerView secondList;
  public final com.dortato.utils.spinner.FVRSpinner categorySpinner;
  public final com.dortato.utils.fonts.FontMediumText fifthTitle;
  public final android.widget.RelativeLayout fifthContainer;
  public final android.widget.LinearLayout fourthRow;
  public final android.widget.LinearLayout fifthRow;
  public final com.dortato.utils.fonts.FontRegularText fifthLabel;
}
