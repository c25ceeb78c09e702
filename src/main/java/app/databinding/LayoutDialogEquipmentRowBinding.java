/*
 * Holds the views of an equipment row (a logo, a name, two buttons and an action layout) for a
 * subclass that builds it and implements setAgencyViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.agency.viewmodels.SafetyEquipmentViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontRegularButton;

/**
 * agencyViewModel is typed SafetyEquipmentViewModel and stays null until setAgencyViewModel runs.
 */
public abstract class LayoutDialogEquipmentRowBinding extends ViewDataBinding {
    /**
     * Fields are declared in a different order from the constructor parameters, where actionLayout
     * comes last. Callers follow the parameter order.
     */
    public final RelativeLayout actionLayout;
    public final ImageView logoImage;
    public final FontBoldText nameText;
    public final FontRegularButton primaryButton;
    public final FontRegularButton secondaryButton;
    protected SafetyEquipmentViewModel agencyViewModel;

    /**
     * primaryButton comes before secondaryButton. Both are FontRegularButton, so swapping them
     * compiles.
     */
    protected LayoutDialogEquipmentRowBinding(Object bindingComponent, View root, int index, ImageView logoImage, FontBoldText nameText, FontRegularButton primaryButton,
                                 FontRegularButton secondaryButton, RelativeLayout actionLayout) {
        // index goes to ViewDataBinding unchanged as its third argument, the number of observable
        // slots.
        super(bindingComponent, root, index);
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.actionLayout = actionLayout;
    }

    public abstract void setAgencyViewModel(SafetyEquipmentViewModel agencyViewModel);
}
