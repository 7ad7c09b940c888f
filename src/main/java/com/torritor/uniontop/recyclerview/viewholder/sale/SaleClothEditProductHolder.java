/*
 * Holds the views of one product row on the sale edit screen: code, rolls, quantity and price with
 * their tags, a comment line, warehouse name, a delete action, a nested colour RecyclerView and a
 * divider, in a SwipeMenuLayout. Most fields are named tv_item_edit_… while their ids say
 * tv_item_edit_view_…, so search by id when tracing a view into the layout.
 */
package com.torritor.uniontop.recyclerview.viewholder.sale;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.widget.SwipeMenuLayout;

/**
 * 销售编辑商品item
 */
public class SaleClothEditProductHolder extends BaseViewHolder {
    @BindView(R.id.tv_item_edit_view_product_code)
    public TextView tv_item_edit_product_code;
    @BindView(R.id.tv_item_edit_view_product_rolls_tag)
    public TextView tv_item_edit_product_rolls_tag;
    @BindView(R.id.tv_item_edit_view_product_num_tag)
    public TextView tv_item_edit_product_num_tag;
    @BindView(R.id.tv_item_edit_view_product_price_tag)
    public TextView tv_item_edit_product_price_tag;
    @BindView(R.id.tv_item_edit_view_product_price)
    public TextView tv_item_edit_product_price;
    @BindView(R.id.tv_item_edit_view_product_delete)
    public TextView tv_item_edit_product_delete;
    @BindView(R.id.ll_item_edit_view_product_rolls)
    public LinearLayout ll_item_edit_product_rolls;
    @BindView(R.id.tv_item_edit_view_product_rolls)
    public TextView tv_item_edit_product_rolls;
    @BindView(R.id.ll_item_edit_view_product_num)
    public LinearLayout ll_item_edit_product_num;
    @BindView(R.id.tv_item_edit_view_product_num)
    public TextView tv_item_edit_product_num;
    @BindView(R.id.ll_item_edit_view_product_price)
    public LinearLayout ll_item_edit_product_price;
    /**
     * Bound to sml_item_sale_view_product, not an id containing edit.
     */
    @BindView(R.id.sml_item_sale_view_product)
    public SwipeMenuLayout sml_item_edit_product;
    /**
     * Typed as a plain View, so any widget with this id satisfies the binding.
     */
    @BindView(R.id.ll_comment)
    public View ll_comment;

    @BindView(R.id.tv_comment)
    public TextView tv_comment;
    @BindView(R.id.tv_comment_tag)
    public TextView tv_comment_tag;

    @BindView(R.id.ll_item_sale_view_product)
    public LinearLayout ll_item_sale_view_product;

    /**
     * A RecyclerView inside the row; nothing here gives it an adapter.
     */
    @BindView(R.id.rv_item_edit_color_list)
    public RecyclerView rv_item_edit_color_list;
    @BindView(R.id.fl_item_edit_product)
    public FrameLayout fl_item_edit_product;
    @BindView(R.id.iv_item_edit_product_line)
    public ImageView iv_item_edit_product_line;
    @BindView(R.id.tv_item_warehouse_name)
    public TextView tv_item_warehouse_name;
    /**
     * Separate from tv_item_edit_product_code, which is bound to the different id
     * tv_item_edit_view_product_code.
     */
    @BindView(R.id.tv_item_product_code)
    public TextView tv_item_product_code;


    /**
     * Only passes itemView to BaseViewHolder.
     */
    public SaleClothEditProductHolder(View itemView) {
        super(itemView);

    }
}
