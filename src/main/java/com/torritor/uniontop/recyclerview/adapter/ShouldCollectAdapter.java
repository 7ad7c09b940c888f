/*
 * Shows one row per ShouldCollectBean with the client name and the amount owed followed by its
 * currency sign. A tap on a row's data area is passed to an optional listener as that row's
 * adapter position. setBeans replaces the whole list and rebinds every row. getItemCount treats a
 * null list as empty, so the adapter can be attached before any data is set.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.collect.ShouldCollectBean;
import com.torritor.uniontop.recyclerview.viewholder.ShouldCollectHolder;
import com.torritor.uniontop.util.StringUtils;

import java.util.List;

public class ShouldCollectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference from setBeans and stays null until it is first called.
     */
    private List<ShouldCollectBean> beans;
    private Context context;
    private OnItemClickListener listener;

    public ShouldCollectAdapter(Context context) {
        this.context = context;
    }

    protected void bindItem(final ShouldCollectHolder holder, final ShouldCollectBean bean, final int position) {
        holder.tv_client_name.setText(StringUtils.toDisplayText(bean.getClient_name()));
        // The amount string comes first and the sign is appended, e.g. "120.00" plus the sign for
        // currency_no gives "120.00" followed by that sign.
        holder.tv_should_collect.setText(bean.getDml_total_need_paid() + StringUtils.getCurrencySign(bean.getCurrency_no()));
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setItemClickListener is called are ignored.
                if (listener != null) {
                    // Reports the position captured when this row was bound.
                    listener.onItemClick(position);
                }
            }
        });

    }

    public List<ShouldCollectBean> getBeans() {
        return beans;
    }

    @Override
    public ShouldCollectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_should_collect, parent, false);
        return new ShouldCollectHolder(view);
    }

    public void setBeans(List<ShouldCollectBean> beans) {
        // Stores the caller's list itself, so the caller's later edits to it only appear after
        // another notify call.
        this.beans = beans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached before setBeans is
        // called.
        return beans == null ? 0 : beans.size();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ShouldCollectHolder.
        bindItem((ShouldCollectHolder) holder, beans.get(position), position);
    }
}
