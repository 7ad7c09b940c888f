/*
 * Shows miscellaneous income and expense entries, one swipeable row each, and reports delete taps
 * to a listener by row position. The caller supplies the entries with setItems, the listener and a
 * category string. bindItem compares that category with the translated "Other income" and "Other
 * expenses" labels to pick which permission list governs the delete button. setCategory must
 * therefore be called before rows bind, or delete stays hidden.
 */
package com.torritor.uniontop.recyclerview.adapter.otherexpenses;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.otherExpenses.OtherExpensesBean;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.recyclerview.viewholder.otherExpenses.OtherExpensesHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 杂项收支列表 adapter
 */
public class OtherExpensesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; setItems swaps it and redraws every row, and null counts as an empty
     * list.
     */
    private List<OtherExpensesBean> items;
    private Context context;

    private OtherExpensesListener listener;

    /**
     * Must equal the exact localized text DbLookup returns for one of the two labels; any other
     * value, including null, leaves the delete button hidden.
     */
    private String category;

    public OtherExpensesAdapter(Context ctx) { context = ctx; }

    protected void bindItem(OtherExpensesHolder holder, OtherExpensesBean item, int position) {
        holder.tv_decrible.setText(item.getPay_class_name());
        // The raw money value is followed by the currency symbol for the entry's currency number.
        holder.tv_money.setText(item.getDml_money() + StringUtils.getCurrencySymbol(item.getCurrency_no()));
        ViewUtils.setVisibleOrGone(holder.iv_cost, "1".equals(item.getIs_cost()));
        ViewUtils.setVisibleOrGone(holder.tv_decrible2, !StringUtils.isNullOrEmpty(item.getComments()));
        holder.tv_decrible2.setText(StringUtils.nullToEmpty(item.getComments()));
        if (item.getImageId() > 0) {
            ViewUtils.setImageRes(holder.iv_type, item.getImageId());
        }

        // Starts empty so that a category matching neither label falls through to the
        // hidden-delete branch below.
        List<String> purview = new ArrayList<>();
        if (DbLookup.translateOrDefault("Other income", R.string.other_income).equals(category)) {
            purview = AppConfigHolder.getPurview().getOtherRevenue();
        } else if (DbLookup.translateOrDefault("Other expenses", R.string.other_expenses).equals(category)) {
            purview = AppConfigHolder.getPurview().getOtherExpenses();
        }

        // A null permission list from the config counts as one without "delete".
        if (purview == null || !purview.contains("delete")) {
            holder.btn_delete.setVisibility(View.GONE);
        } else {
            holder.btn_delete.setText(DbLookup.translateOrDefault("delete", R.string.delete));
            holder.btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Reports the position captured at bind time, then closes the swipe layout
                        // whether or not a listener is set.
                        listener.onDelete(position);
                    }
                    holder.swipe_layout.close();
                }
            });
        }
    }

    @Override
    public OtherExpensesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_other_expenses_view, parent, false);
        return new OtherExpensesHolder(view);
    }

    public void setItems(List<OtherExpensesBean> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    public void setListener(OtherExpensesListener listener) { this.listener = listener; }

    @Override
    public int getItemCount() { return items == null ? 0 : items.size(); }

    public void setCategory(String category) { this.category = category; }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((OtherExpensesHolder) holder, items.get(position), position);
    }

    public interface OtherExpensesListener {
        void onDelete(int position);
    }
}
