/*
 * Declares a binding that exposes a container layout and a RecyclerView for the forms list. It
 * holds a PackagesFormsViewModel variable, set through an abstract setter the concrete subclass
 * implements. The constructor only stores the two views after the superclass call.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.staffing.agency.viewmodels.PackagesFormsViewModel;

public abstract class PackagesFormsBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final RecyclerView formsList;

  protected PackagesFormsViewModel packagesFormsViewModel;

  protected PackagesFormsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView formsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.formsList = formsList;
  }

  public abstract void setPackagesFormsViewModel(PackagesFormsViewModel packagesFormsViewModel);
}
