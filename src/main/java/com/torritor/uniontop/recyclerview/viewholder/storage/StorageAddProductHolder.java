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

    @BindView
    public SwipeMenuLayout sml_item_storage_add_product;

    @BindView
    public TextView tv_item_product_code;

    @BindView
    public LinearLayout ll_item_product_price;

    @BindView
    public TextView tv_item_product_price_tag;

    @BindView
    public TextView tv_item_product_price;

    @BindView
    public TextView tv_item_product_num;

    @BindView
    public ImageView iv_item_product_clear;

    @BindView
    public TextView tv_item_product_delete;

    @BindView
    public ImageView iv_item_product_line;

    @BindView
    public SwipeMenuLayout sml_product_item;

    @BindView
    public LinearLayout ll_product_item;

    @BindView
    public ImageView iv_product_item_pic;

    @BindView
    public TextView tv_product_item_code;

    @BindView
    public TextView tv_product_item_format;

    @BindView
    public TextView tv_product_item_ditto;

    @BindView
    public LinearLayout ll_product_item_select_num;

    @BindView
    public ImageView iv_product_item_sub;

    @BindView
    public TextView tv_product_item_select_num;

    @BindView
    public ImageView iv_product_item_add;

    @BindView
    public TextView tv_product_item_delete;

    @BindView
    public RecyclerView rv_item_product_color;

    /**
     * The fields are filled by StorageAddProductHolder_ViewBinding. Code reading them before
     * binding sees null.
     */
    public StorageAddProductHolder(View view) {
        super(view);
    }
}
