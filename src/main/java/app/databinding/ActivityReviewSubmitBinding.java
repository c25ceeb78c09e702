/*
 * Declares the views and bindable variables that ActivityReviewSubmitBindingImpl fills and binds.
 * That subclass maps the five constructor arguments from its binding slots and implements the
 * three setters. Each setter stores into a protected field, sets a dirty bit and requests a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.staffing.recruitment.viewmodels.ReviewViewModel;
import com.dortato.utils.fonts.FontMediumButton;
import viewmodel.ViewClickListener;

/**
 * Holds the review layout's views and its bindable view model, user string and handler.
 */
public abstract class ActivityReviewSubmitBinding extends ViewDataBinding {
    /**
     * container comes from slot 4, located by the containerLayout id, while headerLayout is the
     * root view in slot 0.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RelativeLayout headerLayout;
    /**
     * The subclass loads this image from the view model's profileImageUrl and shows it only while
     * profileLoaded is true.
     */
    @NonNull
    public final ImageView photoImage;
    /**
     * The subclass sets this button's visibility from showSubmitButton and routes its clicks to
     * handler through a reusable forwarder.
     */
    @NonNull
    public final FontMediumButton submitButton;
    @NonNull
    public final ToolbarBinding toolbar;
    @Bindable
    protected ReviewViewModel reviewViewModel;
    @Bindable
    protected ObservableString userViewModel;
    @Bindable
    protected ViewClickListener handler;

    /**
     * Views are passed by position. The toolbar argument is the binding of an included layout.
     */
    protected ActivityReviewSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , RelativeLayout headerLayout
        , ImageView photoImage
        , FontMediumButton submitButton
        , ToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.headerLayout = headerLayout;
        this.photoImage = photoImage;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }
    public abstract void setReviewViewModel(@Nullable ReviewViewModel reviewViewModel);

    public abstract void setUserViewModel(@Nullable ObservableString userViewModel);

    public abstract void setHandler(@Nullable ViewClickListener handler);

}
