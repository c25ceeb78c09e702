/*
 * Binds a labelled masked text input to a ReferenceViewModel. The constructor stores the input and
 * its label, and a subclass supplies the model through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.viewmodels.ReferenceViewModel;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.MaskedEditText;

public abstract class MaskedInputBinding extends ViewDataBinding {
    public final FontRegularText inputLabel;
    public final MaskedEditText maskedInput;
    protected ReferenceViewModel viewModel;

    /**
     * The input comes before its label among the arguments, the reverse of field order.
     */
    protected MaskedInputBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaskedEditText maskedInput
            , FontRegularText inputLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maskedInput = maskedInput;
        this.inputLabel = inputLabel;
    }

    /**
     * The annotation allows null, so the model can be cleared.
     */
    public abstract void setViewModel(@Nullable ReferenceViewModel viewModel);
}
