/*
 * Holds twelve views of one RecyclerView row, each public and tagged @BindView.
 * OrderAddProductPCColorHolder_ViewBinding fills each one by resource id and sets it back to null
 * on unbind. The holder adds no behaviour of its own.
 */
package com.torritor.uniontop.recyclerview.viewholder.Order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.widget.SwipeMenuLayout;

public class OrderAddProductPCColorHolder extends BaseViewHolder {


    @BindView(R.id.iv_item_add_pc_pic)
    public ImageView iv_item_add_pc_pic;

    /**
     * Typed to the project's SwipeMenuLayout, so the view under this id must be that class or a
     * subclass, or binding throws.
     */
    @BindView(R.id.sml_item_add_pc_color)
    public SwipeMenuLayout sml_item_add_pc_color;


    @BindView(R.id.rl_item_add_pc_color)
    public RelativeLayout rl_item_add_pc_color;

    @BindView(R.id.iv_item_add_pc_line)
    public ImageView iv_item_add_pc_line;

    @BindView(R.id.tv_item_add_pc_color_name)
    public TextView tv_item_add_pc_color_name;


    @BindView(R.id.tv_item_add_pc_ditto)
    public TextView tv_item_add_pc_ditto;

    @BindView(R.id.ll_item_add_pc_select_num)
    public LinearLayout ll_item_add_pc_select_num;

    @BindView(R.id.iv_item_add_pc_sub)
    public ImageView iv_item_add_pc_sub;

    @BindView(R.id.tv_item_add_pc_select_num)
    public TextView tv_item_add_pc_select_num;


    @BindView(R.id.iv_item_add_pc_add)
    public ImageView iv_item_add_pc_add;

    @BindView(R.id.tv_item_add_pc_delete)
    public TextView tv_item_add_pc_delete;

    @BindView(R.id.tv_item_add_pc_quantity)
    public TextView tv_item_add_pc_quantity;


    /**
     * Only forwards itemView to BaseViewHolder; the fields are assigned by the binding class, not
     * here.
     */
    public OrderAddProductPCColorHolder(View itemView) {
        super(itemView);
    }
}
