/*
 * Resolves the eight views of a ProductRankHolder inside source and hands them to the holder's
 * public fields, then drops them on unbind. The order is fixed: construct, then unbind at most
 * once. The binding keeps only the holder reference, which unbind consumes.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ProductRankHolder_ViewBinding implements Unbinder {
    private ProductRankHolder target;

    @UiThread
    public ProductRankHolder_ViewBinding(ProductRankHolder target, View source) {
        this.target = target;

        // Each lookup searches source for the id and casts the result. A missing id or a widget of
        // another class throws IllegalStateException naming the quoted field.
        target.rank_layout = Utils.findRequiredViewAsType(source, R.id.rank_layout, "field 'rank_layout'", RelativeLayout.class);
        target.rank_tv = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'rank_tv'", TextView.class);
        target.pic_iv = Utils.findRequiredViewAsType(source, R.id.iv_rank_pic, "field 'pic_iv'", ImageView.class);
        target.no_tv = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'no_tv'", TextView.class);
        target.name_tv = Utils.findRequiredViewAsType(source, R.id.tv_rank_name, "field 'name_tv'", TextView.class);
        target.num_tv = Utils.findRequiredViewAsType(source, R.id.tv_rank_num, "field 'num_tv'", TextView.class);
        // Field and id names differ here: money_tv takes R.id.tv_unit_price and price_tv takes
        // R.id.tv_total_price.
        target.money_tv = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'money_tv'", TextView.class);
        target.price_tv = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'price_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductRankHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means any later unbind call stops at the null check
        // above.
        this.target = null;

        target.rank_layout = null;
        target.rank_tv = null;
        target.pic_iv = null;
        target.no_tv = null;
        target.name_tv = null;
        target.num_tv = null;
        target.money_tv = null;
        target.price_tv = null;
    }
}
