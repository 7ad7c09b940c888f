/*
 * Connects a ProductParamHolder to the views inside its row layout and releases them again. The
 * constructor resolves all eight @BindView ids against source in one pass. A layout that lacks any
 * of them, or holds one as the wrong widget class, fails at construction rather than later when
 * the row is filled. unbind reverses this by nulling every field, and it may be called only once
 * per binding object.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ProductParamHolder_ViewBinding implements Unbinder {
    private ProductParamHolder target;

    @UiThread
    public ProductParamHolder_ViewBinding(ProductParamHolder target, View source) {
        this.target = target;

        target.data_layout = Utils.findRequiredViewAsType(source, R.id.rl_param_data, "field 'data_layout'", RelativeLayout.class);
        target.params_tv = Utils.findRequiredViewAsType(source, R.id.tv_param_content, "field 'params_tv'", TextView.class);
        target.quantity_tv = Utils.findRequiredViewAsType(source, R.id.tv_param_quantity, "field 'quantity_tv'", TextView.class);
        target.sub_iv = Utils.findRequiredViewAsType(source, R.id.iv_sub, "field 'sub_iv'", ImageView.class);
        target.num_tv = Utils.findRequiredViewAsType(source, R.id.tv_param_num, "field 'num_tv'", TextView.class);
        target.add_iv = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'add_iv'", ImageView.class);
        target.ditto_tv = Utils.findRequiredViewAsType(source, R.id.tv_ditto, "field 'ditto_tv'", TextView.class);
        // line needs no cast, so only the presence of R.id.line is checked.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductParamHolder target = this.target;
        // A second unbind on the same binding lands here, because the first call set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.data_layout = null;
        target.params_tv = null;
        target.quantity_tv = null;
        target.sub_iv = null;
        target.num_tv = null;
        target.add_iv = null;
        target.ditto_tv = null;
        target.line = null;
    }
}
