/*
 * Holds one size row of the PCS edit list. The row has a swipe layout, a content area, text views
 * for size name, per-box count, quantity, price and delete, a packing icon and a divider.
 * StorageEditPCSSizeHolder_ViewBinding fills these fields.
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

public class StorageEditPCSSizeHolder extends BaseViewHolder {
    @BindView(R.id.sml_item_edit_pcs_size)
    public SwipeMenuLayout sml_item_edit_pcs_size;//侧滑
    @BindView(R.id.ll_item_edit_pcs_size)
    public LinearLayout ll_item_edit_pcs_size;//底部

    @BindView(R.id.tv_item_edit_pcs_size_name)
    public TextView tv_item_edit_pcs_size_name;//尺码
    @BindView(R.id.iv_item_edit_pcs_format_tail_box)
    public ImageView iv_item_edit_pcs_format_tail_box;//装箱
    /**
     * Shows the PCS per-box count, separate from the quantity view below.
     */
    @BindView(R.id.tv_item_edit_pcs_format_num)
    public TextView tv_item_edit_pcs_format_num;//pcs装箱数量
    @BindView(R.id.tv_item_edit_pcs_size_num)
    public TextView tv_item_edit_pcs_size_num;//数量
    @BindView(R.id.tv_item_edit_pcs_size_money)
    public TextView tv_item_edit_pcs_size_money;//价格
    @BindView(R.id.tv_item_edit_pcs_size_delete)
    public TextView tv_item_edit_pcs_size_delete;//删除
    /**
     * The field is named for pcs, but the id is iv_item_color_line. Renaming that id in the layout
     * changes which view this field gets.
     */
    @BindView(R.id.iv_item_color_line)
    public ImageView iv_item_edit_pcs_line;//下划线

    /**
     * Only hands the row view to the base class; the fields are not set here.
     */
    public StorageEditPCSSizeHolder(View itemView) {
        super(itemView);
    }
}
