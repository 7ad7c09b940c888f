package com.torritor.uniontop.recyclerview.viewholder.sale;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.widget.SwipeMenuLayout;

/**
 * Row holder for a product on a sale, including an optional comment row. Its fields stay null
 * until SaleProductHolder_ViewBinding fills them.
 */
public class SaleProductHolder extends BaseViewHolder {

    @BindView
    public SwipeMenuLayout swipe_layout;

    @BindView
    public ImageView line1_iv;

    @BindView
    public ImageView line2_iv;

    @BindView
    public RelativeLayout data_layout;

    @BindView
    public ImageView box_iv;

    @BindView
    public ImageView pic_iv;

    @BindView
    public TextView param_tv;

    @BindView
    public TextView price_tv;

    @BindView
    public TextView num_tv;

    @BindView
    public TextView no_tv;

    @BindView
    public Button delete_btn;

    /**
     * Declared as a plain View, so any view type may carry this id. It is looked up without a type
     * cast.
     */
    @BindView
    public View rl_comment;

    @BindView
    public TextView tv_comment_tag;

    @BindView
    public TextView tv_comment;

    /**
     * The view passed in must be the item layout that holds every id the binding looks up.
     */
    public SaleProductHolder(View view) {
        super(view);
    }

}
