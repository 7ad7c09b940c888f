/*
 * Shows the allocation lines of one collected payment: the date, the amount due and the amount
 * allocated with currency symbols, and either a bill number or a type. The amount's colour depends
 * on the income type. Captions are looked up once in the constructor and set again on each bind.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.collect.CollectedDetailBean;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.recyclerview.BaseListAdapter;
import com.torritor.uniontop.recyclerview.viewholder.CollectedDetailHolder;
import com.torritor.uniontop.util.StringUtils;

public class CollectedDetailAdapter extends BaseListAdapter<CollectedDetailBean, CollectedDetailHolder> {
    private String sumLabel, typeLabel, salesOrderLabel,allocationLabel;

    public CollectedDetailAdapter(Context context) {
        super(context);
        sumLabel = DbLookup.translateOrDefault("Sum", R.string.hint_total);
        allocationLabel = DbLookup.translateOrDefault("Allocation amount", R.string.fund_dotation);
        typeLabel = DbLookup.translateOrDefault("type", R.string.order_type);
        // The order-number caption carries its own ": " suffix, unlike the other captions.
        salesOrderLabel = DbLookup.translateOrDefault("Sales order No.", R.string.title_header_sale_no) + ": ";
    }

    @Override
    protected void bindItem(CollectedDetailHolder holder, CollectedDetailBean info, int position) {
        holder.tv_sum_tag.setText(sumLabel);
        holder.tv_allocation_amount_tag.setText( allocationLabel);
        holder.tv_type_tag.setText(typeLabel);
        holder.tv_sales_order_number_tag.setText(salesOrderLabel);

        holder.tv_date.setText(info.getFmd_paid_date());

        // Amounts are shown as the raw strings from the bean, followed by the currency symbol with
        // no space.
        holder.tv_money.setText(info.getDml_should_paid() + StringUtils
                .getCurrencySymbol(info.getCurrency_no()));
        holder.tv_paid_for.setText(info.getDml_paid_for_money() + StringUtils
                .getCurrencySymbol(info.getCurrency_no()));
        // A positive income type picks one colour, and zero or a negative value picks the other. A
        // non-numeric value makes Integer.parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(info.getIncome_type())) {
            if (Integer.parseInt(info.getIncome_type()) > 0) {
                holder.tv_money.setTextColor(Color.parseColor("#ff0013"));
            } else {
                holder.tv_money.setTextColor(Color.parseColor("#009600"));
            }
        }
        String dd_object_type = info.getDd_object_type();
        String account_no = info.getAccount_no();
        // The bill row shows only when the type and the account number are both non-blank and the
        // account number is not "0". Otherwise the type text is shown, even when it is blank.
        if (StringUtils.isBlank(dd_object_type) || StringUtils.isBlank
                (account_no) || "0".equals(account_no)) {
            holder.lay_bill.setVisibility(View.GONE);
            holder.tv_type.setVisibility(View.VISIBLE);
            holder.tv_type.setText(dd_object_type);
        } else {
            holder.lay_bill.setVisibility(View.VISIBLE);
            holder.tv_type.setVisibility(View.GONE);
            holder.tv_bill_no.setText(account_no);
        }
    }

    @NonNull
    @Override
    public CollectedDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item_view = LayoutInflater.from(context).inflate(R.layout.item_collected_detail, parent, false);
        return  new CollectedDetailHolder(item_view);
    }
}
