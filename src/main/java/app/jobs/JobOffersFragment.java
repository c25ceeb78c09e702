/*
 * Lists job offers in a vertical RecyclerView bound to a JobOffersViewModel. The view model is
 * built with this fragment as its ApiResponseHandler, so results come back through responseManage.
 * The list reloads on each resume and whenever a local NewJobOffers broadcast arrives while the
 * fragment is resumed. A code-0 response stores the picked schedule and asks for its dates, and
 * the code-1 reply opens a CalendarDialogFragment with either the date list or the stored
 * schedule. Any other code copies enrollment values from secure storage into the parent
 * JobsHomeFragment's view model.
 */
package app.jobs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.models.JobScheduleRequest;
import com.dortato.staffing.agency.viewmodels.JobOffersViewModel;
import com.dortato.utils.HelperFunction;

import app.databinding.FragmentOpportunitiesBinding;

import java.util.ArrayList;

public class JobOffersFragment extends Fragment implements ApiResponseHandler {
    private FragmentOpportunitiesBinding binding;
    private JobOffersViewModel jobOffersViewModel;
    /**
     * Set by a code-0 response and read by the next code-1 response as the fallback calendar
     * argument.
     */
    private JobScheduleRequest selectedDay;
    /**
     * Registered in onResume and removed in onPause, so broadcast-driven reloads only happen while
     * the fragment is in the foreground and the view model exists.
     */
    private BroadcastReceiver newOffersReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            jobOffersViewModel.loadAgencies();
        }
    };


    private void registerNewOffersReceiver() {
        LocalBroadcastManager bm = LocalBroadcastManager.getInstance(requireContext());
        bm.registerReceiver(newOffersReceiver, new IntentFilter("NewJobOffers"));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_opportunities,
                container, false);
        // The fragment passes itself as the response handler, so every request made by the view
        // model answers in responseManage.
        jobOffersViewModel = new JobOffersViewModel(getActivity(), this);
        binding.setJobOffersViewModel(jobOffersViewModel);
        setupRecyclerView();
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with registerNewOffersReceiver in onResume, so each resume adds the receiver once
        // and each pause removes it.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(newOffersReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The load runs before the receiver is registered, so a broadcast sent in between causes
        // no extra load.
        jobOffersViewModel.loadAgencies();
        binding.executePendingBindings();
        registerNewOffersReceiver();
    }

    @Override
    public void responseManage(Object response, int requestCode) {
        if (requestCode == 0) {
            // Code 0: the response is cast to JobScheduleRequest. A null response keeps
            // selectedDay null and loads no dates.
            selectedDay = (JobScheduleRequest) response;
            if (selectedDay != null) {
                jobOffersViewModel.loadJobOrderDates(selectedDay.getJobId());
            }
        } else if (requestCode == 1) {
            // A null response counts as an empty list. With dates, for example two strings, they
            // go under datesList; with none, the earlier selectedDay goes under daysData instead.
            ArrayList<String> array = new ArrayList<>();
            if (response != null) {
                array = (ArrayList<String>) response;
            }
            Bundle bundle = new Bundle();
            if (array.size() > 0) {
                bundle.putStringArrayList("datesList", array);
            } else {
                bundle.putParcelable("daysData", selectedDay);
            }

            CalendarDialogFragment calendarDialogFragment = new CalendarDialogFragment();
            calendarDialogFragment.setArguments(bundle);
            calendarDialogFragment.show(getActivity().getSupportFragmentManager(), "dialog");
        } else {
            // The cast requires the parent to be a JobsHomeFragment. With no parent the enrollment
            // copy is skipped, but the progress dialog is still dismissed.
            if (getParentFragment() != null) {


                ((JobsHomeFragment) getParentFragment()).viewModel.enrollStage.set(HelperFunction.getInstance().getSecureInt(getContext(),"EnrollStage"));
                ((JobsHomeFragment) getParentFragment()).viewModel.enrollStatus.set( HelperFunction.getInstance().getSecureInt(getContext(),"EnrollStatus"));
            }
            HelperFunction.getInstance().dismissProgressDialog();
        }
    }

    private void setupRecyclerView() {
        binding.offersList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
}
