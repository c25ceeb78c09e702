/*
 * Base binding for a layout holding a single Button, with an abstract setter through which a
 * subclass receives the LanguageItem that fills it; mViewModel is the protected slot for that
 * item.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.agency.models.LanguageItem;

public abstract class AgencyModelButtonBinding extends ViewDataBinding {
    public final Button button;
    protected LanguageItem mViewModel;
    protected AgencyModelButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
    public abstract void setModel(LanguageItem viewModel);
}
