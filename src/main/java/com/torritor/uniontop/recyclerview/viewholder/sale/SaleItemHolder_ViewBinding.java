/*
 * Pairs an Unbinder with SaleItemHolder. The constructor looks up one required SwipeMenuLayout in
 * the source view, which throws IllegalStateException if that id is missing or the view has
 * another type. unbind() checks its target field before doing anything else.
 */
package com.torritor.uniontop.recyclerview.viewholder.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.widget.SwipeMenuLayout;

public class SaleItemHolder_ViewBinding implements Unbinder {
    private SaleItemHolder target;
    @UiThread
    public SaleItemHolder_ViewBinding(SaleItemHolder target, View source) {
        // The holder has no field for this view, so binding always fails after the lookup
        SwipeMenuLayout layout = Utils.findRequiredViewAsType(source, 2131231895, "field 'sml_item_sale'", SwipeMenuLayout.class);
        throw null;
    }
    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        throw null;
    }
}
