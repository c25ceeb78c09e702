/*
 * Binds one agency's client rows. Each bind builds a ClientAssignmentsViewModel for the client at
 * that position and hands the binding both it and the holder, which acts as the row's click
 * handler. A tap reports the agency index fixed at construction, the row's current adapter
 * position and the useAsgmt flag through ClientClickListener; assignment taps reach the listener
 * given to each view model.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;
import com.dortato.timeclock.model.ClientsListModel;
import com.dortato.timeclock.viewmodels.ClientAssignmentsViewModel;

import java.util.List;

import app.databinding.ShiftItemBinding;
import viewmodel.AssignmentClickListener;
import viewmodel.ClientClickListener;
import viewmodel.ViewClickListener;

/**
 * The clients of one agency on clock home (list_item_agent_client_sublist), each with its
 * assignments (AssignmentAdapter). Tapping a client picks it: for an agency that clocks by
 * assignment, as "client without an assignment".
 */
public class TimeClockStatus extends RecyclerView.Adapter<TimeClockStatus.ClientHolder> {

    private final Context context;
    private final List<ClientsListModel> clients;
    private final int agencyIndex;
    private final ClientClickListener clientClickListener;
    private final boolean useAsgmt;
    private final AssignmentClickListener assignmentClickListener;

    public TimeClockStatus(Context context, List<ClientsListModel> clients, int agencyIndex, ClientClickListener clientClickListener,
                           Boolean staffingAccess, Boolean useAsgmt, AssignmentClickListener assignmentClickListener) {
        this.context = context;
        this.clients = clients;
        this.agencyIndex = agencyIndex;
        this.clientClickListener = clientClickListener;
        // A null useAsgmt counts as false.
        this.useAsgmt = Boolean.TRUE.equals(useAsgmt);
        this.assignmentClickListener = assignmentClickListener;
    }

    @NonNull
    @Override
    public ClientHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClientHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_agent_client_sublist, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ClientHolder holder, int position) {
        // the assignment rows report this agency and client index back
        ClientAssignmentsViewModel viewModel = new ClientAssignmentsViewModel(context, clients.get(position), agencyIndex, position, assignmentClickListener, useAsgmt);
        // Each bind makes a new view model, so a recycled row never keeps the previous client's
        // state.
        holder.binding.setTimeClockListViewModel(viewModel);
        // The holder itself is bound as the click variable, so layout click expressions reach
        // onViewClick.
        holder.binding.setSessionViewModel(holder);
        // Applies the new variables now rather than on the next frame, so a recycled row does not
        // briefly show the old client.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return clients == null ? 0 : clients.size();
    }

    class ClientHolder extends RecyclerView.ViewHolder implements ViewClickListener {
        final ShiftItemBinding binding;

        ClientHolder(View view) {
            super(view);
            // DataBindingUtil.bind returns the generated binding for a data-binding layout, which
            // the bind calls above rely on.
            binding = DataBindingUtil.bind(view);
            // The whole row is clickable and routes to onViewClick.
            view.setOnClickListener(this::onViewClick);
        }

        @Override
        public void onViewClick(View view) {
            // getAdapterPosition can return NO_POSITION (-1) while the row is being removed; the
            // value is passed on unchanged.
            clientClickListener.onClientSelected(agencyIndex, getAdapterPosition(), useAsgmt);
        }
    }
}
