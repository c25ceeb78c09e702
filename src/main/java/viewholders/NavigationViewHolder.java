package viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.staffing.recruitment.viewmodels.NavigationItemViewModel;

import app.databinding.RecruitmentViewBinding;

/**
 * One row of the agency home's drawer (navigation_row_adapter), for app.adapters.NavigationAdapter:
 * holds the row's binding, binds the row's NavigationItemViewModel, and lets the adapter refresh
 * the binding when the row is attached again and release it when detached.
 */
public class NavigationViewHolder extends RecyclerView.ViewHolder {

    private RecruitmentViewBinding binding;

    public NavigationViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    public RecruitmentViewBinding getBinding() {
        return binding;
    }

    public void bindItem(NavigationItemViewModel viewModel) {
        if (binding != null) {
            binding.setViewModel(viewModel);
            binding.executePendingBindings();
        }
    }

    /** Attached again: takes the row's binding back if it was released. */
    public void recycle() {
        if (binding == null) {
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /** Detached: runs what is pending, so the row shows its last values while off screen. */
    public void executePending() {
        if (binding != null) {
            binding.executePendingBindings();
        }
    }
}
