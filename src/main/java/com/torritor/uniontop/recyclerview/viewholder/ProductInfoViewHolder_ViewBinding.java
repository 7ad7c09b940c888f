/*
 * Fills the four view fields of a ProductInfoViewHolder from a row view and later clears them. The
 * constructor must run first, looking up each id inside source and casting it. unbind may then run
 * once, since a second call finds target null and throws.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ProductInfoViewHolder_ViewBinding implements Unbinder {
    private ProductInfoViewHolder target;

    @UiThread
    public ProductInfoViewHolder_ViewBinding(ProductInfoViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent from source or
        // the view is not a TextView; the quoted field name only appears in that error message.
        target.param1_tv = Utils.findRequiredViewAsType(source, R.id.tv_param1, "field 'param1_tv'", TextView.class);
        target.param2_tv = Utils.findRequiredViewAsType(source, R.id.tv_param2, "field 'param2_tv'", TextView.class);
        target.num_tv = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'num_tv'", TextView.class);
        target.iv_tail = Utils.findRequiredViewAsType(source, R.id.iv_tail, "field 'iv_tail'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductInfoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind stops at the null check above.
        this.target = null;

        target.param1_tv = null;
        target.param2_tv = null;
        target.num_tv = null;
        target.iv_tail = null;
    }
}
