package com.sollelio.huimeng.ui.widge.datepicker.wheelview.adapter;

import android.content.Context;
import android.graphics.Color;

/**
 * Items of a WheelView taken from a String array, with the colour and size (sp) of their text.
 */
public class ArrayWheelAdapter {
    private Context context;
    private String[] items;
    private int textColor = Color.BLACK;
    private int textSize = 16;

    public ArrayWheelAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * Text size in pixels for the adapter's context.
     */
    public float getTextSizePx() {
        return textSize * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    public String getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return "";
        }
        return items[index];
    }
}
