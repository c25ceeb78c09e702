/*
 * Lets the user pick and save a profile's job preferences inside a tabbed profile screen hosted by
 * ProfileActivity or EmployeeProfileActivity. onCreateView builds a JobsChangeViewModel, binds it,
 * and installs tap handlers that toggle first or second preferences by row position. Jobs load in
 * onResume only when the host's tabs adapter shows a JobsFragment as its current page. Saving
 * happens when the host calls setEditable.
 */
package app.contactaddress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.EmployeeProfileActivity;
import com.dortato.staffing.agency.viewmodels.EmployeeProfileViewModel;
import com.dortato.staffing.recruitment.activity.ProfileActivity;
import com.dortato.staffing.recruitment.viewmodels.JobsChangeViewModel;
import com.dortato.staffing.recruitment.viewmodels.ProfileViewModel;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.RecyclerItemClickListener;
import com.dortato.utils.TrackingHelper;

import app.databinding.JobsChangeBinding;

public class JobsFragment extends Fragment {

    private JobsChangeViewModel viewModel;

    private JobsChangeBinding binding;


    /**
     * Loads the stored temp-profile and user ids into the view model before any tap can reach it.
     * A tap in jobsList toggles a first preference and a tap in footerList toggles a second one,
     * each at the tapped row's position.
     */
    private void setupListeners() {
        viewModel.wnTempProfileId.set(HelperFunction.getInstance().getSecureInt(getActivity(),"SUBMITTED_WN_TEMP_PROFILE_ID"));
        viewModel.userId.set(HelperFunction.getInstance().getSecureInt(getActivity(),"SUBMITTED_USER_ID"));

        binding.jobsList.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), this::onJobSelected));
        binding.footerList.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), this::onJobDeleteClicked));
    }


    private void onJobSelected(View v, int position) {
        viewModel.toggleFirstPref(position);
    }


    /**
     * Toggles the second preference at the tapped row; nothing is removed here.
     */
    private void onJobDeleteClicked(View v, int position) {
        viewModel.toggleSecondPref(position);
    }


    /**
     * The flag reaches saveJobs unchanged in every branch, whichever activity hosts the fragment.
     */
    public void setEditable(boolean editable) {

        if (getActivity() instanceof EmployeeProfileActivity) {
            viewModel.saveJobs(editable);
        } else {
            if (editable){

                viewModel.saveJobs(true);
            }else{

                viewModel.saveJobs(false);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_jobs, container, false);
        View view = binding.getRoot();


        // Created with the context and a false flag before setupListeners runs, because
        // setupListeners needs the view model in place.
        viewModel = new JobsChangeViewModel(getContext(), false);
        binding.setJobsChangeViewModel(viewModel);
        setupListeners();

        return view;

    }

    /**
     * Logs the ProfileJobs event on each resume, then reloads jobs only if the current tab is a
     * JobsFragment. Other resumes skip the load, so the list keeps its earlier contents.
     */
    @Override
    public void onResume() {
        super.onResume();
        TrackingHelper.logStaffingEvent(getContext(), "ProfileJobs");
        if (getActivity() instanceof ProfileActivity) {
            ProfileActivity activity = (ProfileActivity) getActivity();
            if (activity != null) {
                ProfileViewModel profileViewModel = activity.profileViewModel;
                if (profileViewModel != null && profileViewModel.getTabsAdapter() != null
                        && profileViewModel.getTabsAdapter().getCurrentFragment() != null
                        && profileViewModel.getTabsAdapter().getCurrentFragment() instanceof JobsFragment) {
                    viewModel.loadJobs(true);
                }

            }
        } else if (getActivity() instanceof EmployeeProfileActivity) {
            EmployeeProfileActivity activity = (EmployeeProfileActivity) getActivity();
            if (activity != null) {
                EmployeeProfileViewModel employeeProfileViewModel = activity.viewModel;
                if (employeeProfileViewModel != null && employeeProfileViewModel.getTabsAdapter() != null
                        && employeeProfileViewModel.getTabsAdapter().getCurrentFragment() != null
                        && employeeProfileViewModel.getTabsAdapter().getCurrentFragment() instanceof JobsFragment) {
                    viewModel.loadJobs(true);

                }
            }
        }

    }

}
