/*
 * Pull-to-refresh header that shows one line of text and switches it as the frame reports state
 * changes through PtrUIHandler. The prepare and reset callbacks both restore the pull text, so
 * each new pull starts from it, even after "done" was shown. The last-update key and object
 * setters only store their values.
 */
package com.torritor.uniontop.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.PtrUIHandler;

import com.torritor.uniontop.R;

/**
 * Header of RefreshLayout: one line telling the state of the pull (pull, refreshing, done).
 */
public class RefreshHeader extends LinearLayout implements PtrUIHandler {

    private final TextView titleView;
    private String lastUpdateTimeKey;
    private Object lastUpdateTimeRelateObject;

    public RefreshHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 12dp of top and bottom padding converted to pixels; at density 2.0 this gives 24px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        titleView = new TextView(context);
        titleView.setText(R.string.cube_ptr_pull_down_to_refresh);
        addView(titleView);
    }

    public void setLastUpdateTimeKey(String key) {
        lastUpdateTimeKey = key;
    }

    public void setLastUpdateTimeRelateObject(Object object) {
        lastUpdateTimeRelateObject = object;
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        titleView.setText(R.string.cube_ptr_pull_down_to_refresh);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        // A new pull begins, so any "complete" text left from the previous refresh is replaced.
        titleView.setText(R.string.cube_ptr_pull_down_to_refresh);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        titleView.setText(R.string.cube_ptr_refreshing);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        titleView.setText(R.string.cube_ptr_refresh_complete);
    }
}
