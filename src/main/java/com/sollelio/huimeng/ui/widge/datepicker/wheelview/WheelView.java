/*
 * Draws and drives a vertical picker wheel whose position is two values: currentItem and
 * scrollOffset, a part of one row. doScroll turns whole rows of offset into currentItem steps.
 * Finger drags call doScroll directly. On release, a fast flick starts a Scroller fling; otherwise
 * justify animates to the nearest row. computeScroll feeds each frame's Scroller change into
 * doScroll, and afterScroll follows a finished fling with a justify. onDraw paints the rows around
 * currentItem, shifted by scrollOffset and faded with distance, between two divider lines, with
 * each row twice the adapter's text size high.
 */
package com.sollelio.huimeng.ui.widge.datepicker.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.sollelio.huimeng.ui.widge.datepicker.wheelview.adapter.ArrayWheelAdapter;

/**
 * Vertical wheel: the items of an ArrayWheelAdapter scroll by drag or fling and settle with one
 * item in the middle, which is the current item. In cyclic mode the list wraps around.
 */
public class WheelView extends View {
    /** Rows shown at once; the middle one is the current item. */
    private static final int VISIBLE_ITEMS = 5;

    private ArrayWheelAdapter viewAdapter;
    private boolean isCyclic = false;
    /**
     * Kept within 0..count-1 by setCurrentItem and doScroll whenever there are items.
     */
    private int currentItem = 0;
    /** Pixels the items are moved up past the current item, less than one row either way. */
    private float scrollOffset = 0;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private float lastY;
    private int lastScrollerY;
    /**
     * True while the Scroller runs a settle animation rather than a fling. afterScroll reads it to
     * decide whether another settle is needed.
     */
    private boolean justifying = false;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void setViewAdapter(ArrayWheelAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        scrollOffset = 0;
        // Fits the old index to the new adapter. For example, 7 with five items becomes 4 when not
        // cyclic, or 2 when cyclic.
        setCurrentItem(currentItem);
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        // Does not refit currentItem; the next drag or setCurrentItem call uses the new mode.
        invalidate();
    }

    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            currentItem = 0;
            return;
        }
        if (isCyclic) {
            // The double modulo keeps negative indexes in range: -1 with 5 items gives ((-1 % 5) +
            // 5) % 5 = 4.
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(count - 1, index));
        }
        // Stops any running fling or settle so it cannot move the wheel off the new index.
        scroller.forceFinished(true);
        scrollOffset = 0;
        currentItem = index;
        invalidate();
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private int getItemHeight() {
        float textSize = viewAdapter == null ? 16 * getResources().getDisplayMetrics().scaledDensity
                : viewAdapter.getTextSizePx();
        // For example, 32 px text gives 64 px rows, so onMeasure asks for 320 px plus padding.
        return (int) (textSize * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getItemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        int width = getSuggestedMinimumWidth();
        if (viewAdapter != null) {
            textPaint.setTextSize(viewAdapter.getTextSizePx());
            // The width is the widest item text, measured across every item on each measure pass.
            for (int i = 0; i < viewAdapter.getItemsCount(); i++) {
                width = Math.max(width, (int) textPaint.measureText(viewAdapter.getItemText(i)));
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int itemHeight = getItemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        textPaint.setTextSize(viewAdapter.getTextSizePx());
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // ascent is negative, so this moves the baseline down by half the text height and centres
        // each row's text on its y. For example, ascent -28 and descent 8 give 10.
        float baseline = -(metrics.ascent + metrics.descent) / 2f;
        // 5 / 2 + 1 = 3, so seven rows, from -3 to 3, are drawn. The row beyond each edge shows up
        // while partly scrolled in.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (isCyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            // A positive offset moves every row up, bringing later items toward the middle.
            float y = centerY + i * itemHeight - scrollOffset;
            float distance = Math.abs(y - centerY) / itemHeight;
            // The middle row keeps the full colour, rows further out fade.
            int alpha = (int) (255 * Math.max(0.25f, 1f - distance * 0.3f));
            textPaint.setColor(viewAdapter.getTextColor());
            textPaint.setAlpha(alpha);
            canvas.drawText(viewAdapter.getItemText(index), centerX, y + baseline, textPaint);
        }
        // The two lines sit half a row above and below the centre, framing the current item.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                justifying = false;
                lastY = event.getY();
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the gesture while the wheel is
                    // being dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                // Moving the finger up makes the delta positive, which advances to later items.
                doScroll(lastY - y);
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second, capped at the platform's maximum fling speed.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocityY = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocityY) > minFlingVelocity) {
                    lastScrollerY = 0;
                    justifying = false;
                    // Negated so that an upward flick, which has negative velocity, moves toward
                    // later items, as in doScroll. The Scroller starts from 0 and computeScroll
                    // feeds only the differences. The wide bounds leave stopping at the list ends
                    // to doScroll.
                    scroller.fling(0, 0, 0, -velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                    invalidate();
                } else {
                    justify();
                }
                break;
        }
        return true;
    }

    /**
     * Moves the items by delta pixels (positive moves towards later items), stepping the current
     * item each time a whole row has passed.
     */
    private void doScroll(float delta) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int itemHeight = getItemHeight();
        scrollOffset += delta;
        // The cast truncates toward zero. With 64 px rows, an offset of 150 gives 2 steps and a 22
        // px remainder, and -70 gives -1 step and -6 px.
        int steps = (int) (scrollOffset / itemHeight);
        if (steps != 0) {
            int target = currentItem + steps;
            scrollOffset -= steps * itemHeight;
            if (isCyclic) {
                target = ((target % count) + count) % count;
            } else if (target < 0) {
                target = 0;
                scrollOffset = 0;
            } else if (target >= count) {
                target = count - 1;
                scrollOffset = 0;
            }
            currentItem = target;
        }
        if (!isCyclic) {
            // No pulling past the first or the last item.
            if (currentItem == 0 && scrollOffset < 0) {
                scrollOffset = 0;
            } else if (currentItem == count - 1 && scrollOffset > 0) {
                scrollOffset = 0;
            }
        }
        invalidate();
    }

    /**
     * Settles on the nearest row so one item sits exactly in the middle.
     */
    private void justify() {
        int itemHeight = getItemHeight();
        float target = 0;
        // With 64 px rows, an offset of 40 targets 64, so the settle runs 24 px and doScroll turns
        // the full row into one step. An offset of 20 targets 0 and runs -20 px back.
        if (scrollOffset > itemHeight / 2f) {
            target = itemHeight;
        } else if (scrollOffset < -itemHeight / 2f) {
            target = -itemHeight;
        }
        int distance = Math.round(target - scrollOffset);
        if (distance == 0) {
            scrollOffset = 0;
            invalidate();
            return;
        }
        justifying = true;
        lastScrollerY = 0;
        // A 200 ms animation from 0 to distance; computeScroll applies it frame by frame.
        scroller.startScroll(0, 0, 0, distance, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Runs during drawing. Each frame passes the change in Scroller Y since the previous frame
        // to doScroll.
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            doScroll(y - lastScrollerY);
            lastScrollerY = y;
            if (scroller.isFinished()) {
                // A finished fling leads to a justify, and a finished justify leads to the final
                // snap in afterScroll.
                afterScroll();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    private void afterScroll() {
        if (justifying) {
            justifying = false;
            // Rounding can leave a pixel or so; the middle row is exact once settled.
            if (Math.abs(scrollOffset) < getItemHeight() / 2f) {
                scrollOffset = 0;
            }
            invalidate();
        } else {
            justify();
        }
    }
}
