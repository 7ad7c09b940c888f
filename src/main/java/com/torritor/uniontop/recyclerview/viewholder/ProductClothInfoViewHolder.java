/*
 * View references for a cloth-product row: name, rolls and number values, a tail image, and a
 * title strip with matching name, rolls and number tag labels.
 * ProductClothInfoViewHolder_ViewBinding assigns the eight fields, and its unbind nulls them.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;

public class ProductClothInfoViewHolder extends BaseViewHolder{

    @BindView(R.id.tv_name)
    public TextView tv_name;

    @BindView(R.id.tv_rolls)
    public TextView tv_rolls;

    @BindView(R.id.tv_num)
    public TextView tv_num;

    @BindView(R.id.iv_tail)
    public ImageView iv_tail;

    @BindView(R.id.ll_item_title)
    public LinearLayout ll_item_title;

    @BindView(R.id.tv_item_name_tag)
    public TextView tv_item_name_tag;

    @BindView(R.id.tv_item_rolls_tag)
    public TextView tv_item_rolls_tag;

    @BindView(R.id.tv_item_num_tag)
    public TextView tv_item_num_tag;

    public ProductClothInfoViewHolder(View itemView) {
        super(itemView);
    }
}
