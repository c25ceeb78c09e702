/*
 * Shows job preference titles as styled buttons whose colour shows whether each item is selected.
 * The mode chosen at construction picks the highlight: mode 1 marks selected items in blue, and
 * any other value marks them in red. Every bind applies exactly one of three styles, and each
 * style sets both text colour and background, so a holder never keeps the look of an earlier item.
 */
package app.recruitment.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.models.JobPreferenceModel;
import com.dortato.staffing.recruitment.viewmodels.JobTitleViewModel;

import app.databinding.JobLayoutBinding;

import java.util.List;

public class JobAdapter extends RecyclerView.Adapter {
    private List items;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Fixed for the adapter's lifetime; no code here changes it after construction.
     */
    private int mode = 0;

    public JobAdapter(Context context, List items, int mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
    }

    public void bind(JobViewHolder holder, int position) {
        JobPreferenceModel jobPreferences = (JobPreferenceModel) items.get(position);
        // The view model is set before the style is applied, and the style code then overrides the
        // title colour and the container background.
        holder.bind(new JobTitleViewModel(context, jobPreferences));
        // mode 1 marks selected items in blue, any other mode in red
        if (mode == 1) {
            if (jobPreferences.isSelected()) {
                holder.applyBlueStyle(holder);
            } else {
                holder.applyDefaultStyle(holder);
            }
        } else {
            if (jobPreferences.isSelected()) {
                holder.applyRedStyle(holder);
            } else {
                holder.applyDefaultStyle(holder);
            }
        }
    }

    @Override
    public JobViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflater is created once from the first parent's context and reused.
        if (inflater == null) inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.job_layout, parent, false);
        return new JobViewHolder(view);
    }

    public void ensureHolderBinding(JobViewHolder holder) {
        // The base attach hook runs before the binding is ensured.
        super.onViewAttachedToWindow(holder);
        holder.ensureBinding();
    }

    public void executeHolderBindings(JobViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.executeBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not shared between positions.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((JobViewHolder) holder, position);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        ensureHolderBinding((JobViewHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        executeHolderBindings((JobViewHolder) holder);
    }

    class JobViewHolder extends RecyclerView.ViewHolder {
        private JobLayoutBinding binding;

        private JobViewHolder(View v) {
            super(v);
            ensureBinding();
        }

        private void ensureBinding() {
            // The binding is created once per holder; it is null only if the row view has no
            // data-binding layout.
            if (binding == null)
                binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Takes the holder as a parameter and needs its binding to be non-null.
         */
        private void applyBlueStyle(JobViewHolder jobViewHolder) {
            jobViewHolder.binding.titleText.setTextColor(Color.WHITE);
            jobViewHolder.binding.container.setBackgroundResource(R.drawable.drawable_button_blue_list);
        }

        private void applyRedStyle(JobViewHolder jobViewHolder) {
            jobViewHolder.binding.titleText.setTextColor(Color.WHITE);
            jobViewHolder.binding.container.setBackgroundResource(R.drawable.drawable_button_background_red);
        }

        private void applyDefaultStyle(JobViewHolder jobViewHolder) {
            // Unselected items use the accent colour on a white background in both modes.
            jobViewHolder.binding.titleText.setTextColor(context.getResources().getColor(R.color.colorAccent));
            jobViewHolder.binding.container.setBackgroundResource(R.drawable.drawable_button_white);
        }

        void bind(JobTitleViewModel viewModel) {
            if (binding != null)
                binding.setRecruitmentViewModel(viewModel);
        }

        void executeBindings() {
            // Runs on detach and applies any pending binding changes right away.
            if (binding != null)
                binding.executePendingBindings();
        }
    }
}
