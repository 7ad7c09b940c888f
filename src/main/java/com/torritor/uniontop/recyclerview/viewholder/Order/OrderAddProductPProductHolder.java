/*
 * Holds eight views of one RecyclerView row, each public and tagged @BindView so that ButterKnife
 * can fill them by resource id. The holder itself has no behaviour.
 */
package com.torritor.uniontop.recyclerview.viewholder.Order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;

public class OrderAddProductPProductHolder extends BaseViewHolder {

    @BindView(R.id.ll_item_add_p_product)
    public LinearLayout ll_item_add_p_product;

    @BindView(R.id.tv_item_add_p_product_name)
    public TextView tv_item_add_p_product_name;

    @BindView(R.id.iv_item_add_p_product_line)
    public ImageView iv_item_add_p_product_line;

    @BindView(R.id.tv_item_add_p_product_ditto)
    public TextView tv_item_add_p_product_ditto;

    @BindView(R.id.tv_item_add_p_product_select_num)
    public TextView tv_item_add_p_product_select_num;

    @BindView(R.id.iv_item_add_p_product_sub)
    public ImageView iv_item_add_p_product_sub;

    /**
     * Despite its iv_ prefix this field is a TextView, so the view under
     * R.id.iv_item_add_p_product_quantity must be a TextView when bound.
     */
    @BindView(R.id.iv_item_add_p_product_quantity)
    public TextView iv_item_add_p_product_quantity;

    @BindView(R.id.iv_item_add_p_product_add)
    public ImageView iv_item_add_p_product_add;
    public OrderAddProductPProductHolder(View itemView) {
        super(itemView);
    }
}
