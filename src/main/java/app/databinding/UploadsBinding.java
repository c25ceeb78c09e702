/*
 * Gives typed access to an uploads screen: a card, a title, a toolbar layout, an upload list, a
 * footer layout, a scroll view and an upload button. The UploadsViewModel and ViewClickListener
 * come in through two abstract setters, implemented by a subclass that keeps them in the protected
 * fields. Construction copies the seven views into final fields after ViewDataBinding has taken
 * the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.staffing.agency.fragments.documents.viewmodel.UploadsViewModel;
import com.dortato.utils.fonts.FontMediumButton;
import viewmodel.ViewClickListener;

public abstract class UploadsBinding extends ViewDataBinding {
    public final CardView cardView;
    public final RelativeLayout footerLayout;
    public final RecyclerView uploadList;
    public final ScrollView scrollView;
    public final TextView titleText;
    public final FontMediumButton uploadButton;
    public final RelativeLayout toolbarLayout;
    protected ViewClickListener handler;
    protected UploadsViewModel viewModel;

    /**
     * toolbarLayout and footerLayout are both RelativeLayout, so swapping the third and fifth
     * arguments compiles yet binds each field to the other view.
     */
    protected UploadsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , TextView titleText
            , RelativeLayout toolbarLayout
            , RecyclerView uploadList
            , RelativeLayout footerLayout
            , ScrollView scrollView
            , FontMediumButton uploadButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
        this.toolbarLayout = toolbarLayout;
        this.uploadList = uploadList;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.uploadButton = uploadButton;
    }

    public abstract void setViewModel(@Nullable UploadsViewModel viewModel);

    public abstract void setHandler(@Nullable ViewClickListener handler);

}
