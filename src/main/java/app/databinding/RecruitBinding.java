/*
 * Holds references to the views of a card layout for one CertificateViewModel item. These are
 * header, body, details and action rows, title, value, date and footer texts, a divider, and edit,
 * delete, expand and arrow icons. The class is abstract: a subclass passes the views in through
 * the constructor and implements setRecruitViewModel to store the item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.viewmodels.CertificateViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public abstract class RecruitBinding extends ViewDataBinding {
  public final View divider;

  public final ImageView expandIcon;

  public final ImageView arrowIcon;

  public final RelativeLayout bodyRow;

  public final RelativeLayout headerRow;

  public final FontRegularText footerText;

  public final FontMediumText dateLabel;

  public final ImageView editIcon;

  public final CardView card;

  /**
   * Unlike the final view fields, this is protected and mutable. It stays null until a subclass's
   * setRecruitViewModel stores an item.
   */
  protected CertificateViewModel mRecruitViewModel;

  public final FontRegularText footerLabel;

  public final RelativeLayout detailsRow;

  public final ImageView deleteIcon;

  public final RelativeLayout actionRow;

  public final FontRegularText valueText;

  public final FontRegularText titleText;

  public final ImageView icon;

  public final FontMediumText valueLabel;

  /**
   * The parameter order differs from the field order, and each view is assigned by name. Code that
   * passes views by position must follow this parameter list.
   */
  protected RecruitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionRow, RelativeLayout bodyRow, ImageView arrowIcon,
      FontRegularText titleText, FontMediumText dateLabel, ImageView deleteIcon,
      ImageView editIcon, ImageView expandIcon, FontRegularText valueText,
      FontMediumText valueLabel, RelativeLayout detailsRow, RelativeLayout headerRow,
      View divider, FontRegularText footerText, CardView card, FontRegularText footerLabel,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionRow = actionRow;
    this.bodyRow = bodyRow;
    this.arrowIcon = arrowIcon;
    this.titleText = titleText;
    this.dateLabel = dateLabel;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.expandIcon = expandIcon;
    this.valueText = valueText;
    this.valueLabel = valueLabel;
    this.detailsRow = detailsRow;
    this.headerRow = headerRow;
    this.divider = divider;
    this.footerText = footerText;
    this.card = card;
    this.footerLabel = footerLabel;
    this.icon = icon;
  }

  /**
   * Subclasses implement this to keep the item in mRecruitViewModel for the card's views.
   */
  public abstract void setRecruitViewModel(CertificateViewModel recruitViewModel);
}
