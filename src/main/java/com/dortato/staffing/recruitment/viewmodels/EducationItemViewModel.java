/*
 * Presents one UserEducation entry to data binding: text fields are copied into observable fields
 * once at construction, while dates, flags and the graduate state are read live from the model.
 * When editable, showDatePicker opens a month-and-year dialog whose OK handler writes either the
 * start date or the graduation date back into the model in two formats and notifies the bound
 * properties. The int argument picks the date: 1 for start, anything else for graduation.
 */
package com.dortato.staffing.recruitment.viewmodels;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.dortato.common.profileresponse.UserEducation;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class EducationItemViewModel extends BaseObservable {
    /**
     * Seeded from the model in the constructor; later changes to the model are not copied into
     * these fields.
     */
    public ObservableField school = new ObservableField("");
    public ObservableField program = new ObservableField("");
    public ObservableField city = new ObservableField("");
    public ObservableField country = new ObservableField("");
    public ObservableField certification = new ObservableField("");

    private Context context;
    /**
     * When false, showDatePicker does nothing.
     */
    private boolean editable;
    private UserEducation education;

    public EducationItemViewModel(Context context, UserEducation education, boolean editable) {
        this.context = context;
        this.education = education;
        this.editable = editable;
        school.set(education.getSchoolAttended());
        program.set(education.getProgramAttended());
        city.set(education.getCity());
        country.set(education.getCountry());
        certification.set(education.getCertification());
    }

    public boolean isEducationLevelRequired() {
        return education.isNeedEducationLevel();
    }

    public boolean isEndDateError() {
        return education.isEndDateError();
    }

    /**
     * Returns "" when the graduation date is null or empty, otherwise the value run through
     * formatMonthYear; hasGraduationDate applies the same test as a boolean.
     */
    public String getGraduationDateText() {
        String date = "";
        if (education.getGraduationDate() != null) {
            if (!education.getGraduationDate().equals("")) {
                date = HelperFunction.getInstance().formatMonthYear(education.getGraduationDate(), context, false);
            }
        }
        return date;
    }

    public boolean hasGraduationDate() {
        return education.getGraduationDate() != null && !education.getGraduationDate().equals("");
    }

    public String getStartDateText() {
        String date = "";
        if (education.getStartDate() != null) {
            if (!education.getStartDate().equals("")) {
                date = HelperFunction.getInstance().formatMonthYear(education.getStartDate(), context, false);
            }
        }
        return date;
    }

    public boolean hasStartDate() {
        return education.getStartDate() != null && !education.getStartDate().equals("");
    }

    public boolean isGraduate() {
        return education.isGraduate();
    }

    /**
     * Only the value 1 marks the entry as graduate; 0 or any other number clears it.
     */
    public void setGraduate(int currentlyStudying) {
        if (currentlyStudying == 1) {
            education.setGraduate(true);
        } else {
            education.setGraduate(false);
        }
        // data-binding property id
        notifyPropertyChanged(110);
    }

    public void showDatePicker(int dateBoolean) {
        if (editable) {
            Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.layout_dialog_date_picker);
            TextView title = dialog.findViewById(R.id.headerDatePicker);
            DatePicker datePicker = dialog.findViewById(R.id.datePicker);
            // Internal NumberPicker ids are resolved by name so their dividers can be tinted;
            // getIdentifier returns 0 for an unknown name, which is why the day id is checked
            // before its view is hidden, leaving a month-and-year picker.
            int daySpinner = Resources.getSystem().getIdentifier("month", "id", "android");
            int yearSpinner = Resources.getSystem().getIdentifier("year", "id", "android");
            HelperFunction.getInstance().tintPickerDivider((NumberPicker) datePicker.findViewById(daySpinner));
            HelperFunction.getInstance().tintPickerDivider((NumberPicker) datePicker.findViewById(yearSpinner));
            int dayPicker = Resources.getSystem().getIdentifier("day", "id", "android");
            if (dayPicker != 0) {
                View field = datePicker.findViewById(dayPicker);
                if (field != null) {
                    field.setVisibility(View.GONE);
                }
            }
            dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(view -> {
                dialog.dismiss();
            });
            dialog.findViewById(R.id.btn_dialog_ok).setOnClickListener(view -> {
                onDatePicked(datePicker, dateBoolean, dialog, view);
            });
            title.setText(education.getEducationLevelName());
            // Dates later than the current moment cannot be chosen.
            datePicker.setMaxDate(new Date().getTime());
            dialog.show();
        }
    }

    private void onDatePicked(DatePicker datePicker, int type, Dialog dialog, View view) {
        // Only year and month come from the picker. Day and time keep the current values, so the
        // stored timestamp carries today's day of month, capped to the picked month's length.
        Calendar c = Calendar.getInstance(TimeZone.getDefault());
        int today = c.get(Calendar.DAY_OF_MONTH);
        // Moving to day 1 before changing year and month stops the lenient Calendar from rolling
        // over: if today is the 31st and February of a non-leap year is picked, setting the month
        // first would land in March, whereas here the day is then capped to getActualMaximum, 28.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, datePicker.getYear());
        c.set(Calendar.MONTH, datePicker.getMonth());
        c.set(Calendar.DAY_OF_MONTH, Math.min(today, c.getActualMaximum(Calendar.DAY_OF_MONTH)));

        // Abbreviated US-English month, a comma and the year; SimpleDateFormat prints the full
        // year for any y count other than two, so yyy is not truncated.
        String pattern = "MMM, yyy";
        DateFormat serverFormat = new SimpleDateFormat(pattern, Locale.US);
        // The timestamp form is written with Locale.ENGLISH regardless of the device locale.
        String serverPattern = "yyyy-MM-dd'T'HH:mm:ss";
        DateFormat endDateFormat = new SimpleDateFormat(serverPattern, Locale.ENGLISH);
        // Type 1 updates the start date pair and its two properties; any other value updates the
        // graduation pair, clears the end-date error and notifies three properties.
        if (type == 1) {
            String strDate = serverFormat.format(c.getTime());
            education.setStartDate(strDate);
            education.setStartDateFormat(endDateFormat.format(c.getTime()));
            notifyPropertyChanged(229);
            notifyPropertyChanged(231);
        } else {
            String strDate = serverFormat.format(c.getTime());
            education.setGraduationDate(strDate);
            education.setEndDateFormat(endDateFormat.format(c.getTime()));
            education.setEndDateError(false);
            notifyPropertyChanged(111);
            notifyPropertyChanged(112);
            notifyPropertyChanged(88);
        }
        // Whichever date was set, the display-error flag is cleared before the dialog closes.
        education.setNeedTODisplayError(false);
        dialog.dismiss();
    }
}
