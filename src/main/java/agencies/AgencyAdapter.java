/*
 * Lists clients as stock activated rows: each bind sets the name and marks the row activated when
 * its selected flag is true. The list is kept as the reference given and is never changed here. A
 * tap reports the row's position to the listener, which decides what switching means.
 */
package agencies;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.timeclock.model.ClientsListModel;

import java.util.List;

import viewmodel.ClientSelectionListener;

/**
 * The time clock's client switcher: the stored clients, the current one marked; a tap hands its
 * index to TimeClockMainActivity.onItemAction.
 */
public class AgencyAdapter extends RecyclerView.Adapter<AgencyAdapter.ClientHolder> {

    private final Context context;
    private final List<ClientsListModel> clients;
    private final ClientSelectionListener listener;

    public AgencyAdapter(Context context, List<ClientsListModel> clients, ClientSelectionListener listener) {
        this.context = context;
        this.clients = clients;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ClientHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClientHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_activated_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ClientHolder holder, int position) {
        ClientsListModel client = clients.get(position);
        holder.name.setText(client.getClientName());
        // A null selected flag counts as not selected, and no null is unboxed.
        holder.itemView.setActivated(Boolean.TRUE.equals(client.getSelected()));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return clients == null ? 0 : clients.size();
    }

    class ClientHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ClientHolder(View view) {
            super(view);
            name = view.findViewById(android.R.id.text1);
            // Reads the position at click time, so it is current after the rows move. The second
            // argument is always 0.
            view.setOnClickListener(v -> listener.onItemAction(getAdapterPosition(), 0));
        }
    }
}
