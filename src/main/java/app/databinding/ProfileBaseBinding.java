/*
 * Declares a profile layout binding that exposes two image views and a button as public final
 * fields and holds one click-listener variable, whose setter subclasses supply. The constructor
 * stores the views after passing the slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontRegularButton;
import viewmodel.ViewClickListener;

public abstract class ProfileBaseBinding extends ViewDataBinding {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final FontRegularButton button;
    protected ViewClickListener profileModel;

    protected ProfileBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView leftIcon, final ImageView rightIcon, final FontRegularButton button) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.button = button;
    }

    public abstract void setProfileModel(final ViewClickListener p0);
}
