/*
 * Callback that reports a share choice as one type string.
 */
package com.sollelio.huimeng.listener;

public interface OnShareClickListener {
    public void onShareClick(String type);
}
