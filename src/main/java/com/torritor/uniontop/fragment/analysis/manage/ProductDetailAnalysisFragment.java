/*
 * Shows one product's sales analysis: a current-versus-previous-period table, business and stock
 * figures, a sales-amount line chart, a buyer ranking and an optional colour breakdown. initData
 * passes the fragment arguments to a ProductDetailAnalysisPresenter and starts a load. The public
 * methods bindAnalysis, showError, setLeaderboard and setImages take in the loaded data and
 * errors. bindAnalysis keeps the analysis, draws the chart through renderSaleChart and fills every
 * figure. Without a product id argument, the product is picked by position from a sticky EventBus
 * list. The rank popup trims the held buyer list to 20 or 50, or calls the presenter's
 * loadLeaderboard.
 */
package com.torritor.uniontop.fragment.analysis.manage;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.chart.LineChartHelper;
import com.torritor.uniontop.activity.analysis.product.ProductDetailAnalysisActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.PermissionFlags;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.base.BaseFragment;
import com.torritor.uniontop.bean.analysis.manage.LeaderboardBean;
import com.torritor.uniontop.bean.analysis.manage.SaleMoneyList;
import com.torritor.uniontop.bean.analysis.manage.SingleAnalysisBean;
import com.torritor.uniontop.database.table.Product;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.ProductChartMapper;
import com.torritor.uniontop.presenter.analysis.ProductDetailAnalysisPresenter;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.DimensionUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.ScreenUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.recyclerview.BaseListAdapter;
import com.torritor.uniontop.recyclerview.adapter.ImageAdapter;
import com.torritor.uniontop.recyclerview.adapter.analysis.manage.BuyerAdapter;
import com.torritor.uniontop.recyclerview.adapter.analysis.product.ColorAdapter;
import com.torritor.uniontop.widget.CustomPopup;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.ChartTouchListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The lint check on setText with concatenated text is silenced for the whole class, since most
 * labels here join translated words with numbers, "%" or a currency symbol.
 */
@SuppressLint("SetTextI18n")
public class ProductDetailAnalysisFragment extends BaseFragment {

