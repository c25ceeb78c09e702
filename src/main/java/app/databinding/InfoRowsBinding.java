/*
 * Declares an abstract data-binding class that exposes the rows, image and text views of one
 * inflated layout as public final fields. It has no binding variable; the constructor only passes
 * the component, root view and field count to ViewDataBinding and stores each view as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public abstract class InfoRowsBinding extends ViewDataBinding {
  public final LinearLayout firstRow;

  public final ImageView rowImage;

  public final LinearLayout secondRow;

  public final RelativeLayout thirdRow;

  public final LinearLayout fourthRow;

  public final FontMediumText titleText;

  public final FontRegularText firstSubtext;

  public final FontRegularText secondSubtext;

  public final FontRegularText thirdSubtext;

  /**
   * Three of the four row arguments are LinearLayouts and three text arguments share
   * FontRegularText, so a wrong argument order still compiles but mixes up fields.
   */
  protected InfoRowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstRow, ImageView rowImage, LinearLayout secondRow, RelativeLayout thirdRow,
      LinearLayout fourthRow, FontMediumText titleText, FontRegularText firstSubtext,
      FontRegularText secondSubtext, FontRegularText thirdSubtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRow = firstRow;
    this.rowImage = rowImage;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.titleText = titleText;
    this.firstSubtext = firstSubtext;
    this.secondSubtext = secondSubtext;
    this.thirdSubtext = thirdSubtext;
  }
}
