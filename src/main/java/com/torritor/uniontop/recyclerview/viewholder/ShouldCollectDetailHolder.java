/*
 * Holds six view references for one list row; bg is a plain View while the rest are TextViews or
 * an ImageView. ShouldCollectDetailHolder_ViewBinding assigns them from the @BindView ids and
 * clears them on unbind.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;

/**
 * 应收回款明细列表
 */
public class ShouldCollectDetailHolder extends BaseViewHolder {
    @BindView(R.id.bg)
    public View bg;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_money)
    public TextView tv_money;
    @BindView(R.id.iv_cash)
    public ImageView iv_cash;
    @BindView(R.id.tv_decrible)
    public TextView tv_decrible;
    @BindView(R.id.tv_send)
    public TextView tv_send;

    public ShouldCollectDetailHolder(View itemView) {
        super(itemView);
    }
}
