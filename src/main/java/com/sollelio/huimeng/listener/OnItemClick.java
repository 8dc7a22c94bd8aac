/*
 * Single callback receiving a clicked item's position; SheetDialog forwards it onward.
 */
package com.sollelio.huimeng.listener;

public interface OnItemClick {
    public void onItemClick(int postion);
}
