/*
 * Keeps thirteen views of a list layout: a search box, filter and sort rows, an empty-state
 * layout, a swipe-refresh container, a list and a toolbar with a close button. It declares no
 * variable and no setter, so it only exposes these views to code that holds the binding. Being
 * abstract, it is reached only through a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularEditText;
import com.dortato.utils.fonts.FontRegularText;

public abstract class JobListBinding extends ViewDataBinding {
  public final ImageView logoImage;

  public final FontMediumText titleText;

  public final View divider;

  public final FontRegularEditText searchEditText;

  public final RecyclerView recyclerView;

  public final RelativeLayout searchContainer;

  /**
   * filterLayout and sortLayout are adjacent LinearLayout arguments, so transposing them compiles
   * and swaps the rows.
   */
  public final LinearLayout filterLayout;

  public final LinearLayout sortLayout;

  /**
   * One of three RelativeLayout fields, with searchContainer and toolbarLayout; only call order
   * keeps them distinct.
   */
  public final RelativeLayout emptyStateLayout;

  public final ImageButton closeButton;

  public final RelativeLayout toolbarLayout;

  public final SwipeRefreshLayout swipeRefresh;

  public final FontRegularText subtitleText;

  /**
   * _localFieldCount is passed through unchanged; this class neither reads it nor checks it or any
   * view for null.
   */
  protected JobListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, FontMediumText titleText, View divider,
      FontRegularEditText searchEditText, RecyclerView recyclerView,
      RelativeLayout searchContainer, LinearLayout filterLayout, LinearLayout sortLayout,
      RelativeLayout emptyStateLayout, ImageButton closeButton, RelativeLayout toolbarLayout,
      SwipeRefreshLayout swipeRefresh, FontRegularText subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.divider = divider;
    this.searchEditText = searchEditText;
    this.recyclerView = recyclerView;
    this.searchContainer = searchContainer;
    this.filterLayout = filterLayout;
    this.sortLayout = sortLayout;
    this.emptyStateLayout = emptyStateLayout;
    this.closeButton = closeButton;
    this.toolbarLayout = toolbarLayout;
    this.swipeRefresh = swipeRefresh;
    this.subtitleText = subtitleText;
  }
}
