/*
 * Declares the four views of a form item row as public final fields filled once by the
 * constructor: two image views, a text view and a relative layout container.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.viewmodels.AbstractFormViewModel;
import com.dortato.utils.fonts.FontRegularText;

/**
 * Abstract base of FormItemBinding: the views of its layout that the binding keeps, and its variables.
 */
public abstract class ImagePairBinding extends ViewDataBinding {
    public final ImageView docStatus_iv;
    public final ImageView formIcon_iv;
    public final FontRegularText formName_tv;
    public final RelativeLayout top_parent;

    /**
     * Positional: the two ImageView parameters are adjacent, so swapping them still compiles but
     * stores each image view in the other's field.
     */
    protected ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView docStatus_iv, ImageView formIcon_iv, FontRegularText formName_tv, RelativeLayout top_parent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.docStatus_iv = docStatus_iv;
        this.formIcon_iv = formIcon_iv;
        this.formName_tv = formName_tv;
        this.top_parent = top_parent;
    }
}

