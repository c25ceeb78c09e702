/*
 * Abstract binding for a layout holding a frame layout and an included card-action header. It
 * stores both on construction and leaves the two view-model setters to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityDocumentBinding extends ViewDataBinding {

    public final android.widget.FrameLayout layout;

    protected viewmodel.ViewClickListener mActivityViewModel;
    protected com.dortato.staffing.agency.viewmodels.ActivityDocumentViewModel mActivityDocumentViewModel;
    /**
     * Unlike layout, this is a child binding for the included header, so the header's views are
     * reached through it.
     */
    public final CardActionBinding headerBinding;

    protected ActivityDocumentBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout layout
        , CardActionBinding headerBinding
        ) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.headerBinding = headerBinding;
    }
    public abstract void setActivityViewModel(viewmodel.ViewClickListener ActivityViewModel);
    public abstract void setActivityDocumentViewModel(com.dortato.staffing.agency.viewmodels.ActivityDocumentViewModel ActivityDocumentViewModel);

}
