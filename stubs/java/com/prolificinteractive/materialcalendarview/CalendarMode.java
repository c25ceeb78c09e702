// Stand-in for material-calendarview 2.x's CalendarMode (com.prolificinteractive.materialcalendarview),
// which no registry here serves: a page shows a whole month or one week.
package com.prolificinteractive.materialcalendarview;

public enum CalendarMode {
    MONTHS,
    WEEKS
}
