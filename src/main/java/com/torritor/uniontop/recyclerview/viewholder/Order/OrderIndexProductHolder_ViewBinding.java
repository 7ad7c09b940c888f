/*
 * Binds the nine views of an index product row into OrderIndexProductHolder and unbinds them
 * again. The constructor runs on the UI thread, resolves each id in source's subtree and casts the
 * result, failing with IllegalStateException if a view is missing or of the wrong class. unbind
 * nulls those fields and its own target so the holder drops the view tree, and a repeated unbind
 * throws.
 */
package com.torritor.uniontop.recyclerview.viewholder.Order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.SwipeMenuLayout;

public class OrderIndexProductHolder_ViewBinding implements Unbinder {
    private OrderIndexProductHolder target;

    @UiThread
    public OrderIndexProductHolder_ViewBinding(OrderIndexProductHolder target, View source) {
        this.target = target;

        // The same id is also looked up by other Order bindings, but each search is confined to
        // this row's subtree, so the ids do not clash.
        target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeMenuLayout.class);
        target.layout_index_product = Utils.findRequiredViewAsType(source, R.id.layout_index_product, "field 'layout_index_product'", RelativeLayout.class);
        target.iv_index_product_pic = Utils.findRequiredViewAsType(source, R.id.iv_index_product_pic, "field 'iv_index_product_pic'", ImageView.class);
        target.tv_index_product_name = Utils.findRequiredViewAsType(source, R.id.tv_index_product_name, "field 'tv_index_product_name'", TextView.class);
        target.tv_index_product_num = Utils.findRequiredViewAsType(source, R.id.tv_index_product_num, "field 'tv_index_product_num'", TextView.class);
        target.tv_index_product_un_deliverynum = Utils.findRequiredViewAsType(source, R.id.tv_index_product_un_deliverynum, "field 'tv_index_product_un_deliverynum'", TextView.class);
        target.tv_index_product_money = Utils.findRequiredViewAsType(source, R.id.tv_index_product_money, "field 'tv_index_product_money'", TextView.class);
        // Both btn_ fields are bound as TextView, so the layout may put a TextView or any
        // subclass, such as Button, at these ids.
        target.btn_index_product_finish = Utils.findRequiredViewAsType(source, R.id.btn_index_product_finish, "field 'btn_index_product_finish'", TextView.class);
        target.btn_index_product_delete = Utils.findRequiredViewAsType(source, R.id.btn_index_product_delete, "field 'btn_index_product_delete'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderIndexProductHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind throw the IllegalStateException above.
        this.target = null;

        target.swipe_layout = null;
        target.layout_index_product = null;
        target.iv_index_product_pic = null;
        target.tv_index_product_name = null;
        target.tv_index_product_num = null;
        target.tv_index_product_un_deliverynum = null;
        target.tv_index_product_money = null;
        target.btn_index_product_finish = null;
        target.btn_index_product_delete = null;
    }
}
