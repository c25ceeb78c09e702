/*
 * Shows and edits a profile's skills through SkillsChangesViewModel, which is built from the
 * activity with false as its second argument. setUp copies the user and profile ids from
 * preferences and appends a red asterisk to the title. It also observes two LiveData values for
 * the view's lifetime: skillsSaved schedules the progress dialog to close two seconds later, and
 * skillsChanged rebuilds the list from the view model's temporary and deleted skills. onResume
 * requests the agency skills only when the host's tab adapter reports this fragment as the current
 * tab.
 */
package app.contactaddress;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.recruitment.adapters.SkillsAdapter;
import app.databinding.SkillsChangesBinding;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.EmployeeProfileActivity;
import com.dortato.staffing.recruitment.activity.ProfileActivity;
import com.dortato.staffing.recruitment.viewmodels.SkillsChangesViewModel;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.TrackingHelper;

import java.util.Timer;
import java.util.TimerTask;

public class SkillsFragment extends Fragment {

    private SkillsChangesBinding binding;
    private SkillsChangesViewModel viewModel;

    /**
     * A one-shot Timer: after 2000 ms its task closes the progress dialog and cancels the timer,
     * which ends the timer's thread. The task runs on that timer thread, not the main thread. Each
     * call creates its own Timer, so two saves close to each other schedule two closings.
     */
    private void scheduleRefresh() {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                HelperFunction.getInstance().dismissProgressDialog();
                timer.cancel();
            }
        }, 2000L);
    }

    private void setUp() {
        viewModel.userId.set(HelperFunction.getInstance().getPreference(getActivity(), "SUBMITTED_USER_ID"));
        viewModel.profileId.set(HelperFunction.getInstance().getPreference(getActivity(), "SUBMITTED_WN_TEMP_PROFILE_ID"));
        SpannableString s = new SpannableString("*");
        // The asterisk is its own span coloured red, so only it changes colour and the title text
        // keeps its normal colour.
        s.setSpan(new ForegroundColorSpan(Color.RED), 0, s.length(), 0);
        binding.title.append(" ");
        binding.title.append(s);
        binding.executePendingBindings();
        // Both observers are tied to the view's lifecycle and stop when the view is destroyed. The
        // status value they receive is not used by either handler.
        viewModel.skillsSaved.observe(getViewLifecycleOwner(), status -> onRefreshRequested(status));
        viewModel.getSkillsChanged().observe(getViewLifecycleOwner(), status -> onDataChanged(status));
    }

    private void onRefreshRequested(Boolean status) {
        scheduleRefresh();
    }

    private void onDataChanged(Boolean status) {
        populateSkills();
    }

    public void disableEditing() {
        // Exposed for the host. It only forwards false to updateSkills.
        viewModel.updateSkills(false);
    }

    private void populateSkills() {
        // A new adapter is built on each change instead of updating the old one. requireContext
        // throws if the fragment is not attached at that moment.
        SkillsAdapter adapter = new SkillsAdapter(requireContext(), viewModel.getTempSkills(), viewModel.getDeletedSkills());
        binding.list.setAdapter(adapter);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_skills, container, false);
        View view = binding.getRoot();
        // A new view model is built every time the view is created, so its state does not outlive
        // the view.
        viewModel = new SkillsChangesViewModel(getActivity(), false);
        binding.setSkillsChangesViewModel(viewModel);
        setUp();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackingHelper.logStaffingEvent(getContext(),"Skills");
        if(getActivity() instanceof ProfileActivity) {
            ProfileActivity activity = (ProfileActivity) getActivity();
            if(activity != null &&  activity.profileViewModel != null && activity.profileViewModel.getTabsAdapter() != null
                    && activity.profileViewModel.getTabsAdapter().getCurrentFragment() != null &&
                    activity.profileViewModel.getTabsAdapter().getCurrentFragment() instanceof SkillsFragment) {
                viewModel.apiAgencySkills(true);
            }
        } else if(getActivity() instanceof EmployeeProfileActivity) {
            EmployeeProfileActivity activity = (EmployeeProfileActivity) getActivity();
            if(activity != null && activity.viewModel != null && activity.viewModel.getTabsAdapter() != null
                    && activity.viewModel.getTabsAdapter().getCurrentFragment() != null && activity.viewModel.getTabsAdapter().getCurrentFragment() instanceof
                    SkillsFragment) {
                viewModel.apiAgencySkills(true);
            }
        }
    }
}
