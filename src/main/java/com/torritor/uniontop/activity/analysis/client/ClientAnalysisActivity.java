/*
 * Shows a customer analysis screen that compares the current and previous period for sales,
 * returns, orders, receipts, average client price, new and total clients, plus cumulative arrears,
 * country sales shares and a client sales ranking. ClientAnalysisPresenter holds the filter state
 * (start and end date, contrast way, country id), and each reload sets that state through its
 * setters and then calls loadAnalysis. bindAnalysis and setLeaderboard are the public methods that
 * take loaded results. analysisBean and leaderboardList are shared by the ranking and pie chart
 * methods, so those must not run before the first bindAnalysis. Other screens receive lists
 * through sticky EventBus events posted before they start.
 */
package com.torritor.uniontop.activity.analysis.client;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.analysis.AnalysisFilterActivity;
import com.torritor.uniontop.activity.analysis.PieChartActivity;
import com.torritor.uniontop.activity.collect.CollectedActivity;
import com.torritor.uniontop.activity.collect.ShouldCollectActivity;
import com.torritor.uniontop.activity.other.SelectSingleActivity;
import com.torritor.uniontop.activity.sale.SaleActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.chart.PieChartDataSet;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.analysis.manage.LeaderboardBean;
import com.torritor.uniontop.bean.analysis.manage.SaleMoneyList;
import com.torritor.uniontop.bean.analysis.manage.SingleAnalysisBean;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.presenter.client.ClientAnalysisPresenter;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.DimensionUtils;
import com.torritor.uniontop.util.ResourceHelper;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.recyclerview.adapter.analysis.client.CountryAdapter;
import com.torritor.uniontop.recyclerview.adapter.analysis.manage.BuyerAdapter;
import com.torritor.uniontop.widget.CustomPopup;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户分析页面
 */
@SuppressLint("SetTextI18n")
public class ClientAnalysisActivity extends BaseActivity {

