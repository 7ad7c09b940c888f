/*
 * Holds one size item row of the PS edit list. The row has a swipe layout, a content area, text
 * views for size name, quantity, per-box count, price and delete, an expand/collapse icon and a
 * divider. StorageEditPSItemSizeHolder_ViewBinding assigns the fields.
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

public class StorageEditPSItemSizeHolder extends BaseViewHolder {
    @BindView(R.id.sml_item_edit_ps_size)
    public SwipeMenuLayout sml_item_edit_ps_size;//侧滑
    @BindView(R.id.ll_item_edit_ps_size)
    public LinearLayout ll_item_edit_ps_size;//底部

    @BindView(R.id.tv_item_edit_ps_size_name)
    public TextView tv_item_edit_ps_size_name;//尺码
    /**
     * Expand/collapse icon. Nothing in this class reacts to it.
     */
    @BindView(R.id.iv_item_edit_ps_format_tail_box)
    public ImageView iv_item_edit_ps_format_tail_box;//展开/收起
    @BindView(R.id.tv_item_edit_ps_size_num)
    public TextView tv_item_edit_ps_size_num;//数量
    /**
     * Per-box count, kept in a separate view from the quantity above.
     */
    @BindView(R.id.tv_item_edit_ps_amount_box_num)
    public TextView tv_item_edit_ps_amount_box_num;//装箱数量
    @BindView(R.id.tv_item_edit_ps_size_money)
    public TextView tv_item_edit_ps_size_money;//价格
    @BindView(R.id.tv_item_edit_ps_size_delete)
    public TextView tv_item_edit_ps_size_delete;//删除
    @BindView(R.id.iv_item_edit_ps_size_line)
    public ImageView iv_item_edit_ps_size_line;//下划线

    /**
     * The fields remain null until the ViewBinding constructor fills them.
     */
    public StorageEditPSItemSizeHolder(View itemView) {
        super(itemView);
    }
}
