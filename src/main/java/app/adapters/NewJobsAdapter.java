/*
 * Shows JobAssignment records in a RecyclerView by building a JobItemViewModel for each row and
 * pushing it into the row's MainCardBinding. The holder binds its view in its constructor.
 * Attaching it to the window repeats that check through recycle, and detaching it applies any
 * queued data-binding changes. Items are cast to JobAssignment at bind time.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.common.profileresponse.JobAssignment;
import com.dortato.sasr.R;
import com.dortato.staffing.main.viewmodel.JobItemViewModel;

import app.databinding.MainCardBinding;

import java.util.List;

public class NewJobsAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, so getItemCount reflects the current size of the list the caller passed
     * in.
     */
    private List items;
    private Activity activity;

    public NewJobsAdapter(Activity activity, List fragmentItems) {
        this.activity = activity;
        items = fragmentItems;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((NewJobViewHolder) holder, position);
    }

    /**
     * A new view model is built on every bind, so no view-model state carries over from the
     * position the holder showed before.
     */
    public void bind(NewJobViewHolder holder, int position) {
        JobAssignment jobAssignment = (JobAssignment) items.get(position);
        holder.bindItem(new JobItemViewModel(activity, jobAssignment));
    }

    @Override
    public NewJobViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_new_jobs_list_item, parent, false);
        return new NewJobViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        recycle((NewJobViewHolder) holder);
    }

    public void recycle(NewJobViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.ensureBinding();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        detach((NewJobViewHolder) holder);
    }

    public void detach(NewJobViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.executePending();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class NewJobViewHolder extends RecyclerView.ViewHolder {

        MainCardBinding binding;
        boolean bound =false;

        private NewJobViewHolder(View itemView) {
            super(itemView);
            ensureBinding();
        }

        /**
         * The binding is created only while the field is null, so repeated calls from the
         * constructor and the attach hook reuse the first binding.
         */
        private void ensureBinding() {
            if (binding == null) {
                binding = DataBindingUtil.bind(itemView);
            }
        }

        /**
         * If the holder has no binding, the view model is dropped and the row keeps its previous
         * content.
         */
        public void bindItem(JobItemViewModel viewModel) {
            if (binding !=null) {
                binding.bindMainTabViewModel(viewModel);
            }

        }

        /**
         * executePendingBindings applies queued binding changes immediately on the calling thread
         * instead of waiting for the next frame.
         */
        void executePending() {
            if (binding != null) binding.executePendingBindings();
        }
    }

}
