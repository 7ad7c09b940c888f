/*
 * Shows the activity_gesture_lock layout with a bound LockPatternView. Every setup hook the base
 * activity calls is empty, so no listener or logic is attached to the view.
 */
package com.torritor.uniontop.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.widget.LockPatternView;

public class LockPatternActivity extends BaseActivity {


    @BindView(R.id.lock_pattern_view)
    LockPatternView lock_pattern_view;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gesture_lock;
    }

    @Override
    protected void initTexts() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void setupAfterCreate(Bundle savedInstanceState) {
    }

}
