/*
 * Holds the views of a form split into named sections. Gender, ethnicity, disability and date each
 * have a RelativeLayout, a ShadowView and a Spinner. Race and signature have a layout and a label,
 * the veteran section has a consent check box with its text, and a footer layout closes the form.
 * The constructor stores every view once after handing the root, binding component and local field
 * count to ViewDataBinding. One variable, an EEOViewModel, is supplied afterwards through
 * bindEeoViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.loopeer.shadow.ShadowView;
import com.dortato.staffing.recruitment.viewmodels.EEOViewModel;
import com.dortato.utils.fonts.FontMediumCheckBox;
import com.dortato.utils.fonts.FontMediumText;

public abstract class EeoFormBinding extends ViewDataBinding {
  /**
   * EEOViewModel slot. This class never assigns it, so it stays null until a subclass does.
   */
  protected EEOViewModel mEeoViewModel;

  @NonNull
  public final FontMediumText headerText;

  @NonNull
  public final RelativeLayout genderLayout;

  @NonNull
  public final ShadowView genderShadow;

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final RelativeLayout raceLayout;

  @NonNull
  public final FontMediumText raceLabel;

  @NonNull
  public final RelativeLayout ethnicityLayout;

  @NonNull
  public final ShadowView ethnicityShadow;

  @NonNull
  public final Spinner ethnicitySpinner;

  @NonNull
  public final RelativeLayout veteranLayout;

  /**
   * The only check box in the form; its companion text view is consentText, kept as a separate
   * field.
   */
  @NonNull
  public final FontMediumCheckBox consentCheckBox;

  @NonNull
  public final FontMediumText consentText;

  @NonNull
  public final RelativeLayout disabilityLayout;

  @NonNull
  public final ShadowView disabilityShadow;

  @NonNull
  public final Spinner disabilitySpinner;

  @NonNull
  public final RelativeLayout signatureLayout;

  @NonNull
  public final FontMediumText signatureLabel;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final ShadowView dateShadow;

  @NonNull
  public final Spinner dateSpinner;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * Four Spinner and four ShadowView parameters sit among the layouts. A misordered call still
   * compiles and silently crosses sections, so pass arguments in the listed order.
   */
  protected EeoFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontMediumText headerText, RelativeLayout genderLayout, ShadowView genderShadow,
      Spinner genderSpinner, RelativeLayout raceLayout, FontMediumText raceLabel,
      RelativeLayout ethnicityLayout, ShadowView ethnicityShadow, Spinner ethnicitySpinner,
      RelativeLayout veteranLayout, FontMediumCheckBox consentCheckBox, FontMediumText consentText,
      RelativeLayout disabilityLayout, ShadowView disabilityShadow, Spinner disabilitySpinner,
      RelativeLayout signatureLayout, FontMediumText signatureLabel, RelativeLayout dateLayout,
      ShadowView dateShadow, Spinner dateSpinner, RelativeLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.genderLayout = genderLayout;
    this.genderShadow = genderShadow;
    this.genderSpinner = genderSpinner;
    this.raceLayout = raceLayout;
    this.raceLabel = raceLabel;
    this.ethnicityLayout = ethnicityLayout;
    this.ethnicityShadow = ethnicityShadow;
    this.ethnicitySpinner = ethnicitySpinner;
    this.veteranLayout = veteranLayout;
    this.consentCheckBox = consentCheckBox;
    this.consentText = consentText;
    this.disabilityLayout = disabilityLayout;
    this.disabilityShadow = disabilityShadow;
    this.disabilitySpinner = disabilitySpinner;
    this.signatureLayout = signatureLayout;
    this.signatureLabel = signatureLabel;
    this.dateLayout = dateLayout;
    this.dateShadow = dateShadow;
    this.dateSpinner = dateSpinner;
    this.footerLayout = footerLayout;
  }

  /**
   * Null is allowed by the signature; what binding does with the view model is left to the
   * implementing subclass.
   */
  public abstract void bindEeoViewModel(@Nullable EEOViewModel eeoViewModel);
}
