/*
 * Exposes the views of a settings screen: thirteen FontRegularButton options, one
 * FontMediumButton, eight plain divider views and three container layouts. Two layout variables go
 * with them, a SettingFragmentDataModel and a ViewClickListener presenter. Each is stored through
 * an abstract setter that a subclass implements. The constructor assigns every view once, and the
 * fields are final.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.appsettings.viewmodel.SettingFragmentDataModel;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontRegularButton;

import viewmodel.ViewClickListener;

public abstract class SettingsBinding extends ViewDataBinding {
  public final LinearLayout settingsContainer;

  public final FontRegularButton optionOneButton;

  public final FontRegularButton optionTwoButton;

  public final FontRegularButton optionThreeButton;

  public final FontRegularButton optionFourButton;

  public final FontRegularButton optionFiveButton;

  /**
   * primaryButton is the only FontMediumButton here, so code that handles the option buttons by
   * the FontRegularButton type skips it.
   */
  public final FontMediumButton primaryButton;

  public final FontRegularButton optionSixButton;

  public final FontRegularButton optionSevenButton;

  public final FontRegularButton optionEightButton;

  public final FontRegularButton optionNineButton;

  public final FontRegularButton optionTenButton;

  public final LinearLayout actionLayout;

  public final FontRegularButton optionElevenButton;

  public final RelativeLayout bottomLayout;

  public final FontRegularButton optionTwelveButton;

  /**
   * The dividers are separate View fields, so changing a button's visibility leaves them as they
   * are; toggle the neighbouring divider too if the gap should go.
   */
  public final View dividerOne;

  public final FontRegularButton optionThirteenButton;

  public final View dividerTwo;

  public final View dividerThree;

  public final View dividerFour;

  public final View dividerFive;

  public final View dividerSix;

  public final View dividerSeven;

  public final View dividerEight;

  /**
   * Neither layout variable is set by the constructor, so both hold null until their setters are
   * called.
   */
  protected SettingFragmentDataModel settingsDataModel;

  protected ViewClickListener presenter;

  /**
   * The parameters are positional, and all but four of them are FontRegularButton or View.
   * Inserting a new option in the middle shifts every later argument, so the parameter list, the
   * field list and the assignments must change together.
   */
  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout settingsContainer, FontRegularButton optionOneButton,
      FontRegularButton optionTwoButton, FontRegularButton optionThreeButton,
      FontRegularButton optionFourButton, FontRegularButton optionFiveButton,
      FontMediumButton primaryButton, FontRegularButton optionSixButton,
      FontRegularButton optionSevenButton, FontRegularButton optionEightButton,
      FontRegularButton optionNineButton, FontRegularButton optionTenButton,
      LinearLayout actionLayout, FontRegularButton optionElevenButton,
      RelativeLayout bottomLayout, FontRegularButton optionTwelveButton, View dividerOne,
      FontRegularButton optionThirteenButton, View dividerTwo, View dividerThree, View dividerFour,
      View dividerFive, View dividerSix, View dividerSeven, View dividerEight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsContainer = settingsContainer;
    this.optionOneButton = optionOneButton;
    this.optionTwoButton = optionTwoButton;
    this.optionThreeButton = optionThreeButton;
    this.optionFourButton = optionFourButton;
    this.optionFiveButton = optionFiveButton;
    this.primaryButton = primaryButton;
    this.optionSixButton = optionSixButton;
    this.optionSevenButton = optionSevenButton;
    this.optionEightButton = optionEightButton;
    this.optionNineButton = optionNineButton;
    this.optionTenButton = optionTenButton;
    this.actionLayout = actionLayout;
    this.optionElevenButton = optionElevenButton;
    this.bottomLayout = bottomLayout;
    this.optionTwelveButton = optionTwelveButton;
    this.dividerOne = dividerOne;
    this.optionThirteenButton = optionThirteenButton;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.dividerSix = dividerSix;
    this.dividerSeven = dividerSeven;
    this.dividerEight = dividerEight;
  }

  public abstract void setSettingsDataModel(SettingFragmentDataModel settingsDataModel);

  public abstract void setPresenter(ViewClickListener presenter);
}
