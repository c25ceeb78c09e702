/*
 * Holds final references to every view of an opportunity details screen, grouped by what they
 * show: title and subtitle, a masked input, a calendar with start, end and clear controls, slot,
 * rate and shift details, notes and attachments, comments, distance and location, addresses,
 * skills, certifications, licenses and requirements. The protected constructor takes them all once
 * from a subclass, and the included shift card arrives as its own binding object. Two nullable
 * setters hand over the details view model and a click listener, which the protected variable
 * fields are declared to hold.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumEditText;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.MaskedEditText;

import viewmodel.ViewClickListener;

public abstract class OpportunityDetailsBinding extends ViewDataBinding {

    /**
     * Address views: a bold title, a recycler view of entries, and label, value and detail text,
     * plus a separate zip label and value further down.
     */
    @NonNull
    public final FontMediumText addressLabel;
    @NonNull
    public final FontRegularText addressDetail;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView addressList;
    @NonNull
    public final FontBoldText addressTitle;
    @NonNull
    public final FontMediumText addressValue;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final FontBoldText actionTitle;
    @NonNull
    public final RelativeLayout attachmentContainer;
    @NonNull
    public final FontRegularText attachmentDetail;
    @NonNull
    public final FontRegularText attachmentText;
    @NonNull
    public final FontBoldText attachmentTitle;
    /**
     * The calendar group pairs a calendar view with an icon, an outer container and an inner
     * linear layout; the calendar widget is the only view here from a calendar library.
     */
    @NonNull
    public final LinearLayout calendarLayout;
    @NonNull
    public final MaterialCalendarView calendarView;
    @NonNull
    public final ImageView calendarIcon;
    @NonNull
    public final RelativeLayout calendarContainer;
    /**
     * The clear control is an ImageButton, unlike the start and end controls, which are
     * FontMediumButton.
     */
    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final FontMediumText certLabel;
    @NonNull
    public final FontRegularText certValue;
    @NonNull
    public final LinearLayout certLayout;
    @NonNull
    public final RelativeLayout commentContainer;
    @NonNull
    public final FontRegularText commentHint;
    @NonNull
    public final FontMediumText commentLabel;
    @NonNull
    public final FontMediumEditText commentInput;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final FontMediumText distanceLabel;
    @NonNull
    public final FontRegularText distanceValue;
    @NonNull
    public final FontMediumText distanceTitle;
    @NonNull
    public final RelativeLayout inputContainer;
    /**
     * maskedInput is the only MaskedEditText and commentInput the only FontMediumEditText, so
     * these two are the screen's only typed fields.
     */
    @NonNull
    public final MaskedEditText maskedInput;
    @NonNull
    public final FontRegularText licenseValue;
    @NonNull
    public final FontMediumText licenseLabel;
    @NonNull
    public final FontMediumText zipLabel;
    @NonNull
    public final FontRegularText zipValue;
    @NonNull
    public final FontBoldText locationTitle;
    @NonNull
    public final FontMediumText labelText;
    @NonNull
    public final FontRegularText locationValue;
    @NonNull
    public final FontMediumButton primaryButton;
    /**
     * The note group is a container with a label and an icon; the attachment group is a container
     * with title, text and detail lines.
     */
    @NonNull
    public final ImageView noteIcon;
    @NonNull
    public final FontMediumText noteLabel;
    @NonNull
    public final RelativeLayout noteContainer;
    @NonNull
    public final FontRegularText rateValue;
    @NonNull
    public final FontMediumText rateLabel;
    @NonNull
    public final FontBoldText requirementTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView requirementList;
    /**
     * The slot group has its own bold title, a detail line, and a label and value pair, in the
     * same pattern as the rate and distance groups.
     */
    @NonNull
    public final FontRegularText slotValue;
    @NonNull
    public final FontMediumText slotLabel;
    @NonNull
    public final FontRegularText slotDetail;
    @NonNull
    public final FontBoldText slotTitle;
    @NonNull
    public final FontMediumText shiftEndLabel;
    /**
     * The shift details are the only views here inside a ConstraintLayout, and shiftGuide is a
     * Guideline, a view that positions its siblings but draws nothing.
     */
    @NonNull
    public final ConstraintLayout shiftContainer;
    @NonNull
    public final FontRegularText shiftEndValue;
    @NonNull
    public final Guideline shiftGuide;
    /**
     * Shift start and note are plain TextView fields rather than the custom font text classes used
     * everywhere else on this screen, so they take the default typeface unless the layout sets
     * one.
     */
    @NonNull
    public final TextView shiftNoteText;
    @NonNull
    public final TextView shiftStartText;
    /**
     * shiftList, addressList and requirementList are three separate recycler views, each needing
     * its own adapter.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView shiftList;
    @NonNull
    public final FontMediumText shiftLabel;
    @NonNull
    public final LinearLayout skillsLayout;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final FontBoldText timeTitle;
    @NonNull
    public final FontMediumButton startButton;
    @NonNull
    public final FontMediumButton endButton;
    @NonNull
    public final FontRegularText subtitleText;
    @NonNull
    public final FontMediumText titleText;
    /**
     * The included card arrives as a binding object, so its inner views are reached through
     * shiftInclude.
     */
    @NonNull
    public final CardActionBinding shiftInclude;
    // variables
    protected com.dortato.staffing.agency.fragments.jobs.viewmodel.OpportunityDetailsViewModel viewModel;
    /**
     * Like the view model field above, this is null until assigned, and this class itself never
     * reads or writes either one.
     */
    protected ViewClickListener eventHandler;

    /**
     * Views arrive here in an order unrelated to the field declarations, and many share a type
     * (FontMediumText, FontRegularText, FontBoldText, LinearLayout, RecyclerView), so a swapped
     * pair compiles; match each argument by parameter name.
     */
    protected OpportunityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, FontMediumButton primaryButton, FontMediumText titleText, FontRegularText subtitleText, MaskedEditText maskedInput, RelativeLayout inputContainer, FontMediumText labelText, LinearLayout detailsLayout, RelativeLayout calendarContainer, MaterialCalendarView calendarView, ImageView calendarIcon, LinearLayout calendarLayout, LinearLayout timeLayout, FontBoldText timeTitle, FontMediumButton startButton, FontMediumButton endButton, ImageButton clearButton, FontBoldText slotTitle, FontRegularText slotDetail, FontMediumText slotLabel, FontRegularText slotValue, FontMediumText rateLabel, FontRegularText rateValue, androidx.recyclerview.widget.RecyclerView shiftList, FontMediumText shiftLabel, Guideline shiftGuide, CardActionBinding shiftInclude, ConstraintLayout shiftContainer, TextView shiftStartText, FontMediumText shiftEndLabel, FontRegularText shiftEndValue, TextView shiftNoteText, RelativeLayout noteContainer, FontMediumText noteLabel, ImageView noteIcon, RelativeLayout attachmentContainer, FontRegularText attachmentText, FontBoldText attachmentTitle, FontRegularText attachmentDetail, LinearLayout actionLayout, FontBoldText actionTitle, FontMediumEditText commentInput, FontMediumText commentLabel, FontRegularText commentHint, RelativeLayout commentContainer, FontMediumText distanceLabel, FontMediumText distanceTitle, FontRegularText distanceValue, FontBoldText locationTitle, FontRegularText locationValue, FontBoldText addressTitle, androidx.recyclerview.widget.RecyclerView addressList, FontMediumText addressLabel, FontMediumText addressValue, FontRegularText addressDetail, FontMediumText zipLabel, FontRegularText zipValue, LinearLayout skillsLayout, LinearLayout certLayout, FontMediumText certLabel, FontRegularText certValue, FontMediumText licenseLabel, FontRegularText licenseValue, androidx.recyclerview.widget.RecyclerView requirementList, FontBoldText requirementTitle) {
        // The base class is built first with the binding component, root view and observed field
        // count; only then are the views stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLabel = addressLabel;
        this.addressDetail = addressDetail;
        this.addressList = addressList;
        this.addressTitle = addressTitle;
        this.addressValue = addressValue;
        this.actionLayout = actionLayout;
        this.actionTitle = actionTitle;
        this.attachmentContainer = attachmentContainer;
        this.attachmentDetail = attachmentDetail;
        this.attachmentText = attachmentText;
        this.attachmentTitle = attachmentTitle;
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.calendarIcon = calendarIcon;
        this.calendarContainer = calendarContainer;
        this.clearButton = clearButton;
        this.certLabel = certLabel;
        this.certValue = certValue;
        this.certLayout = certLayout;
        this.commentContainer = commentContainer;
        this.commentHint = commentHint;
        this.commentLabel = commentLabel;
        this.commentInput = commentInput;
        this.detailsLayout = detailsLayout;
        this.distanceLabel = distanceLabel;
        this.distanceValue = distanceValue;
        this.distanceTitle = distanceTitle;
        this.inputContainer = inputContainer;
        this.maskedInput = maskedInput;
        this.licenseValue = licenseValue;
        this.licenseLabel = licenseLabel;
        this.zipLabel = zipLabel;
        this.zipValue = zipValue;
        this.locationTitle = locationTitle;
        this.labelText = labelText;
        this.locationValue = locationValue;
        this.primaryButton = primaryButton;
        this.noteIcon = noteIcon;
        this.noteLabel = noteLabel;
        this.noteContainer = noteContainer;
        this.rateValue = rateValue;
        this.rateLabel = rateLabel;
        this.requirementTitle = requirementTitle;
        this.requirementList = requirementList;
        this.slotValue = slotValue;
        this.slotLabel = slotLabel;
        this.slotDetail = slotDetail;
        this.slotTitle = slotTitle;
        this.shiftEndLabel = shiftEndLabel;
        this.shiftContainer = shiftContainer;
        this.shiftEndValue = shiftEndValue;
        this.shiftGuide = shiftGuide;
        this.shiftNoteText = shiftNoteText;
        this.shiftStartText = shiftStartText;
        this.shiftList = shiftList;
        this.shiftLabel = shiftLabel;
        this.skillsLayout = skillsLayout;
        this.timeLayout = timeLayout;
        this.timeTitle = timeTitle;
        this.startButton = startButton;
        this.endButton = endButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.shiftInclude = shiftInclude;
    }
    /**
     * Nullable, so a caller can detach the view model; the implementing subclass decides how the
     * views respond.
     */
    public abstract void setViewModel(@Nullable com.dortato.staffing.agency.fragments.jobs.viewmodel.OpportunityDetailsViewModel ViewModel);
    /**
     * Also nullable; the implementing subclass defines what a null listener means for the buttons.
     */
    public abstract void setEventHandler(@Nullable ViewClickListener EventHandler);
}
