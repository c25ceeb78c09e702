/*
 * Base binding for a video row: it exposes the row's root layout, thumbnail image, card and
 * divider views. It keeps a video view model, which subclasses receive through setViewModel; that
 * setter accepts null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.agency.viewmodels.VideoViewModel;

public abstract class LayoutAssignmentVideosBinding extends ViewDataBinding {
  public final RelativeLayout layoutRoot;

  public final ImageView imageView;

  public final CardView cardView;

  public final View divider;

  /**
   * Protected so the implementing subclass can read the model while binding and handling clicks.
   */
  protected VideoViewModel viewModel;

  protected LayoutAssignmentVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutRoot, ImageView imageView, CardView cardView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.imageView = imageView;
    this.cardView = cardView;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable VideoViewModel viewModel);
}
