/*
 * Declares the abstract binding for a layout with a RadioButton inside a RelativeLayout root. It
 * also holds a bindable TextFieldViewModel variable.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.agency.fragments.issue.viewmodel.TextFieldViewModel;

public abstract class IssueBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final RelativeLayout rootLayout;
    @Bindable
    protected TextFieldViewModel viewModel;

    /**
     * Concrete subclasses pass the views they located into this constructor, which keeps them as
     * final fields.
     */
    protected IssueBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton
            radioButton, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
        this.rootLayout = rootLayout;
    }

    /**
     * Implementations store the model in viewModel; null is allowed.
     */
    public abstract void setViewModel(@Nullable TextFieldViewModel viewModel);
}
