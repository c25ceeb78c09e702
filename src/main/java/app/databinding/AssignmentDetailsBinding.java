/*
 * Abstract binding base for an assignment details layout that holds a final reference to each
 * exposed view and one nested CardActionBinding. A subclass supplies all of them to the single
 * constructor. The constructor first passes the binding component, root and local field count to
 * ViewDataBinding, then copies each argument into its field. Two abstract setters accept an
 * AssignmentDetailsVM and a ViewClickListener. The protected mViewModel and mHandler2 fields are
 * there for the subclass, since nothing in this class assigns or reads them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.staffing.agency.fragments.jobs.viewmodel.AssignmentDetailsVM;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.MaskedEditText;
import viewmodel.ViewClickListener;

public abstract class AssignmentDetailsBinding extends ViewDataBinding {
  public final FontMediumText assignmentTitle;

  public final FontRegularText assignmentSubtitle;

  /**
   * This is the only editable widget among these references. This class attaches no listener, mask
   * or text to it, so its content comes from whatever the subclass or caller sets.
   */
  public final MaskedEditText maskedInput;

  public final RelativeLayout headerLayout;

  public final FontMediumText detailLabel;

  public final FontRegularText detailValue;

  public final FontMediumText statusText;

  public final LinearLayout leftColumn;

  public final LinearLayout rightColumn;

  public final CardView summaryCard;

  public final LinearLayout infoRow;

  public final FontMediumText subtitleText;

  public final CardView detailCard;

  public final RelativeLayout contentLayout;

  public final ImageView iconImage;

  public final FontMediumText dateText;

  public final FontRegularText footerValueText;

  public final ImageView footerIcon;

  public final RelativeLayout footerLayout;

  public final LinearLayout actionRow;

  public final FontBoldText boldLabel;

  public final LinearLayout buttonRow;

  public final FontRegularText noteText;

  public final LinearLayout bottomRow;

  public final CardView bottomCard;

  public final View divider;

  /**
   * No click listener is attached here, so the button does nothing until code outside this class
   * gives it one.
   */
  public final ImageButton menuButton;

  public final FontBoldText nameText;

  public final FontRegularText detailText;

  public final RelativeLayout sectionLayout;

  public final FontMediumText sectionTitle;

  public final FontRegularText sectionValue;

  public final FontMediumText amountTitle;

  public final FontRegularText amountValue;

  public final LinearLayout listRow;

  public final FontBoldText listTitle;

  public final FontRegularText listValue;

  /**
   * A RecyclerView draws no rows until it has both an adapter and a layout manager, and this class
   * sets neither.
   */
  public final RecyclerView itemList;

  public final FontMediumText listFooterText;

  /**
   * A Guideline is an invisible ConstraintLayout anchor that other views can be constrained to; it
   * has no drawn content or text.
   */
  public final Guideline guideline;

  /**
   * Unlike its neighbours this is a binding object, not a View. The included layout's views are
   * reached through its fields, and its dirty state is tracked apart from this binding's.
   */
  public final CardActionBinding tabHolder;

  public final ConstraintLayout rootLayout;

  public final TextView toolbarText;

  public final RelativeLayout toolbarLayout;

  public final FontMediumText toolbarTitle;

  public final ImageView toolbarIcon;

  public final RelativeLayout dialogLayout;

  public final FontRegularText dialogText;

  public final FontRegularText dialogSubtext;

  public final FontBoldText dialogTitle;

  public final FontMediumText dialogLabel;

  public final FontRegularText dialogValue;

  public final FontMediumText dialogHeading;

  public final FontRegularText dialogDetail;

  public final FontMediumText dialogFooter;

  public final FontRegularText dialogNote;

  public final RelativeLayout panelLayout;

  public final FontMediumText panelTitle;

  public final FontMediumText panelHeading;

  public final FontRegularText panelText;

  public final FontBoldText panelBold;

  public final FontRegularText panelValue;

  public final FontBoldText panelBoldValue;

  public final FontMediumText panelSubtitle;

  public final FontRegularText panelDetail;

  public final FontMediumText panelLabel;

  public final FontRegularText panelNote;

  public final LinearLayout footerRow;

  public final FontBoldText footerBold;

  public final FontRegularText footerText;

  public final LinearLayout footerLeft;

  public final LinearLayout footerRight;

  public final FontMediumText summaryTitle;

  public final FontRegularText summaryText;

  public final LinearLayout summaryLayout;

  /**
   * TextClock refreshes its text from the system clock on its own, so the time it shows changes
   * without any call through this binding.
   */
  public final TextClock clockView;

  public final LinearLayout timeRow;

  public final LinearLayout timeLayout;

  public final FontRegularText timeText;

  public final FontMediumText timeTitle;

  public final FontRegularText timeValue;

  public final FontMediumText timeLabel;

  public final FontRegularText timeDetail;

  public final CardView timeCard;

  public final LinearLayout bottomLayout;

  /**
   * Protected so a subclass can read it while binding. Nothing in this class assigns it, and
   * setViewModel is the declared way to supply it.
   */
  protected AssignmentDetailsVM mViewModel;

  /**
   * Typed as ViewClickListener, the interface whose onViewClick(View) the click adapter in
   * EmployeeProfileBindingImpl forwards to. Nothing here assigns or reads it.
   */
  protected ViewClickListener mHandler2;

  /**
   * Arguments are positional, so a subclass must pass views in exactly this order. Swapping two of
   * the same type, such as two FontMediumText views, still compiles but puts the wrong view in
   * each field.
   */
  protected AssignmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontMediumText assignmentTitle, FontRegularText assignmentSubtitle,
      MaskedEditText maskedInput, RelativeLayout headerLayout, FontMediumText detailLabel,
      FontRegularText detailValue, FontMediumText statusText, LinearLayout leftColumn,
      LinearLayout rightColumn, CardView summaryCard, LinearLayout infoRow,
      FontMediumText subtitleText, CardView detailCard, RelativeLayout contentLayout,
      ImageView iconImage, FontMediumText dateText, FontRegularText footerValueText,
      ImageView footerIcon, RelativeLayout footerLayout, LinearLayout actionRow,
      FontBoldText boldLabel, LinearLayout buttonRow, FontRegularText noteText,
      LinearLayout bottomRow, CardView bottomCard, View divider, ImageButton menuButton,
      FontBoldText nameText, FontRegularText detailText, RelativeLayout sectionLayout,
      FontMediumText sectionTitle, FontRegularText sectionValue, FontMediumText amountTitle,
      FontRegularText amountValue, LinearLayout listRow, FontBoldText listTitle,
      FontRegularText listValue, RecyclerView itemList, FontMediumText listFooterText,
      Guideline guideline, CardActionBinding tabHolder, ConstraintLayout rootLayout,
      TextView toolbarText, RelativeLayout toolbarLayout, FontMediumText toolbarTitle,
      ImageView toolbarIcon, RelativeLayout dialogLayout, FontRegularText dialogText,
      FontRegularText dialogSubtext, FontBoldText dialogTitle, FontMediumText dialogLabel,
      FontRegularText dialogValue, FontMediumText dialogHeading, FontRegularText dialogDetail,
      FontMediumText dialogFooter, FontRegularText dialogNote, RelativeLayout panelLayout,
      FontMediumText panelTitle, FontMediumText panelHeading, FontRegularText panelText,
      FontBoldText panelBold, FontRegularText panelValue, FontBoldText panelBoldValue,
      FontMediumText panelSubtitle, FontRegularText panelDetail, FontMediumText panelLabel,
      FontRegularText panelNote, LinearLayout footerRow, FontBoldText footerBold,
      FontRegularText footerText, LinearLayout footerLeft, LinearLayout footerRight,
      FontMediumText summaryTitle, FontRegularText summaryText, LinearLayout summaryLayout,
      TextClock clockView, LinearLayout timeRow, LinearLayout timeLayout, FontRegularText timeText,
      FontMediumText timeTitle, FontRegularText timeValue, FontMediumText timeLabel,
      FontRegularText timeDetail, CardView timeCard, LinearLayout bottomLayout) {
    // Java requires the super call first. The local field count it receives is the number of
    // observed fields the subclass tracks: for example 2 in EmployeeProfileBindingImpl, one for
    // its header and one for its view model.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a reference only. No view is inflated or checked, so a null argument
    // leaves that final field null for the life of the binding.
    this.assignmentTitle = assignmentTitle;
    this.assignmentSubtitle = assignmentSubtitle;
    this.maskedInput = maskedInput;
    this.headerLayout = headerLayout;
    this.detailLabel = detailLabel;
    this.detailValue = detailValue;
    this.statusText = statusText;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.summaryCard = summaryCard;
    this.infoRow = infoRow;
    this.subtitleText = subtitleText;
    this.detailCard = detailCard;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.dateText = dateText;
    this.footerValueText = footerValueText;
    this.footerIcon = footerIcon;
    this.footerLayout = footerLayout;
    this.actionRow = actionRow;
    this.boldLabel = boldLabel;
    this.buttonRow = buttonRow;
    this.noteText = noteText;
    this.bottomRow = bottomRow;
    this.bottomCard = bottomCard;
    this.divider = divider;
    this.menuButton = menuButton;
    this.nameText = nameText;
    this.detailText = detailText;
    this.sectionLayout = sectionLayout;
    this.sectionTitle = sectionTitle;
    this.sectionValue = sectionValue;
    this.amountTitle = amountTitle;
    this.amountValue = amountValue;
    this.listRow = listRow;
    this.listTitle = listTitle;
    this.listValue = listValue;
    this.itemList = itemList;
    this.listFooterText = listFooterText;
    this.guideline = guideline;
    // The nested binding is only stored. This constructor does not call setContainedBinding on it,
    // which EmployeeProfileBindingImpl does for its header after its super call.
    this.tabHolder = tabHolder;
    this.rootLayout = rootLayout;
    this.toolbarText = toolbarText;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.toolbarIcon = toolbarIcon;
    this.dialogLayout = dialogLayout;
    this.dialogText = dialogText;
    this.dialogSubtext = dialogSubtext;
    this.dialogTitle = dialogTitle;
    this.dialogLabel = dialogLabel;
    this.dialogValue = dialogValue;
    this.dialogHeading = dialogHeading;
    this.dialogDetail = dialogDetail;
    this.dialogFooter = dialogFooter;
    this.dialogNote = dialogNote;
    this.panelLayout = panelLayout;
    this.panelTitle = panelTitle;
    this.panelHeading = panelHeading;
    this.panelText = panelText;
    this.panelBold = panelBold;
    this.panelValue = panelValue;
    this.panelBoldValue = panelBoldValue;
    this.panelSubtitle = panelSubtitle;
    this.panelDetail = panelDetail;
    this.panelLabel = panelLabel;
    this.panelNote = panelNote;
    this.footerRow = footerRow;
    this.footerBold = footerBold;
    this.footerText = footerText;
    this.footerLeft = footerLeft;
    this.footerRight = footerRight;
    this.summaryTitle = summaryTitle;
    this.summaryText = summaryText;
    this.summaryLayout = summaryLayout;
    this.clockView = clockView;
    this.timeRow = timeRow;
    this.timeLayout = timeLayout;
    this.timeText = timeText;
    this.timeTitle = timeTitle;
    this.timeValue = timeValue;
    this.timeLabel = timeLabel;
    this.timeDetail = timeDetail;
    this.timeCard = timeCard;
    this.bottomLayout = bottomLayout;
  }

  /**
   * Abstract, so the effect of a new view model depends entirely on the subclass.
   * EmployeeProfileBindingImpl's setViewModel, for comparison, only stores the value without
   * scheduling a rebind.
   */
  public abstract void setViewModel(AssignmentDetailsVM viewModel);

  /**
   * The subclass decides how the listener reaches views. In EmployeeProfileBindingImpl the
   * matching setHandler marks a dirty bit and requests a rebind, so clicks are rewired on the next
   * pass.
   */
  public abstract void setHandler2(ViewClickListener handler2);
}
