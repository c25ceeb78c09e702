/*
 * Binds each element of the given list, cast to TempAgencyList, into an inflated card through a
 * generated RecruitmentCardBinding that wraps it in an AgencyCardViewModel. The holder attaches
 * its binding once, when created, and a bind only swaps the view model. The count tracks the list
 * size directly.
 */
package app.recruitment.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecruitmentCardBinding;

import com.dortato.common.profileresponse.TempAgencyList;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.viewmodels.AgencyCardViewModel;

import java.util.List;

/**
 * The agencies of the settings agency list, one card (logo and name) per TempAgencyList, in the
 * order of the list, so a tapped position indexes the same list.
 */
public class AgencyListAdapter extends RecyclerView.Adapter<AgencyListAdapter.AgencyViewHolder> {
    private final List items;

    public AgencyListAdapter(List items) {
        this.items = items;
    }

    class AgencyViewHolder extends RecyclerView.ViewHolder {
        RecruitmentCardBinding binding;

        AgencyViewHolder(View itemView) {
            super(itemView);
            // Binding is attached once per holder here, so onBindViewHolder only has to set a new
            // view model.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    @NonNull
    @Override
    public AgencyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_agency_setting_adapter, parent, false);
        return new AgencyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AgencyViewHolder holder, int position) {
        holder.binding.setViewModel(new AgencyCardViewModel((TempAgencyList) items.get(position)));
        // Pushes the values now rather than on the next frame, so a recycled card does not briefly
        // show the previous agency.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
