/*
 * Hosts a profile's references list and leaves loading and saving to ReferencesViewModel.
 * onCreateView binds the view model, and this fragment as the layout handler. setUp then copies
 * the profile and user ids from preferences and gives the list a vertical LinearLayoutManager.
 * onResume loads the references only when the host's tab adapter reports this fragment as the
 * current tab. A click sent to onViewClick validates and saves, and refreshReferences lets the
 * host submit the references from outside.
 */
package app.contactaddress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ReferencesBinding;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.EmployeeProfileActivity;
import com.dortato.staffing.recruitment.activity.ProfileActivity;
import com.dortato.staffing.recruitment.viewmodels.ReferencesViewModel;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.TrackingHelper;

import viewmodel.ScrollListener;
import viewmodel.ViewClickListener;

public class ReferencesFragment extends Fragment implements ScrollListener, ViewClickListener {

    private ReferencesBinding binding;
    private ReferencesViewModel viewModel;

    private void setUp() {
        viewModel.profileId.set(HelperFunction.getInstance().getPreference(getActivity(), "SUBMITTED_WN_TEMP_PROFILE_ID"));
        viewModel.userId.set(HelperFunction.getInstance().getPreference(getActivity(), "SUBMITTED_USER_ID"));
        binding.referencesList.setLayoutManager(new LinearLayoutManager(getContext()));
        // executePendingBindings applies the view model to the views immediately rather than on
        // the next frame.
        binding.executePendingBindings();
    }

    public void refreshReferences() {
        // viewModel is null until onCreateView has run, so a call before then does nothing.
        if (viewModel != null) {
            viewModel.submitReferences();
        }
    }

    @Override
    public void scrollToPosition(int reference) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_references, container, false);
        View view = binding.getRoot();
        viewModel = new ReferencesViewModel(getContext(), this);
        binding.setReferencesViewModel(viewModel);
        binding.setHandler(this);
        setUp();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged under "References" on every resume, whether or not this is the current tab.
        TrackingHelper.logStaffingEvent(getContext(),"References");
        // Both host activity types are checked the same way, and with any other host nothing is
        // loaded.
        if(getActivity() instanceof ProfileActivity) {
            ProfileActivity activity = (ProfileActivity) getActivity();
            if(activity != null &&  activity.profileViewModel != null && activity.profileViewModel.getTabsAdapter() != null
                    && activity.profileViewModel.getTabsAdapter().getCurrentFragment() != null &&
                    activity.profileViewModel.getTabsAdapter().getCurrentFragment() instanceof ReferencesFragment) {
                viewModel.loadReferences(true);
            }
        } else if(getActivity() instanceof EmployeeProfileActivity) {
            EmployeeProfileActivity activity = (EmployeeProfileActivity) getActivity();
            if(activity != null && activity.viewModel != null && activity.viewModel.getTabsAdapter() != null
                    && activity.viewModel.getTabsAdapter().getCurrentFragment() != null && activity.viewModel.getTabsAdapter().getCurrentFragment() instanceof
                    ReferencesFragment) {
                viewModel.loadReferences(true);
            }
        }
    }

    @Override
    public void onViewClick(View view) {
        // Every click routed here triggers validation and save, whichever view sent it.
        viewModel.validateAndSave();
    }
}
