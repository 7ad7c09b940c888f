/*
 * Holds direct references to the widgets of one storage-edit list row. The row has three swipeable
 * sections (a supplier line, a product line and a p_product line with a picture and box counts),
 * plus a nested color list and a divider image. StorageEditProductHolder_ViewBinding fills the
 * annotated fields by looking up each id in the item view, and the holder itself contains no
 * logic.
 */
package com.torritor.uniontop.recyclerview.viewholder.storage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.widget.SwipeMenuLayout;

/**
 * Fields are public and non-final so the binding class can assign them and later set them back to
 * null. Code that reads them after unbinding gets null.
 */
public class StorageEditProductHolder extends BaseViewHolder {
    //供应商
    @BindView(R.id.sml_item_edit_supplier)
    public SwipeMenuLayout sml_item_edit_supplier;
    @BindView(R.id.tv_item_edit_supplier_name)
    public TextView tv_item_edit_supplier_name;
    @BindView(R.id.ll_item_edit_supplier_num)
    public LinearLayout ll_item_edit_supplier_num;
    @BindView(R.id.tv_item_edit_supplier_num_tag)
    public TextView tv_item_edit_supplier_num_tag;
    @BindView(R.id.tv_item_edit_supplier_num)
    public TextView tv_item_edit_supplier_num;
    @BindView(R.id.ll_item_edit_supplier_price)
    public LinearLayout ll_item_edit_supplier_price;
    @BindView(R.id.tv_item_edit_supplier_price_tag)
    public TextView tv_item_edit_supplier_price_tag;
    @BindView(R.id.tv_item_edit_supplier_price)
    public TextView tv_item_edit_supplier_price;
    @BindView(R.id.tv_item_edit_supplier_delete)
    public TextView tv_item_edit_supplier_delete;


    /**
     * Second swipeable section: a product code inside a frame, quantity and price with their tag
     * labels, and a delete action in the swipe menu.
     */
    @BindView(R.id.sml_item_edit_product)
    public SwipeMenuLayout sml_item_edit_product;
    @BindView(R.id.fl_item_edit_product)
    public FrameLayout fl_item_edit_product;
    @BindView(R.id.tv_item_edit_product_code)
    public TextView tv_item_edit_product_code;
    @BindView(R.id.ll_item_edit_product_num)
    public LinearLayout ll_item_edit_product_num;
    @BindView(R.id.tv_item_edit_product_num_tag)
    public TextView tv_item_edit_product_num_tag;
    @BindView(R.id.tv_item_edit_product_num)
    public TextView tv_item_edit_product_num;
    @BindView(R.id.ll_item_edit_product_price)
    public LinearLayout ll_item_edit_product_price;
    @BindView(R.id.tv_item_edit_product_price_tag)
    public TextView tv_item_edit_product_price_tag;
    @BindView(R.id.tv_item_edit_product_price)
    public TextView tv_item_edit_product_price;
    @BindView(R.id.tv_item_edit_product_delete)
    public TextView tv_item_edit_product_delete;

    /**
     * Third swipeable section, with a picture, a code, an image named format_tail_box, quantity,
     * box count, money and its own delete action.
     */
    @BindView(R.id.sml_item_edit_p_product)
    public SwipeMenuLayout sml_item_edit_p_product;
    @BindView(R.id.ll_item_edit_p_product)
    public LinearLayout ll_item_edit_p_product;

    @BindView(R.id.iv_item_edit_p_product_pic)
    public ImageView iv_item_edit_p_product_pic;
    @BindView(R.id.tv_item_edit_p_product_code)
    public TextView tv_item_edit_p_product_code;
    @BindView(R.id.iv_item_edit_p_product_format_tail_box)
    public ImageView iv_item_edit_p_product_format_tail_box;
    @BindView(R.id.tv_item_edit_p_product_num)
    public TextView tv_item_edit_p_product_num;
    @BindView(R.id.tv_item_edit_p_product_amount_box_num)
    public TextView tv_item_edit_p_product_amount_box_num;
    @BindView(R.id.tv_item_edit_p_product_money)
    public TextView tv_item_edit_p_product_money;
    @BindView(R.id.tv_item_edit_p_product_delete)
    public TextView tv_item_edit_p_product_delete;

    /**
     * Nested list inside the row; it needs its own adapter and layout manager, and this holder
     * sets neither.
     */
    @BindView(R.id.rv_item_edit_color_list)
    public RecyclerView rv_item_edit_color_list;
    @BindView(R.id.iv_item_edit_product_line)
    public ImageView iv_item_edit_product_line;


    /**
     * The constructor adds nothing beyond passing the item view to BaseViewHolder.
     */
    public StorageEditProductHolder(View itemView) {
        super(itemView);
    }

}
