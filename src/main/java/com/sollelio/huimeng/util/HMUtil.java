package com.sollelio.huimeng.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

public class HMUtil {
    /**
     * 改变字体颜色
     *
     * @param content      String 字符串
     * @param startPlace   int 开始位置
     * @param endPlace     int 最后位置
     * @param colorContent String 要设计的颜色
     * @return
     */
    public static SpannableString textSpannable(String content, String colorContent, int startPlace, int endPlace) {
        SpannableString SpannableContent = new SpannableString(content);
        // colorContent must be a form Color.parseColor accepts, such as "#FF6600", or it throws
        // IllegalArgumentException.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(colorContent));
        // INCLUSIVE_INCLUSIVE means text later inserted at either edge of the range also takes the
        // colour.
        SpannableContent.setSpan(colorSpan, startPlace, endPlace, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return SpannableContent;
    }

    /**
     * 改变字体颜色和字体大小
     *
     * @param content      String 字符串
     * @param colorContent String 要设计的颜色
     * @param size         int 字体大小
     * @param startPlace   int 开始位置
     * @param endPlace     int 最后位置
     * @return
     */
    public static SpannableString textSpannable(String content, String colorContent, int size, int startPlace, int endPlace) {
        SpannableString SpannableContent = new SpannableString(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(colorContent));
        SpannableContent.setSpan(colorSpan, startPlace, endPlace, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // size is in pixels, because the one-argument AbsoluteSizeSpan does not treat it as dip.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size);
        SpannableContent.setSpan(sizeSpan, startPlace, endPlace, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return SpannableContent;
    }
}
