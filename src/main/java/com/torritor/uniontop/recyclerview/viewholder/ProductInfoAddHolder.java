/*
 * View references for a product-entry row: a parameter label, count and number labels, subtract
 * and add images, a quantity label, a ditto label, and a parameter section holding a nested
 * RecyclerView. ProductInfoAddHolder_ViewBinding assigns the ten fields, and its unbind nulls
 * them.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;

public class ProductInfoAddHolder extends BaseViewHolder {
    @BindView(2131231352)
    public RelativeLayout data_layout;
    @BindView(R.id.param_tv)
    public TextView param_tv;
    @BindView(R.id.count_tv)
    public TextView count_tv;
    @BindView(R.id.sub_iv)
    public ImageView sub_iv;
    @BindView(R.id.num_tv)
    public TextView num_tv;
    @BindView(R.id.quantity_tv)
    public TextView quantity_tv;
    @BindView(R.id.add_iv)
    public ImageView add_iv;
    @BindView(R.id.ditto_tv)
    public TextView ditto_tv;
    @BindView(R.id.param_layout)
    public LinearLayout param_layout;
    /**
     * A nested list inside the row. Its adapter and layout manager are not set in this class.
     */
    @BindView(R.id.params_rv)
    public RecyclerView params_rv;

    public ProductInfoAddHolder(View itemView) {
        super(itemView);
    }
}
