/*
 * Declares an abstract data-binding class that keeps five ImageViews and two CardViews of one
 * inflated layout as public final fields, stored by the constructor after ViewDataBinding has
 * received the component, root view and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImagesBinding extends ViewDataBinding {
  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final CardView firstCard;

  public final ImageView fourthImage;

  public final ImageView fifthImage;

  public final CardView secondCard;

  /**
   * The five ImageView arguments share one type, so their order alone decides which field each
   * view lands in.
   */
  protected CardImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, CardView firstCard,
      ImageView fourthImage, ImageView fifthImage, CardView secondCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstCard = firstCard;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.secondCard = secondCard;
  }
}
