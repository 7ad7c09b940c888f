/*
 * Holds one item row of a PC product's nested list. The row has a swipe layout with a delete
 * action, a content area, text views for name, quantity, per-box count and unit price, an
 * expand/collapse icon and a divider. Its own ViewBinding class fills these public fields.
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

public class StorageEditPCProductItemHolder extends BaseViewHolder {
    @BindView(R.id.sml_item_edit_pc_product_item)
    public SwipeMenuLayout sml_item_edit_pc_product_item;//侧滑
    @BindView(R.id.ll_item_edit_pc_product_item)
    public LinearLayout ll_item_edit_pc_product_item;//底部

    @BindView(R.id.iv_item_edit_pc_product_item_line)
    public ImageView iv_item_edit_pc_product_item_line;//下划线
    @BindView(R.id.tv_item_edit_pc_product_item_name)
    public TextView tv_item_edit_pc_product_item_name;//名称
    @BindView(R.id.iv_item_edit_pc_product_item_format_tail_box)
    public ImageView iv_item_edit_pc_product_item_format_tail_box;//展开/收起
    @BindView(R.id.tv_item_edit_pc_product_item_num)
    public TextView tv_item_edit_pc_product_item_num;//数量
    @BindView(R.id.tv_item_edit_pc_product_item_amount_box_num)
    public TextView tv_item_edit_pc_product_item_amount_box_num;//装箱数
    @BindView(R.id.tv_item_edit_pc_product_item_money)
    public TextView tv_item_edit_pc_product_item_money;//单价
    /**
     * Delete text view. It is bound like the others, and no click handler is attached in this
     * class.
     */
    @BindView(R.id.tv_item_edit_pc_product_item_delete)
    public TextView tv_item_edit_pc_product_item_delete;

    public StorageEditPCProductItemHolder(View itemView) {
        super(itemView);
    }
}
