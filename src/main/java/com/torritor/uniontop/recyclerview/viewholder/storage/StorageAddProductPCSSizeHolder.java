/*
 * Holds the views of one swipeable size row: a name, a format count box, a ditto label, sub and
 * add images around a selected count, and a delete text. The adapter reads and writes these public
 * fields directly, and StorageAddProductPCSSizeHolder_ViewBinding sets them.
 */
package com.torritor.uniontop.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.widget.SwipeMenuLayout;

public class StorageAddProductPCSSizeHolder  extends BaseViewHolder {
    @BindView(R.id.sml_item_add_pcs_size)
    public SwipeMenuLayout sml_item_add_pcs_size;
    @BindView(R.id.rl_item_add_pcs_size)
    public RelativeLayout rl_item_add_pcs_size;
    @BindView(R.id.iv_item_add_pcs_size_line)
    public ImageView iv_item_add_pcs_size_line;
    @BindView(R.id.tv_item_add_pcs_size_name)//添加商品颜色尺码
    public TextView tv_item_add_pcs_size_name;
    @BindView(R.id.ll_item_add_pcs_format)//颜色尺码已有单品数量
    public LinearLayout ll_item_add_pcs_format;
    @BindView(R.id.tv_item_add_pcs_size_format_num)
    public TextView tv_item_add_pcs_size_format_num;
    @BindView(R.id.iv_item_add_pcs_size_format_tail_box)
    public ImageView iv_item_add_pcs_size_format_tail_box;
    @BindView(R.id.tv_item_add_pcs_size_ditto)//选中尺码相同数量
    public TextView tv_item_add_pcs_size_ditto;
    /**
     * The holder stores no quantity of its own, so whatever tv_item_add_pcs_size_select_num shows
     * must be kept and written by the code that binds the row.
     */
    @BindView(R.id.iv_item_add_pcs_size_sub)
    public ImageView iv_item_add_pcs_size_sub;
    @BindView(R.id.tv_item_add_pcs_size_select_num)
    public TextView tv_item_add_pcs_size_select_num;
    @BindView(R.id.iv_item_add_pcs_size_add)
    public ImageView iv_item_add_pcs_size_add;
    @BindView(R.id.tv_item_add_pcs_size_delete)
    public TextView tv_item_add_pcs_size_delete;

    /**
     * The view fields are null until the binding runs.
     */
    public StorageAddProductPCSSizeHolder(View itemView) {
        super(itemView);
    }
}
