/*
 * Connects each view field of SaleClothEditProductHolder to the view with the matching id inside
 * one item view, and later clears those fields again. The constructor does every lookup in one
 * pass and stops at the first id that is absent or of the wrong class, so it never returns with
 * only some fields set. unbind then nulls the same fields and marks the binding as used. The
 * constructor has to run before the holder reads any field, and unbind may be called only once per
 * binding object.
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

/**
 * Implements ButterKnife's Unbinder, so the caller that creates this binding keeps the object and
 * calls unbind when the holder should let go of its views.
 */
public class SaleClothEditProductHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. It is non-null from construction until unbind, and unbind uses null to
     * mean the bindings are already cleared.
     */
    private SaleClothEditProductHolder target;

    /**
     * Runs on the main thread because it reads the view tree under source, and Android views may
     * only be touched there.
     */
    @UiThread
    public SaleClothEditProductHolder_ViewBinding(SaleClothEditProductHolder target, View source) {
        // Stored so that unbind can reach the same holder later and clear exactly these fields.
        this.target = target;

        // findRequiredViewAsType searches source for the id and casts the result to the given
        // class. On a missing id or a class mismatch it throws IllegalStateException that names
        // the quoted field. For example, if the item had no view with this id, construction would
        // stop here and none of the later fields would be set.
        target.sml_item_edit_product = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_product,
                "field 'sml_item_edit_product'", SwipeMenuLayout.class);
        target.fl_item_edit_product = Utils.findRequiredViewAsType(source, R.id.fl_item_edit_product,
                "field 'fl_item_edit_product'", FrameLayout.class);
        target.tv_item_edit_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_code,
                "field 'tv_item_edit_product_code'", TextView.class);
        target.ll_item_sale_view_product = Utils.findRequiredViewAsType(source, R.id.ll_item_sale_view_product,
                "field 'll_item_sale_view_product'", LinearLayout.class);
        target.tv_item_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_product_code,
                "field 'tv_item_product_code'", TextView.class);
        target.tv_item_warehouse_name = Utils.findRequiredViewAsType(source, R.id.tv_item_warehouse_name,
                "field 'tv_item_warehouse_name'", TextView.class);

        // The rolls, num and price groups each bind a container, a tag label and a value label.
        // All nine ids must be present in the item view, or binding fails.
        target.ll_item_edit_product_rolls = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_product_rolls,
                "field 'll_item_edit_product_rolls'", LinearLayout.class);
        target.tv_item_edit_product_rolls_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_rolls_tag,
                "field 'tv_item_edit_product_rolls_tag'", TextView.class);
        target.tv_item_edit_product_rolls = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_rolls,
                "field 'tv_item_edit_product_rolls'", TextView.class);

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
        // Requires a RecyclerView at this id. A different view class with the same id fails the
        // type check instead of being assigned.
        target.rv_item_edit_color_list = Utils.findRequiredViewAsType(source, R.id.rv_item_edit_color_list,
                "field 'rv_item_edit_color_list'", RecyclerView.class);
        target.iv_item_edit_product_line = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_product_line,
                "field 'iv_item_edit_product_line'", ImageView.class);
        // Uses findRequiredView with no class argument and no cast, so the field is a plain View
        // and any view class at this id passes. Binding fails only if the id is absent.
        target.ll_comment = Utils.findRequiredView(source, R.id.ll_comment,
                "field 'll_comment'");
        target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment,
                "field 'tv_comment'", TextView.class);
        target.tv_comment_tag = Utils.findRequiredViewAsType(source, R.id.tv_comment_tag,
                "field 'tv_comment_tag'", TextView.class);
    }

    /**
     * CallSuper means any subclass that overrides unbind must call this version, or the fields
     * below stay set.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local before the field is cleared, so the holder can still be
        // reached for the nulling below.
        SaleClothEditProductHolder target = this.target;
        // A null target means unbind has already run, so a second call throws instead of quietly
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Drops the binding's own link to the holder. After this the binding refers to neither the
        // holder nor any of its views.
        this.target = null;

        // Nulls the same fields the constructor set, one for one, so the holder keeps no
        // references to the item's views. Any read of these fields after this returns null.
        target.sml_item_edit_product = null;
        target.fl_item_edit_product = null;
        target.tv_item_edit_product_code = null;
        target.ll_item_sale_view_product = null;
        target.tv_item_product_code = null;
        target.tv_item_warehouse_name = null;

        target.ll_item_edit_product_rolls = null;
        target.tv_item_edit_product_rolls_tag = null;
        target.tv_item_edit_product_rolls = null;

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
