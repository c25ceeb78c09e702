/*
 * Gives typed access to a referral friend history screen: an action button, a RecyclerView for
 * history entries, regular-font texts for name, date, status and amount, and content, empty,
 * loading and root layouts. A protected ReferralFriendHistoryViewModel slot is assigned only
 * through the abstract setViewModel, so all binding logic sits in a concrete subclass. The
 * constructor passes setup to ViewDataBinding and then stores the ten views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.staffing.referrals.viewmodels.ReferralFriendHistoryViewModel;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontRegularText;

public abstract class ReferralFriendHistoryBinding extends ViewDataBinding {
    public final FontMediumButton actionButton;
    public final LinearLayout contentLayout;
    public final RecyclerView historyList;
    public final FontRegularText nameText;
    public final FontRegularText dateText;
    public final FontRegularText statusText;
    public final FontRegularText amountText;
    /**
     * The empty and loading layouts are separate views from contentLayout; nothing in this class
     * switches which one is visible.
     */
    public final LinearLayout emptyLayout;
    public final LinearLayout loadingLayout;
    public final RelativeLayout rootLayout;
    /**
     * Defaults to null; this class never assigns or reads it.
     */
    protected ReferralFriendHistoryViewModel viewModel;

    protected ReferralFriendHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           FontMediumButton actionButton, LinearLayout contentLayout,
                                           RecyclerView historyList, FontRegularText nameText,
                                           FontRegularText dateText, FontRegularText statusText,
                                           FontRegularText amountText, LinearLayout emptyLayout,
                                           LinearLayout loadingLayout, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.historyList = historyList;
        this.nameText = nameText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.amountText = amountText;
        this.emptyLayout = emptyLayout;
        this.loadingLayout = loadingLayout;
        this.rootLayout = rootLayout;
    }

    /**
     * Abstract; implementations receive the model and decide how it updates the history list, the
     * texts and the three layouts.
     */
    public abstract void setViewModel(ReferralFriendHistoryViewModel viewModel);
}
