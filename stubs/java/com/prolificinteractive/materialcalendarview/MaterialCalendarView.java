// Stand-in for material-calendarview 2.x's MaterialCalendarView
// (com.prolificinteractive.materialcalendarview), as the fork the app was built with calls it; no
// registry here serves it (1.4.3 is served but lacks these calls). A plain month or week grid of days
// under a top bar (previous, title, next): tapping a day selects it as the selection mode says and
// tells the tap listener; decorators are applied to the days they say; the minimum and maximum dates
// limit paging and taps; moving to another page, or committing a new display mode, tells the month
// listener (month pages) or the week listener (week pages). Weeks start on Sunday. Attributes read
// from layouts (res/values/attrs_stubs.xml): mcv_selectionMode (none, single, multiple; default
// single), mcv_selectionColor, mcv_calendarMode (month, week).
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortato.sasr.R;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.TemporalAdjusters;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {
    public static final int SELECTION_MODE_NONE = 0;
    public static final int SELECTION_MODE_SINGLE = 1;
    /**
     * The library also has SELECTION_MODE_RANGE, which has no constant in this stub; a mode other
     * than 1 or 2 makes a tap select nothing, though the tap listener is still told.
     */
    public static final int SELECTION_MODE_MULTIPLE = 2;

    /**
     * Weeks here always start on Sunday, whatever the locale, unlike the library, which takes the
     * first day of the week from the default locale unless mcv_firstDayOfWeek sets it.
     */
    private static final DayOfWeek FIRST_DAY_OF_WEEK = DayOfWeek.SUNDAY;

    private final LinearLayout topBar;
    private final TextView previousButton;
    private final TextView titleView;
    private final TextView nextButton;
    private final LinearLayout grid;
    private final List<CalendarDay> selectedDates = new ArrayList<>();
    private final List<DayViewDecorator> decorators = new ArrayList<>();

    private State state;
    private LocalDate currentDate = LocalDate.now();
    private int selectionMode;
    private int selectionColor;
    private boolean pagingEnabled = true;
    private OnMonthChangedListener monthChangedListener;
    private OnWeekChangedListener weekChangedListener;
    private OnDateClickSimpleListener dateClickListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray theme = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        int accent = theme.getColor(0, Color.DKGRAY);
        theme.recycle();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialCalendarView);
        selectionMode = a.getInt(R.styleable.MaterialCalendarView_mcv_selectionMode, SELECTION_MODE_SINGLE);
        selectionColor = a.getColor(R.styleable.MaterialCalendarView_mcv_selectionColor, accent);
        CalendarMode mode = a.getInt(R.styleable.MaterialCalendarView_mcv_calendarMode, 0) == 1
                ? CalendarMode.WEEKS : CalendarMode.MONTHS;
        a.recycle();
        state = new State(mode, null, null);

        topBar = new LinearLayout(context);
        topBar.setOrientation(HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        previousButton = cell("\u2039");
        titleView = cell("");
        nextButton = cell("\u203A");
        topBar.addView(previousButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        topBar.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5f));
        topBar.addView(nextButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        // Pages change only through these arrows in this stub, unlike the library, whose pages can
        // also be swiped.
        previousButton.setOnClickListener(v -> goToPage(-1));
        nextButton.setOnClickListener(v -> goToPage(1));
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout weekDays = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            TextView label = cell(FIRST_DAY_OF_WEEK.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            weekDays.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(weekDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refresh();
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        view.setText(text);
        return view;
    }

    // ----- state: display mode and date limits, changed together through edit()...commit()

    public State state() {
        return state;
    }

    public final class State {
        final CalendarMode calendarMode;
        final LocalDate minimumDate;
        final LocalDate maximumDate;

        State(CalendarMode calendarMode, LocalDate minimumDate, LocalDate maximumDate) {
            this.calendarMode = calendarMode;
            this.minimumDate = minimumDate;
            this.maximumDate = maximumDate;
        }

        public StateBuilder edit() {
            return new StateBuilder(this);
        }
    }

    public final class StateBuilder {
        private CalendarMode calendarMode;
        private LocalDate minimumDate;
        private LocalDate maximumDate;

        StateBuilder(State from) {
            calendarMode = from.calendarMode;
            minimumDate = from.minimumDate;
            maximumDate = from.maximumDate;
        }

        public StateBuilder setCalendarDisplayMode(CalendarMode mode) {
            calendarMode = mode;
            return this;
        }

        public StateBuilder setMinimumDate(LocalDate date) {
            minimumDate = date;
            return this;
        }

        public StateBuilder setMaximumDate(LocalDate date) {
            maximumDate = date;
            return this;
        }

        /** Applies the new state and tells the page listener of the page now shown. */
        public void commit() {
            state = new State(calendarMode, minimumDate, maximumDate);
            currentDate = clamp(currentDate);
            refresh();
            dispatchPageChanged();
        }
    }

    // ----- pages

    private LocalDate pageStart(LocalDate date) {
        if (state.calendarMode == CalendarMode.MONTHS) {
            return date.withDayOfMonth(1);
        }
        return date.with(TemporalAdjusters.previousOrSame(FIRST_DAY_OF_WEEK));
    }

    private LocalDate pageEnd(LocalDate date) {
        if (state.calendarMode == CalendarMode.MONTHS) {
            return date.with(TemporalAdjusters.lastDayOfMonth());
        }
        return pageStart(date).plusDays(6);
    }

    private LocalDate clamp(LocalDate date) {
        if (state.minimumDate != null && date.isBefore(state.minimumDate)) {
            return state.minimumDate;
        }
        if (state.maximumDate != null && date.isAfter(state.maximumDate)) {
            return state.maximumDate;
        }
        return date;
    }

    private boolean inRange(LocalDate date) {
        return (state.minimumDate == null || !date.isBefore(state.minimumDate))
                && (state.maximumDate == null || !date.isAfter(state.maximumDate));
    }

    private boolean canGo(int step) {
        LocalDate target = step < 0 ? pageStart(currentDate).minusDays(1) : pageEnd(currentDate).plusDays(1);
        return pagingEnabled && inRange(target);
    }

    private void goToPage(int step) {
        if (!canGo(step)) {
            return;
        }
        LocalDate target = state.calendarMode == CalendarMode.MONTHS
                ? currentDate.withDayOfMonth(1).plusMonths(step)
                : currentDate.plusWeeks(step);
        currentDate = clamp(target);
        refresh();
        dispatchPageChanged();
    }

    private void dispatchPageChanged() {
        LocalDate start = pageStart(currentDate);
        if (state.calendarMode == CalendarMode.MONTHS) {
            if (monthChangedListener != null) {
                monthChangedListener.onMonthChanged(this, CalendarDay.from(start));
            }
        } else if (weekChangedListener != null) {
            weekChangedListener.onWeekChanged(this, CalendarDay.from(start), CalendarDay.from(pageEnd(currentDate)));
        }
    }

    /** Shows the page holding this day; tells the page listener when that is another page. */
    public void setCurrentDate(CalendarDay day) {
        if (day == null) {
            return;
        }
        LocalDate oldStart = pageStart(currentDate);
        currentDate = day.getDate();
        refresh();
        if (!pageStart(currentDate).equals(oldStart)) {
            dispatchPageChanged();
        }
    }

    /** When false, the calendar stays on the page it shows (the top bar's arrows do nothing). */
    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
        refresh();
    }

    public void setTopbarVisible(boolean visible) {
        topBar.setVisibility(visible ? VISIBLE : GONE);
    }

    // ----- selection and decorators

    public void setSelectedDates(List<CalendarDay> dates) {
        selectedDates.clear();
        if (dates != null) {
            for (CalendarDay day : dates) {
                if (day != null && !selectedDates.contains(day)) {
                    selectedDates.add(day);
                }
            }
        }
        refresh();
    }

    public List<CalendarDay> getSelectedDates() {
        return new ArrayList<>(selectedDates);
    }

    public void clearSelection() {
        selectedDates.clear();
        refresh();
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        refresh();
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthChangedListener = listener;
    }

    public void setOnWeekChangedListener(OnWeekChangedListener listener) {
        weekChangedListener = listener;
    }

    public void setOnDateClickSimpleListener(OnDateClickSimpleListener listener) {
        dateClickListener = listener;
    }

    private void onDayTapped(CalendarDay day) {
        if (selectionMode == SELECTION_MODE_SINGLE) {
            boolean wasSelected = selectedDates.contains(day);
            selectedDates.clear();
            if (!wasSelected) {
                selectedDates.add(day);
            }
        } else if (selectionMode == SELECTION_MODE_MULTIPLE) {
            if (!selectedDates.remove(day)) {
                selectedDates.add(day);
            }
        }
        refresh();
        if (dateClickListener != null) {
            dateClickListener.onDateClick(this, day);
        }
    }

    // ----- drawing the page

    private void refresh() {
        LocalDate start = pageStart(currentDate);
        LocalDate end = pageEnd(currentDate);
        titleView.setText(start.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())));
        previousButton.setEnabled(canGo(-1));
        previousButton.setAlpha(canGo(-1) ? 1f : 0.3f);
        nextButton.setEnabled(canGo(1));
        nextButton.setAlpha(canGo(1) ? 1f : 0.3f);

        grid.removeAllViews();
        LocalDate day = start.with(TemporalAdjusters.previousOrSame(FIRST_DAY_OF_WEEK));
        while (!day.isAfter(end)) {
            LinearLayout row = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++, day = day.plusDays(1)) {
                TextView view = cell("");
                row.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                if (!day.isBefore(start) && !day.isAfter(end)) {
                    bindDay(view, CalendarDay.from(day));
                }
            }
            grid.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void bindDay(TextView view, CalendarDay day) {
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) {
                decorator.decorate(facade);
            }
        }
        SpannableString text = new SpannableString(String.valueOf(day.getDate().getDayOfMonth()));
        for (Object span : facade.spans) {
            text.setSpan(span, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        view.setText(text);
        boolean enabled = inRange(day.getDate());
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.35f);
        if (selectedDates.contains(day)) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(selectionColor);
            view.setBackground(circle);
            view.setTextColor(Color.WHITE);
        } else {
            view.setBackground(facade.background);
        }
        view.setSelected(selectedDates.contains(day));
        if (enabled) {
            view.setOnClickListener(v -> onDayTapped(day));
        }
    }
}
