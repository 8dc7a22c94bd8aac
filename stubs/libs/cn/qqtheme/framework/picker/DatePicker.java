// Stand-in for AndroidPicker (cn.qqtheme.framework, not served by Maven Central): only the members this app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Year / month / day picker. Values are reported as strings: the year with four digits, month
 * and day zero-padded to two ("2019", "10", "01").
 */
public class DatePicker extends WheelDialog {
    private int startYear = 2000, startMonth = 1, startDay = 1;
    private int endYear = 2050, endMonth = 12, endDay = 31;
    private int year, month, day;
    private boolean hasSelection;
    private boolean resetWhileWheel = true;
    private OnDatePickListener onDatePickListener;
    private OnWheelListener onWheelListener;
    private NumberPicker yearWheel, monthWheel, dayWheel;

    public DatePicker(Activity activity) {
        super(activity);
    }

    public void setRangeStart(int startYear, int startMonth, int startDay) {
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
    }

    public void setRangeEnd(int endYear, int endMonth, int endDay) {
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;
    }

    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        hasSelection = true;
    }

    /** When true, turning a wheel moves the wheels to its right back to their first value. */
    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    public String getSelectedYear() {
        ensureSelection();
        return pad(year, 4);
    }

    public String getSelectedMonth() {
        ensureSelection();
        return pad(month, 2);
    }

    public String getSelectedDay() {
        ensureSelection();
        return pad(day, 2);
    }

    private void ensureSelection() {
        if (!hasSelection) {
            Calendar today = Calendar.getInstance();
            year = today.get(Calendar.YEAR);
            month = today.get(Calendar.MONTH) + 1;
            day = today.get(Calendar.DAY_OF_MONTH);
            hasSelection = true;
        }
        year = Math.max(startYear, Math.min(endYear, year));
        month = Math.max(minMonth(), Math.min(maxMonth(), month));
        day = Math.max(minDay(), Math.min(maxDay(), day));
    }

    private int minMonth() {
        return year == startYear ? startMonth : 1;
    }

    private int maxMonth() {
        return year == endYear ? endMonth : 12;
    }

    private int minDay() {
        return year == startYear && month == startMonth ? startDay : 1;
    }

    private int maxDay() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int last = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        return year == endYear && month == endMonth ? Math.min(endDay, last) : last;
    }

    @Override
    protected NumberPicker[] createWheels() {
        ensureSelection();
        yearWheel = new NumberPicker(activity);
        monthWheel = new NumberPicker(activity);
        dayWheel = new NumberPicker(activity);
        fill(yearWheel, startYear, endYear, year, 4);
        refillMonthAndDay();
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            year = newVal;
            if (resetWhileWheel) {
                month = 1;
                day = 1;
            }
            refillMonthAndDay();
            if (onWheelListener != null) {
                onWheelListener.onYearWheeled(newVal - startYear, pad(newVal, 4));
            }
        });
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            month = newVal;
            if (resetWhileWheel) {
                day = 1;
            }
            refillMonthAndDay();
            if (onWheelListener != null) {
                onWheelListener.onMonthWheeled(newVal - minMonth(), pad(newVal, 2));
            }
        });
        dayWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            day = newVal;
            if (onWheelListener != null) {
                onWheelListener.onDayWheeled(newVal - minDay(), pad(newVal, 2));
            }
        });
        return new NumberPicker[]{yearWheel, monthWheel, dayWheel};
    }

    private void refillMonthAndDay() {
        ensureSelection();
        fill(monthWheel, minMonth(), maxMonth(), month, 2);
        fill(dayWheel, minDay(), maxDay(), day, 2);
    }

    @Override
    protected void onSubmit() {
        // Only a listener that implements OnYearMonthDayPickListener is called here.
        // AndroidPicker's DatePicker also reports picks through its year-month and month-day
        // listeners in its other modes, which this stub does not have.
        if (onDatePickListener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) onDatePickListener).onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }

    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
