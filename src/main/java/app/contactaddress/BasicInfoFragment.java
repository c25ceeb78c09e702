/*
 * Shows and validates a basic-profile form whose state lives in a BasicInfoModel bound through
 * data binding. onCreateView builds the model with this fragment as its response handler, sets up
 * the two lists, adds the languages and then restores the stored profile and user ids. A server
 * fetch happens only when the host ProfileActivity's tabs adapter reports this fragment as the
 * current one. validateInput runs its checks in a fixed order and submits only when every one
 * passes. A response code of 1 then moves the host to the next tab or shows a success toast.
 */
package app.contactaddress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.BasicInfoBinding;
import app.ui.decoration.GridSpacingItemDecoration;

import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.activity.ProfileActivity;
import com.dortato.staffing.recruitment.viewmodels.BasicInfoModel;
import com.dortato.utils.AppHelper;
import com.dortato.utils.ErrorClearingWatcher;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.TrackingHelper;

public class BasicInfoFragment extends Fragment implements ApiResponseHandler {

    private BasicInfoBinding binding;
    /**
     * Created anew in each onCreateView, so it never outlives the view it is bound to.
     */
    protected BasicInfoModel viewModel;
    private ProfileActivity profileActivity;

    private void setupViews() {
        // Ties an ErrorClearingWatcher to eleventhLayout, the same layout validateInput gives the
        // error background.
        binding.phoneInput.addTextChangedListener(new ErrorClearingWatcher(binding.eleventhLayout));
        // The decoration's 2 columns must match the GridLayoutManager's span count of 2 set just
        // below.
        binding.languagesList.addItemDecoration(new GridSpacingItemDecoration(2, 20, true));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.languagesList.setLayoutManager(gridLayoutManager);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.contactsList.setLayoutManager(linearLayoutManager);
    }

    /**
     * Only hides the soft keyboard, passing the languages list as the view to hide it from.
     */
    private void applyGridStyle() {
        HelperFunction.getInstance().hideKeyboard(getContext(), binding.languagesList);
    }

    /**
     * Passes five labels through appendAsterisk and copies the submitted profile and user ids from
     * secure storage into the model. It fetches basic info only under a ProfileActivity that
     * reports this fragment as its current tab; under any other host nothing is fetched here.
     * executePendingBindings pushes the model's values to the views now instead of on the next
     * frame.
     */
    public void loadSubmittedState() {
        AppHelper.getInstance().appendAsterisk(binding.titleText);
        AppHelper.getInstance().appendAsterisk(binding.subtitleText);
        AppHelper.getInstance().appendAsterisk(binding.phoneLabel);
        AppHelper.getInstance().appendAsterisk(binding.walkHint);
        AppHelper.getInstance().appendAsterisk(binding.contactsHeader);

        viewModel.profileId.set(HelperFunction.getInstance().getSecureValue(getActivity(), "SUBMITTED_WN_TEMP_PROFILE_ID"));
        viewModel.userId.set(HelperFunction.getInstance().getSecureValue(getActivity(), "SUBMITTED_USER_ID"));
        if (getActivity() instanceof ProfileActivity) {
            ProfileActivity activity = (ProfileActivity) getActivity();
            // Each link of the chain is null-checked, so the fetch is simply skipped while the
            // tabs adapter or its current fragment is not ready.
            if (activity != null && activity.profileViewModel != null && activity.profileViewModel.getTabsAdapter() != null && activity.profileViewModel.getTabsAdapter().getCurrentFragment() != null && activity.profileViewModel.getTabsAdapter().getCurrentFragment() instanceof BasicInfoFragment) {
                viewModel.fetchBasicInfo(true);
            }
        }

        binding.executePendingBindings();
    }

