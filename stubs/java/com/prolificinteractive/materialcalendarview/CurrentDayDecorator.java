// Stand-in for the day decorator of the material-calendarview 2.x fork the app was built with
// (com.prolificinteractive.materialcalendarview; built with a Context and one CalendarDay, not in
// stock 2.x), which no registry here serves. Marks that one day: bold number on a light ring in the
// theme's accent colour.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.style.StyleSpan;

public class CurrentDayDecorator implements DayViewDecorator {
    private final CalendarDay day;
    private final int color;

    public CurrentDayDecorator(Context context, CalendarDay day) {
        this.day = day;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        this.color = a.getColor(0, Color.DKGRAY);
        a.recycle();
    }

    @Override
    public boolean shouldDecorate(CalendarDay other) {
        return day != null && day.equals(other);
    }

    @Override
    public void decorate(DayViewFacade view) {
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setStroke(3, color);
        view.setBackgroundDrawable(ring);
        view.addSpan(new StyleSpan(Typeface.BOLD));
    }
}
