/*
 * Shows the packages-forms tab of the documents pager as a vertical list. onCreateView inflates
 * the layout, binds a new PackagesFormsViewModel as packagesFormsViewModel and gives the list a
 * linear layout manager. Each resume reloads packages behind a progress dialog, but only when this
 * fragment is the current page of the parent DocumentsTabsFragment's pager.
 */
package documents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.ActivityAgencyHome;
import com.dortato.staffing.agency.activity.DocumentActivity;
import com.dortato.staffing.agency.viewmodels.PackagesFormsViewModel;
import com.dortato.utils.HelperFunction;

import app.databinding.PackagesFormsBinding;

public class PackagesFormsTabFragment extends Fragment {

    private PackagesFormsBinding binding;
    private PackagesFormsViewModel viewModel;


    private void setupRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        binding.formsList.setLayoutManager(llm);
        binding.executePendingBindings();
    }

    private void refreshIfActive() {
        // Java binds && tighter than ||, so the null checks cover only the ActivityAgencyHome
        // case. The page check casts the parent, so the parent must be a DocumentsTabsFragment.
        if (((getActivity() != null && getParentFragment() != null && getActivity() instanceof ActivityAgencyHome) || getActivity() instanceof DocumentActivity)
                && (((DocumentsTabsFragment) getParentFragment()).adapter.getPagerAdapter().getCurrentFragment() instanceof PackagesFormsTabFragment)) {
            HelperFunction.getInstance().showProgressDialog(getContext());

            // viewModel is assigned in onCreateView, which the fragment lifecycle runs before
            // onResume.
            viewModel.loadPackages();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_temp_packages_forms, container, false);
        View view = binding.getRoot();
        viewModel = new PackagesFormsViewModel(getContext());
        binding.setPackagesFormsViewModel(viewModel);
        setupRecyclerView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshIfActive();
    }
}
