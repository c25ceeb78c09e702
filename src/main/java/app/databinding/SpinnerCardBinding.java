/*
 * Holds a CardView with a label and an FVRSpinner, plus a JobTitleViewModel slot. The spinner's
 * items and selection are set by callers through roleSpinner.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.models.JobTitleViewModel;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.spinner.FVRSpinner;

public abstract class SpinnerCardBinding extends ViewDataBinding {
    public final CardView cardView;
    public final FontRegularText labelText;
    public final FVRSpinner roleSpinner;
    /**
     * No setter is declared in this class, so the field stays null until a subclass or
     * same-package code assigns it.
     */
    protected JobTitleViewModel employerModel;

    protected SpinnerCardBinding(Object bindingComponent, View root, int index, CardView cardView, FontRegularText labelText, FVRSpinner roleSpinner) {
        super(bindingComponent, root, index);
        this.cardView = cardView;
        this.labelText = labelText;
        this.roleSpinner = roleSpinner;
    }
}
