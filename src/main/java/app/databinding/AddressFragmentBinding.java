package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.loopeer.shadow.ShadowView;
import com.dortato.staffing.recruitment.viewmodels.AddressViewModel;
import com.dortato.utils.CustomScrollView;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumEditText;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.spinner.CustomSpinner;
import viewmodel.ViewClickListener;

/**
 * Holds fixed references to the address form's views plus two bindable variables. Every view field
 * is final and set once in the constructor, so the set of views can't change afterwards. Only
 * addressViewModel and sessionViewModel can be changed, through the abstract setters.
 */
public abstract class AddressFragmentBinding extends ViewDataBinding {
    public final LinearLayout addressLayout;

    public final com.dortato.utils.fonts.FontMediumEditText streetInput;

    public final com.dortato.utils.fonts.FontMediumText streetLabel;

    public final com.dortato.utils.fonts.FontMediumEditText cityInput;

    public final com.dortato.utils.fonts.FontMediumText cityLabel;

    public final com.dortato.utils.fonts.FontMediumText stateLabel;

    public final RelativeLayout stateLayout;

    public final com.dortato.utils.fonts.FontMediumText stateValue;

    /**
     * Two scroll containers are held: this plain ScrollView and scrollView, a CustomScrollView.
     * Code that scrolls or measures must pick the field it means, since the two are different
     * views.
     */
    public final ScrollView outerScrollView;

    public final RelativeLayout headerLayout;

    public final ShadowView headerShadow;

    public final RelativeLayout countryLayout;

    public final ShadowView countryShadow;

    public final RelativeLayout regionLayout;

    public final ShadowView regionShadow;

    public final ShadowView streetShadow;

    public final ShadowView cityShadow;

    public final ShadowView stateShadow;

    public final RelativeLayout zipCodeLayout;

    public final ShadowView zipCodeShadow;

    public final RelativeLayout phoneLayout;

    public final ShadowView phoneShadow;

    public final RelativeLayout emailLayout;

    public final RelativeLayout nameLayout;

    public final LinearLayout buttonsLayout;

    public final com.dortato.utils.fonts.FontMediumText saveLabel;

    public final com.dortato.utils.fonts.FontMediumEditText saveInput;

    public final com.dortato.utils.fonts.FontMediumText cancelLabel;

    public final RelativeLayout cancelLayout;

    public final com.dortato.utils.fonts.FontMediumButton saveButton;

    /**
     * spinner and footerSpinner are both CustomSpinner, so a type check can't tell them apart;
     * refer to them by field.
     */
    public final CustomSpinner spinner;

    public final LinearLayout spinnerLayout;

    public final com.dortato.utils.fonts.FontMediumEditText regionInput;

    public final com.dortato.utils.fonts.FontMediumText regionLabel;

    public final com.dortato.utils.fonts.FontMediumEditText postalInput;

    public final com.dortato.utils.fonts.FontMediumText postalLabel;

    public final RelativeLayout postalLayout;

    public final com.dortato.utils.fonts.FontRegularText helpText;

    public final ShadowView helpShadow;

    public final RelativeLayout helpLayout;

    public final ShadowView submitShadow;

    public final RelativeLayout submitLayout;

    public final ShadowView nextShadow;

    public final RelativeLayout nextLayout;

    public final ShadowView previousShadow;

    public final RelativeLayout previousLayout;

    public final ShadowView doneShadow;

    public final RelativeLayout doneLayout;

    public final com.dortato.utils.fonts.FontMediumText titleText;

    public final com.dortato.utils.fonts.FontMediumText subtitleText;

    public final ImageView iconView;

    public final com.dortato.utils.fonts.FontMediumEditText notesInput;

    public final com.dortato.utils.fonts.FontMediumButton continueButton;

    public final com.dortato.utils.fonts.FontMediumText continueLabel;

    public final CustomSpinner footerSpinner;

    public final LinearLayout footerLayout;

    public final com.dortato.utils.fonts.FontMediumEditText addressInput;

    public final com.dortato.utils.fonts.FontMediumText addressLabel;

    public final com.dortato.utils.fonts.FontMediumEditText unitInput;

    public final com.dortato.utils.fonts.FontMediumText unitLabel;

    /**
     * The constructor never assigns addressViewModel or sessionViewModel, so both are null until
     * their setters run. Anything reading them before then must handle null.
     */
    protected AddressViewModel addressViewModel;

    /**
     * Declared as a ViewClickListener, so any implementation of that listener can be bound here.
     */
    protected ViewClickListener sessionViewModel;

    public final CustomScrollView scrollView;

    public final com.dortato.utils.fonts.FontMediumText zipLabel;

    public final RelativeLayout zipLayout;

    public final com.dortato.utils.fonts.FontMediumText zipValue;

    public final ImageButton backButton;

