/*
 * Shows one client's sales analysis. initData reads the client id from the arguments, builds a
 * ClientAnalysisPresenter around this fragment and asks it to load, and the public setters write
 * each figure into its bound view. Figures compared with the previous period get a trend mark in
 * one of two styles: updateTrend recolours the text and sets an up or down arrow, while
 * setTrendIcon only swaps the icon. Tapping top_data_layout expands or collapses three detail
 * rows, and the carton quantity row is shown only when the configured storage format is above 1.
 */
package com.torritor.uniontop.fragment.client;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseFragment;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.client.edit.ClientAnalysisPresenter;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.ViewUtils;

public class ClientInfoAnalysisFragment extends BaseFragment {
    @BindView(R.id.avg_price_tv)
    TextView avg_price_tv;
    @BindView(R.id.avg_price_iv)
    ImageView avg_price_iv;
    @BindView(R.id.pre_avg_price_tv)
    TextView pre_avg_price_tv;
    @BindView(R.id.pre_avg_price_iv)
    ImageView pre_avg_price_iv;
    @BindView(R.id.top_data_layout)
    LinearLayout top_data_layout;
    @BindView(R.id.sale_quantity_layout)
    LinearLayout sale_quantity_layout;
    @BindView(R.id.sale_money_layout)
    LinearLayout sale_money_layout;
    @BindView(R.id.order_total_layout)
    LinearLayout order_total_layout;

    @BindView(R.id.sale_quantity_tv)
    TextView sale_quantity_tv;
    @BindView(R.id.sale_quantity_iv)
    ImageView sale_quantity_iv;
    @BindView(R.id.sale_money_tv)
    TextView sale_money_tv;
    @BindView(R.id.sale_money_iv)
    ImageView sale_money_iv;
    @BindView(R.id.order_total_tv)
    TextView order_total_tv;
    @BindView(R.id.order_total_iv)
    ImageView order_total_iv;
    @BindView(R.id.have_paid_tv)
    TextView have_paid_tv;
    @BindView(R.id.have_paid_iv)
    ImageView have_paid_iv;
    @BindView(R.id.sum_need_paid_tv)
    TextView sum_need_paid_tv;
    @BindView(R.id.avg_client_price_tv)
    TextView avg_client_price_tv;
    @BindView(R.id.avg_client_price_iv)
    ImageView avg_client_price_iv;
    @BindView(R.id.avg_buy_days_tv)
    TextView avg_buy_days_tv;
    @BindView(R.id.avg_buy_days_iv)
    ImageView avg_buy_days_iv;
    @BindView(R.id.last_buy_date_tv)
    TextView last_buy_date_tv;
    @BindView(R.id.quantity_layout)
    RelativeLayout quantity_layout;

    @BindView(R.id.quantity_tv)
    TextView quantity_tv;
    @BindView(R.id.tv_the_current_period_tag)
    TextView tv_the_current_period_tag;
    @BindView(R.id.tv_the_previous_period_tag)
    TextView tv_the_previous_period_tag;
    @BindView(R.id.tv_analysis_7day_title)
    TextView tv_analysis_7day_title;
    @BindView(R.id.tv_sales_volume_tag)
    TextView tv_sales_volume_tag;
    @BindView(R.id.tv_sales_amount_tag)
    TextView tv_sales_amount_tag;
    @BindView(R.id.tv_quantity_of_order_tag)
    TextView tv_quantity_of_order_tag;
    @BindView(R.id.tv_analysis_have_paid_tag)
    TextView tv_analysis_have_paid_tag;
    @BindView(R.id.tv_analysis_sum_need_paid_tag)
    TextView tv_analysis_sum_need_paid_tag;
    @BindView(R.id.tv_analysis_avg_client_price_tag)
    TextView tv_analysis_avg_client_price_tag;
    @BindView(R.id.tv_analysis_avg_buy_days_tag)
    TextView tv_analysis_avg_buy_days_tag;
    @BindView(R.id.tv_analysis_last_buy_date_tag)
    TextView tv_analysis_last_buy_date_tag;
    @BindView(R.id.tv_analysis_quantity_tag)
    TextView tv_analysis_quantity_tag;
    @BindView(R.id.tv_analysis_ranking_tag)
    TextView tv_analysis_ranking_tag;

    /**
     * Starts false, so the first tap on top_data_layout expands the detail rows and the next one
     * collapses them.
     */
    private boolean isOpen = false;

