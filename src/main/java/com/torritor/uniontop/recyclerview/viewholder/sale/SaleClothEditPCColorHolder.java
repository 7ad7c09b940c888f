/*
 * Holds the views of one piece-count colour row on the sale edit screen: picture, colour name,
 * piece, roll and box counts, money, a delete action and a divider line, all inside a
 * SwipeMenuLayout. SaleClothEditPCColorHolder_ViewBinding assigns these public fields from the
 * item view and nulls them again on unbind.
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
 * 销售编辑件数颜色employHolder
 */
public class SaleClothEditPCColorHolder extends BaseViewHolder {

    /**
     * Set by the binding class, so every field here is null before binding and again after unbind.
     */
    @BindView(R.id.sml_item_edit_pc_color)
    public SwipeMenuLayout sml_item_edit_pc_color;
    @BindView(R.id.ll_item_edit_pc_color)
    public LinearLayout ll_item_edit_pc_color;
    @BindView(R.id.iv_item_edit_pc_color_pic)
    public ImageView iv_item_edit_pc_color_pic;
    @BindView(R.id.tv_item_edit_pc_color_name)
    public TextView tv_item_edit_pc_color_name;
    @BindView(R.id.iv_item_edit_pc_format_tail_box)
    public ImageView iv_item_edit_pc_format_tail_box;

    @BindView(R.id.tv_item_edit_pc_color_num)
    public TextView tv_item_edit_pc_color_num;

    @BindView(R.id.tv_item_edit_pc_amount_rolls_num)
    public TextView tv_item_edit_pc_amount_rolls_num;
    @BindView(R.id.tv_item_edit_pc_amount_box_num)
    public TextView tv_item_edit_pc_amount_box_num;
    @BindView(R.id.tv_item_edit_pc_color_money)
    public TextView tv_item_edit_pc_color_money;
    @BindView(R.id.tv_item_edit_pc_color_delete)
    public TextView tv_item_edit_pc_color_delete;
    @BindView(R.id.iv_item_color_line)
    public ImageView iv_item_color_line;

    /**
     * Only forwards itemView to BaseViewHolder; no view is touched here.
     */
    public SaleClothEditPCColorHolder(View itemView) {
        super(itemView);
    }
}
