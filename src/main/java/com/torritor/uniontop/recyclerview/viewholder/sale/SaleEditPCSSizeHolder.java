/*
 * Holds nine view references for one size row of a swipeable list. Each public field is set by
 * ButterKnife from its BindView id. The fields are null outside the time between binding and
 * unbind.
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

public class SaleEditPCSSizeHolder extends BaseViewHolder {

    @BindView(R.id.ll_item_edit_pcs_size)
    public LinearLayout ll_item_edit_pcs_size;
    @BindView(R.id.sml_item_edit_pcs_size)
    public SwipeMenuLayout sml_item_edit_pcs_size;
    @BindView(R.id.tv_item_edit_pcs_size_name)
    public TextView tv_item_edit_pcs_size_name;
    @BindView(R.id.iv_item_edit_pcs_format_tail_box)
    public ImageView iv_item_edit_pcs_format_tail_box;
    @BindView(R.id.tv_item_edit_pcs_format_num)
    public TextView tv_item_edit_pcs_format_num;
    @BindView(R.id.tv_item_edit_pcs_size_num)
    public TextView tv_item_edit_pcs_size_num;
    @BindView(R.id.tv_item_edit_pcs_size_money)
    public TextView tv_item_edit_pcs_size_money;
    @BindView(R.id.tv_item_edit_pcs_size_delete)
    public TextView tv_item_edit_pcs_size_delete;
    /**
     * The id here is iv_item_color_line, not an id matching the field's name. If either the field
     * or the id is renamed, this annotation and the binding class must be changed together.
     */
    @BindView(R.id.iv_item_color_line)
    public ImageView iv_item_edit_pcs_line;

    /**
     * Passes the row view to BaseViewHolder and does nothing else.
     */
    public SaleEditPCSSizeHolder(View itemView) {
        super(itemView);

    }
}
