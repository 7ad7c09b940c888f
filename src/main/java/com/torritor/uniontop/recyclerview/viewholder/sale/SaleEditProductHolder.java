/*
 * Holds view references for one product row of a sale edit list. The row has a swipe container, a
 * product code, num and price groups that each have a tag and a value label, a delete label, a
 * nested color RecyclerView, a divider and a comment block. The fields are public and set by
 * ButterKnife from their BindView ids, and they are null outside the bound period.
 */
package com.torritor.uniontop.recyclerview.viewholder.sale;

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

public class SaleEditProductHolder extends BaseViewHolder {

    @BindView(R.id.sml_item_edit_product)
    public SwipeMenuLayout sml_item_edit_product;
    @BindView(R.id.fl_item_edit_product)
    public FrameLayout fl_item_edit_product;
    @BindView(R.id.tv_item_edit_product_code)
    public TextView tv_item_edit_product_code;
    /**
     * The num and price groups each pair a container with a tag label and a value label, and list
     * code can reach each part separately.
     */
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
     * Nested list of colors for this product. It needs its own adapter and layout manager before
     * it shows anything.
     */
    @BindView(R.id.rv_item_edit_color_list)
    public RecyclerView rv_item_edit_color_list;
    @BindView(R.id.iv_item_edit_product_line)
    public ImageView iv_item_edit_product_line;
    /**
     * Typed as plain View, so any view class may sit at this id. Code that needs LinearLayout
     * methods must cast it first.
     */
    @BindView(R.id.ll_comment)
    public View ll_comment;
    @BindView(R.id.tv_comment)
    public TextView tv_comment;
    @BindView(R.id.tv_comment_tag)
    public TextView tv_comment_tag;

    /**
     * Only hands the row view to BaseViewHolder.
     */
    public SaleEditProductHolder(View itemView) {
        super(itemView);
    }
}
