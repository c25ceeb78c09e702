/*
 * Shows a dialog calendar, pinned to the top of the window, that highlights a set of days and
 * closes on any click. The days come from one of two argument forms. The first is a datesList of
 * yyyy-MM-dd'T'HH:mm:ss strings, parsed one by one and shown in month mode. When that list is
 * missing or empty, a JobScheduleRequest under daysData supplies weekday flags, which are expanded
 * into every matching day over about three months from its start date. Both paths fill
 * selectedCalendarDays and open the calendar on its first entry when there is one.
 */
package app.jobs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.models.JobScheduleRequest;
import com.dortato.utils.DateTimeFormatUtil;

import viewmodel.ViewClickListener;

import org.threeten.bp.LocalDate;

import app.databinding.CalendarBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.format.DateTimeFormatter;

public class CalendarDialogFragment extends DialogFragment implements ViewClickListener {
    private ArrayList dateStrings;
    private CalendarBinding binding;
    private List selectedCalendarDays;

    /**
     * Walks day by day from the start date up to, but not including, start plus one day plus three
     * months. For example, a start on 10 January gives an end of 11 April, so 10 January through
     * 10 April are checked. List index i stands for Calendar weekday i+1, so index 0 is Sunday and
     * index 6 is Saturday. At least one day must match, because the first selected day is read
     * without a check.
     */
    private void collectWorkingDays(String startDate, List list) {
        Date sd = DateTimeFormatUtil.parseDate(startDate, 1);

        Calendar dateToAdd = Calendar.getInstance();
        dateToAdd.setTime(sd);

        Calendar endDate = Calendar.getInstance();
        endDate.setTime(sd);
        endDate.add(Calendar.DAY_OF_MONTH, 1);
        endDate.add(Calendar.MONTH, 3);

        while (endDate.after(dateToAdd)) {
            for (int i = 0; i < list.size(); i++) {
                if ((Boolean) list.get(i)) {
                    addMatchingDay(dateToAdd, i + 1);
                }
            }
            dateToAdd.add(Calendar.DAY_OF_MONTH, 1);
        }

        binding.calendar.setCurrentDate((CalendarDay) selectedCalendarDays.get(0));
        binding.calendar.setSelectedDates(selectedCalendarDays);

        Calendar minDate = Calendar.getInstance();
        minDate.setTime(sd);

        // Both bounds go through the same text pattern to turn Calendar times into LocalDate
        // values, keeping only the date. The maximum is the loop's exclusive end, one day past the
        // last day checked.
        SimpleDateFormat fd = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.ENGLISH);
        String minDateText = fd.format(minDate.getTime());
        String maxDateText = fd.format(endDate.getTime());
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'hh:mm:ss").withLocale(Locale.ENGLISH);

        LocalDate maxDate = LocalDate.parse(maxDateText, formatter);
        LocalDate minDate_l = LocalDate.parse(minDateText, formatter);

        // limit the calendar to the range from the start date to the end date
        binding.calendar.state().edit()
                .setMinimumDate(minDate_l)
                .setMaximumDate(maxDate)
                .commit();

        binding.calendar.setCurrentDate((CalendarDay) selectedCalendarDays.get(0));
    }

    /**
     * Each flag index names a different weekday, so a given day is added at most once while the
     * loop runs.
     */
    private void addMatchingDay(Calendar dateToAdd, int weekDay) {
        SimpleDateFormat fd = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.ENGLISH);
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'hh:mm:ss").withLocale(Locale.ENGLISH);
        LocalDate localDate = LocalDate.parse(fd.format(dateToAdd.getTime()), formatter);
        CalendarDay cd = CalendarDay.from(localDate);

        if (dateToAdd.get(Calendar.DAY_OF_WEEK) == weekDay) {
            selectedCalendarDays.add(cd);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_calendar_dialog, container, false);

        binding.setEventHandler(CalendarDialogFragment.this);
        getDialog().getWindow().getAttributes().gravity = Gravity.TOP | Gravity.FILL_HORIZONTAL;
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Bundle args = getArguments();
        dateStrings = new ArrayList();
        selectedCalendarDays = new ArrayList();

        if (args != null) {
            dateStrings.clear();
            if (args.containsKey("datesList")) {
                // If the key is present but holds no list, dateStrings becomes null and the
                // daysData branch below runs.
                dateStrings = args.getStringArrayList("datesList");
            }
            if (null != dateStrings && dateStrings.size() > 0) {
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withLocale(Locale.ENGLISH);
                for (int i = 0; i < dateStrings.size(); i++) {
                    // Dates that fail to parse are logged and left out. When none parses, the
                    // calendar opens on the current month with nothing selected.
                    try {
                        LocalDate localDate = LocalDate.parse((CharSequence) dateStrings.get(i), formatter);
                        CalendarDay cd = CalendarDay.from(localDate);
                        selectedCalendarDays.add(cd);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                if (!selectedCalendarDays.isEmpty()) {
                    // The current date is set both before and after the display-mode change, but
                    // only when at least one date parsed.
                    binding.calendar.setCurrentDate((CalendarDay) selectedCalendarDays.get(0));
                }
                binding.calendar.setSelectedDates(selectedCalendarDays);
                binding.calendar.state().edit()
                        .setCalendarDisplayMode(CalendarMode.MONTHS)
                        .commit();
                if (!selectedCalendarDays.isEmpty()) {
                    binding.calendar.setCurrentDate((CalendarDay) selectedCalendarDays.get(0));
                }
            } else {
                // Reached when datesList is missing, null or empty. In that case daysData must be
                // present, because request is used without a null check.
                JobScheduleRequest request = args.getParcelable("daysData");
                collectWorkingDays(request.getStartDate(), request.getDaysList());
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onViewClick(View v) {
        // Any click routed through the binding's event handler closes the dialog.
        getDialog().dismiss();
    }
}
