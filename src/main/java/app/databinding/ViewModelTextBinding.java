/*
 * Holds one FontRegularText and a ShiftViewModel slot. No setter is declared here, so a subclass
 * is what assigns viewModel and binds it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.viewmodels.ShiftViewModel;
import com.dortato.utils.fonts.FontRegularText;

public abstract class ViewModelTextBinding extends ViewDataBinding {
    public final FontRegularText textView;
    /**
     * Holds null until a subclass assigns it.
     */
    protected ShiftViewModel viewModel;

    protected ViewModelTextBinding(Object bindingComponent, View root, int index, FontRegularText textView) {
        super(bindingComponent, root, index);
        this.textView = textView;
    }
}
