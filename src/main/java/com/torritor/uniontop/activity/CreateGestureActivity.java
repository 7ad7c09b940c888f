/*
 * Runs a two-step drawing flow on the lock pattern view. The first pattern is checked for length
 * and kept in firstPattern. A second pattern is compared with it by hash, and on a match the hash
 * is saved and gesture login is switched on. Errors show a message, flash the error state and
 * clear the drawing after a short delay; resetLockPattern empties firstPattern and starts over.
 */
package com.torritor.uniontop.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.PatternUtils;
import com.torritor.uniontop.widget.LockPatternIndicator;
import com.torritor.uniontop.widget.LockPatternView;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Creates the gesture password offered after a login: the pattern is drawn twice (at least four
 * dots), then stored the way GestureLoginActivity reads it back, and Home opens.
 */
public class CreateGestureActivity extends BaseActivity {

    @BindView(R.id.lockPatternIndicator)
    LockPatternIndicator lockPatternIndicator;
    @BindView(R.id.lock_pattern_view)
    LockPatternView lockPatternView;
    @BindView(R.id.btn_reset)
    Button resetBtn;
    @BindView(R.id.messageTv)
    TextView messageTv;

    /** The first drawing, kept until the second one confirms it; null before that. */
    private List<LockPatternView.Cell> firstPattern;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_gesture;
    }

    @Override
    protected void initTexts() {
        // Labels come from DbLookup by key, with the bundled string resource used when no
        // translation exists.
        resetBtn.setText(DbLookup.translateOrDefault("create_gesture_reset", R.string.create_gesture_reset));
        messageTv.setText(DbLookup.translateOrDefault("create_gesture_default", R.string.create_gesture_default));
    }

    @Override
    protected void initListeners() {
        lockPatternView.setOnPatternListener(new LockPatternView.OnPatternListener() {
            @Override
            public void onPatternDetected(List<LockPatternView.Cell> pattern) {
                // The null state of firstPattern decides the step: null means this drawing is the
                // first one.
                if (firstPattern == null) {
                    // A first drawing of three dots or fewer is rejected and firstPattern stays
                    // null, so the next attempt is again treated as a first drawing.
                    if (pattern.size() < 4) {
                        showError(DbLookup.translateOrDefault("create_gesture_less_error", R.string.create_gesture_less_error));
                        return;
                    }
                    firstPattern = pattern;
                    // The indicator shows the accepted first drawing as a small preview while the
                    // user draws it again.
                    lockPatternIndicator.setIndicator(pattern);
                    messageTv.setText(DbLookup.translateOrDefault("create_gesture_correct", R.string.create_gesture_correct));
                    lockPatternView.clearPatternDelayed(0);
                } else if (PatternUtils.matchesPattern(pattern, PatternUtils.patternToHash(firstPattern))) {
                    messageTv.setText(DbLookup.translateOrDefault("create_gesture_confirm_correct", R.string.create_gesture_confirm_correct));
                    try {
                        // ISO-8859-1 maps each byte value 0–255 to exactly one character, so the
                        // hash bytes survive the String conversion unchanged.
                        AppPreferences.setGesturePwd(new String(PatternUtils.patternToHash(pattern), "ISO-8859-1"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // The enabled flag is set only after the hash has been stored.
                    AppPreferences.setOpenGesturePwd(true);
                    // Home opens and finish() follows, so Back from Home does not return to this
                    // screen.
                    ActivityNavigator.startActivity(context, HomeActivity.class);
                    finish();
                } else {
                    // On a mismatch firstPattern is kept, so the user can retry the confirmation
                    // without redrawing the first pattern.
                    showError(DbLookup.translateOrDefault("create_gesture_confirm_error", R.string.create_gesture_confirm_error));
                }
            }

            @Override
            public void onPatternCleared() {
                lockPatternView.cancelClearPattern();
            }
        });
    }

    /**
     * Shared by both error cases: the message is shown, the drawing turns to the error display,
     * and it clears after 600 ms.
     */
    private void showError(String message) {
        messageTv.setText(message);
        lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
        lockPatternView.clearPatternDelayed(600);
    }

    /**
     * Restores the state of a fresh screen. Clearing firstPattern makes the next drawing count as
     * a first one again.
     */
    void resetLockPattern() {
        firstPattern = null;
        lockPatternIndicator.reset();
        lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
        messageTv.setText(DbLookup.translateOrDefault("create_gesture_default", R.string.create_gesture_default));
    }
}
