/*
 * Declares a binding for a layout with a row of two buttons, a content frame, a close button, two
 * columns and a title. The constructor stores these views after handing the component, root and
 * local field count to ViewDataBinding. A single click-listener variable is set through the
 * abstract setter. Subclasses decide which of the buttons that listener is wired to.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontMediumButton;
import viewmodel.ViewClickListener;

public abstract class DialogButtonsBinding extends ViewDataBinding {
  public final LinearLayout buttonRow;

  public final FontMediumButton primaryButton;

  public final FontMediumButton secondaryButton;

  public final FrameLayout contentFrame;

  public final ImageButton closeButton;

  public final LinearLayout leftColumn;

  public final LinearLayout rightColumn;

  public final TextView titleText;

  /**
   * Set through setProfileViewModel; the field is protected so that only the concrete subclass
   * reads it while binding.
   */
  protected ViewClickListener profileViewModel;

  protected DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonRow, FontMediumButton primaryButton, FontMediumButton secondaryButton,
      FrameLayout contentFrame, ImageButton closeButton, LinearLayout leftColumn,
      LinearLayout rightColumn, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRow = buttonRow;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.contentFrame = contentFrame;
    this.closeButton = closeButton;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.titleText = titleText;
  }

  /**
   * The implementation is expected to schedule a rebind so that the new listener reaches the
   * views.
   */
  public abstract void setProfileViewModel(ViewClickListener profileViewModel);
}
