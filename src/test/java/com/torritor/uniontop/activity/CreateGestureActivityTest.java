/*
 * Replays touch strokes on the pattern view of a freshly built CreateGestureActivity and checks
 * the message after each stroke, what AppPreferences holds afterwards and which screen starts
 * next. The draw helper turns dot numbers into touch points and idles the main looper, so the
 * activity has reacted before each assertion reads the screen.
 */
package com.torritor.uniontop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.util.PatternUtils;
import com.torritor.uniontop.widget.LockPatternView;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The gesture offered after a login: drawn twice (four dots at least), stored, then Home. */
@RunWith(RobolectricTestRunner.class)
public class CreateGestureActivityTest {

    /** Drags a finger over the dots, numbered 0-8 row by row. */
    private static void draw(LockPatternView view, int... dots) {
        // The view is split into a 3 by 3 grid and each touch lands at a cell centre, so dot 5
        // (row 1, column 2) becomes x = 2.5 cells and y = 1.5 cells.
        float cell = view.getWidth() / 3f;
        // Runs one step past the last dot: for 0, 1, 2 the events are DOWN on 0, MOVE on 1, MOVE
        // on 2, then UP, which reuses dot 2 through the Math.min clamp.
        for (int i = 0; i <= dots.length; i++) {
            int dot = dots[Math.min(i, dots.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == dots.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(0, i, action, cell * (dot % 3 + 0.5f), cell * (dot / 3 + 0.5f), 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPatternDrawnTwiceIsStoredAndHomeOpens() {
        CreateGestureActivity screen = Robolectric.buildActivity(CreateGestureActivity.class).setup().get();
        LockPatternView pattern = (LockPatternView) screen.findViewById(R.id.lock_pattern_view);
        TextView message = (TextView) screen.findViewById(R.id.messageTv);

        // Three dots are under the four-dot minimum, so only the too-short message shows and
        // nothing is kept as the first drawing.
        draw(pattern, 0, 1, 2);
        assertEquals(screen.getString(R.string.create_gesture_less_error), message.getText().toString());
        draw(pattern, 0, 1, 2, 5);
        assertEquals(screen.getString(R.string.create_gesture_correct), message.getText().toString());
        // A different second drawing is refused with the confirm error; the next stroke repeats
        // the first drawing and completes the setup.
        draw(pattern, 0, 3, 6, 7);
        assertEquals(screen.getString(R.string.create_gesture_confirm_error), message.getText().toString());
        draw(pattern, 0, 1, 2, 5);

        assertTrue(AppPreferences.isOpenGesturePwd());
        // ISO-8859-1 maps each char from 0 to 255 to one byte, turning the stored string back into
        // bytes for PatternUtils.matchesPattern.
        byte[] stored = AppPreferences.getGesturePwd().getBytes(StandardCharsets.ISO_8859_1);
        // Dots 0, 1, 2, 5 are the cells (0,0), (0,1), (0,2), (1,2) by row and column.
        assertTrue(PatternUtils.matchesPattern(Arrays.asList(LockPatternView.Cell.of(0, 0), LockPatternView.Cell.of(0, 1),
                LockPatternView.Cell.of(0, 2), LockPatternView.Cell.of(1, 2)), stored));
        assertTrue(screen.isFinishing());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
