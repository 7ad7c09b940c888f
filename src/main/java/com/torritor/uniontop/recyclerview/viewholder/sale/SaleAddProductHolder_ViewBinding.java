/*
 * Unbinder paired with SaleAddProductHolder; its constructor looks up a SwipeMenuLayout with id
 * sml_item_sale_add_product in source.
 */
package com.torritor.uniontop.recyclerview.viewholder.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.SwipeMenuLayout;

public class SaleAddProductHolder_ViewBinding implements Unbinder {

    private SaleAddProductHolder target;
    
    @UiThread
    public SaleAddProductHolder_ViewBinding(SaleAddProductHolder target, View source) {
        // Throws IllegalStateException naming sml_item_sale_add_product if source lacks that id or
        // the view there is not a SwipeMenuLayout.
        Utils.findRequiredViewAsType(source, R.id.sml_item_sale_add_product, "field 'sml_item_sale_add_product'", SwipeMenuLayout.class);
        throw null;
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        throw null;
    }
}
