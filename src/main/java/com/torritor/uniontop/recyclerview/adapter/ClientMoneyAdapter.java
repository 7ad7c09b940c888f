/*
 * Shows a list of ClientMoneyBean rows in which any bean with a non-empty isTitle becomes a
 * section header and every other bean becomes a checkable row with an account number and an
 * amount. getItemViewType returns 0 for headers and 1 for rows, and onCreateViewHolder uses that
 * value to build a TitleHolder or a ClientItemHolder. Tapping a row flips the bean's checked flag,
 * adds or removes it in checkedItems under its position, and redraws the list. Callers can read or
 * replace checkedItems through its getter and setter.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.collect.ClientMoneyBean;

import java.util.LinkedHashMap;
import java.util.List;

public class ClientMoneyAdapter extends RecyclerView.Adapter<ClientMoneyAdapter.BaseHolder> {

    /**
     * The adapter keeps a reference to the caller's list, not a copy, and writes checked state and
     * account numbers back into its beans.
     */
    List<ClientMoneyBean> beans;
    private Context context;
    private LayoutInflater inflater;
    private String type;
    /**
     * Keyed by the position the row had when it was bound, so each position appears at most once.
     * LinkedHashMap keeps the order in which rows were checked, and unchecking a row removes its
     * key.
     */
    private LinkedHashMap<Integer, ClientMoneyBean> checkedItems = new LinkedHashMap<>();

    public ClientMoneyAdapter(Context context, List<ClientMoneyBean> beans, String type) {
        this.context = context;
        this.beans = beans;
        this.type = type;
    }

    public LinkedHashMap<Integer, ClientMoneyBean> getCheckedItems() {
        return checkedItems;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, final int position) {
        final ClientMoneyBean bean = beans.get(position);
        // Uses the same isTitle test as getItemViewType, so header rows always reach here with a
        // TitleHolder, which sets only titleView.
        if (!TextUtils.isEmpty(bean.getIsTitle())) {
            holder.titleView.setText(bean.getIsTitle());
        } else {
            holder.checkView.setVisibility(View.VISIBLE);
            holder.accountView.setText(beans.get(position).getAccount_no());
            // For the "other" and "ini" types the account text is cleared right after it is set,
            // so only the amount is shown.
            if ("other".equals(type)) {
                holder.accountView.setText(null);
            }
            if ("ini".equals(type)) {
                holder.accountView.setText(null);
            }
            holder.amountView.setText(beans.get(position).getDml_need_paid());
            // The check background is rebuilt from the bean on every bind because recycled holders
            // keep whatever background they had before.
            if (beans.get(position).isChecked()) {
                holder.checkView.setBackgroundResource(R.drawable.xml_green_check_bg_s);
            } else {
                holder.checkView.setBackgroundResource(R.drawable.xml_green_check_bg);
            }
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checking a row in the "other" or "ini" type sets the bean's account_no to
                    // null. Unchecking it later does not bring the old value back.
                    bean.setChecked(!bean.isChecked());
                    if (bean.isChecked()) {
                        if ("other".equals(type) || "ini".equals(type)) {
                            bean.setAccount_no(null);
                        }
                        // position is the value captured when this row was bound, and it is the
                        // same key that remove uses when the row is unchecked.
                        checkedItems.put(position, bean);
                    } else {
                        checkedItems.remove(position);
                    }
                    // Redraws every row so the tapped row gets the other check background.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A new LayoutInflater is fetched on each call and stored in the field.
        inflater = LayoutInflater.from(context);
        switch (viewType) {
            case 0:
                return new TitleHolder(inflater.inflate(R.layout.item_client_money_title, parent, false));
            case 1:
                return new ClientItemHolder(inflater.inflate(R.layout.item_client_money, parent, false));
        }
        // getItemViewType only returns 0 or 1, so this line is reached only for a view type it
        // never produces.
        return null;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a bean with isTitle "Total" gets type 0 and a header, and a bean with an
        // empty isTitle gets type 1.
        if (!TextUtils.isEmpty(beans.get(position).getIsTitle())) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Replaces the map reference. Later clicks write into the map passed here, not into the one
     * returned earlier by getCheckedItems.
     */
    public void setCheckedItems(LinkedHashMap<Integer, ClientMoneyBean> checkedItems) {
        this.checkedItems = checkedItems;
    }

    /**
     * One holder type lets onBindViewHolder handle both layouts. Each field stays null unless a
     * subclass looks it up: TitleHolder sets titleView, and ClientItemHolder sets the other four.
     */
    public class BaseHolder extends RecyclerView.ViewHolder {
        public TextView accountView;
        public TextView amountView;
        public TextView titleView;
        public ImageView checkView;
        public View rootView;

        public BaseHolder(View itemView) {
            super(itemView);
        }
    }

    public class TitleHolder extends BaseHolder {
        public TitleHolder(View item) {
            super(item);
            titleView = (TextView) item.findViewById(R.id.tv_title);
        }
    }

    public class ClientItemHolder extends BaseHolder {

        public ClientItemHolder(View item) {
            super(item);
            accountView = (TextView) item.findViewById(R.id.tv_account);
            amountView = (TextView) item.findViewById(R.id.tv_amount);
            checkView = (ImageView) item.findViewById(R.id.imageView2);
            rootView = item.findViewById(R.id.ll_root);
        }
    }
}
