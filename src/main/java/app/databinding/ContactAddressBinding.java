/*
 * Keeps a direct, final reference to every view of a contact and address form, so code can reach
 * the first name, last name, city, state, zip and phone fields, the country and state spinners,
 * the save controls and the decorative shadow views without searching the view tree. A concrete
 * subclass passes all views into the protected constructor, which stores each one once, and
 * nothing here reassigns them afterwards. Two abstract setters are how a view model and a click
 * listener are handed to the binding, and the two protected variable fields are declared to hold
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumEditText;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.MaskedEditText;

import viewmodel.ViewClickListener;

public abstract class ContactAddressBinding extends ViewDataBinding {

    @NonNull
    public final FontMediumText cityLabel;
    @NonNull
    public final FontMediumEditText cityInput;
    @NonNull
    public final ScrollView formScroll;
    @NonNull
    public final FrameLayout addressFrame;
    @NonNull
    public final RelativeLayout cityContainer;
    @NonNull
    public final ImageView phoneIcon;
    @NonNull
    public final FontMediumText firstNameLabel;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final RelativeLayout firstNameContainer;
    @NonNull
    public final FontMediumText zipLabel;
    @NonNull
    public final FontMediumText lastNameLabel;
    @NonNull
    public final FontRegularText countryHint;
    /**
     * State appears twice in this form, as stateSpinner and the free-text stateInput, while
     * country has only this spinner plus three plain text views (countryText, countryValue and
     * countryHint).
     */
    @NonNull
    public final Spinner countrySpinner;
    @NonNull
    public final RelativeLayout zipContainer;
    @NonNull
    public final FontMediumEditText stateInput;
    /**
     * The eight shadow views are declared in scattered order, but the constructor takes them as
     * top, card, then first through sixth, so match arguments by parameter name rather than by
     * field position.
     */
    @NonNull
    public final com.loopeer.shadow.ShadowView shadowFourth;
    @NonNull
    public final FontRegularText countryValue;
    @NonNull
    public final com.loopeer.shadow.ShadowView shadowFifth;
    @NonNull
    public final com.loopeer.shadow.ShadowView shadowSixth;
    @NonNull
    public final com.loopeer.shadow.ShadowView shadowThird;
    @NonNull
    public final com.loopeer.shadow.ShadowView shadowCard;
    @NonNull
    public final com.loopeer.shadow.ShadowView shadowTop;
    @NonNull
    public final RelativeLayout lastNameContainer;
    @NonNull
    public final FontMediumText phoneLabel;
    @NonNull
    public final FontRegularText countryText;
    @NonNull
    public final FontMediumText saveLabel;
    @NonNull
    public final RelativeLayout typeContainer;
    @NonNull
    public final FontMediumEditText firstNameInput;
    @NonNull
    public final RelativeLayout saveContainer;
    @NonNull
    public final Spinner stateSpinner;
    /**
     * Zip and phone are the only MaskedEditText fields; every other typed field (first name, last
     * name, city, state) is a FontMediumEditText.
     */
    @NonNull
    public final MaskedEditText zipInput;
    @NonNull
    public final FontMediumButton saveButton;
    @NonNull
    public final RelativeLayout phoneContainer;
    @NonNull
    public final FontMediumText typeLabel;
    @NonNull
    public final RelativeLayout stateContainer;
    @NonNull
    public final MaskedEditText phoneInput;
    @NonNull
    public final FontMediumText stateLabel;
    @NonNull
    public final FontMediumButton firstNameButton;
    @NonNull
    public final FontMediumEditText lastNameInput;
    @NonNull
    public final com.loopeer.shadow.ShadowView shadowSecond;
    @NonNull
    public final com.loopeer.shadow.ShadowView shadowFirst;
    // variables
    protected com.dortato.staffing.recruitment.viewmodels.ContactAddressViewModel contactViewModel;
    /**
     * Like the view model field above it, this is null until assigned, and this class itself never
     * reads or writes it.
     */
    protected ViewClickListener eventHandler;

    /**
     * Several parameters share a type, with eight ShadowView, eight RelativeLayout and eight
     * FontMediumText parameters, so the compiler cannot catch two of them swapped; a caller must
     * pass views in exactly this order, which differs from the field declarations.
     */
    protected ContactAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, FontMediumEditText firstNameInput, FontMediumText firstNameLabel, RelativeLayout firstNameContainer, FontMediumButton firstNameButton, FontMediumEditText lastNameInput, RelativeLayout lastNameContainer, FontMediumText lastNameLabel, FrameLayout addressFrame, FontMediumEditText cityInput, RelativeLayout cityContainer, FontMediumText cityLabel, FontMediumEditText stateInput, RelativeLayout stateContainer, FontMediumText stateLabel, ScrollView formScroll, MaskedEditText zipInput, FontMediumText zipLabel, RelativeLayout zipContainer, FontMediumButton saveButton, FontMediumText saveLabel, RelativeLayout saveContainer, ImageView phoneIcon, MaskedEditText phoneInput, FontMediumText phoneLabel, RelativeLayout phoneContainer, com.loopeer.shadow.ShadowView shadowTop, com.loopeer.shadow.ShadowView shadowCard, com.loopeer.shadow.ShadowView shadowFirst, com.loopeer.shadow.ShadowView shadowSecond, com.loopeer.shadow.ShadowView shadowThird, com.loopeer.shadow.ShadowView shadowFourth, com.loopeer.shadow.ShadowView shadowFifth, com.loopeer.shadow.ShadowView shadowSixth, Spinner countrySpinner, Spinner stateSpinner, FontRegularText countryText, FontRegularText countryValue, FontRegularText countryHint, FontMediumText typeLabel, RelativeLayout typeContainer) {
        // The local field count tells the data binding base class how many observable objects this
        // binding can track for change callbacks; the subclass chooses the number.
        super(_bindingComponent, _root, _localFieldCount);
        this.cityLabel = cityLabel;
        this.cityInput = cityInput;
        this.formScroll = formScroll;
        this.addressFrame = addressFrame;
        this.cityContainer = cityContainer;
        this.phoneIcon = phoneIcon;
        this.firstNameLabel = firstNameLabel;
        this.avatarImage = avatarImage;
        this.firstNameContainer = firstNameContainer;
        this.zipLabel = zipLabel;
        this.lastNameLabel = lastNameLabel;
        this.countryHint = countryHint;
        this.countrySpinner = countrySpinner;
        this.zipContainer = zipContainer;
        this.stateInput = stateInput;
        this.shadowFourth = shadowFourth;
        this.countryValue = countryValue;
        this.shadowFifth = shadowFifth;
        this.shadowSixth = shadowSixth;
        this.shadowThird = shadowThird;
        this.shadowCard = shadowCard;
        this.shadowTop = shadowTop;
        this.lastNameContainer = lastNameContainer;
        this.phoneLabel = phoneLabel;
        this.countryText = countryText;
        this.saveLabel = saveLabel;
        this.typeContainer = typeContainer;
        this.firstNameInput = firstNameInput;
        this.saveContainer = saveContainer;
        this.stateSpinner = stateSpinner;
        this.zipInput = zipInput;
        this.saveButton = saveButton;
        this.phoneContainer = phoneContainer;
        this.typeLabel = typeLabel;
        this.stateContainer = stateContainer;
        this.phoneInput = phoneInput;
        this.stateLabel = stateLabel;
        this.firstNameButton = firstNameButton;
        this.lastNameInput = lastNameInput;
        this.shadowSecond = shadowSecond;
        this.shadowFirst = shadowFirst;
    }
    /**
     * Takes null, so a caller can detach the view model; how the views respond to the new value is
     * up to the implementing subclass.
     */
    public abstract void setViewModel(@Nullable com.dortato.staffing.recruitment.viewmodels.ContactAddressViewModel ViewModel);
    /**
     * Also nullable; the implementing subclass decides what a null listener means for the views.
     */
    public abstract void setEventHandler(@Nullable ViewClickListener EventHandler);
}
