/*
 * Binds AddClassActivity's views and two click handlers through ButterKnife's Unbinder, then
 * releases them in unbind(). The constructor fills nine view fields of the activity by id. It
 * makes the tv_title_more view both the OK_tv field and the trigger for submit(), and makes
 * ib_title_back_base call back(); both click views are also kept here. unbind() is meant to be
 * called once: it nulls the fields and detaches the two listeners, and a second call throws
 * IllegalStateException.
 */
package com.torritor.uniontop.activity.other;

import com.torritor.uniontop.R;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddClassActivity_ViewBinding implements Unbinder {
    private AddClassActivity target;

    /**
     * Kept only so unbind() can detach the listeners. OK_tv_view is the same view as target.OK_tv,
     * while back_btn has no field on the activity.
     */
    private View OK_tv_view;
    private View back_btn;

    @UiThread
    public AddClassActivity_ViewBinding(final AddClassActivity target, View source) {
        this.target = target;

        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name_base, "field 'title_tv'", TextView.class);
        // One lookup serves both the field and the click, so the description names both in the
        // error raised when the id is missing.
        View view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'OK_tv' and method 'submit'");
        target.OK_tv = Utils.castView(view, R.id.tv_title_more, "field 'OK_tv'", TextView.class);
        OK_tv_view = view;
        // Debouncing collapses near-simultaneous taps so that one burst does not start submit()
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.submit();
            }
        });
        target.no_layout = Utils.findRequiredViewAsType(source, R.id.rl_tag_no, "field 'no_layout'", RelativeLayout.class);
        target.no_tag_tv = Utils.findRequiredViewAsType(source, R.id.tv_tag_no, "field 'no_tag_tv'", TextView.class);
        target.name_tag_tv = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'name_tag_tv'", TextView.class);
        target.no_et = Utils.findRequiredViewAsType(source, R.id.et_class_no, "field 'no_et'", EditText.class);
        target.name_et = Utils.findRequiredViewAsType(source, R.id.et_class_name, "field 'name_et'", EditText.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.list_layout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'list_layout'", LinearLayout.class);

        // The back view is needed only for its click, so it is looked up without a cast.
        view = Utils.findRequiredView(source, R.id.ib_title_back_base, "method 'back'");
        back_btn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and clearing this.target first makes a repeated unbind() fail at once instead of
        // touching the views again.
        AddClassActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title_tv = null;
        target.OK_tv = null;
        target.no_layout = null;
        target.no_tag_tv = null;
        target.name_tag_tv = null;
        target.no_et = null;
        target.name_et = null;
        target.recyclerview = null;
        target.list_layout = null;

        // The listeners capture target, so they are removed to stop the views from keeping the
        // activity reachable.
        OK_tv_view.setOnClickListener(null);
        OK_tv_view = null;
        back_btn.setOnClickListener(null);
        back_btn = null;
    }
}
