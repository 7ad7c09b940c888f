/*
 * Lists collected payments with client name, amount plus currency symbol, and an icon for the
 * payment type. Taps on a row and on its swipe delete button go to a CollectedListener by adapter
 * position. The delete button works only when the user's client funds permission includes
 * "delete". getItems returns the same list given to setItems, so callers can look up a tapped
 * position.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.collect.CollectedBean;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.recyclerview.viewholder.CollectedHolder;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;

import java.util.List;

public class CollectedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CollectedBean> items;
    private CollectedListener listener;
    /**
     * Localised delete caption, looked up once in the constructor.
     */
    private String deleteText;
    private Context context;

    public interface CollectedListener {
        void onItemClick(int position);
        void onDeleteClick(int position);
    }

    /**
     * Returns the stored list itself, which is null until setItems is called.
     */
    public List<CollectedBean> getItems() {
        return items;
    }

    public CollectedAdapter(Context context) {
        this.context = context;
        deleteText = DbLookup.translateOrDefault("delete", R.string.qx_delete);
    }

    /**
     * A null list is allowed and shows no rows.
     */
    public void setItems(List<CollectedBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(CollectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder returning a CollectedHolder.
        this.bindCollected((CollectedHolder) holder, items.get(position), position);
    }

    protected void bindCollected(CollectedHolder holder, final CollectedBean collectedBean, final int position) {
        holder.btn_delete.setText(deleteText);
        holder.tv_client_name.setText(StringUtils.formatText(collectedBean.getClient_name()));
        // The amount and the currency symbol are joined with no space between them.
        holder.tv_paied_money.setText(StringUtils.formatMoney(collectedBean.getMoney()) + StringUtils
                .getCurrencySymbol(collectedBean.getCurrency_no()));
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onItemClick(position);
                }
            }
        });
        ViewUtils.setVisibleOrGone(holder.iv_collect_type, true);
        // Paid type codes "1" to "4" pick the cash, bank, check and wechat icons. Calling equals
        // on the literal keeps a null type from throwing.
        if ("1".equals(collectedBean.getPaid_type())) {
            ViewUtils.setImageRes(holder.iv_collect_type, R.mipmap.ico_payment_cash);
        } else if ("2".equals(collectedBean.getPaid_type())) {
            ViewUtils.setImageRes(holder.iv_collect_type, R.mipmap.ico_payment_bank);
        } else if ("3".equals(collectedBean.getPaid_type())) {
            ViewUtils.setImageRes(holder.iv_collect_type, R.mipmap.ico_payment_check);
        } else if ("4".equals(collectedBean.getPaid_type())) {
            ViewUtils.setImageRes(holder.iv_collect_type, R.mipmap.ico_payment_wechat);
        } else {
            // The icon is hidden here and made visible again before the branches above, so a
            // recycled row that once had an unknown type shows it for a known type.
            ViewUtils.setVisibleOrGone(holder.iv_collect_type,false);
        }
        // A null client funds permission hides the button, and so does one without "delete"; in
        // both cases no delete listener is set.
        if (AppConfigHolder.getPurview().getClientFunds() == null) {
            holder.btn_delete.setVisibility(View.GONE);
        } else {
            if (!AppConfigHolder.getPurview().getClientFunds().contains("delete")) {
                holder.btn_delete.setVisibility(View.GONE);
            } else {
                holder.btn_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != listener) {
                            listener.onDeleteClick(position);
                        }
                        // The swipe layout closes after the listener call, whether or not a
                        // listener is set.
                        holder.swipe_layout.close();
                    }
                });
            }
        }

    }



    @NonNull
    @Override
    public CollectedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_collected, parent, false);
        return new CollectedHolder(view);
    }

}
