package app.timeclock.clockin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dortato.sasr.R;
import com.dortato.timeclock.viewmodels.TimeclockHistoryViewModel;

import app.databinding.TimeclockHeaderBinding;
import viewmodel.ViewClickListener;

/**
 * The punch-details tab while offline: this month's punches stored on the device (PunchesData),
 * one group per day, until ApiCall sends them. Reads Room only.
 */
public class OfflinePunchDetailsFragment extends Fragment implements ViewClickListener {

    private TimeclockHeaderBinding binding;
    private TimeclockHistoryViewModel historyViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_offline_punch_details, container, false);
        historyViewModel = new TimeclockHistoryViewModel(requireActivity());
        binding.setTimeClockViewModel(historyViewModel);
        binding.setEventHandler(this);
        return binding.getRoot();
    }

    /** Any tap on the header reloads the month from the device. */
    @Override
    public void onViewClick(View view) {
        historyViewModel.filterDaysByMonth(historyViewModel.loadCurrentMonth());
    }
}
