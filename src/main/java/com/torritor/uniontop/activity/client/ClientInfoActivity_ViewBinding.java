/*
 * Wires a ClientInfoActivity's views to its fields and click methods, and can undo that wiring.
 * The constructor finds each required view in source, casts it into the target's field, and
 * attaches debouncing listeners that call clickMore, setDataView, setAnalysisView and back on the
 * target. It keeps its own reference to each of the four clickable views so that unbind can detach
 * their listeners later. unbind works once: a second call throws because target is already null.
 */
package com.torritor.uniontop.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ClientInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value means the bindings were already
     * released.
     */
    private ClientInfoActivity target;
    private View titleRightView;
    private View dataTitleView;
    private View analysisTitleView;
    private View backView;

    @UiThread
    public ClientInfoActivity_ViewBinding(final ClientInfoActivity target, View source) {
        this.target = target;
        target.frame_layout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frame_layout'", FrameLayout.class);
        View view;
        // findRequiredView fails with the given description when source has no view with this id,
        // so a layout missing the id breaks here at bind time.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'clickMore'");
        target.tv_title_right = Utils.castView(view, R.id.tv_title_right, "field 'tv_title_right'", ImageButton.class);
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMore();
            }
        });
        view = Utils.findRequiredView(source, R.id.data_title_tv, "field 'data_title_tv' and method 'setDataView'");
        target.data_title_tv = Utils.castView(view, R.id.data_title_tv, "field 'data_title_tv'", TextView.class);
        dataTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setDataView();
            }
        });
        view = Utils.findRequiredView(source, R.id.analysis_title_tv, "field 'analysis_title_tv' and method 'setAnalysisView'");
        target.analysis_title_tv = Utils.castView(view, R.id.analysis_title_tv, "field 'analysis_title_tv'", TextView.class);
        analysisTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setAnalysisView();
            }
        });
        // The back button has no field on the target and only gets a listener, but it is still
        // kept in backView so that unbind can remove that listener.
        view = Utils.findRequiredView(source, R.id.ib_title_back, "method 'back'");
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
        ClientInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field cleanup, so any later call stops at the check above instead of
        // touching views that were already released.
        this.target = null;

        target.frame_layout = null;
        target.tv_title_right = null;
        target.data_title_tv = null;
        target.analysis_title_tv = null;

        // Removing each listener drops the anonymous class, which holds the target, so the views
        // no longer keep the activity reachable.
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        dataTitleView.setOnClickListener(null);
        dataTitleView = null;
        analysisTitleView.setOnClickListener(null);
        analysisTitleView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
