/*
 * Holds the views of a submitted work history row, namely six titles, six texts, four rows and two
 * lists, and keeps a WorkExperienceViewModel field for the binding that extends it. The class has
 * no setter or bind logic, so filling the view model and pushing values to these views happens
 * only in a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.viewmodels.WorkExperienceViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public abstract class SubmittedWorkHistoryRowBinding extends ViewDataBinding {
  public final FontRegularText firstText;

  public final FontMediumText firstTitle;

  public final FontRegularText firstSubtext;

  public final FontMediumText secondTitle;

  public final RelativeLayout firstRow;

  public final RelativeLayout secondRow;

  public final FontMediumText thirdTitle;

  public final LinearLayout firstList;

  public final FontRegularText thirdSubtext;

  public final FontMediumText fourthTitle;

  public final FontRegularText fourthSubtext;

  public final FontMediumText fifthTitle;

  public final RelativeLayout thirdRow;

  public final FontRegularText fifthSubtext;

  public final RelativeLayout fourthRow;

  public final FontMediumText sixthTitle;

  public final LinearLayout secondList;

  public final FontRegularText sixthSubtext;

  /**
   * Protected, so only a subclass can store or read it; nothing in this class reads it.
   */
  protected WorkExperienceViewModel mRecruitmentViewModel;

  /**
   * Each view is stored in the field of the same name. Many parameters share a type, so passing
   * two of them in swapped order compiles and silently binds the wrong view.
   */
  protected SubmittedWorkHistoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontRegularText firstText, FontMediumText firstTitle, FontRegularText firstSubtext,
      FontMediumText secondTitle, RelativeLayout firstRow, RelativeLayout secondRow,
      FontMediumText thirdTitle, LinearLayout firstList, FontRegularText thirdSubtext,
      FontMediumText fourthTitle, FontRegularText fourthSubtext, FontMediumText fifthTitle,
      RelativeLayout thirdRow, FontRegularText fifthSubtext, RelativeLayout fourthRow,
      FontMediumText sixthTitle, LinearLayout secondList, FontRegularText sixthSubtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.firstTitle = firstTitle;
    this.firstSubtext = firstSubtext;
    this.secondTitle = secondTitle;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdTitle = thirdTitle;
    this.firstList = firstList;
    this.thirdSubtext = thirdSubtext;
    this.fourthTitle = fourthTitle;
    this.fourthSubtext = fourthSubtext;
    this.fifthTitle = fifthTitle;
    this.thirdRow = thirdRow;
    this.fifthSubtext = fifthSubtext;
    this.fourthRow = fourthRow;
    this.sixthTitle = sixthTitle;
    this.secondList = secondList;
    this.sixthSubtext = sixthSubtext;
  }
}
