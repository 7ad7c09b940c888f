/*
 * Holds the views of one swipeable color row: a name, a tail box image, count, box-amount and
 * money texts, a delete text, a picture and a line image. It matches StorageEditCCColorItemHolder
 * field for field, apart from the extra iv_item_edit_pc_color_pic and a differently named line
 * image.
 */
package com.torritor.uniontop.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.widget.SwipeMenuLayout;

public class StorageEditPCColorHolder extends BaseViewHolder {
    @BindView(R.id.sml_item_edit_pc_color)
    public SwipeMenuLayout sml_item_edit_pc_color;
    @BindView(R.id.ll_item_edit_pc_color)
    public LinearLayout ll_item_edit_pc_color;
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
    /**
     * Unlike the CC color row, this row carries its own picture. The code binding the row must
     * load or clear it for each item, or a recycled row keeps the previous image.
     */
    @BindView(R.id.iv_item_edit_pc_color_pic)
    public ImageView iv_item_edit_pc_color_pic;
    @BindView(R.id.iv_item_color_line)
    public ImageView iv_item_color_line;

    public StorageEditPCColorHolder(View itemView) {
        super(itemView);
    }
}
