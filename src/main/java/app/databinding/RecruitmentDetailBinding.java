/*
 * Exposes the views of a recruitment form layout as typed fields for Android data binding. The
 * layout has text inputs with their labels and containers, a gender radio group, a country
 * spinner, shadowed cards, and submit and cancel rows. Callers reach a view by reading the public
 * final fields directly. A concrete subclass implements setViewModel to attach a
 * WorkExperienceViewModel, which this class only keeps in a protected field. The constructor is
 * the one place the view fields get their values, so every reference stays fixed for the binding's
 * lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.loopeer.shadow.ShadowView;
import com.dortato.staffing.recruitment.viewmodels.WorkExperienceViewModel;
import com.dortato.utils.fonts.FontMediumEditText;
import com.dortato.utils.fonts.FontMediumText;

/**
 * Abstract, so an instance can only come from a subclass that calls the constructor with every
 * view and implements setViewModel.
 */
public abstract class RecruitmentDetailBinding extends ViewDataBinding {

    @NonNull
    public final FontMediumEditText firstNameInput;

    @NonNull
    public final FontMediumText firstNameLabel;

    @NonNull
    public final RelativeLayout firstNameLayout;

    @NonNull
    public final ShadowView firstNameCard;

    @NonNull
    public final ImageButton clearButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final FontMediumEditText lastNameInput;

    @NonNull
    public final FontMediumText lastNameLabel;

    @NonNull
    public final RelativeLayout lastNameLayout;

    @NonNull
    public final FontMediumEditText emailInput;

    @NonNull
    public final FontMediumText emailLabel;

    @NonNull
    public final RelativeLayout emailLayout;

    @NonNull
    public final ShadowView emailCard;

    @NonNull
    public final RelativeLayout phoneLayout;

    @NonNull
    public final FontMediumText phoneLabel;

    @NonNull
    public final FontMediumText phoneHint;

    @NonNull
    public final RelativeLayout addressLayout;

    @NonNull
    public final FontMediumText addressLabel;

    @NonNull
    public final FontMediumEditText addressInput;

    @NonNull
    public final FontMediumText cityLabel;

    @NonNull
    public final RelativeLayout cityLayout;

    @NonNull
    public final FontMediumEditText cityInput;

    @NonNull
    public final RelativeLayout zipLayout;

    @NonNull
    public final ShadowView zipCard;

    @NonNull
    public final FontMediumText zipLabel;

    @NonNull
    public final FontMediumEditText zipInput;

    @NonNull
    public final FontMediumText stateLabel;

    @NonNull
    public final RelativeLayout stateLayout;

    /**
     * The two radio buttons are held separately from their group, so code can check or read one of
     * them directly. genderGroup gives access to the group as a whole, such as its checked button
     * id.
     */
    @NonNull
    public final AppCompatRadioButton maleRadio;

    @NonNull
    public final RadioGroup genderGroup;

    @NonNull
    public final AppCompatRadioButton femaleRadio;

    @NonNull
    public final FontMediumEditText notesInput;

    @NonNull
    public final FontMediumText notesLabel;

    @NonNull
    public final RelativeLayout notesLayout;

    @NonNull
    public final ShadowView notesCard;

    @NonNull
    public final ShadowView photoCard;

    @NonNull
    public final ShadowView resumeCard;

    @NonNull
    public final ShadowView coverCard;

    @NonNull
    public final FontMediumText footerLabel;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final FontMediumText submitLabel;

    @NonNull
    public final FontMediumText cancelLabel;

    @NonNull
    public final RelativeLayout submitLayout;

    /**
     * This is the only Spinner among the fields. Its items and selection are not set in this
     * class.
     */
    @NonNull
    public final Spinner countrySpinner;

    @NonNull
    public final RelativeLayout countryLayout;

    /**
     * Starts null, and nothing in this class writes it. setViewModel accepts null, so any read
     * must handle a missing model.
     */
    protected WorkExperienceViewModel viewModel;

