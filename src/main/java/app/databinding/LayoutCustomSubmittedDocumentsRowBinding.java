/*
 * Abstract data binding for a list section with a header, a RecyclerView and an empty-state
 * container holding an icon and text. The constructor fixes all five views for the life of the
 * binding. No view model or binding variable is declared, so callers only get direct access to the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.utils.fonts.FontRegularText;

public abstract class LayoutCustomSubmittedDocumentsRowBinding extends ViewDataBinding {
  public final FontRegularText emptyText;

  public final RecyclerView recyclerView;

  public final ImageView emptyIcon;

  public final FontRegularText headerText;

  public final RelativeLayout emptyContainer;

  protected LayoutCustomSubmittedDocumentsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontRegularText emptyText, RecyclerView recyclerView, ImageView emptyIcon,
      FontRegularText headerText, RelativeLayout emptyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.emptyIcon = emptyIcon;
    this.headerText = headerText;
    this.emptyContainer = emptyContainer;
  }
}
