package notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FragmentAgencyNotificationsBinding;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.viewmodels.AgencyHomeViewModel;
import com.dortato.utils.HelperFunction;

/**
 * The "Notification" item of the enrollment drawer (EnrollProcessHome): the current agency's
 * notifications (Notification/GetHomeScreenNotification) on fragment_agency_notifications, with
 * the list or its empty text. It reloads on every resume, like the AgencyNotifications screen.
 */
public class AllNotificationsFragment extends Fragment {

    private AgencyHomeViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAgencyNotificationsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_agency_notifications, container, false);
        viewModel = new AgencyHomeViewModel(getActivity());
        viewModel.agencyId.set(HelperFunction.getInstance().getSecureInt(getActivity(), "AGENCY_ID"));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.setHomeViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadNotifications();
    }
}
