// Stand-in for AndroidPicker (cn.qqtheme.framework, not served by Maven Central): only the members this app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * Shared base of the pickers: an AlertDialog holding a title line and a row of NumberPicker
 * wheels. Subclasses fill the wheels and report the choice when OK is pressed.
 */
abstract class WheelDialog {
    protected final Activity activity;
    protected boolean canceledOnTouchOutside = true;
    protected boolean useWeight = true;
    protected boolean cycleDisable = true;
    protected boolean topLineVisible = true;
    protected int topPadding;
    protected int textPadding;
    protected CharSequence titleText;
    protected TextView titleView;
    protected AlertDialog dialog;

    WheelDialog(Activity activity) {
        this.activity = activity;
    }

    public void setCanceledOnTouchOutside(boolean canceled) {
        canceledOnTouchOutside = canceled;
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setTitleText(CharSequence text) {
        titleText = text;
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    /** Builds the wheels, fills them from the current selection and shows the dialog. */
    public void show() {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(0, topPadding, 0, 0);
        View topLine = new View(activity);
        topLine.setBackgroundColor(Color.parseColor("#DDDDDD"));
        topLine.setVisibility(topLineVisible ? View.VISIBLE : View.GONE);
        content.addView(topLine, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2));
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setText(titleText);
        content.addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        content.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        for (NumberPicker wheel : createWheels()) {
            // cycleDisable has no setter in this stub, so the wheels never wrap, while the
            // library's pickers offer setCycleDisable. textPadding likewise has no setter and
            // stays 0, so the wheels get no side margins.
            wheel.setWrapSelectorWheel(!cycleDisable);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            LinearLayout.LayoutParams lp = useWeight
                    ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = textPadding / 2;
            lp.rightMargin = textPadding / 2;
            row.addView(wheel, lp);
        }
        // OK and Cancel are plain dialog buttons below the wheels, unlike the library, whose
        // pickers put cancel and submit buttons in a top bar beside the title.
        dialog = new AlertDialog.Builder(activity)
                .setView(content)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> onSubmit())
                .create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }

    protected abstract NumberPicker[] createWheels();

    protected abstract void onSubmit();

    /** Refills a wheel with the values from..to (shown zero-padded) and selects value. */
    protected static void fill(NumberPicker wheel, int from, int to, int value, int width) {
        String[] labels = new String[to - from + 1];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = pad(from + i, width);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(from);
        wheel.setMaxValue(to);
        wheel.setDisplayedValues(labels);
        wheel.setValue(value);
    }

    protected static String pad(int value, int width) {
        String s = String.valueOf(value);
        while (s.length() < width) {
            s = "0" + s;
        }
        return s;
    }
}
