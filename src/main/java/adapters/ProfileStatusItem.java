/*
 * Shows each entry of a list as a data-bound row: every bind builds a new SharedProfileItemVM from
 * the entry at that position and applies it at once. The list is kept as the reference the
 * constructor receives, so changes made to it through that reference show only after refresh(),
 * which redraws every row.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.share.viewmodel.SharedProfileItemVM;
import com.dortato.staffing.agency.models.AgencyContactMessage;

import app.databinding.LayoutSharedHistoryAdapterBinding;

import java.util.List;

/**
 * Rows of the shared-profile history: one AgencyContactMessage each, shown through
 * SharedProfileItemVM. The list is owned by SharedProfileHistoryVM, which refills it and calls refresh().
 */
public class ProfileStatusItem extends RecyclerView.Adapter<ProfileStatusItem.ShareHistoryViewHolder> {

    private final Context context;
    /**
     * Raw list: each element must be an AgencyContactMessage, or the cast in onBindViewHolder
     * throws.
     */
    private final List items;

    public ProfileStatusItem(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public ShareHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_shared_history_adapter, parent, false);
        return new ShareHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShareHistoryViewHolder holder, int position) {
        holder.binding.setViewModel(new SharedProfileItemVM(context, (AgencyContactMessage) items.get(position)));
        // Applies the new view model now, so a recycled row does not keep showing the previous
        // entry until the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ShareHistoryViewHolder extends RecyclerView.ViewHolder {
        final LayoutSharedHistoryAdapterBinding binding;

        ShareHistoryViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
