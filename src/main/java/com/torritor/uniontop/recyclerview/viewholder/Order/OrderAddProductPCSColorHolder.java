/*
 * Holds thirteen views of one RecyclerView row, including a nested RecyclerView, each public and
 * tagged @BindView. OrderAddProductPCSColorHolder_ViewBinding fills each one by resource id and
 * sets it to null on unbind. The holder runs no code beyond its constructor.
 */
package com.torritor.uniontop.recyclerview.viewholder.Order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.widget.SwipeMenuLayout;

public class OrderAddProductPCSColorHolder extends BaseViewHolder {
    @BindView(R.id.iv_item_add_pcs_pic)
    public ImageView iv_item_add_pcs_pic;

    /**
     * Typed to the project's SwipeMenuLayout, so the view under this id must be that class or
     * binding throws.
     */
    @BindView(R.id.sml_item_add_pcs_color)
    public SwipeMenuLayout sml_item_add_pcs_color;

    @BindView(R.id.rl_item_add_pcs_color)
    public RelativeLayout rl_item_add_pcs_color;

    @BindView(R.id.tv_item_add_pcs_color_name)
    public TextView tv_item_add_pcs_color_name;

    @BindView(R.id.tv_item_add_pcs_color_ditto)
    public TextView tv_item_add_pcs_color_ditto;

    @BindView(R.id.ll_item_add_pcs_color_select_num)
    public LinearLayout ll_item_add_pcs_color_select_num;

    @BindView(R.id.iv_item_add_pcs_color_sub)
    public ImageView iv_item_add_pcs_color_sub;

    @BindView(R.id.tv_item_add_pcs_color_select_num)
    public TextView tv_item_add_pcs_color_select_num;


    @BindView(R.id.tv_item_add_pcs_color_num)
    public TextView tv_item_add_pcs_color_num;

    @BindView(R.id.iv_item_add_pcs_color_add)
    public ImageView iv_item_add_pcs_color_add;

    @BindView(R.id.tv_item_add_pcs_color_delete)
    public TextView tv_item_add_pcs_color_delete;

    /**
     * A list nested inside the row; this holder sets no adapter or layout manager on it.
     */
    @BindView(R.id.rv_item_add_pcs_size)
    public RecyclerView rv_item_add_pcs_size;

    @BindView(R.id.iv_item_add_pcs_line)
    public ImageView iv_item_add_pcs_line;

    /**
     * Only forwards itemView to BaseViewHolder.
     */
    public OrderAddProductPCSColorHolder(View itemView) {
        super(itemView);
    }
}
