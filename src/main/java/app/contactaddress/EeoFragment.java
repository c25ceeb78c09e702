/*
 * Collects a user's EEO answers through four spinners and saves or restores them through an
 * EEOViewModel. initSpinners binds each spinner to one of the view model's adapters and installs a
 * listener that writes the chosen option's id into a matching observable field. The pairings are
 * disabilitySpinner with race and eeoCode, ethnicitySpinner with gender, dateSpinner with veteran
 * and militaryVeteran, and genderSpinner with disability. When the host shows this tab, onResume
 * asks the view model to load saved answers, and responseManage then moves the spinners to match.
 * refreshData saves the current answers.
 */
package app.contactaddress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.EmployeeProfileActivity;
import com.dortato.staffing.agency.viewmodels.EmployeeProfileViewModel;
import com.dortato.staffing.recruitment.activity.ProfileActivity;
import com.dortato.staffing.recruitment.viewmodels.EEOViewModel;
import com.dortato.staffing.recruitment.viewmodels.ProfileViewModel;
import com.dortato.utils.HelperFunction;

import app.databinding.EeoFormBinding;

public class EeoFragment extends Fragment implements ApiResponseHandler {

    private EEOViewModel viewModel;
    private EeoFormBinding binding;

    /**
     * Each adapter's order must match its options list, because every listener indexes that list
     * by spinner position. This method also stores the saved user id and clears the consent box
     * each time the view is created.
     */
    private void initSpinners() {

        binding.disabilitySpinner.setAdapter(viewModel.raceAdapter);
        binding.ethnicitySpinner.setAdapter(viewModel.genderAdapter);
        binding.dateSpinner.setAdapter(viewModel.veteranAdapter);
        binding.genderSpinner.setAdapter(viewModel.disabilityAdapter);

        viewModel.userId.set(HelperFunction.getInstance().getSecureInt(getActivity(),"SUBMITTED_USER_ID"));
        binding.consentCheckBox.setChecked(false);

        // Spinner select item listener
        binding.disabilitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 reads raceOptions.get(0), so eeoCode holds that option's id, not the
                // position itself.
                viewModel.eeoCode.set(viewModel.raceOptions.get(position).getId());
            }

            // The empty nothing-selected handlers leave the last stored id in place.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.ethnicitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                viewModel.gender.set(viewModel.genderOptions.get(position).getId());

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        binding.dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                viewModel.militaryVeteran.set(viewModel.veteranOptions.get(position).getId());

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        binding.genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                viewModel.disability.set(viewModel.disabilityOptions.get(position).getId());

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Calls saveEeo, which writes the answers currently held in the view model.
     */
    public void refreshData(){
        viewModel.saveEeo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_eeo, container, false);

        // The fragment passes itself in; it implements ApiResponseHandler, whose responseManage
        // applies the load results.
        viewModel = new EEOViewModel(getContext(), this);
        binding.bindEeoViewModel(viewModel);

        initSpinners();

        return binding.getRoot();
    }

    /**
     * Loads saved answers only when the host's tabs adapter reports an EeoFragment as its current
     * page. Otherwise the spinners keep their earlier state.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof ProfileActivity) {
            ProfileActivity activity = (ProfileActivity) getActivity();
            if (activity != null) {
                ProfileViewModel profileViewModel = activity.profileViewModel;
                if (profileViewModel != null && profileViewModel.getTabsAdapter() != null
                        && profileViewModel.getTabsAdapter().getCurrentFragment() != null
                        && profileViewModel.getTabsAdapter().getCurrentFragment() instanceof EeoFragment) {
                    viewModel.loadEeo(true);

                }
            }
        } else if (getActivity() instanceof EmployeeProfileActivity) {
            EmployeeProfileActivity activity = (EmployeeProfileActivity) getActivity();
            if (activity != null) {
                EmployeeProfileViewModel employeeProfileViewModel = activity.viewModel;
                if (employeeProfileViewModel != null && employeeProfileViewModel.getTabsAdapter() != null
                        && employeeProfileViewModel.getTabsAdapter().getCurrentFragment() != null
                        && employeeProfileViewModel.getTabsAdapter().getCurrentFragment() instanceof EeoFragment) {
                    viewModel.loadEeo(true);

                }
            }
        }
    }

    /**
     * Code 1 means saved answers arrived, and code 0 applies defaults when the view model's
     * answered flag is set. Any other code is ignored. When a selection changes, the spinner fires
     * its listener, which writes that option's id back into the view model.
     */
    @Override
    public void responseManage(Object serviceData, int responseCode) {
        switch (responseCode) {
            // saved EEO data loaded
            case 1: {
                // Stored ids are used directly as spinner positions here, so id 2 selects position
                // 2.
                binding.disabilitySpinner.setSelection(viewModel.eeoCode.get());
                binding.dateSpinner.setSelection(viewModel.militaryVeteran.get());
                binding.genderSpinner.setSelection(viewModel.disability.get());
                // The ethnicity spinner swaps ids 3 and 4: gender 3 selects position 4 and gender
                // 4 selects position 3. Any other id, for example 1, selects the same position, 1.
                if (viewModel.gender.get()  == 3) {
                    binding.ethnicitySpinner.setSelection(4);
                } else if (viewModel.gender.get() == 4) {
                    binding.ethnicitySpinner.setSelection(3);
                } else {
                    binding.ethnicitySpinner.setSelection(viewModel.gender.get());
                }


            }
            break;

            case 0: {
                if (viewModel.answered.get()) {
                    // The race spinner goes to position 1 and the other three go to their last
                    // option. For example, with five gender options the ethnicity spinner selects
                    // position 4.
                    binding.disabilitySpinner.setSelection(1);
                    binding.ethnicitySpinner.setSelection(viewModel.genderOptions.size() - 1);
                    binding.dateSpinner.setSelection(viewModel.veteranOptions.size() - 1);
                    binding.genderSpinner.setSelection(viewModel.disabilityOptions.size() - 1);

                }
            }
            break;

        }
    }
}
