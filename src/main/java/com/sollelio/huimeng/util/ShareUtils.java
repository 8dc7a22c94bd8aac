/*
 * Reads, writes and removes key-value pairs in one private SharedPreferences file named by NAME,
 * so every method here shares the same store. Each write opens an editor and calls commit, which
 * writes to disk synchronously on the calling thread before returning.
 */
package com.sollelio.huimeng.util;

import android.content.Context;
import android.content.SharedPreferences;

public class ShareUtils {
    /**
     * 保存在手机里面的文件名
     */
    public static final String NAME = "config";

    public static void putString(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(NAME,
                Context.MODE_PRIVATE);
        sp.edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key,
                                   String defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(NAME,
                Context.MODE_PRIVATE);
        // A missing key returns defaultValue; a key stored with another type, such as an int,
        // throws ClassCastException.
        return sp.getString(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences(NAME,
                Context.MODE_PRIVATE);
        sp.edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(NAME,
                Context.MODE_PRIVATE);
        return sp.getInt(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(NAME,
                Context.MODE_PRIVATE);
        sp.edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key,
                                     Boolean defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(NAME,
                Context.MODE_PRIVATE);
        // defaultValue is a boxed Boolean that is unboxed for SharedPreferences, so passing null
        // throws NullPointerException.
        return sp.getBoolean(key, defaultValue);
    }
    public static void deleShare(Context context,String key) {
        SharedPreferences sp = context.getSharedPreferences(NAME,
                Context.MODE_PRIVATE);
        // Removing a key that is absent leaves the stored values unchanged.
        sp.edit().remove(key).commit();
    }
    public static void deleAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME,
                Context.MODE_PRIVATE);
        // Clears every key in this file, including keys written by other code that uses the same
        // file name.
        sp.edit().clear().commit();
    }
}
