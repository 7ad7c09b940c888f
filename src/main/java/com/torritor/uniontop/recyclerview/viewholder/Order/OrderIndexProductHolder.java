/*
 * Keeps the views of one product row as public fields, which OrderIndexProductHolder_ViewBinding
 * fills from the row view by id and nulls on unbind. The content sits inside a SwipeMenuLayout,
 * and the two btn_ fields are plain TextView references.
 */
package com.torritor.uniontop.recyclerview.viewholder.Order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.widget.SwipeMenuLayout;

/**
 * Title: 订单索引界面产品列表项
 */
public class OrderIndexProductHolder extends BaseViewHolder {
    @BindView(R.id.swipe_layout)
    public
    SwipeMenuLayout swipe_layout;
    @BindView(R.id.layout_index_product)
    public
    RelativeLayout layout_index_product;
    @BindView(R.id.iv_index_product_pic)
    public
    ImageView iv_index_product_pic;
    @BindView(R.id.tv_index_product_name)
    public
    TextView tv_index_product_name;
    @BindView(R.id.tv_index_product_num)
    public
    TextView tv_index_product_num;
    @BindView(R.id.tv_index_product_un_deliverynum)
    public
    TextView tv_index_product_un_deliverynum;
    @BindView(R.id.tv_index_product_money)
    public
    TextView tv_index_product_money;
    @BindView(R.id.btn_index_product_finish)
    public
    TextView btn_index_product_finish;
    @BindView(R.id.btn_index_product_delete)
    public
    TextView btn_index_product_delete;

    /**
     * Passes itemView to BaseViewHolder; the fields remain null until the view binding's
     * constructor runs.
     */
    public OrderIndexProductHolder(View itemView) {
        super(itemView);
    }
}
