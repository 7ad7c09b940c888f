/*
 * Shows one row per day of sales in a vertical timeline, with exactly one row drawn in the
 * expanded layout and the others in a collapsed layout. selectedPosition is the only state:
 * getItemViewType compares each position with it, and onCreateViewHolder inflates the layout that
 * matches the result. Clicking a row moves the selection and rebinds only the old and new rows, so
 * each one switches layout. Deleting a row shifts selectedPosition first and then calls
 * removeItem, so the expanded row stays the same day. bindItem fills in the date in the login
 * user's digital format, the totals, growth rates, paid amounts per payment key and an optional
 * quantity.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.other.DaySale;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.recyclerview.BaseListAdapter;
import com.torritor.uniontop.recyclerview.viewholder.MessageHolder;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.StringUtils;

public class DaySaleAdapter extends BaseListAdapter<DaySale, MessageHolder> {
    /**
     * Starts at 0, so the first row is expanded. It becomes -1, meaning no row is expanded, when
     * the selected row is deleted.
     */
    private int selectedPosition = 0;

    public DaySaleAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        if (selectedPosition == position) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    protected void bindItem(MessageHolder holder, final DaySale item, final int position) {
        // The connector lines are hidden at the ends so the timeline starts at the first row and
        // stops at the last one. A single row has neither line.
        if (items.size() == 1) {//只有一条数据的时候
            holder.vertical_line_up_iv.setVisibility(View.GONE);
            holder.vertical_line_down_iv.setVisibility(View.GONE);
        } else if (position == 0) {//第一条数据
            holder.vertical_line_up_iv.setVisibility(View.GONE);
            holder.vertical_line_down_iv.setVisibility(View.VISIBLE);
        } else if (position == items.size() - 1) {//最后一条数据
            holder.vertical_line_up_iv.setVisibility(View.VISIBLE);
            holder.vertical_line_down_iv.setVisibility(View.GONE);
        } else {
            holder.vertical_line_up_iv.setVisibility(View.VISIBLE);
            holder.vertical_line_down_iv.setVisibility(View.VISIBLE);
        }

        if ("zh".equals(AppConfigHolder.getLoginUserConfig().getDigital_format())) {
            // For the "zh" format the text after the first "-" is kept, for example "2020-05-06"
            // becomes "05-06". Any other format except "eur" shows the full display date.
            holder.date_tv.setText(item.getFmd_sale_date().substring(item.getFmd_sale_date().indexOf("-") + 1));
        } else if ("eur".equals(AppConfigHolder.getLoginUserConfig().getDigital_format())){
            // For the "eur" format, everything from the last "/" onward is dropped. A formatted
            // date of the form "a/b/c" becomes "a/b".
            String date = DateUtils.formatDisplayDate(item.getFmd_sale_date(), null);
            date = date.substring(0, date.lastIndexOf("/"));
            holder.date_tv.setText(date);

        } else {
            // Any other format shows the full result of formatDisplayDate.
            holder.date_tv.setText(DateUtils.formatDisplayDate(item.getFmd_sale_date(), null));
        }

        // The weekday is taken from the raw sale date, whatever format the date text uses.
        holder.week_tv.setText(DateUtils.getWeekdayName(item.getFmd_sale_date()));
        holder.order_total_tv.setText(item.getOrder_total());
        holder.sale_quantity_tv.setText(item.getSale_quantity());
        holder.sale_money_tv.setText(StringUtils.formatMoney(item.getSale_money()));
        holder.avg_client_price_tv.setText(StringUtils.formatMoney(item.getAvg_client_price()));
        holder.have_paid_tv.setText(StringUtils.formatMoney(item.getHave_paid()));
        // Each growth rate is shown as its raw value with "%" appended. The paid-growth text is
        // always cleared.
        holder.order_total_growth_tv.setText(item.getOrder_total_growth_rate() + "%");
        holder.sale_quantity_growth_tv.setText(item.getSale_quantity_growth_rate() + "%");
        holder.sale_money_growth_tv.setText(item.getSale_money_growth_rate() + "%");
        holder.avg_client_price_growth_tv.setText(item.getAvg_client_price_growth_rate() + "%");
        holder.have_paid_growth_tv.setText("");

        holder.message_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row that is already expanded does nothing.
                if (selectedPosition == position) {
                    return;
                }
                int oldPosition = selectedPosition;
                selectedPosition = position;

                // Both positions are rebound, and getItemViewType now gives each of them the other
                // view type, so the collapsed row becomes expanded and the expanded row becomes
                // collapsed.
                notifyItemChanged(oldPosition);
                notifyItemChanged(position);
            }
        });

        holder.delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keeps selectedPosition pointing at the same day after the removal. For example,
                // with row 3 expanded, deleting row 1 sets it to 2, and deleting row 3 itself sets
                // it to -1.
                if (position == selectedPosition) {
                    selectedPosition = -1;
                } else if (position < selectedPosition) {
                    selectedPosition--;
                }
                // position is the value captured when this row was bound.
                removeItem(position);
            }
        });

        // Keys "1", "2" and "3" of the paid detail map each control one label and value pair: the
        // cash, bill and transfer views. A missing key hides its pair.
        if (item.getHave_paid_detail() != null && item.getHave_paid_detail().size() > 0) {
            if (item.getHave_paid_detail().containsKey("1")) {
                holder.tv_cash.setText(item.getHave_paid_detail().get("1").getDml_have_paid());
                holder.tv_pay_cash.setVisibility(View.VISIBLE);
                holder.tv_cash.setVisibility(View.VISIBLE);
            } else {
                holder.tv_pay_cash.setVisibility(View.GONE);
                holder.tv_cash.setVisibility(View.GONE);
            }
            if (item.getHave_paid_detail().containsKey("2")) {
                holder.tv_bill.setText(item.getHave_paid_detail().get("2").getDml_have_paid());
                holder.tv_pay_bill.setVisibility(View.VISIBLE);
                holder.tv_bill.setVisibility(View.VISIBLE);
            } else {
                holder.tv_pay_bill.setVisibility(View.GONE);
                holder.tv_bill.setVisibility(View.GONE);
            }
            if (item.getHave_paid_detail().containsKey("3")) {
                holder.tv_transfer.setText(item.getHave_paid_detail().get("3").getDml_have_paid());
                holder.tv_pay_transfer.setVisibility(View.VISIBLE);
                holder.tv_transfer.setVisibility(View.VISIBLE);
            } else {
                holder.tv_pay_transfer.setVisibility(View.GONE);
                holder.tv_transfer.setVisibility(View.GONE);
            }
        } else {
            // Every pair is hidden when there is no detail map or it is empty, because a recycled
            // holder could otherwise still show values from another day.
            holder.tv_pay_cash.setVisibility(View.GONE);
            holder.tv_cash.setVisibility(View.GONE);
            holder.tv_pay_bill.setVisibility(View.GONE);
            holder.tv_bill.setVisibility(View.GONE);
            holder.tv_pay_transfer.setVisibility(View.GONE);
            holder.tv_transfer.setVisibility(View.GONE);
        }

        // The quantity label and value appear only when ProductFlags.isStorageFormat2() is true,
        // and both are hidden otherwise.
        if (ProductFlags.isStorageFormat2()) {
            holder.tv_quantity_value.setVisibility(View.VISIBLE);
            holder.tv_quantity.setVisibility(View.VISIBLE);
            holder.tv_quantity_value.setText(item.getQuantity());
        } else {
            holder.tv_quantity_value.setVisibility(View.GONE);
            holder.tv_quantity.setVisibility(View.GONE);
        }
    }


    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // View type 0 is the selected row, so only that row uses the expanded layout.
        if (viewType == 0) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_day_sale, parent, false);
        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_day_sale_closed, parent, false);
        }
        return new MessageHolder(itemView);
    }
}
