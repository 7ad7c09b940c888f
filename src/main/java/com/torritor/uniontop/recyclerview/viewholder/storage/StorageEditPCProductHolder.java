/*
 * Holds one product row of the PC edit list: an arrow image, a nested RecyclerView for the
 * product's items and a divider line. StorageEditPCProductHolder_ViewBinding assigns these fields.
 */
package com.torritor.uniontop.recyclerview.viewholder.storage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;

public class StorageEditPCProductHolder extends BaseViewHolder {
    @BindView(R.id.iv_item_edit_pc_product_pic)
    public ImageView iv_item_edit_pc_product_pic;//箭头
    /**
     * Nested list inside the row. Nothing in this holder sets its adapter or layout manager.
     */
    @BindView(R.id.rv_item_edit_pc_product_list)
    public RecyclerView rv_item_edit_pc_product_list;
    @BindView(R.id.iv_item_edit_pc_product_line)
    public ImageView iv_item_edit_pc_product_line;//下划线


    public StorageEditPCProductHolder(View itemView) {
        super(itemView);
    }
}
