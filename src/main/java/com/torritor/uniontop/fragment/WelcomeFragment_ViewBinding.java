/*
 * Looks up the welcome fragment's views in a source view hierarchy, stores them in the fragment's
 * fields, and routes taps on the start image to the fragment's startLoginActivity. unbind undoes
 * both steps. The constructor must run on the UI thread before the fragment uses those fields, and
 * unbind can succeed only once.
 */
package com.torritor.uniontop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class WelcomeFragment_ViewBinding implements Unbinder {
    private WelcomeFragment target;

    /**
     * Kept so unbind can still detach the click listener after it has already nulled the
     * fragment's iv_start field, which refers to the same view.
     */
    private View startView;

    @UiThread
    public WelcomeFragment_ViewBinding(final WelcomeFragment target, View source) {
        this.target = target;

        target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
        target.iv_pic_bg = Utils.findRequiredViewAsType(source, R.id.iv_pic_bg, "field 'iv_pic_bg'", ImageView.class);
        // The view is looked up as a plain View once and then serves both the cast into iv_start
        // and the click binding. If the view is missing, the error message names both uses.
        startView = Utils.findRequiredView(source, R.id.iv_start, "field 'iv_start' and method 'startLoginActivity'");
        target.iv_start = Utils.castView(startView, R.id.iv_start, "field 'iv_start'", ImageView.class);
        // The debouncing base drops a tap that arrives before the main thread has run again after
        // an earlier handled tap, so a quick double tap starts login only once.
        startView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.startLoginActivity();
            }
        });
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    }

    @CallSuper
    @Override
    public void unbind() {
        WelcomeFragment target = this.target;
        // A second unbind throws here instead of doing nothing, because the first call already
        // cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_pic = null;
        target.iv_pic_bg = null;
        target.iv_start = null;
        target.view = null;

        startView.setOnClickListener(null);
        startView = null;
    }
}