    /**
     * Parameters follow the order of the field declarations, and each one is copied into the field
     * of the same name. If a caller swaps two arguments of the same type, such as two
     * FontMediumEditText views, the code still compiles but wires the wrong view to the field.
     */
    protected RecruitmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FontMediumEditText firstNameInput, FontMediumText firstNameLabel, RelativeLayout firstNameLayout, ShadowView firstNameCard, ImageButton clearButton, ImageView icon, FontMediumEditText lastNameInput, FontMediumText lastNameLabel, RelativeLayout lastNameLayout, FontMediumEditText emailInput, FontMediumText emailLabel, RelativeLayout emailLayout, ShadowView emailCard, RelativeLayout phoneLayout, FontMediumText phoneLabel, FontMediumText phoneHint, RelativeLayout addressLayout, FontMediumText addressLabel, FontMediumEditText addressInput, FontMediumText cityLabel, RelativeLayout cityLayout, FontMediumEditText cityInput, RelativeLayout zipLayout, ShadowView zipCard, FontMediumText zipLabel, FontMediumEditText zipInput, FontMediumText stateLabel, RelativeLayout stateLayout, AppCompatRadioButton maleRadio, RadioGroup genderGroup, AppCompatRadioButton femaleRadio, FontMediumEditText notesInput, FontMediumText notesLabel, RelativeLayout notesLayout, ShadowView notesCard, ShadowView photoCard, ShadowView resumeCard, ShadowView coverCard, FontMediumText footerLabel, RelativeLayout footerLayout, FontMediumText submitLabel, FontMediumText cancelLabel, RelativeLayout submitLayout, Spinner countrySpinner, RelativeLayout countryLayout) {
        // As Java requires, the ViewDataBinding constructor runs first. It receives the binding
        // component, the root view and the count of observed local fields, and only then are the
        // view fields assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstNameInput = firstNameInput;
        this.firstNameLabel = firstNameLabel;
        this.firstNameLayout = firstNameLayout;
        this.firstNameCard = firstNameCard;
        this.clearButton = clearButton;
        this.icon = icon;
        this.lastNameInput = lastNameInput;
        this.lastNameLabel = lastNameLabel;
        this.lastNameLayout = lastNameLayout;
        this.emailInput = emailInput;
        this.emailLabel = emailLabel;
        this.emailLayout = emailLayout;
        this.emailCard = emailCard;
        this.phoneLayout = phoneLayout;
        this.phoneLabel = phoneLabel;
        this.phoneHint = phoneHint;
        this.addressLayout = addressLayout;
        this.addressLabel = addressLabel;
        this.addressInput = addressInput;
        this.cityLabel = cityLabel;
        this.cityLayout = cityLayout;
        this.cityInput = cityInput;
        this.zipLayout = zipLayout;
        this.zipCard = zipCard;
        this.zipLabel = zipLabel;
        this.zipInput = zipInput;
        this.stateLabel = stateLabel;
        this.stateLayout = stateLayout;
        this.maleRadio = maleRadio;
        this.genderGroup = genderGroup;
        this.femaleRadio = femaleRadio;
        this.notesInput = notesInput;
        this.notesLabel = notesLabel;
        this.notesLayout = notesLayout;
        this.notesCard = notesCard;
        this.photoCard = photoCard;
        this.resumeCard = resumeCard;
        this.coverCard = coverCard;
        this.footerLabel = footerLabel;
        this.footerLayout = footerLayout;
        this.submitLabel = submitLabel;
        this.cancelLabel = cancelLabel;
        this.submitLayout = submitLayout;
        this.countrySpinner = countrySpinner;
        this.countryLayout = countryLayout;
    }

    /**
     * Has no body here. The implementing subclass decides how the model is stored in viewModel and
     * applied to the views, and a null argument is allowed.
     */
    public abstract void setViewModel(@Nullable WorkExperienceViewModel viewModel);

}
