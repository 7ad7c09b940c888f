/*
 * Holds view references for one color entry of an editable sale list, including a nested
 * RecyclerView for that color's sizes. ButterKnife sets each public field from the id in its
 * annotation. The fields are null before binding and after unbind, so callers should use them only
 * between the two.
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

public class SaleEditPCSColorHolder extends BaseViewHolder {

    @BindView(R.id.iv_item_edit_pcs_pic)
    public ImageView iv_item_edit_pcs_pic;
    @BindView(R.id.sml_item_edit_pcs_color)
    public SwipeMenuLayout sml_item_edit_pcs_color;
    @BindView(R.id.ll_item_edit_pcs_color)
    public LinearLayout ll_item_edit_pcs_color;
    @BindView(R.id.tv_item_edit_pcs_color_name)
    public TextView tv_item_edit_pcs_color_name;
    @BindView(R.id.tv_item_edit_pcs_color_rolls)
    public TextView tv_item_edit_pcs_color_rolls;
    @BindView(R.id.tv_item_edit_pcs_color_num)
    public TextView tv_item_edit_pcs_color_num;
    @BindView(R.id.tv_item_edit_pcs_color_price)
    public TextView tv_item_edit_pcs_color_price;
    @BindView(R.id.tv_item_edit_pcs_color_delete)
    public TextView tv_item_edit_pcs_color_delete;
    /**
     * This nested list shows no items until the caller gives it an adapter and a layout manager.
     */
    @BindView(R.id.rv_item_edit_pcs_size_list)
    public RecyclerView rv_item_edit_pcs_size_list;
    @BindView(R.id.iv_item_edit_pcs_line)
    public ImageView iv_item_edit_pcs_line;

    /**
     * Only passes the row view up to BaseViewHolder; the field binding happens elsewhere.
     */
    public SaleEditPCSColorHolder(View itemView) {
        super(itemView);
    }
}
