package com.sollelio.huimeng.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text for the store lists.
 */
public class DateUtil {

    /**
     * Unix seconds as text to "yyyy-MM-dd"; a text that is not a number is returned unchanged.
     */
    public static String timedate(String time) {
        if (time == null) {
            return "";
        }
        try {
            long seconds = Long.parseLong(time.trim());
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(seconds * 1000L));
        } catch (NumberFormatException e) {
            return time;
        }
    }
}
