/*
 * Holds six view references for one list row, including a CheckBox and a plain View, each bound
 * from the id in its @BindView by ShrinkHolder_ViewBinding. The fields are null before that
 * binding is built and after it is unbound.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;

/**
 * 标题折叠列表
 */
public class ShrinkHolder extends BaseViewHolder {
    @BindView(R.id.rl_shrink_data)
    public RelativeLayout data_layout;
    @BindView(R.id.iv_arrow)
    public ImageView arrow_tv;
    @BindView(R.id.tv_shrink_data)
    public TextView data_tv;
    @BindView(R.id.cb_add_param)
    public CheckBox add_param_cb;
    @BindView(R.id.iv_select)
    public ImageView iv_select;
    @BindView(R.id.view_click)
    public View view_click;

    public ShrinkHolder(View itemView) {
        super(itemView);
    }
}
