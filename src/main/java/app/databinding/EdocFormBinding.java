/*
 * Gathers the views of a long entry form into one object whose public final fields the constructor
 * sets once. The fields cover name, address and contact inputs, then date, SSN, demographic and
 * footer inputs. Two variables, an I92020ViewModel and a ViewClickListener, are bound
 * independently, each through its own abstract method, and this class imposes no order between
 * them. The embedded card is held as another binding, listItemBinding, so its views are reached
 * through that object rather than directly. Apart from storing its arguments and passing three
 * values to the base class, the code here does no work.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.agency.fragments.documents.edocs.viewmodel.I92020ViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularButton;
import com.dortato.utils.fonts.FontRegularEditText;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.MaskedEditText;
import com.dortato.utils.spinner.FVRSpinner;

import viewmodel.ViewClickListener;

/**
 * Abstract, so a concrete subclass must implement both bind methods before an instance can exist.
 */
public abstract class EdocFormBinding extends ViewDataBinding {
  /**
   * ViewClickListener slot. It is never assigned in this class, so it holds null until a subclass
   * sets it.
   */
  protected ViewClickListener mMainViewModel;

  /**
   * I92020ViewModel slot, in the same state as mMainViewModel: null until a subclass assigns it.
   */
  protected I92020ViewModel mEdocViewModel;

  @NonNull
  public final FontMediumText headerText;

  @NonNull
  public final FontRegularEditText nameInput;

  @NonNull
  public final FontMediumText nameLabel;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final FontRegularEditText addressInput;

  @NonNull
  public final FontMediumText addressLabel;

  @NonNull
  public final FontMediumText cityLabel;

  @NonNull
  public final LinearLayout stateContainer;

  @NonNull
  public final FontRegularText stateText;

  @NonNull
  public final FontRegularEditText stateInput;

  @NonNull
  public final LinearLayout zipContainer;

  @NonNull
  public final FontMediumText zipLabel;

  @NonNull
  public final FontRegularEditText zipInput2;

  @NonNull
  public final FontMediumText countryLabel;

  /**
   * saveButton and cancelButton are both FontRegularButton and sit far apart in the parameter
   * list, so they are an easy pair to pass in the wrong places.
   */
  @NonNull
  public final FontRegularButton saveButton;

  @NonNull
  public final FontMediumText dateLabel;

  @NonNull
  public final FontRegularEditText dateInput;

  @NonNull
  public final FontRegularEditText disabilityInput;

  @NonNull
  public final LinearLayout dateContainer;

  /**
   * typeSpinner and countrySpinner are FVRSpinner, while stateSpinner and veteranSpinner are plain
   * Spinner. Moving a field between the two types also means changing its constructor parameter
   * type.
   */
  @NonNull
  public final FVRSpinner typeSpinner;

  @NonNull
  public final FontMediumText typeLabel;

  @NonNull
  public final FontRegularEditText noteInput;

  @NonNull
  public final FontRegularEditText noteEndInput;

  @NonNull
  public final FontMediumText noteLabel;

  @NonNull
  public final FontRegularEditText extraInput;

  @NonNull
  public final FontMediumText extraLabel;

  /**
   * A nested binding, not a View: read its own fields to reach the card's views.
   */
  @NonNull
  public final CardActionBinding listItemBinding;

  @NonNull
  public final FontRegularEditText codeInput;

  @NonNull
  public final LinearLayout codeContainer;

  @NonNull
  public final FontMediumText codeLabel;

  @NonNull
  public final FontBoldText titleBoldText;

  @NonNull
  public final FontRegularEditText phoneInput2;

  @NonNull
  public final FontMediumText phoneLabel;

  @NonNull
  public final FontRegularEditText faxInput;

  @NonNull
  public final FontMediumText faxLabel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RadioButton yesRadio;

  @NonNull
  public final FontRegularText yesText;

  @NonNull
  public final FontRegularEditText emailInput;

  @NonNull
  public final FontMediumText emailLabel;

