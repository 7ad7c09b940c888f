/*
 * Holds one other-expenses row's views: two descriptions, amount, type image, cost label and a
 * delete button in a SwipeMenuLayout; OtherExpensesHolder_ViewBinding fills and clears these
 * public fields.
 */
package com.torritor.uniontop.recyclerview.viewholder.otherExpenses;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.widget.SwipeMenuLayout;

/**
 * Description : 其他费用 流水ViewHolder
 */

public class OtherExpensesHolder extends BaseViewHolder{
    @BindView(R.id.tv_decrible)
    public TextView tv_decrible;//说明
    @BindView(R.id.tv_decrible2)
    public TextView tv_decrible2;//说明
    @BindView(R.id.tv_money)
    public TextView tv_money;//金额
    @BindView(R.id.iv_type)
    public ImageView iv_type;//类型
    @BindView(R.id.iv_cost)
    public TextView iv_cost;//费用
    @BindView(R.id.btn_delete)
    public TextView btn_delete; //删除按钮
    @BindView(R.id.swipe_layout)
    public SwipeMenuLayout swipe_layout; //控件
    public OtherExpensesHolder(View itemView) {
        super(itemView);
        // Runs after super(itemView) returns, so iv_cost must be bound by then or this line throws
        // NullPointerException; the text comes from DbLookup.translateOrDefault with the key
        // "Cost", once for each holder.
        iv_cost.setText(DbLookup.translateOrDefault("Cost", 2131624143));
    }
}
