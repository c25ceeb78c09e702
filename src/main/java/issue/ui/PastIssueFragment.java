/*
 * Shows the list of past issues. onCreateView inflates the bound layout, creates a
 * PastIssueViewModel and binds it, and setupLayout chooses the header and attaches a vertical list
 * manager. onResume asks the view model to reload the issues each time the fragment comes back to
 * the foreground.
 */
package issue.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.PastIssueBinding;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.issue.viewmodel.PastIssueViewModel;
import com.dortato.utils.HelperFunction;

public class PastIssueFragment extends Fragment {

    private PastIssueBinding binding;
    private PastIssueViewModel viewModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_past_report_issue, container, false);
        viewModel = new PastIssueViewModel(getContext());

        binding.setPastIssueViewModel(viewModel);
        setupLayout();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than in onCreateView refreshes the list after the user returns
        // from other screens, not only on the first display.
        viewModel.loadIssues();
    }

    public void setupLayout() {

        // The stored LastModule preference decides the header: a value of 2 shows the summary
        // layout, and any other value shows the toolbar.
        if (HelperFunction.getInstance().getIntPref(getContext(), "LastModule") == 2) {
            binding.summaryLayout.setVisibility(View.VISIBLE);
            binding.toolbarLayout.setVisibility(View.GONE);
        } else {
            binding.toolbarLayout.setVisibility(View.VISIBLE);
            binding.summaryLayout.setVisibility(View.GONE);
        }
        binding.issueList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Flushes the view model binding now, so bound values are shown at once rather than on the
        // next binding pass.
        binding.executePendingBindings();
    }
}
