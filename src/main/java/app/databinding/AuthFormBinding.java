package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.staffing.agency.fragments.documents.edocs.viewmodel.BackgroundAuthViewModel;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularButton;
import com.dortato.utils.fonts.FontRegularEditText;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.MaskedEditText;
import viewmodel.ViewClickListener;

/**
 * Holds the views of the auth form layout plus three bindable variables of unrelated types. Every
 * view field is final and fixed for the life of the binding.
 */
public abstract class AuthFormBinding extends ViewDataBinding {
  public final RelativeLayout addressRow;

  public final FontRegularButton emailButton;

  public final FontRegularEditText emailInput;

  public final RelativeLayout emailRow;

  public final FontRegularButton nextButton;

  public final FontRegularButton phoneButton;

  public final FontRegularEditText phoneInput;

  public final RelativeLayout phoneRow;

  public final FontRegularText messageText;

  public final LinearLayout buttonsLayout;

  public final CheckBox termsCheck;

  public final CheckBox agreeCheck;

  public final RelativeLayout dobRow;

  public final FontRegularButton dobButton;

  public final FontRegularEditText dobInput;

  public final FontRegularButton saveButton;

  public final FontRegularEditText firstNameInput;

  public final RelativeLayout licenseRow;

  public final FontRegularEditText countyInput;

  public final FontMediumText dateHintLabel;

  public final RelativeLayout stateRow;

  public final RelativeLayout cityRow;

  public final FontRegularEditText licenseInput;

  public final FontRegularEditText postalInput;

  public final ScrollView scrollView;

  public final RelativeLayout nameRow;

  public final RelativeLayout statusRow;

  public final LinearLayout footerLayout;

  public final RelativeLayout zipRow;

  public final FontMediumText zipLabel;

  public final FontRegularEditText zipInput;

  public final FontRegularButton zipButton;

  public final RelativeLayout countryRow;

  public final ImageView logo;

  public final ImageButton installButton;

  public final ImageButton backButton;

  public final ImageButton closeButton;

  public final ImageButton editButton;

  public final FontMediumText countryLabel;

  public final FontMediumText title;

  public final MaskedEditText dateInput;

  public final FontMediumText nameLabel;

  public final ToolbarBinding formInclude;

  public final FontRegularEditText streetInput;

  public final FontMediumText streetLabel;

  public final FontMediumText middleNameLabel;

  public final RelativeLayout rootLayout;

  public final FontRegularEditText ssnInput;

  public final RelativeLayout ssnRow;

  public final FontMediumText ssnLabel;

  public final RelativeLayout dateRow;

  public final FontMediumText statusLabel;

  public final FontMediumText subtitle;

  public final FontMediumText emailLabel;

  public final FontMediumText licenseLabel;

  public final FontMediumButton submitButton;

  public final FontMediumText stateLabel;

  public final FontRegularEditText cityInput;

  protected ObservableString mAccountViewModel;

  public final FontMediumText cityLabel;

  public final FontMediumText dobLabel;

  public final FontRegularEditText lastNameInput;

  public final FontRegularEditText stateInput;

  protected BackgroundAuthViewModel mAuthViewModel;

  public final FontMediumText lastNameLabel;

  protected ViewClickListener mAgencyViewModel;

