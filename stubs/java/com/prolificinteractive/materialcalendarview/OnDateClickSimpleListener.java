// Stand-in for the day-tap listener of the material-calendarview 2.x fork the app was built with
// (com.prolificinteractive.materialcalendarview; not in stock 2.x), which no registry here serves.
// Called with the day tapped, whatever the selection mode.
package com.prolificinteractive.materialcalendarview;

public interface OnDateClickSimpleListener {
    void onDateClick(MaterialCalendarView widget, CalendarDay date);
}
