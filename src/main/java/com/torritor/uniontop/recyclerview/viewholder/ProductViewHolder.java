/*
 * Holds five view references for one list row, filled by ProductViewHolder_ViewBinding from the
 * ids in each @BindView. Its constructor only passes itemView to BaseViewHolder, and the fields
 * stay null until the binding runs.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;

/**
 * 商品列表
 */
public class ProductViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_quantity)
    public TextView quantity_tv;
    @BindView(R.id.grid_layout)
    public LinearLayout grid_layout;
    @BindView(R.id.img_product_photo)
    public ImageView photo_iv;
    @BindView(R.id.tv_product_title)
    public TextView title_tv;
    @BindView(R.id.tv_product_price)
    public TextView price_tv;

    public ProductViewHolder(View itemView) {
        super(itemView);
    }
}
