/*
 * Connects ProductRankActivity to its layout. Each tab title view is found once and used both as
 * the activity's text field and as the click target for setHotView or setUnsalableView. The frame
 * layout is stored as the fragment container, and the back button is wired to back. Each clickable
 * view is kept in a field so that unbind, which runs once and throws on a repeat, can clear its
 * listener.
 */
package com.torritor.uniontop.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ProductRankActivity_ViewBinding implements Unbinder {
    private ProductRankActivity target;

    private View hotTitleView;
    private View unsalableTitleView;
    private View backView;

    @UiThread
    public ProductRankActivity_ViewBinding(final ProductRankActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_hot_rank, "field 'hot_title_tv' and method 'setHotView'");
        // castView checks that the view already found is a TextView, so a single lookup serves
        // both the field and the click handler.
        target.hot_title_tv = Utils.castView(view, R.id.tv_hot_rank, "field 'hot_title_tv'", TextView.class);
        hotTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setHotView();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_unsalable_rank, "field 'unsalable_title_tv' and method 'setUnsalableView'");
        target.unsalable_title_tv = Utils.castView(view, R.id.tv_unsalable_rank, "field 'unsalable_title_tv'", TextView.class);
        unsalableTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setUnsalableView();
            }
        });
        // Bound as a field only; the activity uses its id as the container for the tab fragments.
        target.frame_layout = Utils.findRequiredViewAsType(source, R.id.fl, "field 'frame_layout'", FrameLayout.class);

        view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductRankActivity target = this.target;
        // A null target means unbind already ran. Failing here with a clear message beats a
        // NullPointerException on the listener fields, which were nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hot_title_tv = null;
        target.unsalable_title_tv = null;
        target.frame_layout = null;

        // Each listener captures the activity, so clearing it stops the views from keeping the
        // activity reachable through their click callbacks.
        hotTitleView.setOnClickListener(null);
        hotTitleView = null;
        unsalableTitleView.setOnClickListener(null);
        unsalableTitleView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
