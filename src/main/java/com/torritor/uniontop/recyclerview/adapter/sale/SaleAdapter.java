/*
 * Binds sales orders into swipeable rows grouped by order date, with a date header on the first
 * row of each run of equal dates. Row, share-select, edit and delete taps go to a SaleListener
 * with the row position. Labels are translated once in the constructor and reused on every bind.
 * ProductFlags decides whether the volume and meter columns appear and how quantities are shown.
 * The sale-order permission list from AppConfigHolder decides whether edit and delete are wired or
 * hidden, and setItems either announces an appended range or redraws all rows.
 */
package com.torritor.uniontop.recyclerview.adapter.sale;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.sale.SaleListData;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.recyclerview.viewholder.sale.SaleHolder;

import java.util.ArrayList;
import java.util.List;

public class SaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SaleListData> items;
    private Context context;
    private SaleAdapter.SaleListener listener;

    private String meterLabel;
    private String volumeLabel;
    private String sumLabel;
    private String deleteLabel;
    /**
     * Filled once in the constructor, so a later language change only appears in a new adapter
     * instance.
     */
    private String editLabel;

    public SaleAdapter(Context ctx) {
        context = ctx;
        volumeLabel = DbLookup.translateOrDefault("volume", R.string.volume);
        meterLabel = DbLookup.translateOrDefault("meter", R.string.meter);
        sumLabel = DbLookup.translateOrDefault("Sum", R.string.sum);
        deleteLabel = DbLookup.translateOrDefault("delete", R.string.delete);
        editLabel = DbLookup.translateOrDefault("Edit", R.string.edit);
    }

    protected void bindItem(SaleHolder holder, int position) {
        ViewUtils.setVisibleOrGone(holder.tv_sticky_rolls, ProductFlags.isIndustryEnabled());
        ViewUtils.setVisibleOrGone(holder.tv_sticky_num, ProductFlags.isIndustryEnabled());

        holder.tv_sticky_rolls.setText(volumeLabel);
        holder.tv_sticky_num.setText(meterLabel);
        holder.tv_sticky_money.setText(sumLabel);

        holder.delete_btn.setText(deleteLabel);
        holder.edit_btn.setText(editLabel);

        final SaleListData item = items.get(position);

        // Headers assume items are sorted by order date: one appears at index 0 and wherever a
        // row's date differs from the row above. For dates A, A, B, headers show on rows 0 and 2
        // only.
        if (position == 0) {
            holder.ll_sticky.setVisibility(View.VISIBLE);
        } else if (position > 0) {
            SaleListData upItem = items.get(position - 1);
            // equals is called on the previous item's date, so that date must not be null.
            ViewUtils.setVisibleOrGone(holder.ll_sticky, !upItem.getFmd_order_date().equals(item.getFmd_order_date()));
        }
        holder.tv_sticky_time.setText(item.getFmd_order_date());

        if (item.isShareSelect()) {
            ViewUtils.setImageRes(holder.iv_item_select_share, 2131492883);
        } else {
            ViewUtils.setImageRes(holder.iv_item_select_share, 2131492882);
        }

        holder.tv_item_sale_name.setText(StringUtils.formatName(item.getClient_name()));
        holder.tv_item_sale_no.setText(item.getSale_order_no());
        // In industry mode the rolls column shows the formatted volume, right-aligned. Otherwise
        // it shows a quantity text chosen by storage format, left-aligned, and the quantity column
        // gets a translated prefix.
        if (ProductFlags.isIndustryEnabled()) {
            holder.tv_item_sale_rolls.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            holder.tv_item_sale_rolls.setText(StringUtils.formatQuantity(item.getDml_sum_volume()));
            holder.tv_item_sale_num.setText(StringUtils.formatQuantity(item.getDml_sum_quantity()));
        } else {
            if (ProductFlags.isStorageFormat2()) {
                holder.tv_item_sale_rolls.setText(item.getDml_sum_qua());
            } else {
                holder.tv_item_sale_rolls.setText(item.getProduct_qn());
            }
            holder.tv_item_sale_rolls.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            holder.tv_item_sale_num.setText(DbLookup.translateOrDefault("total3", R.string.total3) + StringUtils.formatQuantity(item.getDml_sum_quantity()));
        }
        holder.tv_item_sale_money.setText(StringUtils.formatAmount(item.getEdml_should_paid()) + StringUtils.getCurrencySymbol(item.getCurrency_no()));

        holder.ll_item_sale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

        holder.iv_item_select_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShareSelectClick(position);
                }
            }
        });

        // With no sale-order permissions at all, both swipe buttons are hidden and binding ends,
        // so none of the listeners below are set.
        if (AppConfigHolder.getPurview().getSaleOrder() == null) {
            holder.edit_btn.setVisibility(View.GONE);
            holder.delete_btn.setVisibility(View.GONE);
            return;
        }

        if (AppConfigHolder.getPurview().getSaleOrder().contains("edit")) {
            holder.edit_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the closing-unit setting is "1", only orders whose closing unit is "1"
                    // reach the listener; any other order shows a toast instead. With the setting
                    // off, every edit tap reaches the listener.
                    if ("1".equals(AppConfigHolder.getConfig().getShow_sale_closing_unit())) {
                        if ("1".equals(item.getClosing_unit())) {
                            if (listener != null) {
                                listener.onEditClick(position);
                            }
                        } else {
                            ToastUtils.showToast("结算单位KG，不可编辑");
                        }
                    } else {
                        if (listener != null) {
                            listener.onEditClick(position);
                        }
                    }
                    // Runs after either branch, so the swipe menu closes even when the edit was
                    // refused.
                    holder.sml_item_sale.close();
                }
            });
        } else {
            holder.edit_btn.setVisibility(View.GONE);
        }

        if (AppConfigHolder.getPurview().getSaleOrder().contains("delete")) {
            holder.delete_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDeleteClick(position);
                    }
                    holder.sml_item_sale.close();
                }
            });
        } else {
            holder.delete_btn.setVisibility(View.GONE);
        }
    }

    /**
     * Never returns null. An unset list yields a fresh empty list that is not stored, so adding to
     * it does not change the adapter.
     */
    public List<SaleListData> getItems() { return items == null ? new ArrayList<SaleListData>() : items; }

    @Override
    public SaleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sale_view, parent, false);
        return new SaleHolder(view);
    }

    /**
     * Used for paging, and the list passed must already hold the new rows. With start and size
     * both positive, only the appended range is announced: start 20 and size 10 covers rows 20–29
     * of a list now holding 30. A first page (start 0) or a size of 0 redraws everything.
     */
    public void setItems(List<SaleListData> list, int start, int size) {
        items = list;
        if (start > 0 && size > 0) {
            notifyItemRangeInserted(start, size);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() { return items == null ? 0 : items.size(); }

    public void setListener(SaleAdapter.SaleListener listener) { this.listener = listener; }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((SaleHolder) holder, position);
    }

    public interface SaleListener {

        void onEditClick(int position);

        void onDeleteClick(int position);

        void onItemClick(int position);

        void onShareSelectClick(int position);
    }

}
