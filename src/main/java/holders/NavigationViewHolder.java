package holders;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.staffing.recruitment.viewmodels.NavigationItemViewModel;

import app.databinding.RecruitmentViewBinding;

/**
 * Row holder of the enrollment drawer (navigation_row_adapter), used by
 * app.recruitment.adapters.NavigationAdapter. The binding is made once and kept; detaching the
 * row releases it, and the next attach makes it again.
 */
public class NavigationViewHolder extends RecyclerView.ViewHolder {

    private RecruitmentViewBinding binding;

    public NavigationViewHolder(View view) {
        super(view);
        ensureBinding();
    }

    public RecruitmentViewBinding getBinding() {
        return binding;
    }

    public void ensureBinding() {
        if (binding == null) {
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public void executePendingBindings() {
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }

    public void bindViewModel(NavigationItemViewModel viewModel) {
        ensureBinding();
        if (binding != null) {
            binding.setViewModel(viewModel);
            binding.executePendingBindings();
        }
    }
}
