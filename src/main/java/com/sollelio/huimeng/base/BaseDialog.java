/*
 * Builds and shows a new title-less Dialog on each call to show, calling the subclass hooks in a
 * fixed order: layout id, inflate and set content, find views, wire logic, then adjust the window
 * attributes just before showing.
 */
package com.sollelio.huimeng.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Builds a plain Dialog from a layout: subclasses give the layout id, look up their views, wire
 * the logic and size the window.
 */
public abstract class BaseDialog {

    protected Context context;
    private Dialog dialog;

    protected abstract WindowManager.LayoutParams setLayoutLayoutParams(WindowManager.LayoutParams params);

    protected abstract void findLayoutView(View rootView);

    protected abstract int setLayoutId();

    protected abstract void setLogic();

    public void show(Context context, boolean cancelable) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = LayoutInflater.from(context).inflate(setLayoutId(), null);
        dialog.setContentView(rootView);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        // findLayoutView runs after setContentView, so it sees the inflated tree, and setLogic
        // runs after it, so the views it uses are already found.
        findLayoutView(rootView);
        setLogic();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setAttributes(setLayoutLayoutParams(window.getAttributes()));
        }
        dialog.show();
    }

    /**
     * Does nothing if show was never called or the dialog is no longer showing.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
