/*
 * Holds fourteen views of one product row, filled by SaleProductHolder_ViewBinding from the ids in
 * the @BindView annotations. They are a SwipeMenuLayout, a RelativeLayout, four ImageViews, four
 * TextViews, a delete Button and a comment area made of a View and two TextViews.
 */
package com.torritor.uniontop.recyclerview.viewholder.sale;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.widget.SwipeMenuLayout;

public class SaleProductHolder extends BaseViewHolder {

    @BindView(2131231431)
    public SwipeMenuLayout swipe_layout;

    @BindView(2131231229)
    public ImageView line1_iv;

    @BindView(2131231230)
    public ImageView line2_iv;

    @BindView(2131231427)
    public RelativeLayout data_layout;

    @BindView(2131231238)
    public ImageView box_iv;

    @BindView(2131231231)
    public ImageView pic_iv;

    @BindView(2131232923)
    public TextView param_tv;

    @BindView(2131232925)
    public TextView price_tv;

    @BindView(2131232922)
    public TextView num_tv;

    @BindView(2131232921)
    public TextView no_tv;

    @BindView(2131230800)
    public Button delete_btn;

    /**
     * Typed only as View, so the binding looks it up without a class check and any view type in
     * the layout fits.
     */
    @BindView(2131231759)
    public View rl_comment;

    @BindView(2131232157)
    public TextView tv_comment_tag;

    @BindView(2131232156)
    public TextView tv_comment;

    public SaleProductHolder(View view) {
        super(view);
    }

}
