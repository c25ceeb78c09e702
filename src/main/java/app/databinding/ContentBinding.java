/*
 * Abstract binding for a card: a header with an icon and arrow, a RecyclerView list, and a footer
 * with title, subtitle and count text. The constructor hands the component, root and
 * observed-field count to the base class and keeps each view in a public final field. The click
 * handler and the job list view model arrive only through the abstract setters, so a concrete
 * subclass decides how they reach these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.staffing.main.viewmodel.JobListViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

import viewmodel.ViewClickListener;

public abstract class ContentBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView iconView;

  public final RelativeLayout headerLayout;

  public final ImageView arrowIcon;

  public final RecyclerView itemList;

  public final RelativeLayout footerLayout;

  public final View divider;

  public final FontRegularText titleText;

  public final FontRegularText subtitleText;

  public final FontMediumText countText;

  protected ViewClickListener handler;

  protected JobListViewModel viewModel;

  protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView iconView, RelativeLayout headerLayout, ImageView arrowIcon,
      RecyclerView itemList, RelativeLayout footerLayout, View divider, FontRegularText titleText,
      FontRegularText subtitleText, FontMediumText countText) {
    // The base class is set up before any view reference is stored. Each assignment only keeps the
    // reference it is given.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconView = iconView;
    this.headerLayout = headerLayout;
    this.arrowIcon = arrowIcon;
    this.itemList = itemList;
    this.footerLayout = footerLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }

  public abstract void setHandler(@Nullable ViewClickListener handler);

  /**
   * Null is allowed, as the annotation states. The protected viewModel field is where a subclass
   * may keep it.
   */
  public abstract void setViewModel(@Nullable JobListViewModel viewModel);
}
