/*
 * Holds the views of a job offers screen: an offers list and a history list, each with its own
 * LinearLayout, plus an empty-state text and the content layout. The constructor stores each view
 * once in a final field. viewModel is protected and not final, so a subclass can assign it later.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.staffing.agency.viewmodels.JobOffersViewModel;
import com.dortato.utils.fonts.FontMediumText;

public abstract class JobOffersBinding extends ViewDataBinding {
    public final RelativeLayout contentLayout;
    public final LinearLayout offersLayout;
    public final RecyclerView offersList;
    public final LinearLayout historyLayout;
    public final RecyclerView historyList;
    public final FontMediumText emptyText;
    protected JobOffersViewModel viewModel;

    /**
     * offersLayout and historyLayout are both LinearLayout, and offersList and historyList are
     * both RecyclerView, so swapping either pair still compiles and binds the wrong view.
     */
    protected JobOffersBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout offersLayout
            , RecyclerView offersList
            , LinearLayout historyLayout
            , RecyclerView historyList
            , FontMediumText emptyText
            , RelativeLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offersLayout = offersLayout;
        this.offersList = offersList;
        this.historyLayout = historyLayout;
        this.historyList = historyList;
        this.emptyText = emptyText;
        this.contentLayout = contentLayout;
    }

}
