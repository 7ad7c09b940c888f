/*
 * Holds nine TextView references for one list row, each tied by @BindView to a layout id.
 * RequestDataHolder_ViewBinding fills them all on construction and nulls them all on unbind, so no
 * field is usable outside that window.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;

/**
 * 调测日志展示列表
 */
public class RequestDataHolder extends BaseViewHolder {
    @BindView(R.id.tv_url)
    public TextView tv_url;
    @BindView(R.id.tv_params)
    public TextView tv_params;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.tv_show)
    public TextView tv_show;
    @BindView(R.id.tv_response)
    public TextView tv_response;
    @BindView(R.id.tv_no_show)
    public TextView tv_no_show;
    @BindView(R.id.tv_show_params)
    public TextView tv_show_params;
    @BindView(R.id.tv_no_show_params)
    public TextView tv_no_show_params;

    public RequestDataHolder(View itemView) {
        super(itemView);
    }
}
