/*
 * Fills all fourteen of SaleProductHolder's view fields from a source view and nulls the same
 * fields in unbind(). The lookups run in a different order from the field declarations. That is
 * harmless because each one reads only the source view and writes only its own field.
 */
package com.torritor.uniontop.recyclerview.viewholder.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.widget.SwipeMenuLayout;

public class SaleProductHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by the first unbind(), so it also records whether the
     * bindings are still live.
     */
    private SaleProductHolder target;
    @UiThread
    public SaleProductHolder_ViewBinding(SaleProductHolder target, View source) {
        this.target = target;

        // Each typed lookup throws IllegalStateException naming the field when the id is absent or
        // the view cannot be cast, so every one of these views must exist in the inflated layout.
        target.swipe_layout = Utils.findRequiredViewAsType(source, 2131231431, "field 'swipe_layout'", SwipeMenuLayout.class);

        target.line1_iv = Utils.findRequiredViewAsType(source, 2131231229, "field 'line1_iv'", ImageView.class);

        target.line2_iv = Utils.findRequiredViewAsType(source, 2131231230, "field 'line2_iv'", ImageView.class);

        target.data_layout = Utils.findRequiredViewAsType(source, 2131231427, "field 'data_layout'", RelativeLayout.class);

        target.pic_iv = Utils.findRequiredViewAsType(source, 2131231231, "field 'pic_iv'", ImageView.class);

        target.param_tv = Utils.findRequiredViewAsType(source, 2131232923, "field 'param_tv'", TextView.class);

        target.num_tv = Utils.findRequiredViewAsType(source, 2131232922, "field 'num_tv'", TextView.class);

        target.no_tv = Utils.findRequiredViewAsType(source, 2131232921, "field 'no_tv'", TextView.class);

        target.price_tv = Utils.findRequiredViewAsType(source, 2131232925, "field 'price_tv'", TextView.class);

        target.delete_btn = Utils.findRequiredViewAsType(source, 2131230800, "field 'delete_btn'", Button.class);

        target.box_iv = Utils.findRequiredViewAsType(source, 2131231238, "field 'box_iv'", ImageView.class);

        // Unlike the others this uses findRequiredView, which still requires the id to be present
        // but returns a plain View with no cast, matching the View-typed field.
        target.rl_comment = Utils.findRequiredView(source, 2131231759, "field 'rl_comment'");

        target.tv_comment = Utils.findRequiredViewAsType(source, 2131232156, "field 'tv_comment'", TextView.class);

        target.tv_comment_tag = Utils.findRequiredViewAsType(source, 2131232157, "field 'tv_comment_tag'", TextView.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        // The target is taken into a local and the field is cleared before any view field, so a
        // second call throws at the null check.
        SaleProductHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipe_layout = null;

        target.line1_iv = null;

        target.line2_iv = null;

        target.data_layout = null;

        target.pic_iv = null;

        target.param_tv = null;

        target.num_tv = null;

        target.no_tv = null;

        target.price_tv = null;

        target.delete_btn = null;

        target.box_iv = null;

        target.rl_comment = null;

        target.tv_comment = null;

        target.tv_comment_tag = null;
    }
}
