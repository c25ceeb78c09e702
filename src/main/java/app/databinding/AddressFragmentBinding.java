/*
 * Declares the abstract data-binding class for an address form split into mail* and ship* groups
 * of fields. It keeps final references to every view in the form: labels, edit fields,
 * ShadowViews, RelativeLayout containers, two state spinners, buttons and two scroll views. It
 * also has two protected variable slots. The one constructor hands the binding component, root
 * view and local field count to ViewDataBinding, then stores each view it is given. The
 * AddressViewModel and ViewClickListener variables are not constructor arguments; they arrive
 * later through the two abstract setters, and a concrete subclass defines how those setters store
 * and apply them.
 */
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
 * Abstract, so instances come from a concrete subclass. Any code holding the binding can read the
 * public final view fields, but none can be reassigned after the constructor returns.
 */
public abstract class AddressFragmentBinding extends ViewDataBinding {
    public final LinearLayout addressLayout;

    /**
     * Most address parts in both groups have four fields: an edit field, a label, a ShadowView and
     * a RelativeLayout container. The mail state part has only a label and a spinner. The ship
     * address-2 part has no label field, and the ship state part has only its spinner and
     * container. Code that loops over parts must not assume all four fields exist.
     */
    public final com.dortato.utils.fonts.FontMediumEditText mailAddress2Edit;

    public final com.dortato.utils.fonts.FontMediumText mailAddress2Label;

    public final com.dortato.utils.fonts.FontMediumEditText mailCityEdit;

    public final com.dortato.utils.fonts.FontMediumText mailCityLabel;

    public final com.dortato.utils.fonts.FontMediumText stateLabel;

    public final RelativeLayout stateLayout;

    /**
     * latitudeView and longitudeView are FontMediumText views, so what they hold is display text
     * set on the view; the binding keeps no number for either.
     */
    public final com.dortato.utils.fonts.FontMediumText latitudeView;

    /**
     * The binding holds two scroll views: this platform ScrollView, and scrollView, a
     * CustomScrollView declared further down. They are different fields with different types, so
     * code that scrolls or reads a scroll position must pick the right one.
     */
    public final ScrollView outerScrollView;

    public final RelativeLayout headerLayout;

    public final ShadowView mailAddress2Shadow;

    public final RelativeLayout mailAddress2Container;

    public final ShadowView mailCityShadow;

    public final RelativeLayout mailCityContainer;

    public final ShadowView regionShadow;

    public final ShadowView streetShadow;

    public final ShadowView cityShadow;

    public final ShadowView stateShadow;

    public final RelativeLayout zipCodeLayout;

    public final ShadowView mailAddress1Shadow;

    public final RelativeLayout mailAddress1Container;

    public final ShadowView mailZipShadow;

    public final RelativeLayout mailZipContainer;

    public final RelativeLayout shipAddressSection;

    public final LinearLayout buttonsLayout;

    public final com.dortato.utils.fonts.FontMediumText saveLabel;

    public final com.dortato.utils.fonts.FontMediumEditText shipCityEdit;

    public final com.dortato.utils.fonts.FontMediumText cancelLabel;

    public final RelativeLayout cancelLayout;

    /**
     * saveButton and continueButton share the FontMediumButton type, and saveLabel and cancelLabel
     * share FontMediumText, so only the field name tells each pair apart.
     */
    public final com.dortato.utils.fonts.FontMediumButton saveButton;

    /**
     * shipStateSpinner and mailStateSpinner are both CustomSpinner, so a type check can't tell them apart;
     * refer to them by field.
     */
    public final CustomSpinner shipStateSpinner;

    public final LinearLayout spinnerLayout;

    public final com.dortato.utils.fonts.FontMediumEditText shipAddress1Edit;

    public final com.dortato.utils.fonts.FontMediumText shipZipLabel;

    public final com.dortato.utils.fonts.FontMediumEditText shipAddress2Edit;

    public final com.dortato.utils.fonts.FontMediumText shipCityLabel;

    public final RelativeLayout postalLayout;

    public final com.dortato.utils.fonts.FontRegularText helpText;

    public final ShadowView shipAddress2Shadow;

    public final RelativeLayout shipAddress2Container;

    public final ShadowView shipCityShadow;

    public final RelativeLayout shipCityContainer;

    public final ShadowView nextShadow;

    public final RelativeLayout shipStateContainer;

