package opportunity;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.staffing.recruitment.models.FilterModel;

import java.util.ArrayList;
import java.util.List;

import recruitment.JobResponseListener;

/**
 * The saved job-search filters in JobFilterActivity's saved-filter dialog (despite its name, a list
 * adapter, not a database accessor). Each row shows the filter's name: a tap on the name loads the
 * filter as a new search (onWithdrawn), the edit icon loads it to be updated under its name
 * (onAccepted), the delete icon removes it (onRejected). No layout holds this row, so it is built
 * in code.
 */
public class ClientAssignmentsDao extends RecyclerView.Adapter<ClientAssignmentsDao.FilterHolder> {

    private final JobResponseListener listener;
    private final List<FilterModel> filters = new ArrayList<>();

    public ClientAssignmentsDao(JobResponseListener listener) {
        this.listener = listener;
    }

    /** Adds a filter, replacing a shown filter of the same name so a refill shows each once. */
    public void addFilter(FilterModel filter) {
        for (int i = 0; i < filters.size(); i++) {
            if (filters.get(i).getFilterName().equals(filter.getFilterName())) {
                filters.set(i, filter);
                notifyItemChanged(i);
                return;
            }
        }
        filters.add(filter);
        notifyItemInserted(filters.size() - 1);
    }

    @NonNull
    @Override
    public FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull FilterHolder holder, int position) {
        holder.name.setText(filters.get(position).getFilterName());
        holder.name.setOnClickListener(v -> act(holder, 0));
        holder.edit.setOnClickListener(v -> act(holder, 1));
        holder.delete.setOnClickListener(v -> act(holder, 2));
    }

    private void act(FilterHolder holder, int action) {
        int at = holder.getAdapterPosition();
        if (at == RecyclerView.NO_POSITION) {
            return;
        }
        FilterModel filter = filters.get(at);
        if (action == 2) {
            // JobFilterActivity refills the list after removing the filter from storage.
            filters.remove(at);
            notifyItemRemoved(at);
            listener.onRejected(filter);
        } else if (action == 1) {
            listener.onAccepted(filter);
        } else {
            listener.onWithdrawn(filter);
        }
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    static class FilterHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView edit;
        final ImageView delete;

        FilterHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            int padding = dp(context, 12);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            name = new TextView(context);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            edit = icon(context, android.R.drawable.ic_menu_edit);
            row.addView(edit);
            delete = icon(context, android.R.drawable.ic_menu_delete);
            row.addView(delete);
        }

        private static ImageView icon(Context context, int drawable) {
            ImageView view = new ImageView(context);
            view.setImageResource(drawable);
            int size = dp(context, 36);
            view.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            return view;
        }

        private static int dp(Context context, int dp) {
            return (int) (dp * context.getResources().getDisplayMetrics().density);
        }
    }
}