    /**
     * Buyer ranking list. Its adapter is attached in initViews, and its items come from
     * bindAnalysis, setLeaderboard or the rank popup choices.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.recycler_color)
    RecyclerView recycler_color;
    @BindView(R.id.recycler_img)
    RecyclerView recycler_img;
    @BindView(R.id.iv_expect_arrive_date)
    View iv_expect_arrive_date;
    @BindView(R.id.iv_manage_result)
    ImageView iv_manage_result;
    @BindView(R.id.iv_manage_sale_all_num)
    ImageView iv_manage_sale_all_num;
    @BindView(R.id.iv_all_sale_num)
    ImageView iv_all_sale_num;
    @BindView(R.id.iv_contrast_result)
    ImageView iv_contrast_result;
    @BindView(R.id.iv_can_sale)
    View iv_can_sale;
    @BindView(R.id.iv_on_road)
    View iv_on_road;
    /**
     * Block above the buyer list. Its measured height is the scroll offset at which the pinned
     * buyer header starts to show.
     */
    @BindView(R.id.ll_height)
    LinearLayout ll_height;
    /**
     * Pinned copy of the buyer header. The scroll listener in initViews shows it and shifts it
     * while the buyer list passes the top.
     */
    @BindView(R.id.ll_stick)
    LinearLayout ll_stick;
    @BindView(R.id.ll_constrast)
    View ll_constrast;
    @BindView(R.id.ll_manage)
    View ll_manage;
    @BindView(R.id.ll_recycler_color)
    View ll_recycler_color;
    /**
     * Pinned copy of the colour header. It is shown in place of ll_stick once the scroll has gone
     * past the end of the buyer list by more than this header's own height.
     */
    @BindView(R.id.ll_stick_color)
    View ll_stick_color;
    /**
     * Anchor whose window hosts the rank popup when there is too little room below the tapped
     * label.
     */
    @BindView(R.id.table_layout)
    View table_layout;
    @BindView(R.id.tr_all_sale_num)
    TableRow tr_all_sale_num;
    @BindView(R.id.tr_can_sale)
    View tr_can_sale;
    @BindView(R.id.tr_expect_arrive_date)
    View tr_expect_arrive_date;
    @BindView(R.id.tr_manage_sale_all_num)
    TableRow tr_manage_sale_all_num;
    @BindView(R.id.tr_on_road)
    View tr_on_road;
    /**
     * Drawn by renderSaleChart with the previous and current sale amounts. The whole rl_chart area
     * is hidden when the current period has fewer than two points.
     */
    @BindView(R.id.line_chart)
    LineChart line_chart;
    @BindView(R.id.rl_img)
    View rl_img;
    @BindView(R.id.rl_chart)
    View rl_chart;
    /**
     * Value of the "from" argument. "productInfo" makes initData call loadDetail with true instead
     * of false.
     */
    private String source;
    @BindView(R.id.tv_all_pr_sale_num)
    TextView tv_all_pr_sale_num;
    @BindView(R.id.tv_all_sale_num)
    TextView tv_all_sale_num;
    @BindView(R.id.tv_all_sale_num_rate)
    TextView tv_all_sale_num_rate;
    @BindView(R.id.tv_all_sale_num_tag)
    TextView tv_all_sale_num_tag;
    @BindView(R.id.tv_amount_of_storage_tag)
    TextView tv_amount_of_storage_tag;
    @BindView(R.id.tv_actual_inventory_amount_tag)
    TextView tv_actual_inventory_amount_tag;
    @BindView(R.id.tv_average_selling_price_tag)
    TextView tv_average_selling_price_tag;
    @BindView(R.id.tv_avg_money)
    TextView tv_avg_money;
    @BindView(R.id.tv_avg_money_rate)
    TextView tv_avg_money_rate;
    @BindView(R.id.tv_can_sale_num)
    TextView tv_can_sale_num;
    @BindView(R.id.tv_can_sale_num_tag)
    TextView tv_can_sale_num_tag;
    @BindView(R.id.tv_client_total)
    TextView tv_client_total;
    @BindView(R.id.tv_client_total_rate)
    TextView tv_client_total_rate;
    @BindView(R.id.tv_color_analysis_tag)
    TextView tv_color_analysis_tag;
    @BindView(R.id.tv_color_analysis_tag_2)
    TextView tv_color_analysis_tag_2;
    @BindView(R.id.tv_color_return_num_tag)
    TextView tv_color_return_num_tag;
    @BindView(R.id.tv_color_sale_num_tag)
    TextView tv_color_sale_num_tag;
    @BindView(R.id.tv_comparative_data_tag)
    TextView tv_comparative_data_tag;
    @BindView(R.id.tv_contrast_result)
    TextView tv_contrast_result;
    @BindView(R.id.tv_date_of_last_storage_tag)
    TextView tv_date_of_last_storage_tag;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.tv_estimated_arrival_date_tag)
    TextView tv_estimated_arrival_date_tag;
    @BindView(R.id.tv_expect_arrive_date)
    TextView tv_expect_arrive_date;
    @BindView(R.id.tv_first_rank)
    TextView tv_first_rank;
    @BindView(R.id.tv_first_rank_stick)
    TextView tv_first_rank_stick;
    @BindView(R.id.tv_gross_margin)
    TextView tv_gross_margin;
    @BindView(R.id.tv_gross_margin_rate)
    TextView tv_gross_margin_rate;
    @BindView(R.id.tv_gross_margin_tag)
    TextView tv_gross_margin_tag;
    @BindView(R.id.tv_gross_margin_tag_2)
    TextView tv_gross_margin_tag_2;
    @BindView(R.id.tv_gross_profit_tag)
    TextView tv_gross_profit_tag;
    @BindView(R.id.tv_gross_profit_tag_2)
    TextView tv_gross_profit_tag_2;
    @BindView(R.id.tv_growth_rate_tag)
    TextView tv_growth_rate_tag;
    @BindView(R.id.tv_instock_money)
    TextView tv_instock_money;
    @BindView(R.id.tv_instock_num)
    TextView tv_instock_num;
    @BindView(R.id.tv_instock_num_tag)
    TextView tv_instock_num_tag;
    @BindView(R.id.tv_last_half_tag)
    TextView tv_last_half_tag;
    @BindView(R.id.tv_last_instock_date)
    TextView tv_last_instock_date;
    @BindView(R.id.tv_manage_gross_margin)
    TextView tv_manage_gross_margin;
    @BindView(R.id.tv_manage_profit_money)
    TextView tv_manage_profit_money;
    @BindView(R.id.tv_manage_result)
    TextView tv_manage_result;
    @BindView(R.id.tv_manage_sale_all_num)
    TextView tv_manage_sale_all_num;
    @BindView(R.id.tv_manage_sale_all_num_tag)
    TextView tv_manage_sale_all_num_tag;
    @BindView(R.id.tv_manage_sale_day)
    TextView tv_manage_sale_day;
    @BindView(R.id.tv_manage_sale_day_tag)
    TextView tv_manage_sale_day_tag;
    @BindView(R.id.tv_manage_sale_money)
    TextView tv_manage_sale_money;
    @BindView(R.id.tv_manage_sale_num)
    TextView tv_manage_sale_num;
    @BindView(R.id.tv_manage_sale_num_tag)
    TextView tv_manage_sale_num_tag;
    @BindView(R.id.tv_manage_sale_return_money)
    TextView tv_manage_sale_return_money;
    @BindView(R.id.tv_manage_sale_return_num)
    TextView tv_manage_sale_return_num;
    @BindView(R.id.tv_manage_sale_return_num_tag)
    TextView tv_manage_sale_return_num_tag;
    @BindView(R.id.tv_manage_sale_speed)
    TextView tv_manage_sale_speed;
    @BindView(R.id.tv_manage_sale_speed_tag)
    TextView tv_manage_sale_speed_tag;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.tv_no_data_color)
    TextView tv_no_data_color;
    @BindView(R.id.tv_number_of_trading_customers_tag)
    TextView tv_number_of_trading_customers_tag;
    @BindView(R.id.tv_on_road_num)
    TextView tv_on_road_num;
    @BindView(R.id.tv_on_road_num_tag)
    TextView tv_on_road_num_tag;
    @BindView(R.id.tv_operating_data_tag)
    TextView tv_operating_data_tag;
    @BindView(R.id.tv_percentage_tag)
    TextView tv_percentage_tag;
    @BindView(R.id.tv_percentage_tag_2)
    TextView tv_percentage_tag_2;
    @BindView(R.id.tv_periods)
    TextView tv_periods;
    @BindView(R.id.tv_periods_avg)
    TextView tv_periods_avg;
    @BindView(R.id.tv_pr_avg_money)
    TextView tv_pr_avg_money;
    @BindView(R.id.tv_pr_client_total)
    TextView tv_pr_client_total;
    @BindView(R.id.tv_pr_gross_margin)
    TextView tv_pr_gross_margin;
    @BindView(R.id.tv_pr_periods)
    TextView tv_pr_periods;
    @BindView(R.id.tv_pr_periods_avg)
    TextView tv_pr_periods_avg;
    @BindView(R.id.tv_pr_profit_money)
    TextView tv_pr_profit_money;
    @BindView(R.id.tv_pr_reorder)
    TextView tv_pr_reorder;
    @BindView(R.id.tv_pr_return_money)
    TextView tv_pr_return_money;
    @BindView(R.id.tv_pr_return_num)
    TextView tv_pr_return_num;
    @BindView(R.id.tv_pr_sale_money)
    TextView tv_pr_sale_money;
    @BindView(R.id.tv_pr_sale_num)
    TextView tv_pr_sale_num;
    @BindView(R.id.tv_reorder)
    TextView tv_reorder;
    @BindView(R.id.tv_the_current_period_tag)
    TextView tv_the_current_period_tag;
    @BindView(R.id.tv_this_period_tag)
    TextView tv_this_period_tag;
    @BindView(R.id.tv_year_periods)
    TextView tv_year_periods;
    @BindView(R.id.tv_profit_money)
    TextView tv_profit_money;
    @BindView(R.id.tv_profit_money_rate)
    TextView tv_profit_money_rate;
    @BindView(R.id.tv_purchase_customer_tag)
    TextView tv_purchase_customer_tag;
    @BindView(R.id.tv_purchase_customer_tag_2)
    TextView tv_purchase_customer_tag_2;
    @BindView(R.id.tv_rebate_rate_tag)
    TextView tv_rebate_rate_tag;
    @BindView(R.id.tv_reorder_rate)
    TextView tv_reorder_rate;
    @BindView(R.id.tv_return_money)
    TextView tv_return_money;
    @BindView(R.id.tv_return_money_rate)
    TextView tv_return_money_rate;
    @BindView(R.id.tv_return_money_tag)
    TextView tv_return_money_tag;
    @BindView(R.id.tv_return_num)
    TextView tv_return_num;
    @BindView(R.id.tv_return_num_rate)
    TextView tv_return_num_rate;
    @BindView(R.id.tv_return_num_tag)
    TextView tv_return_num_tag;
    @BindView(R.id.tv_the_previous_period_tag)
    TextView tv_the_previous_period_tag;
    @BindView(R.id.tv_sale_money)
    TextView tv_sale_money;
    @BindView(R.id.tv_sale_money_rate)
    TextView tv_sale_money_rate;
    @BindView(R.id.tv_sale_num)
    TextView tv_sale_num;
    @BindView(R.id.tv_sale_num_rate)
    TextView tv_sale_num_rate;
    @BindView(R.id.tv_sale_num_tag)
    TextView tv_sale_num_tag;
    @BindView(R.id.tv_sales_amount_tag)
    TextView tv_sales_amount_tag;
    @BindView(R.id.tv_sales_amount_tag_2)
    TextView tv_sales_amount_tag_2;
    @BindView(R.id.tv_sales_amount_tag_3)
    TextView tv_sales_amount_tag_3;
    @BindView(R.id.tv_sales_return_amount_tag_3)
    TextView tv_sales_return_amount_tag_3;
    @BindView(R.id.tv_stick_sale_num_tag)
    TextView tv_stick_sale_num_tag;
    @BindView(R.id.tv_storage_money)
    TextView tv_storage_money;
    @BindView(R.id.tv_storage_num)
    TextView tv_storage_num;
    @BindView(R.id.tv_storage_num_tag)
    TextView tv_storage_num_tag;

    /**
     * Created once in initViews. Every change to the buyer list goes through its setItems.
     */
    private BuyerAdapter buyerAdapter;
    /**
     * Created on the first bindAnalysis that runs with colour analysis enabled, and reused by
     * later binds.
     */
    private ColorAdapter colorAdapter;

    /**
     * Index into the sticky product list, taken from the "position" argument. initData also passes
     * it to the presenter as its load count.
     */
    private int position;
    /**
     * Popup open for the rank choice. Each showRankPopup call replaces it, and RankClickListener
     * dismisses it.
     */
    CustomPopup rankPopup;

    /**
     * Last analysis given to bindAnalysis. renderSaleChart reads it later, and showTop20 and
     * showTop50 use it as their fallback list.
     */
    private SingleAnalysisBean analysisBean;
    /**
     * Leaderboard from setLeaderboard. bindAnalysis resets it to null, so after a new analysis the
     * top-20 and top-50 choices work on that analysis's own list until setLeaderboard is called
     * again.
     */
    private List<LeaderboardBean> leaderboard;
    private ProductDetailAnalysisPresenter analysisPresenter;
    private String productId;
    /**
     * Last text passed to showError.
     */
    private String errorText;
    /**
     * Time of the last ACTION_DOWN on the chart. The chart touch listener compares it with the
     * first moves to decide whether the chart or its parent gets the gesture. It is 0 after
     * ACTION_UP.
     */
    private long lastDownTime;

    /**
     * Picks the popup layout and position by the room under the tapped label. spaceBelow is the
     * screen height minus the label's top edge on screen. With at least 131 dp of room, the top
     * layout is used and dropped down from the label; with less, the bottom layout is shown over
     * table_layout's window. Example on a 1920 px screen at density 3, where 131 dp is 393 px: a
     * label top of 1500 leaves 420 px, so the popup drops down; a label top of 1600 leaves 320 px,
     * so it uses the bottom placement.
     */
    private void showRankPopup(TextView anchor) {
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
        int spaceBelow = screenHeight - rect.top;
        boolean showAbove = spaceBelow >= DimensionUtils.dpToPx(131.0F);
        View contentView = showAbove
                ? LayoutInflater.from(getActivity()).inflate(R.layout.popup_rank_top, null)
                : LayoutInflater.from(getActivity()).inflate(R.layout.popup_rank_bottom, null);
        bindRankOptions(contentView);
        rankPopup = new CustomPopup.PopupBuilder(getActivity())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        if (showAbove) {
            rankPopup.showAsDropDown(anchor, 0, 0, 5);
        } else {
            // Gravity BOTTOM with a y offset of spaceBelow lifts the popup by the distance from
            // the label's top to the screen bottom, so it opens upwards, ending about level with
            // the label.
            rankPopup.showAtLocation(table_layout, Gravity.RIGHT | Gravity.BOTTOM, 0, spaceBelow);
        }
    }

    /**
     * Fills the three choices with the translated "top" word, the count and the translated "name2"
     * word. This matches the text the header labels get after a choice. All three choices share
     * one RankClickListener.
     */
    private void bindRankOptions(View anchorView) {
        TextView t20 = anchorView.findViewById(R.id.tv_top_20);
        TextView t50 = anchorView.findViewById(R.id.tv_top_50);
        TextView t100 = anchorView.findViewById(R.id.tv_first_100);
        t20.setText(DbLookup.translateOrDefault("top", R.string.top) + "20" + DbLookup.translateOrDefault("name2", R.string.name2));
        t50.setText(DbLookup.translateOrDefault("top", R.string.top) + "50" + DbLookup.translateOrDefault("name2", R.string.name2));
        t100.setText(DbLookup.translateOrDefault("top", R.string.top) + "100" + DbLookup.translateOrDefault("name2", R.string.name2));
        RankClickListener listener = new RankClickListener();
        t20.setOnClickListener(listener);
        t50.setOnClickListener(listener);
        t100.setOnClickListener(listener);
    }

    /**
     * Handles a rank choice. It closes the popup, then writes the same text into the list header
     * label and its pinned copy so the two agree. Top 20 and top 50 trim the list already held;
     * the top-100 choice calls the presenter's loadLeaderboard instead.
     */
    class RankClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Dismissing before the switch closes the popup even for an id that matches no case.
            rankPopup.dismiss();
            switch (v.getId()) {
                case R.id.tv_top_20:
                    tv_first_rank.setText(DbLookup.translateOrDefault("top", R.string.top) + "20" + DbLookup.translateOrDefault("name2", R.string.name2));
                    tv_first_rank_stick.setText(DbLookup.translateOrDefault("top", R.string.top) + "20" + DbLookup.translateOrDefault("name2", R.string.name2));
                    showTop20();
                    break;
                case R.id.tv_top_50:
                    tv_first_rank.setText(DbLookup.translateOrDefault("top", R.string.top) + "50" + DbLookup.translateOrDefault("name2", R.string.name2));
                    tv_first_rank_stick.setText(DbLookup.translateOrDefault("top", R.string.top) + "50" + DbLookup.translateOrDefault("name2", R.string.name2));
                    showTop50();
                    break;
                case R.id.tv_first_100:
                    tv_first_rank.setText(DbLookup.translateOrDefault("top", R.string.top) + "100" + DbLookup.translateOrDefault("name2", R.string.name2));
                    tv_first_rank_stick.setText(DbLookup.translateOrDefault("top", R.string.top) + "100" + DbLookup.translateOrDefault("name2", R.string.name2));
                    analysisPresenter.loadLeaderboard();
                    break;
            }
        }
    }

    /**
     * Uses the leaderboard from setLeaderboard when one is held and shows at most its first 50
     * entries. With 80 entries the adapter gets subList(0, 50), a view over that list; with 30
     * entries it gets all 30. With none held, it shows the analysis's own leaderboard whole.
     */
    private void showTop50() {
        if (this.leaderboard != null) {
            if (this.leaderboard.size() <= 50) {
                buyerAdapter.setItems(leaderboard);
            } else {
                buyerAdapter.setItems(leaderboard.subList(0, 50));
            }
        } else if (analysisBean != null && analysisBean.getLeaderboard() != null) {
            buyerAdapter.setItems(analysisBean.getLeaderboard());
        }
    }

    /**
     * Shows the first 20 entries of the held leaderboard, or else of the analysis's leaderboard.
     * With 20 or fewer entries it returns early and leaves the adapter as it is. For example, 15
     * entries shown after a top-50 choice all stay visible.
     */
    private void showTop20() {
        if (this.leaderboard != null) {
            if (this.leaderboard.size() <= 20) {
                return;
            }
            buyerAdapter.setItems(leaderboard.subList(0, 20));
        } else if (analysisBean != null && analysisBean.getLeaderboard() != null) {
            if (analysisBean.getLeaderboard().size() <= 20) {
                return;
            }
            buyerAdapter.setItems(analysisBean.getLeaderboard().subList(0, 20));
        }

    }

    /**
     * Hides the chart area when there is no sale-money list or the current period has fewer than
     * two points. Otherwise it shows the area, writes both periods' average sale money, and builds
     * the x labels and y series through LineChartHelper. It briefly adds a padding date to the
     * bean's current-period list and then removes it, so the list has its real length again when
     * the method returns.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void renderSaleChart() {
        if (analysisBean.getSale_money_list() == null) {
            rl_chart.setVisibility(View.GONE);
            return;
        } else if (analysisBean.getSale_money_list().getThis_period().size() <= 1) {
            rl_chart.setVisibility(View.GONE);
            return;
        }

        rl_chart.setVisibility(View.VISIBLE);

        tv_periods_avg.setText(analysisBean.getThis_period().getDml_avg_sale_money());
        tv_pr_periods_avg.setText(analysisBean.getPrevious_period().getDml_avg_sale_money());

        LineChartHelper helper = new LineChartHelper(line_chart, getActivity());
        helper.setMarkerUnit("singleProduct");
        // The value marker is switched on only for month-based data; "singleProduct" selects its
        // unit.
        helper.setMarkerEnabled(analysisBean.isBy_month());

        ArrayList<Float> xEntries = new ArrayList<>();
        ArrayList<String> labelNames = new ArrayList<>();
        SaleMoneyList newDate = null;
        // Index of the last real current-period point, read before any padding is added.
        int lastPr = analysisBean.getSale_money_list().getThis_period().size() - 1;
        // A shorter current period gets one extra date so its labels reach past the last point; removed again below
        if (analysisBean.getSale_money_list().getThis_period().size() < analysisBean.getSale_money_list().getPrevious_period().size()) {
            // Example: the current period has 10 points and the previous period has 12. One entry
            // dated a month later (by-month data) or a day later than point 9 is appended, giving
            // 11 x positions. It is taken out again once the labels are built.
            String date = analysisBean.getSale_money_list().getThis_period().get(lastPr).getFmd_sale_date();
            newDate = new SaleMoneyList();
            if (analysisBean.isBy_month()) {
                newDate.setFmd_sale_date(DateUtils.getNextMonth(date));
            } else {
                newDate.setFmd_sale_date(DateUtils.addDaysLocal(date, 1));
            }
            analysisBean.getSale_money_list().getThis_period().add(newDate);
        }


        // Label only every skip-th point so the axis shows about six dates
        int skip = 1;
        // count is the point total minus two, padding included. Example: 31 points give count 29,
        // so skip is ceil(29 / 6) = 5, and labels fall at 0, 5, 10 … 30, seven in all. With 4
        // points, count is 2, which is not above 2, so skip stays 1 and every point gets a label.
        int count = analysisBean.getSale_money_list().getThis_period().size() - 2;
        if (count > 2) {
            int c = (int) Math.ceil(count / 6.0f);
            if (c != 0) {
                skip = c;
            }
        }

        for (int i = 0; i < analysisBean.getSale_money_list().getThis_period().size(); i++) {
            xEntries.add((float) i);
            if (i == 0 || i % skip == 0) {
                // Label text depends on the number format setting. Outside the zh digital format,
                // the date goes through DateUtils.formatDisplayDate and is cut to characters 3–8
                // for months or 0–5 for days. In that format, the raw date is cut to characters
                // 2–7 with "-" turned into "/" for months, or 5–10 for days. Each cut needs a
                // string at least that long, or substring throws.
                labelNames.add(!PermissionFlags.isZhDigitalFormat() ? analysisBean.isBy_month() ?
                        DateUtils.formatDisplayDate(analysisBean.getSale_money_list().getThis_period().get(i).getFmd_sale_date(), null).substring(3, 8) :
                        DateUtils.formatDisplayDate(analysisBean.getSale_money_list().getThis_period().get(i).getFmd_sale_date(), null).substring(0, 5) :
                        analysisBean.isBy_month() ?
                                analysisBean.getSale_money_list().getThis_period().get(i).getFmd_sale_date().substring(2, 7).replace("-", "/") :
                                analysisBean.getSale_money_list().getThis_period().get(i).getFmd_sale_date().substring(5, 10)
                );
            } else {
                // Unlabelled positions get an empty string, so labelNames stays as long as
                // xEntries.
                labelNames.add("");
            }
        }

        // Drops the padding entry so the y values, the max search and setSalesLineData see only
        // real points.
        if (newDate != null) {
            analysisBean.getSale_money_list().getThis_period().remove(newDate);
        }

        // Series order is previous period first, then current period. colorIds and label below
        // follow the same order: purple and the previous-average label belong to the first series.
        List<List<Float>> yEntries = new ArrayList<>();
        List<Float> LastPrYEntry = new ArrayList<>();
        List<Float> CurrentPrYEntry = new ArrayList<>();
        // maxValue starts at 0, so all-negative amounts give a top of 0 before rounding. The axis
        // bottom stays fixed at 0. The max is rounded up by ProductChartMapper.roundUpToStep
        // before it becomes the range top.
        float maxValue = 0;
        float minValue = 0;

        for (int i = 0; i < analysisBean.getSale_money_list().getThis_period().size(); i++) {
            CurrentPrYEntry.add(NumberUtils.parseFloat(analysisBean.getSale_money_list().getThis_period().get(i).getDml_sale_money()));
        }

        for (int i = 0; i < analysisBean.getSale_money_list().getPrevious_period().size(); i++) {
            LastPrYEntry.add(NumberUtils.parseFloat(analysisBean.getSale_money_list().getPrevious_period().get(i).getDml_sale_money()));
        }

        yEntries.add(LastPrYEntry);
        yEntries.add(CurrentPrYEntry);


        // Both series are scanned, since the previous period may peak higher or hold more points
        // than the current one.
        for (float num : CurrentPrYEntry) {
            if (num > maxValue) {
                maxValue = num;
            }
        }

        for (float num : LastPrYEntry) {
            if (num > maxValue) {
                maxValue = num;
            }
        }

        List<Integer> colorIds = new ArrayList<>();
        colorIds.add(getResources().getColor(R.color.chart_purple));
        colorIds.add(getResources().getColor(R.color.chart_pink));

        List<String> label = new ArrayList<>();
        label.add(DbLookup.translateOrDefault("Previous average", R.string.Pr_average_order_value));
        label.add(DbLookup.translateOrDefault("Average of the current", R.string.average_order_value));
        helper.setSalesLineData(xEntries, yEntries, analysisBean.getSale_money_list().getThis_period(), analysisBean.getSale_money_list().getPrevious_period(), label, colorIds, true);
        helper.setAxisRange(ProductChartMapper.roundUpToStep(maxValue), minValue, 5, getResources().getColor(R.color.chart_gray));
        helper.setXAxisLabels(labelNames);

        // A move within 100 ms of the press releases the parent's intercept block; later moves keep it
        line_chart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every event first stops the parent scroll view from intercepting. Only an early
                // move below lifts that block again.
                line_chart.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    lastDownTime = System.currentTimeMillis();
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    lastMoveTime = System.currentTimeMillis();
                    // Example: a move 60 ms after the press lifts the block and is consumed, so
                    // the scroll view can take over the swipe. A move 150 ms after the press
                    // returns false with the block still set, so the chart's own handling keeps
                    // the drag.
                    if ((lastMoveTime - lastDownTime) > 100) {

                        return false;
                    } else {
                        line_chart.getParent().requestDisallowInterceptTouchEvent(false);
                        return true;

                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Both times are cleared on release, so the next gesture is measured from its
                    // own press.
                    lastDownTime = 0;
                    lastMoveTime = 0;
                }

                return false;
            }
        });

        // Only gesture end has a body: it removes the highlight so the value marker disappears
        // once the gesture ends. The other callbacks are required by the interface and do nothing.
        line_chart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartSingleTapped(MotionEvent me) {
            }

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
            }

            @Override
            public void onChartTranslate(MotionEvent me, float translateX, float translateY) {
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                line_chart.highlightValues(null);
            }

            @Override
            public void onChartDoubleTapped(MotionEvent motionEvent) {

            }

            @Override
            public void onChartFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {

            }

            @Override
            public void onChartLongPressed(MotionEvent motionEvent) {

            }
        });
    }

    /**
     * Time of the last ACTION_MOVE on the chart. Only the chart touch listener writes it, and it
     * is reset together with lastDownTime on ACTION_UP.
     */
    private long lastMoveTime;

    /**
     * Replaces the content with the error text. Only an error equal to the translated "No Network"
     * text gets a refresh hint on a second line, plus a tap handler that clears the text and
     * reloads the detail with true. Any other error removes the handler, so tapping it does
     * nothing.
     */
    public void showError(String error) {
        this.errorText = error;
        tv_error.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        tv_error.setText(error);
        if (DbLookup.translateOrDefault("No Network", R.string.no_network).equals(error)) {
            tv_error.setText(error + "\n" + DbLookup.translateOrDefault("click_refresh", R.string.click_refresh));
            tv_error.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_error.setText("");
                    if ("productInfo".equals(source)) {
                        analysisPresenter.loadDetail(true);
                    } else {
                        analysisPresenter.loadDetail(true);
                    }
                }
            });
        } else {
            tv_error.setOnClickListener(null);
        }
    }

    /**
     * Keeps the list for later top-20 and top-50 trimming and, when the fragment is added, shows
     * it whole. The no-data label keeps whatever state bindAnalysis gave it.
     */
    public void setLeaderboard(List<LeaderboardBean> leaderboard) {
        this.leaderboard = leaderboard;
        if (isAdded()) {
            buyerAdapter.setItems(leaderboard);
        }

    }

    /**
     * Sizes the image strip before checking the list. The height is the screen width / 3.3 plus 1
     * dp: for example, 1080 px at density 3 gives 327.27 + 3, which the cast makes 330 px. A null
     * or empty list hides the strip. Otherwise every call sets up a horizontal list with a new
     * ImageAdapter.
     */
    public void setImages(List<String> imgs) {
        LinearLayout.LayoutParams rl_img_param = (LinearLayout.LayoutParams) rl_img.getLayoutParams();
        rl_img_param.height = (int) ((double) ScreenUtils.getScreenWidth() / 3.3 + DimensionUtils.dpToPx(1.0F));
        rl_img.setLayoutParams(rl_img_param);
        if (imgs != null && !imgs.isEmpty()) {
            rl_img.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycler_img.setLayoutManager(linearLayoutManager);
            BaseListAdapter<String, ImageAdapter.MyViewHolder> img_adapter = new ImageAdapter(getActivity());
            recycler_img.setAdapter(img_adapter);
            img_adapter.setItems(imgs);
        } else {
            rl_img.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the id for getProductId. The presenter's product id is set in initData,
     * setProductList or updateParams.
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Both rank labels open the same popup. Each is anchored at the label that was tapped, so the
     * room is measured from that view.
     */
    @OnClick(R.id.tv_first_rank)
    void clickRank() {
        showRankPopup(tv_first_rank);
    }

    @OnClick(R.id.tv_first_rank_stick)
    void clickRankStick() {
        showRankPopup(tv_first_rank_stick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_detail_analysis;
    }

    @Override
    protected void initData() {
        // Requires fragment arguments. startDate, endDate and way go to the presenter before any
        // load. With a product id in the arguments, the detail loads at once, passing true only
        // when "from" is "productInfo". With no id, nothing loads here and setProductList supplies
        // the product. Registration comes last, after the presenter exists, because registering
        // for a sticky event can at once hand the last posted list to setProductList, which uses
        // the presenter.
        Bundle bundle = getArguments();
        analysisPresenter = new ProductDetailAnalysisPresenter(this);
        analysisPresenter.setStartDate(bundle.getString("startDate"));
        analysisPresenter.setEndDate(bundle.getString("endDate"));
        analysisPresenter.setContrastWay(bundle.getString("way"));
        position = bundle.getInt("position");
        analysisPresenter.setLoadCount(position);

        String productId = bundle.getString("productId");
        if (!TextUtils.isEmpty(productId)) {
            analysisPresenter.setProductId(productId);
            source = bundle.getString("from");
            if ("productInfo".equals(source)) {
                analysisPresenter.loadDetail(true);
            } else {
                analysisPresenter.loadDetail(false);
            }

        }

        EventBus.getDefault().register(this);
    }

    /**
     * Sets the fixed captions through DbLookup, each with a string resource or key as fallback.
     * Both rank labels start at the top-50 text. Captions that depend on carton mode are set again
     * in initViews and bindAnalysis.
     */
    @Override
    protected void initTexts() {
        tv_sales_amount_tag.setText(DbLookup.translateOrDefault("Sales price", R.string.sale_money));
        tv_the_previous_period_tag.setText(DbLookup.translateOrDefault("Previous average", R.string.Pr_average_order_value));
        tv_the_current_period_tag.setText(DbLookup.translateOrDefault("Average of the current", R.string.average_order_value));
        tv_comparative_data_tag.setText(DbLookup.translateOrDefault("comparative_data", R.string.comparative_data));
        tv_last_half_tag.setText(DbLookup.translateOrDefault("prior period", R.string.prior_period));
        tv_this_period_tag.setText(DbLookup.translateOrDefault("current period", R.string.current_period));
        tv_growth_rate_tag.setText(DbLookup.translateOrDefault("growth_rate", R.string.growth_rate));
        tv_gross_profit_tag.setText(DbLookup.translateOrDefault("gross_profit", R.string.gross_profit));
        tv_gross_margin_tag.setText(DbLookup.translateOrDefault("gross profit rate", R.string.gross_profit_rate));
        tv_sales_amount_tag_2.setText(DbLookup.translateOrDefault("Sales price", R.string.sale_money));
        tv_return_money_tag.setText(DbLookup.translateWithDefault("return_amount", "return_amount"));
        tv_sales_return_amount_tag_3.setText(DbLookup.translateWithDefault("return_amount", "return_amount"));
        tv_sale_num_tag.setText(DbLookup.translateOrDefault("Sales QTY", R.string.sale_quan));
        tv_return_num_tag.setText(DbLookup.translateWithDefault("return_quantity", "return_quantity"));
        tv_color_return_num_tag.setText(DbLookup.translateWithDefault("return_quantity", "return_quantity"));
        tv_manage_sale_return_num_tag.setText(DbLookup.translateWithDefault("return_quantity", "return_quantity"));
        tv_all_sale_num_tag.setText(DbLookup.translateWithDefault("sales_quantity", "sales_quantity"));
        tv_average_selling_price_tag.setText(DbLookup.translateOrDefault("Average sales price", R.string.ave_del));
        tv_number_of_trading_customers_tag.setText(DbLookup.translateOrDefault("Number of trading customers", R.string.trading_customers));
        tv_rebate_rate_tag.setText(DbLookup.translateOrDefault("Return rate", R.string.sale_rebare_rate));
        tv_operating_data_tag.setText(DbLookup.translateOrDefault("business_data", R.string.business_data));
        tv_gross_profit_tag_2.setText(DbLookup.translateOrDefault("gross_profit", R.string.gross_profit));
        tv_gross_margin_tag_2.setText(DbLookup.translateOrDefault("gross profit rate", R.string.gross_profit_rate));
        tv_sales_amount_tag_3.setText(DbLookup.translateOrDefault("Sales price", R.string.sale_money));
        tv_manage_sale_num_tag.setText(DbLookup.translateOrDefault("Sales QTY", R.string.sale_quan));
        tv_manage_sale_all_num_tag.setText(DbLookup.translateWithDefault("sales_quantity", "sales_quantity"));
        tv_manage_sale_speed_tag.setText(DbLookup.translateOrDefault("sales_speed", R.string.sale_speed));
        tv_manage_sale_day_tag.setText(DbLookup.translateOrDefault("available_days", R.string.can_sale_day));
        tv_storage_num_tag.setText(DbLookup.translateOrDefault("Actual stock quantity", R.string.quantity));
        tv_actual_inventory_amount_tag.setText(DbLookup.translateOrDefault("actual_inventory_amount", R.string.actual_inventory_amount));
        tv_can_sale_num_tag.setText(DbLookup.translateOrDefault("Can be sold Qty", R.string.available_quantity));
        tv_on_road_num_tag.setText(DbLookup.translateOrDefault("in_transit", R.string.on_way));
        tv_estimated_arrival_date_tag.setText(DbLookup.translateOrDefault("expected_arrival_date", R.string.expected_arrival_date));
        tv_date_of_last_storage_tag.setText(DbLookup.translateOrDefault("Recently warehousing date", R.string.recent_warehousing_data));
        tv_amount_of_storage_tag.setText(DbLookup.translateOrDefault("storage_amount", R.string.storage_amount));
        tv_instock_num_tag.setText(DbLookup.translateOrDefault("storage_quantity", R.string.storage_quantity));

        tv_purchase_customer_tag.setText(DbLookup.translateOrDefault("buying_customers", R.string.buying_customers));
        tv_first_rank.setText(DbLookup.translateOrDefault("top", R.string.top) + "50" + DbLookup.translateOrDefault("name2", R.string.name2));
        tv_no_data.setText(DbLookup.translateOrDefault("No data", R.string.no_data));

        tv_color_analysis_tag.setText(DbLookup.translateOrDefault("color_analysis", R.string.color_analysis));
        tv_color_sale_num_tag.setText(DbLookup.translateOrDefault("Sales QTY", R.string.sale_quan));
        tv_percentage_tag.setText(DbLookup.translateWithDefault("sales_ratio", "sales_ratio"));
        tv_no_data_color.setText(DbLookup.translateOrDefault("No data", R.string.no_data));

        tv_purchase_customer_tag_2.setText(DbLookup.translateOrDefault("buying_customers", R.string.buying_customers));
        tv_first_rank_stick.setText(DbLookup.translateOrDefault("top", R.string.top) + "50" + DbLookup.translateOrDefault("name2", R.string.name2));
        tv_color_analysis_tag_2.setText(DbLookup.translateOrDefault("color_analysis", R.string.color_analysis));
        tv_stick_sale_num_tag.setText(DbLookup.translateOrDefault("Sales QTY", R.string.sale_quan));

        tv_percentage_tag_2.setText(DbLookup.translateWithDefault("sales_ratio", "sales_ratio"));


    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {

        buyerAdapter = new BuyerAdapter(getActivity());
        recycler.setAdapter(buyerAdapter);
        // Pins the buyer header, then the colour header, as their sections scroll past the top
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Heights are read on every scroll, so they follow layout changes. Example with
                // ll_height 600 px, buyer list 900 px and colour header 100 px: scrollY 500 hides
                // both pinned headers. scrollY 700 gives offsetY -800 and pins the buyer header at
                // 0. scrollY 1550 gives offsetY 50, so the buyer header moves up by 50 px (600 +
                // 900 - 1550 = -50) as the colour section arrives. scrollY 1700 gives 200, above
                // 100, and the colour header replaces it.
                int ll_height_height = ll_height.getMeasuredHeight();
                int recycler_height = recycler.getMeasuredHeight();
                int color_height = ll_stick_color.getHeight();
                if (scrollY > ll_height_height) {
                    int offsetY = scrollY - ll_height_height - recycler_height;
                    if (offsetY > color_height) {
                        ll_stick.setVisibility(View.GONE);
                        ll_stick_color.setVisibility(View.VISIBLE);
                    } else if (offsetY < color_height && offsetY > 0) {
                        ll_stick.setVisibility(View.VISIBLE);
                        ll_stick.setTranslationY(ll_height_height + recycler_height - scrollY);
                        ll_stick_color.setVisibility(View.GONE);
                    } else {
                        ll_stick.setTranslationY(0);
                        ll_stick.setVisibility(View.VISIBLE);
                        ll_stick_color.setVisibility(View.GONE);
                    }
                } else {
                    ll_stick.setVisibility(View.GONE);
                    ll_stick_color.setVisibility(View.GONE);
                }
            }
        });

        // In carton mode without spec, the colour quantity captions read as carton counts;
        // otherwise they read as plain sales quantity.
        if (ProductFlags.isStorageFormat2NoSpec()) {
            tv_color_sale_num_tag.setText(DbLookup.translateOrDefault("Sales Cartons QTY", R.string.roll_quan));
            tv_stick_sale_num_tag.setText(DbLookup.translateOrDefault("Sales Cartons QTY", R.string.roll_quan));
        } else {
            tv_color_sale_num_tag.setText(DbLookup.translateOrDefault("Sales QTY", R.string.sale_quan));
            tv_stick_sale_num_tag.setText(DbLookup.translateOrDefault("Sales QTY", R.string.sale_quan));
        }
    }

    /**
     * Ends the EventBus subscription started at the end of initData.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Inside ProductDetailAnalysisActivity, the reload is left to the activity through
     * onFragmentStatusChanged. In any other host, refresh is called.
     */
    public void reload() {
        if (getActivity() instanceof ProductDetailAnalysisActivity) {
            ((ProductDetailAnalysisActivity) getActivity()).onFragmentStatusChanged();
        } else {
            refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void setProductList(List<Product> productList) {
        // Sticky lists are matched by raw type: skip a list of other elements, and any list when one product is shown.
        if (productList.isEmpty() || !(((List<?>) productList).get(0) instanceof Product) || !TextUtils.isEmpty(getArguments().getString("productId"))) return;
        // The product at the "position" index is used, so that index must lie within the list or
        // get throws. Its id is turned into a String by concatenation and loaded with false.
        position = getArguments().getInt("position");
        String productId = productList.get(position).getId() + "";
        analysisPresenter.setProductId(productId);
        analysisPresenter.loadDetail(false);
    }

    /**
     * Chooses one of four help images: carton or plain sales, and the English image when the
     * second language setting is "en" in any letter case. Every other language gets the zn image.
     */
    @OnClick(R.id.iv_client_describe)
    void showClientDescribeImg() {
        if (ProductFlags.isStorageFormat2NoSpec()) {
            if ("en".equals(AppPreferences.getLangSet2().toLowerCase())) {
                ViewUtils.showImage(getActivity(), R.mipmap.describe_sale_roll_en_img);
            } else {
                ViewUtils.showImage(getActivity(), R.mipmap.describe_sale_roll_zn_img);
            }
        } else {
            if ("en".equals(AppPreferences.getLangSet2().toLowerCase())) {
                ViewUtils.showImage(getActivity(), R.mipmap.describe_sale_en_img);
            } else {
                ViewUtils.showImage(getActivity(), R.mipmap.describe_sale_zn_img);
            }
        }

    }

    private void refresh() {
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Applies new dates, comparison way and, if given, a product id. Both rank labels go back to
     * the top-50 text. With a product id, the detail loads at once, passing true only when the
     * "from" argument is "productInfo".
     */
    public void updateParams(String startDate, String endDate, String way, String productId) {
        tv_first_rank.setText(DbLookup.translateOrDefault("top", R.string.top) + "50" + DbLookup.translateOrDefault("name2", R.string.name2));
        tv_first_rank_stick.setText(DbLookup.translateOrDefault("top", R.string.top) + "50" + DbLookup.translateOrDefault("name2", R.string.name2));
        analysisPresenter.setStartDate(startDate);
        analysisPresenter.setEndDate(endDate);
        analysisPresenter.setContrastWay(way);
        if (!TextUtils.isEmpty(productId)) {
            analysisPresenter.setProductId(productId);
            if ("productInfo".equals(getArguments().getString("from"))) {
                analysisPresenter.loadDetail(true);
            } else {
                analysisPresenter.loadDetail(false);
            }

        }

        // Scrolling to the top comes before the load, so the pinned headers start hidden. Without
        // a new product id the current product loads again.
        scrollView.scrollTo(0, 0);
        if (TextUtils.isEmpty(productId)) analysisPresenter.loadDetail(true);
    }

    /**
     * Stores the analysis and clears the held leaderboard before the isAdded check, so a result
     * that arrives while the fragment is detached is still the one the rank choices use later.
     * Then it fills all sections. Periods is null-checked, but this period, previous period,
     * growth rate and business data must be present.
     */
    public void bindAnalysis(SingleAnalysisBean analysis) {
        this.analysisBean = analysis;
        this.leaderboard = null;
        if (!isAdded() || analysis == null) {
            return;
        }
        // Reverses showError: hides the error text and shows the content again.
        tv_error.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);

        // The chart is drawn before the table is filled.
        renderSaleChart();

        if (analysis.getPeriods() != null) {
            // Each period label puts the end date on a second line after "- ".
            tv_pr_periods.setText(analysis.getPeriods().getPrevious_period().getFmd_start_date() + "\n- " + analysis.getPeriods().getPrevious_period().getFmd_end_date());
            tv_periods.setText(analysis.getPeriods().getThis_period().getFmd_start_date() + "\n- " + analysis.getPeriods().getThis_period().getFmd_end_date());
        }
        tv_pr_profit_money.setText(analysis.getPrevious_period().getDml_profit_money() + AppConfigHolder.getCurrencySymbol());
        tv_profit_money.setText(analysis.getThis_period().getDml_profit_money() + AppConfigHolder.getCurrencySymbol());
        tv_profit_money_rate.setText(analysis.getGrowth_rate().getDml_profit_money_growth_rate() + "%");
        ViewUtils.setAmountColor(tv_profit_money_rate, getActivity());
        // The result tag follows the sign of the current period's profit. Above 0 shows earn with
        // the stock-up icon; exactly 0 shows for_nothing with the flat icon; below 0 shows loss
        // with the stock-down icon. For example, "12.5" gives earn.
        float contrastStatus = NumberUtils.parseFloat(analysis.getThis_period().getDml_profit_money());
        if (contrastStatus > 0) {
            ll_constrast.setBackgroundColor(getResources().getColor(R.color.bg_stock));
            tv_contrast_result.setText(DbLookup.translateOrDefault("earn", R.string.earn));
            iv_contrast_result.setBackgroundResource(R.mipmap.stock_up);
        } else if (contrastStatus == 0) {
            ll_constrast.setBackgroundColor(getResources().getColor(R.color.mainColor1));
            tv_contrast_result.setText(DbLookup.translateOrDefault("for_nothing", R.string.for_nothing));
            iv_contrast_result.setBackgroundResource(R.mipmap.contrast_flat);
        } else {
            ll_constrast.setBackgroundColor(getResources().getColor(R.color.bg_loss));
            tv_contrast_result.setText(DbLookup.translateOrDefault("loss", R.string.loss));
            iv_contrast_result.setBackgroundResource(R.mipmap.stock_down);
        }
        tv_pr_gross_margin.setText(analysis.getPrevious_period().getDml_gross_margin() + "%");
        tv_gross_margin.setText(analysis.getThis_period().getDml_gross_margin() + "%");
        tv_gross_margin_rate.setText(analysis.getGrowth_rate().getDml_gross_margin_growth_rate() + "%");
        ViewUtils.setAmountColor(tv_gross_margin_rate, getActivity());
        tv_pr_sale_money.setText(analysis.getPrevious_period().getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
        tv_sale_money.setText(analysis.getThis_period().getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
        tv_sale_money_rate.setText(analysis.getGrowth_rate().getDml_sale_money_growth_rate() + "%");
        ViewUtils.setAmountColor(tv_sale_money_rate, getActivity());
        tv_pr_return_money.setText(analysis.getPrevious_period().getDml_return_money() + AppConfigHolder.getCurrencySymbol());
        tv_return_money.setText(analysis.getThis_period().getDml_return_money() + AppConfigHolder.getCurrencySymbol());
        tv_return_money_rate.setText(analysis.getGrowth_rate().getDml_return_money_growth_rate() + "%");
        ViewUtils.setAmountColor(tv_return_money_rate, getActivity());
        // The total sale quantity row and its icon show only when isStorageFormat2NoSpec holds,
        // the same mode in which the main quantity caption reads as cartons.
        ViewUtils.setVisibleOrGone(tr_all_sale_num, ProductFlags.isStorageFormat2NoSpec());
        ViewUtils.setVisibleOrGone(iv_all_sale_num, ProductFlags.isStorageFormat2NoSpec());
        if (ProductFlags.isStorageFormat2NoSpec()) {
            tv_sale_num_tag.setText(DbLookup.translateOrDefault("Sales Cartons QTY", R.string.roll_quan));
            tv_return_num_tag.setText(DbLookup.translateWithDefault("return_carton_qty", "return_carton_qty"));
        } else {
            tv_sale_num_tag.setText(DbLookup.translateOrDefault("Sales QTY", R.string.sale_quan));
            tv_return_num_tag.setText(DbLookup.translateWithDefault("return_quantity", "return_quantity"));
        }
        // Values follow isStorageFormat2, while the captions above follow isStorageFormat2NoSpec.
        // In the first mode, the main rows take the _quan fields and the total row takes the
        // _quantity fields. Otherwise the main rows take the _quantity fields and the total row is
        // not filled here.
        if (ProductFlags.isStorageFormat2()) {
            tv_pr_sale_num.setText(analysis.getPrevious_period().getDml_sale_quan());
            tv_sale_num.setText(analysis.getThis_period().getDml_sale_quan());
            tv_sale_num_rate.setText(analysis.getGrowth_rate().getDml_sale_quan_growth_rate() + "%");
            tv_all_sale_num.setText(analysis.getThis_period().getDml_sale_quantity());
            tv_all_pr_sale_num.setText(analysis.getPrevious_period().getDml_sale_quantity());
            tv_all_sale_num_rate.setText(analysis.getGrowth_rate().getDml_sale_quantity_growth_rate() + "%");
            tv_pr_return_num.setText(analysis.getPrevious_period().getDml_return_quantity());
            tv_return_num.setText(analysis.getThis_period().getDml_return_quantity());
            tv_return_num_rate.setText(analysis.getGrowth_rate().getDml_return_quantity_growth_rate() + "%");
        } else {
            tv_pr_sale_num.setText(analysis.getPrevious_period().getDml_sale_quantity());
            tv_sale_num.setText(analysis.getThis_period().getDml_sale_quantity());
            tv_sale_num_rate.setText(analysis.getGrowth_rate().getDml_sale_quantity_growth_rate() + "%");
            tv_pr_return_num.setText(analysis.getPrevious_period().getDml_return_quantity());
            tv_return_num.setText(analysis.getThis_period().getDml_return_quantity());
            tv_return_num_rate.setText(analysis.getGrowth_rate().getDml_return_quantity_growth_rate() + "%");
        }

        // Rate colours are set after both branches, so they apply in either mode.
        ViewUtils.setAmountColor(tv_sale_num_rate, getActivity());
        ViewUtils.setAmountColor(tv_return_num_rate, getActivity());
        tv_pr_avg_money.setText(analysis.getPrevious_period().getDml_avg_price() + AppConfigHolder.getCurrencySymbol());
        tv_avg_money.setText(analysis.getThis_period().getDml_avg_price() + AppConfigHolder.getCurrencySymbol());
        tv_avg_money_rate.setText(analysis.getGrowth_rate().getDml_avg_price_growth_rate() + "%");
        ViewUtils.setAmountColor(tv_avg_money_rate, getActivity());
        tv_pr_client_total.setText(analysis.getPrevious_period().getDml_client_total());
        tv_client_total.setText(analysis.getThis_period().getDml_client_total());
        tv_client_total_rate.setText(analysis.getGrowth_rate().getDml_client_total_growth_rate() + "%");
        ViewUtils.setAmountColor(tv_client_total_rate, getActivity());

        tv_pr_reorder.setText(analysis.getPrevious_period().getDml_reorder_rate() + "%");
        tv_reorder.setText(analysis.getThis_period().getDml_reorder_rate() + "%");
        tv_reorder_rate.setText(analysis.getGrowth_rate().getDml_reorder_rate_growth_rate() + "%");
        ViewUtils.setAmountColor(tv_reorder_rate, getActivity());

        tv_manage_profit_money.setText(analysis.getBusiness_data().getDml_profit_money() + AppConfigHolder.getCurrencySymbol());
        tv_manage_gross_margin.setText(analysis.getBusiness_data().getDml_gross_margin() + "%");
        // Business data gets the same three-way earn, flat and loss styling, based on its own
        // profit figure.
        float bd_status = NumberUtils.parseFloat(analysis.getBusiness_data().getDml_profit_money());
        if (bd_status > 0) {
            ll_manage.setBackgroundColor(getResources().getColor(R.color.bg_stock));
            tv_manage_result.setText(DbLookup.translateOrDefault("earn", R.string.earn));
            iv_manage_result.setBackgroundResource(R.mipmap.stock_up);
        } else if (bd_status == 0) {
            ll_manage.setBackgroundColor(getResources().getColor(R.color.mainColor1));
            tv_manage_result.setText(DbLookup.translateOrDefault("for_nothing", R.string.for_nothing));
            iv_manage_result.setBackgroundResource(R.mipmap.contrast_flat);
        } else {
            ll_manage.setBackgroundColor(getResources().getColor(R.color.bg_loss));
            tv_manage_result.setText(DbLookup.translateOrDefault("loss", R.string.loss));
            iv_manage_result.setBackgroundResource(R.mipmap.stock_down);
        }
        tv_manage_sale_money.setText(analysis.getBusiness_data().getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
        tv_manage_sale_return_money.setText(analysis.getBusiness_data().getDml_return_money() + AppConfigHolder.getCurrencySymbol());
        tv_storage_money.setText(analysis.getBusiness_data().getEdml_stock_money() + AppConfigHolder.getCurrencySymbol());
        ViewUtils.setVisibleOrGone(tr_manage_sale_all_num, ProductFlags.isStorageFormat2NoSpec());
        ViewUtils.setVisibleOrGone(iv_manage_sale_all_num, ProductFlags.isStorageFormat2NoSpec());

        // Captions for sales, returns, stock and stock-in switch between carton and plain wording.
        if (ProductFlags.isStorageFormat2NoSpec()) {
            tv_manage_sale_num_tag.setText(DbLookup.translateOrDefault("Sales Cartons QTY", R.string.roll_quan));
            tv_manage_sale_return_num_tag.setText(DbLookup.translateWithDefault("return_carton_qty", "return_carton_qty"));
            tv_storage_num_tag.setText(DbLookup.translateOrDefault("Actual inventory", R.string.stock_quan));
            tv_instock_num_tag.setText(DbLookup.translateOrDefault("boxes_in_storage", R.string.g_roll_quan));
        } else {
            tv_manage_sale_num_tag.setText(DbLookup.translateOrDefault("Sales QTY", R.string.sale_quan));
            tv_manage_sale_return_num_tag.setText(DbLookup.translateWithDefault("return_quantity", "return_quantity"));
            tv_storage_num_tag.setText(DbLookup.translateOrDefault("Actual stock quantity", R.string.quantity));
            tv_instock_num_tag.setText(DbLookup.translateOrDefault("storage_quantity", R.string.storage_quantity));

        }

        if (ProductFlags.isStorageFormat2()) {
            tv_manage_sale_num.setText(analysis.getBusiness_data().getDml_sale_quan());
            tv_manage_sale_return_num.setText(analysis.getBusiness_data().getDml_return_quantity());
            // An empty or null stock value shows "0" rather than a blank cell.
            if (!TextUtils.isEmpty(analysis.getBusiness_data().getDml_stock_quan())) {
                tv_storage_num.setText(analysis.getBusiness_data().getDml_stock_quan());
            } else {
                tv_storage_num.setText("0");
            }
            tv_instock_num.setText(analysis.getBusiness_data().getDml_instock_quan());
            tv_manage_sale_all_num.setText(analysis.getBusiness_data().getDml_sale_quantity());
        } else {
            tv_manage_sale_num.setText(analysis.getBusiness_data().getDml_sale_quantity());
            tv_manage_sale_return_num.setText(analysis.getBusiness_data().getDml_return_quantity());
            if (!TextUtils.isEmpty(analysis.getBusiness_data().getDml_stock_quantity())) {
                tv_storage_num.setText(analysis.getBusiness_data().getDml_stock_quantity());
            } else {
                tv_storage_num.setText("0");
            }
            tv_instock_num.setText(analysis.getBusiness_data().getDml_instock_quantity());
        }

        tv_manage_sale_speed.setText(analysis.getBusiness_data().getDml_sales_speed());
        tv_manage_sale_day.setText(analysis.getBusiness_data().getSell_days());
        // The can-sell row and its icon appear only when the sale setting relation_sale_follow_up
        // is exactly "1". Its caption and value then follow the same two flags as the rows above.
        if ("1".equals(AppConfigHolder.getConfig().getSale().getRelation_sale_follow_up())) {
            tr_can_sale.setVisibility(View.VISIBLE);
            iv_can_sale.setVisibility(View.VISIBLE);
            if (ProductFlags.isStorageFormat2NoSpec()) {
                tv_can_sale_num_tag.setText(DbLookup.translateOrDefault("Salable number boxes", R.string.g_saleable_num));
            } else {
                tv_can_sale_num_tag.setText(DbLookup.translateOrDefault("Can be sold Qty", R.string.available_quantity));
            }

            if (ProductFlags.isStorageFormat2()) {
                tv_can_sale_num.setText(analysis.getBusiness_data().getDml_sum_quan());
            } else {
                tv_can_sale_num.setText(analysis.getBusiness_data().getDml_sum_quantity());
            }
        } else {
            tr_can_sale.setVisibility(View.GONE);
            iv_can_sale.setVisibility(View.GONE);
        }

        // The in-transit and expected-arrival rows appear when the stock-in add setting parses to
        // 2 or more, such as "2" or "3". A value of "1" hides all four views.
        if (NumberUtils.parseInt(AppConfigHolder.getConfig().getInstock().getAdd()) >= 2) {
            tr_on_road.setVisibility(View.VISIBLE);
            iv_on_road.setVisibility(View.VISIBLE);
            tr_expect_arrive_date.setVisibility(View.VISIBLE);
            iv_expect_arrive_date.setVisibility(View.VISIBLE);
            tv_expect_arrive_date.setText(analysis.getBusiness_data().getFmd_expect_arrive_date());
            if (ProductFlags.isStorageFormat2NoSpec()) {
                tv_on_road_num_tag.setText(DbLookup.translateOrDefault("number_of_boxes_in_transit", R.string.g_onway_boxes));
            } else {
                tv_on_road_num_tag.setText(DbLookup.translateOrDefault("in_transit", R.string.on_way));
            }
            if (ProductFlags.isStorageFormat2()) {
                tv_on_road_num.setText(analysis.getBusiness_data().getDml_onroad_quan());
            } else {
                tv_on_road_num.setText(analysis.getBusiness_data().getDml_onroad_quantity());
            }
        } else {
            tr_on_road.setVisibility(View.GONE);
            iv_on_road.setVisibility(View.GONE);
            tr_expect_arrive_date.setVisibility(View.GONE);
            iv_expect_arrive_date.setVisibility(View.GONE);
        }

        tv_last_instock_date.setText(analysis.getBusiness_data().getFmd_last_instock_date());
        // Builds one line per stock-in amount, each with that entry's own currency symbol, then
        // drops the leading newline. Example: entries (100, "A") and (50, "B") build
        // "\n100A\n50B", shown as the two lines "100A" and "50B". A null or empty list shows a
        // formatted zero with the app's currency symbol.
        List<SingleAnalysisBean.BusinessDataBean.InstockMoneyListBean> instockMoneyListBeans = analysis.getBusiness_data().getInstock_money_list();
        String dml_money = "";
        if (instockMoneyListBeans != null) {
            for (SingleAnalysisBean.BusinessDataBean.InstockMoneyListBean bean : instockMoneyListBeans)
                dml_money += "\n" + bean.getDml_money() + bean.getCurrency_symbol();
        }
        if (TextUtils.isEmpty(dml_money)) {
            dml_money = StringUtils.formatMoney(0f) + AppConfigHolder.getCurrencySymbol();
        } else {
            dml_money = dml_money.replaceFirst("\n", "");
        }
        tv_instock_money.setText(dml_money);

        // An empty or missing leaderboard still resets the adapter to an empty list, so rows from
        // an earlier product do not stay on screen.
        if (analysis.getLeaderboard() != null && !analysis.getLeaderboard().isEmpty()) {
            buyerAdapter.setItems(analysis.getLeaderboard());
            tv_no_data.setVisibility(View.GONE);
        } else {
            buyerAdapter.setItems(new ArrayList<>());
            tv_no_data.setVisibility(View.VISIBLE);
        }

        // The colour section is set up only when sale colour analysis is enabled. The adapter is
        // created once and attached again on each bind, and an empty list shows the no-data text
        // instead.
        if (ProductFlags.isSaleColorEnabled()) {
            List<SaleMoneyList> list = analysis.getThis_period().getColor_analysis();
            if (colorAdapter == null) {
                colorAdapter = new ColorAdapter(getActivity());
            }
            recycler_color.setAdapter(colorAdapter);

            if (list != null && !list.isEmpty()) {
                colorAdapter.setItems(list);
                tv_no_data_color.setVisibility(View.GONE);
            } else {
                colorAdapter.setItems(new ArrayList<SaleMoneyList>());
                tv_no_data_color.setVisibility(View.VISIBLE);
            }
            ll_recycler_color.setVisibility(View.VISIBLE);
        } else {
            ll_recycler_color.setVisibility(View.GONE);
        }
    }
}
