/*
 * Holds one size group row of the PS edit list: an arrow, a divider and a nested RecyclerView for
 * the size items. StorageEditPSSizeHolder_ViewBinding fills these fields.
 */
package com.torritor.uniontop.recyclerview.viewholder.storage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;

public class StorageEditPSSizeHolder extends BaseViewHolder {
    @BindView(R.id.iv_item_edit_ps_pic)
    public ImageView iv_item_edit_ps_pic;//箭头
    @BindView(R.id.iv_item_edit_ps_line)
    public ImageView iv_item_edit_ps_line;//下划线
    /**
     * Nested list of size items. Its adapter is not set in this class.
     */
    @BindView(R.id.rv_item_edit_ps_size)
    public RecyclerView rv_item_edit_ps_size;//尺码列表item

    public StorageEditPSSizeHolder(View itemView) {
        super(itemView);
    }
}
