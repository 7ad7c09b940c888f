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

    @BindView(2131231039)
    public ImageView iv_item_add_cc_color_item_line;

    @BindView(2131231900)
    public SwipeMenuLayout sml_item_add_cc_color_item;

    @BindView(2131231782)
    public RelativeLayout rl_item_add_cc_color_item;

    @BindView(2131232423)
    public TextView tv_item_add_cc_color_item_name;

    @BindView(2131231550)
    public LinearLayout ll_item_add_cc_color_item_format;

    @BindView(2131232425)
    public TextView tv_item_add_cc_color_item_format_num;

    @BindView(2131231132)
    public ImageView iv_item_add_cc_color_item_format_tail_box;

    @BindView(2131232422)
    public TextView tv_item_add_cc_color_item_ditto;

    @BindView(2131231129)
    public ImageView iv_item_add_cc_color_item_sub;

    @BindView(2131232424)
    public TextView tv_item_add_cc_color_item_select_num;

    @BindView(2131231128)
    public ImageView iv_item_add_cc_color_item_add;

    @BindView(2131232421)
    public TextView tv_item_add_cc_color_item_delete;

    /**
     * The fields remain null until StorageAddProductCCColorItemHolder_ViewBinding binds them.
     */
    public StorageAddProductCCColorItemHolder(View view) {
        super(view);
    }
}
