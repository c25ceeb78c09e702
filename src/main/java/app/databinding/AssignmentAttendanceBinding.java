/*
 * Abstract holder for the views of an attendance card layout. The constructor passes the binding
 * component, root view and count of observed fields to the base class, then keeps each view in a
 * public final field so callers reach views directly, with no lookup. setHandler and setViewModel
 * are abstract, so a concrete subclass decides how the click listener and the attendance view
 * model reach these views. The protected handler and viewModel fields are left for that subclass
 * to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.agency.fragments.jobs.viewmodel.AssignmentAttendanceVM;
import com.dortato.utils.fonts.FontMediumText;

import viewmodel.ViewClickListener;

public abstract class AssignmentAttendanceBinding extends ViewDataBinding {
  public final FontMediumText titleText;

  public final LinearLayout contentLayout;

  public final RelativeLayout rowOne;

  public final RelativeLayout rowTwo;

  public final View separator;

  public final FontMediumText subtitleText;

  public final RelativeLayout rowThree;

  public final RelativeLayout rowFour;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  /**
   * Unlike the other fields, this holds a nested binding for an included layout, so its views are
   * reached through that binding's own fields.
   */
  public final CardActionBinding reviewSection;

  public final LinearLayout footerLayout;

  public final RelativeLayout rowFive;

  public final RelativeLayout rowSix;

  public final ImageView iconThree;

  public final ImageView iconFour;

  public final Button actionButton;

  protected ViewClickListener handler;

  protected AssignmentAttendanceVM viewModel;

  protected AssignmentAttendanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontMediumText titleText, LinearLayout contentLayout,
      RelativeLayout rowOne, RelativeLayout rowTwo, View separator, FontMediumText subtitleText,
      RelativeLayout rowThree, RelativeLayout rowFour, ImageView iconOne, ImageView iconTwo,
      CardActionBinding reviewSection, LinearLayout footerLayout, RelativeLayout rowFive,
      RelativeLayout rowSix, ImageView iconThree, ImageView iconFour, Button actionButton) {
    // The base class must be set up first. The assignments after it only store the references they
    // are given and look nothing up.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.separator = separator;
    this.subtitleText = subtitleText;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.reviewSection = reviewSection;
    this.footerLayout = footerLayout;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.actionButton = actionButton;
  }

  /**
   * Null is allowed here, as the annotation states. What a null handler does to the views depends
   * on the subclass.
   */
  public abstract void setHandler(@Nullable ViewClickListener handler);

  public abstract void setViewModel(@Nullable AssignmentAttendanceVM viewModel);
}
