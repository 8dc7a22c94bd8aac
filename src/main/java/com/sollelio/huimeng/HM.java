package com.sollelio.huimeng;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

/**
 * Application class; keeps the application context so code without an Activity (such as
 * TokenInterceptor) can reach preferences and start screens.
 */
public class HM extends Application {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
