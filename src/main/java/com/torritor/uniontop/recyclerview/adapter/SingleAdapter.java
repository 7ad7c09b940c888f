/*
 * Shows a list of SelectItem names as single-select rows, and passes the tapped row position to
 * the item listener. No selection state is kept here; the host reads items through getItems.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.uniontop.R;
import com.torritor.uniontop.events.classlevel.SelectItem;
import com.torritor.uniontop.recyclerview.viewholder.SingleHolder;
import com.torritor.uniontop.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SingleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<SelectItem> items;
    private ItemClickListener itemClickListener;

    public SingleAdapter(Context context) {
        this.context = context;
    }

    private void bindSingleItem(SingleHolder holder, final int position) {
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // Reports the position captured at bind time. setItems calls
                    // notifyDataSetChanged, so rows rebind with fresh positions.
                    itemClickListener.onItemClick(position);
                }
            }
        });
        // The row text is the item's name after StringUtils.toDisplayName.
        holder.data_tv.setText(StringUtils.toDisplayName(items.get(position).getName()));
    }

    public List<SelectItem> getItems() {
        // With no items set, a new empty list is returned each time, and adding to it does not
        // change the adapter.
        if (items == null) return new ArrayList<>();
        return items;
    }

    @NonNull
    @Override
    public SingleHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_dialog_single_select, parent, false);
        SingleHolder holder = new SingleHolder(inflate);

        return holder;
    }

    public void setItems(List<SelectItem> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Other holder types are skipped; onCreateViewHolder only creates SingleHolder.
        if (holder instanceof SingleHolder) {
            bindSingleItem((SingleHolder) holder, position);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