    public final ShadowView shipAddress1Shadow;

    public final RelativeLayout shipAddress1Container;

    public final ShadowView shipZipShadow;

    public final RelativeLayout shipZipContainer;

    public final com.dortato.utils.fonts.FontMediumText titleText;

    public final com.dortato.utils.fonts.FontMediumText shipAddress1Label;

    /**
     * This is an ImageView, not a CheckBox, so the view keeps no checked state of its own; whether
     * the box counts as ticked has to be tracked outside this view.
     */
    public final ImageView shippingSameAsHomeCheck;

    public final com.dortato.utils.fonts.FontMediumEditText shipZipEdit;

    public final com.dortato.utils.fonts.FontMediumButton continueButton;

    public final com.dortato.utils.fonts.FontMediumText mailStateLabel;

    public final CustomSpinner mailStateSpinner;

    public final LinearLayout footerLayout;

    public final com.dortato.utils.fonts.FontMediumEditText mailAddress1Edit;

    public final com.dortato.utils.fonts.FontMediumText mailAddress1Label;

    public final com.dortato.utils.fonts.FontMediumEditText mailZipEdit;

    public final com.dortato.utils.fonts.FontMediumText mailZipLabel;

    /**
     * The constructor never sets this, so it stays null until something assigns it.
     */
    protected AddressViewModel addressViewModel;

    /**
     * Typed as ViewClickListener despite the field name; the constructor leaves it null as well.
     */
    protected ViewClickListener sessionViewModel;

    public final CustomScrollView scrollView;

    public final com.dortato.utils.fonts.FontMediumText zipLabel;

    public final RelativeLayout zipLayout;

    public final com.dortato.utils.fonts.FontMediumText longitudeView;

    public final ImageButton backButton;

