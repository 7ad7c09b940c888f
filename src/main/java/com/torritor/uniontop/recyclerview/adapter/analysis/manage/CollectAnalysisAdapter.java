/*
 * Lists receivables per client on top of BaseListAdapter, which provides the context used to
 * inflate rows. bindItem, the hook overridden here, joins a client's funds into two parallel
 * multi-line texts, one line per currency for the received and the owed amounts. It also wires two
 * taps, on the whole row and on the owed column, each reporting the row position to a
 * CollectActionListener.
 */
package com.torritor.uniontop.recyclerview.adapter.analysis.manage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.analysis.manage.ReceiptClientBean;
import com.torritor.uniontop.recyclerview.BaseListAdapter;
import com.torritor.uniontop.recyclerview.BaseViewHolder;

/** Receivables of the period, one row per client: name, received and owed per currency. */
public class CollectAnalysisAdapter extends BaseListAdapter<ReceiptClientBean.ReceiptClientList, CollectAnalysisAdapter.ViewHolder> {
    private CollectActionListener listener;

    /**
     * The two callbacks let a screen tell a tap on the owed amount from a tap anywhere else on the
     * row.
     */
    public interface CollectActionListener {
        void onRowClick(int pos);

        void onOweClick(int pos);
    }

    public CollectAnalysisAdapter(Context context) {
        super(context);
    }

    public void setListener(CollectActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(ViewHolder holder, ReceiptClientBean.ReceiptClientList item, int position) {
        holder.tv_client_name.setText(item.getClient_name());
        StringBuilder paid = new StringBuilder(), owe = new StringBuilder();
        // Without a funds list both builders stay empty, which clears whatever a recycled holder
        // showed before.
        if (item.getFunds() != null) {
            for (ReceiptClientBean.ReceiptClientList.FundsBeanX f : item.getFunds()) {
                // A newline goes before every entry except the first, so both texts have the same
                // line count and line i of each belongs to one currency. For example, funds (100
                // paid, 20 owed, "$") and (5, 0, "€") give "100$\n5€" and "20$\n0€".
                if (paid.length() > 0) { paid.append("\n"); owe.append("\n"); }
                paid.append(f.getDml_have_paid()).append(f.getCurrency_symbol());
                owe.append(f.getDml_need_paid()).append(f.getCurrency_symbol());
            }
        }
        holder.tv_paid_money.setText(paid);
        holder.tv_owe_money.setText(owe);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onRowClick(position);
        });
        // A click listener on the owed view handles its own taps, so they reach onOweClick instead
        // of onRowClick.
        holder.tv_owe_money.setOnClickListener(v -> {
            if (listener != null) listener.onOweClick(position);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_collect_analysis, parent, false));
    }

    static class ViewHolder extends BaseViewHolder {
        TextView tv_client_name, tv_paid_money, tv_owe_money;

        ViewHolder(View itemView) {
            super(itemView);
            tv_client_name = itemView.findViewById(R.id.tv_client_name);
            tv_paid_money = itemView.findViewById(R.id.tv_paid_money);
            tv_owe_money = itemView.findViewById(R.id.tv_owe_money);
        }
    }
}
