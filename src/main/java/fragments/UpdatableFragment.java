package fragments;

import com.dortato.staffing.agency.activity.EmployeeProfileActivity;

import app.contactaddress.BasicInfoFragment;

/**
 * Basic info and emergency contacts (preDefinedType 2) on the profile screen after enrollment
 * (EmployeeProfileActivity). It is the wizard's basic-info step; here it loads when it is the
 * profile screen's current tab, and the screen's update button saves it through submit(), after
 * the same field checks. A save outside the wizard reloads the section and shows "updated".
 */
public class UpdatableFragment extends BasicInfoFragment {

    public void submit() {
        validateInput();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof EmployeeProfileActivity) {
            EmployeeProfileActivity activity = (EmployeeProfileActivity) getActivity();
            if (activity.viewModel != null && activity.viewModel.getTabsAdapter() != null
                    && activity.viewModel.getTabsAdapter().getCurrentFragment() instanceof UpdatableFragment) {
                viewModel.fetchBasicInfo(true);
            }
        }
    }
}
