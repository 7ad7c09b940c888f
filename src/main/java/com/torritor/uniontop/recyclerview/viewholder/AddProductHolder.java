/*
 * Holds the views of one product row for an adapter to fill. ButterKnife sets each public field
 * from its @BindView id through AddProductHolder_ViewBinding, and unbind sets the fields back to
 * null. Two SwipeMenuLayout fields exist, sml_item_sale_add_product and swipe_layout, bound to
 * different ids.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.widget.SwipeMenuLayout;

public class AddProductHolder extends BaseViewHolder {

    @BindView(2131232921)
    public TextView no_tv;
    @BindView(2131232923)
    public TextView param_tv;
    @BindView(2131232925)
    public TextView price_tv;
    @BindView(2131231896)
    public SwipeMenuLayout sml_item_sale_add_product;
    @BindView(2131232391)
    public TextView tv_item_product_code;
    @BindView(2131231539)
    public LinearLayout ll_item_product_price;
    @BindView(2131232395)
    public TextView tv_item_product_price_tag;
    @BindView(2131232394)
    public TextView tv_item_product_price;
    @BindView(2131232393)
    public TextView tv_item_product_num;
    @BindView(2131231115)
    public ImageView iv_item_product_clear;
    @BindView(2131232392)
    public TextView tv_item_product_delete;
    @BindView(2131231431)
    public SwipeMenuLayout swipe_layout;
    @BindView(2131231231)
    public ImageView pic_iv;
    @BindView(2131231234)
    public ImageView sub_iv;
    @BindView(2131231227)
    public ImageView add_iv;
    @BindView(2131232767)
    public TextView num_tv;
    @BindView(2131230791)
    public Button delete_btn;
    @BindView(2131231236)
    public ImageView box_iv;

    /**
     * Only passes the row view up to BaseViewHolder; the fields get their views from the binding
     * class.
     */
    public AddProductHolder(View view) {
        super(view);
    }
}
