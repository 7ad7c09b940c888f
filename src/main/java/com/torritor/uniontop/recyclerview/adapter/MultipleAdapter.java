/*
 * Shows a list of ViewState items as multi-select rows, each with the item's name and a checkbox
 * whose selected look follows the item's checked flag. A tap on the row or on the checkbox flips
 * the flag on the ViewState object itself. The caller's own list therefore holds the selection,
 * and no separate set of selected items is kept.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.uniontop.R;
import com.torritor.uniontop.events.classlevel.ViewState;
import com.torritor.uniontop.recyclerview.BaseListAdapter;
import com.torritor.uniontop.recyclerview.viewholder.MultipleHolder;

import java.util.List;

/**
 * Multi-select list. Each ViewState's checked flag stores whether it is selected.
 */
public class MultipleAdapter extends BaseListAdapter<ViewState, MultipleHolder> {

    public MultipleAdapter(Context context) {
        super(context);
    }

    @Override
    public void setItems(List<ViewState> items) {
        // The caller's list reference is stored as given, so later changes the caller makes to
        // that list appear after the next refresh.
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    protected void bindItem(final MultipleHolder holder, final ViewState state, int position) {
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both listeners toggle the same way, so a tap on the row and a tap on the box
                // stay in step. The box is always redrawn from the flag rather than toggled on its
                // own.
                state.setChecked(!state.isChecked());
                holder.select_cb.setSelected(state.isChecked());
            }
        });
        holder.select_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                state.setChecked(!state.isChecked());
                holder.select_cb.setSelected(state.isChecked());
            }
        });
        // This runs on every bind because holders are reused; without it a recycled row would show
        // the previous item's selection.
        holder.select_cb.setSelected(state.isChecked());
        holder.data_tv.setText(state.getName());
    }

    @Override
    public MultipleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_dialog_mult_select, parent, false);
        return new MultipleHolder(inflate);
    }
}
