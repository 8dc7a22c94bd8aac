/*
 * Inflates the empty-state layout into a new view with no parent, so the caller can attach it
 * wherever needed.
 */
package com.sollelio.huimeng.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.sollelio.huimeng.R;

public class EmptyViewHelper {

    public static View getNoMessageView(Activity context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null, false);
        return contentView;
    }
}
