/*
 * Row holder exposing a picture, a nested RecyclerView of sizes and a line image, all assigned by
 * StorageAddProductPSSizeHolder_ViewBinding. The nested list still needs its own adapter and
 * layout manager from the caller.
 */
package com.torritor.uniontop.recyclerview.viewholder.storage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;

public class StorageAddProductPSSizeHolder extends BaseViewHolder {

    @BindView(R.id.iv_item_add_ps_pic)
    public ImageView iv_item_add_ps_pic;
    @BindView(R.id.rv_item_add_ps_size_list)
    public RecyclerView rv_item_add_ps_size_list;
    @BindView(R.id.iv_item_add_ps_line)
    public ImageView iv_item_add_ps_line;

    public StorageAddProductPSSizeHolder(View itemView) {
        super(itemView);
    }
}
