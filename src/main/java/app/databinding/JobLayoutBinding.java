/*
 * Base binding for a job card layout: it holds final references to the icon, card, container and
 * title views and a job title view model, and leaves the subclass to implement
 * setRecruitmentViewModel and refresh the views from the model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.viewmodels.JobTitleViewModel;
import com.dortato.utils.fonts.FontMediumText;

public abstract class JobLayoutBinding extends ViewDataBinding {
  public final ImageView icon;

  public final CardView card;

  public final RelativeLayout container;

  public final FontMediumText titleText;

  /**
   * Protected so the implementing subclass can store and read the model while binding.
   */
  protected JobTitleViewModel recruitmentViewModel;

  protected JobLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, CardView card, RelativeLayout container, FontMediumText titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.card = card;
    this.container = container;
    this.titleText = titleText;
  }

  public abstract void setRecruitmentViewModel(JobTitleViewModel recruitmentViewModel);
}
