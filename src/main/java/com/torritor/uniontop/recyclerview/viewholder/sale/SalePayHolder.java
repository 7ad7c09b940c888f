/*
 * Holds four views of one list row, a SwipeMenuLayout, two TextViews and a delete Button, which
 * SalePayHolder_ViewBinding fills by looking up the id given in each field's @BindView.
 */
package com.torritor.uniontop.recyclerview.viewholder.sale;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.widget.SwipeMenuLayout;

public class SalePayHolder extends BaseViewHolder {
    @BindView(2131231423)
    public SwipeMenuLayout swipe_layout;

    @BindView(2131232911)
    public TextView pay_tag_tv;

    @BindView(2131232909)
    public TextView pay_content_tv;

    @BindView(2131230799)
    public Button pay_delete_btn;

    public SalePayHolder(View v) {
        super(v);
    }
}
