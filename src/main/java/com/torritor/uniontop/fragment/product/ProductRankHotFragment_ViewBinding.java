/*
 * Binds ProductRankHotFragment's annotated fields to its layout. It fills two single views and
 * five three-element arrays built from the _01, _02 and _03 ids in that order, so index i in every
 * array belongs to the same rank slot. No click listeners are set here, so unbind only has fields
 * to clear; calling it twice throws.
 */
package com.torritor.uniontop.fragment.product;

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

public class ProductRankHotFragment_ViewBinding implements Unbinder {
    private ProductRankHotFragment target;

    @UiThread
    public ProductRankHotFragment_ViewBinding(ProductRankHotFragment target, View view) {
        this.target = target;

        // Each lookup throws if its id is missing or its view has another class, so the
        // constructor fails rather than leaving a field or array entry null.
        target.hint_iv = Utils.findRequiredViewAsType(view, R.id.hint_iv, "field 'hint_iv'", ImageView.class);
        target.rank_list_rv = Utils.findRequiredViewAsType(view, R.id.rank_list_rv, "field 'rank_list_rv'", RecyclerView.class);
        // The order of entries fixes which slot index maps to which layout; reordering these lines
        // would mismatch the slots across the arrays.
        target.rank_layouts = Utils.arrayOf(new LinearLayout[]{
                Utils.findRequiredViewAsType(view, R.id.rank_layout_01, "field 'rank_layouts'", LinearLayout.class),
                Utils.findRequiredViewAsType(view, R.id.rank_layout_02, "field 'rank_layouts'", LinearLayout.class),
                Utils.findRequiredViewAsType(view, R.id.rank_layout_03, "field 'rank_layouts'", LinearLayout.class)});
        target.no_tvs = Utils.arrayOf(new TextView[]{
                Utils.findRequiredViewAsType(view, R.id.no_tv_01, "field 'no_tvs'", TextView.class),
                Utils.findRequiredViewAsType(view, R.id.no_tv_02, "field 'no_tvs'", TextView.class),
                Utils.findRequiredViewAsType(view, R.id.no_tv_03, "field 'no_tvs'", TextView.class)});
        target.num_tvs = Utils.arrayOf(new TextView[]{
                Utils.findRequiredViewAsType(view, R.id.num_tv_01, "field 'num_tvs'", TextView.class),
                Utils.findRequiredViewAsType(view, R.id.num_tv_02, "field 'num_tvs'", TextView.class),
                Utils.findRequiredViewAsType(view, R.id.num_tv_03, "field 'num_tvs'", TextView.class)});
        target.price_tvs = Utils.arrayOf(new TextView[]{
                Utils.findRequiredViewAsType(view, R.id.price_tv_01, "field 'price_tvs'", TextView.class),
                Utils.findRequiredViewAsType(view, R.id.price_tv_02, "field 'price_tvs'", TextView.class),
                Utils.findRequiredViewAsType(view, R.id.price_tv_03, "field 'price_tvs'", TextView.class)});
        target.pic_ivs = Utils.arrayOf(new ImageView[]{
                Utils.findRequiredViewAsType(view, R.id.pic_iv_01, "field 'pic_ivs'", ImageView.class),
                Utils.findRequiredViewAsType(view, R.id.pic_iv_02, "field 'pic_ivs'", ImageView.class),
                Utils.findRequiredViewAsType(view, R.id.pic_iv_03, "field 'pic_ivs'", ImageView.class)}
        );
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductRankHotFragment target = this.target;
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        // Cleared before the fields, so the check above rejects a second call.
        this.target = null;

        target.hint_iv = null;
        target.rank_list_rv = null;
        // The array references themselves are nulled, so code that indexes rank_layouts or the
        // other arrays after unbind gets a NullPointerException.
        target.rank_layouts = null;
        target.no_tvs = null;
        target.num_tvs = null;
        target.price_tvs = null;
        target.pic_ivs = null;
    }
}
