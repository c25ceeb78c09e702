/*
 * Shows and saves a profile's education entries inside a tabbed profile screen hosted by either
 * ProfileActivity or EmployeeProfileActivity. onCreateView inflates the data-bound layout, builds
 * an EducationViewModel with this fragment, and fills it with the stored temp-profile and user ids
 * before setting up the list. Education levels load in onResume only when the host's tabs adapter
 * reports an EducationFragment as its current page. Saving happens when the host calls
 * setAutoSaveEnabled. The fragment also implements ScrollListener, so rows can be scrolled into
 * view.
 */
package app.contactaddress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.EmployeeProfileActivity;
import com.dortato.staffing.agency.viewmodels.EmployeeProfileViewModel;
import com.dortato.staffing.recruitment.activity.ProfileActivity;
import com.dortato.staffing.recruitment.viewmodels.EducationViewModel;
import com.dortato.staffing.recruitment.viewmodels.ProfileViewModel;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.TrackingHelper;

import app.databinding.EducationBinding;
import viewmodel.ScrollListener;

public class EducationFragment extends Fragment implements ScrollListener {


    private EducationViewModel viewModel;

    private EducationBinding binding;

    /**
     * Copies the ids saved under SUBMITTED_WN_TEMP_PROFILE_ID and SUBMITTED_USER_ID into the view
     * model, then gives the list a vertical LinearLayoutManager. It needs viewModel and binding to
     * exist already, so onCreateView calls it last.
     */
    private void initList() {

        viewModel.wnTempProfileId.set(HelperFunction.getInstance().getSecureInt(getActivity(),"SUBMITTED_WN_TEMP_PROFILE_ID"));
        viewModel.userId.set(HelperFunction.getInstance().getSecureInt(getActivity(),"SUBMITTED_USER_ID"));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.listView.setLayoutManager(layoutManager);
        // Applies pending binding changes at once, so the layout reflects the ids and layout
        // manager before the view is returned.
        binding.executePendingBindings();
    }

    /**
     * Whichever activity hosts the fragment, saveEducation receives the same flag that was passed
     * in.
     */
    public void setAutoSaveEnabled(boolean autoSaves) {

        if (getActivity() instanceof EmployeeProfileActivity) {
            viewModel.saveEducation(autoSaves);
        }else {
            if (autoSaves){
                viewModel.saveEducation(true);

            }else {
                viewModel.saveEducation(false);
            }
        }
    }

    /**
     * Scrolls the outer scroll view to the top edge of the list child at the given index. When no
     * child is attached at that index, nothing happens.
     */
    @Override
    public void scrollToPosition(int position) {

        if (binding.listView.getChildAt(position) != null) {
            float y = binding.listView.getChildAt(position).getY();
            binding.scrollView.smoothScrollTo(0, (int)y);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_education, container, false);

        View view = binding.getRoot();

        // The fragment passes itself in; it implements ScrollListener, the interface behind
        // scrollToPosition.
        viewModel = new EducationViewModel(getContext(), this);
        binding.setViewModel(viewModel);
        initList();

        return view;

    }

    /**
     * Logs the Education event on every resume, then loads education levels only if this tab is
     * the one currently shown. The check uses instanceof, so any EducationFragment counts, not
     * only this instance.
     */
    @Override
    public void onResume() {
        super.onResume();
        TrackingHelper.logStaffingEvent(getContext(), "Education");
        if (getActivity() != null) {
            if (getActivity() instanceof ProfileActivity) {
                ProfileActivity activity = (ProfileActivity) getActivity();
                if (activity != null) {
                    ProfileViewModel profileViewModel = activity.profileViewModel;
                    if (profileViewModel != null && profileViewModel.getTabsAdapter() != null
                            && profileViewModel.getTabsAdapter().getCurrentFragment() != null
                            && profileViewModel.getTabsAdapter().getCurrentFragment() instanceof EducationFragment) {
                        viewModel.loadEducationLevels();
                    }

                }
            } else if (getActivity() instanceof EmployeeProfileActivity) {
                EmployeeProfileActivity activity = (EmployeeProfileActivity) getActivity();
                if (activity != null) {
                    EmployeeProfileViewModel employeeProfileViewModel = activity.viewModel;
                    if (employeeProfileViewModel != null && employeeProfileViewModel.getTabsAdapter() != null
                            && employeeProfileViewModel.getTabsAdapter().getCurrentFragment() != null
                            && employeeProfileViewModel.getTabsAdapter().getCurrentFragment() instanceof EducationFragment) {
                        viewModel.loadEducationLevels();
                    }
                }
            }
        }

    }

}
