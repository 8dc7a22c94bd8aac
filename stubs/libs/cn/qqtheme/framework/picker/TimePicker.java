// Stand-in for AndroidPicker (cn.qqtheme.framework, not served by Maven Central): only the members this app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.NumberPicker;

/**
 * Hour / minute picker. Hour and minute are reported zero-padded to two digits ("09", "05").
 */
public class TimePicker extends WheelDialog {
    /** Hours run 0..23. */
    public static final int HOUR_24 = 3;

    private final int mode;
    private int startHour = 0, startMinute = 0;
    private int endHour = 23, endMinute = 59;
    private int hour, minute;
    private OnTimePickListener onTimePickListener;
    private NumberPicker hourWheel, minuteWheel;

    public TimePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        cycleDisable = false;
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setRangeStart(int startHour, int startMinute) {
        this.startHour = startHour;
        this.startMinute = startMinute;
    }

    public void setRangeEnd(int endHour, int endMinute) {
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

    public void setSelectedItem(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public void setTopLineVisible(boolean topLineVisible) {
        this.topLineVisible = topLineVisible;
    }

    public void setTextPadding(int textPadding) {
        this.textPadding = textPadding;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        onTimePickListener = listener;
    }

    private void clamp() {
        hour = Math.max(startHour, Math.min(mode == HOUR_24 ? Math.min(endHour, 23) : endHour, hour));
        minute = Math.max(hour == startHour ? startMinute : 0, Math.min(hour == endHour ? endMinute : 59, minute));
    }

    @Override
    protected NumberPicker[] createWheels() {
        clamp();
        hourWheel = new NumberPicker(activity);
        minuteWheel = new NumberPicker(activity);
        fill(hourWheel, startHour, endHour, hour, 2);
        refillMinute();
        hourWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            hour = newVal;
            refillMinute();
        });
        minuteWheel.setOnValueChangedListener((picker, oldVal, newVal) -> minute = newVal);
        return new NumberPicker[]{hourWheel, minuteWheel};
    }

    private void refillMinute() {
        clamp();
        fill(minuteWheel, hour == startHour ? startMinute : 0, hour == endHour ? endMinute : 59, minute, 2);
    }

    @Override
    protected void onSubmit() {
        if (onTimePickListener != null) {
            onTimePickListener.onTimePicked(pad(hour, 2), pad(minute, 2));
        }
    }

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }
}
