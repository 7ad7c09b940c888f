/*
 * Shows group names as tappable rows, one of which can be highlighted. The caller supplies the
 * items and, optionally, a listener. Each tap reports the row's position and name and then redraws
 * every row. The highlight follows only selectedPosition, which changes through
 * setSelectedPosition. Rows inflate list_group_name and bind through MyViewHolder, whose fields
 * ButterKnife fills.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.events.classlevel.ViewState;
import com.torritor.uniontop.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * **** 分组名称列表适配器 ****
 */
public class GroupNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ViewState> items;
    /**
     * -1 matches no position, so at first no row is highlighted.
     */
    private int selectedPosition = -1;
    private OnGroupSelectedListener listener;

    public GroupNameAdapter(Context context) {
        this.context = context;
    }

    public List<ViewState> getItems() {
        return items;
    }

    public void setItems(List<ViewState> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(OnGroupSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewState item = items.get(position);

        // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
        bindGroupName((GroupNameAdapter.MyViewHolder) holder, item, position);
    }

    private void bindGroupName(GroupNameAdapter.MyViewHolder holder, final ViewState item, final int position) {
        holder.tv_group_name.setText(item.getName());

        // A click handler is attached only if a listener is already set when the row binds; a
        // listener set later takes effect once rows rebind, for example after setItems or
        // setSelectedPosition.
        if (listener != null) {
            holder.tv_group_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onGroupSelected(position, item.getName());
                    // Rebinds every row after the callback; the highlight moves only if the
                    // callback changed selectedPosition.
                    notifyDataSetChanged();
                }
            });
        }

        // Both branches set colors because holders are recycled; otherwise a holder last bound to
        // the selected row would keep the blue background on another row.
        if (selectedPosition == position) {
            holder.tv_group_name.setBackgroundColor(context.getResources().getColor(R.color.color_1B7AEA));
            holder.tv_group_name.setTextColor(context.getResources().getColor(R.color.color_ffffff));
        } else {
            holder.tv_group_name.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tv_group_name.setTextColor(context.getResources().getColor(R.color.color_9D9D9D));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_group_name, parent, false);
        GroupNameAdapter.MyViewHolder myViewHolder = new GroupNameAdapter.MyViewHolder(view);
        return myViewHolder;
    }

    public class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_group_name) public TextView tv_group_name;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnGroupSelectedListener {
        void onGroupSelected(int position, String name);
    }
}
