/*
 * Holds a direct reference to each view of a long form layout: text inputs, date buttons, check
 * boxes, labels, rows, image buttons and a nested toolbar binding. It also declares the three
 * variables that the layout binds to. The class is abstract. A subclass passes in views that are
 * already looked up through the constructor, which first hands the root and the observed field
 * count to ViewDataBinding and then stores each view. The same subclass implements the three
 * setters that store the ObservableString, BackgroundAuthViewModel and ViewClickListener values in
 * the protected fields. Callers read views through the public final fields and supply data only
 * through those setters.
 */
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

public abstract class AuthFormBinding extends ViewDataBinding {
  public final RelativeLayout addressRow;

  /**
   * Date entries such as this one, dobButton and the two former to-date fields are
   * FontRegularButton rather than edit texts, so their text comes from code and cannot be typed by
   * the user.
   */
  public final FontRegularButton dateOfBirth;

  public final FontRegularEditText currentCityStateZip;

  public final RelativeLayout emailRow;

  public final FontRegularButton nextButton;

  public final FontRegularButton formerToDate2Field;

  public final FontRegularEditText formerCityStateZip2;

  public final RelativeLayout phoneRow;

  public final FontRegularText messageText;

  public final LinearLayout buttonsLayout;

  public final CheckBox termsCheck;

  public final CheckBox agreeCheck;

  public final RelativeLayout dobRow;

  public final FontRegularButton dobButton;

  public final FontRegularEditText currentStreet;

  public final FontRegularButton saveButton;

  public final FontRegularEditText firstNameInput;

  public final RelativeLayout licenseRow;

  public final FontRegularEditText formerStreet2;

  public final FontMediumText dateHintLabel;

  public final RelativeLayout stateRow;

  public final RelativeLayout cityRow;

  public final FontRegularEditText firstName;

  public final FontRegularEditText formerStreet1;

  public final ScrollView scrollView;

  public final RelativeLayout nameRow;

  public final RelativeLayout statusRow;

  public final LinearLayout footerLayout;

  public final RelativeLayout zipRow;

  public final FontMediumText zipLabel;

  public final FontRegularEditText zipInput;

  public final FontRegularButton formerToDate1Field;

  public final RelativeLayout countryRow;

  public final ImageView logo;

  public final ImageButton installButton;

  public final ImageButton backButton;

  public final ImageButton closeButton;

  public final ImageButton editButton;

  public final FontMediumText countryLabel;

  public final FontMediumText ssnLabel;

  /**
   * This is the only MaskedEditText in the form; every other text input is a FontRegularEditText,
   * so masking applies to this field alone.
   */
  public final MaskedEditText ssn;

  public final FontMediumText dobLabel;

  /**
   * This is a nested binding for an included toolbar layout, not a plain view, so the toolbar's
   * own views are reached through its fields.
   */
  public final ToolbarBinding toolbarInclude;

  public final FontRegularEditText middleName;

  public final FontMediumText emailLabel;

  public final FontMediumText middleNameLabel;

  public final RelativeLayout rootLayout;

  public final FontRegularEditText formerCityStateZip1;

  public final RelativeLayout ssnRow;

  public final FontMediumText formerAddressLabel;

  public final RelativeLayout dateRow;

  public final FontMediumText formerAddress2Label;

  public final FontMediumText subtitle;

  public final FontMediumText currentFromDateLabel;

  public final FontMediumText firstNameLabel;

  public final FontMediumButton submitButton;

  public final FontMediumText lastNameLabel;

  public final FontRegularEditText cityInput;

  /**
   * Unlike the view fields, the three variable fields are protected and not final. They stay null
   * until a subclass setter stores a value, so code reading them must allow for null before the
   * first set.
   */
  protected ObservableString mAccountViewModel;

  public final FontMediumText cityLabel;

  public final FontMediumText currentAddressLabel;

  public final FontRegularEditText email;

  public final FontRegularEditText lastName;

  protected BackgroundAuthViewModel mAuthViewModel;

  public final FontMediumText driverLicenseLabel;

  protected ViewClickListener mAgencyViewModel;

