/*
 * Holds the layout, icon and label of one list row for Butter Knife. The three annotated fields
 * are filled by ProductSortHolder_ViewBinding and are null before that binding exists or after it
 * is unbound.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;

/**
 * 商品排序
 */
public class ProductSortHolder extends BaseViewHolder {
    @BindView(R.id.ll_sort)
    public LinearLayout ll_sort;
    @BindView(R.id.iv_sort)
    public ImageView iv_sort;
    @BindView(R.id.tv_sort)
    public TextView tv_sort;

    public ProductSortHolder(View itemView) {
        super(itemView);
    }
}
