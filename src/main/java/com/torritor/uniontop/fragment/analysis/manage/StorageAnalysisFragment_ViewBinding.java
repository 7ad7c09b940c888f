/*
 * Binds the views of the storage analysis layout to fields of StorageAnalysisFragment and connects
 * two rows to its click methods. The constructor looks up each required view by id under the
 * source view and assigns it to the fragment; butterknife's Utils throws if one is missing or of
 * the wrong type. tr_unsale becomes both a field and a click target, and tr_product_list only a
 * click target. unbind nulls every field, detaches both listeners and throws if called a second
 * time.
 */
package com.torritor.uniontop.fragment.analysis.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

/**
 * The Unbinder that the fragment's owner must call once to release these view references.
 */
public class StorageAnalysisFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind relies on this to detect a repeated
     * call.
     */
    private StorageAnalysisFragment target;

    /**
     * The tr_product_list view, kept only so unbind can remove its listener.
     */
    private View view2131231970;

    /**
     * The tr_unsale view, kept so its listener can be removed after the fragment's field is
     * nulled.
     */
    private View view2131231973;

    /**
     * Must run on the UI thread with the fragment's inflated root as source; the fragment's fields
     * are usable only after this returns.
     */
    @UiThread
    public StorageAnalysisFragment_ViewBinding(final StorageAnalysisFragment target, View source) {
        this.target = target;

        target.tv_storage_money = Utils.findRequiredViewAsType(source, R.id.tv_storage_money, "field 'tv_storage_money'", TextView.class);
        target.tv_storage_num = Utils.findRequiredViewAsType(source, R.id.tv_storage_num, "field 'tv_storage_num'", TextView.class);
        target.tv_total_stock_num = Utils.findRequiredViewAsType(source, R.id.tv_total_stock_num, "field 'tv_total_stock_num'", TextView.class);
        target.tv_unsale_num = Utils.findRequiredViewAsType(source, R.id.tv_unsale_num, "field 'tv_unsale_num'", TextView.class);
        target.tv_instock_num = Utils.findRequiredViewAsType(source, R.id.tv_instock_num, "field 'tv_instock_num'", TextView.class);
        target.tv_total_storage_num = Utils.findRequiredViewAsType(source, R.id.tv_total_storage_num, "field 'tv_total_storage_num'", TextView.class);
        target.tv_instock_money = Utils.findRequiredViewAsType(source, R.id.tv_instock_money, "field 'tv_instock_money'", TextView.class);
        // tr_unsale is found once and serves as both field and click target. So the view that
        // initData hides or shows is the same one that launches viewUnsaleProduct.
        View view = Utils.findRequiredView(source, R.id.tr_unsale, "field 'tr_unsale' and method 'viewUnsaleProduct'");
        target.tr_unsale = view;
        view2131231973 = view;
        // The debouncing listener drops a repeated click that arrives before the first is handled,
        // so the product analysis screen is not started twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewUnsaleProduct();
            }
        });
        // These views are bound as plain View with no cast; the fragment only toggles their
        // visibility.
        target.line_unsale = Utils.findRequiredView(source, R.id.line_unsale, "field 'line_unsale'");
        target.tr_total_stock_num = Utils.findRequiredView(source, R.id.tr_total_stock_num, "field 'tr_total_stock_num'");
        target.iv_total_stock_num = Utils.findRequiredView(source, R.id.iv_total_stock_num, "field 'iv_total_stock_num'");
        target.tr_total_storage_num = Utils.findRequiredView(source, R.id.tr_total_storage_num, "field 'tr_total_storage_num'");
        target.iv_total_storage_num = Utils.findRequiredView(source, R.id.iv_total_storage_num, "field 'iv_total_storage_num'");
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.tv_inventory_amount_tag = Utils.findRequiredViewAsType(source, R.id.tv_inventory_amount_tag, "field 'tv_inventory_amount_tag'", TextView.class);
        target.tv_storage_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_num_tag, "field 'tv_storage_num_tag'", TextView.class);
        target.tv_total_stock_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_total_stock_num_tag, "field 'tv_total_stock_num_tag'", TextView.class);
        target.tv_unsalable_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_unsalable_quantity_tag, "field 'tv_unsalable_quantity_tag'", TextView.class);
        target.tv_warning_products_tag = Utils.findRequiredViewAsType(source, R.id.tv_warning_products_tag, "field 'tv_warning_products_tag'", TextView.class);
        target.tv_instock_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_instock_num_tag, "field 'tv_instock_num_tag'", TextView.class);
        target.tv_total_storage_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_total_storage_num_tag, "field 'tv_total_storage_num_tag'", TextView.class);
        target.tv_amount_of_storage_tag = Utils.findRequiredViewAsType(source, R.id.tv_amount_of_storage_tag, "field 'tv_amount_of_storage_tag'", TextView.class);
        // tr_product_list has no field in the fragment; it is bound only to call viewProductList,
        // so its description names just the method.
        view = Utils.findRequiredView(source, R.id.tr_product_list, "method 'viewProductList'");
        view2131231970 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewProductList();
            }
        });
    }

    /**
     * Marked CallSuper, so an override must still call this method to release the references.
     */
    @Override
    @CallSuper
    public void unbind() {
        StorageAnalysisFragment target = this.target;
        // A second unbind throws, exposing a repeated release by the caller.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any fragment code that touches these fields, including a late setData that
        // reaches initData, finds them null.
        target.tv_storage_money = null;
        target.tv_storage_num = null;
        target.tv_total_stock_num = null;
        target.tv_unsale_num = null;
        target.tv_instock_num = null;
        target.tv_total_storage_num = null;
        target.tv_instock_money = null;
        target.tr_unsale = null;
        target.line_unsale = null;
        target.tr_total_stock_num = null;
        target.iv_total_stock_num = null;
        target.tr_total_storage_num = null;
        target.iv_total_storage_num = null;
        target.scrollView = null;
        target.tv_inventory_amount_tag = null;
        target.tv_storage_num_tag = null;
        target.tv_total_stock_num_tag = null;
        target.tv_unsalable_quantity_tag = null;
        target.tv_warning_products_tag = null;
        target.tv_instock_num_tag = null;
        target.tv_total_storage_num_tag = null;
        target.tv_amount_of_storage_tag = null;

        // Each listener captures the fragment, so it is detached before the stored view is
        // dropped, leaving nothing in the views that points back to the fragment.
        view2131231973.setOnClickListener(null);
        view2131231973 = null;
        view2131231970.setOnClickListener(null);
        view2131231970 = null;
    }
}
