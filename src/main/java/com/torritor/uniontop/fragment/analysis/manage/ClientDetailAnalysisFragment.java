/*
 * Shows one client's analysis for the current and previous periods: profit, margin, sales and
 * return amounts, quantities, orders, receipts, purchase interval, arrears, a sales line chart and
 * a ranked list of bought products. initData reads the argument bundle, creates the presenter and
 * registers with EventBus, so a sticky client or leaderboard list can also pick the client by
 * position and start a load. Results arrive through showAnalysis, or showError on failure, which
 * fill the views and keep the data in analysisData. The rank popup then trims that data (or a list
 * given to setLeaderboards) to 20 or 50 rows, or asks the presenter for 100. Every method that
 * touches analysisPresenter needs initData to have run first.
 */
package com.torritor.uniontop.fragment.analysis.manage;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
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
import com.torritor.uniontop.activity.analysis.client.ClientDetailAnalysisActivity;
import com.torritor.uniontop.activity.collect.CollectedActivity;
import com.torritor.uniontop.activity.collect.ShouldCollectActivity;
import com.torritor.uniontop.activity.sale.SaleActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.PermissionFlags;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.base.BaseFragment;
import com.torritor.uniontop.bean.analysis.manage.LeaderboardBean;
import com.torritor.uniontop.bean.analysis.manage.SaleMoneyList;
import com.torritor.uniontop.bean.analysis.manage.SingleAnalysisBean;
import com.torritor.uniontop.bean.analysis.manage.TradingClientBean;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.ProductChartMapper;
import com.torritor.uniontop.presenter.analysis.ClientDetailAnalysisPresenter;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.DimensionUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.recyclerview.adapter.analysis.manage.BuyProductAdapter;
import com.torritor.uniontop.widget.CustomPopup;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.ChartTouchListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 客户分析（详情）
 */
public class ClientDetailAnalysisFragment extends BaseFragment {
    @BindView(R.id.sv)
    NestedScrollView scrollView;
    /**
     * Its height is the scroll threshold: once scrollY passes it, ll_stick (the sticky copy of the
     * product header) is shown.
     */
    @BindView(R.id.ll_height)
    LinearLayout ll_height;
    @BindView(R.id.ll_stick)
    LinearLayout ll_stick;

