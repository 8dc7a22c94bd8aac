package com.sollelio.huimeng.util;

import java.util.Locale;

/**
 * Times of day in half-hour steps for the opening-hours wheels.
 */
public class TimeUtils {

    public static String[] times = buildTimes();

    private static String[] buildTimes() {
        String[] result = new String[48];
        for (int i = 0; i < 48; i++) {
            result[i] = String.format(Locale.US, "%02d:%02d", i / 2, (i % 2) * 30);
        }
        return result;
    }
}
