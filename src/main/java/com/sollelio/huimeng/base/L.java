/*
 * Logging shortcuts under one tag at info, debug and error levels.
 */
package com.sollelio.huimeng.base;

import android.util.Log;

public class L {

    private static final String TAG = "HMLOG";

    /**
     * Constant true, so every call logs; setting it false silences all three.
     */
    private static final boolean isDebug = true;

    public static void i(String msg) {
        if (isDebug) {
            Log.i(TAG, msg);
        }
    }

    public static void d(String msg) {
        if (isDebug) {
            Log.d(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (isDebug) {
            Log.e(TAG, msg);
        }
    }

}
