/*
 * Holds the views of one swipeable add-product item row as public fields, so an adapter can set
 * text and attach click handlers without repeated lookups. Each @BindView pairs a field with a
 * layout id. The fields are null until OrderAddProductPProductItemHolder_ViewBinding's constructor
 * assigns them from the row view, and its unbind nulls them again.
 */
package com.torritor.uniontop.recyclerview.viewholder.Order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.widget.SwipeMenuLayout;

public class OrderAddProductPProductItemHolder extends BaseViewHolder {

    @BindView(R.id.iv_item_add_pc_product_item_line)
    public ImageView iv_item_add_pc_product_item_line;
    @BindView(R.id.sml_item_add_pc_product_item)
    public SwipeMenuLayout sml_item_add_pc_product_item;
    @BindView(R.id.rl_item_add_pc_product_item)
    public RelativeLayout rl_item_add_pc_product_item;
    @BindView(R.id.tv_item_add_pc_product_item_name)
    public TextView tv_item_add_pc_product_item_name;
    @BindView(R.id.tv_item_add_pc_product_item_format_num)
    public TextView tv_item_add_pc_product_item_format_num;
    @BindView(R.id.tv_item_add_pc_product_item_ditto)
    public TextView tv_item_add_pc_product_item_ditto;
    @BindView(R.id.tv_item_add_pc_product_item_select_num)
    public TextView tv_item_add_pc_product_item_select_num;
    @BindView(R.id.tv_item_add_pc_product_item_quantity)
    public TextView tv_item_add_pc_product_item_quantity;
    @BindView(R.id.tv_item_add_pc_product_item_delete)
    public TextView tv_item_add_pc_product_item_delete;
    @BindView(R.id.iv_item_add_pc_product_item_sub)
    public ImageView iv_item_add_pc_product_item_sub;
    @BindView(R.id.iv_item_add_pc_product_item_add)
    public ImageView iv_item_add_pc_product_item_add;
    /**
     * Declared last here but bound sixth in the binding class; the order does not matter because
     * each lookup is an independent id search.
     */
    @BindView(R.id.iv_item_add_pc_product_item_format_tail_box)
    public ImageView iv_item_add_pc_product_item_format_tail_box;

    /**
     * itemView passes unchanged to BaseViewHolder, and the annotated fields stay null until the
     * matching view binding runs against it.
     */
    public OrderAddProductPProductItemHolder(View itemView) {
        super(itemView);
    }
}
