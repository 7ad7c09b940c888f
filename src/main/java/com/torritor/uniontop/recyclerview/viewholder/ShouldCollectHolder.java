/*
 * Holds three view references for one list row: data_layout as a plain View and two TextViews.
 * ShouldCollectHolder_ViewBinding fills them by id and nulls them on unbind.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;

/**
 * 应收款客户列表
 */
public class ShouldCollectHolder extends BaseViewHolder {
    @BindView(R.id.data_layout)
    public View data_layout;
    @BindView(R.id.tv_client_name)
    public TextView tv_client_name;
    @BindView(R.id.tv_should_collect)
    public TextView tv_should_collect;

    public ShouldCollectHolder(View itemView) {
        super(itemView);
    }
}
