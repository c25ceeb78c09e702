/*
 * Declares the abstract binding for a single masked-input form step: title and subtitle texts and
 * a MaskedEditText, plus a FormControlViewModel slot set only through the abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.viewmodels.FormControlViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.MaskedEditText;

public abstract class RecruitmentMaskedFragmentBinding extends ViewDataBinding {
    public final com.dortato.utils.fonts.FontMediumText titleText;

    public final com.dortato.utils.fonts.FontRegularText subtitleText;

    /**
     * Typed as FormControlViewModel despite its field name; null until assigned, since the
     * constructor never sets it.
     */
    protected FormControlViewModel recruitmentViewModel;

    public final com.dortato.utils.fonts.MaskedEditText maskedInput;

    protected RecruitmentMaskedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               FontMediumText titleText, FontRegularText subtitleText,
                                               MaskedEditText maskedInput) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.maskedInput = maskedInput;
    }

    /**
     * Abstract; the concrete subclass defines what setting the model does to the three views.
     */
    public abstract void setRecruitmentViewModel(com.dortato.staffing.recruitment.viewmodels.FormControlViewModel recruitmentViewModel);

}
