/*
 * Lists the agencies on clock home. Each bind builds an AgencyItemViewModel from the agency at
 * that position, the position itself as agency index, and both listeners, so the nested client and
 * assignment rows report clicks against that index. The list is held by reference: callers change
 * its contents and call refresh to redraw.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;
import com.dortato.timeclock.main.viewmodel.AgencyItemViewModel;
import com.dortato.utils.dbhandler.entity.AgenciesData;

import java.util.List;

import app.databinding.TimeclockMainBindingImpl;
import viewmodel.AssignmentClickListener;
import viewmodel.ClientClickListener;

/**
 * Clock home's list of agencies (list_item_agency_client): one row per agency, each holding the
 * list of its clients and their assignments. The row's position is the agency index the listeners
 * get back.
 */
public class ClockStatus extends RecyclerView.Adapter<ClockStatus.AgencyHolder> {

    private final Context context;
    /**
     * Held as passed in, so a caller's later changes to it show once refresh runs; it must not be
     * null.
     */
    private final List<AgenciesData> agencies;
    private final ClientClickListener clientClickListener;
    private final AssignmentClickListener assignmentClickListener;

    public ClockStatus(Context context, List<AgenciesData> agencies, ClientClickListener clientClickListener, AssignmentClickListener assignmentClickListener) {
        this.context = context;
        this.agencies = agencies;
        this.clientClickListener = clientClickListener;
        this.assignmentClickListener = assignmentClickListener;
    }

    @NonNull
    @Override
    public AgencyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AgencyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_agency_client, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AgencyHolder holder, int position) {
        // A new view model on each bind; the position passed here is the agency index that
        // listeners later get back.
        AgencyItemViewModel viewModel = new AgencyItemViewModel(context, agencies.get(position), position, clientClickListener, assignmentClickListener);
        holder.binding.setViewModel(viewModel);
        // Applies the new view model at once, before the row is laid out.
        holder.binding.executePendingBindings();
    }

    /** Redraws the list after the agencies were reloaded in place. */
    public void refresh() {
        // Rebinds every row, which builds a new view model for each agency.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return agencies.size();
    }

    static class AgencyHolder extends RecyclerView.ViewHolder {
        final TimeclockMainBindingImpl binding;

        AgencyHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
