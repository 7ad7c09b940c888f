/*
 * View references for one row of a dated summary list. They cover: vertical line images above and
 * below a point image; the date and weekday; totals for orders, sale quantity, sale money, average
 * client price and paid amount, each with a matching growth label; a delete button; two sets of
 * cash, bill and transfer labels; and a quantity label with its value. MessageHolder_ViewBinding
 * assigns all twenty-five fields, and its unbind nulls them.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;

public class MessageHolder extends BaseViewHolder {
    @BindView(R.id.message_layout)
    public RelativeLayout message_layout;
    @BindView(R.id.vertical_line_up_iv)
    public ImageView vertical_line_up_iv;
    @BindView(R.id.vertical_line_down_iv)
    public ImageView vertical_line_down_iv;
    @BindView(R.id.point_iv)
    public ImageView point_iv;
    @BindView(R.id.date_tv)
    public TextView date_tv;
    @BindView(R.id.week_tv)
    public TextView week_tv;
    @BindView(R.id.order_total_tv)
    public TextView order_total_tv;
    @BindView(R.id.sale_quantity_tv)
    public TextView sale_quantity_tv;
    @BindView(R.id.sale_money_tv)
    public TextView sale_money_tv;
    @BindView(R.id.avg_client_price_tv)
    public TextView avg_client_price_tv;
    @BindView(R.id.have_paid_tv)
    public TextView have_paid_tv;
    /**
     * The growth labels pair one-to-one with the five totals above, in the same order.
     */
    @BindView(R.id.order_total_growth_tv)
    public TextView order_total_growth_tv;
    @BindView(R.id.sale_quantity_growth_tv)
    public TextView sale_quantity_growth_tv;
    @BindView(R.id.sale_money_growth_tv)
    public TextView sale_money_growth_tv;
    @BindView(R.id.avg_client_price_growth_tv)
    public TextView avg_client_price_growth_tv;
    @BindView(R.id.have_paid_growth_tv)
    public TextView have_paid_growth_tv;
    @BindView(R.id.delete_btn)
    public Button delete_btn;
    @BindView(R.id.tv_pay_cash)
    public TextView tv_pay_cash;
    @BindView(R.id.tv_pay_bill)
    public TextView tv_pay_bill;
    @BindView(R.id.tv_pay_transfer)
    public TextView tv_pay_transfer;
    /**
     * A second set of cash, bill and transfer labels, separate from the tv_pay_ ones above.
     */
    @BindView(R.id.tv_cash)
    public TextView tv_cash;
    @BindView(R.id.tv_bill)
    public TextView tv_bill;
    @BindView(R.id.tv_transfer)
    public TextView tv_transfer;
    @BindView(R.id.tv_quantity)
    public TextView tv_quantity;
    @BindView(R.id.tv_quantity_value)
    public TextView tv_quantity_value;

    public MessageHolder(View itemView) {
        super(itemView);
    }
}
