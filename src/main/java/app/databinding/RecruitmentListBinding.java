/*
 * Abstract data-binding base for a list layout. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding and then stores the five views in their public
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.staffing.recruitment.viewmodels.AgencyCardViewModel;
import com.dortato.utils.fonts.FontMediumText;

/**
 * Holds the icon, title, divider, container and RecyclerView of the recruitment list layout. The
 * AgencyCardViewModel field is kept for subclasses.
 */
public abstract class RecruitmentListBinding extends ViewDataBinding {
  public final ImageView icon;

  public final FontMediumText titleText;

  public final RecyclerView recyclerView;

  public final View divider;

  public final RelativeLayout container;

  /**
   * Unlike the card bindings, no abstract setter is declared for this field, so nothing in this
   * class assigns it.
   */
  protected AgencyCardViewModel recruitmentViewModel;

  /**
   * The two View-typed parameters are easy to swap: divider is a plain View while container is a
   * RelativeLayout.
   */
  protected RecruitmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, FontMediumText titleText, RecyclerView recyclerView, View divider,
      RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.container = container;
  }
}
