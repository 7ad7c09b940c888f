/*
 * Binds and clears the ten view fields of SaleEditPCSColorHolder for one item view. The
 * constructor looks up each id under source, checks its class and stores it, failing at the first
 * absent or mismatched id. unbind nulls the same fields. After one call it refuses further calls,
 * because it clears its reference to the holder.
 */
package com.torritor.uniontop.recyclerview.viewholder.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.SwipeMenuLayout;

public class SaleEditPCSColorHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. Null here means unbind has already completed.
     */
    private SaleEditPCSColorHolder target;

    /**
     * Main thread only, because it reads views from source.
     */
    @UiThread
    public SaleEditPCSColorHolder_ViewBinding(SaleEditPCSColorHolder target, View source) {
        this.target = target;

        // Lookups run in the holder's field order. Each one throws IllegalStateException on a
        // missing id or a wrong class, so a failure here leaves every later field unset.
        target.iv_item_edit_pcs_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pcs_pic,
                "field 'iv_item_edit_pcs_pic'", ImageView.class);
        target.sml_item_edit_pcs_color = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_pcs_color,
                "field 'sml_item_edit_pcs_color'", SwipeMenuLayout.class);
        target.ll_item_edit_pcs_color = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_pcs_color,
                "field 'll_item_edit_pcs_color'", LinearLayout.class);
        target.tv_item_edit_pcs_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_name,
                "field 'tv_item_edit_pcs_color_name'", TextView.class);
        target.tv_item_edit_pcs_color_rolls = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_rolls,
                "field 'tv_item_edit_pcs_color_rolls'", TextView.class);
        target.tv_item_edit_pcs_color_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_num,
                "field 'tv_item_edit_pcs_color_num'", TextView.class);
        target.tv_item_edit_pcs_color_price = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_price,
                "field 'tv_item_edit_pcs_color_price'", TextView.class);
        target.tv_item_edit_pcs_color_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_delete,
                "field 'tv_item_edit_pcs_color_delete'", TextView.class);
        // Needs a RecyclerView at this id. A plain ViewGroup with the same id would fail the type
        // check.
        target.rv_item_edit_pcs_size_list = Utils.findRequiredViewAsType(source, R.id.rv_item_edit_pcs_size_list,
                "field 'rv_item_edit_pcs_size_list'", RecyclerView.class);
        target.iv_item_edit_pcs_line = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pcs_line,
                "field 'iv_item_edit_pcs_line'", ImageView.class);
    }

    /**
     * Overrides must call this through CallSuper so the fields are really released.
     */
    @Override
    @CallSuper
    public void unbind() {
        SaleEditPCSColorHolder target = this.target;
        // A second unbind throws here, since the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears each of the ten references the constructor stored.
        target.iv_item_edit_pcs_pic = null;
        target.sml_item_edit_pcs_color = null;
        target.ll_item_edit_pcs_color = null;
        target.tv_item_edit_pcs_color_name = null;
        target.tv_item_edit_pcs_color_rolls = null;
        target.tv_item_edit_pcs_color_num = null;
        target.tv_item_edit_pcs_color_price = null;
        target.tv_item_edit_pcs_color_delete = null;
        target.rv_item_edit_pcs_size_list = null;
        target.iv_item_edit_pcs_line = null;
    }
}
