/*
 * Holds the views of one detail row: a bill area plus text views for the amount, type, paid-for,
 * date and bill number, and their tag labels. ButterKnife fills the public fields through
 * CollectedDetailHolder_ViewBinding.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.recyclerview.BaseViewHolder;

public class CollectedDetailHolder extends BaseViewHolder {

    /**
     * Declared as a plain View, so its binding uses findRequiredView with no cast.
     */
    @BindView(2131231265)
    public View lay_bill;
    @BindView(2131232148)
    public TextView tv_money;
    @BindView(2131233032)
    public TextView tv_type;
    @BindView(2131232151)
    public TextView tv_paid_for;
    @BindView(2131232147)
    public TextView tv_date;
    @BindView(2131232087)
    public TextView tv_bill_no;
    @BindView(2131232985)
    public TextView tv_sum_tag;
    @BindView(2131232008)
    public TextView tv_allocation_amount_tag;
    @BindView(2131233033)
    public TextView tv_type_tag;
    @BindView(2131232934)
    public TextView tv_sales_order_number_tag;

    public CollectedDetailHolder(View view) {
        super(view);
    }
}
