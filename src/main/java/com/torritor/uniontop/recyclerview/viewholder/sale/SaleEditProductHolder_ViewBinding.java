/*
 * Binds and clears the fifteen view fields of SaleEditProductHolder from one item view. The
 * constructor resolves each id under source and type-checks it, failing at the first absent or
 * mismatched one. unbind nulls the same fifteen fields. It throws if it is called a second time,
 * because the first call clears the holder reference.
 */
package com.torritor.uniontop.recyclerview.viewholder.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.SwipeMenuLayout;

public class SaleEditProductHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. Null means unbind has already run.
     */
    private SaleEditProductHolder target;

    /**
     * Main thread only, because it reads views under source.
     */
    @UiThread
    public SaleEditProductHolder_ViewBinding(SaleEditProductHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException that names the quoted field if the id is
        // missing or its view has another class. Lookups made before a failure keep their values,
        // and later ones are never made.
        target.sml_item_edit_product = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_product,
                "field 'sml_item_edit_product'", SwipeMenuLayout.class);
        target.fl_item_edit_product = Utils.findRequiredViewAsType(source, R.id.fl_item_edit_product,
                "field 'fl_item_edit_product'", FrameLayout.class);
        target.tv_item_edit_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_code,
                "field 'tv_item_edit_product_code'", TextView.class);

        // Binds the container, tag and value label of the num group, then the price group the same
        // way.
        target.ll_item_edit_product_num = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_product_num,
                "field 'll_item_edit_product_num'", LinearLayout.class);
        target.tv_item_edit_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_num_tag,
                "field 'tv_item_edit_product_num_tag'", TextView.class);
        target.tv_item_edit_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_num,
                "field 'tv_item_edit_product_num'", TextView.class);

        target.ll_item_edit_product_price = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_product_price,
                "field 'll_item_edit_product_price'", LinearLayout.class);
        target.tv_item_edit_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_price_tag,
                "field 'tv_item_edit_product_price_tag'", TextView.class);
        target.tv_item_edit_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_price,
                "field 'tv_item_edit_product_price'", TextView.class);

        target.tv_item_edit_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_delete,
                "field 'tv_item_edit_product_delete'", TextView.class);
        // The view at this id must be a RecyclerView, or binding fails with the field named in the
        // message.
        target.rv_item_edit_color_list = Utils.findRequiredViewAsType(source, R.id.rv_item_edit_color_list,
                "field 'rv_item_edit_color_list'", RecyclerView.class);
        target.iv_item_edit_product_line = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_product_line,
                "field 'iv_item_edit_product_line'", ImageView.class);
        // Found without a type check, because ll_comment is declared as View. Only a missing id
        // fails here.
        target.ll_comment = Utils.findRequiredView(source, R.id.ll_comment,
                "field 'll_comment'");
        target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment,
                "field 'tv_comment'", TextView.class);
        target.tv_comment_tag = Utils.findRequiredViewAsType(source, R.id.tv_comment_tag,
                "field 'tv_comment_tag'", TextView.class);
    }

    /**
     * CallSuper makes overriding subclasses call this, so the fields are really cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        SaleEditProductHolder target = this.target;
        // A second unbind on the same binding throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Drops the binding's link to the holder before the holder's fields are cleared.
        this.target = null;

        // Nulls all fifteen fields the constructor set, so the holder keeps no views.
        target.sml_item_edit_product = null;
        target.fl_item_edit_product = null;
        target.tv_item_edit_product_code = null;
        target.ll_item_edit_product_num = null;
        target.tv_item_edit_product_num_tag = null;
        target.tv_item_edit_product_num = null;

        target.ll_item_edit_product_price = null;
        target.tv_item_edit_product_price_tag = null;
        target.tv_item_edit_product_price = null;

        target.tv_item_edit_product_delete = null;
        target.rv_item_edit_color_list = null;
        target.iv_item_edit_product_line = null;
        target.ll_comment = null;
        target.tv_comment = null;
        target.tv_comment_tag = null;
    }
}
