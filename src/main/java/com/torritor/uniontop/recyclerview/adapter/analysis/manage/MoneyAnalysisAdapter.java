/*
 * Shows one money figure per row, where each row item is a list of FundsBean and only its first
 * element is read. The type fixed in the constructor picks which total getter fills the row. A tap
 * reports the row position through DownloadProgressListener.onProgress.
 */
package com.torritor.uniontop.recyclerview.adapter.analysis.manage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.analysis.manage.FundsStatBean.FundsStatList.FundsBean;
import com.torritor.uniontop.recyclerview.BaseListAdapter;
import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.service.DownloadProgressListener;

import java.util.List;

/** One row per currency group of the money tab; type picks the money column (client, factory, logistics, otherIn, otherOut). */
public class MoneyAnalysisAdapter extends BaseListAdapter<List<FundsBean>, MoneyAnalysisAdapter.ViewHolder> {
    private final String type;
    private DownloadProgressListener listener;

    public MoneyAnalysisAdapter(Context context, String type) {
        super(context);
        this.type = type;
    }

    public void setListener(DownloadProgressListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(ViewHolder holder, List<FundsBean> item, int position) {
        // Precondition: every group holds at least one FundsBean, since get(0) on an empty list
        // throws. The first element supplies both the total and the currency symbol.
        FundsBean first = item.get(0);
        String total;
        // Any type other than the four cases, such as "client", falls to the client total; a null
        // type throws at the switch.
        switch (type) {
            case "factory": total = first.getDml_factory_money_total(); break;
            case "logistics": total = first.getDml_logistics_money_total(); break;
            case "otherIn": total = first.getDml_other_in_money_total(); break;
            case "otherOut": total = first.getDml_other_out_money_total(); break;
            default: total = first.getDml_client_money_total(); break;
        }
        // A null total becomes an empty string, so the row shows only the symbol instead of
        // "null". For example, total "1200.00" with symbol "¥" shows "1200.00¥".
        holder.tv_money.setText((total == null ? "" : total) + first.getCurrency_symbol());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onProgress(position);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_money_analysis, parent, false));
    }

    static class ViewHolder extends BaseViewHolder {
        TextView tv_money;

        ViewHolder(View itemView) {
            super(itemView);
            tv_money = itemView.findViewById(R.id.tv_money);
        }
    }
}
