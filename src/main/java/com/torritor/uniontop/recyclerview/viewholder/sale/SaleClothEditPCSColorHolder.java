/*
 * Holds the views of one loose-sale colour row on the sale edit screen: picture, colour name, two
 * rolls-and-quantity sets, price, a delete action, a nested size RecyclerView and a divider line
 * inside a SwipeMenuLayout. SaleClothEditPCSColorHolder_ViewBinding sets and clears the fields.
 */
package com.torritor.uniontop.recyclerview.viewholder.sale;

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
 * Description :销售编辑散卖颜色Holder
 */
public class SaleClothEditPCSColorHolder extends BaseViewHolder {
    @BindView(R.id.iv_item_edit_pcs_pic)
    public ImageView iv_item_edit_pcs_pic;
    @BindView(R.id.sml_item_edit_pcs_color)
    public SwipeMenuLayout sml_item_edit_pcs_color;
    @BindView(R.id.ll_item_edit_pcs_color)
    public LinearLayout ll_item_edit_pcs_color;
    @BindView(R.id.tv_item_edit_pcs_color_name)
    public TextView tv_item_edit_pcs_color_name;

    /**
     * First of two parallel rolls/quantity sets; the second uses the same names ending in 2 and is
     * bound to separate ids.
     */
    @BindView(R.id.ll_item_color_rolls_num)
    public LinearLayout ll_item_color_rolls_num;
    @BindView(R.id.tv_item_edit_pcs_color_rolls)
    public TextView tv_item_edit_pcs_color_rolls;
    @BindView(R.id.tv_item_edit_pcs_color_num)
    public TextView tv_item_edit_pcs_color_num;

    @BindView(R.id.ll_item_color_rolls_num2)
    public LinearLayout ll_item_color_rolls_num2;
    @BindView(R.id.tv_item_edit_pcs_color_rolls2)
    public TextView tv_item_edit_pcs_color_rolls2;
    @BindView(R.id.tv_item_edit_pcs_color_num2)
    public TextView tv_item_edit_pcs_color_num2;
    @BindView(R.id.tv_item_edit_pcs_color_price)
    public TextView tv_item_edit_pcs_color_price;
    @BindView(R.id.tv_item_edit_pcs_color_delete)
    public TextView tv_item_edit_pcs_color_delete;
    /**
     * A RecyclerView inside the item, bound like the other fields; it shows nothing until it is
     * given an adapter and layout manager, and neither is set here.
     */
    @BindView(R.id.rv_item_edit_pcs_size_list)
    public RecyclerView rv_item_edit_pcs_size_list;
    @BindView(R.id.iv_item_edit_pcs_line)
    public ImageView iv_item_edit_pcs_line;

    public SaleClothEditPCSColorHolder(View itemView) {
        super(itemView);
    }
}