    @BindView(R.id.tv_first_rank_stick)
    TextView tv_first_rank_stick;
    @BindView(R.id.tv_first_rank)
    TextView tv_first_rank;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    /**
     * Background colour follows the sign of the current period's profit in showAnalysis: gray when
     * positive, blue at zero, red when negative.
     */
    @BindView(R.id.ll_constrast)
    View ll_constrast;
    /**
     * Shown in place of scrollView by showError and hidden again by showAnalysis, so only one of
     * the two is visible at a time.
     */
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.table_layout)
    View table_layout;
    /**
     * Hidden by setupSaleChart when the current period has one point or fewer, since there is no
     * line to draw.
     */
    @BindView(R.id.rl_chart)
    View rl_chart;

    @BindView(R.id.tv_return_num)
    TextView tv_return_num;
    @BindView(R.id.tv_return_num_rate)
    TextView tv_return_num_rate;
    @BindView(R.id.tv_pr_return_num)
    TextView tv_pr_return_num;
    @BindView(R.id.tr_all_sale_num)
    TableRow tr_all_sale_num;
    @BindView(R.id.iv_all_sale_num)
    ImageView iv_all_sale_num;
    @BindView(R.id.tv_all_sale_num)
    TextView tv_all_sale_num;
    @BindView(R.id.tv_all_pr_sale_num)
    TextView tv_all_pr_sale_num;
    @BindView(R.id.tv_all_sale_num_rate)
    TextView tv_all_sale_num_rate;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.line_chart)
    LineChart line_chart;

    /**
     * Full ranked list given to setLeaderboards; showTop20 and showTop50 trim it. showAnalysis
     * sets it back to null, so after new data the trimming uses analysisData.getLeaderboard()
     * instead.
     */
    private List<LeaderboardBean> leaderboards;
    /**
     * Set to "loading" each time a detail load starts here; nothing in this class sets it to any
     * other value, and getStatus hands it out.
     */
    private String status;
    private ClientDetailAnalysisPresenter analysisPresenter;
    private BuyProductAdapter productAdapter;
    /**
     * Last data given to showAnalysis. setupSaleChart reads it and briefly appends to its
     * current-period list, removing the entry again before returning.
     */
    private SingleAnalysisBean analysisData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_analysis_manage_client_detail;
    }

    /**
     * The list is always stored, but it reaches the adapter only while the fragment is added;
     * otherwise it waits for showTop20 or showTop50 to read it.
     */
    public void setLeaderboards(List<LeaderboardBean> leaderboards) {
        this.leaderboards = leaderboards;
        if (isAdded()) {
            productAdapter.setItems(leaderboards);
        }
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The inline rank label and its sticky copy open the same popup, each anchored on the label
     * that was tapped.
     */
    @OnClick(R.id.tv_first_rank)
    void clickRank() {
        showRankPopup(tv_first_rank);
    }

    @OnClick(R.id.tv_first_rank_stick)
    void clickRankStick() {
        showRankPopup(tv_first_rank_stick);
    }

    /**
     * Popup currently on screen, replaced by each showRankPopup call; TopCountClickListener
     * dismisses it, so the listener can only run after a popup was created.
     */
    CustomPopup popupWindow;

    /**
     * A single instance is shared by the three popup items and picks the action by view id. It
     * sets both rank labels so the inline and sticky copies agree. The 20 and 50 choices trim the
     * data already held, while 100 calls the presenter's loadLeaderboard and does not touch the
     * adapter here.
     */
    class TopCountClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            popupWindow.dismiss();
            switch (v.getId()) {
                case R.id.tv_top_20:
                    // Label format is the translated "top" text, then the count, then the
                    // translated "name2" text; bindPopupItems, initText and reload build the same
                    // strings.
                    tv_first_rank.setText(DbLookup.translateOrDefault("top", R.string.top) + "20" + DbLookup.translateOrDefault("name2", R.string.name2));
                    tv_first_rank_stick.setText(DbLookup.translateOrDefault("top", R.string.top) + "20" + DbLookup.translateOrDefault("name2", R.string.name2));
                    showTop20();
                    break;
                case R.id.tv_top_50:
                    tv_first_rank.setText(DbLookup.translateOrDefault("top", R.string.top) + "50" + DbLookup.translateOrDefault("name2", R.string.name2));
                    tv_first_rank_stick.setText(DbLookup.translateOrDefault("top", R.string.top) + "50" + DbLookup.translateOrDefault("name2", R.string.name2));
                    showTop50();
                    break;
                case R.id.tv_top_100:
                    tv_first_rank.setText(DbLookup.translateOrDefault("top", R.string.top) + "100" + DbLookup.translateOrDefault("name2", R.string.name2));
                    tv_first_rank_stick.setText(DbLookup.translateOrDefault("top", R.string.top) + "100" + DbLookup.translateOrDefault("name2", R.string.name2));
                    analysisPresenter.loadLeaderboard();
                    break;
            }

        }
    }

    /**
     * Picks where the popup goes from the space under the anchor. The anchor's visible rectangle
     * on screen gives distanceToBottom = screen height minus its top. With at least 131dp of room,
     * the downward layout opens as a dropdown under the anchor. Otherwise the bottom layout is
     * placed from the window's bottom-right, lifted by distanceToBottom plus 50dp, so it sits
     * above the anchor. Example at density 3: screen 1920px, anchor top 1800px gives 120px, which
     * is below 393px, so the popup is lifted 120 + 150 = 270px from the bottom.
     */
    private void showRankPopup(TextView rankTop) {

        Rect mRect = new Rect();
        rankTop.getGlobalVisibleRect(mRect);
        int screenHeight = tv_first_rank.getResources().getDisplayMetrics().heightPixels;
        int distanceToBottom = screenHeight - mRect.top;
        boolean bottomDistance = distanceToBottom >= DimensionUtils.dpToPx(131);

        View tabContentView;
        if (bottomDistance) {
            tabContentView = LayoutInflater.from(getActivity()).inflate(R.layout.list_popup_rank_left, null);
        } else {
            tabContentView = LayoutInflater.from(getActivity()).inflate(R.layout.list_popup_rank_left_bottom, null);
        }
        // The items need their labels and click listener before the popup is built around this
        // view.
        bindPopupItems(tabContentView);
        CustomPopup.PopupBuilder popupBuilder = new CustomPopup.PopupBuilder(getActivity())
                .setView(tabContentView)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow = popupBuilder.create();
        if (bottomDistance) {
            popupWindow.showAsDropDown(rankTop, 0, 0, Gravity.RIGHT);
        } else {
            // BOTTOM and RIGHT are separate gravity bits, so adding them combines them just as OR
            // would.
            popupWindow.showAtLocation(table_layout, Gravity.BOTTOM + Gravity.RIGHT, 0, distanceToBottom + DimensionUtils.dpToPx(50));
        }
    }


    /**
     * Shows at most the first 50 rows. Example: 80 rows gives rows 0–49, and 30 rows gives all 30.
     * subList returns a view backed by the source list rather than a copy. Without a stored list
     * it falls back to the leaderboard inside analysisData, shown untrimmed; if neither exists the
     * adapter is left unchanged.
     */
    private void showTop50() {
        if (leaderboards != null) {
            if (leaderboards.size() > 50) {
                List<LeaderboardBean> datas = leaderboards.subList(0, 50);
                productAdapter.setItems(datas);
            } else {
                productAdapter.setItems(leaderboards);
            }
        } else if (analysisData != null && analysisData.getLeaderboard() != null) {
            productAdapter.setItems(analysisData.getLeaderboard());

        }
    }

    /**
     * Shows the first 20 rows when the source has more than 20. Example: 35 rows gives rows 0–19.
     * With 20 or fewer rows it returns early and leaves the adapter showing whatever it already
     * had.
     */
    private void showTop20() {
        if (leaderboards != null) {
            if (leaderboards.size() > 20) {
                List<LeaderboardBean> datas = leaderboards.subList(0, 20);
                productAdapter.setItems(datas);
            } else {
                return;
            }
        } else if (analysisData != null && analysisData.getLeaderboard() != null) {
            if (analysisData.getLeaderboard().size() > 20) {
                List<LeaderboardBean> datas = analysisData.getLeaderboard().subList(0, 20);
                productAdapter.setItems(datas);
            } else {
                return;
            }

        }
    }

    /**
     * Gives the three popup items their translated "top N" labels and attaches one shared click
     * listener.
     */
    private void bindPopupItems(View tabContentView) {
        TextView top_20 = tabContentView.findViewById(R.id.tv_top_20);
        TextView top_50 = tabContentView.findViewById(R.id.tv_top_50);
        TextView top_100 = tabContentView.findViewById(R.id.tv_top_100);
        top_20.setText(DbLookup.translateOrDefault("top", R.string.top) + "20" + DbLookup.translateOrDefault("name2", R.string.name2));
        top_50.setText(DbLookup.translateOrDefault("top", R.string.top) + "50" + DbLookup.translateOrDefault("name2", R.string.name2));
        top_100.setText(DbLookup.translateOrDefault("top", R.string.top) + "100" + DbLookup.translateOrDefault("name2", R.string.name2));
        TopCountClickListener topCountClickListener = new TopCountClickListener();
        top_20.setOnClickListener(topCountClickListener);
        top_50.setOnClickListener(topCountClickListener);
        top_100.setOnClickListener(topCountClickListener);
    }

    /**
     * Timestamps from the chart's touch listener. A move more than 100 ms after the press goes to
     * the chart; both are set back to 0 on ACTION_UP.
     */
    private long touchDownTime;
    private long lastMoveTime;

    /**
     * Draws previous and current sales amounts as two lines. It requires analysisData, its
     * sale_money_list and both period summaries to be non-null. The x axis has one slot per
     * current-period point. When the current period is shorter than the previous one, a
     * placeholder entry dated one month (or one day) after the last current date is appended, so
     * the axis and its labels cover one more slot. That entry is removed before the y values are
     * read.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupSaleChart() {

        if (analysisData.getSale_money_list().getThis_period().size() <= 1) {
            rl_chart.setVisibility(View.GONE);
            return;
        }

        rl_chart.setVisibility(View.VISIBLE);
        // The two average labels are filled only here, so they keep their old text when the chart
        // is hidden.
        tv_pr_periods_avg.setText(analysisData.getPrevious_period().getDml_avg_sale_money());
        tv_periods_avg.setText(analysisData.getThis_period().getDml_avg_sale_money());

        LineChartHelper lineChartHelper = new LineChartHelper(line_chart, getActivity());
        //x轴显示月份
        lineChartHelper.setMarkerEnabled(analysisData.isBy_month());
        ArrayList<Float> datasX = new ArrayList<Float>();
        ArrayList<String> datasName = new ArrayList<>();
        SaleMoneyList saleMoneyList = null;
        // Index of the last current-period entry; its date is the base for the placeholder's date.
        int startTime = analysisData.getSale_money_list().getThis_period().size() - 1;
        // Example: 5 current points against 6 previous points adds one placeholder, giving 6 x
        // slots and labels. The current series still holds 5 values, while the previous series
        // holds 6.
        if (analysisData.getSale_money_list().getThis_period().size() < analysisData.getSale_money_list().getPrevious_period().size()) {
            String startDate = analysisData.getSale_money_list().getThis_period().get(startTime).getFmd_sale_date();
            saleMoneyList = new SaleMoneyList();
            if (analysisData.isBy_month()) {
                saleMoneyList.setFmd_sale_date(DateUtils.getNextMonth(startDate));
            } else {
                saleMoneyList.setFmd_sale_date(DateUtils.addDaysLocal(startDate, 1));
            }
            analysisData.getSale_money_list().getThis_period().add(saleMoneyList);
        }
        // Labels are thinned so roughly six are named. count is the slot count minus 2, and every
        // divide-th slot gets a label. Example: 14 slots gives count 12, divide = ceil(12/6) = 2,
        // so slots 0, 2, 4 … 12 are labelled. With 4 slots, count is 2, which is not above 2, so
        // divide is 1 and every slot is labelled.
        int count = analysisData.getSale_money_list().getThis_period().size() - 2;
        int divide = count > 2 ? (int) Math.ceil(count / 6f) : 1;
        if (divide == 0) {
            divide = 1;
        }
        for (int i = 0; i < analysisData.getSale_money_list().getThis_period().size(); i++) {
            datasX.add((float) i);
            if (i == 0 || i %divide == 0) {
                // Outside the Chinese digit format the label is cut at fixed character positions
                // from the formatted display date: 3 to 7 by month, 0 to 4 by day. Both depend on
                // that formatter's fixed width.
                if (!PermissionFlags.isZhDigitalFormat()) {
                    datasName.add(analysisData.isBy_month() ? DateUtils.formatDisplayDate(analysisData.getSale_money_list().getThis_period().get(i).getFmd_sale_date(), null).substring(3, 8) :
                            DateUtils.formatDisplayDate(analysisData.getSale_money_list().getThis_period().get(i).getFmd_sale_date(), null).substring(0, 5));
                } else {
                    // In the Chinese digit format the raw date string is cut instead: characters 2
                    // to 6 with dashes turned into slashes by month, or characters 5 to 9 by day.
                    datasName.add(analysisData.isBy_month() ? analysisData.getSale_money_list().getThis_period().get(i).getFmd_sale_date().substring(2, 7).replace("-", "/") : analysisData.getSale_money_list().getThis_period().get(i).getFmd_sale_date().substring(5, 10));
                }
            } else {
                // Unlabelled slots get an empty string so datasName stays index-aligned with
                // datasX.
                datasName.add("");
            }
        }
        // Taking the placeholder out leaves analysisData as it came in, and keeps the y series to
        // real values only.
        if (saleMoneyList != null) {
            analysisData.getSale_money_list().getThis_period().remove(saleMoneyList);
        }
        List<List<Float>> lists = new ArrayList<>();
        List<Float> data1 = new ArrayList<>();
        for (int i = 0; i < analysisData.getSale_money_list().getThis_period().size(); i++) {
            data1.add(NumberUtils.parseFloat(analysisData.getSale_money_list().getThis_period().get(i).getDml_sale_money()));
        }
        List<Float> data2 = new ArrayList<>();
        for (int i = 0; i < analysisData.getSale_money_list().getPrevious_period().size(); i++) {
            data2.add(NumberUtils.parseFloat(analysisData.getSale_money_list().getPrevious_period().get(i).getDml_sale_money()));
        }
        // Previous period comes first, then current. This order matches the colours (green then
        // yellow) and the legend texts (previous average then current average) built below.
        lists.add(data2);
        lists.add(data1);

        // Largest value across both series, starting from 0. Empty or all-negative data therefore
        // leaves 0 as the basis for the axis maximum.
        float maxY = 0;
        for (float data : data1) {
            if (data > maxY) {
                maxY = data;
            }
        }
        for (float data : data2) {
            if (data > maxY) {
                maxY = data;
            }
        }

        List<Integer> colours = new ArrayList<>();
        colours.add(getResources().getColor(R.color.green));
        colours.add(getResources().getColor(R.color.yellow));
        List<String> texts = new ArrayList<>();
        texts.add(DbLookup.translateOrDefault("Previous average", R.string.Previous_average));
        texts.add(DbLookup.translateOrDefault("Average of the current", R.string.Average_of_the_current));
        lineChartHelper.setSalesLineData(datasX, lists, analysisData.getSale_money_list().getThis_period(), analysisData.getSale_money_list().getPrevious_period(), texts, colours, true);

        // The y axis runs from 0 up to maxY rounded up by ProductChartMapper, with 5 labels in the
        // text_33 colour.
        float maxData = ProductChartMapper.roundUpToStep(maxY);
        float minData = 0;
        int count_y = 5;
        int color = getResources().getColor(R.color.text_33);
        lineChartHelper.setAxisRange(maxData, minData, count_y, color);

        lineChartHelper.setXAxisLabels(datasName);

        // Splits gestures between the chart and the scrolling parent. Every event first stops the
        // parent from intercepting. A move within 100 ms of the press hands interception back to
        // the parent and consumes the event, so a quick swipe scrolls the page. A later move
        // returns false, so the chart handles it while the parent stays blocked. Example: press at
        // t, move at t+60 scrolls the page; move at t+150 drags on the chart.
        line_chart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                line_chart.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchDownTime = System.currentTimeMillis();
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    lastMoveTime = System.currentTimeMillis();
                    if ((lastMoveTime - touchDownTime) > 100) {
                        return false;
                    }
                    line_chart.getParent().requestDisallowInterceptTouchEvent(false);
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    touchDownTime = 0;
                    lastMoveTime = 0;
                    return false;
                } else {
                    return false;
                }
            }
        });
        // Only the end of a gesture is handled: the highlight is cleared, so the marker disappears
        // once the finger lifts.
        line_chart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartScale(MotionEvent me, float dX, float dY) {
            }

            @Override
            public void onChartTranslate(MotionEvent me, float velocityX, float velocityY) {
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                line_chart.highlightValues(null);
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }
        });
    }

    /**
     * Creates the product adapter before anything can call setItems on it, and toggles the sticky
     * header from the scroll position. Example: ll_height 600px tall and scrollY 601 shows
     * ll_stick; scrolling back to 600 hides it.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        productAdapter = new BuyProductAdapter(getActivity());
        recycler.setAdapter(productAdapter);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > ll_height.getHeight()) {
                    ll_stick.setVisibility(View.VISIBLE);
                } else {
                    ll_stick.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // The fragment must be created with an argument bundle holding startDate, endDate, way and
        // clientId.
        Bundle bundle = getArguments();
        // The presenter has to exist before register. EventBus hands a pending sticky list to the
        // subscriber methods during registration, and they call analysisPresenter straight away.
        analysisPresenter = new ClientDetailAnalysisPresenter(this);
        analysisPresenter.setStartDate(bundle.getString("startDate"));
        analysisPresenter.setEndDate(bundle.getString("endDate"));
        analysisPresenter.setContrastWay(bundle.getString("way"));
        EventBus.getDefault().register(this);
        String clientId = bundle.getString("clientId");
        // An empty or missing clientId skips this load, leaving the client to come from a sticky
        // list event.
        if (!TextUtils.isEmpty(clientId)) {
            analysisPresenter.setClientId(clientId);
            analysisPresenter.loadDetail(false);
            setStatus("loading");
        }
    }

    /**
     * Fills every fixed label through DbLookup, each with a translation key and a fallback string
     * resource; a few use translateToCn with a key only.
     */
    @Override
    protected void initText() {
        tv_sales_amount_tag.setText(DbLookup.translateOrDefault("Sales price", R.string.Sales_price));
        tv_the_previous_period_tag.setText(DbLookup.translateOrDefault("Previous average", R.string.Previous_average));
        tv_the_current_period_tag.setText(DbLookup.translateOrDefault("Average of the current", R.string.Average_of_the_current));
        tv_comparative_data_tag.setText(DbLookup.translateOrDefault("comparative_data", R.string.comparative_data));
        // Placeholder text until showAnalysis replaces it with earn, nothing or loss.
        tv_contrast_result.setText(DbLookup.translateOrDefault("comparative_data", R.string.comparative_data));

        tv_last_half_tag.setText(DbLookup.translateOrDefault("prior period", R.string.prior_period));
        tv_this_period_tag.setText(DbLookup.translateOrDefault("current period", R.string.current_period));
        tv_growth_rate_tag.setText(DbLookup.translateOrDefault("growth_rate", R.string.growth_rate));

        tv_gross_profit_tag.setText(DbLookup.translateOrDefault("gross_profit", R.string.gross_profit));
        tv_gross_margin_tag_2.setText(DbLookup.translateOrDefault("gross profit rate", R.string.gross_profit_rate));
        tv_sales_amount_tag_2.setText(DbLookup.translateOrDefault("Sales price", R.string.Sales_price));
        tv_return_money_tag.setText(DbLookup.translateToCn("return_amount"));

        tv_sale_num_tag.setText(DbLookup.translateOrDefault("Sales QTY", R.string.Sales_QTY));
        tv_return_num_tag.setText(DbLookup.translateToCn("return_quantity"));
        tv_all_sale_num_tag.setText(DbLookup.translateToCn("sales_quantity"));

        tv_quantity_of_order_tag.setText(DbLookup.translateOrDefault("order quantity", R.string.order_quantity));
        tv_amount_received_tag.setText(DbLookup.translateOrDefault("Amount received2", R.string.AAmount_received2));
        tv_purchase_interval_tag.setText(DbLookup.translateOrDefault("Average purchase interval", R.string.Average_purchase_interval));

        tv_operating_data_tag.setText(DbLookup.translateOrDefault("business_data", R.string.business_data));
        tv_total_amount_owed_tag.setText(DbLookup.translateOrDefault("Total amount owed", R.string.Total_amount_owed));
        tv_last_purchase_date_tag.setText(DbLookup.translateOrDefault("Last purchase date", R.string.Last_purchase_date));

        tv_buy_product_tag.setText(DbLookup.translateOrDefault("buying_products", R.string.buying_products));
        // Both rank labels start on the 50 choice; reload resets them to the same text.
        tv_first_rank.setText(DbLookup.translateOrDefault("top", R.string.top) + "50" + DbLookup.translateOrDefault("name2", R.string.name2));
        tv_no_data.setText(DbLookup.translateOrDefault("No data", R.string.No_data));

        tv_buy_product_tag_2.setText(DbLookup.translateOrDefault("buying_products", R.string.buying_products));
        tv_first_rank_stick.setText(DbLookup.translateOrDefault("top", R.string.top) + "50" + DbLookup.translateOrDefault("name2", R.string.name2));
    }

    /**
     * Works only when the host activity is a ClientDetailAnalysisActivity; any other host makes
     * the cast throw ClassCastException.
     */
    public void closeAnalysis() {
        ClientDetailAnalysisActivity activity = (ClientDetailAnalysisActivity) getActivity();
        activity.handleFragmentState();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setProductList(List<TradingClientBean.TradingClientList> clientLeft) {
        // Sticky lists are matched by raw type: skip a list of other elements.
        if (clientLeft.isEmpty() || !(((List<?>) clientLeft).get(0) instanceof TradingClientBean.TradingClientList)) return;
        // The "position" argument indexes the sticky list, and Bundle.getInt returns 0 when the
        // key is absent. A position past the end of the list throws IndexOutOfBoundsException.
        String clientId = clientLeft.get(getArguments().getInt("position")).getClient_id();
        analysisPresenter.setClientId(clientId);
        analysisPresenter.loadDetail(false);
        setStatus("loading");
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setProductList2(List<LeaderboardBean> clientLeft) {
        // Sticky lists are matched by raw type: skip a list of other elements.
        if (clientLeft.isEmpty() || !(((List<?>) clientLeft).get(0) instanceof LeaderboardBean)) return;
        // Same position lookup as setProductList, but here the list comes from leaderboard rows;
        // it takes each row's client_id.
        String clientId = clientLeft.get(getArguments().getInt("position")).getClient_id();
        analysisPresenter.setClientId(clientId);
        analysisPresenter.loadDetail(false);
        setStatus("loading");
    }

    /**
     * Shows a help image picked by two conditions: the storage-format flag chooses the no-spec
     * variant, and a language setting of "en" (any case) chooses the English one. Every other
     * language gets the default image.
     */
    @OnClick(R.id.iv_describe)
    void showClientDescribeImg() {
        if (ProductFlags.isStorageFormat2NoSpec()) {
            if ("en".equals(AppPreferences.getLangSet2().toLowerCase())) {
                ViewUtils.showImage(getActivity(), R.drawable.client_describe_no_spec_en);
            } else {
                ViewUtils.showImage(getActivity(), R.drawable.client_describe_no_spec);
            }
        } else {
            if ("en".equals(AppPreferences.getLangSet2().toLowerCase())) {
                ViewUtils.showImage(getActivity(), R.drawable.client_describe_en);
            } else {
                ViewUtils.showImage(getActivity(), R.drawable.client_describe);
            }
        }
    }

    /**
     * Returns "loading" once any load has started here, otherwise whatever setStatus last stored.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Opens the collected-money list for the current date range and client held by the presenter.
     */
    @OnClick(R.id.tv_collected_list)
    void viewCollectedList() {
        CollectedActivity.start(getActivity(),
                analysisPresenter.getStartDate(),
                analysisPresenter.getEndDate(),
                analysisPresenter.getClientId(),0L);
    }

    /**
     * Same list as viewCollectedList, but for the previous period's dates.
     */
    @OnClick(R.id.tv_pr_collected_list)
    void viewPrCollectedList() {
        CollectedActivity.start(getActivity(),
                analysisPresenter.getPreviousStartDate(),
                analysisPresenter.getPreviousEndDate(),
                analysisPresenter.getClientId(),0L);
    }

    /**
     * Opens the sales list for the previous period's date range and the current client.
     */
    @OnClick(R.id.tv_pr_sale_list)
    void viewPrSaleList() {
        SaleActivity.start(getActivity(), analysisPresenter.getPreviousStartDate(), analysisPresenter.getPreviousEndDate(), analysisPresenter.getClientId(), 0L);

    }

    @OnClick(R.id.tv_sale_list)
    void viewSaleList() {
        SaleActivity.start(getActivity(), analysisPresenter.getStartDate(), analysisPresenter.getEndDate(), analysisPresenter.getClientId(), 0L);

    }

    /**
     * Opens amounts still to collect for this client; unlike the other lists it passes no date
     * range.
     */
    @OnClick(R.id.tv_should_collect_money_list)
    void viewShouldCollectMoenyList() {
        ShouldCollectActivity.startWithClient(getActivity(), analysisPresenter.getClientId());
    }

    /**
     * Value views for the comparison rows, filled by showAnalysis: a pr_ prefix holds the
     * previous-period value, the plain name the current value and a _rate suffix the growth rate.
     */
    @BindView(R.id.tv_collect_money)
    TextView tv_collect_money;
    @BindView(R.id.tv_collect_money_rate)
    TextView tv_collect_money_rate;
    @BindView(R.id.tv_pr_collect_money)
    TextView tv_pr_collect_money;
    @BindView(R.id.tv_pr_buy_days)
    TextView tv_pr_buy_days;
    @BindView(R.id.tv_buy_days)
    TextView tv_buy_days;
    @BindView(R.id.tv_buy_days_rate)
    TextView tv_buy_days_rate;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_order_num_rate)
    TextView tv_order_num_rate;
    @BindView(R.id.tv_pr_order_num)
    TextView tv_pr_order_num;
    @BindView(R.id.tv_sale_num)
    TextView tv_sale_num;
    @BindView(R.id.tv_sale_num_rate)
    TextView tv_sale_num_rate;
    @BindView(R.id.tv_pr_sale_num)
    TextView tv_pr_sale_num;
    @BindView(R.id.tv_pr_return_money)
    TextView tv_pr_return_money;
    @BindView(R.id.tv_return_money)
    TextView tv_return_money;
    @BindView(R.id.tv_return_money_rate)
    TextView tv_return_money_rate;
    @BindView(R.id.tv_sale_money)
    TextView tv_sale_money;
    @BindView(R.id.tv_sale_money_rate)
    TextView tv_sale_money_rate;
    @BindView(R.id.tv_pr_sale_money)
    TextView tv_pr_sale_money;
    @BindView(R.id.tv_contrast_result)
    TextView tv_contrast_result;
    @BindView(R.id.iv_contrast_result)
    ImageView iv_contrast_result;

    @BindView(R.id.tv_profit_money_rate)
    TextView tv_profit_money_rate;
    @BindView(R.id.tv_pr_profit_money)
    TextView tv_pr_profit_money;
    @BindView(R.id.tv_profit_money)
    TextView tv_profit_money;
    @BindView(R.id.tv_gross_margin_rate)
    TextView tv_gross_margin_rate;
    @BindView(R.id.tv_pr_gross_margin)
    TextView tv_pr_gross_margin;
    @BindView(R.id.tv_gross_margin)
    TextView tv_gross_margin;
    @BindView(R.id.tv_periods)
    TextView tv_periods;
    @BindView(R.id.tv_year_periods)
    TextView tv_year_periods;
    @BindView(R.id.tv_pr_periods)
    TextView tv_pr_periods;
    @BindView(R.id.tv_last_buy)
    TextView tv_last_buy;
    @BindView(R.id.tv_owe_money)
    TextView tv_owe_money;
    /**
     * Average sales amounts above the chart, set in setupSaleChart.
     */
    @BindView(R.id.tv_pr_periods_avg)
    TextView tv_pr_periods_avg;
    @BindView(R.id.tv_periods_avg)
    TextView tv_periods_avg;

    /**
     * Label views from here down only receive translated text, in initText or in showAnalysis's
     * quantity section.
     */
    @BindView(R.id.tv_sales_amount_tag)
    TextView tv_sales_amount_tag;
    @BindView(R.id.tv_the_previous_period_tag)
    TextView tv_the_previous_period_tag;
    @BindView(R.id.tv_the_current_period_tag)
    TextView tv_the_current_period_tag;
    @BindView(R.id.tv_comparative_data_tag)
    TextView tv_comparative_data_tag;
    @BindView(R.id.tv_last_half_tag)
    TextView tv_last_half_tag;
    @BindView(R.id.tv_this_period_tag)
    TextView tv_this_period_tag;
    @BindView(R.id.tv_growth_rate_tag)
    TextView tv_growth_rate_tag;
    @BindView(R.id.tv_gross_profit_tag)
    TextView tv_gross_profit_tag;
    @BindView(R.id.tv_gross_margin_tag_2)
    TextView tv_gross_margin_tag_2;
    @BindView(R.id.tv_sales_amount_tag_2)
    TextView tv_sales_amount_tag_2;
    @BindView(R.id.tv_return_money_tag)
    TextView tv_return_money_tag;
    @BindView(R.id.tv_sale_num_tag)
    TextView tv_sale_num_tag;
    @BindView(R.id.tv_return_num_tag)
    TextView tv_return_num_tag;
    @BindView(R.id.tv_all_sale_num_tag)
    TextView tv_all_sale_num_tag;
    @BindView(R.id.tv_quantity_of_order_tag)
    TextView tv_quantity_of_order_tag;
    @BindView(R.id.tv_amount_received_tag)
    TextView tv_amount_received_tag;
    @BindView(R.id.tv_purchase_interval_tag)
    TextView tv_purchase_interval_tag;
    @BindView(R.id.tv_operating_data_tag)
    TextView tv_operating_data_tag;
    @BindView(R.id.tv_total_amount_owed_tag)
    TextView tv_total_amount_owed_tag;
    @BindView(R.id.tv_last_purchase_date_tag)
    TextView tv_last_purchase_date_tag;
    @BindView(R.id.tv_buy_product_tag)
    TextView tv_buy_product_tag;
    @BindView(R.id.tv_buy_product_tag_2)
    TextView tv_buy_product_tag_2;

    /**
     * Resets both rank labels to the 50 choice and pushes the new dates and comparison way to the
     * presenter. It then scrolls to the top and loads again. An empty clientId keeps the client
     * already set, so a date change alone refreshes the same client. Unlike the other load paths
     * it does not change status.
     */
    public void reload(String startDate, String endDate, String way, String clientId) {
        tv_first_rank.setText(DbLookup.translateOrDefault("top", R.string.top) + "50" + DbLookup.translateOrDefault("name2", R.string.name2));
        tv_first_rank_stick.setText(DbLookup.translateOrDefault("top", R.string.top) + "50" + DbLookup.translateOrDefault("name2", R.string.name2));

        analysisPresenter.setStartDate(startDate);
        analysisPresenter.setEndDate(endDate);
        analysisPresenter.setContrastWay(way);
        if (!TextUtils.isEmpty(clientId)) {
            analysisPresenter.setClientId(clientId);
        }
        scrollView.scrollTo(0, 0);

        analysisPresenter.loadDetail(true);
    }

    /**
     * Keeps the data even when the fragment is not added, but touches no views in that case. It
     * dereferences previous_period, this_period, growth_rate and business_data without null
     * checks, so they must be present; periods is optional. Clearing leaderboards makes the top-N
     * trimming read the new data's leaderboard.
     */
    public void showAnalysis(SingleAnalysisBean data) {
        this.analysisData = data;
        this.leaderboards = null;
        if (!isAdded()) return;
        scrollView.setVisibility(View.VISIBLE);
        tv_error.setVisibility(View.GONE);
        setupSaleChart();
        if (data.getPeriods() != null) {
            tv_pr_periods.setText(data.getPeriods().getPrevious_period().getFmd_start_date() + "\n- " + data.getPeriods().getPrevious_period().getFmd_end_date());
            tv_periods.setText(data.getPeriods().getThis_period().getFmd_start_date() + "\n- " + data.getPeriods().getThis_period().getFmd_end_date());
        }
        // Amounts are shown as the server string followed by the app's currency symbol, and rates
        // as the string followed by "%"; each rate view then goes through
        // ViewUtils.setAmountColor.
        tv_pr_profit_money.setText(data.getPrevious_period().getDml_profit_money() + AppConfigHolder.getCurrencySymbol());
        tv_profit_money.setText(data.getThis_period().getDml_profit_money() + AppConfigHolder.getCurrencySymbol());
        tv_profit_money_rate.setText(data.getGrowth_rate().getDml_profit_money_growth_rate() + "%");
        ViewUtils.setAmountColor(tv_profit_money_rate, getActivity());

        // The banner follows the sign of the current profit. Example: "-12.5" parses negative and
        // picks the red loss banner; exactly zero picks blue, and anything positive picks gray.
        float money = NumberUtils.parseFloat(data.getThis_period().getDml_profit_money());
        if (money > 0) {
            ll_constrast.setBackgroundColor(getResources().getColor(R.color.gray_centre));
            tv_contrast_result.setText(DbLookup.translateOrDefault("earn", R.string.earn));
            iv_contrast_result.setBackgroundResource(R.drawable.ic_green_up);
        } else if (money == 0) {
            ll_constrast.setBackgroundColor(getResources().getColor(R.color.blue));
            tv_contrast_result.setText(DbLookup.translateOrDefault("for_nothing", R.string.for_nothing));
            iv_contrast_result.setBackgroundResource(R.drawable.ic_blue_equal);
        } else {
            ll_constrast.setBackgroundColor(getResources().getColor(R.color.red));
            tv_contrast_result.setText(DbLookup.translateOrDefault("loss", R.string.loss));
            iv_contrast_result.setBackgroundResource(R.drawable.ic_red_down);
        }

        tv_pr_gross_margin.setText(data.getPrevious_period().getDml_gross_margin() + "%");
        tv_gross_margin.setText(data.getThis_period().getDml_gross_margin() + "%");
        tv_gross_margin_rate.setText(data.getGrowth_rate().getDml_gross_margin_growth_rate() + "%");
        ViewUtils.setAmountColor(tv_gross_margin_rate, getActivity());

        //金额
        tv_pr_sale_money.setText(data.getPrevious_period().getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
        tv_sale_money.setText(data.getThis_period().getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
        tv_sale_money_rate.setText(data.getGrowth_rate().getDml_sale_money_growth_rate() + "%");
        ViewUtils.setAmountColor(tv_sale_money_rate, getActivity());

        tv_pr_return_money.setText(data.getPrevious_period().getDml_return_money() + AppConfigHolder.getCurrencySymbol());
        tv_return_money.setText(data.getThis_period().getDml_return_money() + AppConfigHolder.getCurrencySymbol());
        tv_return_money_rate.setText(data.getGrowth_rate().getDml_return_money_growth_rate() + "%");
        ViewUtils.setAmountColor(tv_return_money_rate, getActivity());

        //数量
        ViewUtils.setVisibleOrGone(tr_all_sale_num, ProductFlags.isStorageFormat2NoSpec());
        ViewUtils.setVisibleOrGone(iv_all_sale_num, ProductFlags.isStorageFormat2NoSpec());
        if (ProductFlags.isStorageFormat2NoSpec()) {
            tv_sale_num_tag.setText(DbLookup.translateOrDefault("Sales Cartons QTY", R.string.Sales_Cartons_QTY));
            tv_all_sale_num.setText(data.getThis_period().getDml_sale_quantity());
            tv_return_num_tag.setText(DbLookup.translateToCn("return_carton_qty"));
        } else {
            tv_sale_num_tag.setText(DbLookup.translateOrDefault("Sales QTY", R.string.Sales_QTY));
            tv_return_num_tag.setText(DbLookup.translateToCn("return_quantity"));

        }
        // Under this storage format the main sales row shows dml_sale_quan and the extra row shows
        // dml_sale_quantity. Otherwise the main row shows dml_sale_quantity. The return row is the
        // same in both branches.
        if (ProductFlags.isStorageFormat2()) {
            tv_pr_sale_num.setText(data.getPrevious_period().getDml_sale_quan());
            tv_sale_num.setText(data.getThis_period().getDml_sale_quan());
            tv_sale_num_rate.setText(data.getGrowth_rate().getDml_sale_quan_growth_rate() + "%");
            tv_all_pr_sale_num.setText(data.getPrevious_period().getDml_sale_quantity());
            tv_all_sale_num_rate.setText(data.getGrowth_rate().getDml_sale_quantity_growth_rate() + "%");
            tv_pr_return_num.setText(data.getPrevious_period().getDml_return_quantity());
            tv_return_num.setText(data.getThis_period().getDml_return_quantity());
            tv_return_num_rate.setText(data.getGrowth_rate().getDml_return_quantity_growth_rate() + "%");

        } else {
            tv_pr_sale_num.setText(data.getPrevious_period().getDml_sale_quantity());
            tv_sale_num.setText(data.getThis_period().getDml_sale_quantity());
            tv_sale_num_rate.setText(data.getGrowth_rate().getDml_sale_quantity_growth_rate() + "%");
            tv_pr_return_num.setText(data.getPrevious_period().getDml_return_quantity());
            tv_return_num.setText(data.getThis_period().getDml_return_quantity());
            tv_return_num_rate.setText(data.getGrowth_rate().getDml_return_quantity_growth_rate() + "%");

        }
        ViewUtils.setAmountColor(tv_sale_num_rate, getActivity());
        ViewUtils.setAmountColor(tv_return_num_rate, getActivity());

        //采购单
        if (!TextUtils.isEmpty(data.getPrevious_period().getDml_order_total())) {
            tv_pr_order_num.setText(data.getPrevious_period().getDml_order_total());
        } else {
            tv_pr_order_num.setText("0");
        }
        if (!TextUtils.isEmpty(data.getThis_period().getDml_order_total())) {
            tv_order_num.setText(data.getThis_period().getDml_order_total());
        } else {
            tv_order_num.setText("0");
        }
        if (!TextUtils.isEmpty(data.getGrowth_rate().getDml_order_total_growth_rate())) {
            tv_order_num_rate.setText(data.getGrowth_rate().getDml_order_total_growth_rate() + "%");
        } else {
            tv_order_num_rate.setText("0.00%");
        }
        ViewUtils.setAmountColor(tv_order_num_rate, getActivity());

        //收款
        String pr_mult_money = "";
        String pr_collect_money="";
        if (data.getPrevious_period().getReceipt() != null) {
            for (SingleAnalysisBean.ReceiptBean receipt : data.getPrevious_period().getReceipt()) {
                pr_mult_money = pr_mult_money + "\n" + receipt.getDml_money() + receipt.getCurrency_symbol();
            }
        }
        pr_collect_money= pr_mult_money;
        if (TextUtils.isEmpty(pr_collect_money)){
            pr_collect_money=StringUtils.formatMoney(0)+AppConfigHolder.getCurrencySymbol();
        }else {
            pr_collect_money= pr_collect_money.replaceFirst("\n", "");
        }
        tv_pr_collect_money.setText(pr_collect_money);
        String mult_money = "";
        if (data.getThis_period().getReceipt() != null) {
            for (SingleAnalysisBean.ReceiptBean receipt : data.getThis_period().getReceipt()) {
                mult_money = mult_money + "\n" + receipt.getDml_money() + receipt.getCurrency_symbol();
            }
        }
        String collect_money = mult_money;
        if (TextUtils.isEmpty(collect_money)){
            collect_money=StringUtils.formatMoney(0)+AppConfigHolder.getCurrencySymbol();
        }else {
            collect_money=collect_money.replaceFirst("\n", "");
        }
        tv_collect_money.setText(collect_money);
        // No growth rate is given for receipts, so the rate cell is cleared instead of keeping old
        // text.
        tv_collect_money_rate.setText("");

        //平均采购间隔
        if (!TextUtils.isEmpty(data.getPrevious_period().getDml_avg_buy_days())) {
            tv_pr_buy_days.setText(data.getPrevious_period().getDml_avg_buy_days());
        } else {
            tv_pr_buy_days.setText("0");
        }
        if (!TextUtils.isEmpty(data.getThis_period().getDml_avg_buy_days())) {
            tv_buy_days.setText(data.getThis_period().getDml_avg_buy_days());
        } else {
            tv_buy_days.setText("0");
        }
        tv_buy_days_rate.setText("");

        //经营数据
        String mult_money2 = "";
        if (data.getBusiness_data().getArrears() != null) {
            for (SingleAnalysisBean.BusinessDataBean.ArrearsBean arrears : data.getBusiness_data().getArrears()) {
                mult_money2 = mult_money2 + "\n" + arrears.getDml_money() + arrears.getCurrency_symbol();
            }
        }
        String owe_money = mult_money2;
        if (TextUtils.isEmpty(owe_money)){
            owe_money=StringUtils.formatMoney(0)+AppConfigHolder.getCurrencySymbol();
        }else {
            owe_money=owe_money.replaceFirst("\n", "");
        }
        tv_owe_money.setText(owe_money);
        tv_last_buy.setText(data.getBusiness_data().getFmd_last_buy_date());
        //采购产品TOP50
        if (data.getLeaderboard() != null && !data.getLeaderboard().isEmpty()) {
            productAdapter.setItems(data.getLeaderboard());
            tv_no_data.setVisibility(View.GONE);
        } else {
            productAdapter.setItems(new ArrayList<LeaderboardBean>());
            tv_no_data.setVisibility(View.VISIBLE);
        }

    }

    private String errorMessage;

    /**
     * Hides the content and shows the message. Only when the text equals the translated "No
     * Network" string does it add a tap-to-refresh line and a listener that reloads. Any other
     * message removes the listener, so an earlier retry handler cannot fire on a different error.
     */
    public void showError(String error) {
        errorMessage = error;
        tv_error.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        tv_error.setText(error);
        if (DbLookup.translateOrDefault("No Network", R.string.No_Network).equals(error)) {
            tv_error.setText(error + "\n" + DbLookup.translateOrDefault("click_refresh", R.string.click_refresh));
            tv_error.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_error.setText("");
                    analysisPresenter.loadDetail(true);
                }
            });
        } else {
            tv_error.setOnClickListener(null);
        }
    }

    /**
     * Balances the register in initData; after this, sticky list events stop reaching the
     * subscriber methods.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
