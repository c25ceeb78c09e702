// Stand-in for the week-changed listener of the material-calendarview 2.x fork the app was built with
// (com.prolificinteractive.materialcalendarview; not in stock 2.x), which no registry here serves.
// Called with the first and last day of the week a week page shows, when the calendar moves to it.
package com.prolificinteractive.materialcalendarview;

public interface OnWeekChangedListener {
    void onWeekChanged(MaterialCalendarView widget, CalendarDay first, CalendarDay last);
}
