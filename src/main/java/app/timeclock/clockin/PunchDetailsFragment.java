package app.timeclock.clockin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dortato.sasr.R;
import com.dortato.timeclock.viewmodels.PunchDetailsViewModel;

import app.databinding.PunchDetailsFragmentBinding;
import viewmodel.ViewClickListener;

/**
 * The punch-details tab (online): the worker's timecards, one pay period at a time, newest first,
 * with its time pairs grouped by day. The arrows step to the older or the newer period.
 */
public class PunchDetailsFragment extends Fragment implements ViewClickListener {

    private PunchDetailsFragmentBinding binding;
    private PunchDetailsViewModel punchDetailsViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_clock_punch_details, container, false);
        punchDetailsViewModel = new PunchDetailsViewModel(requireActivity(), binding.refreshLayout);
        binding.setPunchDetailsViewModel(punchDetailsViewModel);
        binding.setSessionViewModel(this);
        binding.refreshLayout.setOnRefreshListener(this::reload);
        punchDetailsViewModel.loadTimecards();
        return binding.getRoot();
    }

    private void reload() {
        punchDetailsViewModel.timecards.clear();
        punchDetailsViewModel.pageState.set(0);
        punchDetailsViewModel.loadTimecards();
    }

    /** pageState is the index of the period shown in the newest-first list of timecards. */
    @Override
    public void onViewClick(View view) {
        int page = punchDetailsViewModel.pageState.get();
        int count = punchDetailsViewModel.timecards.size();
        if (view == binding.prevIcon && page + 1 < count) {
            page++;
        } else if (view == binding.nextIcon && page > 0) {
            page--;
        } else {
            return;
        }
        punchDetailsViewModel.pageState.set(page);
        punchDetailsViewModel.showNavigation.set(page + 1 < count);
        punchDetailsViewModel.showNext.set(page > 0);
        punchDetailsViewModel.selectTimecard(page);
    }
}
