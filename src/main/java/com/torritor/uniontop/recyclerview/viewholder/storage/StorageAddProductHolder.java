/*
 * Holds twenty-one views bound from R.id constants, in two name families. The item_product set has
 * its own SwipeMenuLayout, code, price tag and price texts, a count text, a clear image, a delete
 * text and a line image. The product_item set has a second SwipeMenuLayout, picture, code, format
 * and ditto texts, sub and add images, a select-count text and a delete text, plus a color
 * RecyclerView. StorageAddProductHolder_ViewBinding requires every one of these ids, so any layout
 * inflated for this holder must contain both families.
 */
package com.torritor.uniontop.recyclerview.viewholder.storage;

import com.torritor.uniontop.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.widget.SwipeMenuLayout;

public class StorageAddProductHolder extends BaseViewHolder {

    @BindView(R.id.sml_item_storage_add_product)
    public SwipeMenuLayout sml_item_storage_add_product;

    @BindView(R.id.tv_item_product_code)
    public TextView tv_item_product_code;

    @BindView(R.id.ll_item_product_price)
    public LinearLayout ll_item_product_price;

    @BindView(R.id.tv_item_product_price_tag)
    public TextView tv_item_product_price_tag;

    @BindView(R.id.tv_item_product_price)
    public TextView tv_item_product_price;

    @BindView(R.id.tv_item_product_num)
    public TextView tv_item_product_num;

    @BindView(R.id.iv_item_product_clear)
    public ImageView iv_item_product_clear;

    @BindView(R.id.tv_item_product_delete)
    public TextView tv_item_product_delete;

    @BindView(R.id.iv_item_product_line)
    public ImageView iv_item_product_line;

    @BindView(R.id.sml_product_item)
    public SwipeMenuLayout sml_product_item;

    @BindView(R.id.ll_product_item)
    public LinearLayout ll_product_item;

    @BindView(R.id.iv_product_item_pic)
    public ImageView iv_product_item_pic;

    @BindView(R.id.tv_product_item_code)
    public TextView tv_product_item_code;

    @BindView(R.id.tv_product_item_format)
    public TextView tv_product_item_format;

    @BindView(R.id.tv_product_item_ditto)
    public TextView tv_product_item_ditto;

    @BindView(R.id.ll_product_item_select_num)
    public LinearLayout ll_product_item_select_num;

    @BindView(R.id.iv_product_item_sub)
    public ImageView iv_product_item_sub;

    @BindView(R.id.tv_product_item_select_num)
    public TextView tv_product_item_select_num;

    @BindView(R.id.iv_product_item_add)
    public ImageView iv_product_item_add;

    @BindView(R.id.tv_product_item_delete)
    public TextView tv_product_item_delete;

    /**
     * This nested list gets no adapter or layout manager here; the code that binds the row must
     * set them.
     */
    @BindView(R.id.rv_item_product_color)
    public RecyclerView rv_item_product_color;

    public StorageAddProductHolder(View view) {
        super(view);
    }
}
