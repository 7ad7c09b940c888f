/*
 * Row holder whose public view fields give an adapter direct access to a picture, a nested
 * RecyclerView list and a line image, filled in by StorageAddProductPCProductHolder_ViewBinding
 * from R.id lookups.
 */
package com.torritor.uniontop.recyclerview.viewholder.storage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;

public class StorageAddProductPCProductHolder extends BaseViewHolder {
    @BindView(R.id.iv_item_add_pc_product_pic)
    public ImageView iv_item_add_pc_product_pic;
    @BindView(R.id.rv_item_add_pc_product_list)
    public RecyclerView rv_item_add_pc_product_list;
    @BindView(R.id.iv_item_add_pc_product_line)
    public ImageView iv_item_add_pc_product_line;

    /**
     * The view fields stay null until the binding runs against this itemView.
     */
    public StorageAddProductPCProductHolder(View itemView) {
        super(itemView);
    }
}
