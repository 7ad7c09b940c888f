package com.torritor.uniontop.recyclerview.viewholder.storage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.widget.SwipeMenuLayout;

/**
 * Holder for a product added to storage. Its layout carries two swipe rows, a product summary row
 * and a product item row, plus a nested colour list. All these views must coexist in the item
 * layout.
 */
public class StorageAddProductHolder extends BaseViewHolder {

    @BindView(2131231899)
    public SwipeMenuLayout sml_item_storage_add_product;

    @BindView(2131232426)
    public TextView tv_item_product_code;

    @BindView(2131231558)
    public LinearLayout ll_item_product_price;

    @BindView(2131232457)
    public TextView tv_item_product_price_tag;

    @BindView(2131232456)
    public TextView tv_item_product_price;

    @BindView(2131232428)
    public TextView tv_item_product_num;

    @BindView(2131231133)
    public ImageView iv_item_product_clear;

    @BindView(2131232427)
    public TextView tv_item_product_delete;

    @BindView(2131231134)
    public ImageView iv_item_product_line;

    @BindView(2131231918)
    public SwipeMenuLayout sml_product_item;

    @BindView(2131231632)
    public LinearLayout ll_product_item;

    @BindView(2131231251)
    public ImageView iv_product_item_pic;

    @BindView(2131232972)
    public TextView tv_product_item_code;

    @BindView(2131232975)
    public TextView tv_product_item_format;

    @BindView(2131232974)
    public TextView tv_product_item_ditto;

    @BindView(2131231633)
    public LinearLayout ll_product_item_select_num;

    @BindView(2131231252)
    public ImageView iv_product_item_sub;

    @BindView(2131232977)
    public TextView tv_product_item_select_num;

    @BindView(2131231250)
    public ImageView iv_product_item_add;

    @BindView(2131232973)
    public TextView tv_product_item_delete;

    @BindView(2131231834)
    public RecyclerView rv_item_product_color;

    /**
     * The fields are filled by StorageAddProductHolder_ViewBinding. Code reading them before
     * binding sees null.
     */
    public StorageAddProductHolder(View view) {
        super(view);
    }
}
