/*
 * Keeps the shown month as a Calendar pinned to day 1, which the prev and next buttons step back
 * or forward and hand to ScheduleViewModel.changeMonth as an MM/dd/yyyy string; the first load and
 * pull-to-refresh call loadSchedule instead.
 */
package app.timeclock.clockin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dortato.sasr.R;
import com.dortato.timeclock.viewmodels.ScheduleViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.databinding.ScheduleListBinding;
import viewmodel.ViewClickListener;

/**
 * The schedule tab: the worker's shifts of one month (WorkSchedule/GetMonthlyWorkSchedules); the
 * arrows change the month, and a shift row opens ScheduleDetailsActivity.
 */
public class ScheduleFragment extends Fragment implements ViewClickListener {

    private ScheduleListBinding binding;
    private ScheduleViewModel scheduleViewModel;
    private final Calendar month = Calendar.getInstance();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_clock_schedule, container, false);
        scheduleViewModel = new ScheduleViewModel(requireActivity());
        binding.setScheduleViewModel(scheduleViewModel);
        binding.setHandler(this);
        binding.refreshLayout.setOnRefreshListener(() -> scheduleViewModel.loadSchedule(binding.refreshLayout));
        // Pinning day 1 keeps month steps from clamping: without it, adding one month to a 31st
        // lands on the 28th, 29th or 30th, and later steps keep the shorter day.
        month.set(Calendar.DAY_OF_MONTH, 1);
        scheduleViewModel.loadSchedule(binding.refreshLayout);
        return binding.getRoot();
    }

    @Override
    public void onViewClick(View view) {
        if (view == binding.prevButton) {
            // Calendar.add carries across years, so stepping back from January gives December of
            // the year before.
            month.add(Calendar.MONTH, -1);
        } else if (view == binding.nextButton) {
            month.add(Calendar.MONTH, 1);
        } else {
            return;
        }
        // Locale.ENGLISH keeps the digits ASCII whatever the device language is.
        scheduleViewModel.changeMonth(new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(month.getTime()), binding.refreshLayout);
    }
}
