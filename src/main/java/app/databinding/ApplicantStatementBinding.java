/*
 * Abstract data-binding base for a scrolling form layout with many labelled buttons, one edit
 * field, titles and an included toolbar. The constructor passes the binding component, root and
 * local field count to ViewDataBinding, then stores each view reference in its matching public
 * final field. Three variables are declared: an ObservableString, a ViewClickListener and an
 * ApplicantStatementViewModel. Each has an abstract setter that a concrete subclass implements to
 * record the value and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.staffing.agency.fragments.documents.edocs.viewmodel.ApplicantStatementViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontRegularButton;
import com.dortato.utils.fonts.FontRegularEditText;
import com.dortato.utils.fonts.FontRegularText;
import viewmodel.ViewClickListener;

public abstract class ApplicantStatementBinding extends ViewDataBinding {
  public final FontRegularButton firstButton;

  public final FontRegularText firstText;

  public final LinearLayout container;

  public final FontRegularButton secondButton;

  public final FontRegularText secondText;

  public final FontRegularButton thirdButton;

  public final FontRegularText thirdText;

  public final FontRegularButton fourthButton;

  public final FontRegularText fourthText;

  public final FontRegularButton fifthButton;

  public final FontRegularText fifthText;

  public final FontRegularText sixthText;

  public final FontRegularEditText inputField;

  public final FontBoldText titleText;

  public final NestedScrollView scrollView;

  public final FontRegularButton sixthButton;

  public final FontRegularText seventhText;

  public final FontRegularButton seventhButton;

  public final FontRegularText eighthText;

  public final FontRegularButton eighthButton;

  public final FontRegularText ninthText;

  public final FontBoldText ninthTitle;

  public final FontRegularButton tenthButton;

  public final FontRegularButton eleventhButton;

  public final FontRegularText eleventhText;

  /**
   * Holds a nested binding for the included toolbar layout rather than a plain view, so its own
   * variables are set through that binding.
   */
  public final ToolbarBinding toolbarInclude;

  /**
   * Protected, so the implementing subclass reads these variables while it executes its bindings.
   */
  protected ObservableString userViewModel;

  protected ViewClickListener clickHandler;

  protected ApplicantStatementViewModel applicantStatementViewModel;

  /**
   * Arguments are positional and many share a type, so swapping two FontRegularButton or
   * FontRegularText arguments still compiles but wires a field to the wrong view; callers must
   * pass them in exactly this order.
   */
  protected ApplicantStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontRegularButton firstButton, FontRegularText firstText, LinearLayout container,
      FontRegularButton secondButton, FontRegularText secondText, FontRegularButton thirdButton,
      FontRegularText thirdText, FontRegularButton fourthButton, FontRegularText fourthText,
      FontRegularButton fifthButton, FontRegularText fifthText, FontRegularText sixthText,
      FontRegularEditText inputField, FontBoldText titleText, NestedScrollView scrollView,
      FontRegularButton sixthButton, FontRegularText seventhText, FontRegularButton seventhButton,
      FontRegularText eighthText, FontRegularButton eighthButton, FontRegularText ninthText,
      FontBoldText ninthTitle, FontRegularButton tenthButton, FontRegularButton eleventhButton,
      FontRegularText eleventhText, ToolbarBinding toolbarInclude) {
    // ViewDataBinding must be initialised with the root and field count before any view field is
    // assigned, as Java requires super first.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.firstText = firstText;
    this.container = container;
    this.secondButton = secondButton;
    this.secondText = secondText;
    this.thirdButton = thirdButton;
    this.thirdText = thirdText;
    this.fourthButton = fourthButton;
    this.fourthText = fourthText;
    this.fifthButton = fifthButton;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.inputField = inputField;
    this.titleText = titleText;
    this.scrollView = scrollView;
    this.sixthButton = sixthButton;
    this.seventhText = seventhText;
    this.seventhButton = seventhButton;
    this.eighthText = eighthText;
    this.eighthButton = eighthButton;
    this.ninthText = ninthText;
    this.ninthTitle = ninthTitle;
    this.tenthButton = tenthButton;
    this.eleventhButton = eleventhButton;
    this.eleventhText = eleventhText;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * The implementing subclass is expected to store the value and mark it dirty so the next binding
   * pass applies it.
   */
  public abstract void setUserViewModel(ObservableString userViewModel);

  /**
   * This listener is separate from the view model: it carries click handling, while the view model
   * carries form state.
   */
  public abstract void setClickHandler(ViewClickListener clickHandler);

  /**
   * Takes the form's view model; with the two setters above it makes up every variable this layout
   * declares.
   */
  public abstract void setApplicantStatementViewModel(
      ApplicantStatementViewModel applicantStatementViewModel);
}
