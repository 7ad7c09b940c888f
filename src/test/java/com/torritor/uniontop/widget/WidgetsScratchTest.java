package com.torritor.uniontop.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torritor.uniontop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WidgetsScratchTest {

    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    private static void layout(View v, int w, int h) {
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
    }

    @Test
    public void lockPattern() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        LockPatternView v = new LockPatternView(a);
        a.setContentView(v);
        layout(v, 300, 300);
        final List<String> events = new ArrayList<>();
        v.setOnPatternListener(new LockPatternView.OnPatternListener() {
            public void onPatternDetected(List<LockPatternView.Cell> pattern) {
                StringBuilder sb = new StringBuilder();
                for (LockPatternView.Cell c : pattern) sb.append(c.getIndex());
                events.add("detected " + sb);
            }
            public void onPatternCleared() { events.add("cleared"); }
        });
        touch(v, MotionEvent.ACTION_DOWN, 50, 50);
        touch(v, MotionEvent.ACTION_MOVE, 150, 50);
        touch(v, MotionEvent.ACTION_MOVE, 250, 50);
        touch(v, MotionEvent.ACTION_MOVE, 250, 150);
        touch(v, MotionEvent.ACTION_UP, 250, 150);
        assertEquals("[cleared, detected 1236]", events.toString());
        v.setPattern(LockPatternView.DisplayMode.ERROR);
        v.clearPatternDelayed(600);
        assertEquals(4, v.getPattern().size());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));
        assertEquals(0, v.getPattern().size());
    }

    @Test
    public void dialogBuilder() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> got = new ArrayList<>();
        DialogBuilder b = new DialogBuilder(a).setLayout(R.layout.dialog_sale_edit)
                .setText(R.id.tv_product_no_value, "P-1")
                .setMaxValue(R.id.et_price, 100)
                .setInputConfirm(R.id.et_price, R.id.tv_confirm, new OnInputConfirmListener() {
                    public void onConfirm(View view, String value) { got.add(value); }
                })
                .requestFocus(R.id.et_price).setWidthRatio(0.8f);
        b.show();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("P-1", ((TextView) d.findViewById(R.id.tv_product_no_value)).getText().toString());
        EditText et = (EditText) d.findViewById(R.id.et_price);
        et.setText("55");
        et.append("5");
        assertEquals("55", et.getText().toString());
        d.findViewById(R.id.tv_confirm).performClick();
        assertEquals("[55]", got.toString());
        assertFalse(d.isShowing());
    }

    @Test
    public void photoDialogAndSwipe() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> got = new ArrayList<>();
        new PhotoEditDialog(a, 3).setListener(new PhotoEditDialog.PhotoEditListener() {
            public void onEdit() { got.add("edit"); }
        }).show();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.tv_photo_edit).performClick();
        assertEquals("[edit]", got.toString());
        assertFalse(d.isShowing());

        SwipeMenuLayout s = new SwipeMenuLayout(a);
        s.addView(new TextView(a), new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        s.addView(new TextView(a), new ViewGroup.MarginLayoutParams(120, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout root = new FrameLayout(a);
        root.addView(s);
        layout(root, 400, 100);
        touch(s, MotionEvent.ACTION_DOWN, 300, 50);
        touch(s, MotionEvent.ACTION_MOVE, 250, 50);
        touch(s, MotionEvent.ACTION_MOVE, 150, 50);
        touch(s, MotionEvent.ACTION_UP, 150, 50);
        assertEquals(120, s.getScrollX());
        s.close();
        assertEquals(0, s.getScrollX());
    }
}
