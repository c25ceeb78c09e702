/*
 * Holds references to the views of a card for one LeaveItemViewModel item: a bold name text, title
 * and status texts, a detail text and the container views. The class is abstract, so a subclass
 * passes the views through the constructor and implements setTimeclockViewModel to store the item.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dortato.timeclock.viewmodels.LeaveItemViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public abstract class TimeclockCardBinding extends ViewDataBinding {
  public final LinearLayout cardContainer;

  public final CardView card;

  public final FontRegularText detailText;

  public final FontMediumText titleText;

  /**
   * This is protected and mutable, unlike the final views, and stays null until a subclass setter
   * stores an item.
   */
  protected LeaveItemViewModel mTimeclockViewModel;

  public final RelativeLayout headerRow;

  public final FontBoldText nameText;

  public final FontMediumText statusText;

  protected TimeclockCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardContainer, CardView card, FontMediumText titleText,
      RelativeLayout headerRow, FontBoldText nameText, FontMediumText statusText,
      FontRegularText detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.card = card;
    this.titleText = titleText;
    this.headerRow = headerRow;
    this.nameText = nameText;
    this.statusText = statusText;
    this.detailText = detailText;
  }

  public abstract void setTimeclockViewModel(LeaveItemViewModel timeclockViewModel);
}
