package com.torritor.uniontop.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.widget.SwipeMenuLayout;

/**
 * Holder for one colour entry inside a colour group. It has a swipe container with a delete
 * action, a format count with a box icon, a ditto label, and sub and add controls around a
 * selected number.
 */
public class StorageAddProductCCColorItemHolder extends BaseViewHolder {

    @BindView
    public ImageView iv_item_add_cc_color_item_line;

    @BindView
    public SwipeMenuLayout sml_item_add_cc_color_item;

    @BindView
    public RelativeLayout rl_item_add_cc_color_item;

    @BindView
    public TextView tv_item_add_cc_color_item_name;

    @BindView
    public LinearLayout ll_item_add_cc_color_item_format;

    @BindView
    public TextView tv_item_add_cc_color_item_format_num;

    @BindView
    public ImageView iv_item_add_cc_color_item_format_tail_box;

    @BindView
    public TextView tv_item_add_cc_color_item_ditto;

    @BindView
    public ImageView iv_item_add_cc_color_item_sub;

    @BindView
    public TextView tv_item_add_cc_color_item_select_num;

    @BindView
    public ImageView iv_item_add_cc_color_item_add;

    @BindView
    public TextView tv_item_add_cc_color_item_delete;

    /**
     * The fields remain null until StorageAddProductCCColorItemHolder_ViewBinding binds them.
     */
    public StorageAddProductCCColorItemHolder(View view) {
        super(view);
    }
}
