/*
 * Holds eight view references for one list row, each annotated with the layout id Butter Knife
 * resolves into it. The fields stay null until a ProductParamHolder_ViewBinding is constructed for
 * this holder, and they become null again after its unbind.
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
 * 商品详细资料参数订单
 */
public class ProductParamHolder extends BaseViewHolder {
    @BindView(R.id.rl_param_data)
    public RelativeLayout data_layout;
    @BindView(R.id.tv_param_content)
    public TextView params_tv;
    @BindView(R.id.tv_param_quantity)
    public TextView quantity_tv;
    @BindView(R.id.iv_sub)
    public ImageView sub_iv;
    @BindView(R.id.tv_param_num)
    public TextView num_tv;
    @BindView(R.id.iv_add)
    public ImageView add_iv;
    @BindView(R.id.tv_ditto)
    public TextView ditto_tv;
    /**
     * line is typed as a plain View, so its binding uses findRequiredView with no cast.
     */
    @BindView(R.id.line)
    public View line;

    public ProductParamHolder(View itemView) {
        super(itemView);
    }
}
