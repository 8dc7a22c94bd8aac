package com.sollelio.huimeng.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the unix-second times the server sends.
 */
public class TimeUtil {

    /**
     * Seconds since 1970 in the given pattern, e.g. (0, "yyyy年MM月dd日") → "1970年01月01日" (UTC).
     */
    public static String longToStr(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000L));
    }
}
