/*
 * Stores thirty-two already-inflated views of one layout in public final fields: a header, a card
 * with two buttons and a list, nine labels, a detail block, a footer with its own list, and a
 * bottom text. The constructor hands the binding component, root and local field count to
 * ViewDataBinding, then stores each view exactly once. The PackageViewModel variable arrives only
 * through an abstract setter, so the binding work itself lives in a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.staffing.agency.viewmodels.PackageViewModel;
import com.dortato.utils.fonts.FontLightText;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.MyraidFontLightText;

public abstract class AgencyBinding extends ViewDataBinding {
  /**
   * Every view field is public final, so callers read views directly but cannot repoint a field
   * after construction.
   */
  public final FontMediumButton primaryButton;

  public final ConstraintLayout contentLayout;

  public final MyraidFontLightText headerTitle;

  public final FontRegularText headerText;

  public final MyraidFontLightText subheaderTitle;

  public final ConstraintLayout cardLayout;

  public final FontMediumButton secondaryButton;

  public final RecyclerView recyclerView;

  public final ConstraintLayout listLayout;

  public final FontRegularText listText;

  public final ImageView listIcon;

  public final MyraidFontLightText listTitle;

  /**
   * labelOne to labelNine all share FontLightText, so only their place in the constructor call
   * decides which view each name ends up holding.
   */
  public final FontLightText labelOne;

  public final FontLightText labelTwo;

  public final FontLightText labelThree;

  public final FontLightText labelFour;

  public final FontLightText labelFive;

  public final FontLightText labelSix;

  public final FontLightText labelSeven;

  public final FontLightText labelEight;

  public final FontLightText labelNine;

  public final FontRegularText detailText;

  public final FontMediumButton detailButton;

  public final ConstraintLayout detailLayout;

  public final FontRegularText detailValue;

  public final RelativeLayout footerLayout;

  /**
   * A second RecyclerView beside recyclerView; both have the same type, so swapping their
   * arguments compiles without error.
   */
  public final RecyclerView footerRecyclerView;

  public final ConstraintLayout footerContent;

  public final FontRegularText footerText;

  public final FontMediumButton footerButton;

  public final ConstraintLayout bottomLayout;

  public final FontRegularText bottomText;

  /**
   * Nothing in this class assigns it, so it starts null and only subclass code can give it a
   * value.
   */
  protected PackageViewModel agencyViewModel;

  /**
   * Takes thirty-two views by position. Six FontRegularText, six ConstraintLayout, four
   * FontMediumButton and three MyraidFontLightText arguments share types, so a reordered call
   * still compiles yet stores the wrong views. No argument is checked for null; a null is stored
   * as given.
   */
  protected AgencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontMediumButton primaryButton, ConstraintLayout contentLayout,
      MyraidFontLightText headerTitle, FontRegularText headerText,
      MyraidFontLightText subheaderTitle, ConstraintLayout cardLayout,
      FontMediumButton secondaryButton, RecyclerView recyclerView,
      ConstraintLayout listLayout, FontRegularText listText, ImageView listIcon,
      MyraidFontLightText listTitle, FontLightText labelOne, FontLightText labelTwo,
      FontLightText labelThree, FontLightText labelFour, FontLightText labelFive,
      FontLightText labelSix, FontLightText labelSeven, FontLightText labelEight,
      FontLightText labelNine, FontRegularText detailText, FontMediumButton detailButton,
      ConstraintLayout detailLayout, FontRegularText detailValue, RelativeLayout footerLayout,
      RecyclerView footerRecyclerView, ConstraintLayout footerContent,
      FontRegularText footerText, FontMediumButton footerButton,
      ConstraintLayout bottomLayout, FontRegularText bottomText) {
    // Java requires this call first; it gives ViewDataBinding the binding component, root view and
    // local field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.contentLayout = contentLayout;
    this.headerTitle = headerTitle;
    this.headerText = headerText;
    this.subheaderTitle = subheaderTitle;
    this.cardLayout = cardLayout;
    this.secondaryButton = secondaryButton;
    this.recyclerView = recyclerView;
    this.listLayout = listLayout;
    this.listText = listText;
    this.listIcon = listIcon;
    this.listTitle = listTitle;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.detailText = detailText;
    this.detailButton = detailButton;
    this.detailLayout = detailLayout;
    this.detailValue = detailValue;
    this.footerLayout = footerLayout;
    this.footerRecyclerView = footerRecyclerView;
    this.footerContent = footerContent;
    this.footerText = footerText;
    this.footerButton = footerButton;
    this.bottomLayout = bottomLayout;
    this.bottomText = bottomText;
  }

  /**
   * Only the concrete subclass supplies a body, so whatever a new value sets off is decided there.
   */
  public abstract void setAgencyViewModel(PackageViewModel agencyViewModel);
}
