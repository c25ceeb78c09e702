/*
 * Shows the user's work history records in a list backed by a WorkHistoryViewModel. When the view
 * is created it tints the switch and radio buttons and copies the submitted profile and user ids
 * into the model. onResume loads the history only when the host is a ProfileActivity or
 * EmployeeProfileActivity whose tabs adapter reports this fragment as current. The view model
 * calls back through scrollToPosition to bring a record into view, and setEditable hands saves to
 * it.
 */
package app.contactaddress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.WorkHistoryBinding;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.EmployeeProfileActivity;
import com.dortato.staffing.recruitment.activity.ProfileActivity;
import com.dortato.staffing.recruitment.viewmodels.WorkHistoryViewModel;
import com.dortato.utils.AppHelper;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.TrackingHelper;

import viewmodel.ScrollListener;

public class WorkHistoryFragment extends Fragment implements ScrollListener {

    private WorkHistoryBinding binding;
    private WorkHistoryViewModel viewModel;

    private void setupViews() {
        AppHelper.getInstance().appendAsterisk(binding.emptyText);
        // The stored LastModule value picks the tint: 2 gives the Tlm style, any other value the
        // staffing style.
        if (HelperFunction.getInstance().getSecureValue(getContext(), "LastModule") == 2)
            HelperFunction.getInstance().tintSwitchTlm(getContext(), binding.enableSwitch);
        else HelperFunction.getInstance().tintSwitchStaffing(getContext(), binding.enableSwitch);
        HelperFunction.getInstance().tintRadioButton(getContext(), binding.secondRadio);
        HelperFunction.getInstance().tintRadioButton(getContext(), binding.firstRadio);
        // The ids are set here, before the first load in onResume, which always runs after
        // onCreateView.
        viewModel.tempProfileId.set(HelperFunction.getInstance().getSecureValue(getActivity(), "SUBMITTED_WN_TEMP_PROFILE_ID"));
        viewModel.userId.set(HelperFunction.getInstance().getSecureValue(getActivity(), "SUBMITTED_USER_ID"));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recordList.setLayoutManager(layoutManager);
    }

    /**
     * In every branch saveWorkHistory receives the same value as isEditable, whatever the host
     * activity.
     */
    public void setEditable(boolean isEditable) {
        if (getActivity() instanceof EmployeeProfileActivity) {
            viewModel.saveWorkHistory(isEditable);
        } else if (isEditable) {
            viewModel.saveWorkHistory(true);
        } else {
            viewModel.saveWorkHistory(false);
        }
    }

    @Override
    public void scrollToPosition(int adapterPosition) {
        // getChildAt counts only the child views currently attached to the list, so the index must
        // fall among them or nothing scrolls. The child's Y offset within the list becomes the
        // outer scroll container's vertical target.
        if (binding.recordList.getChildAt(adapterPosition) != null) {
            float scrollTo = binding.recordList.getChildAt(adapterPosition).getY();
            binding.scrollContainer.smoothScrollTo(0, (int) scrollTo);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_history, container, false);
        final View rootView = binding.getRoot();

        // Passing this as the ScrollListener lets the view model drive scrollToPosition.
        viewModel = new WorkHistoryViewModel(getContext(), this);
        binding.setViewModel(viewModel);
        setupViews();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackingHelper.logStaffingEvent(getContext(), "WorkHistory");
        if (getActivity() instanceof ProfileActivity) {
            ProfileActivity activity = (ProfileActivity) getActivity();
            if (activity != null && activity.profileViewModel != null && activity.profileViewModel.getTabsAdapter() != null && activity.profileViewModel.getTabsAdapter().getCurrentFragment() != null && activity.profileViewModel.getTabsAdapter().getCurrentFragment() instanceof WorkHistoryFragment) {
                viewModel.loadWorkHistory(true);
            }
        } else if (getActivity() instanceof EmployeeProfileActivity) {
            EmployeeProfileActivity activity = (EmployeeProfileActivity) getActivity();
            if (activity != null && activity.viewModel != null && activity.viewModel.getTabsAdapter() != null && activity.viewModel.getTabsAdapter().getCurrentFragment() != null && activity.viewModel.getTabsAdapter().getCurrentFragment() instanceof WorkHistoryFragment) {
                viewModel.loadWorkHistory(true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind stops the binding from observing the view model's observable fields, so the model
        // can no longer update the destroyed views. The field is not cleared, so it must not be
        // used until onCreateView inflates a new binding.
        binding.unbind();
    }
}
