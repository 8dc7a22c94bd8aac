/*
 * Shows messages as toasts through one shared Toast, so a new message cancels the one still on
 * screen. Errors and warnings stay longer than info and success.
 */
package com.sollelio.huimeng.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts for the four kinds of message. A new message replaces the one still showing.
 */
public class ToastUtil {

    /**
     * The last toast shown, kept so the next show call can cancel it.
     */
    private static Toast toast;

    public static void error(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    public static void info(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void success(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void warning(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String msg, int duration) {
        // A null context quietly shows nothing.
        if (context == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        // The application context keeps the toast from holding on to an activity; a null message
        // shows as empty text.
        toast = Toast.makeText(context.getApplicationContext(), msg == null ? "" : msg, duration);
        toast.show();
    }
}
