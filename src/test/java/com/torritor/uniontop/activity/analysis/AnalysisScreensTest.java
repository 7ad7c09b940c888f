/*
 * Drives the analysis activities under Robolectric against a StubServer started once for the
 * class. The server is seeded through Properties with one euro client in Italy, two products and
 * one sale dated yesterday, and its address is published as the uniontop.server_url system
 * property. Before each test the server is reset, the boss user logs in, the matching local
 * product and company rows are written with sql, and sticky EventBus events are cleared. Tests
 * start screens with start, wait for asynchronous replies with idleUntil and drive taps through
 * click. The main looper is idled by hand wherever queued work must run before a check.
 */
package com.torritor.uniontop.activity.analysis;

import static com.torritor.uniontop.ScreenTestSupport.logIn;
import static com.torritor.uniontop.ScreenTestSupport.sql;
import static com.torritor.uniontop.ScreenTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.torritor.uniontop.R;
import com.torritor.uniontop.ScreenTestSupport;
import com.torritor.uniontop.activity.analysis.client.ClientAnalysisActivity;
import com.torritor.uniontop.activity.analysis.client.ClientDetailAnalysisActivity;
import com.torritor.uniontop.activity.analysis.manage.ManageAnalysisActivity;
import com.torritor.uniontop.activity.analysis.product.ProductAnalysisActivity;
import com.torritor.uniontop.activity.analysis.product.ProductDetailAnalysisActivity;
import com.torritor.uniontop.activity.sale.SaleActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.bean.analysis.manage.SaleMoneyList;
import com.torritor.uniontop.bean.analysis.manage.SingleAnalysisBean;
import com.torritor.uniontop.fragment.analysis.product.ProductHotFragment;
import com.torritor.uniontop.json.JsonUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import stubs.server.StubServer;

