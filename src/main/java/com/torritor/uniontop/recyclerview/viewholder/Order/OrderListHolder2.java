/*
 * Holds the views of one order row as public fields. ll_add_product_sticky groups four tag
 * TextViews. A SwipeMenuLayout wraps the order content with four btn_ TextViews and one ImageView.
 * A nested RecyclerView lists products. OrderListHolder2_ViewBinding fills all nineteen fields by
 * id and nulls them on unbind, so none is usable before binding or after unbinding.
 */
package com.torritor.uniontop.recyclerview.viewholder.Order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.widget.SwipeMenuLayout;

/**
 * Title: 订单列表项
 */
public class OrderListHolder2 extends BaseViewHolder {
    @BindView(R.id.ll_add_product_sticky)
    public LinearLayout ll_add_product_sticky;
    @BindView(R.id.tv_time_tag)
    public TextView tv_time_tag;
    @BindView(R.id.tv_num_tag)
    public TextView tv_num_tag;
    @BindView(R.id.tv_num2_tag)
    public TextView tv_num2_tag;
    @BindView(R.id.tv_money_tag)
    public TextView tv_money_tag;
    @BindView(R.id.swipe_layout)
    public SwipeMenuLayout swipe_layout;
    @BindView(R.id.ll_index_order)
    public LinearLayout ll_index_order;
    @BindView(R.id.ll_index_order_top)
    public LinearLayout ll_index_order_top;
    @BindView(R.id.tv_index_order_client_name)
    public TextView tv_index_order_client_name;
    @BindView(R.id.tv_index_order_num_tag)
    public TextView tv_index_order_num_tag;
    @BindView(R.id.tv_index_product_un_deliverynum_tag)
    public TextView tv_index_product_un_deliverynum_tag;
    @BindView(R.id.tv_index_order_money_tag)
    public TextView tv_index_order_money_tag;
    @BindView(R.id.tv_index_order_name)
    public TextView tv_index_order_name;
    @BindView(R.id.iv_index_order_finish)
    public ImageView iv_index_order_finish;
    @BindView(R.id.btn_index_order_delete)
    public TextView btn_index_order_delete;
    @BindView(R.id.btn_index_order_edit)
    public TextView btn_index_order_edit;
    @BindView(R.id.btn_index_order_sale)
    public TextView btn_index_order_sale;
    @BindView(R.id.btn_index_order_production)
    public TextView btn_index_order_production;
    /**
     * A RecyclerView nested in the row; it still needs its own adapter and layout manager, which
     * this holder does not set.
     */
    @BindView(R.id.rv_item_product_list)
    public RecyclerView rv_item_product_list;

    /**
     * itemView goes unchanged to BaseViewHolder; no field is usable until the view binding's
     * constructor has run.
     */
    public OrderListHolder2(View itemView) {
        super(itemView);
    }
}
