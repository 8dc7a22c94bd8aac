package com.sollelio.huimeng.util;

import android.os.Build;

/**
 * Device facts sent with every request.
 */
public class AppUtils {

    /**
     * 手机型号，例如 "Xiaomi MI 8"
     */
    public static String getMobileModel() {
        String model = Build.MANUFACTURER + " " + Build.MODEL;
        return model.trim();
    }
}