/** The analysis screens (business, filter, product, product detail, client, client detail, full pie) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UserApplication.class)
public class AnalysisScreensTest {
    /**
     * Shared by every test. The four dates are worked out once, in startServer.
     */
    private static StubServer server;
    private static String today, yesterday, weekAgo, twoWeeksAgo;

    @BeforeClass
    public static void startServer() throws Exception {
        Calendar c = Calendar.getInstance();
        today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
        // The calendar moves cumulatively: yesterday is 1 day back, weekAgo is 7 days back (1 + 6)
        // and twoWeeksAgo is 13 days back (7 + 6). The last two are the previous period the
        // business screen passes on.
        c.add(Calendar.DAY_OF_MONTH, -1);
        yesterday = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
        c.add(Calendar.DAY_OF_MONTH, -6);
        weekAgo = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
        c.add(Calendar.DAY_OF_MONTH, -6);
        twoWeeksAgo = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
        Properties p = new Properties();
        p.setProperty("user", "boss");
        p.setProperty("password", "secret");
        p.setProperty("seed.currency", "id=2;currency_no=EUR;currency_name=Euro;currency_symbol=€");
        p.setProperty("seed.district", "id=5;district_name=Italy;parent_id=0");
        p.setProperty("seed.product", "product_no=P1;product_name=Shirt;sale_price=10;to_hide=1|product_no=P2;product_name=Coat;to_hide=1");
        p.setProperty("seed.company", "comp_no=C1;comp_name=Buyer;comp_type=1;country_id=5;currency_id=2");
        p.setProperty("config.product_class_level", "2");
        // One order dated yesterday, whose single line is 3 at price 10, gives the sales total of
        // 30 that the tests wait for.
        p.setProperty("seed.sale_order", "client_id=1;order_date=" + yesterday);
        p.setProperty("seed.sale_order_detail", "sale_order_id=1;product_id=1;price=10;quantity=3");
        server = StubServer.start(p);
        // Cleared again in stopServer, so later test classes do not see this address.
        System.setProperty("uniontop.server_url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("uniontop.server_url");
        server.stop();
    }

    /** Logs in as the login screen does and stores what sync would bring (the two products and the client). */
    @Before
    public void login() throws Exception {
        // Resets the shared server before each test, since one test inserts extra sale lines into
        // its store.
        server.reset();
        logIn("boss", "secret");
        // Ids 1 and 2 match the product_id values of the seeded sale lines, and company id 1
        // matches the order's client_id. Using insert or replace keeps this setup repeatable.
        sql("insert or replace into product (id, product_no, product_name, sale_price, retail_price, factory_id, product_class_id, capability, dozen, cube_high, cube_wide, cube_long, add_user, edit_user, to_hide, lock_version) values (1,'P1','Shirt','10','12',0,0,0,0,0,0,0,0,0,1,0),(2,'P2','Coat','20','22',0,0,0,0,0,0,0,0,0,1,0)");
        sql("insert or replace into company (id, comp_no, comp_name, comp_type, currency_id, detail_type, to_hide, add_user, edit_user, lock_version) values (1,'C1','Buyer',1,2,0,1,0,0,0)");
        // fullScreenPieDrawsTheStickyShares posts a sticky bean; removing sticky events here keeps
        // it from reaching a later test's screens.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void businessAnalysisShowsTheWeeksSalesAndOpensThePreviousPeriodSales() throws Exception {
        Activity a = start(new Intent(app(), ManageAnalysisActivity.class).putExtra("day", "7"));
        View sales = a.findViewById(R.id.fl_sales);
        // The figure arrives asynchronously. Waiting on the prefix "30" and then asserting "30.00"
        // checks that the total is shown with its decimals.
        idleUntil(() -> text(sales, R.id.tv_sale_money).startsWith("30"));
        assertTrue(text(sales, R.id.tv_sale_money), text(sales, R.id.tv_sale_money).startsWith("30.00"));
        Chart chart = (Chart) sales.findViewById(R.id.line_chart);
        // Data set 1 is read as the current period. Its seven entries match day 7, and index 5 is
        // the entry holding the seeded order's 30.
        DataSet<?> week = (DataSet<?>) chart.getData().getDataSets().get(1);
        assertEquals(7, week.getEntryCount());
        assertEquals(30f, week.getEntryForIndex(5).getY(), 0.01);

        click(a.findViewById(R.id.tv_lab_collect));
        // After a tap on the collection label, the receipt section is the one shown.
        assertTrue(a.findViewById(R.id.fl_receipt).isShown());
        click(sales.findViewById(R.id.tv_pr_order_num));
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(SaleActivity.class.getName(), next.getComponent().getClassName());
        // The previous period is passed on as startDate twoWeeksAgo (13 days back) and endDate
        // weekAgo (7 days back).
        assertEquals(twoWeeksAgo, next.getStringExtra("startDate"));
        assertEquals(weekAgo, next.getStringExtra("endDate"));
    }

    /** Rebuilt (as on turning the phone), the business screen keeps one of each section, and it shows the figures. */
    @Test
    public void businessAnalysisRebuiltKeepsOneSalesSection() throws Exception {
        ActivityController<ManageAnalysisActivity> c = Robolectric.buildActivity(ManageAnalysisActivity.class,
                new Intent(app(), ManageAnalysisActivity.class).putExtra("day", "7")).setup();
        // Waits for the first figures before recreating, so the rebuild happens on a screen that
        // has already loaded.
        idleUntil(() -> text(c.get().findViewById(R.id.fl_sales), R.id.tv_sale_money).startsWith("30"));
        c.recreate();
        ViewGroup sales = (ViewGroup) c.get().findViewById(R.id.fl_sales);
        idleUntil(() -> text(sales, R.id.tv_sale_money).startsWith("30"));
        // A single child of fl_sales shows the rebuilt activity did not add the section a second
        // time.
        assertEquals(1, sales.getChildCount());
        assertTrue(text(sales, R.id.tv_sale_money), text(sales, R.id.tv_sale_money).startsWith("30.00"));
    }

    /** Left before its figures come back (the server is held meanwhile), the business screen takes the late reply quietly. */
    @Test
    public void businessAnalysisLeftBeforeItsFiguresArrive() throws Exception {
        ActivityController<ManageAnalysisActivity> c;
        // The activity is set up and destroyed while this thread holds the store's lock, so the
        // server's reply can only be handled once the screen is gone.
        synchronized (server.store()) {
            c = Robolectric.buildActivity(ManageAnalysisActivity.class, new Intent(app(), ManageAnalysisActivity.class).putExtra("day", "7")).setup();
            c.pause().stop().destroy();
        }
        Thread.UncaughtExceptionHandler host = Thread.currentThread().getUncaughtExceptionHandler();
        Throwable[] crash = new Throwable[1];
        // Any exception escaping on this thread while the late reply is processed lands in crash
        // instead of ending the test early. The previous handler is restored in finally.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        try {
            idleUntil(() -> c.get().getPreviousStartDate() != null);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(host);
        }
        // The destroyed activity still records the previous period's start, twoWeeksAgo, and crash
        // must stay empty.
        assertEquals(twoWeeksAgo, c.get().getPreviousStartDate());
        assertNull(String.valueOf(crash[0]), crash[0]);
    }

    @Test
    public void filterReturnsThePeriodAndTheContrastWay() {
        Intent in = new Intent(app(), AnalysisFilterActivity.class).putExtra("time", yesterday + " - " + today)
                .putExtra("way", "2").putExtra("from", "manageAnalysis");
        Activity a = start(in);
        click(a.findViewById(R.id.tv_filter_done));
        Intent result = shadowOf(a).getResultIntent();
        assertEquals(yesterday + " - " + today, result.getStringExtra("time"));
        assertEquals("2", result.getStringExtra("way"));
        // No unsale day count was passed in, yet the result carries "30".
        assertEquals("30", result.getStringExtra("unsaleDay"));
    }

    @Test
    public void productAnalysisShowsCategoryDataAndTheTopSellingTapOpensItsDetail() throws Exception {
        ProductAnalysisActivity a = (ProductAnalysisActivity) start(new Intent(app(), ProductAnalysisActivity.class));
        idleUntil(() -> text(a.getWindow().getDecorView(), R.id.tv_sale_money).startsWith("30"));
        assertTrue(text(a.getWindow().getDecorView(), R.id.tv_sale_money), text(a.getWindow().getDecorView(), R.id.tv_sale_money).startsWith("30.00"));

        click(a.findViewById(R.id.tv_hot_rank));
        // The fragment is looked up by its class name used as its tag, after the hot-rank tab has
        // added it.
        RecyclerView list = (RecyclerView) a.getSupportFragmentManager().findFragmentByTag(ProductHotFragment.class.getName())
                .getView().findViewById(R.id.recycler);
        idleUntil(() -> rows(list) > 0);
        // The first hot row is P1, the only product sold in the seed, and the detail screen it
        // opens shows P1 first in its view flipper.
        click(row(list, 0).findViewById(R.id.ll_data));
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(ProductDetailAnalysisActivity.class.getName(), next.getComponent().getClassName());
        ProductDetailAnalysisActivity detail = (ProductDetailAnalysisActivity) start(next);
        // The detail screen is built from the started intent, then the test waits until its chart
        // has data.
        idleUntil(() -> ((Chart) detail.findViewById(R.id.line_chart)).getData() != null);
        assertEquals("P1", ((TextView) ((android.widget.ViewFlipper) detail.findViewById(R.id.viewflipper)).getChildAt(0)).getText().toString());
    }

    /** The hot ranking opens headed Top50: with sixty products sold it lists fifty. */
    @Test
    public void hotRankingHeadedTopFiftyListsFifty() throws Exception {
        // Adds one unit at price 1 of each product id from 3 to 60 to the seeded order. Together
        // with P1 the sold products exceed fifty, so a list of exactly 50 shows the cap.
        for (int i = 3; i <= 60; i++) {
            Map<String, Object> line = new HashMap<>();
            line.put("sale_order_id", 1);
            line.put("product_id", i);
            line.put("price", 1);
            line.put("quantity", 1);
            server.store().insert("sale_order_detail", line);
        }
        ProductAnalysisActivity a = (ProductAnalysisActivity) start(new Intent(app(), ProductAnalysisActivity.class));
        click(a.findViewById(R.id.tv_hot_rank));
        RecyclerView list = (RecyclerView) a.getSupportFragmentManager().findFragmentByTag(ProductHotFragment.class.getName())
                .getView().findViewById(R.id.recycler);
        // The adapter item count is used rather than rows, since a RecyclerView attaches only the
        // rows that fit on screen.
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(50, list.getAdapter().getItemCount());
    }

    /** The product filter lists the classes as a tree: a tap on a parent opens it, a tap on a child's name picks it. */
    @Test
    public void productFilterOpensAClassAndPicksASubclass() throws Exception {
        // Tops (21) is a first-level class and Shirts (22) is its child; both go into the local
        // database.
        sql("insert or replace into product_class (id, class_name, class_no, parent_id, class_level, add_user, edit_user, to_hide, lock_version) values (21,'Tops','T',0,1,0,0,1,0),(22,'Shirts','T1',21,2,0,0,1,0)");
        Activity analysis = start(new Intent(app(), ProductAnalysisActivity.class));
        click(analysis.findViewById(R.id.iv_filter));
        Activity filter = start(shadowOf(analysis).getNextStartedActivityForResult().intent);
        RecyclerView classes = (RecyclerView) filter.findViewById(R.id.analysis_filter_recycler);
        assertEquals(1, rows(classes));
        // A tap on rl_shrink_data of the parent opens it and adds the child row. A tap on
        // view_click of the child then picks it.
        click(row(classes, 0).findViewById(R.id.rl_shrink_data));
        assertEquals(2, rows(classes));
        click(row(classes, 1).findViewById(R.id.view_click));
        assertEquals("Shirts", ((TextView) filter.findViewById(R.id.tv_filter_class)).getText().toString());
        click(filter.findViewById(R.id.tv_filter_done));
        // The picked class goes back as its id, 22.
        assertEquals("22", shadowOf(filter).getResultIntent().getStringExtra("classId"));
    }

    /** Closing a class with an opened subclass closes the whole branch, and no row of it stays. */
    @Test
    public void productFilterClosesAClassWithAnOpenedSubclass() throws Exception {
        // The tree: Tops 21 holds Shirts 22 and Vests 24, and Shirts holds Oxford 23.
        sql("insert or replace into product_class (id, class_name, class_no, parent_id, class_level, add_user, edit_user, to_hide, lock_version) values (21,'Tops','T',0,1,0,0,1,0),(22,'Shirts','T1',21,2,0,0,1,0),(23,'Oxford','T11',22,3,0,0,1,0),(24,'Vests','T2',21,2,0,0,1,0)");
        Activity analysis = start(new Intent(app(), ProductAnalysisActivity.class));
        click(analysis.findViewById(R.id.iv_filter));
        Activity filter = start(shadowOf(analysis).getNextStartedActivityForResult().intent);
        RecyclerView classes = (RecyclerView) filter.findViewById(R.id.analysis_filter_recycler);
        click(row(classes, 0).findViewById(R.id.rl_shrink_data));
        click(row(classes, 1).findViewById(R.id.rl_shrink_data));
        // Opening 21 and then 22 gives four rows: Tops, Shirts, Oxford and Vests.
        assertEquals(4, classes.getAdapter().getItemCount());
        click(row(classes, 0).findViewById(R.id.rl_shrink_data));
        // Closing Tops leaves only Tops, with Oxford also gone, even though Shirts was still open
        // under it.
        assertEquals(1, classes.getAdapter().getItemCount());
    }

    @Test
    public void productDetailAnalysisChartsOneProductsDailySales() throws Exception {
        // A window from yesterday to today for product 1.
        Intent in = new Intent(app(), ProductDetailAnalysisActivity.class).putExtra("startDate", yesterday).putExtra("endDate", today)
                .putExtra("way", "1").putExtra("productId", "1");
        Activity a = start(in);
        idleUntil(() -> ((Chart) a.findViewById(R.id.line_chart)).getData() != null);
        Chart chart = (Chart) a.findViewById(R.id.line_chart);
        Entry e = ((DataSet<?>) chart.getData().getDataSets().get(1)).getEntryForIndex(0);
        // Entry 0 of data set 1 is yesterday, carrying the seeded 3 × 10.
        assertEquals(30f, e.getY(), 0.01);
    }

    @Test
    public void businessAnalysisProductTabRowOpensTheProductsDetail() throws Exception {
        ManageAnalysisActivity a = (ManageAnalysisActivity) start(new Intent(app(), ManageAnalysisActivity.class).putExtra("day", "7"));
        click(a.findViewById(R.id.tv_lab_product));
        RecyclerView list = (RecyclerView) a.getSupportFragmentManager()
                .findFragmentByTag(com.torritor.uniontop.fragment.analysis.manage.ProductAnalysisFragment.class.getName()).getView().findViewById(R.id.recycler);
        idleUntil(() -> rows(list) > 0);
        click(row(list, 0).findViewById(R.id.ll_data));
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(ProductDetailAnalysisActivity.class.getName(), next.getComponent().getClassName());
        // The first row passes its list position as the text "0".
        assertEquals("0", next.getStringExtra("position"));
    }

    @Test
    public void clientAnalysisPiesSalesByCountryAndTheBuyerRowOpensTheClient() throws Exception {
        Activity a = start(new Intent(app(), ClientAnalysisActivity.class));
        idleUntil(() -> ((Chart) a.findViewById(R.id.pie_chart)).getData() != null);
        Chart pie = (Chart) a.findViewById(R.id.pie_chart);
        // All sales belong to the one client in country 5, so the pie has a single slice.
        assertEquals(1, ((DataSet<?>) pie.getData().getDataSets().get(0)).getEntryCount());
        RecyclerView buyers = (RecyclerView) a.findViewById(R.id.recycler_buyer);
        idleUntil(() -> rows(buyers) > 0);
        click(row(buyers, 0).findViewById(R.id.data_layout));
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(ClientDetailAnalysisActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", next.getStringExtra("position"));
    }

    /** A country row narrows the analysis to that country; the filter then opens with it and suggests countries as the user types. */
    @Test
    public void countryRowFiltersAndTheFilterOpensWithItAndSuggestsCountries() throws Exception {
        // The local district row gives the filter the name Italy to show and to suggest.
        sql("insert or replace into district (id, district_name, parent_id, to_hide, add_user, edit_user, lock_version) values (5,'Italy',0,1,0,0,0)");
        Activity a = start(new Intent(app(), ClientAnalysisActivity.class));
        RecyclerView countries = (RecyclerView) a.findViewById(R.id.recycler_country);
        idleUntil(() -> rows(countries) > 0);
        click(row(countries, 0).findViewById(R.id.rl_data));
        // Picking a country hides the country list; the wait ends once it is no longer shown.
        idleUntil(() -> !a.findViewById(R.id.ll_country_lay).isShown());
        assertEquals(View.GONE, a.findViewById(R.id.ll_country_lay).getVisibility());

        click(a.findViewById(R.id.btn_title_right_two));
        Intent open = shadowOf(a).getNextStartedActivityForResult().intent;
        // The filter opens for result with the chosen country id 5.
        assertEquals("5", open.getStringExtra("countryId"));
        Activity filter = start(open);
        EditText country = (EditText) filter.findViewById(R.id.et_auto_search);
        // Runs main-looper work queued up to 200 ms ahead, so a delayed filling of the country
        // field happens before the field is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals("Italy", country.getText().toString());
        click(country);
        // Typing a prefix and idling lets the suggestion popup appear, with the full name as its
        // first item.
        country.setText("Ita");
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.PopupWindow suggestions = shadowOf(app()).getLatestPopupWindow();
        assertTrue(suggestions.isShowing());
        assertEquals("Italy", ((android.widget.ListView) suggestions.getContentView()).getAdapter().getItem(0));
    }

    @Test
    public void clientDetailAnalysisShowsOneClientsSales() throws Exception {
        Intent in = new Intent(app(), ClientDetailAnalysisActivity.class).putExtra("startDate", yesterday).putExtra("endDate", today)
                .putExtra("way", "1").putExtra("clientId", "1");
        Activity a = start(in);
        View root = a.getWindow().getDecorView();
        idleUntil(() -> text(root, R.id.tv_sale_money).startsWith("30"));
        assertTrue(text(root, R.id.tv_sale_money).startsWith("30.00"));
    }

    @Test
    public void fullScreenPieDrawsTheStickyShares() {
        // Two shares, 75 and 25, with sale money 30 and 10.
        SingleAnalysisBean.SaleMoneyListBean bean = JsonUtils.fromJson(
                "{\"this_period\":[{\"edml_sales_share\":\"75\",\"dml_sale_money\":\"30\"},{\"edml_sales_share\":\"25\",\"dml_sale_money\":\"10\"}]}",
                SingleAnalysisBean.SaleMoneyListBean.class);
        // Posted sticky before the activity starts, so the bean is already available when the pie
        // screen is created with the saleMoneyList extra.
        EventBus.getDefault().postSticky(bean);
        Activity a = start(new Intent(app(), PieChartActivity.class).putExtra("saleMoneyList", true));
        Chart pie = (Chart) a.findViewById(R.id.pie_chart);
        DataSet<?> set = (DataSet<?>) pie.getData().getDataSets().get(0);
        assertEquals(2, set.getEntryCount());
        assertEquals(75f, set.getEntryForIndex(0).getY(), 0.01);
        // Each slice keeps its SaleMoneyList item as entry data.
        assertTrue(set.getEntryForIndex(0).getData() instanceof SaleMoneyList);
    }

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Activity start(Intent intent) {
        try {
            // setup drives the activity through create, start and resume. The looper is then idled
            // so work posted during startup runs before the caller looks at views. An unknown
            // class name fails the test.
            Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(View root, int id) {
        View v = root.findViewById(id);
        // A view not yet present gives "", so idleUntil conditions keep polling instead of
        // throwing.
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    private static int rows(RecyclerView list) {
        // Idles first so pending adapter updates and layout have run. The count covers only
        // attached row views, that is, the rows laid out.
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildCount();
    }

    private static View row(RecyclerView list, int i) {
        // rows is called for its idle. The index counts attached rows from the top.
        rows(list);
        return list.getChildAt(i);
    }

    /** ButterKnife's click guard stays shut until the main looper runs, as between two real taps. */
    private static void click(View v) {
        ScreenTestSupport.tap(v);
    }
}
