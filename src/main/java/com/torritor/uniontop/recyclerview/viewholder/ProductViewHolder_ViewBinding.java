/*
 * Assigns the five views of a ProductViewHolder from source and later nulls them. The constructor
 * does all the lookups up front, so a layout mismatch fails immediately. unbind is single use,
 * guarded by the target reference it clears.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ProductViewHolder_ViewBinding implements Unbinder {
    private ProductViewHolder target;

    @UiThread
    public ProductViewHolder_ViewBinding(ProductViewHolder target, View source) {
        this.target = target;

        target.quantity_tv = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'quantity_tv'", TextView.class);
        // grid_layout must be a LinearLayout in the row layout; any other widget class makes this
        // cast check throw.
        target.grid_layout = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'grid_layout'", LinearLayout.class);
        target.photo_iv = Utils.findRequiredViewAsType(source, R.id.img_product_photo, "field 'photo_iv'", ImageView.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'title_tv'", TextView.class);
        target.price_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'price_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind fail fast rather than clear the fields
        // twice.
        this.target = null;

        target.quantity_tv = null;
        target.grid_layout = null;
        target.photo_iv = null;
        target.title_tv = null;
        target.price_tv = null;
    }
}
