/*
 * Shows the payments of a sale as swipeable rows, each with a payment description and its
 * formatted amount. The delete label is looked up once in the constructor and reused for every
 * row. A delete tap notifies the listener, if one is set, with the bind-time position and then
 * closes the swipe layout.
 */
package com.torritor.uniontop.recyclerview.adapter.sale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.sale.SalePay;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.SaleDetailUtils;
import com.torritor.uniontop.recyclerview.BaseListAdapter;
import com.torritor.uniontop.recyclerview.viewholder.sale.SalePayHolder;
import com.torritor.uniontop.util.StringUtils;

public class SalePayAdapter extends BaseListAdapter<SalePay, SalePayHolder> {
    private String deleteLabel;

    /**
     * Implemented by the screen that owns the payments; nothing in this adapter removes the row,
     * so the listener must change the data and refresh.
     */
    public interface SalePayActionListener {
        void onDeleteClick(int position);
    }

    private SalePayActionListener listener;

    public SalePayAdapter(Context context) {
        super(context);
        this.deleteLabel = DbLookup.translateOrDefault("delete", R.string.delete);
    }

    @Override
    protected void bindItem(final SalePayHolder holder, final SalePay item, final int position) {
        holder.pay_delete_btn.setText(deleteLabel);
        holder.pay_tag_tv.setText(SaleDetailUtils.getPayDescription(item));

        holder.pay_content_tv.setText(StringUtils.formatPayMoney(item.getEdml_money()));

        holder.pay_delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick(position);
                }
                // The swipe layout closes even when no listener is set.
                holder.swipe_layout.close();
            }
        });
    }

    @Override
    public SalePayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_rv_sale_pay, parent, false);
        return new SalePayHolder(itemView);
    }

    public void setListener(SalePayActionListener listener) {
        this.listener = listener;
    }
}
