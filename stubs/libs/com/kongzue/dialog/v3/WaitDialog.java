// Stand-in for DialogV3 (com.kongzue.dialog.v3, not served by Maven Central): only the members this app calls.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** A single app-wide "please wait" dialog: a spinner with a message. */
public class WaitDialog {
    private static WaitDialog current;
    private final AppCompatActivity activity;
    private final Dialog dialog;

    private WaitDialog(AppCompatActivity activity, CharSequence message) {
        this.activity = activity;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        content.setBackgroundColor(Color.WHITE);
        content.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText(message);
        text.setTextColor(Color.parseColor("#333333"));
        text.setPadding(pad, 0, 0, 0);
        content.addView(text);
        dialog = new Dialog(activity);
        dialog.setContentView(content);
        dialog.setCancelable(false);
    }

    /** Shows the wait dialog over activity, replacing any one already showing. */
    public static WaitDialog show(AppCompatActivity activity, CharSequence message) {
        dismiss();
        current = new WaitDialog(activity, message);
        current.dialog.show();
        return current;
    }

    /** Closes the wait dialog if one is showing; may be called from any thread. */
    public static void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(WaitDialog::dismiss);
            return;
        }
        if (current != null) {
            if (current.dialog.isShowing() && !current.activity.isDestroyed()) {
                current.dialog.dismiss();
            }
            current = null;
        }
    }
}
