/*
 * Lists jobs that match a search filter and lets the user change the filter on a separate screen
 * or open a job's details. AllJobsVM reports back through responseManage. Type 0 delivers the
 * filter options, which enable the filter button and are passed on as preFilledData. Type 1
 * appends matching jobs and updates the found-jobs count. Two activity-result launchers handle
 * returns: the filter screen's result sets, clears or drops the filter, and the details screen can
 * ask for the current filter to run again. The flags filterApplied and clearRequested decide
 * whether the filter screen reopens with the previous choices.
 */
package app.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.OpportunityDetailsActivity;
import com.dortato.staffing.agency.fragments.jobs.JobFilterActivity;
import com.dortato.staffing.agency.fragments.jobs.viewmodel.AllJobsVM;
import com.dortato.staffing.agency.models.JobSearchCriteria;
import com.dortato.staffing.agency.models.JobSearchFilter;
import com.dortato.utils.AppHelper;
import com.dortato.utils.HelperFunction;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import app.databinding.AllJobsFragmentBinding;

import viewmodel.OpportunityListener;
import viewmodel.ViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class JobsFilterFragment extends Fragment implements ApiResponseHandler, ViewClickListener, OpportunityListener {
    private JobSearchFilter preFilledData;
    private AllJobsVM viewModel;
    private AllJobsFragmentBinding binding;
    /**
     * True only after the filter screen has returned filterData. Together with clearRequested, it
     * decides whether onViewClick hands the current filter back to that screen.
     */
    private boolean filterApplied = false;
    private boolean clearRequested = false;
    private final ActivityResultLauncher<Intent> filterLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // filterData takes priority over isClear when both are present. Jobs are
                    // cleared before filterJobs because type-1 responses append to the list.
                    if (result.getData() != null && result.getData().getParcelableExtra("filterData") != null) {
                        filterApplied = true;
                        clearRequested = false;
                        viewModel.jobs.clear();  // Reset previous results
                        viewModel.filter = result.getData().getParcelableExtra("filterData");
                        viewModel.filterJobs(viewModel.filter);
                    } else if (result.getData() != null && result.getData().getBooleanExtra("isClear", false)) {
                        filterApplied = false;
                        clearRequested = result.getData().getBooleanExtra("isClear", false);
                        viewModel.jobs.clear();
                        binding.emptyText.setText(getString(R.string.found_jobs, String.valueOf(viewModel.jobs.size())));
                        viewModel.getAdapter().notifyDataSetChanged();
                        viewModel.filter = new JobSearchCriteria();
                    } else {
                        filterApplied = false;
                        viewModel.jobs.clear();
                        binding.emptyText.setText(getString(R.string.found_jobs, String.valueOf(viewModel.jobs.size())));
                        viewModel.getAdapter().notifyDataSetChanged();
                        viewModel.filter = new JobSearchCriteria();
                    }
                } else {
                    // A cancelled or failed return only dismisses any progress dialog; the filter
                    // and the jobs stay as they were.
                    HelperFunction.getInstance().dismissProgressDialog();
                }
            }
    );

    private final ActivityResultLauncher<Intent> refreshLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The details screen asks for a refresh with isRefresh. The current filter,
                    // even an empty one after a clear, is then run again on a cleared list. Both
                    // flags are reset either way, so the next launch of the filter screen carries
                    // no filterData.
                    if (result.getData() != null && result.getData().getBooleanExtra("isRefresh", false)) {
                        filterApplied = false;
                        clearRequested = false;
                        if (result.getData().getBooleanExtra("isRefresh", false)) {
                            viewModel.jobs.clear();  // Reset previous results
                            viewModel.filterJobs(viewModel.filter);
                        }
                    }else {
                        filterApplied = false;
                        clearRequested = false;
                    }
                } else {
                    HelperFunction.getInstance().dismissProgressDialog();
                }
            }
    );

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_jobs, container, false);
        HelperFunction.getInstance().setLocale(getContext(), HelperFunction.getInstance().getSelectedLanguage(getContext()));

        View view = binding.getRoot();
        binding.setSessionViewModel(this);
        viewModel = new AllJobsVM(getContext(), this, this);
        binding.setAllJobsViewModel(viewModel);

        return view;
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.filterButton) {
            // With no network, the filter screen is not opened and a toast is shown instead.
            if (AppHelper.getInstance().isNetworkAvailable(getContext())) {
                // Create an intent to start the activity
                Intent intent = new Intent(getContext(), JobFilterActivity.class);
                intent.putExtra("preFilledData", preFilledData);
                // Previous choices are sent back only when a filter is applied and no clear has
                // followed. preFilledData stays null until the type-0 response arrives.
                if (filterApplied && !clearRequested)
                    intent.putExtra("filterData", viewModel.filter);
                filterLauncher.launch(intent);
            } else {
                HelperFunction.getInstance().dismissProgressDialog();
                HelperFunction.getInstance().showShortToast(getContext(), getString(R.string.internet_not_available));
            }
        }
    }

    @Override
    public void responseManage(Object object, int reqType) {
        switch (reqType) {
            case 1: // filtered jobs
                List jobs = (List) object;
                // Appends rather than replaces, so every path that starts a search clears jobs
                // first. The count text is then shown with the total after the append.
                viewModel.jobs.addAll(jobs);
                binding.emptyText.setVisibility(View.VISIBLE);
                binding.emptyText.setText(getString(R.string.found_jobs, String.valueOf(viewModel.jobs.size())));
                viewModel.getAdapter().notifyDataSetChanged();
                break;
            case 0: // available filter options
                preFilledData = (JobSearchFilter) object;
                // The filter button (this binding's retryButton, @id/filterButton) is enabled here,
                // once the options needed for preFilledData exist.
                binding.retryButton.setEnabled(true);
                binding.retryButton.setBackground(getActivity().getDrawable(R.drawable.drawable_stroke_rectangle_staffing));
                break;
        }
    }

    @Override
    public void openOpportunityDetails(int position, int jobOrderId) {
        Intent intent = new Intent(getContext(), OpportunityDetailsActivity.class);
        // Opened through refreshLauncher, so a returned isRefresh runs the current filter again.
        intent.putExtra("isFilterJob", true);
        intent.putExtra("jobOrderId", jobOrderId);
        intent.putExtra("jobStatus", 2);
        refreshLauncher.launch(intent);
    }
}