  /**
   * Arguments follow this parameter list, not the order the fields are declared in. Many share a
   * type, such as FontMediumText, FontRegularEditText or RelativeLayout. Two swapped same-typed
   * arguments compile without error and silently attach a field to the wrong view, so check each
   * position when changing the layout.
   */
  protected AuthFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addressRow, FontMediumText streetLabel, RelativeLayout cityRow,
      FontMediumText cityLabel, ImageView logo, FontMediumText countryLabel, CheckBox agreeCheck,
      ImageButton backButton, ImageButton installButton, ImageButton closeButton,
      ImageButton editButton, FontMediumText dateHintLabel, RelativeLayout countryRow,
      FontMediumText dobLabel, FontRegularEditText dobInput, FontMediumText emailLabel,
      FontRegularButton dobButton, FontRegularEditText emailInput, FontRegularButton emailButton,
      RelativeLayout emailRow, FontMediumText nameLabel, FontRegularEditText firstNameInput,
      RelativeLayout nameRow, FontMediumText lastNameLabel, FontRegularEditText lastNameInput,
      FontRegularEditText licenseInput, RelativeLayout licenseRow, FontMediumText licenseLabel,
      FontRegularEditText countyInput, FontRegularButton nextButton, FontMediumText middleNameLabel,
      RelativeLayout phoneRow, FontRegularEditText phoneInput, FontRegularButton phoneButton,
      FontRegularEditText postalInput, FontRegularButton saveButton, FontMediumText ssnLabel,
      RelativeLayout ssnRow, FontRegularEditText ssnInput, FontRegularButton zipButton,
      LinearLayout buttonsLayout, LinearLayout footerLayout, CheckBox termsCheck,
      ToolbarBinding formInclude, FontRegularEditText stateInput, RelativeLayout stateRow,
      FontMediumText stateLabel, FontRegularEditText streetInput, RelativeLayout statusRow,
      RelativeLayout dobRow, FontMediumText statusLabel, FontRegularEditText cityInput,
      FontRegularEditText zipInput, RelativeLayout zipRow, FontMediumText zipLabel,
      FontMediumText subtitle, RelativeLayout rootLayout, FontRegularText messageText,
      ScrollView scrollView, MaskedEditText dateInput, RelativeLayout dateRow, FontMediumText title,
      FontMediumButton submitButton) {
    // _localFieldCount is the number of observable slots the base class allocates for this
    // binding; it must cover every observed variable.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRow = addressRow;
    this.streetLabel = streetLabel;
    this.cityRow = cityRow;
    this.cityLabel = cityLabel;
    this.logo = logo;
    this.countryLabel = countryLabel;
    this.agreeCheck = agreeCheck;
    this.backButton = backButton;
    this.installButton = installButton;
    this.closeButton = closeButton;
    this.editButton = editButton;
    this.dateHintLabel = dateHintLabel;
    this.countryRow = countryRow;
    this.dobLabel = dobLabel;
    this.dobInput = dobInput;
    this.emailLabel = emailLabel;
    this.dobButton = dobButton;
    this.emailInput = emailInput;
    this.emailButton = emailButton;
    this.emailRow = emailRow;
    this.nameLabel = nameLabel;
    this.firstNameInput = firstNameInput;
    this.nameRow = nameRow;
    this.lastNameLabel = lastNameLabel;
    this.lastNameInput = lastNameInput;
    this.licenseInput = licenseInput;
    this.licenseRow = licenseRow;
    this.licenseLabel = licenseLabel;
    this.countyInput = countyInput;
    this.nextButton = nextButton;
    this.middleNameLabel = middleNameLabel;
    this.phoneRow = phoneRow;
    this.phoneInput = phoneInput;
    this.phoneButton = phoneButton;
    this.postalInput = postalInput;
    this.saveButton = saveButton;
    this.ssnLabel = ssnLabel;
    this.ssnRow = ssnRow;
    this.ssnInput = ssnInput;
    this.zipButton = zipButton;
    this.buttonsLayout = buttonsLayout;
    this.footerLayout = footerLayout;
    this.termsCheck = termsCheck;
    // This field is a nested binding for an included layout rather than a view, so its own views
    // are reached through it.
    this.formInclude = formInclude;
    this.stateInput = stateInput;
    this.stateRow = stateRow;
    this.stateLabel = stateLabel;
    this.streetInput = streetInput;
    this.statusRow = statusRow;
    this.dobRow = dobRow;
    this.statusLabel = statusLabel;
    this.cityInput = cityInput;
    this.zipInput = zipInput;
    this.zipRow = zipRow;
    this.zipLabel = zipLabel;
    this.subtitle = subtitle;
    this.rootLayout = rootLayout;
    this.messageText = messageText;
    this.scrollView = scrollView;
    this.dateInput = dateInput;
    this.dateRow = dateRow;
    this.title = title;
    this.submitButton = submitButton;
  }

  /**
   * Takes an ObservableString, matching mAccountViewModel, not a view model class. Each variable
   * has its own typed setter, so a wrong argument type fails at compile time, unlike the view
   * arguments above.
   */
  public abstract void setAccountViewModel(ObservableString accountViewModel);

  /**
   * The type matches mAuthViewModel, so the signature accepts only a BackgroundAuthViewModel.
   */
  public abstract void setAuthViewModel(BackgroundAuthViewModel authViewModel);

  /**
   * The type matches mAgencyViewModel: a ViewClickListener, whatever the setter name suggests.
   */
  public abstract void setAgencyViewModel(ViewClickListener agencyViewModel);
}
