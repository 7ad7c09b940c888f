/*
 * Holds the eight views of one list row, each field tagged with the id that
 * ProductRankHolder_ViewBinding looks up. Until that binding is built every field is null, and its
 * unbind sets them all back to null.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;

/**
 * 统计商品排名
 */
public class ProductRankHolder extends BaseViewHolder {
    @BindView(R.id.rank_layout)
    public RelativeLayout rank_layout;
    @BindView(R.id.tv_rank)
    public TextView rank_tv;
    @BindView(R.id.iv_rank_pic)
    public ImageView pic_iv;
    /**
     * no_tv is filled from R.id.tv_sn, not from an id matching its field name.
     */
    @BindView(R.id.tv_sn)
    public TextView no_tv;
    @BindView(R.id.tv_rank_name)
    public TextView name_tv;
    @BindView(R.id.tv_rank_num)
    public TextView num_tv;
    @BindView(R.id.tv_unit_price)
    public TextView money_tv;
    @BindView(R.id.tv_total_price)
    public TextView price_tv;

    public ProductRankHolder(View itemView) {
        super(itemView);
    }
}
