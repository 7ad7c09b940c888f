/*
 * Holds the views of one size row on the loose-sale edit screen: size name, two colour name texts,
 * an image, price, rolls, quantity, money, a delete action and a divider line inside a
 * SwipeMenuLayout. SaleClothEditPCSSizeHolder_ViewBinding assigns and clears them.
 */
package com.torritor.uniontop.recyclerview.viewholder.sale;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.widget.SwipeMenuLayout;

/**
 * Description : 销售编辑散卖尺码开卖
 */

public class SaleClothEditPCSSizeHolder extends BaseViewHolder {
    @BindView(R.id.sml_item_edit_pcs_size)
    public SwipeMenuLayout sml_item_edit_pcs_size;
    @BindView(R.id.ll_item_edit_pcs_size)
    public LinearLayout ll_item_edit_pcs_size;
    @BindView(R.id.tv_item_edit_pcs_size_name)
    public TextView tv_item_edit_pcs_size_name;
    /**
     * The id is a literal number, not an R.id name; SaleClothEditPCSSizeHolder_ViewBinding uses
     * the same literal, so both must change together.
     */
    @BindView(2131232485)
    public TextView tv_item_edit_pcs_color_name;
    @BindView(R.id.tv_item_edit_pcs_color_name2)
    public TextView tv_item_edit_pcs_color_name2;
    @BindView(R.id.iv_item_edit_pcs_format_tail_box)
    public ImageView iv_item_edit_pcs_format_tail_box;
    @BindView(R.id.tv_item_edit_pcs_size_price)
    public TextView tv_item_edit_pcs_size_price;
    @BindView(R.id.tv_item_edit_pcs_size_rolls)
    public TextView tv_item_edit_pcs_size_rolls;
    @BindView(R.id.tv_item_edit_pcs_size_num)
    public TextView tv_item_edit_pcs_size_num;
    @BindView(R.id.tv_item_edit_pcs_size_money)
    public TextView tv_item_edit_pcs_size_money;
    @BindView(R.id.tv_item_edit_pcs_size_delete)
    public TextView tv_item_edit_pcs_size_delete;
    /**
     * The field is named iv_item_edit_pcs_line but the id is iv_item_color_line, the same id name
     * SaleClothEditPCColorHolder binds its line to.
     */
    @BindView(R.id.iv_item_color_line)
    public ImageView iv_item_edit_pcs_line;


    public SaleClothEditPCSSizeHolder(View itemView) {
        super(itemView);
    }
}
