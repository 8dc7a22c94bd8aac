// Stand-in for CalendarView (com.haibin.calendarview, not served by Maven Central): only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Month view with one selectable day; starts on today. Wraps the platform CalendarView. */
public class CalendarView extends FrameLayout {
    private final android.widget.CalendarView monthView;
    private Calendar selected;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        monthView = new android.widget.CalendarView(context);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        monthView.setOnDateChangeListener((view, year, month, dayOfMonth) ->
                selected = new Calendar(year, month + 1, dayOfMonth));
        selectToday();
    }

    private void selectToday() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        selected = new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        monthView.setDate(now.getTimeInMillis(), true, true);
    }

    /** Moves back to the current month and selects today. */
    public void scrollToCurrent() {
        selectToday();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }
}
