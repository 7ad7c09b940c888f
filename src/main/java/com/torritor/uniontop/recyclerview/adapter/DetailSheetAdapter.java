/*
 * RecyclerView adapter that lists AppFit entries, showing sn, vo and a formatted cq in each row,
 * plus a checkbox. The selected state lives on each AppFit as the string "1" or "0", so it
 * survives view recycling and whoever holds the list can read which rows are chosen. Tapping a row
 * flips that state, redraws the row, then reports the position to an optional ItemClickListener.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.product.AppFit;

import common.ItemClickListener;

import holder.BindingHolder;

import java.util.ArrayList;
import java.util.List;

import util.NumberFormatUtils;

/**
 * 产品详情   尺码详情适配器
 */
public class DetailSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<AppFit> items;
    private ItemClickListener listener;

    /**
     * Starts with an empty list, so the adapter can be attached before setItems is called.
     */
    public DetailSheetAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    protected void bindItem(DetailSheetHolder holder, AppFit item, int position) {
        holder.tv_crock.setText(item.getSn());
        holder.tv_volume.setText(item.getVo());
        holder.tv_quantity.setText(NumberFormatUtils.formatNumber(item.getCq()));

        // The new listener is attached before setChecked. If the checked state changes, it writes
        // back for this item; attached afterwards, the previous row's listener on a recycled
        // holder would rewrite that row's item instead. With a value such as null, the box stays
        // unchecked and no change fires, so the item keeps null.
        holder.rb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                item.setIs_selected(b ? "1" : "0");
            }
        });

        boolean isSelect = "1".equals(item.getIs_selected());
        holder.rb_select.setChecked(isSelect);

        holder.ll_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only "1" counts as selected, as for the checkbox; any other value, null included, toggles to "1".
                if ("1".equals(item.getIs_selected())) {
                    item.setIs_selected("0");
                } else {
                    item.setIs_selected("1");
                }
                // Rebinds the row so the checkbox matches the flipped value; the listener is told
                // after the model is updated.
                notifyItemChanged(position);
                if (listener != null)
                    listener.onItemClick(position);
            }
        });

        // Setting a listener makes tv_crock clickable, and taps on it do nothing.
        holder.tv_crock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * setItems may have stored null; this replaces it with an empty list so callers can always add
     * to the result.
     */
    public List<AppFit> getItems(){
        if (items == null){
            items = new ArrayList<>();
        }
        return items;
    }


    @Override
    public DetailSheetHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params; the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(2131427509, parent, false);
        return new DetailSheetHolder(view);
    }

    /**
     * The caller's list object is kept, so later changes to it show up after the next notify call.
     */
    public void setItems(List<AppFit> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class DetailSheetHolder extends BindingHolder {

        @BindView(R.id.tv_crock)
        public TextView tv_crock;
        @BindView(R.id.tv_volume)
        public TextView tv_volume;
        @BindView(R.id.tv_quantity)
        public TextView tv_quantity;
        @BindView(R.id.rb_select)
        public CheckBox rb_select;
        @BindView(R.id.ll_data)
        public View ll_data;

        public DetailSheetHolder(View itemView) {
            super(itemView);
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates DetailSheetHolder.
        bindItem((DetailSheetHolder) holder, items.get(position), position);
    }
}
