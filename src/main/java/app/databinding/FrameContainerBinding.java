/*
 * Gives typed access to a frame layout and a constraint layout within one layout, with no view
 * model or handler.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final FrameLayout frameLayout;

    /**
     * frameLayout comes first among the arguments even though it is declared second as a field;
     * the two types differ, so a swap would not compile.
     */
    protected FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameLayout
            , ConstraintLayout constraintLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.constraintLayout = constraintLayout;
    }

}