  /**
   * The first three arguments go to ViewDataBinding, and the views follow in an order unrelated to
   * the field declarations. Each view is assigned by name, so reordering a parameter means
   * updating the subclass call that passes the views by position.
   */
  protected AuthFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addressRow, FontMediumText emailLabel, RelativeLayout cityRow,
      FontMediumText cityLabel, ImageView logo, FontMediumText countryLabel, CheckBox agreeCheck,
      ImageButton backButton, ImageButton installButton, ImageButton closeButton,
      ImageButton editButton, FontMediumText dateHintLabel, RelativeLayout countryRow,
      FontMediumText currentAddressLabel, FontRegularEditText currentStreet, FontMediumText currentFromDateLabel,
      FontRegularButton dobButton, FontRegularEditText currentCityStateZip, FontRegularButton dateOfBirth,
      RelativeLayout emailRow, FontMediumText dobLabel, FontRegularEditText firstNameInput,
      RelativeLayout nameRow, FontMediumText driverLicenseLabel, FontRegularEditText email,
      FontRegularEditText firstName, RelativeLayout licenseRow, FontMediumText firstNameLabel,
      FontRegularEditText formerStreet2, FontRegularButton nextButton, FontMediumText formerAddress2Label,
      RelativeLayout phoneRow, FontRegularEditText formerCityStateZip2, FontRegularButton formerToDate2Field,
      FontRegularEditText formerStreet1, FontRegularButton saveButton, FontMediumText formerAddressLabel,
      RelativeLayout ssnRow, FontRegularEditText formerCityStateZip1, FontRegularButton formerToDate1Field,
      LinearLayout buttonsLayout, LinearLayout footerLayout, CheckBox termsCheck,
      ToolbarBinding toolbarInclude, FontRegularEditText lastName, RelativeLayout stateRow,
      FontMediumText lastNameLabel, FontRegularEditText middleName, RelativeLayout statusRow,
      RelativeLayout dobRow, FontMediumText middleNameLabel, FontRegularEditText cityInput,
      FontRegularEditText zipInput, RelativeLayout zipRow, FontMediumText zipLabel,
      FontMediumText subtitle, RelativeLayout rootLayout, FontRegularText messageText,
      ScrollView scrollView, MaskedEditText ssn, RelativeLayout dateRow, FontMediumText ssnLabel,
      FontMediumButton submitButton) {
    // This records the binding component, the root view and how many local fields the subclass
    // will observe. The view assignments that follow only copy references and do no lookup.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRow = addressRow;
    this.emailLabel = emailLabel;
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
    this.currentAddressLabel = currentAddressLabel;
    this.currentStreet = currentStreet;
    this.currentFromDateLabel = currentFromDateLabel;
    this.dobButton = dobButton;
    this.currentCityStateZip = currentCityStateZip;
    this.dateOfBirth = dateOfBirth;
    this.emailRow = emailRow;
    this.dobLabel = dobLabel;
    this.firstNameInput = firstNameInput;
    this.nameRow = nameRow;
    this.lastNameLabel = lastNameLabel;
    this.email = email;
    this.firstName = firstName;
    this.licenseRow = licenseRow;
    this.firstNameLabel = firstNameLabel;
    this.formerStreet2 = formerStreet2;
    this.nextButton = nextButton;
    this.middleNameLabel = middleNameLabel;
    this.phoneRow = phoneRow;
    this.formerCityStateZip2 = formerCityStateZip2;
    this.formerToDate2Field = formerToDate2Field;
    this.formerStreet1 = formerStreet1;
    this.saveButton = saveButton;
    this.formerAddressLabel = formerAddressLabel;
    this.ssnRow = ssnRow;
    this.formerCityStateZip1 = formerCityStateZip1;
    this.formerToDate1Field = formerToDate1Field;
    this.buttonsLayout = buttonsLayout;
    this.footerLayout = footerLayout;
    this.termsCheck = termsCheck;
    this.toolbarInclude = toolbarInclude;
    this.lastName = lastName;
    this.stateRow = stateRow;
    this.driverLicenseLabel = driverLicenseLabel;
    this.middleName = middleName;
    this.statusRow = statusRow;
    this.dobRow = dobRow;
    this.formerAddress2Label = formerAddress2Label;
    this.cityInput = cityInput;
    this.zipInput = zipInput;
    this.zipRow = zipRow;
    this.zipLabel = zipLabel;
    this.subtitle = subtitle;
    this.rootLayout = rootLayout;
    this.messageText = messageText;
    this.scrollView = scrollView;
    this.ssn = ssn;
    this.dateRow = dateRow;
    this.ssnLabel = ssnLabel;
    this.submitButton = submitButton;
  }

  /**
   * Subclasses implement this to store the value in mAccountViewModel. The parameter type is
   * ObservableString, and that type, not the setter's name, decides what a caller can pass.
   */
  public abstract void setAccountViewModel(ObservableString accountViewModel);

  /**
   * Subclasses implement this to store the BackgroundAuthViewModel kept in mAuthViewModel, the
   * form's one view model typed variable.
   */
  public abstract void setAuthViewModel(BackgroundAuthViewModel authViewModel);

  /**
   * Subclasses implement this to store the ViewClickListener kept in mAgencyViewModel, the only
   * listener-typed variable of this layout.
   */
  public abstract void setAgencyViewModel(ViewClickListener agencyViewModel);
}
