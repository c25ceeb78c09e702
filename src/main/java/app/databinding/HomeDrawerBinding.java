/*
 * Holds typed references to eleven views of a drawer layout, plus two bound variables: a
 * HomeViewModel and a ViewClickListener. It builds on ViewDataBinding's rebind machinery. The
 * views are fixed at construction as public final fields, so callers reach them directly without
 * lookups. The two variables arrive only through the abstract setters, and the subclass
 * implementation decides how a change reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.viewmodels.HomeViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

import viewmodel.ViewClickListener;

public abstract class HomeDrawerBinding extends ViewDataBinding {

    /**
     * Kept protected so the subclass setter can store the value and its bind pass can read it;
     * null is allowed by the setter's annotation.
     */
    protected HomeViewModel viewModel;

    protected ViewClickListener listener;

    public final FontMediumText titleText;
    public final RelativeLayout headerLayout;
    public final ImageView logoImage;
    public final FontMediumText subtitleText;
    public final FrameLayout containerFrame;
    public final FontRegularText descriptionText;
    public final ImageView avatarImage;
    public final LinearLayout infoLayout;
    public final TextClock clockView;
    public final FontRegularText nameText;
    public final FontRegularText roleText;

    /**
     * Passes the binding component, root view and number of observed local fields straight to
     * ViewDataBinding, then stores each view unchanged. The argument order must match the order a
     * subclass uses when it casts its mapped views, because swapping two views of the same type
     * would still compile.
     */
    protected HomeDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, FontMediumText titleText, RelativeLayout headerLayout, ImageView logoImage, FontMediumText subtitleText, FrameLayout containerFrame, FontRegularText descriptionText, ImageView avatarImage, LinearLayout infoLayout, TextClock clockView, FontRegularText nameText, FontRegularText roleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.logoImage = logoImage;
        this.subtitleText = subtitleText;
        this.containerFrame = containerFrame;
        this.descriptionText = descriptionText;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.clockView = clockView;
        this.nameText = nameText;
        this.roleText = roleText;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    public abstract void setListener(@Nullable ViewClickListener listener);

}
