/*
 * Holds the views of a work history screen: a root layout, nested scroll container, card, header
 * text, an enable switch, a radio group with two radio buttons, a recycler view of records and an
 * emptyText label. A subclass supplies all of them once through the constructor. setViewModel
 * hands over the work history view model that the protected field is declared to hold.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontMediumText;

public abstract class WorkHistoryBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final SwitchCompat enableSwitch;
    @NonNull
    public final AppCompatRadioButton firstRadio;
    @NonNull
    public final AppCompatRadioButton secondRadio;
    /**
     * Both radio buttons are stored apart from their group, so code can either query the group's
     * checked id or check each button directly.
     */
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recordList;
    @NonNull
    public final FontMediumText emptyText;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final CardView cardContainer;
    // variables
    protected com.dortato.staffing.recruitment.viewmodels.WorkHistoryViewModel workHistoryViewModel;

    /**
     * Parameter order differs from field order, and firstRadio and secondRadio share a type, so
     * swapping them compiles; pass views by parameter name.
     */
    protected WorkHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerText, CardView cardContainer, SwitchCompat enableSwitch, FontMediumText emptyText, RelativeLayout rootLayout, NestedScrollView scrollContainer, AppCompatRadioButton firstRadio, RadioGroup radioGroup, AppCompatRadioButton secondRadio, androidx.recyclerview.widget.RecyclerView recordList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.scrollContainer = scrollContainer;
        this.enableSwitch = enableSwitch;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;
        this.recordList = recordList;
        this.emptyText = emptyText;
        this.headerText = headerText;
        this.cardContainer = cardContainer;
    }
    /**
     * Accepts null; the implementing subclass decides how the list and switch respond to a new or
     * cleared view model.
     */
    public abstract void setViewModel(@Nullable com.dortato.staffing.recruitment.viewmodels.WorkHistoryViewModel ViewModel);
}