  /**
   * rootLayout is a ConstraintLayout field. The root View passed to the constructor goes only to
   * the base class and is not stored in a field here.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final FontRegularText infoText;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final FVRSpinner countrySpinner;

  @NonNull
  public final LinearLayout countryContainer;

  @NonNull
  public final FontMediumText countryText;

  @NonNull
  public final FontRegularText dobText;

  @NonNull
  public final FontRegularText ssnText;

  /**
   * ssnInput and birthInput are MaskedEditText, unlike the other text inputs here, which are
   * FontRegularEditText.
   */
  @NonNull
  public final MaskedEditText ssnInput;

  @NonNull
  public final FontMediumText ssnLabel;

  @NonNull
  public final LinearLayout ssnContainer;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final FontRegularEditText middleInput;

  @NonNull
  public final FontRegularButton cancelButton;

  @NonNull
  public final MaskedEditText birthInput;

  @NonNull
  public final FontMediumText birthLabel;

  @NonNull
  public final FontMediumText genderLabel;

  @NonNull
  public final FontRegularEditText genderInput;

  @NonNull
  public final LinearLayout genderContainer;

  @NonNull
  public final FontRegularEditText raceInput;

  @NonNull
  public final FontMediumText raceLabel;

  @NonNull
  public final FontRegularEditText ethnicityInput;

  @NonNull
  public final FontMediumText ethnicityLabel;

  /**
   * optionGroup is exposed beside yesRadio and noRadio, so a caller can work with the group or
   * with each button on its own.
   */
  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final Spinner veteranSpinner;

  @NonNull
  public final FontRegularEditText veteranInput;

  @NonNull
  public final FontRegularEditText disabilityInput2;

  @NonNull
  public final RadioButton noRadio;

  @NonNull
  public final FontRegularText noText;

  @NonNull
  public final FontMediumText footerLabel;

  @NonNull
  public final FontMediumText footerTitle;

  @NonNull
  public final FontRegularEditText footerInput;

