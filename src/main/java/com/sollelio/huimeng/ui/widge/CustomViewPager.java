/*
 * ViewPager whose swipe paging is off by default, and whose single-argument setCurrentItem jumps
 * without animation unless smooth scrolling is on. setScanScroll and setSmoothScrool set the two
 * flags that the touch and page-change overrides read.
 */
package com.sollelio.huimeng.ui.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    private boolean isCanScroll = false;//viewpage是否可滑动

    public boolean smoothScrool = false;//是否平滑滚动

    public boolean isScrolled;


    public void setSmoothScrool(boolean smoothScrool) {

        this.smoothScrool = smoothScrool;

    }


    public CustomViewPager(Context context, AttributeSet attrs) {

        super(context, attrs);

    }


    public CustomViewPager(Context context) {

        super(context);

    }

    public void setScanScroll(boolean isCanScroll) {

        this.isCanScroll = isCanScroll;

    }


    @Override

    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Returning false lets the touch stream pass to child views instead of the pager taking a
        // swipe.
        return isCanScroll ? super.onInterceptTouchEvent(ev) : false;

    }


    @Override

    public boolean onTouchEvent(MotionEvent ev) {

        return isCanScroll ? super.onTouchEvent(ev) : false;

    }



    @Override

    public void setCurrentItem(int item) {

        // Only setCurrentItem(int) is overridden; callers of the two-argument form choose
        // animation themselves.
        if (!smoothScrool) {

            super.setCurrentItem(item, false);

        } else {

            super.setCurrentItem(item);

        }

    }
}
