/*
 * An EditText that keeps the cursor collapsed, usually at the end of the text, and lets parents
 * intercept touches only while the text cannot scroll. onSelectionChanged moves a selection that
 * starts at 0 to the end and otherwise collapses it to its end. onTouchEvent switches
 * requestDisallowInterceptTouchEvent according to canScrollText.
 */
package com.torritor.uniontop.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class CursorEditText extends AppCompatEditText {
    /**
     * Only this constructor moves the cursor to the end at creation time.
     */
    public CursorEditText(Context context) {
        super(context);
        if (getText() != null) {
            setSelection(getText().length());
        }
    }

    /**
     * 是否能够滚动文本，用于处理一些手势冲突问题
     */
    private boolean canScrollText(EditText textView) {
        int rawScroll = textView.getScrollY();
        // Scroll range is the layout height minus the visible content height. For example, a
        // layout of 300 in a 200-pixel view with 20 padding top and bottom gives 300 - 160 = 140.
        int maxScroll = textView.getLayout().getHeight() - (textView.getHeight() - textView.getCompoundPaddingTop() - textView.getCompoundPaddingBottom());
        if (maxScroll == 0) {
            return false;
        }
        // With maxScroll 140 and scroll 0, 0 < 139 gives true. Short text gives a negative
        // maxScroll, e.g. -40, and 0 < -41 gives false, so parents may intercept.
        return rawScroll > 0 || rawScroll < maxScroll - 1;
    }

    public CursorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CursorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // A view that is disabled or unfocused always has its cursor forced to the end of the
        // text.
        if (this.isEnabled() && hasFocus() && this.hasFocusable()) {
            //禁止在点击的时候开始选择
            if (selStart == 0) {
                if (getText() != null) {
                    setSelection(getText().length());
                }
            } else {
                //光标置于选区结尾
                setSelection(selEnd);
            }
        } else {
            if (getText() != null) {
                setSelection(getText().length());
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float currY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                //通知父类和祖宗类不要拦截我的事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                //判断当前是否可以滚动
                if (canScrollText(this)) {
                    //通知父类和祖宗类不要拦截我的事件
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    //通知父类和祖宗类可以拦截我的事件
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                //通知父类和祖宗类可以拦截我的事件
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Event handling always falls through to the base EditText, so cursor placement and
        // scrolling still happen.
        return super.onTouchEvent(event);
    }

}
