/*
 * Declares the views and the view-model slot that FragmentOpportunitiesBindingImpl fills. The
 * subclass passes views from its mapped bindings array, registers the view model as observed field
 * 1, and shows emptyText or offersList depending on the view model's loading flag.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.staffing.agency.viewmodels.JobOffersViewModel;
import com.dortato.utils.fonts.FontMediumText;

/**
 * Abstract base exposing a scroll view, a text, the offers list and a footer, bound through
 * setJobOffersViewModel. The views are fixed at construction.
 */
public abstract class FragmentOpportunitiesBinding extends ViewDataBinding {
  public final NestedScrollView scrollView;

  public final FontMediumText emptyText;

  public final RecyclerView offersList;

  public final RelativeLayout footer;

  /**
   * Null until the subclass setter stores it. The base class never reads it.
   */
  protected JobOffersViewModel jobOffersViewModel;

  protected FragmentOpportunitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, FontMediumText emptyText, RecyclerView offersList,
      RelativeLayout footer) {
    // The subclass passes 2 here, one observer slot for the loading flag and one for the view
    // model.
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.emptyText = emptyText;
    this.offersList = offersList;
    this.footer = footer;
  }

  public abstract void setJobOffersViewModel(JobOffersViewModel jobOffersViewModel);
}
