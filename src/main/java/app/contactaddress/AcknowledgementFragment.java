/*
 * Shows an acknowledgement message with accept and decline radio buttons, and hands the user's
 * choice to AcknowledgementViewModel. onCreateView inflates the binding and builds the view model
 * with this fragment as its response handler. setUp then copies the agency, profile and user ids
 * from stored preferences into the view model. onResume asks for the acknowledgement only when the
 * host's tab adapter reports this fragment as the current tab, and the view model answers through
 * responseManage, which renders the text for urlCode 0.
 */
package app.contactaddress;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.AcknowledgementBinding;

import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.EmployeeProfileActivity;
import com.dortato.staffing.recruitment.activity.ProfileActivity;
import com.dortato.staffing.recruitment.viewmodels.AcknowledgementViewModel;
import com.dortato.utils.HelperFunction;

public class AcknowledgementFragment extends Fragment implements ApiResponseHandler {

    private AcknowledgementBinding binding;
    private AcknowledgementViewModel viewModel;

    /**
     * Must run after onCreateView assigns viewModel and binding, because it writes into both. The
     * ids come from preferences under fixed keys, so later fetch and save calls use whichever
     * profile was last stored there.
     */
    private void setUp() {
        viewModel.companyId.set(HelperFunction.getInstance().getPreference(getContext(), "AGENCY_ID"));
        viewModel.wnTempProfileId.set(HelperFunction.getInstance().getPreference(getActivity(), "SUBMITTED_WN_TEMP_PROFILE_ID"));
        viewModel.userId.set(HelperFunction.getInstance().getPreference(getActivity(), "SUBMITTED_USER_ID"));

        HelperFunction.getInstance().tintRadioButton(getContext(), binding.declineRadio);
        HelperFunction.getInstance().tintRadioButton(getContext(), binding.acceptRadio);
    }

    public void submit() {
        // An acceptanceStatus of 0 is treated as no choice made. The user gets the select-option
        // toast and saveAcknowledgement is not called.
        if (viewModel.acceptanceStatus.get() == 0) {
            HelperFunction.getInstance().showLongToast(getContext(), getString(R.string.select_option_message));
        } else {
            viewModel.saveAcknowledgement();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_acknowledgement, container, false);
        viewModel = new AcknowledgementViewModel(getContext(), this);
        binding.setAcknowledgementViewModel(viewModel);
        setUp();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both host activity types keep their tab adapter on a view model, and the fetch runs only
        // when this fragment is that adapter's current fragment. A resume while another tab is
        // current sends no request, and any other host activity gets no fetch at all.
        if(getActivity() instanceof ProfileActivity) {
            ProfileActivity activity = (ProfileActivity) getActivity();
            if(activity != null &&  activity.profileViewModel != null && activity.profileViewModel.getTabsAdapter() != null
                    && activity.profileViewModel.getTabsAdapter().getCurrentFragment() != null &&
                    activity.profileViewModel.getTabsAdapter().getCurrentFragment() instanceof AcknowledgementFragment) {
                viewModel.fetchAcknowledgement(true);
            }
        } else if(getActivity() instanceof EmployeeProfileActivity) {
            EmployeeProfileActivity activity = (EmployeeProfileActivity) getActivity();
            if(activity != null && activity.viewModel != null && activity.viewModel.getTabsAdapter() != null
                    && activity.viewModel.getTabsAdapter().getCurrentFragment() != null && activity.viewModel.getTabsAdapter().getCurrentFragment() instanceof
                    AcknowledgementFragment) {
                viewModel.fetchAcknowledgement(true);
            }
        }
    }

    @Override
    public void responseManage(Object data, int urlCode) {
        // urlCode 0 is the only code handled, and any other code is ignored. Newlines become <br
        // /> before Html.fromHtml because HTML parsing collapses plain line breaks.
        // LinkMovementMethod makes links in the rendered text clickable. acknowledgmentText must
        // already hold a value, since replace is called on it directly.
        if(urlCode == 0) {
            binding.messageText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.messageText.setText(Html.fromHtml(viewModel.acknowledgmentText.get().replace("\n", "<br />"), Html.FROM_HTML_MODE_LEGACY));
        }
    }
}
