/*
 * Binds ProductDataAnalysisAdapter's row holder to its ten views by id when constructed, and
 * clears all of them again on unbind. The constructor and unbind list the same fields, so a field
 * added to the holder needs an entry in both.
 */
package com.torritor.uniontop.recyclerview.adapter.analysis.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ProductDataAnalysisAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ProductDataAnalysisAdapter.ViewHolder holder;

    @UiThread
    public ProductDataAnalysisAdapter$ViewHolder_ViewBinding(ProductDataAnalysisAdapter.ViewHolder holder, View source) {
        this.holder = holder;

        // Each lookup throws if source has no view with that id, naming the field in the error;
        // rl_data is fetched as a plain View, and the rest are cast to their declared widget
        // types.
        holder.iv_click = Utils.findRequiredViewAsType(source, R.id.iv_click, "field 'iv_click'", ImageView.class);
        holder.rl_data = Utils.findRequiredView(source, R.id.rl_data, "field 'rl_data'");
        holder.iv_rank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'iv_rank'", ImageView.class);
        holder.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
        holder.tv_country_name = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tv_country_name'", TextView.class);
        holder.tv_sale_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_money_tag, "field 'tv_sale_money_tag'", TextView.class);
        holder.tv_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tv_sale_money'", TextView.class);
        holder.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
        holder.tv_return_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_return_num_tag, "field 'tv_return_num_tag'", TextView.class);
        holder.tv_return_num = Utils.findRequiredViewAsType(source, R.id.tv_return_num, "field 'tv_return_num'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductDataAnalysisAdapter.ViewHolder holder = this.holder;
        // The first unbind nulls the holder reference, so a second call throws here.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        // Clearing the fields stops the holder from keeping the row views alive.
        holder.iv_click = null;
        holder.rl_data = null;
        holder.iv_rank = null;
        holder.tv_rank = null;
        holder.tv_country_name = null;
        holder.tv_sale_money_tag = null;
        holder.tv_sale_money = null;
        holder.tv_rate = null;
        holder.tv_return_num_tag = null;
        holder.tv_return_num = null;
    }
}
