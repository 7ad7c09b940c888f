/*
 * Fills a CollectedDetailHolder's ten fields from views under source and clears them again in
 * unbind. Nine are fetched with Utils.findRequiredViewAsType and cast to TextView; lay_bill is
 * fetched with Utils.findRequiredView and stays a plain View. A missing or wrongly typed view
 * throws at construction, so this holder cannot be used with a layout that lacks one of these ids.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class CollectedDetailHolder_ViewBinding implements Unbinder {
    private CollectedDetailHolder target;

    @UiThread
    public CollectedDetailHolder_ViewBinding(CollectedDetailHolder target, View source) {
        this.target = target;

        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        // No cast here: the field is declared as View, so any view type found under this id is
        // accepted.
        target.lay_bill = Utils.findRequiredView(source, R.id.lay_bill, "field 'lay_bill'");
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_paid_for = Utils.findRequiredViewAsType(source, R.id.tv_paid_for, "field 'tv_paid_for'", TextView.class);
        target.tv_bill_no = Utils.findRequiredViewAsType(source, R.id.tv_bill_no, "field 'tv_bill_no'", TextView.class);
        target.tv_sum_tag = Utils.findRequiredViewAsType(source, R.id.tv_sum_tag, "field 'tv_sum_tag'", TextView.class);
        target.tv_allocation_amount_tag = Utils.findRequiredViewAsType(source, R.id.tv_allocation_amount_tag, "field 'tv_allocation_amount_tag'", TextView.class);
        target.tv_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_type_tag, "field 'tv_type_tag'", TextView.class);
        target.tv_sales_order_number_tag = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_number_tag, "field 'tv_sales_order_number_tag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectedDetailHolder target = this.target;
        // Throws on a second call, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set, in the same order.
        target.tv_date = null;
        target.tv_money = null;
        target.lay_bill = null;
        target.tv_type = null;
        target.tv_paid_for = null;
        target.tv_bill_no = null;
        target.tv_sum_tag = null;
        target.tv_allocation_amount_tag = null;
        target.tv_type_tag = null;
        target.tv_sales_order_number_tag = null;
    }
}
