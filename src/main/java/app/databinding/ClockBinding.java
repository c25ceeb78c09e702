/*
 * Stores ninety-nine views of a time-clock layout in public final fields, spanning a clock-in
 * form, break, lunch, overtime and timesheet sections, month and week navigation, totals, a
 * project picker, a job bar, a dialog sheet, a history list with swipe refresh and a summary card.
 * The constructor passes the binding component, root and local field count to ViewDataBinding,
 * then stores each view once, in argument order. Two variables, a ClockViewModel and a
 * ViewClickListener, are held in protected fields and set only through abstract setters a concrete
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortato.timeclock.viewmodels.ClockViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumEditText;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.MaskedEditText;
import com.dortato.utils.fonts.SFProText;

import viewmodel.ViewClickListener;

public abstract class ClockBinding extends ViewDataBinding {
  public final FontBoldText titleText;

  /**
   * The only MaskedEditText; noteEditText is a FontMediumEditText, so the two input fields cannot
   * be swapped in the call without a compile error.
   */
  public final MaskedEditText timeEditText;

  public final LinearLayout headerLayout;

  public final FontMediumText dateText;

  public final FontMediumText statusText;

  public final FontMediumEditText noteEditText;

  /**
   * divider1 to divider4 are plain Views with nothing but position to tell them apart;
   * monthDivider further down is a fifth argument of the same type.
   */
  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  public final LinearLayout buttonsLayout;

  /**
   * One of three FontMediumButton fields, with historyButton and submitButton; only argument order
   * keeps them apart.
   */
  public final FontMediumButton clockInButton;

  public final ConstraintLayout cardLayout;

  public final FontRegularText cardText;

  public final ConstraintLayout summaryLayout;

  /**
   * breakLayout, lunchLayout and twelve more fields are RelativeLayout, fourteen in all, so any
   * view added or moved must keep the constructor order in step.
   */
  public final RelativeLayout breakLayout;

  public final RelativeLayout lunchLayout;

  public final LinearLayout breakButtonsLayout;

  public final FontRegularText breakText;

  public final FontMediumText breakTitle;

  public final RelativeLayout overtimeLayout;

  public final FontRegularText overtimeText;

  public final LinearLayout overtimeButtons;

  public final RelativeLayout timesheetLayout;

  public final FontRegularText timesheetText;

  public final LinearLayout timesheetButtons;

  /**
   * Typed as plain TextView rather than one of the font classes, so callers get only TextView
   * methods through this field.
   */
  public final TextView emptyView;

  public final FontMediumText emptyTitle;

  /**
   * One of two Spinner fields; projectSpinner is the other, at view argument 56 against 29 here,
   * and a swap between them would still compile.
   */
  public final Spinner monthSpinner;

  public final FontRegularText monthText;

  public final View monthDivider;

  public final FontMediumText yearTitle;

  public final ImageButton prevButton;

  public final RelativeLayout prevLayout;

  public final RelativeLayout nextLayout;

  /**
   * First of six SFProText fields, with totalValue, jobValue, jobSubValue, dialogValue and
   * historyValue.
   */
  public final SFProText clockText;

  public final FontRegularText weekText;

  public final FontRegularText weekValueText;

  public final RelativeLayout weekLayout;

  public final LinearLayout weekButtons;

  public final RelativeLayout footerLayout;

  public final FontRegularText footerText;

  public final FontMediumText hoursTitle;

  public final FontRegularText hoursText;

  /**
   * hoursText and this field are adjacent FontRegularText arguments, the easiest pair in this
   * section to transpose by mistake.
   */
  public final FontRegularText overtimeHoursText;

  public final FontMediumText totalTitle;

  public final LinearLayout totalLayout;

  public final FontRegularText totalText;

  /**
   * leftIcon and rightIcon are adjacent ImageView arguments, so their order in the call alone
   * decides which side each name refers to.
   */
  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final SFProText totalValue;

  public final ConstraintLayout contentLayout;

  public final ScrollView scrollView;

  public final LinearLayout bottomBarLayout;

  public final FontMediumText bottomTitle;

  /**
   * projectSpinner through projectLayout are six consecutive arguments of five types, so only
   * projectText and projectValueText, both FontRegularText, can be silently transposed.
   */
  public final Spinner projectSpinner;

  public final FontRegularText projectText;

  public final FontRegularText projectValueText;

  public final FontMediumText projectLabel;

  public final ImageView projectIcon;

  public final RelativeLayout projectLayout;

  public final FontMediumText jobTitle;

  public final FontRegularText jobText;

  public final ImageButton jobButton;

  public final RelativeLayout jobLayout;

  public final RelativeLayout jobBarLayout;

  public final SFProText jobValue;

  public final SFProText jobSubValue;

  /**
   * Opens a run of dialog views; dialogCloseButton and historyCloseButton are both ImageButton, as
   * are prevButton and jobButton, four in all.
   */
  public final ConstraintLayout sheetLayout;

  public final FontMediumText dialogTitle;

  public final ImageButton dialogCloseButton;

  public final RelativeLayout dialogFooterLayout;

  public final RelativeLayout dialogBodyLayout;

  public final SFProText dialogValue;

  /**
   * The only RecyclerView in this binding; nothing in this class attaches an adapter, so list
   * contents depend on code that holds the binding.
   */
  public final RecyclerView historyRecyclerView;

  public final FontMediumText historyTitle;

  public final FontMediumText historyDateText;

  public final FontMediumButton historyButton;

  public final FontMediumText historyLabel;

  public final FontMediumText historyValueTitle;

  public final FontMediumText historyTotalTitle;

  public final FontRegularText historyTotalText;

  public final FontMediumText historyFooterTitle;

  public final ImageButton historyCloseButton;

  public final RelativeLayout historyLayout;

  public final SFProText historyValue;

  public final FontMediumButton submitButton;

  /**
   * Nothing in this class attaches a refresh listener; any such wiring is left to code that holds
   * this binding.
   */
  public final SwipeRefreshLayout historySwipeRefresh;

  public final LinearLayout historyButtonsLayout;

  public final FontMediumText summaryTitle;

  /**
   * A LinearLayout, unlike summaryLayout which is a ConstraintLayout, so the two cannot be mixed
   * up in the call even though their names are close.
   */
  public final LinearLayout summaryLayoutTwo;

  public final FontRegularText summaryText;

  public final LinearLayout summaryButtons;

  public final CardView summaryCard;

  /**
   * Shares ConstraintLayout with cardLayout, summaryLayout, contentLayout and sheetLayout, five
   * fields in all.
   */
  public final ConstraintLayout cardContainerLayout;

  public final FontMediumText cardTitle;

  public final FontMediumText cardSubtitle;

  public final ImageView cardIcon;

  public final ImageView cardArrow;

  /**
   * Starts null; nothing in this class assigns it, so only subclass code gives it a value.
   */
  protected ClockViewModel clockViewModel;

  /**
   * A second variable, separate from clockViewModel; each has its own setter and neither depends
   * on the other here.
   */
  protected ViewClickListener clickHandler;

  /**
   * Receives 102 parameters; with the implicit this that uses 103 of the 255 slots Java allows a
   * method. Views arrive by position among twenty FontMediumText and sixteen FontRegularText
   * arguments, so a reordered call still compiles. None is checked for null.
   */
  protected ClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontBoldText titleText, MaskedEditText timeEditText, LinearLayout headerLayout,
      FontMediumText dateText, FontMediumText statusText, FontMediumEditText noteEditText,
      View divider1, View divider2, View divider3, View divider4, LinearLayout buttonsLayout,
      FontMediumButton clockInButton, ConstraintLayout cardLayout, FontRegularText cardText,
      ConstraintLayout summaryLayout, RelativeLayout breakLayout, RelativeLayout lunchLayout,
      LinearLayout breakButtonsLayout, FontRegularText breakText, FontMediumText breakTitle,
      RelativeLayout overtimeLayout, FontRegularText overtimeText, LinearLayout overtimeButtons,
      RelativeLayout timesheetLayout, FontRegularText timesheetText,
      LinearLayout timesheetButtons, TextView emptyView, FontMediumText emptyTitle,
      Spinner monthSpinner, FontRegularText monthText, View monthDivider,
      FontMediumText yearTitle, ImageButton prevButton, RelativeLayout prevLayout,
      RelativeLayout nextLayout, SFProText clockText, FontRegularText weekText,
      FontRegularText weekValueText, RelativeLayout weekLayout, LinearLayout weekButtons,
      RelativeLayout footerLayout, FontRegularText footerText, FontMediumText hoursTitle,
      FontRegularText hoursText, FontRegularText overtimeHoursText,
      FontMediumText totalTitle, LinearLayout totalLayout, FontRegularText totalText,
      ImageView leftIcon, ImageView rightIcon, SFProText totalValue,
      ConstraintLayout contentLayout, ScrollView scrollView, LinearLayout bottomBarLayout,
      FontMediumText bottomTitle, Spinner projectSpinner, FontRegularText projectText,
      FontRegularText projectValueText, FontMediumText projectLabel, ImageView projectIcon,
      RelativeLayout projectLayout, FontMediumText jobTitle, FontRegularText jobText,
      ImageButton jobButton, RelativeLayout jobLayout, RelativeLayout jobBarLayout,
      SFProText jobValue, SFProText jobSubValue, ConstraintLayout sheetLayout,
      FontMediumText dialogTitle, ImageButton dialogCloseButton,
      RelativeLayout dialogFooterLayout, RelativeLayout dialogBodyLayout,
      SFProText dialogValue, RecyclerView historyRecyclerView, FontMediumText historyTitle,
      FontMediumText historyDateText, FontMediumButton historyButton,
      FontMediumText historyLabel, FontMediumText historyValueTitle,
      FontMediumText historyTotalTitle, FontRegularText historyTotalText,
      FontMediumText historyFooterTitle, ImageButton historyCloseButton,
      RelativeLayout historyLayout, SFProText historyValue, FontMediumButton submitButton,
      SwipeRefreshLayout historySwipeRefresh, LinearLayout historyButtonsLayout,
      FontMediumText summaryTitle, LinearLayout summaryLayoutTwo, FontRegularText summaryText,
      LinearLayout summaryButtons, CardView summaryCard, ConstraintLayout cardContainerLayout,
      FontMediumText cardTitle, FontMediumText cardSubtitle, ImageView cardIcon,
      ImageView cardArrow) {
    // Must precede the field stores; ViewDataBinding takes the binding component, root view and
    // local field count here.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.timeEditText = timeEditText;
    this.headerLayout = headerLayout;
    this.dateText = dateText;
    this.statusText = statusText;
    this.noteEditText = noteEditText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.buttonsLayout = buttonsLayout;
    this.clockInButton = clockInButton;
    this.cardLayout = cardLayout;
    this.cardText = cardText;
    this.summaryLayout = summaryLayout;
    this.breakLayout = breakLayout;
    this.lunchLayout = lunchLayout;
    this.breakButtonsLayout = breakButtonsLayout;
    this.breakText = breakText;
    this.breakTitle = breakTitle;
    this.overtimeLayout = overtimeLayout;
    this.overtimeText = overtimeText;
    this.overtimeButtons = overtimeButtons;
    this.timesheetLayout = timesheetLayout;
    this.timesheetText = timesheetText;
    this.timesheetButtons = timesheetButtons;
    this.emptyView = emptyView;
    this.emptyTitle = emptyTitle;
    this.monthSpinner = monthSpinner;
    this.monthText = monthText;
    this.monthDivider = monthDivider;
    this.yearTitle = yearTitle;
    this.prevButton = prevButton;
    this.prevLayout = prevLayout;
    this.nextLayout = nextLayout;
    this.clockText = clockText;
    this.weekText = weekText;
    this.weekValueText = weekValueText;
    this.weekLayout = weekLayout;
    this.weekButtons = weekButtons;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.hoursTitle = hoursTitle;
    this.hoursText = hoursText;
    this.overtimeHoursText = overtimeHoursText;
    this.totalTitle = totalTitle;
    this.totalLayout = totalLayout;
    this.totalText = totalText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.totalValue = totalValue;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.bottomBarLayout = bottomBarLayout;
    this.bottomTitle = bottomTitle;
    this.projectSpinner = projectSpinner;
    this.projectText = projectText;
    this.projectValueText = projectValueText;
    this.projectLabel = projectLabel;
    this.projectIcon = projectIcon;
    this.projectLayout = projectLayout;
    this.jobTitle = jobTitle;
    this.jobText = jobText;
    this.jobButton = jobButton;
    this.jobLayout = jobLayout;
    this.jobBarLayout = jobBarLayout;
    this.jobValue = jobValue;
    this.jobSubValue = jobSubValue;
    this.sheetLayout = sheetLayout;
    this.dialogTitle = dialogTitle;
    this.dialogCloseButton = dialogCloseButton;
    this.dialogFooterLayout = dialogFooterLayout;
    this.dialogBodyLayout = dialogBodyLayout;
    this.dialogValue = dialogValue;
    this.historyRecyclerView = historyRecyclerView;
    this.historyTitle = historyTitle;
    this.historyDateText = historyDateText;
    this.historyButton = historyButton;
    this.historyLabel = historyLabel;
    this.historyValueTitle = historyValueTitle;
    this.historyTotalTitle = historyTotalTitle;
    this.historyTotalText = historyTotalText;
    this.historyFooterTitle = historyFooterTitle;
    this.historyCloseButton = historyCloseButton;
    this.historyLayout = historyLayout;
    this.historyValue = historyValue;
    this.submitButton = submitButton;
    this.historySwipeRefresh = historySwipeRefresh;
    this.historyButtonsLayout = historyButtonsLayout;
    this.summaryTitle = summaryTitle;
    this.summaryLayoutTwo = summaryLayoutTwo;
    this.summaryText = summaryText;
    this.summaryButtons = summaryButtons;
    this.summaryCard = summaryCard;
    this.cardContainerLayout = cardContainerLayout;
    this.cardTitle = cardTitle;
    this.cardSubtitle = cardSubtitle;
    this.cardIcon = cardIcon;
    this.cardArrow = cardArrow;
  }

  /**
   * The body lives in the concrete subclass; as far as this class is concerned, the two setters
   * can be called in either order.
   */
  public abstract void setClockViewModel(ClockViewModel clockViewModel);

  public abstract void setClickHandler(ViewClickListener clickHandler);
}
