/*
 * Declares typed references to the views of a form layout, plus three variables, for a concrete
 * subclass to fill and bind. The subclass resolves the views and passes them in order to the
 * protected constructor, which copies each one into a public final field. The subclass also
 * implements the three setters that store the variables. Besides text views, the form holds a
 * nested ToolbarBinding, a MaskedEditText, two CheckBoxes, a ScrollView and a submit button, all
 * reached directly through the fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.staffing.agency.fragments.documents.edocs.viewmodel.EmpDirectDepositFormViewModel;
import viewmodel.ViewClickListener;

public abstract class EmpDirectDepositFormBinding extends ViewDataBinding {

  /**
   * All three variables are written through their abstract setters below; nothing in this class
   * reads them, so how each one is observed is left to the subclass.
   */
  protected ObservableString mUserViewModel;
  protected ViewClickListener mEventHandler;
  protected EmpDirectDepositFormViewModel mFormViewModel;

  /**
   * Fifty views follow _localFieldCount, in an order that does not follow the numbers in their
   * names. For example, seventhLabel and eighthLabel come after ninthContainer, and ninthEdit and
   * tenthEdit come after toolbar. Ten parameters are FontRegularEditText, and many others are
   * FontMediumText or RelativeLayout, so a swapped argument still compiles but binds the wrong
   * view. The subclass must pass its arguments in exactly this order.
   */
  protected EmpDirectDepositFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.dortato.utils.fonts.FontRegularEditText firstEdit,
      com.dortato.utils.fonts.FontRegularText firstLabel,
      com.dortato.utils.fonts.FontRegularText secondLabel,
      com.dortato.utils.fonts.FontRegularText thirdLabel,
      com.dortato.utils.fonts.FontRegularEditText secondEdit,
      com.dortato.utils.fonts.FontMediumText firstTitle, android.widget.RelativeLayout firstContainer, com.dortato.utils.fonts.FontRegularEditText thirdEdit,
      com.dortato.utils.fonts.FontMediumText secondTitle, android.widget.RelativeLayout secondContainer, android.widget.LinearLayout firstRow,
      com.dortato.utils.fonts.FontRegularText fourthLabel,
      com.dortato.utils.fonts.FontRegularText fifthLabel, com.dortato.utils.fonts.FontMediumText thirdTitle,
      android.widget.LinearLayout secondRow, android.widget.RelativeLayout thirdContainer,
      com.dortato.utils.fonts.FontRegularText sixthLabel, com.dortato.utils.fonts.FontMediumText fourthTitle,
      android.widget.RelativeLayout fourthContainer,
      com.dortato.utils.fonts.FontRegularEditText fourthEdit,
      com.dortato.utils.fonts.FontMediumText fifthTitle, android.widget.RelativeLayout fifthContainer, com.dortato.utils.fonts.FontRegularEditText fifthEdit,
      com.dortato.utils.fonts.FontMediumText sixthTitle, android.widget.RelativeLayout sixthContainer, com.dortato.utils.fonts.FontRegularEditText sixthEdit,
      com.dortato.utils.fonts.FontMediumText seventhTitle,
      android.widget.RelativeLayout seventhContainer,
      com.dortato.utils.fonts.FontRegularEditText seventhEdit,
      com.dortato.utils.fonts.FontMediumText eighthTitle, android.widget.RelativeLayout eighthContainer, com.dortato.utils.fonts.FontRegularEditText eighthEdit,
      com.dortato.utils.fonts.FontMediumText ninthTitle, android.widget.RelativeLayout ninthContainer,
      com.dortato.utils.fonts.FontRegularText seventhLabel,
      com.dortato.utils.fonts.FontRegularText eighthLabel, android.widget.CheckBox firstCheckBox,
      android.widget.CheckBox secondCheckBox, ToolbarBinding toolbar, com.dortato.utils.fonts.FontRegularEditText ninthEdit,
      com.dortato.utils.fonts.FontRegularEditText tenthEdit,
      com.dortato.utils.fonts.FontMediumText tenthTitle, android.widget.RelativeLayout eleventhContainer,
      com.dortato.utils.fonts.FontMediumText eleventhTitle, android.widget.RelativeLayout twelfthContainer, android.widget.ScrollView scrollView,
      com.dortato.utils.fonts.MaskedEditText maskedEdit, android.widget.RelativeLayout thirteenthContainer,
      com.dortato.utils.fonts.FontMediumText twelfthTitle,
      com.dortato.utils.fonts.FontMediumButton submitButton) {
    // _localFieldCount goes to ViewDataBinding to size its table of observable slots and must
    // match the number of observables the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEdit = firstEdit;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.secondEdit = secondEdit;
    this.firstTitle = firstTitle;
    this.firstContainer = firstContainer;
    this.thirdEdit = thirdEdit;
    this.secondTitle = secondTitle;
    this.secondContainer = secondContainer;
    this.firstRow = firstRow;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.thirdTitle = thirdTitle;
    this.secondRow = secondRow;
    this.thirdContainer = thirdContainer;
    this.sixthLabel = sixthLabel;
    this.fourthTitle = fourthTitle;
    this.fourthContainer = fourthContainer;
    this.fourthEdit = fourthEdit;
    this.fifthTitle = fifthTitle;
    this.fifthContainer = fifthContainer;
    this.fifthEdit = fifthEdit;
    this.sixthTitle = sixthTitle;
    this.sixthContainer = sixthContainer;
    this.sixthEdit = sixthEdit;
    this.seventhTitle = seventhTitle;
    this.seventhContainer = seventhContainer;
    this.seventhEdit = seventhEdit;
    this.eighthTitle = eighthTitle;
    this.eighthContainer = eighthContainer;
    this.eighthEdit = eighthEdit;
    this.ninthTitle = ninthTitle;
    this.ninthContainer = ninthContainer;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.toolbar = toolbar;
    this.ninthEdit = ninthEdit;
    this.tenthEdit = tenthEdit;
    this.tenthTitle = tenthTitle;
    this.eleventhContainer = eleventhContainer;
    this.eleventhTitle = eleventhTitle;
    this.twelfthContainer = twelfthContainer;
    this.scrollView = scrollView;
    this.maskedEdit = maskedEdit;
    this.thirteenthContainer = thirteenthContainer;
    this.twelfthTitle = twelfthTitle;
    this.submitButton = submitButton;
  }
  /**
   * Each setter is abstract, so the concrete subclass decides how to store its variable and which
   * views to refresh when it changes; these three are the public ways to supply the variables.
   */
  public abstract void setUserViewModel(ObservableString UserViewModel);

  public abstract void setEventHandler(ViewClickListener EventHandler);

  public abstract void setFormViewModel(EmpDirectDepositFormViewModel FormViewModel);

  // views
  public final com.dortato.utils.fonts.FontRegularEditText firstEdit;
  /**
   * Each field is assigned once in the constructor and never changes, so a reference read from it
   * stays the same for the life of the binding.
   */
  public final com.dortato.utils.fonts.FontRegularText firstLabel;
  public final com.dortato.utils.fonts.FontRegularText secondLabel;
  public final com.dortato.utils.fonts.FontRegularText thirdLabel;
  public final com.dortato.utils.fonts.FontRegularEditText secondEdit;
  /**
   * Titles, labels, edits and containers are numbered independently, so firstTitle, firstEdit and
   * firstContainer need not belong together; check the layout rather than the numbers before
   * relying on a grouping.
   */
  public final com.dortato.utils.fonts.FontMediumText firstTitle;
  public final android.widget.RelativeLayout firstContainer;
  public final com.dortato.utils.fonts.FontRegularEditText thirdEdit;
  public final com.dortato.utils.fonts.FontMediumText secondTitle;
  public final android.widget.RelativeLayout secondContainer;
  /**
   * firstRow and secondRow are the only LinearLayout fields; the other grouping views here are
   * RelativeLayout containers.
   */
  public final android.widget.LinearLayout firstRow;
  public final com.dortato.utils.fonts.FontRegularText fourthLabel;
  public final com.dortato.utils.fonts.FontRegularText fifthLabel;
  public final com.dortato.utils.fonts.FontMediumText thirdTitle;
  public final android.widget.LinearLayout secondRow;
  public final android.widget.RelativeLayout thirdContainer;
  public final com.dortato.utils.fonts.FontRegularText sixthLabel;
  public final com.dortato.utils.fonts.FontMediumText fourthTitle;
  public final android.widget.RelativeLayout fourthContainer;
  public final com.dortato.utils.fonts.FontRegularEditText fourthEdit;
  public final com.dortato.utils.fonts.FontMediumText fifthTitle;
  public final android.widget.RelativeLayout fifthContainer;
  public final com.dortato.utils.fonts.FontRegularEditText fifthEdit;
  public final com.dortato.utils.fonts.FontMediumText sixthTitle;
  public final android.widget.RelativeLayout sixthContainer;
  public final com.dortato.utils.fonts.FontRegularEditText sixthEdit;
  public final com.dortato.utils.fonts.FontMediumText seventhTitle;
  public final android.widget.RelativeLayout seventhContainer;
  public final com.dortato.utils.fonts.FontRegularEditText seventhEdit;
  public final com.dortato.utils.fonts.FontMediumText eighthTitle;
  public final android.widget.RelativeLayout eighthContainer;
  public final com.dortato.utils.fonts.FontRegularEditText eighthEdit;
  public final com.dortato.utils.fonts.FontMediumText ninthTitle;
  public final android.widget.RelativeLayout ninthContainer;
  public final com.dortato.utils.fonts.FontRegularText seventhLabel;
  public final com.dortato.utils.fonts.FontRegularText eighthLabel;
  /**
   * The two CheckBoxes are placed between eighthLabel and toolbar in the constructor, so adding a
   * parameter before them shifts their positions too.
   */
  public final android.widget.CheckBox firstCheckBox;
  public final android.widget.CheckBox secondCheckBox;
  /**
   * The only field that holds a binding rather than a View; the toolbar's own views are reached
   * through that binding's fields.
   */
  public final ToolbarBinding toolbar;
  public final com.dortato.utils.fonts.FontRegularEditText ninthEdit;
  public final com.dortato.utils.fonts.FontRegularEditText tenthEdit;
  public final com.dortato.utils.fonts.FontMediumText tenthTitle;
  public final android.widget.RelativeLayout eleventhContainer;
  public final com.dortato.utils.fonts.FontMediumText eleventhTitle;
  public final android.widget.RelativeLayout twelfthContainer;
  public final android.widget.ScrollView scrollView;
  /**
   * maskedEdit is the one MaskedEditText, so its type is separate from the ten FontRegularEditText
   * fields, and it takes its own constructor slot between scrollView and thirteenthContainer.
   */
  public final com.dortato.utils.fonts.MaskedEditText maskedEdit;
  public final android.widget.RelativeLayout thirteenthContainer;
  public final com.dortato.utils.fonts.FontMediumText twelfthTitle;
  /**
   * Like every field here, it is only stored; this class attaches no listener to it or to any
   * other view.
   */
  public final com.dortato.utils.fonts.FontMediumButton submitButton;
}