    /**
     * Only ever makes the row visible; a storage format of "2" gives 2 > 1 and shows it, while "1"
     * leaves the visibility the layout set.
     */
    private void updateQuantityVisibility() {
        int fm = NumberUtils.parseInt(AppConfigHolder.getConfig().getStorage_format());
        if (fm > 1) {
            quantity_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新趋势文字颜色和 上升/下降 图标，符合条件 then = 上升 else 下降
     */
    private void updateTrend(TextView tv, ImageView iv, boolean compareResult) {
        if (compareResult) {
            ViewUtils.setTextColorRes(tv, R.color.media_list_title);
            ViewUtils.setImageRes(iv, R.mipmap.new_arrow_top);
        } else {
            ViewUtils.setTextColorRes(tv, R.color.n_none);
            ViewUtils.setImageRes(iv, R.mipmap.icon_arrow_down);
        }
    }

    private ClientAnalysisPresenter presenter;

    @Override
    protected void initData() {
        // Depends only on the app config, so it runs before any analysis data is requested.
        updateQuantityVisibility();
        presenter = new ClientAnalysisPresenter(this);
        // The fragment needs arguments; a missing "id" key gives Bundle.getLong's default of 0.
        long clientId = getArguments().getLong("id");
        presenter.setClientId(clientId);

        // Loading is requested only after the client id has been handed to the presenter.
        presenter.loadAnalysis();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_info_analysis;
    }

    @Override
    protected void setLabels() {
        //客户分析

        //分析时间段标题
        tv_the_current_period_tag.setText(DbLookup.translateOrDefault("Average of the current", R.string.analysis_manage_Average_of_the_current));
        tv_the_previous_period_tag.setText(DbLookup.translateOrDefault("Previous average", R.string.analysis_manage_Previous_average));

        // A colon and a space are appended to the translated title.
        tv_analysis_7day_title.setText(DbLookup.translateOrDefault("7-day Sales Details", R.string.analysis_manage_7day_Sales_Details) + ": ");

        tv_sales_volume_tag.setText(DbLookup.translateOrDefault("Sales QTY", R.string.sales_qty));//销量
        tv_sales_amount_tag.setText(DbLookup.translateOrDefault("Sales price", R.string.sales_price));//销售额
        tv_quantity_of_order_tag.setText(DbLookup.translateOrDefault("order quantity", R.string.order_quantity));//订单量
        tv_analysis_have_paid_tag.setText(DbLookup.translateOrDefault("Amount received2", R.string.analysis_manage_Amount_received2));//已收金额
        tv_analysis_sum_need_paid_tag.setText(DbLookup.translateOrDefault("Total amount owed", R.string.analysis_manage_Total_amount_owed));//待收金额
        tv_analysis_avg_client_price_tag.setText(DbLookup.translateOrDefault("Average unit price", R.string.analysis_manage_Average_unit_price));//客单价
        tv_analysis_avg_buy_days_tag.setText(DbLookup.translateOrDefault("Average purchase interval", R.string.analysis_manage_Average_purchase_interval));//平均购买间隔
        tv_analysis_last_buy_date_tag.setText(DbLookup.translateOrDefault("Last purchase date", R.string.analysis_manage_Last_purchase_date));
        tv_analysis_quantity_tag.setText(DbLookup.translateOrDefault("Sales Cartons QTY", R.string.sales_cartons_qty));//销量-箱
        tv_analysis_ranking_tag.setText(DbLookup.translateOrDefault("7-day product purchase ranking", R.string.analysis_manage_7day_product_purchase_ranking));


    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {

    }


    /**
     * Only the icon reflects the comparison here; unlike setOrderTotal, the text colour is left
     * unchanged.
     */
    public void setAvgClientPrice(String text, boolean compareResult) {
        avg_client_price_tv.setText(text);
        setTrendIcon(avg_client_price_iv, compareResult);
    }

    /**
     * Unlike updateTrend, this swaps the icon only: arrow_top for true and arrow_anim for false.
     */
    public void setTrendIcon(ImageView iv, boolean compareResult) {
        if (compareResult) {
            ViewUtils.setImageRes(iv, R.mipmap.arrow_top);
        } else {
            ViewUtils.setImageRes(iv, R.mipmap.arrow_anim);
        }
    }

    /**
     * Uses the same icon-only trend style as setAvgClientPrice.
     */
    public void setHavePaid(String text, boolean compareResult) {
        have_paid_tv.setText(text);
        setTrendIcon(have_paid_iv, compareResult);
    }

    /**
     * Plain text with no comparison.
     */
    public void setLastBuyDate(String text) {
        last_buy_date_tv.setText(text);
    }

    /**
     * Uses updateTrend, so the text colour changes along with the arrow.
     */
    public void setOrderTotal(String text, boolean compareResult) {
        order_total_tv.setText(text);
        updateTrend(order_total_tv, order_total_iv, compareResult);
    }

    public void setQuantity(String text) {
        quantity_tv.setText(text);
    }

    /**
     * Reached through the binding's debounced click listener; each call flips isOpen and shows or
     * hides all three detail rows together, with a matching background.
     */
    @OnClick(R.id.top_data_layout)
    void showTopData() {
        isOpen = !isOpen;
        if (isOpen) {
            // The background is given as a numeric colour resource id, and the collapsed branch
            // uses a second one.
            ViewUtils.setBackgroundColorRes(top_data_layout, 2131034358);
            sale_quantity_layout.setVisibility(View.VISIBLE);
            sale_money_layout.setVisibility(View.VISIBLE);
            order_total_layout.setVisibility(View.VISIBLE);
        } else {
            ViewUtils.setBackgroundColorRes(top_data_layout, 2131034372);
            sale_quantity_layout.setVisibility(View.GONE);
            sale_money_layout.setVisibility(View.GONE);
            order_total_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Colour and arrow both follow the comparison, as in setOrderTotal.
     */
    public void setSaleMoney(String text, boolean compareResult) {
        sale_money_tv.setText(text);
        updateTrend(sale_money_tv, sale_money_iv, compareResult);
    }

    /**
     * Same colour-and-arrow style as setSaleMoney.
     */
    public void setSaleQuantity(String text, boolean comparePreTem) {
        sale_quantity_tv.setText(text);
        updateTrend(sale_quantity_tv, sale_quantity_iv, comparePreTem);
    }

    /**
     * No trend mark is set for this value.
     */
    public void setSumNeedPaid(String text) {
        sum_need_paid_tv.setText(text);
    }

    /**
     * Icon-only trend style through setTrendIcon.
     */
    public void setAvgBuyDays(String text, boolean comparePreTem) {
        avg_buy_days_tv.setText(text);

        setTrendIcon(avg_buy_days_iv, comparePreTem);
    }
}
