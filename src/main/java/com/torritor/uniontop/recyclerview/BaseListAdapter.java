/*
 * Base RecyclerView adapter that keeps a context and a list of items, and hands each row to the
 * subclass's bindItem along with the item found at that position. setItems stores the caller's
 * list itself, not a copy, and redraws every row. removeItem removes from that same list, so the
 * list given to setItems must be mutable. Until setItems is called the adapter reports zero rows.
 */
package com.torritor.uniontop.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.List;

public abstract class BaseListAdapter<T, H extends BaseViewHolder>
        extends RecyclerView.Adapter<H> {
    protected Context context;//上下文
    protected List<T> items;//数据list

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(H holder, int position) {
        bindItem(holder, items.get(position), position);
    }

    protected abstract void bindItem(H holder, T item, int position);

    /**
     * 根据位置删除相应item
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows from position onward, so positions captured in click handlers at bind
        // time move down with the removal.
        notifyItemRangeChanged(position, items.size());
    }

    /**
     * 设置新items
     */
    public void setItems(final List<T> itemList) {
        items = itemList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
