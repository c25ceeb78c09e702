package app.timeclock.clockin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.timeclock.viewmodels.TimeOffViewModel;

import app.databinding.TimeOffBinding;
import viewmodel.ViewClickListener;

/**
 * The leave request (fragment_time_clock_time_off): the PTO balances, a calendar to pick the days,
 * and the request form (fragment_time_off_dialog: pay category, hours, minutes, reason) that
 * TimeOffViewModel sends to WorkerLeave/AddWorkerLeave.
 */
public class TimeOffFragment extends Fragment implements ViewClickListener, ApiResponseHandler {

    private TimeOffBinding binding;
    private TimeOffViewModel timeOffViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_clock_time_off, container, false);
        timeOffViewModel = new TimeOffViewModel(requireActivity(), this);
        binding.setTimeOffViewModel(timeOffViewModel);
        binding.setPresenter(this);
        timeOffViewModel.loadBalance();
        return binding.getRoot();
    }

    /** The header button opens the request form for the days picked on the calendar. */
    @Override
    public void onViewClick(View view) {
        timeOffViewModel.showLeaveDialog(binding.calendarView);
    }

    /** Code 0: the request was sent; the picked days are cleared and the balances reloaded. */
    @Override
    public void responseManage(Object baseModel, int responseType) {
        if (responseType == 0 && isAdded()) {
            binding.calendarView.clearSelection();
            timeOffViewModel.loadBalance();
        }
    }
}
