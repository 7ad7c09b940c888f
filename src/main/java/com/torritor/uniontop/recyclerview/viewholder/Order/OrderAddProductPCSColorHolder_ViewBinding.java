/*
 * Binds an OrderAddProductPCSColorHolder to its row. The constructor finds thirteen views under
 * source by id and stores each, typed, in the holder's matching field, and unbind sets those
 * fields back to null. Because target is kept between the two calls and cleared first in unbind,
 * the binding works once. Calling unbind again throws IllegalStateException rather than clearing
 * an already released holder.
 */
package com.torritor.uniontop.recyclerview.viewholder.Order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.SwipeMenuLayout;

public class OrderAddProductPCSColorHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by the first unbind, which is how a second unbind is
     * detected.
     */
    private OrderAddProductPCSColorHolder target;

    /**
     * Annotated to run on the UI thread. Each lookup throws IllegalStateException naming its field
     * when the id is missing under source or the view there is not of the requested class, leaving
     * earlier fields already assigned.
     */
    @UiThread
    public OrderAddProductPCSColorHolder_ViewBinding(OrderAddProductPCSColorHolder target, View source) {
        this.target = target;

        target.iv_item_add_pcs_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_pic, "field 'iv_item_add_pcs_pic'", ImageView.class);
        target.sml_item_add_pcs_color = Utils.findRequiredViewAsType(source, R.id.sml_item_add_pcs_color, "field 'sml_item_add_pcs_color'", SwipeMenuLayout.class);
        target.rl_item_add_pcs_color = Utils.findRequiredViewAsType(source, R.id.rl_item_add_pcs_color, "field 'rl_item_add_pcs_color'", RelativeLayout.class);
        target.tv_item_add_pcs_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_color_name, "field 'tv_item_add_pcs_color_name'", TextView.class);
        target.tv_item_add_pcs_color_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_color_ditto, "field 'tv_item_add_pcs_color_ditto'", TextView.class);
        target.ll_item_add_pcs_color_select_num = Utils.findRequiredViewAsType(source, R.id.ll_item_add_pcs_color_select_num, "field 'll_item_add_pcs_color_select_num'", LinearLayout.class);
        target.iv_item_add_pcs_color_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_color_sub, "field 'iv_item_add_pcs_color_sub'", ImageView.class);
        target.tv_item_add_pcs_color_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_color_select_num, "field 'tv_item_add_pcs_color_select_num'", TextView.class);
        target.tv_item_add_pcs_color_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_color_num, "field 'tv_item_add_pcs_color_num'", TextView.class);
        target.iv_item_add_pcs_color_add = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_color_add, "field 'iv_item_add_pcs_color_add'", ImageView.class);
        target.tv_item_add_pcs_color_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_color_delete, "field 'tv_item_add_pcs_color_delete'", TextView.class);
        // The nested list must be a RecyclerView, or a subclass, in the row layout for this lookup
        // to succeed.
        target.rv_item_add_pcs_size = Utils.findRequiredViewAsType(source, R.id.rv_item_add_pcs_size, "field 'rv_item_add_pcs_size'", RecyclerView.class);
        target.iv_item_add_pcs_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_line, "field 'iv_item_add_pcs_line'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Takes a local copy so the holder's fields can be cleared after this.target has been set
        // to null.
        OrderAddProductPCSColorHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears all thirteen fields the constructor set, the nested RecyclerView included, so the
        // holder keeps no reference to the row's views.
        target.iv_item_add_pcs_pic = null;
        target.sml_item_add_pcs_color = null;
        target.rl_item_add_pcs_color = null;
        target.tv_item_add_pcs_color_name = null;
        target.tv_item_add_pcs_color_ditto = null;
        target.ll_item_add_pcs_color_select_num = null;
        target.iv_item_add_pcs_color_sub = null;
        target.tv_item_add_pcs_color_select_num = null;
        target.tv_item_add_pcs_color_num = null;
        target.iv_item_add_pcs_color_add = null;
        target.tv_item_add_pcs_color_delete = null;
        target.rv_item_add_pcs_size = null;
        target.iv_item_add_pcs_line = null;
    }
}
