/*
 * View references for a product info row: two parameter labels, a number label and a tail image.
 * The fields are marked with @BindView so that a Butter Knife binding can assign them.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;

public class ProductInfoViewHolder extends BaseViewHolder {

    @BindView(R.id.param1_tv)
    public TextView param1_tv;

    @BindView(R.id.param2_tv)
    public TextView param2_tv;

    @BindView(R.id.num_tv)
    public TextView num_tv;

    @BindView(R.id.iv_tail)
    public ImageView iv_tail;

    public ProductInfoViewHolder(View itemView) {
        super(itemView);
    }
}
