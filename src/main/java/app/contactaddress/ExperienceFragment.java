package app.contactaddress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.PreferencesBinding;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.EmployeeProfileActivity;
import com.dortato.staffing.recruitment.activity.ProfileActivity;
import com.dortato.staffing.recruitment.viewmodels.PreferencesViewModel;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.TrackingHelper;

import viewmodel.ViewClickListener;

/**
 * Job preferences tab (preDefinedType 7) of the profile wizard and of the profile screen, on
 * fragment_preferences with PreferencesViewModel: working days, shifts, pay rate, distance, job
 * types and start date. The day and job-type chips toggle their field; saving goes through
 * setEditable, as for the other list tabs.
 */
public class ExperienceFragment extends Fragment implements ViewClickListener {

    private PreferencesBinding binding;
    private PreferencesViewModel viewModel;

    /**
     * Every host passes the flag unchanged: true saves and submits the profile, false saves only.
     */
    public void setEditable(boolean isEditable) {
        viewModel.savePreferences(isEditable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preferences, container, false);
        viewModel = new PreferencesViewModel(getActivity(), false);
        // The ids are set before onResume triggers the first load.
        viewModel.wnTempProfileId.set(HelperFunction.getInstance().getSecureInt(getActivity(), "SUBMITTED_WN_TEMP_PROFILE_ID"));
        viewModel.userId.set(HelperFunction.getInstance().getSecureInt(getActivity(), "SUBMITTED_USER_ID"));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.setPreferencesViewModel(viewModel);
        binding.setClickHandler(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackingHelper.logStaffingEvent(getContext(), "Preferences");
        // Loads only while this fragment is the host's current tab.
        if (getActivity() instanceof ProfileActivity) {
            ProfileActivity activity = (ProfileActivity) getActivity();
            if (activity.profileViewModel != null && activity.profileViewModel.getTabsAdapter() != null
                    && activity.profileViewModel.getTabsAdapter().getCurrentFragment() instanceof ExperienceFragment) {
                viewModel.fetchPreferences(1);
            }
        } else if (getActivity() instanceof EmployeeProfileActivity) {
            EmployeeProfileActivity activity = (EmployeeProfileActivity) getActivity();
            if (activity.viewModel != null && activity.viewModel.getTabsAdapter() != null
                    && activity.viewModel.getTabsAdapter().getCurrentFragment() instanceof ExperienceFragment) {
                viewModel.fetchPreferences(1);
            }
        }
    }

    @Override
    public void onViewClick(View view) {
        // The chips carry no ids of their own; each is told apart by its binding field.
        if (view == binding.rateText) toggle(viewModel.sunday);
        else if (view == binding.emptyText) toggle(viewModel.monday);
        else if (view == binding.minutesText) toggle(viewModel.tuesday);
        else if (view == binding.amountText) toggle(viewModel.wednesday);
        else if (view == binding.hoursText) toggle(viewModel.thursday);
        else if (view == binding.helperText) toggle(viewModel.friday);
        else if (view == binding.footnoteText) toggle(viewModel.saturday);
        else if (view == binding.cancelText) toggle(viewModel.jobTemp);
        else if (view == binding.resetText) toggle(viewModel.jobTempToHire);
        else if (view == binding.saveText) toggle(viewModel.jobDirectHire);
    }

    private static void toggle(ObservableField field) {
        field.set(!Boolean.TRUE.equals(field.get()));
    }
}
