/*
 * Holds two view references for one list row, a RelativeLayout and a TextView, which
 * SingleHolder_ViewBinding fills by id and clears on unbind.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;

/**
 * 单项数据列表
 */
public class SingleHolder extends BaseViewHolder {
    @BindView(R.id.rl_single_data)
    public RelativeLayout data_layout;
    @BindView(R.id.tv_data)
    public TextView data_tv;

    public SingleHolder(View itemView) {
        super(itemView);
    }
}
