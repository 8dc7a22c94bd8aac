package com.sollelio.huimeng.util;

/**
 * Empty check used by the dialogs, the same rule as android.text.TextUtils.isEmpty.
 */
public class TextUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
