/*
 * Row holder with a picture, a nested RecyclerView list and a line image. The fields are public so
 * the adapter can set them directly, and StorageEditCCColorHolder_ViewBinding fills them.
 */
package com.torritor.uniontop.recyclerview.viewholder.storage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;

public class StorageEditCCColorHolder extends BaseViewHolder {
    @BindView(R.id.iv_item_edit_cc_color_pic)
    public ImageView iv_item_edit_cc_color_pic;
    @BindView(R.id.rv_item_edit_cc_color_list)
    public RecyclerView rv_item_edit_cc_color_list;
    @BindView(R.id.iv_item_edit_cc_color_line)
    public ImageView iv_item_edit_cc_color_line;

    public StorageEditCCColorHolder(View itemView) {
        super(itemView);
    }
}
