/*
 * Holds thirteen views of one RecyclerView row, each public and tagged @BindView.
 * OrderAddProductPCSAddSizeHolder_ViewBinding fills each one by resource id and nulls it on
 * unbind. The holder itself has no logic.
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

public class OrderAddProductPCSAddSizeHolder extends BaseViewHolder {
    /**
     * Typed to the project's SwipeMenuLayout; the view under this id must be of that class or
     * binding throws.
     */
    @BindView(R.id.sml_item_add_pcs_add_size)
    public SwipeMenuLayout sml_item_add_pcs_add_size;

    @BindView(R.id.rl_item_add_pcs_add_size)
    public RelativeLayout rl_item_add_pcs_add_size;

    @BindView(R.id.iv_item_add_pcs_add_size_line)
    public ImageView iv_item_add_pcs_add_size_line;

    @BindView(R.id.tv_item_add_pcs_add_size_name)
    public TextView tv_item_add_pcs_add_size_name;

    /**
     * Unlike the other fields, its id omits _size, so the layout for this holder must define
     * R.id.tv_item_add_pcs_add_quantity under that exact name.
     */
    @BindView(R.id.tv_item_add_pcs_add_quantity)
    public TextView tv_item_add_pcs_add_quantity;


    @BindView(R.id.ll_item_add_pcs_add_format)
    public LinearLayout ll_item_add_pcs_add_format;

    @BindView(R.id.tv_item_add_pcs_add_size_format_num)
    public TextView tv_item_add_pcs_add_size_format_num;

    @BindView(R.id.iv_item_add_pcs_add_size_format_tail_box)
    public ImageView iv_item_add_pcs_add_size_format_tail_box;

    @BindView(R.id.tv_item_add_pcs_add_size_ditto)
    public TextView tv_item_add_pcs_add_size_ditto;

    @BindView(R.id.iv_item_add_pcs_add_size_sub)
    public ImageView iv_item_add_pcs_add_size_sub;

    @BindView(R.id.tv_item_add_pcs_add_size_select_num)
    public TextView tv_item_add_pcs_add_size_select_num;

    @BindView(R.id.iv_item_add_pcs_add_size_add)
    public ImageView iv_item_add_pcs_add_size_add;

    @BindView(R.id.tv_item_add_pcs_add_size_delete)
    public TextView tv_item_add_pcs_add_size_delete;

    /**
     * Only forwards itemView to BaseViewHolder; the fields are assigned by the binding class.
     */
    public OrderAddProductPCSAddSizeHolder(View itemView) {
        super(itemView);
    }
}
