/*
 * Lists companies by name and phone. Tapping a row opens ClientInfoActivity with the company's id
 * in the extras, stored as a long under "id". setItems replaces the list as a whole, and a null
 * list shows no rows.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.client.ClientInfoActivity;
import com.torritor.uniontop.database.table.Company;
import com.torritor.uniontop.recyclerview.viewholder.ClientHolder;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.StringUtils;

import java.util.List;

public class ClientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Company> items;
    private Context context;

    public ClientAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list and redraws every row; later changes to that list show only after
     * another notify call.
     */
    public void setItems(List<Company> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder always returning a ClientHolder.
        this.bindClient((ClientHolder) holder, items.get(position), position);
    }

    /**
     * The click listener is replaced on every bind, so it always opens the company now shown in
     * this row.
     */
    protected void bindClient(ClientHolder holder, final Company client, final int position) {
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                mBundle.putLong("id", client.getId());
                ActivityNavigator.startActivityWithExtras(context, ClientInfoActivity.class, mBundle);
            }
        });
        holder.name_tv.setText(StringUtils.formatText(client.getComp_name()));
        holder.phone_tv.setText(client.getPhone());
    }

    @NonNull
    @Override
    public ClientHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_client, parent, false);
        return new ClientHolder(view);
    }
}
