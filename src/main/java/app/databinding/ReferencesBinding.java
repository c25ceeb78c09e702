/*
 * Holds the views of a references list screen for data binding: an add button, a NestedScrollView,
 * a RecyclerView and a text view. A subclass supplies these views and implements the setters for
 * the references view model and the click listener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.staffing.recruitment.viewmodels.ReferencesViewModel;
import com.dortato.utils.fonts.FontRegularButton;
import com.dortato.utils.fonts.FontRegularText;
import viewmodel.ViewClickListener;

public abstract class ReferencesBinding extends ViewDataBinding {
    @NonNull
    public final FontRegularButton addButton;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView referencesList;
    @NonNull
    public final FontRegularText emptyText;
    /**
     * Both variables are nullable and are changed through the abstract setters below.
     */
    @Bindable
    protected ReferencesViewModel referencesViewModel;
    @Bindable
    protected ViewClickListener handler;

    protected ReferencesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FontRegularButton addButton
        , NestedScrollView scrollView
        , RecyclerView referencesList
        , FontRegularText emptyText
    ) {
        // Each view reference is final and stored once here. The subclass must pass non-null views
        // to keep the @NonNull markers true.
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.scrollView = scrollView;
        this.referencesList = referencesList;
        this.emptyText = emptyText;
    }
    public abstract void setReferencesViewModel(@Nullable ReferencesViewModel referencesViewModel);

    public abstract void setHandler(@Nullable ViewClickListener handler);

}
