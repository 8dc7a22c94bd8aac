package com.sollelio.huimeng.util;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the open screens so that all of them can be closed at once (logout, expired token).
 */
public class AtyMgr {

    private static Stack<Activity> activityStack;
    private static AtyMgr instance;

    private AtyMgr() {
    }

    public static synchronized AtyMgr getAppManager() {
        if (instance == null) {
            instance = new AtyMgr();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        // Screens already finished are dropped so the stack does not keep them alive.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i).isFinishing() || activityStack.get(i).isDestroyed()) {
                activityStack.remove(i);
            }
        }
        activityStack.add(activity);
    }

    public void finishAllActivity() {
        if (activityStack == null) {
            return;
        }
        for (Activity activity : activityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
