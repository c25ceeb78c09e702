/*
 * Lists JobOrderVideo items using one of two row layouts, chosen by the viewType given to the
 * constructor rather than the per-item view type that RecyclerView supplies. The holder uses the
 * same flag to pick which generated binding class it uses and which setter receives the
 * VideoViewModel built on each bind. setItems swaps the backing list and redraws every row. The
 * attach hook retries binding, and the detach hook unbinds the holder's binding.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.models.JobOrderVideo;
import com.dortato.staffing.agency.viewmodels.VideoViewModel;

import app.databinding.AgencyCardBinding;
import app.databinding.LayoutAssignmentVideosBinding;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
    private List items;
    private Context context;
    /**
     * The value 1 selects layout_assignment_videos with LayoutAssignmentVideosBinding, and any
     * other value selects layout_jobs_videos with AgencyCardBinding. It is fixed for the adapter's
     * life, so all rows share one layout.
     */
    private int viewType;

    public VideoAdapter(List fragmentItems, Context context, int viewType) {
        this.context = context;
        items = fragmentItems;
        this.viewType = viewType;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType parameter is never read; an adapter built with 2, for example, always
        // inflates layout_jobs_videos.
        if (this.viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_assignment_videos, parent, false);
            return new VideoViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_jobs_videos, parent, false);
            return new VideoViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(VideoViewHolder viewHolder, int position) {
        JobOrderVideo video = (JobOrderVideo) items.get(position);
        VideoViewModel viewModel = new VideoViewModel(context, video);
        viewHolder.bindItem(viewModel);
    }

    @Override
    public void onViewAttachedToWindow(VideoViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.ensureBinding();
    }

    @Override
    public void onViewDetachedFromWindow(VideoViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.executePending();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List items) {
        // A null list is replaced with an empty ArrayList, so getItemCount returns 0 instead of
        // throwing.
        this.items = items != null ? items : new ArrayList<>();
        // Redraws every row, since no difference between the old and new lists is computed.
        notifyDataSetChanged();
    }

    class VideoViewHolder extends RecyclerView.ViewHolder {
        LayoutAssignmentVideosBinding assignmentBinding;
        AgencyCardBinding jobsBinding;

        VideoViewHolder(View itemView) {
            super(itemView);
            ensureBinding();
        }

        /**
         * Binds itemView into the field that matches the adapter's viewType and leaves the other
         * field null.
         */
        private void ensureBinding() {
            if (jobsBinding == null) {
                if (viewType == 1) {
                    assignmentBinding = DataBindingUtil.bind(itemView);
                } else {
                    jobsBinding = DataBindingUtil.bind(itemView);
                }
            }
        }

        /**
         * A holder whose binding for the current viewType is null ignores the view model.
         */
        void bindItem(VideoViewModel item) {
            if (viewType == 1) {
                if (assignmentBinding != null) {
                    assignmentBinding.setViewModel(item);
                }
            } else {
                if (jobsBinding != null) {
                    jobsBinding.setAgencyViewModel(item);
                }
            }
        }

        /**
         * Calls unbind on the binding for the current viewType, which removes its listeners on
         * observable variables while the binding object stays in its field.
         */
        void executePending() {
            if (viewType == 1) {
                if (assignmentBinding != null) assignmentBinding.unbind();
            } else {
                if (jobsBinding != null) jobsBinding.unbind();
            }
        }
    }

}
