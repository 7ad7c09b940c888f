/*
 * Binds the views of one product-rank row into the public fields of ProductRankAdapter.ViewHolder,
 * and clears those fields again on unbind. The constructor looks up every id under the row's root
 * view through Butter Knife's Utils helpers, which throw if a required view is missing or has the
 * wrong type. After unbind the holder's fields are all null, and a second unbind throws.
 */
package com.torritor.uniontop.recyclerview.adapter.analysis.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

/**
 * 商品排行
 */

public class ProductRankAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private ProductRankAdapter.ViewHolder target;

    @UiThread
    public ProductRankAdapter$ViewHolder_ViewBinding(ProductRankAdapter.ViewHolder target, View source) {
        // The target is kept so unbind can later clear the same holder's fields.
        this.target = target;

        // ll_data is found as a plain View with no type cast; the other ten lookups also check the
        // view's class.
        target.ll_data = Utils.findRequiredView(source, R.id.ll_data, "field 'll_data'");
        target.iv_rank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'iv_rank'", ImageView.class);
        target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
        target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
        target.tv_product_no = Utils.findRequiredViewAsType(source, R.id.tv_product_no, "field 'tv_product_no'", TextView.class);
        target.tv_storage_num = Utils.findRequiredViewAsType(source, R.id.tv_storage_num, "field 'tv_storage_num'", TextView.class);
        target.tv_sale_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_num_tag, "field 'tv_sale_num_tag'", TextView.class);
        target.tv_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tv_sale_num'", TextView.class);
        target.tv_sale_price = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tv_sale_price'", TextView.class);
        target.tv_sale_total_money = Utils.findRequiredViewAsType(source, R.id.tv_sale_total_money, "field 'tv_sale_total_money'", TextView.class);
        // ll_height must be a LinearLayout because the adapter changes its padding.
        target.ll_height = Utils.findRequiredViewAsType(source, R.id.ll_height, "field 'll_height'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductRankAdapter.ViewHolder target = this.target;
        // A second call finds target already null and fails here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the row is released even if
        // it is never bound again.
        this.target = null;

        target.ll_data = null;
        target.iv_rank = null;
        target.tv_rank = null;
        target.iv_pic = null;
        target.tv_product_no = null;
        target.tv_storage_num = null;
        target.tv_sale_num_tag = null;
        target.tv_sale_num = null;
        target.tv_sale_price = null;
        target.tv_sale_total_money = null;
        target.ll_height = null;
    }
}
