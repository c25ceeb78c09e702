/*
 * Base binding that holds a layout's two RecyclerViews, two horizontal wheels with their labels, a
 * title, a divider and the surrounding layouts as final fields. It declares an abstract setter for
 * the DetailTimeOffViewModel, and mViewModel is the protected slot a subclass can keep it in. A
 * subclass wires the views in through the constructor and implements the setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.timeclock.spinnerwheel.WheelHorizontalView;
import com.dortato.timeclock.viewmodels.DetailTimeOffViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public abstract class DetailTimeOffBinding extends ViewDataBinding {
    protected DetailTimeOffViewModel mViewModel;
    public final RelativeLayout topLayout;
    public final RelativeLayout bottomLayout;
    public final RecyclerView firstList;
    public final FontRegularText firstLabel;
    public final FontMediumText titleText;
    public final RelativeLayout containerLayout;
    public final RecyclerView secondList;
    public final View divider;
    public final WheelHorizontalView wheelView;
    public final FontRegularText wheelLabel;
    public final LinearLayout linearLayout;
    public final WheelHorizontalView secondWheel;
    public final FontRegularText secondLabel;
    /**
     * Every view argument is stored as-is in the field of the same name, so a subclass must pass
     * them in this exact order. The two RecyclerViews, the two wheels and several FontRegularText
     * labels share types, so a swapped pair still compiles but binds each field to the wrong view.
     */
    protected DetailTimeOffBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout topLayout, RelativeLayout bottomLayout, RecyclerView firstList,
        FontRegularText firstLabel, FontMediumText titleText, RelativeLayout containerLayout,
        RecyclerView secondList, View divider, WheelHorizontalView wheelView, FontRegularText wheelLabel,
        LinearLayout linearLayout, WheelHorizontalView secondWheel, FontRegularText secondLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.firstList = firstList;
        this.firstLabel = firstLabel;
        this.titleText = titleText;
        this.containerLayout = containerLayout;
        this.secondList = secondList;
        this.divider = divider;
        this.wheelView = wheelView;
        this.wheelLabel = wheelLabel;
        this.linearLayout = linearLayout;
        this.secondWheel = secondWheel;
        this.secondLabel = secondLabel;
    }
    /**
     * Implemented by the subclass; the abstract type imposes no rule on null or on when it is
     * called.
     */
    public abstract void setViewModel(DetailTimeOffViewModel viewModel);
}
