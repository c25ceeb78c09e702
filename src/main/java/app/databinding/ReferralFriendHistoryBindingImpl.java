/*
 * Binds a referral-history view model to a screen with a content area, a history RecyclerView and
 * two clickable text views. Replacing the model and changing its properties set bits in
 * dirtyFlags. executeBindings takes and clears them, sets the two areas' visibility from the
 * loading state and hands the adapter and referral list to the RecyclerView. On a full
 * invalidation it also attaches the click listeners, both of which route through onClick to the
 * same model method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ImageBindingAdapter;
import privevex.ReferralHistoryAdapter;
import clicks.ClickHandler;

import com.dortato.staffing.referrals.viewmodels.ReferralFriendHistoryViewModel;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontRegularText;

import java.util.List;

public class ReferralFriendHistoryBindingImpl extends ReferralFriendHistoryBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final IncludedLayouts includes;
    @NonNull
    private static final SparseIntArray viewIds;
    /**
     * The outermost RelativeLayout from index 0 of the bindings array; the base class receives the
     * other ten views.
     */
    @NonNull
    private final RelativeLayout root;
    @NonNull
    private final View.OnClickListener referFriendClick;
    @NonNull
    private final View.OnClickListener historyClick;
    /**
     * Bits: 0x1 model replaced or all properties changed, 0x2 property 257, 0x4 property 2, 0x8
     * property 197, 0x10 full invalidation.
     */
    private long dirtyFlags;

    static {
        includes = null;
        // Maps view ids to their index in the bindings array
        viewIds = new SparseIntArray();
        viewIds.put(com.dortato.sasr.R.id.buttonReferFriend, 5);
        viewIds.put(com.dortato.sasr.R.id.tabs, 6);
        viewIds.put(com.dortato.sasr.R.id.tabLayout, 7);
        viewIds.put(com.dortato.sasr.R.id.referralHistory, 8);
        viewIds.put(com.dortato.sasr.R.id.tabLayoutTLM, 9);
        viewIds.put(com.dortato.sasr.R.id.referralHistoryTLM, 10);
    }

    public ReferralFriendHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull final View view) {
        // Eleven slots: indexes 0 to 4 hold the views whose tags are cleared below, and 5 to 10
        // come from the id map above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includes, viewIds));
    }

    private ReferralFriendHistoryBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        super(bindingComponent, view, 1, (FontMediumButton) array[5], (LinearLayout) array[1], (RecyclerView) array[4],
                (FontRegularText) array[2], (FontRegularText) array[3], (FontRegularText) array[8], (FontRegularText) array[10],
                (LinearLayout) array[7], (LinearLayout) array[9], (RelativeLayout) array[6]);
        // Starts with every bit set; invalidateAll at the end of the constructor then replaces
        // that with 0x10.
        this.dirtyFlags = -1L;
        this.contentLayout.setTag((Object) null);
        this.root = (RelativeLayout) array[0];
        this.root.setTag((Object) null);
        this.historyList.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.setRootTag(view);
        // Callback ids 1 and 2 tell onClick which listener fired.
        this.referFriendClick = new ClickHandler(this, 1);
        this.historyClick = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    private boolean onChangeViewModel(final ReferralFriendHistoryViewModel referralFriendHistoryViewModel, final int n) {
        // Each recognised property id ORs in one bit under the lock and returns true so a rebind
        // follows; unknown ids return false.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        if (n == 257) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        if (n == 2) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        if (n == 197) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone passes every mask in executeBindings, so one pass refreshes visibility,
            // list data and listeners.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n == 0) {
            return this.onChangeViewModel((ReferralFriendHistoryViewModel) o, n2);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Take the pending flags and clear them
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ReferralFriendHistoryViewModel viewModel = this.viewModel;
        int n2;
        int visibility = 0;
        List referralList;
        ReferralHistoryAdapter referralHistoryAdapter = null;
        if ((0x1FL & dirtyFlags) != 0x0L) {
            // 0x13 selects model replacement, property 257 and full invalidation, the bits after
            // which the loading state is read.
            final long n = dirtyFlags & 0x13L;
            if (n != 0x0L) {
                // A null model counts as not loading.
                final boolean loading = viewModel != null && viewModel.isLoading();
                if (n != 0x0L) {
                    long n3;
                    if (loading) {
                        n3 = 320L;
                    } else {
                        n3 = 160L;
                    }
                    dirtyFlags |= n3;
                }
                // 8 is View.GONE and 0 is View.VISIBLE: while loading, the content layout is
                // hidden and the history list shown, otherwise the reverse; with a null model,
                // content shows and the list is gone.
                if (loading) {
                    visibility = 8;
                }
                if (loading) {
                    n2 = 0;
                }
                else {
                    n2 = 8;
                }
            } else {
                // No visibility bit is dirty here, so this value is never applied; it only keeps
                // n2 assigned on every path.
                n2 = 0;
            }
            // 0x1D selects model replacement, properties 2 and 197, and full invalidation, so
            // property 257 alone does not reload the list; a null model leaves both list and
            // adapter null.
            if ((dirtyFlags & 0x1DL) != 0x0L && viewModel != null) {
                referralList = viewModel.getReferrals();
                referralHistoryAdapter = viewModel.getAdapter();
            }
            else {
                referralList = null;
            }
        } else {
            referralList = null;
            n2 = 0;
        }
        // Example: a change to property 257 sets 0x2, which passes 0x13 so both visibilities are
        // updated, but 0x2 & 0x1D is zero, so the list is not rebound.
        if ((dirtyFlags & 0x13L) != 0x0L) {
            this.contentLayout.setVisibility(visibility);
            this.historyList.setVisibility(n2);
        }
        if ((dirtyFlags & 0x1DL) != 0x0L) {
            ImageBindingAdapter.bindAdapterItems(this.historyList, referralHistoryAdapter, referralList);
        }
        // Listeners are attached only on full invalidation, since they do not depend on the
        // model's values.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            this.nameText.setOnClickListener(this.referFriendClick);
            this.dateText.setOnClickListener(this.historyClick);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (198 == variableId) {
            setViewModel((ReferralFriendHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final ReferralFriendHistoryViewModel viewModel) {
        // Registers the model as local field 0 so its changes reach onFieldChange; bit 0x1 alone
        // refreshes visibility and the list but not the listeners.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int n, final View view) {
        ReferralFriendHistoryViewModel referralFriendHistoryViewModel;
        // Ids 1 and 2 both call onAddReferralClick with the clicked view, neither does anything
        // without a model, and other ids are ignored.
        if (n != 1) {
            if (n == 2) {
                referralFriendHistoryViewModel = this.viewModel;
                if (referralFriendHistoryViewModel != null) {
                    referralFriendHistoryViewModel.onAddReferralClick(view);
                }
            }
        }
        else {
            referralFriendHistoryViewModel = this.viewModel;
            if (referralFriendHistoryViewModel != null) {
                referralFriendHistoryViewModel.onAddReferralClick(view);
            }
        }
    }
}
