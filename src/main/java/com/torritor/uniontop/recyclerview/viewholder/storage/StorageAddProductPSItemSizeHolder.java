/*
 * Holds the views of one swipeable size row: a name, a format count, a ditto label, a sub and add
 * group around a selected count, two line images and a delete text.
 * StorageAddProductPSItemSizeHolder_ViewBinding sets these fields, and whatever adapter binds the
 * row reads them directly.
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

public class StorageAddProductPSItemSizeHolder  extends BaseViewHolder {
    @BindView(R.id.sml_add_ps_item_size)
    public SwipeMenuLayout sml_add_ps_item_size;
    @BindView(R.id.rl_add_ps_item_size)
    public RelativeLayout rl_add_ps_item_size;
    @BindView(R.id.iv_add_ps_item_size_line)
    public ImageView iv_add_ps_item_size_line;
    /**
     * A second line image besides iv_add_ps_item_size_line. The holder sets the visibility of
     * neither, so choosing between them is left to the code that binds the row.
     */
    @BindView(R.id.iv_add_ps_item_size_line2)
    public ImageView iv_add_ps_item_size_line2;
    @BindView(R.id.tv_add_ps_item_size_name)
    public TextView tv_add_ps_item_size_name;
    @BindView(R.id.tv_add_ps_item_size_format_num)
    public TextView tv_add_ps_item_size_format_num;
    @BindView(R.id.tv_add_ps_item_size_ditto)
    public TextView tv_add_ps_item_size_ditto;
    @BindView(R.id.ll_add_ps_item_size_select_num)
    public LinearLayout ll_add_ps_item_size_select_num;
    @BindView(R.id.iv_add_ps_item_size_sub)
    public ImageView iv_add_ps_item_size_sub;
    @BindView(R.id.tv_add_ps_item_size_select_num)
    public TextView tv_add_ps_item_size_select_num;
    @BindView(R.id.iv_add_ps_item_size_add)
    public ImageView iv_add_ps_item_size_add;
    @BindView(R.id.tv_add_ps_item_size_delete)
    public TextView tv_add_ps_item_size_delete;

    /**
     * The view fields are null until the binding runs.
     */
    public StorageAddProductPSItemSizeHolder(View itemView) {
        super(itemView);
    }
}
