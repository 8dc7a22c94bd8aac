/*
 * Callback passing back the popup window, a type string and a position.
 */
package com.sollelio.huimeng.listener;

import com.sollelio.huimeng.ui.widge.SelectTypePopWindow;

public interface OnSelectPopListener {
    public void onSelet(SelectTypePopWindow popWindow, String type, int pos);
}
