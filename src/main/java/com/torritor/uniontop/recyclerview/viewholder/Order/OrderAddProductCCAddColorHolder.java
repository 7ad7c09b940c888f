/*
 * Holds references to the thirteen views of one RecyclerView row. Each view sits in a public field
 * tagged @BindView, so OrderAddProductCCAddColorHolder_ViewBinding can fill it by resource id and
 * later set it back to null. The holder runs no logic of its own. Code using it reaches the views
 * through these fields, and every field reads null once unbind has run.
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

public class OrderAddProductCCAddColorHolder extends BaseViewHolder {

    @BindView(R.id.ll_item_add_cc_add_color)
    public LinearLayout ll_item_add_cc_add_color;

    @BindView(R.id.rl_item_add_cc_add_color)
    public RelativeLayout rl_item_add_cc_add_color;

    @BindView(R.id.iv_item_add_cc_add_line)
    public ImageView iv_item_add_cc_add_line;

    @BindView(R.id.tv_item_add_cc_add_color_name)
    public TextView tv_item_add_cc_add_color_name;

    @BindView(R.id.ll_item_add_cc_add_format)
    public LinearLayout ll_item_add_cc_add_format;

    @BindView(R.id.tv_item_add_cc_add_format_num)
    public TextView tv_item_add_cc_add_format_num;

    @BindView(R.id.iv_item_add_cc_add_format_tail_box)
    public ImageView iv_item_add_cc_add_format_tail_box;

    @BindView(R.id.tv_item_add_cc_add_ditto)
    public TextView tv_item_add_cc_add_ditto;

    @BindView(R.id.ll_item_add_cc_add_select_num)
    public LinearLayout ll_item_add_cc_add_select_num;

    @BindView(R.id.iv_item_add_cc_add_sub)
    public ImageView iv_item_add_cc_add_sub;

    @BindView(R.id.tv_item_add_cc_add_select_num)
    public TextView tv_item_add_cc_add_select_num;

    @BindView(R.id.iv_item_add_cc_add_add)
    public ImageView iv_item_add_cc_add_add;

    /**
     * Its id carries _pc_ where the neighbouring ids carry _cc_, so the row layout used with this
     * holder must define R.id.tv_item_add_pc_add_quantity under exactly that name, or binding
     * fails.
     */
    @BindView(R.id.tv_item_add_pc_add_quantity)
    public TextView tv_item_add_pc_add_quantity;

    /**
     * Only forwards itemView to BaseViewHolder; the fields are filled by
     * OrderAddProductCCAddColorHolder_ViewBinding, not here.
     */
    public OrderAddProductCCAddColorHolder(View itemView) {
        super(itemView);
    }
}
