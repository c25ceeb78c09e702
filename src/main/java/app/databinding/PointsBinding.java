/*
 * Base binding that exposes text views for title, level, next level, value, rank and footer, an
 * icon, a progress bar, a root container and an included header. It declares two abstract setters,
 * for a ViewClickListener and a PointsViewModel. Subclasses implement both setters, and the
 * protected fields give them a place to hold the two values between binding passes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.agency.viewmodels.PointsViewModel;

import viewmodel.ViewClickListener;

public abstract class PointsBinding extends ViewDataBinding {
    protected ViewClickListener mHandler;
    protected PointsViewModel mPointsViewModel;
    public final TextView pointsTitle;
    /**
     * A nested binding for an included layout, so its views are reached through this object rather
     * than directly from this class.
     */
    public final CardActionBinding headerInclude;
    public final ImageView pointsIcon;
    public final TextView levelText;
    public final TextView nextLevelText;
    public final TextView pointsValueText;
    public final TextView rankText;
    public final TextView rankValue;
    public final ProgressBar progressBar;
    public final TextView pointsLabel;
    public final TextView pointsFooter;
    public final RelativeLayout rootLayout;
    /**
     * Eight of the arguments are TextViews, so position alone decides which field each one lands
     * in, and subclasses must keep this exact order.
     */
    protected PointsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView pointsTitle, CardActionBinding headerInclude, ImageView pointsIcon
        , TextView levelText, TextView nextLevelText, TextView pointsValueText, TextView rankText
        , TextView rankValue, ProgressBar progressBar, TextView pointsLabel, TextView pointsFooter
        , RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointsTitle = pointsTitle;
        this.headerInclude = headerInclude;
        this.pointsIcon = pointsIcon;
        this.levelText = levelText;
        this.nextLevelText = nextLevelText;
        this.pointsValueText = pointsValueText;
        this.rankText = rankText;
        this.rankValue = rankValue;
        this.progressBar = progressBar;
        this.pointsLabel = pointsLabel;
        this.pointsFooter = pointsFooter;
        this.rootLayout = rootLayout;
    }
    public abstract void setHandler(ViewClickListener handler);
    public abstract void setPointsViewModel(PointsViewModel pointsViewModel);
}