    /**
     * Copies the raw phone text into ssnInput, then stops at the first failing check. The checks
     * are, in order: work authorization and age (clearing whichever choice failed, or both), at
     * least one of the first two languages selected, and a length of 1 to 8 characters.
     * submitContacts runs only when all of them pass. Example: 5 characters fails the last check,
     * so the field gets the error background, a toast and focus; empty text or 9 or more
     * characters passes it.
     */
    public void validateInput() {

        if (binding.phoneInput.getText() != null || !binding.phoneInput.getText().toString().equals("")) {
            viewModel.ssnInput.set(binding.phoneInput.getRawText(true).toString());
        } else viewModel.ssnInput.set("");

        if (!viewModel.canWorkInUs() && !viewModel.isAbove18()) {
            viewModel.canWorkInUsChoice.set(0);
            viewModel.above18Choice.set(0);
            HelperFunction.getInstance().showLongToast(getContext(), getContext().getResources().getString(R.string.validation_message_age_authorization));
        } else if (!viewModel.canWorkInUs()) {
            viewModel.canWorkInUsChoice.set(0);
            HelperFunction.getInstance().showLongToast(getContext(), getContext().getResources().getString(R.string.validation_message_age_authorization));
        } else if (!viewModel.isAbove18()) {
            viewModel.above18Choice.set(0);
            HelperFunction.getInstance().showLongToast(getContext(), getContext().getResources().getString(R.string.validation_message_age_authorization));
        } else if (!viewModel.getLanguages().get(0).isSelected() && !viewModel.getLanguages().get(1).isSelected()) {
            HelperFunction.getInstance().showLongToast(getContext(), getContext().getString(R.string.select_language));
        } else if (viewModel.ssnInput.get().length() > 0 && viewModel.ssnInput.get().length() < 9) {
            binding.eleventhLayout.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            HelperFunction.getInstance().showLongToast(getContext(), getString(R.string.ssn_validation));
            binding.phoneInput.requestFocus();
        } else {
            viewModel.submitContacts();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_basic_info, container, false);
        final View rootView = binding.getRoot();

        // Passing this as the handler routes the model's API results to responseManage.
        viewModel = new BasicInfoModel(getActivity(), true, this);
        binding.setBasicInfoModel(viewModel);
        profileActivity = getActivity() instanceof ProfileActivity ? (ProfileActivity) getActivity() : null;

        // loadSubmittedState comes last because it needs the binding, the model and its languages
        // already set up.
        viewModel.setEditMode(true);
        setupViews();
        viewModel.addLanguages();
        loadSubmittedState();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        applyGridStyle();

        TrackingHelper.logStaffingEvent(getContext(), "BasicInfo");

        // The stored LastModule value picks the switch tint: only 2 selects the Tlm tint, any
        // other value the staffing tint.
        if (HelperFunction.getInstance().getSecureValue(getContext(), "LastModule") == 2) {
            HelperFunction.getInstance().tintSwitchTlm(getContext(), binding.busSwitch);
            HelperFunction.getInstance().tintSwitchTlm(getContext(), binding.ownCarSwitch);
            HelperFunction.getInstance().tintSwitchTlm(getContext(), binding.carpoolSwitch);
            HelperFunction.getInstance().tintSwitchTlm(getContext(), binding.cycleSwitch);
        } else {
            HelperFunction.getInstance().tintSwitchStaffing(getContext(), binding.busSwitch);
            HelperFunction.getInstance().tintSwitchStaffing(getContext(), binding.ownCarSwitch);
            HelperFunction.getInstance().tintSwitchStaffing(getContext(), binding.carpoolSwitch);
            HelperFunction.getInstance().tintSwitchStaffing(getContext(), binding.cycleSwitch);
        }

        if (getActivity() != null) {

            applyGridStyle();

            ProfileActivity activity = getActivity() instanceof ProfileActivity ? (ProfileActivity) getActivity() : null;
            // Refetches on every resume while this is the current tab, so returning to the tab
            // reloads the data. On first display this follows the fetch already started in
            // loadSubmittedState.
            if (activity != null && activity.profileViewModel != null && activity.profileViewModel.getTabsAdapter() != null && activity.profileViewModel.getTabsAdapter().getCurrentFragment() != null && activity.profileViewModel.getTabsAdapter().getCurrentFragment() instanceof BasicInfoFragment) {
                viewModel.fetchBasicInfo(true);
            }

            // Skips the radio buttons' check animation so their restored state shows at once.
            binding.femaleRadio.jumpDrawablesToCurrentState();
            binding.maleRadio.jumpDrawablesToCurrentState();
            binding.otherRadio.jumpDrawablesToCurrentState();
        }
    }

    @Override
    public void responseManage(Object response, int responseCode) {
        // Only code 1 is handled and every other code is ignored. Under a ProfileActivity the
        // progress dialog is closed before switching tabs.
        if (responseCode == 1){
            if (getActivity() instanceof ProfileActivity){
                HelperFunction.getInstance().dismissProgressDialog();
                ((ProfileActivity)getActivity()).goToNextTab();
            }else {
                HelperFunction.getInstance().showLongToast(getContext(), getActivity().getString(R.string.updated_successfully));
            }
        }
    }
}
