/*
 * Looks up the three views of a ProductSortHolder inside source, casting each to its declared
 * widget class, and later drops those references. Construction must come before unbind, and unbind
 * works only once: the first call clears target, so a second call throws.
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

public class ProductSortHolder_ViewBinding implements Unbinder {
    private ProductSortHolder target;

    @UiThread
    public ProductSortHolder_ViewBinding(ProductSortHolder target, View source) {
        this.target = target;

        // Throws if R.id.ll_sort is missing or is not a LinearLayout, so a changed row layout
        // fails here at bind time.
        target.ll_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
        target.iv_sort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
        target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductSortHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_sort = null;
        target.iv_sort = null;
        target.tv_sort = null;
    }
}