  /**
   * Takes every view positionally. Many neighbouring parameters share a type; nameInput and
   * addressInput, for example, are both FontRegularEditText. A caller that swaps them still
   * compiles but attaches each field to the other view, so argument order must follow this list
   * exactly.
   */
  protected EdocFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontMediumText headerText, FontRegularEditText nameInput, FontMediumText nameLabel,
      LinearLayout nameContainer, FontRegularEditText addressInput, FontMediumText addressLabel,
      FontMediumText cityLabel, LinearLayout stateContainer, FontRegularText stateText,
      FontRegularEditText stateInput, LinearLayout zipContainer, FontMediumText zipLabel,
      FontRegularEditText zipInput2, FontMediumText countryLabel, FontRegularButton saveButton,
      FontMediumText dateLabel, FontRegularEditText dateInput, FontRegularEditText disabilityInput,
      LinearLayout dateContainer, FVRSpinner typeSpinner,
      FontMediumText typeLabel, FontRegularEditText noteInput, FontRegularEditText noteEndInput,
      FontMediumText noteLabel, FontRegularEditText extraInput, FontMediumText extraLabel,
      CardActionBinding listItemBinding, FontRegularEditText codeInput, LinearLayout codeContainer,
      FontMediumText codeLabel, FontBoldText titleBoldText, FontRegularEditText phoneInput2,
      FontMediumText phoneLabel, FontRegularEditText faxInput, FontMediumText faxLabel,
      NestedScrollView scrollView, RadioButton yesRadio, FontRegularText yesText,
      FontRegularEditText emailInput, FontMediumText emailLabel, ConstraintLayout rootLayout,
      LinearLayout bottomContainer, FontRegularText infoText, LinearLayout infoContainer,
      FVRSpinner countrySpinner, LinearLayout countryContainer, FontMediumText countryText,
      FontRegularText dobText, FontRegularText ssnText, MaskedEditText ssnInput,
      FontMediumText ssnLabel, LinearLayout ssnContainer, Spinner stateSpinner,
      FontRegularEditText middleInput, FontRegularButton cancelButton, MaskedEditText birthInput,
      FontMediumText birthLabel, FontMediumText genderLabel, FontRegularEditText genderInput,
      LinearLayout genderContainer, FontRegularEditText raceInput, FontMediumText raceLabel,
      FontRegularEditText ethnicityInput, FontMediumText ethnicityLabel, RadioGroup optionGroup,
      LinearLayout optionContainer, Spinner veteranSpinner, FontRegularEditText veteranInput,
      FontRegularEditText disabilityInput2, RadioButton noRadio, FontRegularText noText,
      FontMediumText footerLabel, FontMediumText footerTitle, FontRegularEditText footerInput) {
    // Passes the binding component, root view and local field count to ViewDataBinding, which uses
    // the count to size its table of observed fields. Java requires this call before any field
    // assignment, so these fields are still null while the base constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once here, or the class does not compile. Adding a
    // view therefore takes a new field, a new parameter and a new assignment in matching order.
    // The @NonNull annotations are not checked here, so the caller must pass real views.
    this.headerText = headerText;
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    this.nameContainer = nameContainer;
    this.addressInput = addressInput;
    this.addressLabel = addressLabel;
    this.cityLabel = cityLabel;
    this.stateContainer = stateContainer;
    this.stateText = stateText;
    this.stateInput = stateInput;
    this.zipContainer = zipContainer;
    this.zipLabel = zipLabel;
    this.zipInput2 = zipInput2;
    this.countryLabel = countryLabel;
    this.saveButton = saveButton;
    this.dateLabel = dateLabel;
    this.dateInput = dateInput;
    this.disabilityInput = disabilityInput;
    this.dateContainer = dateContainer;
    this.typeSpinner = typeSpinner;
    this.typeLabel = typeLabel;
    this.noteInput = noteInput;
    this.noteEndInput = noteEndInput;
    this.noteLabel = noteLabel;
    this.extraInput = extraInput;
    this.extraLabel = extraLabel;
    this.listItemBinding = listItemBinding;
    this.codeInput = codeInput;
    this.codeContainer = codeContainer;
    this.codeLabel = codeLabel;
    this.titleBoldText = titleBoldText;
    this.phoneInput2 = phoneInput2;
    this.phoneLabel = phoneLabel;
    this.faxInput = faxInput;
    this.faxLabel = faxLabel;
    this.scrollView = scrollView;
    this.yesRadio = yesRadio;
    this.yesText = yesText;
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
    this.rootLayout = rootLayout;
    this.bottomContainer = bottomContainer;
    this.infoText = infoText;
    this.infoContainer = infoContainer;
    this.countrySpinner = countrySpinner;
    this.countryContainer = countryContainer;
    this.countryText = countryText;
    this.dobText = dobText;
    this.ssnText = ssnText;
    this.ssnInput = ssnInput;
    this.ssnLabel = ssnLabel;
    this.ssnContainer = ssnContainer;
    this.stateSpinner = stateSpinner;
    this.middleInput = middleInput;
    this.cancelButton = cancelButton;
    this.birthInput = birthInput;
    this.birthLabel = birthLabel;
    this.genderLabel = genderLabel;
    this.genderInput = genderInput;
    this.genderContainer = genderContainer;
    this.raceInput = raceInput;
    this.raceLabel = raceLabel;
    this.ethnicityInput = ethnicityInput;
    this.ethnicityLabel = ethnicityLabel;
    this.optionGroup = optionGroup;
    this.optionContainer = optionContainer;
    this.veteranSpinner = veteranSpinner;
    this.veteranInput = veteranInput;
    this.disabilityInput2 = disabilityInput2;
    this.noRadio = noRadio;
    this.noText = noText;
    this.footerLabel = footerLabel;
    this.footerTitle = footerTitle;
    this.footerInput = footerInput;
  }

  /**
   * Accepts null by its signature; the effect on the form is decided by the implementing subclass.
   */
  public abstract void bindEdocViewModel(@Nullable I92020ViewModel edocViewModel);

  /**
   * Independent of bindEdocViewModel; as far as this class is concerned, either may be called
   * first.
   */
  public abstract void bindMainViewModel(@Nullable ViewClickListener mainViewModel);
}
