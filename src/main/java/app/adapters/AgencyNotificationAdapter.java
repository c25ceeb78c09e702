/*
 * Shows agency notifications in a RecyclerView, one row per entry of the notifications list. Each
 * row is bound through data binding to a NotificationViewModel built from that notification and
 * the first entry of the profile list. Both lists are held by reference, so the caller's changes
 * appear after a notify call. Each holder binds its row view when created, binds again on attach
 * if the binding is still missing, and flushes pending binding work when detached.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AgencyItemBinding;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.viewmodels.NotificationViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Agency Notification Adapter
 */
public class AgencyNotificationAdapter extends RecyclerView.Adapter<AgencyNotificationAdapter.NotificationViewHolder> {
    private final Context context;
    /**
     * Only index 0 is read, as the agency for every row, so this list must hold at least one
     * AgencyInfo before any row is bound.
     */
    private final List profileList;
    /**
     * Raw list whose elements are cast to AgencyNotification both on bind and in getItemViewType.
     */
    private final ArrayList notifications;

    public AgencyNotificationAdapter(Context context, ArrayList notifications, List profileList) {
        this.context = context;
        this.profileList = profileList;
        this.notifications = notifications;
    }

    /**
     * View holder class for holding the notifications list
     */
    class NotificationViewHolder extends RecyclerView.ViewHolder {
        /**
         * Null when DataBindingUtil.bind finds no binding for the view; setViewModel and
         * executePending then do nothing.
         */
        AgencyItemBinding binding;

        NotificationViewHolder(View view) {
            super(view);
            initBinding();
        }

        private void initBinding() {
            // The null check lets the attach callback call this again without rebinding a view
            // that is already bound.
            if (binding == null) {
                binding = DataBindingUtil.bind(itemView);
            }
        }

        void setViewModel(NotificationViewModel viewModel) {
            if (binding != null) {
                binding.setAgencyViewModel(viewModel);
            }
        }

        void executePending() {
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType from getItemViewType is not consulted, so every notification type inflates
        // the same row layout.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_row_home_agency, parent, false);
        return new NotificationViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final NotificationViewHolder holder, final int position) {
        final com.dortato.staffing.agency.models.AgencyNotification agencyNotification = (com.dortato.staffing.agency.models.AgencyNotification) notifications.get(position);
        // A fresh view model is built on every bind, including binds of recycled holders.
        NotificationViewModel notificationViewModel = new NotificationViewModel(context, agencyNotification, (com.dortato.staffing.agency.models.AgencyInfo) profileList.get(0));
        holder.setViewModel(notificationViewModel);
    }

    @Override
    public int getItemViewType(int position) {
        //returning notification type
        return ((com.dortato.staffing.agency.models.AgencyNotification) notifications.get(position)).getNotificationType();
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull NotificationViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.initBinding();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull NotificationViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Flushes binding changes still pending, since onBindViewHolder sets the view model
        // without executing bindings immediately.
        holder.executePending();
    }
}
