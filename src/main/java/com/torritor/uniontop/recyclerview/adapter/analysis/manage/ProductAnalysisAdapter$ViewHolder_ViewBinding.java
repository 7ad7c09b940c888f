/*
 * Wires the product-analysis row holder to its views and later releases them, in the shape
 * ButterKnife's Unbinder expects. The constructor looks up every row widget under the given root
 * view by id and stores it in the matching holder field, cast to ImageView or TextView where the
 * field is typed that way. unbind then drops the link to the holder and nulls those same fields.
 * The two member lists must stay in step: a field added to the holder needs both a lookup here and
 * a clearing line in unbind.
 */
package com.torritor.uniontop.recyclerview.adapter.analysis.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ProductAnalysisAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills; unbind sets it to null, which also marks the binding
     * as spent.
     */
    private ProductAnalysisAdapter.ViewHolder holder;

    @UiThread
    public ProductAnalysisAdapter$ViewHolder_ViewBinding(ProductAnalysisAdapter.ViewHolder holder, View source) {
        this.holder = holder;

        // Each lookup throws if the layout under source has no view with that id, and the quoted
        // text names the field in the error; ll_data is fetched as a plain View because it is only
        // used for clicks.
        holder.ll_data = Utils.findRequiredView(source, R.id.ll_data, "field 'll_data'");
        holder.iv_rank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'iv_rank'", ImageView.class);
        holder.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
        holder.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
        holder.tv_product_no = Utils.findRequiredViewAsType(source, R.id.tv_product_no, "field 'tv_product_no'", TextView.class);
        holder.tv_sale_day = Utils.findRequiredViewAsType(source, R.id.tv_sale_day, "field 'tv_sale_day'", TextView.class);
        holder.tv_storage_num = Utils.findRequiredViewAsType(source, R.id.tv_storage_num, "field 'tv_storage_num'", TextView.class);
        holder.tv_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tv_sale_num'", TextView.class);
        holder.tv_sale_price = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tv_sale_price'", TextView.class);
        holder.tv_sale_total_money = Utils.findRequiredViewAsType(source, R.id.tv_sale_total_money, "field 'tv_sale_total_money'", TextView.class);
        holder.tv_return_num = Utils.findRequiredViewAsType(source, R.id.tv_return_num, "field 'tv_return_num'", TextView.class);
        holder.tv_return_total_money = Utils.findRequiredViewAsType(source, R.id.tv_return_total_money, "field 'tv_return_total_money'", TextView.class);
        holder.tv_available_for_sale_tag = Utils.findRequiredViewAsType(source, R.id.tv_available_for_sale_tag, "field 'tv_available_for_sale_tag'", TextView.class);
        holder.tv_stock_tag = Utils.findRequiredViewAsType(source, R.id.tv_stock_tag, "field 'tv_stock_tag'", TextView.class);
        holder.tv_sales_tag = Utils.findRequiredViewAsType(source, R.id.tv_sales_tag, "field 'tv_sales_tag'", TextView.class);
        holder.tv_sale_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_tag, "field 'tv_sale_price_tag'", TextView.class);
        holder.tv_return_tag = Utils.findRequiredViewAsType(source, R.id.tv_return_tag, "field 'tv_return_tag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductAnalysisAdapter.ViewHolder holder = this.holder;
        // A second call fails here instead of passing silently, so callers must unbind exactly
        // once.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        // Nulling the fields stops the holder from keeping the row views alive after it is
        // unbound.
        holder.ll_data = null;
        holder.iv_rank = null;
        holder.tv_rank = null;
        holder.iv_pic = null;
        holder.tv_product_no = null;
        holder.tv_sale_day = null;
        holder.tv_storage_num = null;
        holder.tv_sale_num = null;
        holder.tv_sale_price = null;
        holder.tv_sale_total_money = null;
        holder.tv_return_num = null;
        holder.tv_return_total_money = null;
        holder.tv_available_for_sale_tag = null;
        holder.tv_stock_tag = null;
        holder.tv_sales_tag = null;
        holder.tv_sale_price_tag = null;
        holder.tv_return_tag = null;
    }
}
