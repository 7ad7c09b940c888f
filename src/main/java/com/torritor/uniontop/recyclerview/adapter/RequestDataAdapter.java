/*
 * Shows logged request records (URL, start and end time, params, response), each with show/hide
 * toggles for the response and params blocks. A tap on any of the five text fields copies its text
 * to the clipboard and shows a toast. The toggles change view visibility only and store nothing in
 * the item.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.database.table.RequestData;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.recyclerview.BaseListAdapter;
import com.torritor.uniontop.recyclerview.viewholder.RequestDataHolder;
import com.torritor.uniontop.util.ToastUtils;

public class RequestDataAdapter extends BaseListAdapter<RequestData, RequestDataHolder> {

    public RequestDataAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(RequestDataHolder holder, RequestData item, int position) {
        holder.tv_url.setText(item.getUrl());
        holder.tv_start_time.setText(item.getStart_time());
        holder.tv_params.setText(item.getParams());
        holder.tv_end_time.setText(item.getEnd_time());
        holder.tv_response.setText(item.getResponse());

        // The toggle pair is set from the response view's current visibility in the reused holder,
        // not from the item. A recycled row therefore keeps the previous row's expanded or
        // collapsed state.
        if (holder.tv_response.getVisibility() == View.VISIBLE) {
            holder.tv_no_show.setVisibility(View.VISIBLE);
            holder.tv_show.setVisibility(View.GONE);
        } else {
            holder.tv_no_show.setVisibility(View.GONE);
            holder.tv_show.setVisibility(View.VISIBLE);
        }

        // The params toggle pair follows the same rule as the response pair.
        if (holder.tv_params.getVisibility() == View.VISIBLE) {
            holder.tv_no_show_params.setVisibility(View.VISIBLE);
            holder.tv_show_params.setVisibility(View.GONE);
        } else {
            holder.tv_no_show_params.setVisibility(View.GONE);
            holder.tv_show_params.setVisibility(View.VISIBLE);
        }

        // Empty params hide both toggles, overriding the step above. The params view itself keeps
        // its current visibility.
        if (TextUtils.isEmpty(item.getParams())) {
            holder.tv_no_show_params.setVisibility(View.GONE);
            holder.tv_show_params.setVisibility(View.GONE);
        }

        // One listener is shared by all five fields. The tapped view is cast to TextView, so only
        // TextViews may be given this listener.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView v = (TextView) view;
                copyToClipboard(v);
                ToastUtils.showToast(DbLookup.translateOrDefault("to_the_clipboard",R.string.to_the_clipboard));
            }
        };
        holder.tv_url.setOnClickListener(listener);
        holder.tv_start_time.setOnClickListener(listener);
        holder.tv_params.setOnClickListener(listener);
        holder.tv_end_time.setOnClickListener(listener);
        holder.tv_response.setOnClickListener(listener);

        // Collapse and expand swap the two buttons so that exactly one of the pair is visible at a
        // time.
        holder.tv_no_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.tv_response.setVisibility(View.GONE);
                holder.tv_show.setVisibility(View.VISIBLE);
                holder.tv_no_show.setVisibility(View.GONE);
            }
        });
        holder.tv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.tv_response.setVisibility(View.VISIBLE);
                holder.tv_no_show.setVisibility(View.VISIBLE);
                holder.tv_show.setVisibility(View.GONE);
            }
        });

        // These do the same for the params block.
        holder.tv_no_show_params.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.tv_params.setVisibility(View.GONE);
                holder.tv_show_params.setVisibility(View.VISIBLE);
                holder.tv_no_show_params.setVisibility(View.GONE);
            }
        });
        holder.tv_show_params.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.tv_params.setVisibility(View.VISIBLE);
                holder.tv_no_show_params.setVisibility(View.VISIBLE);
                holder.tv_show_params.setVisibility(View.GONE);
            }
        });
    }

    @NonNull
    @Override
    public RequestDataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_request_data, parent, false);
        return new RequestDataHolder(inflate);
    }

    /**
     * This replaces the system primary clip with the view's text, labelled "simple text".
     */
    private void copyToClipboard(TextView v) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("simple text", v.getText());
        clipboard.setPrimaryClip(clip);
    }

}
