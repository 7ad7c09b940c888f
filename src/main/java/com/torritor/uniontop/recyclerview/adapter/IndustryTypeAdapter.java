/*
 * Shows industry types as cells with a picture and a name, all using one layout. setIndustryTypes
 * replaces the list and redraws it. A tap on a cell passes that cell's data and position to the
 * listener set by setOnItemClickListener.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.other.IndustryTypeData;
import com.torritor.uniontop.recyclerview.viewholder.IndustryTypeHolder;
import com.torritor.uniontop.util.ImageLoader;

import java.util.List;

public class IndustryTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<IndustryTypeData> industryTypes;
    /**
     * Optional. While it is null, taps on cells are ignored.
     */
    private OnItemClickListener listener;

    public void setIndustryTypes(List<IndustryTypeData> industryTypes) {
        this.industryTypes = industryTypes;
        notifyDataSetChanged();
    }

    public IndustryTypeAdapter(Context context) {
        this.context = context;
    }

    /**
     * position is the value captured when this cell was bound, and data is the object at that
     * position.
     */
    private void bindIndustryType(IndustryTypeHolder holder, final int position) {
        final IndustryTypeData data = industryTypes.get(position);
        ImageLoader.displayImage(context, data.getIndustryPic(), holder.iv_industry_pic);
        holder.tv_industry_name.setText(data.getName());
        holder.rl_industry_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so a listener set after binding still
                // receives taps.
                if (listener != null) listener.onItemClick(data, position);
            }
        });
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells, so the adapter can be attached before setIndustryTypes is
        // called.
        return industryTypes == null ? 0 : industryTypes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder always returns an IndustryTypeHolder, so in practice every holder
        // passes this check.
        if (holder instanceof IndustryTypeHolder) bindIndustryType((IndustryTypeHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.item_industry_type, parent, false);
        return new IndustryTypeHolder(layout);
    }

    /**
     * Receives the tapped item and its position at bind time.
     */
    public interface OnItemClickListener {
        void onItemClick(IndustryTypeData data, int position);
    }
}
