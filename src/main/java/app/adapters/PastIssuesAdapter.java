/*
 * Lists a user's past incidents as swipeable rows, each bound to an IncidentItemViewModel that
 * shares the adapter's ObservableInt. A ViewBinderHelper keeps at most one row swiped open. Row
 * actions either open EditReportIssueActivity for the incident or send a delete request through
 * ApiCall. On a successful response the incident leaves the list, the ObservableInt is set to the
 * remaining count and the whole list is rebound. setIncidents swaps the backing list and rebinds
 * everything.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.dortato.common.profileresponse.UserIncident;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.EditReportIssueActivity;
import com.dortato.staffing.agency.fragments.issue.ReportIssueActivity;
import com.dortato.staffing.agency.fragments.issue.viewmodel.IncidentItemViewModel;
import com.dortato.utils.HelperFunction;

import app.databinding.IssueItemBinding;

import java.util.ArrayList;

public class PastIssuesAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList incidents;
    private ObservableInt listener;
    private final ViewBinderHelper swipeHelper;

    public PastIssuesAdapter(Context context, ArrayList incidents, ObservableInt observableInt) {
        this.context = context;
        this.incidents = incidents;
        this.listener = observableInt;
        swipeHelper = new ViewBinderHelper();
        swipeHelper.setOpenOnlyOne(true);
    }

    public PastIssueViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new PastIssueViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_past_issue_item, parent, false));
    }

    /**
     * Replaces the list reference outright; a null list is allowed and shows as zero rows.
     */
    public void setIncidents(ArrayList incidents) {
        this.incidents = incidents;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return incidents == null ? 0 : incidents.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PastIssueViewHolder issueViewHolder = (PastIssueViewHolder) holder;
        bindHolder(issueViewHolder, position);
    }

    public void bindHolder(PastIssueViewHolder holder, int position) {
        // The swipe state key is the position as text, such as "3", so the saved open or closed
        // state follows the row index, not the incident.
        swipeHelper.bind(holder.binding.swipeLayout, position + "");
        UserIncident incident = (UserIncident) incidents.get(position);
        holder.bindViewModel(new IncidentItemViewModel(context, incident, listener));
    }

    class PastIssueViewHolder extends RecyclerView.ViewHolder {

        IssueItemBinding binding;
        private IncidentItemViewModel viewModel;

        PastIssueViewHolder(View itemView) {
            super(itemView);
            ensureBinding();
            // As wired, photoContainer closes the swipe, rootLayout and avatarImage start a
            // delete, and actionsLayout and deleteIcon open the edit screen.
            if (binding != null) {
                binding.photoContainer.setOnClickListener(view -> onCloseClick(view));
                binding.rootLayout.setOnClickListener(view -> onDeleteClick(view));
                binding.actionsLayout.setOnClickListener(view -> onEditClick(view));
                binding.avatarImage.setOnClickListener(view -> onDeleteButtonClick(view));
                binding.deleteIcon.setOnClickListener(view -> onEditButtonClick(view));
            }

        }

        private void closeSwipe() {
            binding.swipeLayout.close(true);
        }

        // Close Swipe
        private void onCloseClick(View view) {
            closeSwipe();
        }

        private void onDeleteClick(View view) {
            confirmDelete();
        }

        private void onEditClick(View view) {
            openEditScreen();
        }

        private void onDeleteButtonClick(View view) {
            confirmDelete();
        }

        private void onEditButtonClick(View view) {
            openEditScreen();
        }

        /**
         * Sends the delete for the incident at the current position straight away and closes the
         * swipe; the row leaves the list only when onDeleteResponse sees success.
         */
        private void confirmDelete() {

            deleteIncident((UserIncident) incidents.get(getAdapterPosition()));
            binding.swipeLayout.close(true);
        }

        private void openEditScreen() {

            Intent intent = new Intent(context, EditReportIssueActivity.class);
            intent.putExtra("incidentId", ((UserIncident) incidents.get(getAdapterPosition())).getIncidentId());
            // The module extra is 101 when launched from ReportIssueActivity and 102 from any
            // other context.
            if (context instanceof ReportIssueActivity)
                intent.putExtra("module", 101);
            else
                intent.putExtra("module", 102);
            // Only start the activity if the intent resolves inside this app
            if (intent.getComponent() != null) {
                // An Intent built with a class takes its component package from the context, so
                // this check starts the screen only when that package is com.dortato.sasr.
                String packageName = intent.getComponent().getPackageName();
                if (packageName.equals("com.dortato.sasr"))
                    context.startActivity(intent);
            }
            binding.swipeLayout.close(true);
        }

        public void ensureBinding() {
            if (binding == null) {
                binding = DataBindingUtil.bind(itemView);
            }
        }

        public void bindViewModel(IncidentItemViewModel viewModel) {
            if (binding != null) {
                this.viewModel = viewModel;
                binding.setViewModel(viewModel);
            }
        }
    }


    private void deleteIncident(UserIncident incident) {
        HelperFunction.getInstance().showProgressDialog(context);
        ApiCall.getInstance().initMethod(context);
        // initMethod is called with the context before each request, and the callback carries the
        // incident so the response can remove that exact object.
        ApiCall.getInstance().deleteIncident(response -> onDeleteResponse(incident, response), incident);
    }

    private void onDeleteResponse(UserIncident incident, GenericResponse response) {
        if (response.getStatus()) {
            HelperFunction.getInstance().dismissProgressDialog();
            // Removes by object match, not by position, so the right incident is dropped even if
            // other deletes have shifted the list.
            incidents.remove(incident);
            // For example, deleting one of three incidents sets the listener to 2; a response with
            // a false status leaves both the list and the count unchanged.
            listener.set(incidents.size());
            notifyDataSetChanged();
        }
    }
}
