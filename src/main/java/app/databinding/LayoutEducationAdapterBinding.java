/*
 * Abstract data binding for an education entry form. It holds final references to the form's
 * views: inputs with their labels, layouts and shadow cards, two spinners, a yes/no radio group,
 * buttons, dividers and footer and submit rows. It also holds a nullable EducationItemViewModel. A
 * subclass maps the inflated views, passes them to the constructor in its parameter order and
 * implements setViewModel to bind model values. Views are assigned once and never replaced, so
 * callers may keep references to them.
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
import com.dortato.staffing.recruitment.viewmodels.EducationItemViewModel;
import com.dortato.utils.fonts.FontMediumEditText;
import com.dortato.utils.fonts.FontMediumText;

public abstract class LayoutEducationAdapterBinding extends ViewDataBinding {

    @NonNull
    public final FontMediumEditText nameInput;

    @NonNull
    public final RelativeLayout nameLayout;

    @NonNull
    public final ShadowView nameCard;

    @NonNull
    public final FontMediumText nameLabel;

    @NonNull
    public final FontMediumEditText emailInput;

    @NonNull
    public final FontMediumText emailLabel;

    @NonNull
    public final RelativeLayout emailLayout;

    @NonNull
    public final ShadowView emailCard;

    @NonNull
    public final ImageButton clearButton;

    @NonNull
    public final ImageButton searchButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final FontMediumEditText phoneInput;

    @NonNull
    public final RelativeLayout phoneLayout;

    @NonNull
    public final ShadowView phoneCard;

    @NonNull
    public final FontMediumText phoneLabel;

    @NonNull
    public final RelativeLayout addressLayout;

    @NonNull
    public final FontMediumText addressLabel;

    @NonNull
    public final ShadowView addressCard;

    @NonNull
    public final FontMediumText statusLabel;

    /**
     * A Spinner shows items from an adapter rather than bound text, so statusSpinner and
     * countrySpinner show no choices until someone sets an adapter on them.
     */
    @NonNull
    public final Spinner statusSpinner;

    @NonNull
    public final RelativeLayout statusLayout;

    @NonNull
    public final FontMediumText sourceLabel;

    @NonNull
    public final RelativeLayout sourceLayout;

    @NonNull
    public final FontMediumText dateLabel;

    @NonNull
    public final RelativeLayout dateLayout;

    @NonNull
    public final ShadowView dateCard;

    @NonNull
    public final FontMediumEditText dateInput;

    @NonNull
    public final FontMediumText notesLabel;

    /**
     * divider and bottomDivider are plain Views, so only generic properties such as visibility or
     * background apply to them.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View bottomDivider;

    /**
     * RadioGroup keeps single selection only among its own child buttons. The yes/no choice stays
     * exclusive only while both radios sit inside choiceGroup in the layout.
     */
    @NonNull
    public final AppCompatRadioButton yesRadio;

    @NonNull
    public final RadioGroup choiceGroup;

    @NonNull
    public final AppCompatRadioButton noRadio;

    @NonNull
    public final FontMediumEditText notesInput;

    @NonNull
    public final RelativeLayout notesLayout;

    @NonNull
    public final FontMediumText notesHint;

    @NonNull
    public final ShadowView notesCard;

    @NonNull
    public final FontMediumText footerLabel;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final FontMediumText buttonLabel;

    @NonNull
    public final FontMediumText submitLabel;

    @NonNull
    public final RelativeLayout submitLayout;

    @NonNull
    public final Spinner countrySpinner;

    @NonNull
    public final RelativeLayout countryLayout;

    /**
     * Read by the subclass's binding code. It may hold null, since setViewModel accepts null.
     */
    protected EducationItemViewModel viewModel;

    /**
     * Each argument is stored into the field of the same name, so a subclass must pass views in
     * exactly this order. A shifted argument would put a view in the wrong field or fail the
     * subclass's cast. _localFieldCount goes to ViewDataBinding as the number of observable slots
     * the subclass registers.
     */
    protected LayoutEducationAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, FontMediumEditText nameInput, RelativeLayout nameLayout, ShadowView nameCard, FontMediumText nameLabel, FontMediumEditText emailInput, FontMediumText emailLabel, RelativeLayout emailLayout, ShadowView emailCard, ImageButton clearButton, ImageButton  searchButton , ImageView icon, FontMediumEditText phoneInput, RelativeLayout phoneLayout, ShadowView phoneCard, FontMediumText phoneLabel, RelativeLayout addressLayout, FontMediumText addressLabel, ShadowView addressCard, FontMediumText statusLabel, Spinner statusSpinner, RelativeLayout statusLayout, FontMediumText sourceLabel, RelativeLayout sourceLayout, FontMediumText dateLabel, RelativeLayout dateLayout, ShadowView dateCard, FontMediumEditText dateInput, FontMediumText notesLabel, View divider, View bottomDivider, AppCompatRadioButton yesRadio, RadioGroup choiceGroup, AppCompatRadioButton noRadio, FontMediumEditText notesInput, RelativeLayout notesLayout, FontMediumText notesHint, ShadowView notesCard, FontMediumText footerLabel, RelativeLayout footerLayout, FontMediumText buttonLabel, FontMediumText submitLabel, RelativeLayout submitLayout, Spinner countrySpinner, RelativeLayout countryLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.nameCard = nameCard;
        this.nameLabel = nameLabel;
        this.emailInput = emailInput;
        this.emailLabel = emailLabel;
        this.emailLayout = emailLayout;
        this.emailCard = emailCard;
        this.clearButton = clearButton;
        this.searchButton = searchButton;
        this.icon = icon;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.phoneCard = phoneCard;
        this.phoneLabel = phoneLabel;
        this.addressLayout = addressLayout;
        this.addressLabel = addressLabel;
        this.addressCard = addressCard;
        this.statusLabel = statusLabel;
        this.statusSpinner = statusSpinner;
        this.statusLayout = statusLayout;
        this.sourceLabel = sourceLabel;
        this.sourceLayout = sourceLayout;
        this.dateLabel = dateLabel;
        this.dateLayout = dateLayout;
        this.dateCard = dateCard;
        this.dateInput = dateInput;
        this.notesLabel = notesLabel;
        this.divider = divider;
        this.bottomDivider = bottomDivider;
        this.yesRadio = yesRadio;
        this.choiceGroup = choiceGroup;
        this.noRadio = noRadio;
        this.notesInput = notesInput;
        this.notesLayout = notesLayout;
        this.notesHint = notesHint;
        this.notesCard = notesCard;
        this.footerLabel = footerLabel;
        this.footerLayout = footerLayout;
        this.buttonLabel = buttonLabel;
        this.submitLabel = submitLabel;
        this.submitLayout = submitLayout;
        this.countrySpinner = countrySpinner;
        this.countryLayout = countryLayout;
    }

    public abstract void setViewModel(@Nullable EducationItemViewModel viewModel);

}
