/*
 * Abstract data-binding base for a card layout. The constructor hands the binding component, root
 * view and local field count to ViewDataBinding and stores four view references. A subclass must
 * implement the setter that takes the VideoViewModel variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.agency.viewmodels.VideoViewModel;

public abstract class AgencyCardBinding extends ViewDataBinding {
  public final RelativeLayout container;

  public final ImageView icon;

  public final CardView card;

  public final View divider;

  protected VideoViewModel agencyViewModel;

  protected AgencyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView icon, CardView card, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.card = card;
    this.divider = divider;
  }

  public abstract void setAgencyViewModel(VideoViewModel agencyViewModel);
}
