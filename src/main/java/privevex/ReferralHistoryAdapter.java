/*
 * Displays JSONReferralResponse items as referral cards by building a ReferralItemViewModel for
 * each bound position and setting it on the row's ReferralCardBinding. The binding is made once,
 * in the holder's constructor, and reused for every position that holder later shows.
 */
package privevex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.common.profileresponse.JSONReferralResponse;
import com.dortato.sasr.R;
import com.dortato.staffing.referrals.viewmodels.ReferralItemViewModel;

import app.databinding.ReferralCardBinding;

import java.util.List;

public class ReferralHistoryAdapter extends RecyclerView.Adapter {

    private List items;
    private Context context;

    public ReferralHistoryAdapter(Context context,List fragmentItems) {
        this.context = context;
        items = fragmentItems;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((ReferralHistoryViewHolder) holder, position);
    }

    /**
     * A fresh view model on each bind means nothing from the referral the holder showed before
     * survives when the holder is reused.
     */
    public void bind(ReferralHistoryViewHolder holder, int position) {
        JSONReferralResponse item = (JSONReferralResponse) items.get(position);
        ReferralItemViewModel referralItemViewModel = new ReferralItemViewModel(context, item);
        holder.binding.setReferralViewModel(referralItemViewModel);

    }

    @Override
    public ReferralHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_referral_history_item, parent, false);
        return new ReferralHistoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Returns the current size of the list passed to the constructor, which this adapter never
        // replaces.
        return items.size();
    }

    class ReferralHistoryViewHolder extends RecyclerView.ViewHolder {
        ReferralCardBinding binding;

        ReferralHistoryViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
