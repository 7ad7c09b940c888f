/*
 * Holds the views of one swipeable color row: a name, a tail box image, count, box-amount and
 * money texts, a delete text and a line image. The fields are public and
 * StorageEditCCColorItemHolder_ViewBinding sets them, so adapter code reads and writes them
 * directly.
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

public class StorageEditCCColorItemHolder  extends BaseViewHolder {
    @BindView(R.id.sml_item_edit_cc_color_item)
    public SwipeMenuLayout sml_item_edit_cc_color_item;
    @BindView(R.id.ll_item_edit_cc_color_item)
    public LinearLayout ll_item_edit_cc_color_item;
    @BindView(R.id.tv_item_edit_cc_color_name)
    public TextView tv_item_edit_cc_color_name;
    @BindView(R.id.iv_item_edit_cc_format_tail_box)
    public ImageView iv_item_edit_cc_format_tail_box;
    @BindView(R.id.tv_item_edit_cc_color_num)
    public TextView tv_item_edit_cc_color_num;
    @BindView(R.id.tv_item_edit_cc_amount_box_num)
    public TextView tv_item_edit_cc_amount_box_num;
    @BindView(R.id.tv_item_edit_cc_color_money)
    public TextView tv_item_edit_cc_color_money;
    /**
     * No click behaviour is set for this delete text here, because the holder attaches no
     * listeners.
     */
    @BindView(R.id.tv_item_edit_cc_color_delete)
    public TextView tv_item_edit_cc_color_delete;
    @BindView(R.id.iv_item_edit_cc_line)
    public ImageView iv_item_edit_cc_line;

    /**
     * The view fields are null until the binding runs.
     */
    public StorageEditCCColorItemHolder(View itemView) {
        super(itemView);
    }
}
