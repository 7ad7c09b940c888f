/*
 * Holds ten view references for one color row of a swipeable list item. ButterKnife fills each
 * field from the id in its BindView annotation. The fields are public so that list code can set
 * text, images and clicks on them directly. They are null before binding and again after unbind.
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

public class SaleEditPCColorHolder extends BaseViewHolder {

    /**
     * The SwipeMenuLayout is the swipe container of the row, and it comes from the same item view
     * as the other fields.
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
    @BindView(R.id.tv_item_edit_pc_amount_box_num)
    public TextView tv_item_edit_pc_amount_box_num;
    @BindView(R.id.tv_item_edit_pc_color_money)
    public TextView tv_item_edit_pc_color_money;
    @BindView(R.id.tv_item_edit_pc_color_delete)
    public TextView tv_item_edit_pc_color_delete;
    @BindView(R.id.iv_item_color_line)
    public ImageView iv_item_color_line;

    /**
     * Passes the row view to BaseViewHolder. This constructor binds nothing itself, so the fields
     * are filled only by whatever ButterKnife binding runs for this holder.
     */
    public SaleEditPCColorHolder(View itemView) {
        super(itemView);
    }
}
