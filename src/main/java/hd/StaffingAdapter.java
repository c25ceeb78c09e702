package hd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.common.profileresponse.TempAgencyList;
import com.dortato.sasr.R;
import com.dortato.staffing.main.viewmodel.AgencyItemViewModel;

import java.util.List;

import app.databinding.MainHomeFragmentBindingImpl;
import viewmodel.ClientSelectionListener;
import viewmodel.ViewClickListener;

/**
 * The agency list of StaffingHomeActivity: one layout_home_screen_list_item card per
 * TempAgencyList. The card's click views report to the listener with the row position and the
 * action StaffingHomeActivity.onItemAction handles: 5 open the agency (the card), 1 call the branch,
 * 2 the contact page, 3 the agency's notifications (the badge), 4 the new jobs. The list is
 * StaffingHomeViewModel's, kept by reference and refilled in place.
 */
public class StaffingAdapter extends RecyclerView.Adapter<StaffingAdapter.AgencyHolder> {

    /** Binding variable ids of the card: its AgencyItemViewModel and its click listener. */
    private static final int VARIABLE_AGENCY = 55;
    private static final int VARIABLE_CLICKS = 97;

    private final Context context;
    private final List agencies;
    private final ClientSelectionListener listener;

    public StaffingAdapter(Context context, List agencies, ClientSelectionListener listener) {
        this.context = context;
        this.agencies = agencies;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AgencyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MainHomeFragmentBindingImpl binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_home_screen_list_item, parent, false);
        return new AgencyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AgencyHolder holder, int position) {
        holder.binding.setVariable(VARIABLE_AGENCY, new AgencyItemViewModel(context, (TempAgencyList) agencies.get(position)));
        holder.binding.setVariable(VARIABLE_CLICKS, holder);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return agencies.size();
    }

    class AgencyHolder extends RecyclerView.ViewHolder implements ViewClickListener {
        final MainHomeFragmentBindingImpl binding;

        AgencyHolder(MainHomeFragmentBindingImpl binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onViewClick(View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            int action;
            if (view == binding.thirdIcon) {
                action = 1;
            } else if (view == binding.thirdCard) {
                action = 2;
            } else if (view == binding.fourthCard) {
                action = 3;
            } else if (view == binding.fifthCard) {
                action = 4;
            } else {
                action = 5;
            }
            listener.onItemAction(position, action);
        }
    }
}
