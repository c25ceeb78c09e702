/*
 * Holds the views of a security question form, with their binding and layout variables. These are
 * labelled answer inputs, several RelativeLayouts, an FVRSpinner, three ShadowView views, a submit
 * button and an included ToolbarBinding. Three layout variables feed it: an ObservableString, a
 * ViewClickListener presenter and a SecurityQAViewModel. Each has its own abstract setter that a
 * subclass implements. The view fields are final and assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.loopeer.shadow.ShadowView;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.appsettings.viewmodel.SecurityQAViewModel;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumEditText;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.spinner.FVRSpinner;

import viewmodel.ViewClickListener;

public abstract class SecurityQaBinding extends ViewDataBinding {
  public final FontMediumText titleText;

  public final RelativeLayout firstQuestionLayout;

  public final RelativeLayout secondQuestionLayout;

  public final FontMediumEditText answerOneInput;

  public final FontMediumEditText answerTwoInput;

  public final FontMediumText questionOneLabel;

  public final RelativeLayout secondAnswerLayout;

  public final FontMediumText questionTwoLabel;

  public final RelativeLayout thirdAnswerLayout;

  public final FontMediumText questionThreeLabel;

  public final RelativeLayout fourthAnswerLayout;

  /**
   * This class holds only the reference to questionSpinner; nothing here fills its choices or
   * listens for a selection.
   */
  public final FVRSpinner questionSpinner;

  public final ShadowView shadowOne;

  public final ShadowView shadowTwo;

  public final ShadowView shadowThree;

  public final FontMediumButton submitButton;

  /**
   * includedLayout is itself a ToolbarBinding, so the toolbar's views are reached through it
   * rather than through fields of this class.
   */
  public final ToolbarBinding includedLayout;

  /**
   * userViewModel has the type ObservableString, so setUserViewModel takes that type and not a
   * view model class; it is null until set.
   */
  protected ObservableString userViewModel;

  protected ViewClickListener presenter;

  protected SecurityQAViewModel securityQaViewModel;

  /**
   * The arguments are positional, and the RelativeLayout, FontMediumText, FontMediumEditText and
   * ShadowView parameters each repeat. A reordering therefore compiles silently and binds the
   * wrong view to a field; keep the parameter list, fields and assignments in step.
   */
  protected SecurityQaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontMediumText titleText, RelativeLayout firstQuestionLayout,
      RelativeLayout secondQuestionLayout, FontMediumEditText answerOneInput,
      FontMediumEditText answerTwoInput, FontMediumText questionOneLabel,
      RelativeLayout secondAnswerLayout, FontMediumText questionTwoLabel,
      RelativeLayout thirdAnswerLayout, FontMediumText questionThreeLabel,
      RelativeLayout fourthAnswerLayout, FVRSpinner questionSpinner, ShadowView shadowOne,
      ShadowView shadowTwo, ShadowView shadowThree, FontMediumButton submitButton,
      ToolbarBinding includedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.firstQuestionLayout = firstQuestionLayout;
    this.secondQuestionLayout = secondQuestionLayout;
    this.answerOneInput = answerOneInput;
    this.answerTwoInput = answerTwoInput;
    this.questionOneLabel = questionOneLabel;
    this.secondAnswerLayout = secondAnswerLayout;
    this.questionTwoLabel = questionTwoLabel;
    this.thirdAnswerLayout = thirdAnswerLayout;
    this.questionThreeLabel = questionThreeLabel;
    this.fourthAnswerLayout = fourthAnswerLayout;
    this.questionSpinner = questionSpinner;
    this.shadowOne = shadowOne;
    this.shadowTwo = shadowTwo;
    this.shadowThree = shadowThree;
    this.submitButton = submitButton;
    this.includedLayout = includedLayout;
  }

  /**
   * The three setters are independent abstract methods, and this class enforces no order among
   * them; any variable not yet set stays null.
   */
  public abstract void setUserViewModel(ObservableString userViewModel);

  public abstract void setPresenter(ViewClickListener presenter);

  public abstract void setSecurityQaViewModel(SecurityQAViewModel securityQaViewModel);
}
