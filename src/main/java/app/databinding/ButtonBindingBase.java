/*
 * Base type for a layout binding that exposes one FontRegularText as textView and keeps a
 * ShiftViewModel in viewModel for subclasses; the constructor hands the binding component, root
 * and observed-field count to ViewDataBinding, and subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.viewmodels.ShiftViewModel;
import com.dortato.utils.fonts.FontRegularText;

public abstract class ButtonBindingBase extends ViewDataBinding {

    protected ShiftViewModel viewModel;

    public final FontRegularText textView;

    protected ButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FontRegularText textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable ShiftViewModel viewModel);

}
