// Stand-in for material-calendarview 2.x's DayViewDecorator
// (com.prolificinteractive.materialcalendarview), which no registry here serves: says which days it
// decorates and how.
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
