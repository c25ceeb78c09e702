/*
 * Declares the base for a review layout made of a header, a scrolling list and a footer. Each
 * public final field keeps one view of the inflated layout; the constructor hands it in once and
 * it is never reassigned. The ReviewViewModel sits in a protected field behind an abstract setter,
 * so storing it and refreshing views is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.staffing.recruitment.viewmodels.ReviewViewModel;
import com.dortato.utils.fonts.FontMediumText;

public abstract class LayoutReviewCustomFormsBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView reviewList;

    @NonNull
    public final FontMediumText titleText;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    protected ReviewViewModel viewModel;

    /**
     * The first three arguments go unchanged to ViewDataBinding, where _localFieldCount sets how
     * many observable slots a subclass may register. Every view must already be resolved from the
     * inflated root before this runs.
     */
    protected LayoutReviewCustomFormsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, RecyclerView reviewList, FontMediumText titleText, ImageButton closeButton, RelativeLayout headerLayout, RelativeLayout footerLayout, View divider1, View divider2, View divider3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.reviewList = reviewList;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }

    public abstract void setViewModel(@Nullable ReviewViewModel viewModel);

}
