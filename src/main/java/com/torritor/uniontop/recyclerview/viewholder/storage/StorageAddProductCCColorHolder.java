/*
 * Holds one row's picture ImageView, a nested RecyclerView and a line ImageView, bound through
 * R.id constants by StorageAddProductCCColorHolder_ViewBinding.
 */
package com.torritor.uniontop.recyclerview.viewholder.storage;

import com.torritor.uniontop.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.torritor.uniontop.recyclerview.BaseViewHolder;

public class StorageAddProductCCColorHolder extends BaseViewHolder {

    @BindView(R.id.iv_item_add_cc_color_pic)
    public ImageView iv_item_add_cc_color_pic;

    /**
     * The nested list's adapter and layout manager are not set by this holder and must be supplied
     * by whoever binds the row.
     */
    @BindView(R.id.rv_item_add_cc_color_list)
    public RecyclerView rv_item_add_cc_color_list;

    @BindView(R.id.iv_item_add_cc_color_line)
    public ImageView iv_item_add_cc_color_line;

    public StorageAddProductCCColorHolder(View view) {
        super(view);
    }
}
