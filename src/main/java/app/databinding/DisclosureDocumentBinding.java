/*
 * Holds the views of a document form screen for data binding: an image, an included toolbar
 * binding, a text input, a container, a title and a save button. A subclass passes these views
 * into the constructor. It also implements the three setters, which supply the document view
 * model, the user string and the click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.staffing.agency.fragments.documents.edocs.viewmodel.DisclosureDocumentViewModel;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumEditText;
import com.dortato.utils.fonts.FontMediumText;
import viewmodel.ViewClickListener;

public abstract class DisclosureDocumentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    /**
     * This is a nested binding for an included layout, not a plain view, so the toolbar's own
     * views and setters are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final FontMediumEditText inputText;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final FontMediumText titleText;
    @NonNull
    public final FontMediumButton saveButton;
    @Bindable
    protected DisclosureDocumentViewModel documentViewModel;
    @Bindable
    protected ObservableString userViewModel;
    @Bindable
    protected ViewClickListener handler;

    protected DisclosureDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , ToolbarBinding toolbar
        , FontMediumEditText inputText
        , RelativeLayout container
        , FontMediumText titleText
        , FontMediumButton saveButton
    ) {
        // Arguments are matched by position, so a subclass must pass the six views in the declared
        // order. Each view is stored once, after the base constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.inputText = inputText;
        this.container = container;
        this.titleText = titleText;
        this.saveButton = saveButton;
    }
    public abstract void setDocumentViewModel(@Nullable DisclosureDocumentViewModel documentViewModel);

    public abstract void setUserViewModel(@Nullable ObservableString userViewModel);

    public abstract void setHandler(@Nullable ViewClickListener handler);

}