    /**
     * Parameter order differs from field declaration order. For example, scrollView is the ninth
     * view argument, right after latitudeView, while its field sits near the end of the class.
     * Many parameters share a type, so passing two same-typed views in swapped order still
     * compiles. mailAddress2Edit (second view argument) and mailCityEdit (fourth) are both
     * FontMediumEditText, and swapping them would make each field point at the other view.
     */
    protected AddressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout addressLayout, FontMediumEditText mailAddress2Edit,
                                     FontMediumText mailAddress2Label, FontMediumEditText mailCityEdit,
                                     FontMediumText mailCityLabel, FontMediumText stateLabel,
                                     RelativeLayout stateLayout, FontMediumText latitudeView,
                                     CustomScrollView scrollView, FontMediumText zipLabel,
                                     RelativeLayout zipLayout, FontMediumText longitudeView,
                                     ScrollView outerScrollView, ImageButton backButton,
                                     RelativeLayout headerLayout, ShadowView mailAddress2Shadow,
                                     RelativeLayout mailAddress2Container, ShadowView mailCityShadow,
                                     RelativeLayout mailCityContainer, ShadowView regionShadow,
                                     ShadowView streetShadow, ShadowView cityShadow, ShadowView stateShadow,
                                     RelativeLayout zipCodeLayout, ShadowView mailAddress1Shadow,
                                     RelativeLayout mailAddress1Container, ShadowView mailZipShadow,
                                     RelativeLayout mailZipContainer, RelativeLayout shipAddressSection,
                                     LinearLayout buttonsLayout, FontMediumText saveLabel,
                                     FontMediumEditText shipCityEdit, FontMediumText cancelLabel,
                                     RelativeLayout cancelLayout, FontMediumButton saveButton,
                                     CustomSpinner shipStateSpinner, LinearLayout spinnerLayout,
                                     FontMediumEditText shipAddress1Edit, FontMediumText shipZipLabel,
                                     FontMediumEditText shipAddress2Edit, FontMediumText shipCityLabel,
                                     RelativeLayout postalLayout, FontRegularText helpText,
                                     ShadowView shipAddress2Shadow, RelativeLayout shipAddress2Container, ShadowView shipCityShadow,
                                     RelativeLayout shipCityContainer, ShadowView nextShadow, RelativeLayout shipStateContainer,
                                     ShadowView shipAddress1Shadow, RelativeLayout shipAddress1Container,
                                     ShadowView shipZipShadow, RelativeLayout shipZipContainer,
                                     FontMediumText titleText, FontMediumText shipAddress1Label,
                                     ImageView shippingSameAsHomeCheck, FontMediumEditText shipZipEdit,
                                     FontMediumButton continueButton, FontMediumText mailStateLabel,
                                     CustomSpinner mailStateSpinner, LinearLayout footerLayout,
                                     FontMediumEditText mailAddress1Edit, FontMediumText mailAddress1Label,
                                     FontMediumEditText mailZipEdit, FontMediumText mailZipLabel) {
        // Must come first, as Java requires. The three base arguments go to ViewDataBinding
        // unchanged; it keeps the root view and uses the count for the local fields it observes.
        super(_bindingComponent, _root, _localFieldCount);

        // Each line copies one argument into the field of the same name. There is no null check,
        // so a null argument leaves that field null for the life of the binding.
        this.addressLayout = addressLayout;
        this.mailAddress2Edit = mailAddress2Edit;
        this.mailAddress2Label = mailAddress2Label;
        this.mailCityEdit = mailCityEdit;
        this.mailCityLabel = mailCityLabel;
        this.stateLabel = stateLabel;
        this.stateLayout = stateLayout;
        this.latitudeView = latitudeView;
        this.scrollView = scrollView;
        this.zipLabel = zipLabel;
        this.zipLayout = zipLayout;
        this.longitudeView = longitudeView;
        this.outerScrollView = outerScrollView;
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.mailAddress2Shadow = mailAddress2Shadow;
        this.mailAddress2Container = mailAddress2Container;
        this.mailCityShadow = mailCityShadow;
        this.mailCityContainer = mailCityContainer;
        this.regionShadow = regionShadow;
        this.streetShadow = streetShadow;
        this.cityShadow = cityShadow;
        this.stateShadow = stateShadow;
        this.zipCodeLayout = zipCodeLayout;
        this.mailAddress1Shadow = mailAddress1Shadow;
        this.mailAddress1Container = mailAddress1Container;
        this.mailZipShadow = mailZipShadow;
        this.mailZipContainer = mailZipContainer;
        this.shipAddressSection = shipAddressSection;
        this.buttonsLayout = buttonsLayout;
        this.saveLabel = saveLabel;
        this.shipCityEdit = shipCityEdit;
        this.cancelLabel = cancelLabel;
        this.cancelLayout = cancelLayout;
        this.saveButton = saveButton;
        this.shipStateSpinner = shipStateSpinner;
        this.spinnerLayout = spinnerLayout;
        this.shipAddress1Edit = shipAddress1Edit;
        this.shipZipLabel = shipZipLabel;
        this.shipAddress2Edit = shipAddress2Edit;
        this.shipCityLabel = shipCityLabel;
        this.postalLayout = postalLayout;
        this.helpText = helpText;
        this.shipAddress2Shadow = shipAddress2Shadow;
        this.shipAddress2Container = shipAddress2Container;
        this.shipCityShadow = shipCityShadow;
        this.shipCityContainer = shipCityContainer;
        this.nextShadow = nextShadow;
        this.shipStateContainer = shipStateContainer;
        this.shipAddress1Shadow = shipAddress1Shadow;
        this.shipAddress1Container = shipAddress1Container;
        this.shipZipShadow = shipZipShadow;
        this.shipZipContainer = shipZipContainer;
        this.titleText = titleText;
        this.shipAddress1Label = shipAddress1Label;
        this.shippingSameAsHomeCheck = shippingSameAsHomeCheck;
        this.shipZipEdit = shipZipEdit;
        this.continueButton = continueButton;
        this.mailStateLabel = mailStateLabel;
        this.mailStateSpinner = mailStateSpinner;
        this.footerLayout = footerLayout;
        this.mailAddress1Edit = mailAddress1Edit;
        this.mailAddress1Label = mailAddress1Label;
        this.mailZipEdit = mailZipEdit;
        this.mailZipLabel = mailZipLabel;
    }

    /**
     * Abstract: the concrete subclass decides whether and how the value reaches the protected
     * addressViewModel field and the views.
     */
    public abstract void setAddressViewModel(com.dortato.staffing.recruitment.viewmodels.AddressViewModel addressViewModel);

    /**
     * Takes a ViewClickListener for the field named sessionViewModel; as with the other setter,
     * its behaviour lives in the concrete subclass.
     */
    public abstract void setSessionViewModel(viewmodel.ViewClickListener sessionViewModel);

}
