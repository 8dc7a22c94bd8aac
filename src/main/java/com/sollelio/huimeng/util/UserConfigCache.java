package com.sollelio.huimeng.util;

import android.content.Context;

/**
 * Login state flag, kept with the other values in ShareUtils' "config" file.
 */
public class UserConfigCache {

    private static final String KEY_LOGIN = "isLogin";

    public static void setLogin(Context context, boolean login) {
        ShareUtils.putBoolean(context, KEY_LOGIN, login);
    }
}
