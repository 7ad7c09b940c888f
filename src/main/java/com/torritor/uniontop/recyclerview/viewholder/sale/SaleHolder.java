/*
 * Holds view references for one row of a sale list. The row has a swipe container with delete and
 * edit buttons, and an ll_sticky group with time, rolls, num and money labels. It also has the
 * row's own number, name, rolls, num and money labels, a share-select icon and a divider.
 * ButterKnife fills each public field from its BindView id, and the fields are null outside the
 * bound period.
 */
package com.torritor.uniontop.recyclerview.viewholder.sale;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.widget.SwipeMenuLayout;

public class SaleHolder extends BaseViewHolder {

    @BindView(R.id.sml_item_sale)
    public SwipeMenuLayout sml_item_sale;
    /**
     * delete_btn and edit_btn must be Buttons at their ids. Another view class at either id fails
     * the type check when binding runs.
     */
    @BindView(R.id.delete_btn)
    public Button delete_btn;
    @BindView(R.id.edit_btn)
    public Button edit_btn;
    @BindView(R.id.tv_sticky_time)
    public TextView tv_sticky_time;
    @BindView(R.id.tv_sticky_rolls)
    public TextView tv_sticky_rolls;
    @BindView(R.id.tv_sticky_num)
    public TextView tv_sticky_num;
    @BindView(R.id.tv_sticky_money)
    public TextView tv_sticky_money;
    /**
     * The ll_sticky container and its four labels are separate from ll_item_sale and its labels,
     * so list code can show or fill either group on its own.
     */
    @BindView(R.id.ll_sticky)
    public LinearLayout ll_sticky;
    @BindView(R.id.ll_item_sale)
    public LinearLayout ll_item_sale;
    @BindView(R.id.tv_item_sale_no)
    public TextView tv_item_sale_no;
    @BindView(R.id.tv_item_sale_name)
    public TextView tv_item_sale_name;
    @BindView(R.id.tv_item_sale_rolls)
    public TextView tv_item_sale_rolls;
    @BindView(R.id.tv_item_sale_num)
    public TextView tv_item_sale_num;
    @BindView(R.id.tv_item_sale_money)
    public TextView tv_item_sale_money;
    @BindView(R.id.iv_item_select_share)
    public ImageView iv_item_select_share;
    @BindView(R.id.iv_item_sale_line)
    public ImageView iv_item_sale_line;

    /**
     * Passes the row view to BaseViewHolder without binding anything itself.
     */
    public SaleHolder(View itemView) {
        super(itemView);
    }
}
