// Stand-in for material-calendarview 2.x's OnMonthChangedListener
// (com.prolificinteractive.materialcalendarview), which no registry here serves. Called with the first
// day of the month a month page shows, when the calendar moves to it.
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
