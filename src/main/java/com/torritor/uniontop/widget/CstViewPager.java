/*
 * A ViewPager that claims a horizontal move for paging, except when the swipe would go past the
 * first or last page. onInterceptTouchEvent compares each event's position with the previous one,
 * stored in lastX and lastY. It returns true if that test or the base ViewPager wants the gesture.
 */
package com.torritor.uniontop.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CstViewPager extends ViewPager {
    private int lastX;
    private int lastY;

    public CstViewPager(Context context) {
        super(context);
    }

    public CstViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercept = false;
        int x = (int) event.getX();
        int y = (int) event.getY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // For example, on the last page a move from x=200 to x=150 is leftward, so this
                // check does not claim it; the base ViewPager can still intercept it.
                if (isHorizontalDrag(x, y) && !(isMovingLeft(x) && isLastPage())
                        && !(isMovingRight(x) && isFirstPage())) {
                    intercept = true;
                }
                break;
            default:
                break;
        }
        // Updated for every action, including DOWN, so the first MOVE is measured from the
        // touch-down point.
        lastX = x;
        lastY = y;
        boolean result = super.onInterceptTouchEvent(event);
        intercept = intercept || result;
        return intercept;
    }

    /**
     * 是否是水平拖动
     */
    private boolean isHorizontalDrag(int x, int y) {
        // The comparison is strict: a diagonal move with equal x and y distances does not count as
        // horizontal.
        boolean isAbsHerizontal = Math.abs(y - lastY) < Math.abs(x - lastX);
        return isAbsHerizontal;
    }

    /**
     * 是否是最后一页面
     */
    private boolean isLastPage() {
        PagerAdapter adapter = getAdapter();
        if (adapter != null) {
            // With 5 pages, this is true on index 4. With no adapter, it returns false.
            return adapter.getCount() - 1 == this.getCurrentItem();
        }
        return false;
    }

    /**
     * 是否是第一个页面
     */
    private boolean isFirstPage() {
        return getCurrentItem() == 0;
    }

    /**
     * 是否向左滑动
     */
    private boolean isMovingLeft(int x) {
        return x - lastX < 0;
    }

    /**
     * 是否向右滑动
     */
    private boolean isMovingRight(int x) {
        return x - lastX > 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
