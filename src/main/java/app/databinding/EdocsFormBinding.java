/*
 * Gives typed access to every view of a long form. It holds labelled text inputs, two
 * MaskedEditText fields, three AppCompatRadioButtons with a RadioGroup, a RecyclerView, a nested
 * CardActionBinding and several action buttons. Its data comes from a W42020ViewModel and a
 * ViewClickListener presenter. Both are protected layout variables that a subclass stores through
 * the two abstract setters. Every view reference is final and fixed at construction, so code that
 * shows, hides or reads a field uses these members instead of searching the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.staffing.agency.fragments.documents.edocs.viewmodel.W42020ViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularButton;
import com.dortato.utils.fonts.FontRegularEditText;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.MaskedEditText;

import viewmodel.ViewClickListener;

public abstract class EdocsFormBinding extends ViewDataBinding {
  /**
   * Labels, inputs and values are numbered separately for each kind, so labelTwo is not tied to
   * inputTwo by its number; go by the layout before pairing a label with an input.
   */
  public final FontMediumText titleText;

  public final FontRegularEditText nameInput;

  public final LinearLayout formContainer;

  public final FontMediumText labelOne;

  public final FontRegularEditText inputOne;

  public final FontRegularEditText inputTwo;

  public final FontMediumText labelTwo;

  public final FontRegularText helperTextTwo;

  public final FontMediumText labelThree;

  public final FontRegularEditText inputThree;

  public final FontMediumText labelFour;

  public final FontRegularEditText inputFour;

  public final FontMediumText labelFive;

  public final FontRegularEditText inputFive;

  public final FontRegularEditText inputSix;

  public final FontMediumText labelSix;

  public final FontMediumText labelSeven;

  public final FontRegularText valueOne;

  public final FontRegularText valueTwo;

  public final FontRegularText valueThree;

  public final FontRegularText valueFour;

  public final FontMediumText labelEight;

  public final FontRegularText valueFive;

  public final FontMediumText labelNine;

  public final FontBoldText headerText;

  /**
   * listItemBinding is a nested binding object; the views inside it are reached through it, and
   * this class holds no direct fields for them.
   */
  public final CardActionBinding listItemBinding;

  public final FontMediumText labelTen;

  public final FontRegularEditText inputSeven;

  public final AppCompatRadioButton optionOneButton;

  public final RelativeLayout optionsLayout;

  public final FontRegularEditText inputEight;

  public final FontMediumText labelEleven;

  /**
   * documentList shows nothing until an adapter and layout manager are set on it from outside this
   * class.
   */
  public final RecyclerView documentList;

  /**
   * A RadioGroup keeps at most one of its direct RadioButton children checked, so checking one
   * option in the group clears any other checked one.
   */
  public final RadioGroup optionGroup;

  public final FontMediumText labelTwelve;

  public final AppCompatRadioButton optionTwoButton;

  /**
   * scrollContainer is the scrolling view of the form; scroll it to bring a field far down the
   * form into view.
   */
  public final NestedScrollView scrollContainer;

  public final FontMediumButton saveButton;

  public final FontMediumButton cancelButton;

  public final FontMediumText labelThirteen;

  public final FontRegularEditText inputNine;

  public final FontMediumText labelFourteen;

  public final FontRegularEditText inputTen;

  public final AppCompatRadioButton optionThreeButton;

  /**
   * The masked inputs are a different type from the FontRegularEditText inputs, so code that
   * reads, validates or clears every input by that type must handle maskedInputOne and
   * maskedInputTwo as well.
   */
  public final MaskedEditText maskedInputOne;

  public final MaskedEditText maskedInputTwo;

  public final FontMediumText labelFifteen;

  public final FontMediumText labelSixteen;

  public final FontBoldText headingText;

  public final FontMediumButton addButton;

  public final LinearLayout buttonRow;

  public final FontMediumButton removeButton;

  public final FontBoldText subheadingText;

  public final FontRegularText noteText;

  public final LinearLayout footerLayoutOne;

  public final LinearLayout footerLayoutTwo;

  public final FontBoldText footerTextOne;

  public final FontBoldText footerTextTwo;

  /**
   * uploadButton is a FontRegularButton while the other action buttons are FontMediumButton, so
   * code that handles the buttons by the FontMediumButton type does not reach it.
   */
  public final FontRegularButton uploadButton;

  public final FontBoldText statusText;

  public final FontMediumButton confirmButton;

  public final FontMediumButton dismissButton;

  /**
   * Both layout variables hold null after construction, because the constructor does not set them;
   * callers supply them through setPresenter and setEdocsViewModel.
   */
  protected ViewClickListener presenter;

  protected W42020ViewModel edocsViewModel;

  /**
   * The parameters are positional and follow the field declaration order, with each argument
   * stored as given. To add a view, add a field, a parameter and an assignment in matching
   * positions. Many parameters share types such as FontMediumText and FontRegularEditText, so a
   * misplaced argument compiles but binds the wrong view.
   */
  protected EdocsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontMediumText titleText, FontRegularEditText nameInput, LinearLayout formContainer,
      FontMediumText labelOne, FontRegularEditText inputOne, FontRegularEditText inputTwo,
      FontMediumText labelTwo, FontRegularText helperTextTwo, FontMediumText labelThree,
      FontRegularEditText inputThree, FontMediumText labelFour, FontRegularEditText inputFour,
      FontMediumText labelFive, FontRegularEditText inputFive, FontRegularEditText inputSix,
      FontMediumText labelSix, FontMediumText labelSeven, FontRegularText valueOne,
      FontRegularText valueTwo, FontRegularText valueThree, FontRegularText valueFour,
      FontMediumText labelEight, FontRegularText valueFive, FontMediumText labelNine,
      FontBoldText headerText, CardActionBinding listItemBinding, FontMediumText labelTen,
      FontRegularEditText inputSeven, AppCompatRadioButton optionOneButton,
      RelativeLayout optionsLayout, FontRegularEditText inputEight, FontMediumText labelEleven,
      RecyclerView documentList, RadioGroup optionGroup, FontMediumText labelTwelve,
      AppCompatRadioButton optionTwoButton, NestedScrollView scrollContainer,
      FontMediumButton saveButton, FontMediumButton cancelButton, FontMediumText labelThirteen,
      FontRegularEditText inputNine, FontMediumText labelFourteen, FontRegularEditText inputTen,
      AppCompatRadioButton optionThreeButton, MaskedEditText maskedInputOne,
      MaskedEditText maskedInputTwo, FontMediumText labelFifteen, FontMediumText labelSixteen,
      FontBoldText headingText, FontMediumButton addButton, LinearLayout buttonRow,
      FontMediumButton removeButton, FontBoldText subheadingText, FontRegularText noteText,
      LinearLayout footerLayoutOne, LinearLayout footerLayoutTwo, FontBoldText footerTextOne,
      FontBoldText footerTextTwo, FontRegularButton uploadButton, FontBoldText statusText,
      FontMediumButton confirmButton, FontMediumButton dismissButton) {
    // ViewDataBinding receives the binding component, the root view and the number of local fields
    // the binding observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.nameInput = nameInput;
    this.formContainer = formContainer;
    this.labelOne = labelOne;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.labelTwo = labelTwo;
    this.helperTextTwo = helperTextTwo;
    this.labelThree = labelThree;
    this.inputThree = inputThree;
    this.labelFour = labelFour;
    this.inputFour = inputFour;
    this.labelFive = labelFive;
    this.inputFive = inputFive;
    this.inputSix = inputSix;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.labelEight = labelEight;
    this.valueFive = valueFive;
    this.labelNine = labelNine;
    this.headerText = headerText;
    this.listItemBinding = listItemBinding;
    this.labelTen = labelTen;
    this.inputSeven = inputSeven;
    this.optionOneButton = optionOneButton;
    this.optionsLayout = optionsLayout;
    this.inputEight = inputEight;
    this.labelEleven = labelEleven;
    this.documentList = documentList;
    this.optionGroup = optionGroup;
    this.labelTwelve = labelTwelve;
    this.optionTwoButton = optionTwoButton;
    this.scrollContainer = scrollContainer;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.labelThirteen = labelThirteen;
    this.inputNine = inputNine;
    this.labelFourteen = labelFourteen;
    this.inputTen = inputTen;
    this.optionThreeButton = optionThreeButton;
    this.maskedInputOne = maskedInputOne;
    this.maskedInputTwo = maskedInputTwo;
    this.labelFifteen = labelFifteen;
    this.labelSixteen = labelSixteen;
    this.headingText = headingText;
    this.addButton = addButton;
    this.buttonRow = buttonRow;
    this.removeButton = removeButton;
    this.subheadingText = subheadingText;
    this.noteText = noteText;
    this.footerLayoutOne = footerLayoutOne;
    this.footerLayoutTwo = footerLayoutTwo;
    this.footerTextOne = footerTextOne;
    this.footerTextTwo = footerTextTwo;
    this.uploadButton = uploadButton;
    this.statusText = statusText;
    this.confirmButton = confirmButton;
    this.dismissButton = dismissButton;
  }

  public abstract void setPresenter(ViewClickListener presenter);

  public abstract void setEdocsViewModel(W42020ViewModel edocsViewModel);
}
