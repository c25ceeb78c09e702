/*
 * Holds a NestedScrollView, the form LinearLayout and a submit button. With no variables, callers
 * read input and attach click handling through the public fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontRegularButton;

public abstract class ScrollableFormBinding extends ViewDataBinding {
    public final LinearLayout formLayout;
    public final NestedScrollView scrollContainer;
    public final FontRegularButton submitButton;

    /**
     * The scroll container comes first, then the form layout and the button.
     */
    protected ScrollableFormBinding(Object bindingComponent, View root, int index, NestedScrollView scrollContainer, LinearLayout formLayout, FontRegularButton submitButton) {
        super(bindingComponent, root, index);
        this.scrollContainer = scrollContainer;
        this.formLayout = formLayout;
        this.submitButton = submitButton;
    }
}
