/*
 * Fills the six fields of a ShrinkHolder from views found under source and nulls them on unbind.
 * Five lookups are cast-checked against their declared classes, while view_click only has to
 * exist. The binding must be constructed before unbind, and only one unbind per instance succeeds.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ShrinkHolder_ViewBinding implements Unbinder {
    private ShrinkHolder target;

    @UiThread
    public ShrinkHolder_ViewBinding(ShrinkHolder target, View source) {
        this.target = target;

        target.data_layout = Utils.findRequiredViewAsType(source, R.id.rl_shrink_data, "field 'data_layout'", RelativeLayout.class);
        target.arrow_tv = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'arrow_tv'", ImageView.class);
        target.data_tv = Utils.findRequiredViewAsType(source, R.id.tv_shrink_data, "field 'data_tv'", TextView.class);
        // add_param_cb must be a CheckBox in the layout; another widget class with this id fails
        // the cast check here.
        target.add_param_cb = Utils.findRequiredViewAsType(source, R.id.cb_add_param, "field 'add_param_cb'", CheckBox.class);
        target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
        // view_click is a plain View, so only its presence is checked.
        target.view_click = Utils.findRequiredView(source, R.id.view_click, "field 'view_click'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ShrinkHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.data_layout = null;
        target.arrow_tv = null;
        target.data_tv = null;
        target.add_param_cb = null;
        target.iv_select = null;
        target.view_click = null;
    }
}
