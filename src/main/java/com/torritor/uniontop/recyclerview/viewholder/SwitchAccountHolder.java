/*
 * Holds eight view references for one list row: two LinearLayouts, two ImageViews and four
 * TextViews. SwitchAccountHolder_ViewBinding assigns each from the id in its @BindView and clears
 * each on unbind, so none is set outside that span.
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
 * 切换账号
 */
public class SwitchAccountHolder extends BaseViewHolder {
    @BindView(R.id.ll_item_switch_account)
    public LinearLayout ll_item_switch_account;
    @BindView(R.id.iv_pic)
    public ImageView iv_pic;
    @BindView(R.id.ll_user_info)
    public LinearLayout ll_user_info;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_account)
    public TextView tv_account;
    @BindView(R.id.tv_other_account)
    public TextView tv_other_account;
    /**
     * iv_select is bound from R.id.iv_account_select, not from an id matching its field name.
     */
    @BindView(R.id.iv_account_select)
    public ImageView iv_select;
    @BindView(R.id.tv_clear)
    public TextView tv_clear;

    public SwitchAccountHolder(View itemView) {
        super(itemView);
    }
}
