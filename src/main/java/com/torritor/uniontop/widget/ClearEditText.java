/*
 * Single-line text field that shows a clear icon at its right end while it holds text, and empties
 * itself when a tap ends on that icon. A text watcher calls refreshClearIcon after each change,
 * sizing the icon to half the view height. onTouchEvent tests each finger-up position against the
 * icon's area.
 */
package com.torritor.uniontop.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.torritor.uniontop.R;

/**
 * 带清除按钮的文本输入框
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener {

    private Drawable clearIcon;
    private Context context;

    public ClearEditText(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    private void init() {
        this.setSingleLine(true);

        // Loaded once; its bounds are reset on every refresh because the view height can change.
        clearIcon = context.getResources().getDrawable(R.drawable.abc_ic_clear_material);

        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshClearIcon();
            }
        });
    }

    private void refreshClearIcon() {
        // A square of half the current height, e.g. 48 px for a 96 px view; before layout the
        // height is 0 and so is the icon.
        clearIcon.setBounds(0, 0, getHeight() / 2, getHeight() / 2);
        if (this.length() == 0) {
            this.setCompoundDrawables(null, null, null, null);
        } else {
            this.setCompoundDrawables(null, null, clearIcon, null);
        }
    }

    /**
     * Shows the icon regardless of the text length.
     */
    public void showClearIcon() {
        clearIcon.setBounds(0, 0, getHeight() / 2, getHeight() / 2);
        this.setCompoundDrawables(null, null, clearIcon, null);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // When used as a focus listener, losing focus hides the icon and gaining it restores the
        // state that matches the text.
        if (hasFocus) {
            refreshClearIcon();
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clearIcon != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    int x = (int) event.getX();
                    // The icon lies between the start of the right compound padding and the inner
                    // edge of the right padding.
                    boolean flag = x > getWidth() - getTotalPaddingRight() && x < getWidth() - getPaddingRight();
                    int height = clearIcon.getBounds().height();
                    int y = (int) event.getY();
                    // The icon is vertically centred, so a 96 px view with a 48 px icon accepts y
                    // between 24 and 72, both exclusive.
                    int distance = (getHeight() - height) / 2;
                    boolean yFlag = y > distance && y < distance + height;
                    if (flag && yFlag) {
                        this.setText("");
                    }
                    break;
            }
        }
        // The event always reaches the superclass, so cursor placement and focus work as usual
        // after a clear.
        return super.onTouchEvent(event);
    }
}
