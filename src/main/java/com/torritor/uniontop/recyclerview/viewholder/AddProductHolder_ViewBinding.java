/*
 * Connects an AddProductHolder's fields to views inside its row. The constructor looks up each
 * field's view under source and casts it to the field's type, and unbind later clears all of them;
 * unbind may run only once per binding. A view that is missing or of the wrong type makes
 * Utils.findRequiredViewAsType throw, and the quoted field text names the failing field in the
 * exception message.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.SwipeMenuLayout;

public class AddProductHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets this back to null, which is how a second unbind call is
     * detected.
     */
    private AddProductHolder target;

    /**
     * Annotated for the UI thread; every field of the holder is assigned here, so none is null
     * once the constructor returns.
     */
    @UiThread
    public AddProductHolder_ViewBinding(AddProductHolder target, View source) {
        this.target = target;

        // Each lookup searches the whole view tree under source; the description string is used
        // only in the exception text.
        target.sml_item_sale_add_product = Utils.findRequiredViewAsType(source, R.id.sml_item_sale_add_product, "field 'sml_item_sale_add_product'", SwipeMenuLayout.class);
        target.tv_item_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_product_code, "field 'tv_item_product_code'", TextView.class);
        target.ll_item_product_price = Utils.findRequiredViewAsType(source, R.id.ll_item_product_price, "field 'll_item_product_price'", LinearLayout.class);
        target.tv_item_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_product_price_tag, "field 'tv_item_product_price_tag'", TextView.class);
        target.tv_item_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_product_price, "field 'tv_item_product_price'", TextView.class);
        target.tv_item_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_product_num, "field 'tv_item_product_num'", TextView.class);
        target.iv_item_product_clear = Utils.findRequiredViewAsType(source, R.id.iv_item_product_clear, "field 'iv_item_product_clear'", ImageView.class);
        target.tv_item_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_product_delete, "field 'tv_item_product_delete'", TextView.class);
        // This field is looked up with the literal id from its @BindView annotation instead of an
        // R.id name, and the lookup behaves the same.
        target.swipe_layout = Utils.findRequiredViewAsType(source, 2131231431, "field 'swipe_layout'", SwipeMenuLayout.class);
        target.pic_iv = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'pic_iv'", ImageView.class);
        target.no_tv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'no_tv'", TextView.class);
        target.param_tv = Utils.findRequiredViewAsType(source, R.id.param_tv, "field 'param_tv'", TextView.class);
        target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
        target.sub_iv = Utils.findRequiredViewAsType(source, R.id.sub_iv, "field 'sub_iv'", ImageView.class);
        target.add_iv = Utils.findRequiredViewAsType(source, R.id.add_iv, "field 'add_iv'", ImageView.class);
        target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
        target.delete_btn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'delete_btn'", Button.class);
        target.box_iv = Utils.findRequiredViewAsType(source, R.id.box_iv, "field 'box_iv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddProductHolder target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the holder no longer refers to any of the row's views.
        target.sml_item_sale_add_product = null;
        target.tv_item_product_code = null;
        target.ll_item_product_price = null;
        target.tv_item_product_price_tag = null;
        target.tv_item_product_price = null;
        target.tv_item_product_num = null;
        target.iv_item_product_clear = null;
        target.tv_item_product_delete = null;
        target.swipe_layout = null;
        target.pic_iv = null;
        target.no_tv = null;
        target.param_tv = null;
        target.price_tv = null;
        target.sub_iv = null;
        target.add_iv = null;
        target.num_tv = null;
        target.delete_btn = null;
        target.box_iv = null;
    }
}
