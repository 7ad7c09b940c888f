/*
 * Shows a ranked list of trading clients. setClientList stores the list and redraws all rows, and
 * onBindViewHolder fills one row from the item at its position. A row tap reports that position
 * through the DownloadProgressListener set with setListener, whose onProgress serves here as a
 * click callback. Ranks follow the list order as given, since nothing here sorts.
 */
package com.torritor.uniontop.recyclerview.adapter.analysis.manage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.analysis.manage.TradingClientBean;
import com.torritor.uniontop.service.DownloadProgressListener;

import java.util.List;

/** Trading clients of the period (business analysis, client tab): rank, name, sales, returns. */
public class ClientAnalysisAdapter extends RecyclerView.Adapter<ClientAnalysisAdapter.ViewHolder> {
    private final Context context;
    /**
     * Null until setClientList is called; getItemCount then reports 0.
     */
    private List<TradingClientBean.TradingClientList> clientList;
    private DownloadProgressListener listener;

    public ClientAnalysisAdapter(Context context) {
        this.context = context;
    }

    public void setClientList(List<TradingClientBean.TradingClientList> clientList) {
        this.clientList = clientList;
        // Every row is redrawn on each set, since any rank may shift.
        notifyDataSetChanged();
    }

    public void setListener(DownloadProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_client_analysis, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TradingClientBean.TradingClientList item = clientList.get(position);
        // Ranks are 1-based: the row at position 0 shows 1.
        holder.tv_rank.setText(String.valueOf(position + 1));
        holder.tv_client_name.setText(item.getClient_name());
        // The amounts are shown as the strings the bean holds, with no formatting here.
        holder.tv_sale_money.setText(item.getDml_sale_money());
        holder.tv_return_money.setText(item.getDml_return_money());
        // The position is captured when the row is bound. Without a listener, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onProgress(position);
        });
    }

    @Override
    public int getItemCount() {
        return clientList == null ? 0 : clientList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_rank, tv_client_name, tv_sale_money, tv_return_money;

        ViewHolder(View itemView) {
            super(itemView);
            tv_rank = itemView.findViewById(R.id.tv_rank);
            tv_client_name = itemView.findViewById(R.id.tv_client_name);
            tv_sale_money = itemView.findViewById(R.id.tv_sale_money);
            tv_return_money = itemView.findViewById(R.id.tv_return_money);
        }
    }
}
