/*
 * Fills the twenty-one public view fields of StorageAddProductHolder from a source view and nulls
 * the same twenty-one in unbind(). The lookups run in the holder's declaration order: first the
 * item_product family starting with sml_item_storage_add_product, then the product_item family
 * starting with sml_product_item, then the color RecyclerView. The order matters only for which
 * missing view is reported first, since each lookup is independent.
 */
package com.torritor.uniontop.recyclerview.viewholder.storage;

import com.torritor.uniontop.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.widget.SwipeMenuLayout;

public class StorageAddProductHolder_ViewBinding implements Unbinder {
    /**
     * Bound holder; non-null from construction until unbind(), and nulled first there so a
     * repeated unbind() is rejected.
     */
    private StorageAddProductHolder target;
    /**
     * Runs on the UI thread and must receive the row's root view as source, since every id is
     * searched for within it.
     */
    @UiThread
    public StorageAddProductHolder_ViewBinding(StorageAddProductHolder target, View source) {
        this.target = target;

        // Every call throws IllegalStateException with the quoted field name when the id is
        // missing or the view is of another class. Because the statements run in sequence, a
        // failure leaves the fields before it set and the ones after it unchanged.
        target.sml_item_storage_add_product = Utils.findRequiredViewAsType(source, R.id.sml_item_storage_add_product, "field 'sml_item_storage_add_product'", SwipeMenuLayout.class);

        target.tv_item_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_product_code, "field 'tv_item_product_code'", TextView.class);

        target.ll_item_product_price = Utils.findRequiredViewAsType(source, R.id.ll_item_product_price, "field 'll_item_product_price'", LinearLayout.class);

        target.tv_item_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_product_price_tag, "field 'tv_item_product_price_tag'", TextView.class);

        target.tv_item_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_product_price, "field 'tv_item_product_price'", TextView.class);

        target.tv_item_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_product_num, "field 'tv_item_product_num'", TextView.class);

        target.iv_item_product_clear = Utils.findRequiredViewAsType(source, R.id.iv_item_product_clear, "field 'iv_item_product_clear'", ImageView.class);

        target.tv_item_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_product_delete, "field 'tv_item_product_delete'", TextView.class);

        target.iv_item_product_line = Utils.findRequiredViewAsType(source, R.id.iv_item_product_line, "field 'iv_item_product_line'", ImageView.class);

        // This second SwipeMenuLayout belongs to the product_item family; both swipe layouts must
        // be present at once for binding to succeed.
        target.sml_product_item = Utils.findRequiredViewAsType(source, R.id.sml_product_item, "field 'sml_product_item'", SwipeMenuLayout.class);

        target.ll_product_item = Utils.findRequiredViewAsType(source, R.id.ll_product_item, "field 'll_product_item'", LinearLayout.class);

        target.iv_product_item_pic = Utils.findRequiredViewAsType(source, R.id.iv_product_item_pic, "field 'iv_product_item_pic'", ImageView.class);

        target.tv_product_item_code = Utils.findRequiredViewAsType(source, R.id.tv_product_item_code, "field 'tv_product_item_code'", TextView.class);

        target.tv_product_item_format = Utils.findRequiredViewAsType(source, R.id.tv_product_item_format, "field 'tv_product_item_format'", TextView.class);

        target.tv_product_item_ditto = Utils.findRequiredViewAsType(source, R.id.tv_product_item_ditto, "field 'tv_product_item_ditto'", TextView.class);

        target.ll_product_item_select_num = Utils.findRequiredViewAsType(source, R.id.ll_product_item_select_num, "field 'll_product_item_select_num'", LinearLayout.class);

        target.iv_product_item_sub = Utils.findRequiredViewAsType(source, R.id.iv_product_item_sub, "field 'iv_product_item_sub'", ImageView.class);

        target.tv_product_item_select_num = Utils.findRequiredViewAsType(source, R.id.tv_product_item_select_num, "field 'tv_product_item_select_num'", TextView.class);

        target.iv_product_item_add = Utils.findRequiredViewAsType(source, R.id.iv_product_item_add, "field 'iv_product_item_add'", ImageView.class);

        target.tv_product_item_delete = Utils.findRequiredViewAsType(source, R.id.tv_product_item_delete, "field 'tv_product_item_delete'", TextView.class);

        // The view must be the support-library RecyclerView class imported above, or the cast
        // check fails.
        target.rv_item_product_color = Utils.findRequiredViewAsType(source, R.id.rv_item_product_color, "field 'rv_item_product_color'", RecyclerView.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        // Local copy, null check, then clearing the field: this order makes unbind() a one-time
        // call per instance.
        StorageAddProductHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releasing all twenty-one views keeps the holder from holding on to the row's view tree
        // after unbinding.
        target.sml_item_storage_add_product = null;

        target.tv_item_product_code = null;

        target.ll_item_product_price = null;

        target.tv_item_product_price_tag = null;

        target.tv_item_product_price = null;

        target.tv_item_product_num = null;

        target.iv_item_product_clear = null;

        target.tv_item_product_delete = null;

        target.iv_item_product_line = null;

        target.sml_product_item = null;

        target.ll_product_item = null;

        target.iv_product_item_pic = null;

        target.tv_product_item_code = null;

        target.tv_product_item_format = null;

        target.tv_product_item_ditto = null;

        target.ll_product_item_select_num = null;

        target.iv_product_item_sub = null;

        target.tv_product_item_select_num = null;

        target.iv_product_item_add = null;

        target.tv_product_item_delete = null;

        target.rv_item_product_color = null;
    }
}