    /**
     * Only the hint is ever set, never the text, so the chosen range shows as the hint.
     */
    @BindView(R.id.et_time)
    EditText et_time;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Its height is the scroll offset past which the pinned ranking header ll_stick appears.
     */
    @BindView(R.id.ll_height)
    LinearLayout ll_height;
    @BindView(R.id.ll_stick)
    LinearLayout ll_stick;
    @BindView(R.id.tv_comparative_data_tag)
    TextView tv_comparative_data_tag;
    @BindView(R.id.tv_last_period_tag)
    TextView tv_last_period_tag;
    @BindView(R.id.tv_current_period_tag)
    TextView tv_current_period_tag;
    @BindView(R.id.tv_growth_rate_tag)
    TextView tv_growth_rate_tag;
    @BindView(R.id.tv_sales_amount_tag)
    TextView tv_sales_amount_tag;
    @BindView(R.id.tv_return_money_tag)
    TextView tv_return_money_tag;
    @BindView(R.id.tv_sale_num_tag)
    TextView tv_sale_num_tag;
    @BindView(R.id.tv_return_num_tag)
    TextView tv_return_num_tag;
    /**
     * Visible only in carton mode, set on each bindAnalysis.
     */
    @BindView(R.id.tr_all_sale_num)
    TableRow tr_all_sale_num;
    @BindView(R.id.tv_all_sale_num_tag)
    TextView tv_all_sale_num_tag;
    @BindView(R.id.tv_order_quantity_tag)
    TextView tv_order_quantity_tag;
    @BindView(R.id.tv_receipt_money_tag)
    TextView tv_receipt_money_tag;
    @BindView(R.id.tv_unit_price_tag)
    TextView tv_unit_price_tag;
    @BindView(R.id.tv_new_customers_tag)
    TextView tv_new_customers_tag;
    @BindView(R.id.tv_trade_customers_tag)
    TextView tv_trade_customers_tag;
    @BindView(R.id.tv_operat_data_tag)
    TextView tv_operat_data_tag;
    @BindView(R.id.tv_arrears_money_tag)
    TextView tv_arrears_money_tag;
    @BindView(R.id.tv_all_customers_tag)
    TextView tv_all_customers_tag;
    @BindView(R.id.tv_national_sales_tag)
    TextView tv_national_sales_tag;
    @BindView(R.id.tv_serial_number_tag)
    TextView tv_serial_number_tag;
    @BindView(R.id.recycler_country)
    RecyclerView recycler_country;
    @BindView(R.id.tv_no_data_country)
    TextView tv_no_data_country;
    @BindView(R.id.tv_country_name_tag)
    TextView tv_country_name_tag;
    @BindView(R.id.tv_sales_money_tag)
    TextView tv_sales_money_tag;
    @BindView(R.id.tv_proportion_tag)
    TextView tv_proportion_tag;
    @BindView(R.id.tv_cust_sales_ranking_tag)
    TextView tv_cust_sales_ranking_tag;
    @BindView(R.id.tv_no_data_client)
    TextView tv_no_data_client;
    /**
     * Kept in step with tv_first_rank_stick: every rank change writes the same label to both.
     */
    @BindView(R.id.tv_first_rank)
    TextView tv_first_rank;
    @BindView(R.id.tv_first_rank_stick)
    TextView tv_first_rank_stick;
    @BindView(R.id.recycler_buyer)
    RecyclerView recycler_buyer;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Hidden and shown together with rl_country and rl_pie_chart by updatePieChart, depending on
     * whether any country rows exist.
     */
    @BindView(R.id.ll_country)
    View ll_country;
    /**
     * Hidden whenever the presenter has a country id, because the analysis is then narrowed to one
     * country.
     */
    @BindView(R.id.ll_country_lay)
    View ll_country_lay;
    @BindView(R.id.rl_country)
    View rl_country;
    @BindView(R.id.rl_pie_chart)
    View rl_pie_chart;
    @BindView(R.id.pie_chart)
    PieChart pie_chart;
    @BindView(R.id.tv_pr_sale_money)
    TextView tv_pr_sale_money;
    @BindView(R.id.tv_sale_money)
    TextView tv_sale_money;
    @BindView(R.id.tv_sale_money_rate)
    TextView tv_sale_money_rate;
    @BindView(R.id.tv_pr_return_money)
    TextView tv_pr_return_money;
    @BindView(R.id.tv_return_money)
    TextView tv_return_money;
    @BindView(R.id.tv_return_money_rate)
    TextView tv_return_money_rate;
    @BindView(R.id.tv_pr_sale_num)
    TextView tv_pr_sale_num;
    @BindView(R.id.tv_sale_num)
    TextView tv_sale_num;
    @BindView(R.id.tv_sale_num_rate)
    TextView tv_sale_num_rate;
    @BindView(R.id.tv_pr_return_num)
    TextView tv_pr_return_num;
    @BindView(R.id.tv_return_num)
    TextView tv_return_num;
    @BindView(R.id.tv_return_num_rate)
    TextView tv_return_num_rate;
    @BindView(R.id.tv_all_sale_num)
    TextView tv_all_sale_num;
    @BindView(R.id.tv_all_pr_sale_num)
    TextView tv_all_pr_sale_num;
    @BindView(R.id.tv_all_sale_num_rate)
    TextView tv_all_sale_num_rate;
    @BindView(R.id.tv_pr_order_num)
    TextView tv_pr_order_num;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_order_num_rate)
    TextView tv_order_num_rate;
    @BindView(R.id.tv_pr_collect_money)
    TextView tv_pr_collect_money;
    @BindView(R.id.tv_collect_money)
    TextView tv_collect_money;
    TextView tv_collect_money_rate;
    @BindView(R.id.tv_pr_avg_money)
    TextView tv_pr_avg_money;
    @BindView(R.id.tv_avg_money)
    TextView tv_avg_money;
    @BindView(R.id.tv_avg_money_rate)
    TextView tv_avg_money_rate;
    @BindView(R.id.tv_pr_new_client)
    TextView tv_pr_new_client;
    @BindView(R.id.tv_new_client)
    TextView tv_new_client;
    @BindView(R.id.tv_new_client_rate)
    TextView tv_new_client_rate;
    @BindView(R.id.tv_pr_client_total)
    TextView tv_pr_client_total;
    @BindView(R.id.tv_client_total)
    TextView tv_client_total;
    @BindView(R.id.tv_client_total_rate)
    TextView tv_client_total_rate;
    @BindView(R.id.tv_owe_money_total)
    TextView tv_owe_money_total;
    @BindView(R.id.tv_client_num_total)
    TextView tv_client_num_total;
    /**
     * Used as the search button; searchClient opens the client picker with request code 14.
     */
    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right;
    @BindView(R.id.tv_pr_periods)
    TextView tv_pr_periods;
    @BindView(R.id.tv_periods)
    TextView tv_periods;
    /**
     * Visible only in carton mode, like tr_all_sale_num.
     */
    @BindView(R.id.iv_all_sale_num)
    ImageView iv_all_sale_num;

    /**
     * Tapping a row narrows the whole analysis to that row's country and reloads.
     */
    private CountryAdapter countryAdapter; // 国家销售适配器
    /**
     * Holds the visible ranking rows; its item list is also posted to the client detail screen on
     * tap.
     */
    private BuyerAdapter buyerAdapter; // 客户排行适配器
    private ClientAnalysisPresenter analysisPresenter; // 客户分析 presenter
    /**
     * Replaced on every showRankPopup call, so RankOptionClickListener always dismisses the most
     * recent popup.
     */
    private CustomPopup popupWindow; // 自定义弹窗
    /**
     * Last bean passed to bindAnalysis; updatePieChart and clickPieChart dereference it without a
     * null check.
     */
    private SingleAnalysisBean analysisBean; // 客户分析 Bean
    /**
     * Null until setLeaderboard runs and reset to null by every bindAnalysis, so top-20 and top-50
     * fall back to the bean's own leaderboard.
     */
    private List<LeaderboardBean> leaderboardList; // 排行榜数据列表


    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_analysis;
    }

    @Override
    protected void initView() {
        // The right title button is shown with a search icon.
        btn_title_right.setImageResource(R.drawable.search_icon);
        // 显示右侧按钮
        btn_title_right.setVisibility(View.VISIBLE);
        // 时间框显示默认值
        et_time.setHint(DateUtils.getLastMonth() + " - " + DateUtils.getYesterdayDateTime());
        // 初始化 presenter 并加载分析数据
        analysisPresenter = new ClientAnalysisPresenter(ClientAnalysisActivity.this);
        // First load runs with whatever dates and country the new presenter starts with.
        analysisPresenter.loadAnalysis();
    }

    @Override
    protected void initText() {
        // 页面文字
        tv_title.setText(DbLookup.translateOrDefault("Customer analysis", R.string.Customer_analysis)); // 客户分析
        // translateOrDefault takes a lookup key plus a string resource; translateToCn below takes
        // only a key.
        tv_comparative_data_tag.setText(DbLookup.translateOrDefault("comparative_data", R.string.comparative_data)); // 数据对比
        tv_last_period_tag.setText(DbLookup.translateOrDefault("prior period", R.string.prior_period)); // 上期
        tv_current_period_tag.setText(DbLookup.translateOrDefault("current period", R.string.current_period)); // 本期
        tv_growth_rate_tag.setText(DbLookup.translateOrDefault("growth_rate", R.string.growth_rate)); // 增长率
        tv_sales_amount_tag.setText(DbLookup.translateOrDefault("Sales price", R.string.Sales_price)); // 销售金额
        tv_return_money_tag.setText(DbLookup.translateToCn("return_amount")); // 退货金额
        // Only a starting value: bindAnalysis rewrites this label and the return label depending
        // on carton mode.
        tv_sale_num_tag.setText(DbLookup.translateOrDefault("Sales QTY", R.string.Sales_QTY)); // 销售数
        tv_return_num_tag.setText(DbLookup.translateToCn("return_quantity")); // 退货数
        tv_all_sale_num_tag.setText(DbLookup.translateToCn("sales_quantity")); // 总销售数
        tv_order_quantity_tag.setText(DbLookup.translateOrDefault("order quantity", R.string.order_quantity)); // 下单数
        tv_receipt_money_tag.setText(DbLookup.translateOrDefault("Amount received2", R.string.Amount_received2)); // 收款金额
        tv_unit_price_tag.setText(DbLookup.translateOrDefault("Average passenger unit price", R.string.Average_passenger_unit_price)); // 客单均价
        tv_new_customers_tag.setText(DbLookup.translateOrDefault("Number of new customers", R.string.Number_of_new_customers)); // 新增客户数
        tv_trade_customers_tag.setText(DbLookup.translateOrDefault("Number of trading customers", R.string.Number_of_trading_customers)); // 交易客户数
        tv_operat_data_tag.setText(DbLookup.translateOrDefault("business_data", R.string.business_data)); // 经营数据
        tv_arrears_money_tag.setText(DbLookup.translateOrDefault("Total amount owed", R.string.Total_amount_owed)); // 累计欠款金额
        tv_all_customers_tag.setText(DbLookup.translateOrDefault("total_customers", R.string.total_customers)); // 总客户数
        tv_national_sales_tag.setText(DbLookup.translateOrDefault("sales_by_country", R.string.sales_by_country)); // 国家销售
        tv_serial_number_tag.setText(DbLookup.translateOrDefault("no2", R.string.no2)); // 序号
        tv_no_data_client.setText(DbLookup.translateOrDefault("No data", R.string.No_data)); // 暂无数据
        tv_country_name_tag.setText(DbLookup.translateOrDefault("Country", R.string.Country)); // 国家名称
        tv_sales_money_tag.setText(DbLookup.translateOrDefault("Sales price", R.string.Sales_price)); // 销售金额
        tv_proportion_tag.setText(DbLookup.translateToCn("sales_ratio")); // 销售占比
        tv_cust_sales_ranking_tag.setText(DbLookup.translateOrDefault("customer_sales_ranking", R.string.customer_sales_ranking)); // 客户销售排行
        // The ranking label is built as translated "top" + count + translated "name2";
        // bindAnalysis resets it to the 50 form on each load.
        tv_first_rank.setText(DbLookup.translateOrDefault("top", R.string.top) + "50" + DbLookup.translateOrDefault("name2", R.string.name2)); // top50
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // Tints the status bar white before the adapters and listeners are wired.
        StatusBarUtil.setColor(ClientAnalysisActivity.this, ResourceHelper.getColor2(R.color.white), 0);
        // 适配器
        countryAdapter = new CountryAdapter(ClientAnalysisActivity.this);
        recycler_country.setAdapter(countryAdapter);
        // 国家销售适配器点击事件
        countryAdapter.setClickListener(position -> {
            // Sets the country and reloads; when the result is bound, bindAnalysis hides the
            // country section because the country id is no longer empty.
            String countryId = countryAdapter.getItems().get(position).getCountry_id();
            analysisPresenter.setCountryId(countryId);
            analysisPresenter.loadAnalysis();
        });
        // 设置客户排行适配器和点击事件
        buyerAdapter = new BuyerAdapter(ClientAnalysisActivity.this);
        recycler_buyer.setAdapter(buyerAdapter);
        buyerAdapter.setClickListener(position -> {
            if (buyerAdapter.getItems() != null && analysisPresenter != null) {
                // The whole visible list is posted as a sticky event so EventBus keeps it after
                // this call, then the detail screen gets the list size and tapped index as
                // strings; e.g. with 20 rows shown, tapping the third row passes "20" and "2".
                EventBus.getDefault().postSticky(buyerAdapter.getItems());
                ClientDetailAnalysisActivity.startWithPosition(ClientAnalysisActivity.this, analysisPresenter.getStartDate(), analysisPresenter.getEndDate(), analysisPresenter.getContrastWay(), buyerAdapter.getItems().size() + "", position + "");
            }
        });

        // 页面滚动监听，判断置顶排行栏显示隐藏
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Strictly greater: with ll_height 600 px tall, scrollY 601 shows the pinned
                // header and 600 keeps it hidden.
                if (scrollY > ll_height.getHeight()) {
                    ll_stick.setVisibility(View.VISIBLE);
                } else {
                    ll_stick.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Window alpha goes back to 1 for request 34 before the RESULT_OK check, so it happens on
        // cancel too; moving it below the early return would leave the window dimmed.
        if (requestCode == 34) {
            //设置透明度
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 34) {
            // 时间范围
            String time = data.getStringExtra("time");
            // Result for request 34 carries "time", "way" and "selectId" extras.
            applyTimeRange(time);
            // 对比方式
            String way = data.getStringExtra("way");
            // An empty contrast way keeps the previous one.
            if (!TextUtils.isEmpty(way)) {
                analysisPresenter.setContrastWay(way);
            }
            // 国家 id
            String selectId = data.getStringExtra("selectId");
            // The country id is applied even when empty or null, so a result without one clears
            // the country filter.
            analysisPresenter.setCountryId(selectId);
            analysisPresenter.loadAnalysis();
            // Scrolls to the top so the new data is seen from its start.
            scrollView.scrollTo(0, 0);
        }
        if (requestCode == 14) {
            // 选择客户后跳转客户详情
            long id = data.getLongExtra("data", 0);

            // Request 14 comes from searchClient; the picked client id is read as a long (0 if
            // missing) and passed on as a string with the current range and contrast way.
            ClientDetailAnalysisActivity.start(ClientAnalysisActivity.this, analysisPresenter.getStartDate(), analysisPresenter.getEndDate(), analysisPresenter.getContrastWay(), id + "");
        }
    }

    // 设置数据
    public void bindAnalysis(SingleAnalysisBean bean) {
        // Fills every section from one bean, in order: period dates, comparison rows, receipts,
        // arrears, country sales, ranking, then the pie chart.
        scrollView.setVisibility(View.VISIBLE);
        analysisBean = bean;
        // Dropping the old top-100 list makes the top-20 and top-50 options cut from this bean's
        // leaderboard, which is why both rank labels are reset to 50 below.
        leaderboardList = null;
        // 客户排行默认 top50
        tv_first_rank.setText(DbLookup.translateOrDefault("top", R.string.top) + "50" + DbLookup.translateOrDefault("name2", R.string.name2));
        tv_first_rank_stick.setText(DbLookup.translateOrDefault("top", R.string.top) + "50" + DbLookup.translateOrDefault("name2", R.string.name2));

        // 本期 上期日期
        if (bean.getPeriods() != null) {
            // Periods are optional; when null these two labels keep their earlier text. Each reads
            // start, a newline, then "- " and the end date.
            tv_pr_periods.setText(bean.getPeriods().getPrevious_period().getFmd_start_date() + "\n" + "- " + bean.getPeriods().getPrevious_period().getFmd_end_date());
            tv_periods.setText(bean.getPeriods().getThis_period().getFmd_start_date() + "\n" + "- " + bean.getPeriods().getThis_period().getFmd_end_date());
        }

        // 本期 上期 销售金额

        tv_pr_sale_money.setText(bean.getPrevious_period().getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
        tv_sale_money.setText(bean.getThis_period().getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
        tv_sale_money_rate.setText(bean.getGrowth_rate().getDml_sale_money_growth_rate() + "%");
        ViewUtils.setAmountColor(tv_sale_money_rate, ClientAnalysisActivity.this);

        // 本期 上期 退货金额

        tv_pr_return_money.setText(bean.getPrevious_period().getDml_return_money() + AppConfigHolder.getCurrencySymbol());
        tv_return_money.setText(bean.getThis_period().getDml_return_money() + AppConfigHolder.getCurrencySymbol());
        tv_return_money_rate.setText(bean.getGrowth_rate().getDml_return_money_growth_rate() + "%");
        ViewUtils.setAmountColor(tv_return_money_rate, ClientAnalysisActivity.this);

        // 销售数
        ViewUtils.setVisibleOrGone(tr_all_sale_num, ProductFlags.isCartonMode());
        ViewUtils.setVisibleOrGone(iv_all_sale_num, ProductFlags.isCartonMode());
        if (ProductFlags.isCartonMode()) {
            tv_sale_num_tag.setText(DbLookup.translateOrDefault("Sales Cartons QTY", R.string.Sales_Cartons_QTY));
            tv_return_num_tag.setText(DbLookup.translateToCn("return_carton_qty"));
        } else {
            tv_sale_num_tag.setText(DbLookup.translateOrDefault("Sales QTY", R.string.Sales_QTY));
            tv_return_num_tag.setText(DbLookup.translateToCn("return_quantity")); // 退货数
        }
        // With useSaleQuan the main sale row shows sale_quan and the extra total row shows
        // sale_quantity; otherwise the main row shows sale_quantity and the total row is not
        // filled here. Return rows are the same in both branches.
        if (ProductFlags.useSaleQuan()) {
            tv_pr_sale_num.setText(bean.getPrevious_period().getDml_sale_quan());
            tv_sale_num.setText(bean.getThis_period().getDml_sale_quan());
            tv_sale_num_rate.setText(bean.getGrowth_rate().getDml_sale_quan_growth_rate() + "%");
            // 总数
            tv_all_sale_num.setText(bean.getThis_period().getDml_sale_quantity());
            tv_all_pr_sale_num.setText(bean.getPrevious_period().getDml_sale_quantity());
            tv_all_sale_num_rate.setText(bean.getGrowth_rate().getDml_sale_quantity_growth_rate() + "%");
            // 退货
            tv_pr_return_num.setText(bean.getPrevious_period().getDml_return_quantity());
            tv_return_num.setText(bean.getThis_period().getDml_return_quantity());
            tv_return_num_rate.setText(bean.getGrowth_rate().getDml_return_quantity_growth_rate() + "%");
        } else {
            tv_pr_sale_num.setText(bean.getPrevious_period().getDml_sale_quantity());
            tv_sale_num.setText(bean.getThis_period().getDml_sale_quantity());
            tv_sale_num_rate.setText(bean.getGrowth_rate().getDml_sale_quantity_growth_rate() + "%");

            tv_pr_return_num.setText(bean.getPrevious_period().getDml_return_quantity());
            tv_return_num.setText(bean.getThis_period().getDml_return_quantity());
            tv_return_num_rate.setText(bean.getGrowth_rate().getDml_return_quantity_growth_rate() + "%");
        }
        ViewUtils.setAmountColor(tv_sale_num_rate, ClientAnalysisActivity.this);
        ViewUtils.setAmountColor(tv_return_num_rate, ClientAnalysisActivity.this);

        tv_pr_order_num.setText(bean.getPrevious_period().getDml_order_total());
        tv_order_num.setText(bean.getThis_period().getDml_order_total());
        tv_order_num_rate.setText(bean.getGrowth_rate().getDml_order_total_growth_rate() + "%");
        ViewUtils.setAmountColor(tv_order_num_rate, ClientAnalysisActivity.this);

        // 收款 (上期)
        String prReceipt = "";
        // Each receipt entry becomes amount plus its own currency symbol, with "\n" before every
        // entry, so one leading newline has to be stripped later.
        if (bean.getPrevious_period().getReceipt() != null) {
            for (SingleAnalysisBean.ReceiptBean receiptBean1 : bean.getPrevious_period().getReceipt()) {
                prReceipt = prReceipt + "\n" + receiptBean1.getDml_money() + receiptBean1.getCurrency_symbol();
            }
        }

        // 收款 (本期)
        String actReceipt = "";
        if (bean.getThis_period().getReceipt() != null) {
            for (SingleAnalysisBean.ReceiptBean receiptBean1 : bean.getThis_period().getReceipt()) {
                actReceipt = actReceipt + "\n" + receiptBean1.getDml_money() + receiptBean1.getCurrency_symbol();
            }
        }

        // No entries, or a null list, gives a formatted zero with the app symbol. Otherwise
        // entries (100, ¥) and (20, $) build "\n100¥\n20$", and replaceFirst turns that into
        // "100¥\n20$".
        if (TextUtils.isEmpty(prReceipt)) {
            prReceipt = StringUtils.formatFloat(0f) + AppConfigHolder.getCurrencySymbol();
        } else {
            prReceipt = prReceipt.replaceFirst("\n", "");
        }
        if (TextUtils.isEmpty(actReceipt)) {
            actReceipt = StringUtils.formatFloat(0f) + AppConfigHolder.getCurrencySymbol();
        } else {
            actReceipt = actReceipt.replaceFirst("\n", "");
        }
        tv_pr_collect_money.setText(prReceipt);
        tv_collect_money.setText(actReceipt);

        tv_pr_avg_money.setText(bean.getPrevious_period().getDml_avg_client_price() + AppConfigHolder.getCurrencySymbol());
        tv_avg_money.setText(bean.getThis_period().getDml_avg_client_price() + AppConfigHolder.getCurrencySymbol());
        tv_avg_money_rate.setText(bean.getGrowth_rate().getDml_avg_client_price_growth_rate() + "%");
        ViewUtils.setAmountColor(tv_avg_money_rate, ClientAnalysisActivity.this);

        tv_pr_new_client.setText(bean.getPrevious_period().getDml_new_client_qn());
        tv_new_client.setText(bean.getThis_period().getDml_new_client_qn());
        tv_new_client_rate.setText(bean.getGrowth_rate().getDml_new_client_qn_growth_rate() + "%");
        ViewUtils.setAmountColor(tv_new_client_rate, ClientAnalysisActivity.this);

        tv_pr_client_total.setText(bean.getPrevious_period().getDml_client_total());
        tv_client_total.setText(bean.getThis_period().getDml_client_total());
        tv_client_total_rate.setText(bean.getGrowth_rate().getDml_client_total_growth_rate() + "%");
        ViewUtils.setAmountColor(tv_client_total_rate, ClientAnalysisActivity.this);

        // 累计欠款金额
        String arrears = "";
        // Arrears use the same join as receipts: one line per currency, a zero fallback, and the
        // leading newline removed.
        if (bean.getBusiness_data().getArrears() != null) {
            for (SingleAnalysisBean.BusinessDataBean.ArrearsBean arrearsBean : bean.getBusiness_data().getArrears()) {
                arrears = arrears + "\n" + arrearsBean.getDml_money() + arrearsBean.getCurrency_symbol();
            }
        }
        if (TextUtils.isEmpty(arrears)) {
            arrears = StringUtils.formatFloat(0f) + AppConfigHolder.getCurrencySymbol();
        } else {
            arrears = arrears.replaceFirst("\n", "");
        }

        tv_owe_money_total.setText(arrears);
        tv_client_num_total.setText(bean.getBusiness_data().getDml_client_total());


        // 国家销售
        if (TextUtils.isEmpty(analysisPresenter.getCountryId())) {
            ll_country_lay.setVisibility(View.VISIBLE);
            if (bean.getSale_money_list().getThis_period() == null || bean.getSale_money_list().getThis_period().isEmpty()) {
                countryAdapter.setItems(new ArrayList<SaleMoneyList>());
                tv_no_data_country.setVisibility(View.VISIBLE);
            } else {
                countryAdapter.setItems(bean.getSale_money_list().getThis_period());
                tv_no_data_country.setVisibility(View.GONE);
            }

        } else {
            ll_country_lay.setVisibility(View.GONE);
        }
        // 排行榜
        if (bean.getLeaderboard() == null || bean.getLeaderboard().isEmpty()) {
            buyerAdapter.setItems(new ArrayList<LeaderboardBean>());
            tv_no_data_client.setVisibility(View.VISIBLE);
        } else {
            buyerAdapter.setItems(bean.getLeaderboard());
            tv_no_data_client.setVisibility(View.GONE);
        }
        // Runs last because it reads analysisBean, assigned at the top of this method.
        updatePieChart();
    }

    // 设置排行榜数据
    public void setLeaderboard(List<LeaderboardBean> list) {
        // Keeps the full list so later top-20 or top-50 choices can be cut from it without a
        // reload; the list is shown here without any size limit.
        this.leaderboardList = list;
        buyerAdapter.setItems(list);
    }

    @OnClick({R.id.btn_title_right})
    void searchClient() {
        // Opens the picker in client mode with the add option hidden; the pick returns through
        // request code 14.
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "client");
        intent.putExtra("hide_add","true");
        startActivityForResult(intent, 14);
    }

    @OnClick({R.id.iv_back})
    void back() {
        finish();
    }

    @OnClick({R.id.et_time})
    void selectTime() {
        // The picker starts from the presenter's current start and end; the chosen string is split
        // by applyTimeRange, then the view scrolls to the top and the analysis reloads.
        DateUtils.showDateRangePicker(this, new DateUtils.DateSelectListener() {
            @Override
            public void onDateSelected(String datetime) {
                applyTimeRange(datetime);

                scrollView.scrollTo(0, 0);
                analysisPresenter.loadAnalysis();
            }
        }, analysisPresenter.getStartDate(), analysisPresenter.getEndDate(), DateUtils.getYesterday(), false);
    }

    @OnClick({R.id.btn_title_right_two})
    void filter() {
        // 打开筛选页面
        AnalysisFilterActivity.startWithCountry(ClientAnalysisActivity.this, analysisPresenter.getStartDate() + " - " + analysisPresenter.getEndDate(), analysisPresenter.getContrastWay(), "", "", "", "clientAnalysis",  analysisPresenter.getCountryId());
    }

    // 显示客户分析说明图
    @OnClick({R.id.btn_country_text})
    void showClientDescribeImg() {
        // Picks one of four explanation images: carton mode chooses the simple set, and only a
        // lower-cased "en" language gets English, any other language gets Chinese.
        String locateLang = AppPreferences.getLangSet2().toLowerCase();

        if(ProductFlags.isCartonMode()){
            if ("en".equals(locateLang)) {
                ViewUtils.showImage(this, R.drawable.client_analysis_word_describe_simple_en);
            } else {
                ViewUtils.showImage(this, R.drawable.client_analysis_word_describe_simple_zh);
            }
        }else{
            if ("en".equals(locateLang)) {
                ViewUtils.showImage(this, R.drawable.client_analysis_word_describe_en);
            } else {
                ViewUtils.showImage(this, R.drawable.client_analysis_word_describe_zh);
            }
        }


    }

    // 客户排行显示前50名
    private void showTop50Buyers() {
        // Prefers the loaded top-100 list and cuts its first 50 as a subList view, e.g. 80 entries
        // show 50 and 30 show all 30. Without it, the bean's leaderboard is shown in full.
        if (leaderboardList != null) {
            if (leaderboardList.size() <= 50) {
                buyerAdapter.setItems(leaderboardList);
            } else {
                buyerAdapter.setItems(leaderboardList.subList(0, 50));
            }
        } else {
            if (analysisBean != null) {
                if (analysisBean.getLeaderboard() != null) {
                    buyerAdapter.setItems(analysisBean.getLeaderboard());
                }
            }
        }


    }

    // 客户排行显示前20名
    private void showTop20Buyers() {
        // At 20 entries or fewer it returns without touching the adapter, so after top-50 showed
        // 15 rows, choosing top 20 leaves those 15; with 35 entries only the first 20 are shown.
        if (leaderboardList != null) {
            if (leaderboardList.size() <= 20) {
                return;
            }
            buyerAdapter.setItems(leaderboardList.subList(0, 20));
        } else {
            if (analysisBean != null) {
                if (analysisBean.getLeaderboard() != null) {
                    if (analysisBean.getLeaderboard().size() <= 20) {
                        return;
                    }
                    buyerAdapter.setItems(analysisBean.getLeaderboard().subList(0, 20));
                }
            }
        }
    }

    // 查看销售
    @OnClick(R.id.tr_sales)
    void viewSaleList() {
        // Opens the sale list for the current range with the country id converted by
        // NumberUtils.parseLong.
        SaleActivity.start(ClientAnalysisActivity.this, analysisPresenter.getStartDate(), analysisPresenter.getEndDate(), "", NumberUtils.parseLong(analysisPresenter.getCountryId()));
    }

    // 查看上期销售
    @OnClick(R.id.tr_pr_sales)
    void viewPrSaleList() {
        // Same as viewSaleList but uses the presenter's previous-period dates.
        SaleActivity.start(ClientAnalysisActivity.this, analysisPresenter.getPreviousStartDate(), analysisPresenter.getPreviousEndDate(), "", NumberUtils.parseLong(analysisPresenter.getCountryId()));
    }



    // 查看收款
    @OnClick(R.id.tr_collect)
    void viewCollectedList() {
        // Receipt list for the current range and country.
        CollectedActivity.start(ClientAnalysisActivity.this, analysisPresenter.getStartDate(), analysisPresenter.getEndDate(), "", NumberUtils.parseLong(analysisPresenter.getCountryId()));
    }

    // 查看上期收款
    @OnClick(R.id.tr_pr_collect)
    void viewPrCollectedList() {
        // Receipt list for the previous period's dates.
        CollectedActivity.start(ClientAnalysisActivity.this, analysisPresenter.getPreviousStartDate(), analysisPresenter.getPreviousEndDate(), "", NumberUtils.parseLong(analysisPresenter.getCountryId()));
    }

    // 查看欠款
    @OnClick(R.id.tr_owe)
    void viewShouldCollectMoenyList() {
        // Arrears are cumulative, so only the country is passed, with no dates.
        ShouldCollectActivity.startWithCountry(ClientAnalysisActivity.this, NumberUtils.parseLong(analysisPresenter.getCountryId()));
    }

    // 饼状图显示数据
    public void updatePieChart() {
        // A null or empty country list hides the three country views and exits before any chart
        // data is built.
        if (analysisBean.getSale_money_list().getThis_period() == null || analysisBean.getSale_money_list().getThis_period().size() == 0) {
            ll_country.setVisibility(View.GONE);
            rl_country.setVisibility(View.GONE);
            rl_pie_chart.setVisibility(View.GONE);
            return;
        } else {
            ll_country.setVisibility(View.VISIBLE);
            rl_country.setVisibility(View.VISIBLE);
            rl_pie_chart.setVisibility(View.VISIBLE);
        }
        // 设置饼状图颜色
        int[] colors = {
                Color.parseColor("#0076FF"),
                Color.parseColor("#FF7E00"),
                Color.parseColor("#6DBB56"),
                Color.parseColor("#AFCA63"),
                Color.parseColor("#DA4F3A"),
                Color.parseColor("#FFCB06"),
                Color.parseColor("#9D1E63"),
                Color.parseColor("#EA8C84"),
                Color.parseColor("#00B6BC"),
                Color.parseColor("#ca4561"),
                Color.parseColor("#fee335")
        };
        // Each share is parsed and clamped to 0..100 (e.g. "130" gives 100 and "-5" gives 0), and
        // labelled with its 1-based row number so slices match the table order.
        ArrayList<PieEntry> yValues2 = new ArrayList<>();
        for (int i = 0; i < analysisBean.getSale_money_list().getThis_period().size(); i++) {
            float value = NumberUtils.parseFloat(analysisBean.getSale_money_list().getThis_period().get(i).getEdml_sales_share());
            if (value > 100) {
                value = 100.0f;
            } else if (value < 0) {
                value = 0.0f;
            }
            yValues2.add(new PieEntry(value, "" + (i + 1)));
        }
        // The list has one entry per country row, and the early return already rules out an empty
        // list, so this block runs whenever the method gets this far.
        if (yValues2.size() != 0) {
            PieChartDataSet set = new PieChartDataSet(pie_chart, yValues2, new String[]{"", "", ""}, colors, 9f, -1, PieDataSet.ValuePosition.INSIDE_SLICE, false);
            set.setOffsets(0, 0f, 0, 40f);
            set.setHighlightSelected(false);
            set.setPercentValues(true);
        }
    }


    // 查看国家销售饼状图
    @OnClick(R.id.rl_pie_chart)
    void clickPieChart(){
        // Only the current-period country list is wrapped in a new bean and posted as a sticky
        // event before PieChartActivity starts with the "saleMoneyList" flag set.
        SingleAnalysisBean.SaleMoneyListBean saleMoneyListBean = new SingleAnalysisBean.SaleMoneyListBean();
        saleMoneyListBean.setThis_period(analysisBean.getSale_money_list().getThis_period());
        EventBus.getDefault().postSticky(saleMoneyListBean);
        Bundle bundle = new Bundle();
        bundle.putBoolean("saleMoneyList",true);
        ActivityNavigator.startActivityWithExtras(this, PieChartActivity.class,bundle);
    }

    // 点击排序按钮
    @OnClick({R.id.tv_first_rank})
    void clickRank() {
        // Both the inline and the pinned rank buttons open the same popup, anchored to whichever
        // was tapped.
        showRankPopup(tv_first_rank);
    }

    @OnClick({R.id.tv_first_rank_stick})
    void clickRankStick() {
        showRankPopup(tv_first_rank_stick);
    }

    /**
     * Each option dismisses the popup and writes the same label to both rank buttons; 20 and 50
     * cut the list locally, while 100 asks the presenter for a new leaderboard.
     */
    class RankOptionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            popupWindow.dismiss();
            switch (v.getId()) {
                case R.id.tv_rank_top20:
                    tv_first_rank.setText(DbLookup.translateOrDefault("top", R.string.top) + "20" + DbLookup.translateOrDefault("name2", R.string.name2));
                    tv_first_rank_stick.setText(DbLookup.translateOrDefault("top", R.string.top) + "20" + DbLookup.translateOrDefault("name2", R.string.name2));
                    showTop20Buyers();
                    break;
                case R.id.tv_rank_top50:
                    tv_first_rank.setText(DbLookup.translateOrDefault("top", R.string.top) + "50" + DbLookup.translateOrDefault("name2", R.string.name2));
                    tv_first_rank_stick.setText(DbLookup.translateOrDefault("top", R.string.top) + "50" + DbLookup.translateOrDefault("name2", R.string.name2));
                    showTop50Buyers();
                    break;
                case R.id.tv_rank_top100:
                    tv_first_rank.setText(DbLookup.translateOrDefault("top", R.string.top) + "100" + DbLookup.translateOrDefault("name2", R.string.name2));
                    tv_first_rank_stick.setText(DbLookup.translateOrDefault("top", R.string.top) + "100" + DbLookup.translateOrDefault("name2", R.string.name2));
                    analysisPresenter.loadLeaderboard();
                    break;
                default:
                    break;
            }
        }
    }

    // 设置时间范围
    private void applyTimeRange(String time) {
        // The text is split on " - ": the first part becomes the start and the last the end, so "A
        // - B" sets A and B, while "A" with no separator sets both to A. Empty or null restores
        // the default range and hint.
        if (!TextUtils.isEmpty(time)) {
            et_time.setHint(time);
            String[] split = time.split(" - ");
            if (split != null && split.length > 0) {
                analysisPresenter.setStartDate(split[0]);
                analysisPresenter.setEndDate(split[split.length - 1]);
            }
        } else {
            et_time.setHint(DateUtils.getLastMonth() + " - " + DateUtils.getYesterdayDateTime());
            analysisPresenter.setEndDate(DateUtils.getYesterdayDateTime());
            analysisPresenter.setStartDate(DateUtils.getLastMonth());
        }
    }


    /**
     * Measures the space below the tapped view's visible top; e.g. on a 1920 px screen with the
     * top at 1850, screenBottom is 70 px, below 131 dp at any density of 1 or more, so the upward
     * layout is used.
     */
    private void showRankPopup(TextView v) {
        Rect vRectOffset = new Rect();
        v.getGlobalVisibleRect(vRectOffset);
        int screenHeight = v.getResources().getDisplayMetrics().heightPixels;
        int screenBottom = screenHeight - vRectOffset.top;
        // 下方空间足够时在按钮下方弹出
        boolean showBelow = screenBottom >= DimensionUtils.dpToPx(131);
        View viewContent;
        if (showBelow) {
            viewContent = LayoutInflater.from(ClientAnalysisActivity.this).inflate(R.layout.popup_rank_select, null);
        } else {
            viewContent = LayoutInflater.from(ClientAnalysisActivity.this).inflate(R.layout.popup_rank_select_above, null);
        }
        bindRankOptions(viewContent);
        // A new popup is built each time and stored in popupWindow so the option listener can
        // dismiss it.
        popupWindow = new CustomPopup.PopupBuilder(this)
                .setView(viewContent)
                .size(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                .create();

        if (showBelow) {
            popupWindow.showAsDropDown(v, 0, 0, Gravity.RIGHT);
        } else {
            // Above placement is positioned from the window's bottom-right with a y offset of
            // screenBottom; recycler_country only supplies the window to attach to.
            popupWindow.showAtLocation(recycler_country, Gravity.BOTTOM | Gravity.RIGHT, 0, screenBottom);
        }
    }

    private void bindRankOptions(View viewContent) {
        // Fills the three option labels in the same "top" + count + "name2" form as the rank
        // buttons and shares one listener across them, which switches on the view id.
        TextView tv_rank_top20 = viewContent.findViewById(R.id.tv_rank_top20);
        TextView tv_rank_top50 = viewContent.findViewById(R.id.tv_rank_top50);
        TextView tv_rank_top100 = viewContent.findViewById(R.id.tv_rank_top100);
        tv_rank_top20.setText(DbLookup.translateOrDefault("top", R.string.top) + "20" + DbLookup.translateOrDefault("name2", R.string.name2));
        tv_rank_top50.setText(DbLookup.translateOrDefault("top", R.string.top) + "50" + DbLookup.translateOrDefault("name2", R.string.name2));
        tv_rank_top100.setText(DbLookup.translateOrDefault("top", R.string.top) + "100" + DbLookup.translateOrDefault("name2", R.string.name2));
        RankOptionClickListener listener = new RankOptionClickListener();
        tv_rank_top20.setOnClickListener(listener);
        tv_rank_top50.setOnClickListener(listener);
        tv_rank_top100.setOnClickListener(listener);
    }

}
