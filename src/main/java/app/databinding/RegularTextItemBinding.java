/*
 * Holds the views of a list row for data binding: a container layout, a label text and a checkbox,
 * all passed in by a subclass constructor. It declares no binding variables, so anything shown in
 * the row is set through the public view fields or by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontRegularText;

public abstract class RegularTextItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final FontRegularText labelText;
    @NonNull
    public final AppCompatCheckBox checkBox;

    protected RegularTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , FontRegularText labelText
        , AppCompatCheckBox checkBox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.labelText = labelText;
        this.checkBox = checkBox;
    }
}
