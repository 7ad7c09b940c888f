/*
 * Connects an order row layout to OrderListHolder2. The constructor finds nineteen views by id
 * inside source and writes them into the holder's public fields, and unbind writes null back into
 * the same fields. Construction must happen on the UI thread with the row's inflated root. If any
 * id is absent or resolves to a view of another class, the lookup throws IllegalStateException.
 * The holder is then left partly filled, because fields assigned before the failure keep their
 * values.
 */
package com.torritor.uniontop.recyclerview.viewholder.Order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.SwipeMenuLayout;

public class OrderListHolder2_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; its null state is the only record that
     * unbinding has happened.
     */
    private OrderListHolder2 target;

    @UiThread
    public OrderListHolder2_ViewBinding(OrderListHolder2 target, View source) {
        this.target = target;

        // The five header views come first, but the order carries no meaning, since each lookup is
        // an independent search of source's subtree.
        target.ll_add_product_sticky = Utils.findRequiredViewAsType(source, R.id.ll_add_product_sticky, "field 'll_add_product_sticky'", LinearLayout.class);
        target.tv_time_tag = Utils.findRequiredViewAsType(source, R.id.tv_time_tag, "field 'tv_time_tag'", TextView.class);
        target.tv_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_num_tag, "field 'tv_num_tag'", TextView.class);
        target.tv_num2_tag = Utils.findRequiredViewAsType(source, R.id.tv_num2_tag, "field 'tv_num2_tag'", TextView.class);
        target.tv_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_money_tag, "field 'tv_money_tag'", TextView.class);
        // Resolved within this row's subtree only, so other row layouts can reuse the swipe_layout
        // id without conflict.
        target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeMenuLayout.class);
        target.ll_index_order = Utils.findRequiredViewAsType(source, R.id.ll_index_order, "field 'll_index_order'", LinearLayout.class);
        target.ll_index_order_top = Utils.findRequiredViewAsType(source, R.id.ll_index_order_top, "field 'll_index_order_top'", LinearLayout.class);
        target.tv_index_order_client_name = Utils.findRequiredViewAsType(source, R.id.tv_index_order_client_name, "field 'tv_index_order_client_name'", TextView.class);
        target.tv_index_order_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_index_order_num_tag, "field 'tv_index_order_num_tag'", TextView.class);
        target.tv_index_product_un_deliverynum_tag = Utils.findRequiredViewAsType(source, R.id.tv_index_product_un_deliverynum_tag, "field 'tv_index_product_un_deliverynum_tag'", TextView.class);
        target.tv_index_order_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_index_order_money_tag, "field 'tv_index_order_money_tag'", TextView.class);
        target.tv_index_order_name = Utils.findRequiredViewAsType(source, R.id.tv_index_order_name, "field 'tv_index_order_name'", TextView.class);
        // The only ImageView in this row; the layout view at this id must be an ImageView or a
        // subclass.
        target.iv_index_order_finish = Utils.findRequiredViewAsType(source, R.id.iv_index_order_finish, "field 'iv_index_order_finish'", ImageView.class);
        target.btn_index_order_delete = Utils.findRequiredViewAsType(source, R.id.btn_index_order_delete, "field 'btn_index_order_delete'", TextView.class);
        target.btn_index_order_edit = Utils.findRequiredViewAsType(source, R.id.btn_index_order_edit, "field 'btn_index_order_edit'", TextView.class);
        target.btn_index_order_sale = Utils.findRequiredViewAsType(source, R.id.btn_index_order_sale, "field 'btn_index_order_sale'", TextView.class);
        target.btn_index_order_production = Utils.findRequiredViewAsType(source, R.id.btn_index_order_production, "field 'btn_index_order_production'", TextView.class);
        // Binds the nested product list. The class checked here is the support library
        // RecyclerView, so the layout must declare that class or a subclass for the cast to pass.
        target.rv_item_product_list = Utils.findRequiredViewAsType(source, R.id.rv_item_product_list, "field 'rv_item_product_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListHolder2 target = this.target;
        // A second unbind reaches this check, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing all nineteen fields lets the row's views be collected once nothing else holds
        // them; code that reads these fields after unbind gets null.
        target.ll_add_product_sticky = null;
        target.tv_time_tag = null;
        target.tv_num_tag = null;
        target.tv_num2_tag = null;
        target.tv_money_tag = null;
        target.swipe_layout = null;
        target.ll_index_order = null;
        target.ll_index_order_top = null;
        target.tv_index_order_client_name = null;
        target.tv_index_order_num_tag = null;
        target.tv_index_product_un_deliverynum_tag = null;
        target.tv_index_order_money_tag = null;
        target.tv_index_order_name = null;
        target.iv_index_order_finish = null;
        target.btn_index_order_delete = null;
        target.btn_index_order_edit = null;
        target.btn_index_order_sale = null;
        target.btn_index_order_production = null;
        target.rv_item_product_list = null;
    }
}
