/*
 * Holds the views of a form with masked phone and zip inputs, header, email and name layouts,
 * title and footer texts, two shadows, a submit button and an embedded toolbar binding. Three
 * variables can be bound separately: an ObservableString, a PhoneChangeViewModel and a
 * ViewClickListener. Each has its own abstract method, and nothing here orders those calls.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.loopeer.shadow.ShadowView;
import com.dortato.appsettings.viewmodel.PhoneChangeViewModel;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.MaskedEditText;

import viewmodel.ViewClickListener;

public abstract class SignUpFormBinding extends ViewDataBinding {
  /**
   * The three protected variable slots are never assigned in this class, so each is null until a
   * subclass sets it.
   */
  protected com.dortato.account.userviewmodel.ObservableString mUserViewModel;

  protected PhoneChangeViewModel mSettingsViewModel;

  protected ViewClickListener mMainViewModel;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final MaskedEditText phoneInput;

  /**
   * phoneInput and zipInput share the MaskedEditText type and sit side by side, so their argument
   * order must be kept.
   */
  @NonNull
  public final MaskedEditText zipInput;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final FontMediumText titleText;

  @NonNull
  public final ShadowView cardShadow;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final FontMediumText footerText;

  @NonNull
  public final ShadowView footerShadow;

  @NonNull
  public final FontMediumButton submitButton;

  /**
   * Nested binding: the toolbar's views are reached through its fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  protected SignUpFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, MaskedEditText phoneInput, MaskedEditText zipInput,
      RelativeLayout emailLayout, FontMediumText titleText, ShadowView cardShadow,
      RelativeLayout nameLayout, FontMediumText footerText, ShadowView footerShadow,
      FontMediumButton submitButton, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.phoneInput = phoneInput;
    this.zipInput = zipInput;
    this.emailLayout = emailLayout;
    this.titleText = titleText;
    this.cardShadow = cardShadow;
    this.nameLayout = nameLayout;
    this.footerText = footerText;
    this.footerShadow = footerShadow;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  /**
   * Null is accepted by the signature, as it is for the other two bind methods.
   */
  public abstract void bindUserViewModel(
      @Nullable com.dortato.account.userviewmodel.ObservableString userViewModel);

  public abstract void bindMainViewModel(@Nullable ViewClickListener mainViewModel);

  public abstract void bindSettingsViewModel(@Nullable PhoneChangeViewModel settingsViewModel);
}
