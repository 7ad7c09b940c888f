/*
 * RecyclerView adapter for AppFit rows nested inside an outer list. Each instance is built for one
 * outer group and item, and reports row taps and deletes to a SheetListener with those two indices
 * plus the row position. setItems supplies both the data and whether rows can be swiped open to
 * show the delete button.
 */
package com.torritor.uniontop.recyclerview.adapter.sale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.product.AppFit;
import com.torritor.uniontop.widget.SwipeMenuLayout;

import holder.BindingHolder;

import java.util.List;

import util.NumberFormatUtils;

/**
 * 编辑时  尺码详情适配器
 */
public class SaleEditDetailSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private SaleEditProductAdapter.SheetListener listener;
    private Context context;
    private List<AppFit> items;
    /**
     * groupPosition and itemPosition are fixed at construction and passed back in every callback,
     * so the listener can find this sheet's parent entries.
     */
    private int groupPosition;
    private int itemPosition;
    private boolean swipeEnabled;
    private boolean editable;


    /**
     * items stays null until setItems, and getItemCount reports 0 for that.
     */
    public SaleEditDetailSheetAdapter(Context context, int groupPosition, int itemPosition, boolean editable) {
        this.context = context;
        this.groupPosition = groupPosition;
        this.itemPosition = itemPosition;
        this.editable = editable;
    }

    private void bindItem(final SaleEditDetailSheetHolder holder, final int position) {
        // The label joins sn and vo with a dash, for example sn "12" and vo "500" show as
        // "12-500".
        holder.name.setText(items.get(position).getSn() + "-" + items.get(position).getVo());
        holder.quantity.setText(NumberFormatUtils.formatNumber(items.get(position).getCq()));
        // Set on every bind, because a recycled holder may carry the previous row's swipe setting.
        holder.swipeMenuLayout.setSwipeEnable(swipeEnabled);
        holder.ll_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a tap does nothing, and the swipe menu is not closed
                // either.
                if (listener != null) {
                    holder.swipeMenuLayout.close();
                    listener.onSheetClick(groupPosition, itemPosition, position);
                }

            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The open menu is closed before the listener is told, using the position
                    // captured when this row was bound.
                    holder.swipeMenuLayout.close();
                    listener.onSheetDelete(groupPosition, itemPosition, position);
                }
            }
        });
    }

    /**
     * Unlike DetailSheetAdapter, no notify call is made here, so the caller must refresh the
     * adapter or call this before it is attached.
     */
    public void setItems(List<AppFit> items, boolean isEdit) {
        this.items = items;
        this.swipeEnabled = isEdit;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class SaleEditDetailSheetHolder extends BindingHolder {
        @BindView(2131232572)
        public TextView name;
        @BindView(2131232579)
        public TextView quantity;
        @BindView(R.id.swipeMenuLayout)
        public SwipeMenuLayout swipeMenuLayout;
        @BindView(2131232577)
        public TextView delete;
        @BindView(2131231615)
        public View ll_data;

        public SaleEditDetailSheetHolder(View itemView) {
            super(itemView);
        }
    }


    public void setListener(SaleEditProductAdapter.SheetListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131427567, parent, false);
        return new SaleEditDetailSheetHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds SaleEditDetailSheetHolder.
        bindItem((SaleEditDetailSheetHolder) holder, position);
    }

}
