package com.sollelio.huimeng.util.version;

import android.os.Environment;

/**
 * Paths on the shared external storage.
 */
public class SDCardUtils {

    private SDCardUtils() {
    }

    /**
     * Root of the external storage, without a trailing slash, e.g. /storage/emulated/0.
     */
    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
