/*
 * Fills the view fields of a ProductDataAnalysisFrag from a source view and clears them again, in
 * the pattern ButterKnife bindings follow. The constructor looks up each field by resource id and
 * writes it straight into the fragment, so those fields can be used only once this binding has
 * been built. unbind sets the same fields back to null and drops the held fragment. The target
 * field is the only shared state: it is non-null from construction until the first unbind, and a
 * second unbind throws. No click handlers are bound here, so unbind has no listeners to detach.
 */
package com.torritor.uniontop.fragment.analysis.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ProductDataAnalysisFrag_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are written. Kept so unbind can clear the same fields, and nulled
     * there so a repeated unbind can be detected.
     */
    private ProductDataAnalysisFrag target;

    /**
     * Must run on the UI thread, as the annotation requires. Each lookup searches the source
     * hierarchy by id. A missing id makes the Utils lookup throw, with the quoted field
     * description in its message. A view of the wrong class makes the typed lookup throw as well.
     * One bad id in the layout therefore stops the whole binding.
     */
    @UiThread
    public ProductDataAnalysisFrag_ViewBinding(ProductDataAnalysisFrag target, View source) {
        // Saved before the lookups; unbind reads it back to know which fragment's fields to clear.
        this.target = target;

        // rl_viewpager and ll_recycler are bound as plain View with no class check, while every
        // other field is checked against the class it is cast to.
        target.rl_viewpager = Utils.findRequiredView(source, R.id.rl_viewpager, "field 'rl_viewpager'");
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        // The periods, sale money and sale quantity values come as a tv_pr_ field, a plain field
        // and, for money and quantity, a _rate field. Each is a separate TextView looked up on its
        // own.
        target.tv_pr_periods = Utils.findRequiredViewAsType(source, R.id.tv_pr_periods, "field 'tv_pr_periods'", TextView.class);
        target.tv_periods = Utils.findRequiredViewAsType(source, R.id.tv_periods, "field 'tv_periods'", TextView.class);
        target.tv_pr_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_pr_sale_money, "field 'tv_pr_sale_money'", TextView.class);
        target.tv_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tv_sale_money'", TextView.class);
        target.tv_sale_money_rate = Utils.findRequiredViewAsType(source, R.id.tv_sale_money_rate, "field 'tv_sale_money_rate'", TextView.class);
        target.tv_pr_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_pr_sale_num, "field 'tv_pr_sale_num'", TextView.class);
        target.tv_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tv_sale_num'", TextView.class);
        target.tv_sale_num_rate = Utils.findRequiredViewAsType(source, R.id.tv_sale_num_rate, "field 'tv_sale_num_rate'", TextView.class);
        // The four storage and can-sale values are plain TextViews with no pr or rate counterpart.
        target.tv_storage_num = Utils.findRequiredViewAsType(source, R.id.tv_storage_num, "field 'tv_storage_num'", TextView.class);
        target.tv_storage_money = Utils.findRequiredViewAsType(source, R.id.tv_storage_money, "field 'tv_storage_money'", TextView.class);
        target.tv_can_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_can_sale_num, "field 'tv_can_sale_num'", TextView.class);
        target.tv_storage_product_num = Utils.findRequiredViewAsType(source, R.id.tv_storage_product_num, "field 'tv_storage_product_num'", TextView.class);
        target.ll_recycler = Utils.findRequiredView(source, R.id.ll_recycler, "field 'll_recycler'");
        target.iv_dot_quantity = Utils.findRequiredViewAsType(source, R.id.iv_dot_quantity, "field 'iv_dot_quantity'", ImageView.class);
        target.iv_dot_money = Utils.findRequiredViewAsType(source, R.id.iv_dot_money, "field 'iv_dot_money'", ImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // From here to tv_percentage_tag every field ends in _tag and is bound as a TextView, the
        // same as the value fields.
        target.tv_comparative_data_tag = Utils.findRequiredViewAsType(source, R.id.tv_comparative_data_tag, "field 'tv_comparative_data_tag'", TextView.class);
        target.tv_last_half_tag = Utils.findRequiredViewAsType(source, R.id.tv_last_half_tag, "field 'tv_last_half_tag'", TextView.class);
        target.tv_this_period_tag = Utils.findRequiredViewAsType(source, R.id.tv_this_period_tag, "field 'tv_this_period_tag'", TextView.class);
        target.tv_growth_rate_tag = Utils.findRequiredViewAsType(source, R.id.tv_growth_rate_tag, "field 'tv_growth_rate_tag'", TextView.class);
        target.tv_sales_amount_tag = Utils.findRequiredViewAsType(source, R.id.tv_sales_amount_tag, "field 'tv_sales_amount_tag'", TextView.class);
        target.tv_sale_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_num_tag, "field 'tv_sale_num_tag'", TextView.class);
        target.tv_operating_data_tag = Utils.findRequiredViewAsType(source, R.id.tv_operating_data_tag, "field 'tv_operating_data_tag'", TextView.class);
        target.tv_storage_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_num_tag, "field 'tv_storage_num_tag'", TextView.class);
        target.tv_actual_inventory_amount_tag = Utils.findRequiredViewAsType(source, R.id.tv_actual_inventory_amount_tag, "field 'tv_actual_inventory_amount_tag'", TextView.class);
        target.tv_can_sale_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_can_sale_num_tag, "field 'tv_can_sale_num_tag'", TextView.class);
        target.tv_products_in_stock_tag = Utils.findRequiredViewAsType(source, R.id.tv_products_in_stock_tag, "field 'tv_products_in_stock_tag'", TextView.class);
        target.tv_product_category_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_category_tag, "field 'tv_product_category_tag'", TextView.class);
        target.tv_serial_number_tag = Utils.findRequiredViewAsType(source, R.id.tv_serial_number_tag, "field 'tv_serial_number_tag'", TextView.class);
        target.tv_classification_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_classification_name_tag, "field 'tv_classification_name_tag'", TextView.class);
        target.tv_sale_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_money_tag, "field 'tv_sale_money_tag'", TextView.class);
        target.tv_percentage_tag = Utils.findRequiredViewAsType(source, R.id.tv_percentage_tag, "field 'tv_percentage_tag'", TextView.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        // tr_all_sale_num is typed as TableRow, so the layout must hold a TableRow or a subclass
        // at that id, or the typed lookup throws.
        target.tr_all_sale_num = Utils.findRequiredViewAsType(source, R.id.tr_all_sale_num, "field 'tr_all_sale_num'", TableRow.class);
        target.tv_all_sale_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_all_sale_num_tag, "field 'tv_all_sale_num_tag'", TextView.class);
        target.tv_all_pr_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_all_pr_sale_num, "field 'tv_all_pr_sale_num'", TextView.class);
        target.tv_all_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_all_sale_num, "field 'tv_all_sale_num'", TextView.class);
        target.tv_all_sale_num_rate = Utils.findRequiredViewAsType(source, R.id.tv_all_sale_num_rate, "field 'tv_all_sale_num_rate'", TextView.class);
        target.iv_all_sale_num = Utils.findRequiredViewAsType(source, R.id.iv_all_sale_num, "field 'iv_all_sale_num'", ImageView.class);
        // The return money and return quantity fields repeat the tag, pr, value and rate grouping
        // of the sale rows above.
        target.tv_return_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_return_money_tag, "field 'tv_return_money_tag'", TextView.class);
        target.tv_pr_return_money = Utils.findRequiredViewAsType(source, R.id.tv_pr_return_money, "field 'tv_pr_return_money'", TextView.class);
        target.tv_return_money = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tv_return_money'", TextView.class);
        target.tv_return_money_rate = Utils.findRequiredViewAsType(source, R.id.tv_return_money_rate, "field 'tv_return_money_rate'", TextView.class);
        target.tv_return_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_return_num_tag, "field 'tv_return_num_tag'", TextView.class);
        target.tv_pr_return_num = Utils.findRequiredViewAsType(source, R.id.tv_pr_return_num, "field 'tv_pr_return_num'", TextView.class);
        target.tv_return_num = Utils.findRequiredViewAsType(source, R.id.tv_return_num, "field 'tv_return_num'", TextView.class);
        target.tv_return_num_rate = Utils.findRequiredViewAsType(source, R.id.tv_return_num_rate, "field 'tv_return_num_rate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local first, so the fields can still be cleared after the member is nulled
        // on the next line.
        ProductDataAnalysisFrag target = this.target;
        // A second call finds target already null and throws IllegalStateException instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared, so this binding no longer refers to the fragment
        // once unbind returns.
        this.target = null;

        // Each field set in the constructor is nulled here, in the same order, so the fragment
        // keeps no view references after unbind. A field added to the constructor must also be
        // added here, or its view stays referenced.
        target.rl_viewpager = null;
        target.viewPager = null;
        target.recycler = null;
        target.tv_pr_periods = null;
        target.tv_periods = null;
        target.tv_pr_sale_money = null;
        target.tv_sale_money = null;
        target.tv_sale_money_rate = null;
        target.tv_pr_sale_num = null;
        target.tv_sale_num = null;
        target.tv_sale_num_rate = null;
        target.tv_storage_num = null;
        target.tv_storage_money = null;
        target.tv_can_sale_num = null;
        target.tv_storage_product_num = null;
        target.ll_recycler = null;
        target.iv_dot_quantity = null;
        target.iv_dot_money = null;
        target.scrollView = null;
        target.tv_comparative_data_tag = null;
        target.tv_last_half_tag = null;
        target.tv_this_period_tag = null;
        target.tv_growth_rate_tag = null;
        target.tv_sales_amount_tag = null;
        target.tv_sale_num_tag = null;
        target.tv_operating_data_tag = null;
        target.tv_storage_num_tag = null;
        target.tv_actual_inventory_amount_tag = null;
        target.tv_can_sale_num_tag = null;
        target.tv_products_in_stock_tag = null;
        target.tv_product_category_tag = null;
        target.tv_serial_number_tag = null;
        target.tv_classification_name_tag = null;
        target.tv_sale_money_tag = null;
        target.tv_percentage_tag = null;
        target.tv_no_data = null;
        // The TableRow field is cleared like the TextViews; its child TextViews are separate
        // fields and are nulled on their own lines.
        target.tr_all_sale_num = null;
        target.tv_all_sale_num_tag = null;
        target.tv_all_pr_sale_num = null;
        target.tv_all_sale_num = null;
        target.tv_all_sale_num_rate = null;
        target.iv_all_sale_num = null;
        target.tv_return_money_tag = null;
        target.tv_pr_return_money = null;
        target.tv_return_money = null;
        target.tv_return_money_rate = null;
        target.tv_return_num_tag = null;
        target.tv_pr_return_num = null;
        target.tv_return_num = null;
        // This is the last bound field; the binding holds nothing else, so the method ends once
        // the fields are cleared.
        target.tv_return_num_rate = null;
    }
}