    /**
     * Parameters come in a different order from the field declarations; scrollView and backButton,
     * for example, come early. Many share a type: 13 ShadowView, 16 RelativeLayout, and a long run
     * of FontMediumText and FontMediumEditText. Swapping two arguments of the same type still
     * compiles but binds a field to the wrong view, so callers must match this list by position.
     */
    protected AddressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout addressLayout, FontMediumEditText streetInput,
                                     FontMediumText streetLabel, FontMediumEditText cityInput,
                                     FontMediumText cityLabel, FontMediumText stateLabel,
                                     RelativeLayout stateLayout, FontMediumText stateValue,
                                     CustomScrollView scrollView, FontMediumText zipLabel,
                                     RelativeLayout zipLayout, FontMediumText zipValue,
                                     ScrollView outerScrollView, ImageButton backButton,
                                     RelativeLayout headerLayout, ShadowView headerShadow,
                                     RelativeLayout countryLayout, ShadowView countryShadow,
                                     RelativeLayout regionLayout, ShadowView regionShadow,
                                     ShadowView streetShadow, ShadowView cityShadow, ShadowView stateShadow,
                                     RelativeLayout zipCodeLayout, ShadowView zipCodeShadow,
                                     RelativeLayout phoneLayout, ShadowView phoneShadow,
                                     RelativeLayout emailLayout, RelativeLayout nameLayout,
                                     LinearLayout buttonsLayout, FontMediumText saveLabel,
                                     FontMediumEditText saveInput, FontMediumText cancelLabel,
                                     RelativeLayout cancelLayout, FontMediumButton saveButton,
                                     CustomSpinner spinner, LinearLayout spinnerLayout,
                                     FontMediumEditText regionInput, FontMediumText regionLabel,
                                     FontMediumEditText postalInput, FontMediumText postalLabel,
                                     RelativeLayout postalLayout, FontRegularText helpText,
                                     ShadowView helpShadow, RelativeLayout helpLayout, ShadowView submitShadow,
                                     RelativeLayout submitLayout, ShadowView nextShadow, RelativeLayout nextLayout,
                                     ShadowView previousShadow, RelativeLayout previousLayout,
                                     ShadowView doneShadow, RelativeLayout doneLayout,
                                     FontMediumText titleText, FontMediumText subtitleText,
                                     ImageView iconView, FontMediumEditText notesInput,
                                     FontMediumButton continueButton, FontMediumText continueLabel,
                                     CustomSpinner footerSpinner, LinearLayout footerLayout,
                                     FontMediumEditText addressInput, FontMediumText addressLabel,
                                     FontMediumEditText unitInput, FontMediumText unitLabel) {
        // Java requires the super call first. The binding component, root view and local field
        // count go to ViewDataBinding unchanged, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);

        // Assignments follow the parameter list, not the declaration order. Each final field must
        // be assigned exactly once in this constructor or the class won't compile.
        this.addressLayout = addressLayout;
        this.streetInput = streetInput;
        this.streetLabel = streetLabel;
        this.cityInput = cityInput;
        this.cityLabel = cityLabel;
        this.stateLabel = stateLabel;
        this.stateLayout = stateLayout;
        this.stateValue = stateValue;
        this.scrollView = scrollView;
        this.zipLabel = zipLabel;
        this.zipLayout = zipLayout;
        this.zipValue = zipValue;
        this.outerScrollView = outerScrollView;
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.headerShadow = headerShadow;
        this.countryLayout = countryLayout;
        this.countryShadow = countryShadow;
        this.regionLayout = regionLayout;
        this.regionShadow = regionShadow;
        this.streetShadow = streetShadow;
        this.cityShadow = cityShadow;
        this.stateShadow = stateShadow;
        this.zipCodeLayout = zipCodeLayout;
        this.zipCodeShadow = zipCodeShadow;
        this.phoneLayout = phoneLayout;
        this.phoneShadow = phoneShadow;
        this.emailLayout = emailLayout;
        this.nameLayout = nameLayout;
        this.buttonsLayout = buttonsLayout;
        this.saveLabel = saveLabel;
        this.saveInput = saveInput;
        this.cancelLabel = cancelLabel;
        this.cancelLayout = cancelLayout;
        this.saveButton = saveButton;
        this.spinner = spinner;
        this.spinnerLayout = spinnerLayout;
        this.regionInput = regionInput;
        this.regionLabel = regionLabel;
        this.postalInput = postalInput;
        this.postalLabel = postalLabel;
        this.postalLayout = postalLayout;
        this.helpText = helpText;
        this.helpShadow = helpShadow;
        this.helpLayout = helpLayout;
        this.submitShadow = submitShadow;
        this.submitLayout = submitLayout;
        this.nextShadow = nextShadow;
        this.nextLayout = nextLayout;
        this.previousShadow = previousShadow;
        this.previousLayout = previousLayout;
        this.doneShadow = doneShadow;
        this.doneLayout = doneLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.notesInput = notesInput;
        this.continueButton = continueButton;
        this.continueLabel = continueLabel;
        this.footerSpinner = footerSpinner;
        this.footerLayout = footerLayout;
        this.addressInput = addressInput;
        this.addressLabel = addressLabel;
        this.unitInput = unitInput;
        this.unitLabel = unitLabel;
    }

    /**
     * Abstract, so the concrete binding decides how the value is stored and when views refresh.
     * The signature itself doesn't reject null.
     */
    public abstract void setAddressViewModel(com.dortato.staffing.recruitment.viewmodels.AddressViewModel addressViewModel);

    /**
     * Same contract as setAddressViewModel: implemented by the concrete binding, and null isn't
     * excluded by the signature.
     */
    public abstract void setSessionViewModel(viewmodel.ViewClickListener sessionViewModel);

}
