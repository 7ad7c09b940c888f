/*
 * Shows a list of sort-option names, with one selected row marked by an icon and a highlight
 * colour. The host sets the selected row through setSelectedIndex. A tap passes the row position
 * to the sort listener and leaves the selection to the host.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.viewholder.ProductSortHolder;

import java.util.List;

public class ProductSortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    /**
     * The first row starts out selected. An index outside the list highlights no row.
     */
    private int selectedIndex = 0;
    private List<String> items;
    private SortClickListener sortClickListener;

    public ProductSortAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ProductSortHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.product_sort_item, parent, false);
        ProductSortHolder holder = new ProductSortHolder(inflate);
        return holder;
    }

    protected void bindSortItem(ProductSortHolder holder, String name, final int position) {
        // The click handler is attached only if a listener was already set when the row was bound;
        // rows bound earlier get no handler.
        if (sortClickListener != null) {
            holder.ll_sort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sortClickListener.onSortClick(position);
                }
            });
        }
        holder.tv_sort.setText(name);
        // Both branches set the icon and the colour because holders are reused between selected
        // and unselected rows.
        if (selectedIndex == position) {
            holder.iv_sort.setVisibility(View.VISIBLE);
            holder.tv_sort.setTextColor(context.getResources().getColor(R.color.dialog_mult_select));
        } else {
            holder.iv_sort.setVisibility(View.GONE);
            holder.tv_sort.setTextColor(context.getResources().getColor(R.color.sort_left_text));
        }
    }

    public void setItems(List<String> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    public void setSortClickListener(SortClickListener sortClickListener) {
        this.sortClickListener = sortClickListener;
    }

    @Override
    public int getItemCount() {
        if (items == null) return 0;
        return items.size();
    }

    /**
     * A full refresh is used because both the old and the new selected row must be redrawn.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        this.notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This is reached only when items is non-null, since getItemCount returns 0 for a null
        // list.
        bindSortItem((ProductSortHolder) holder, items.get(position), position);
    }

    public interface SortClickListener {
        void onSortClick(int position);
    }

}
