/*
 * Declares the view references of a card layout with a title, a list and a spinner, plus one
 * view-model variable, for a concrete subclass to fill. The constructor stores the nine views in
 * public final fields, and the subclass implements setSkillsChangesViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.viewmodels.SkillsChangesViewModel;

public abstract class SkillsChangesBinding extends ViewDataBinding {

  /**
   * Written through setSkillsChangesViewModel; nothing in this class reads it.
   */
  protected SkillsChangesViewModel mSkillsChangesViewModel;

  /**
   * titleView is a plain TextView, while title, subtitle, firstText and secondText are all
   * FontMediumText. Those four can be swapped without a compile error, so keep their order matched
   * to the subclass's arguments.
   */
  protected SkillsChangesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView titleView,
      androidx.cardview.widget.CardView card, com.dortato.utils.fonts.FontMediumText title,
      android.widget.LinearLayout container, com.dortato.utils.fonts.FontMediumText subtitle,
      androidx.recyclerview.widget.RecyclerView list, com.dortato.utils.spinner.FVRSpinner spinner, com.dortato.utils.fonts.FontMediumText firstText, com.dortato.utils.fonts.FontMediumText secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.card = card;
    this.title = title;
    this.container = container;
    this.subtitle = subtitle;
    this.list = list;
    this.spinner = spinner;
    this.firstText = firstText;
    this.secondText = secondText;
  }
  public abstract void setSkillsChangesViewModel(SkillsChangesViewModel SkillsChangesViewModel);

  // views
  public final android.widget.TextView titleView;
  public final androidx.cardview.widget.CardView card;
  public final com.dortato.utils.fonts.FontMediumText title;
  public final android.widget.LinearLayout container;
  public final com.dortato.utils.fonts.FontMediumText subtitle;
  public final androidx.recyclerview.widget.RecyclerView list;
  public final com.dortato.utils.spinner.FVRSpinner spinner;
  public final com.dortato.utils.fonts.FontMediumText firstText;
  public final com.dortato.utils.fonts.FontMediumText secondText;
}
