/*
 * Holds references to the views of a job editing form, including text inputs, labels, buttons, two
 * switches, a spinner and a RecyclerView. It also keeps slots for a JobSearchViewModel and a
 * ViewClickListener. A subclass passes every view to the protected constructor, which stores each
 * one once in a public final field. The two abstract setters are how data and the click listener
 * are handed to that subclass. The class itself binds nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.staffing.agency.fragments.jobs.viewmodel.JobSearchViewModel;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularEditText;

import viewmodel.ViewClickListener;

public abstract class JobEditFormBinding extends ViewDataBinding {
    public final SwitchCompat activeSwitch;
    public final LinearLayout sectionLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowOne;
    public final LinearLayout footerLayout;
    public final LinearLayout rootLayout;
    public final LinearLayout rowTwo;
    public final Spinner categorySpinner;
    public final FontMediumButton cancelButton;
    public final RelativeLayout bottomPanel;
    public final FontMediumButton deleteButton;
    public final FontMediumButton extraButton;
    public final FontMediumButton editButton;
    public final SwitchCompat enableSwitch;
    public final RecyclerView itemList;
    public final FontMediumButton saveButton;
    public final FontMediumText descriptionText;
    public final FontMediumText footerText;
    public final FontMediumText headingText;
    public final FontMediumText titleText;
    public final FontMediumText labelText;
    public final FontRegularEditText descriptionInput;
    public final FontRegularEditText extraInput;
    public final FontRegularEditText noteInput;
    public final FontMediumText summaryText;
    public final FontRegularEditText summaryInput;
    public final FontRegularEditText priceInput;
    public final FontRegularEditText titleInput;
    public final RelativeLayout panelLayout;
    public final FontRegularEditText quantityInput;
    public final FontRegularEditText tagInput;
    /**
     * Both hold null until a subclass assigns them; nothing in this class reads them.
     */
    protected JobSearchViewModel jobViewModel;
    protected ViewClickListener jobHelper;

    /**
     * The parameter order follows no grouping and differs from the field order. Eight
     * FontRegularEditText, eight LinearLayout, six FontMediumText and five FontMediumButton
     * parameters share types, so two swapped arguments still compile and bind the wrong view. When
     * changing a caller, match arguments by parameter name rather than by position in the field
     * list.
     */
    protected JobEditFormBinding(Object bindingComponent, View root, int index, LinearLayout sectionLayout, FontMediumText descriptionText,
                                 FontMediumButton cancelButton, FontMediumButton deleteButton, FontRegularEditText descriptionInput,
                                 FontMediumButton extraButton, LinearLayout contentLayout, FontMediumButton editButton, FontMediumText footerText,
                                 SwitchCompat activeSwitch, FontMediumText headingText, LinearLayout rowThree, FontRegularEditText extraInput,
                                 LinearLayout rowFour, LinearLayout rowOne, FontMediumText titleText, RelativeLayout bottomPanel,
                                 FontRegularEditText noteInput, FontRegularEditText summaryInput, SwitchCompat enableSwitch,
                                 FontRegularEditText priceInput, LinearLayout footerLayout, FontRegularEditText titleInput, LinearLayout rootLayout,
                                 FontMediumText labelText, LinearLayout rowTwo, FontRegularEditText quantityInput, FontMediumButton saveButton,
                                 Spinner categorySpinner, RelativeLayout panelLayout, RecyclerView itemList, FontMediumText summaryText,
                                 FontRegularEditText tagInput) {
        // index is forwarded to ViewDataBinding as the number of observable local slots the
        // subclass registers.
        super(bindingComponent, root, index);
        this.sectionLayout = sectionLayout;
        this.descriptionText = descriptionText;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.descriptionInput = descriptionInput;
        this.extraButton = extraButton;
        this.contentLayout = contentLayout;
        this.editButton = editButton;
        this.footerText = footerText;
        this.activeSwitch = activeSwitch;
        this.headingText = headingText;
        this.rowThree = rowThree;
        this.extraInput = extraInput;
        this.rowFour = rowFour;
        this.rowOne = rowOne;
        this.titleText = titleText;
        this.bottomPanel = bottomPanel;
        this.noteInput = noteInput;
        this.summaryInput = summaryInput;
        this.enableSwitch = enableSwitch;
        this.priceInput = priceInput;
        this.footerLayout = footerLayout;
        this.titleInput = titleInput;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.rowTwo = rowTwo;
        this.quantityInput = quantityInput;
        this.saveButton = saveButton;
        this.categorySpinner = categorySpinner;
        this.panelLayout = panelLayout;
        this.itemList = itemList;
        this.summaryText = summaryText;
        this.tagInput = tagInput;
    }

    /**
     * Abstract, so the concrete subclass owns how the listener is stored and used by the form's
     * views.
     */
    public abstract void setHelper(ViewClickListener jobHelper);

    /**
     * Abstract setter for the JobSearchViewModel slot; whether setting it triggers a rebind
     * depends on the concrete subclass.
     */
    public abstract void setJobViewModel(JobSearchViewModel jobViewModel);
}
