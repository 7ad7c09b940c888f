/*
 * Holds twelve views of one list row, declared as public fields that
 * StorageAddProductCCColorItemHolder_ViewBinding fills from the R.id constants in their @BindView
 * annotations. By name they cover a SwipeMenuLayout, a RelativeLayout, and text for a name, a
 * format count and a ditto mark. They also cover a format LinearLayout with a tail-box image, sub
 * and add ImageViews, a select-count TextView, a delete TextView and a line image.
 */
package com.torritor.uniontop.recyclerview.viewholder.storage;

import com.torritor.uniontop.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.widget.SwipeMenuLayout;

public class StorageAddProductCCColorItemHolder extends BaseViewHolder {

    @BindView(R.id.iv_item_add_cc_color_item_line)
    public ImageView iv_item_add_cc_color_item_line;

    @BindView(R.id.sml_item_add_cc_color_item)
    public SwipeMenuLayout sml_item_add_cc_color_item;

    @BindView(R.id.rl_item_add_cc_color_item)
    public RelativeLayout rl_item_add_cc_color_item;

    @BindView(R.id.tv_item_add_cc_color_item_name)
    public TextView tv_item_add_cc_color_item_name;

    @BindView(R.id.ll_item_add_cc_color_item_format)
    public LinearLayout ll_item_add_cc_color_item_format;

    @BindView(R.id.tv_item_add_cc_color_item_format_num)
    public TextView tv_item_add_cc_color_item_format_num;

    @BindView(R.id.iv_item_add_cc_color_item_format_tail_box)
    public ImageView iv_item_add_cc_color_item_format_tail_box;

    @BindView(R.id.tv_item_add_cc_color_item_ditto)
    public TextView tv_item_add_cc_color_item_ditto;

    /**
     * This holder sets no listeners on the sub and add images or the delete text; any change to
     * the select-count text comes from the code that binds the row.
     */
    @BindView(R.id.iv_item_add_cc_color_item_sub)
    public ImageView iv_item_add_cc_color_item_sub;

    @BindView(R.id.tv_item_add_cc_color_item_select_num)
    public TextView tv_item_add_cc_color_item_select_num;

    @BindView(R.id.iv_item_add_cc_color_item_add)
    public ImageView iv_item_add_cc_color_item_add;

    @BindView(R.id.tv_item_add_cc_color_item_delete)
    public TextView tv_item_add_cc_color_item_delete;

    public StorageAddProductCCColorItemHolder(View view) {
        super(view);
    }
}
