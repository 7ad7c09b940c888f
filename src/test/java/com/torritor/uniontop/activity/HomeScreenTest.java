/*
 * Checks the home screen reached through a real login against a StubServer shared by the class:
 * the dashboard figures for today and the last seven days, the tiles and drawer items and the
 * screens they start, the search and scan entries, and the manual resync. Before each test the
 * server is reset, its purview settings are put back to a baseline and sales and a receipt are
 * seeded; home() then logs in, runs the first sync if the login started it, declines the gesture
 * offer and builds Home from the intent the login started. Purview settings live in the server's
 * properties, so a test that changes them must restore them or later tests see the change. The
 * resync test steps the sync services and jobs by hand, since Robolectric only records started
 * services and scheduled jobs.
 */
package com.torritor.uniontop.activity;

import static com.torritor.uniontop.ScreenTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.ScreenTestSupport;
import com.torritor.uniontop.activity.analysis.client.ClientAnalysisActivity;
import com.torritor.uniontop.activity.analysis.manage.ManageAnalysisActivity;
import com.torritor.uniontop.activity.analysis.product.ProductAnalysisActivity;
import com.torritor.uniontop.activity.client.ClientActivity;
import com.torritor.uniontop.activity.client.ClientEditActivity;
import com.torritor.uniontop.activity.collect.CollectedActivity;
import com.torritor.uniontop.activity.collect.NewCollectActivity;
import com.torritor.uniontop.activity.collect.ShouldCollectActivity;
import com.torritor.uniontop.activity.order.OrderEditActivity;
import com.torritor.uniontop.activity.order.OrderListActivity;
import com.torritor.uniontop.activity.other.LanguageActivity;
import com.torritor.uniontop.activity.other.PrintActivity;
import com.torritor.uniontop.activity.other.PrivatePolicyActivity;
import com.torritor.uniontop.activity.otherExpenses.NewIncomeActivity;
import com.torritor.uniontop.activity.otherExpenses.OtherExpensesActivity;
import com.torritor.uniontop.activity.product.ProductActivity;
import com.torritor.uniontop.activity.product.ProductEditActivity;
import com.torritor.uniontop.activity.product.ProductInfoActivity;
import com.torritor.uniontop.activity.sale.SaleActivity;
import com.torritor.uniontop.activity.sale.SaleEditActivity;
import com.torritor.uniontop.activity.storage.StorageListActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.service.AutoSyncJobService;
import com.torritor.uniontop.service.FirstSyncService;
import com.torritor.uniontop.service.SyncJobService;

import java.lang.reflect.Constructor;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;
import zxing.Activity.CaptureActivity;

/** The home screen after login: dashboard figures, tiles, drawer, search and scan, manual resync. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UserApplication.class)
public class HomeScreenTest {
    /**
     * Started once in startServer; each test begins with reset() and reseeding in seedAndLogin.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        Properties p = new Properties();
        p.setProperty("user", "boss");
        p.setProperty("password", "secret");
        // The dashboard test expects this real_name in real_name_tv.
        p.setProperty("real_name", "Boss Li");
        p.setProperty("seed.currency", "id=2;currency_no=EUR;currency_name=Euro;currency_symbol=€");
        p.setProperty("seed.product", "product_no=P1;product_name=Shirt;sale_price=10;to_hide=1");
        // Barcode 6900001 points at product 1 with color and size 0; the scan test expects it to
        // open product 1.
        p.setProperty("seed.barcode", "barcode_no=6900001;p_id=1;color_id=0;size_id=0");
        server = StubServer.start(p);
        System.setProperty("uniontop.server_url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("uniontop.server_url");
        server.stop();
    }

    /** Today one sale of 3 x 10 and a receipt of 12; four days ago one sale of 1 x 20. */
    @Before
    public void seedAndLogin() throws Exception {
        server.reset();
        // A missing key and an empty value differ: with the key removed the dashboard shows, while
        // withoutTheBusinessAnalysisPurviewTheDashboardIsHidden sets it empty to hide it.
        server.settings().remove("purview.BusinessAnalysis");
        // Both analysis purviews are set back to these action lists, since tilesFollowThePurview
        // empties ProductSalesAnalysis.
        server.settings().setProperty("purview.ProductSalesAnalysis", "index,productSaleStat");
        server.settings().setProperty("purview.ClientSalesAnalysis", "index,getStatSaleByClient");
        // Today holds one sale of 30; the one of 20 four days back falls in the seven-day range
        // only, so today reads 1 and 30, the week 2 and 50.
        sale(LocalDate.now(), 3, 10);
        sale(LocalDate.now().minusDays(4), 1, 20);
        Map<String, Object> funds = new HashMap<>();
        funds.put("comp_id", 1);
        funds.put("currency_id", 2);
        // The receipt is dated today, so 12.00 shows as received on both tabs.
        funds.put("money", "12");
        funds.put("paid_date", LocalDate.now().toString());
        server.store().insert("client_funds", funds);
    }

    private static void sale(LocalDate day, int quantity, int price) {
        Map<String, Object> order = new HashMap<>();
        order.put("order_date", day.toString());
        order.put("client_id", 1);
        long id = server.store().insert("sale_order", order);
        Map<String, Object> line = new HashMap<>();
        line.put("sale_order_id", id);
        line.put("product_id", 1);
        line.put("quantity", quantity);
        line.put("price", price);
        server.store().insert("sale_order_detail", line);
    }

    /** Logs in through the login form, runs the first sync the host would, declines the gesture offer. */
    private static Intent login() throws Exception {
        AppPreferences.setFirstBlood(false);
        AppPreferences.setIsFirstTime(false);
        // The login screen is built directly, so taps go straight through ScreenTestSupport
        // without the waits FirstUseScreensTest puts between them.
        LoginActivity form = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        ((EditText) form.findViewById(R.id.username_et)).setText("boss");
        ((EditText) form.findViewById(R.id.pwd_et)).setText("secret");
        if (!AppPreferences.isHadRead()) click(form, R.id.ll_read);
        click(form, R.id.btn_login);
        Intent[] next = new Intent[1];
        // Waits until the login either started a service, the first sync, or already shows the
        // gesture offer; the service is run by hand only if one was started.
        runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null || gestureOffer() != null);
        // create().startCommand(0, 1) runs the service's onCreate and then onStartCommand with
        // flags 0 and start id 1.
        if (next[0] != null) Robolectric.buildService(FirstSyncService.class, next[0]).create().startCommand(0, 1);
        runUntil(() -> gestureOffer() != null);
        ScreenTestSupport.tap(gestureOffer().findViewById(R.id.cancel_tv));
        // Declining the offer starts Home; its intent is returned so callers can build Home with
        // the same extras.
        runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static Dialog gestureOffer() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null unless the latest dialog is showing and holds cancel_tv, so runUntil
        // conditions can test it for null.
        return d != null && d.isShowing() && d.findViewById(R.id.cancel_tv) != null ? d : null;
    }

    private static HomeActivity home() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, login()).setup().get();
        // Waits for the count only when the dashboard is visible; without the purview count_num_tv
        // stays empty, as the purview test asserts, and a wait would never end.
        if (home.findViewById(R.id.home_data_layout).getVisibility() == View.VISIBLE) {
            runUntil(() -> text(home, R.id.count_num_tv).length() > 0);
        }
        return home;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String figures(Activity a) {
        // Sale count, sales total and money received, e.g. "1 | 30.00€ | 12.00€".
        return text(a, R.id.count_num_tv) + " | " + text(a, R.id.count_price_tv) + " | " + text(a, R.id.get_price_tv);
    }

    /** A tap; ButterKnife's click listeners take the next tap only after the main looper ran. */
    private static void click(Activity a, int id) {
        ScreenTestSupport.tap(a.findViewById(id));
    }

    /** Clicks the view and returns the screen it started. */
    private static Intent opens(Activity a, int id) {
        click(a, id);
        // Takes and removes the next started intent, failing with the tapped view's resource entry
        // name when nothing started.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started by " + a.getResources().getResourceEntryName(id), next);
        return next;
    }

    private static void assertOpens(Activity a, int id, Class<?> screen, String extra, String value) {
        Intent next = opens(a, id);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The extra is compared only when a name is given; several tiles pass null for both.
        if (extra != null) assertEquals(value, next.getStringExtra(extra));
    }

    /** Opens the drawer with its button, as a finger does, unless it is open. */
    private static void openDrawer(HomeActivity home) {
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);
        // Returns early when the drawer is already open, so the button is tapped only to open it.
        if (drawer.isDrawerOpen(Gravity.LEFT)) return;
        click(home, R.id.openDrawer_layout);
        settle(drawer);
    }

    /** Lets the drawer's slide run to its end (the frames a screen would draw). */
    private static void settle(DrawerLayout drawer) {
        // Advancing the looper clock by a second runs the slide's posted frames, computeScroll
        // completes the settle, and idle runs whatever that posted.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pullDown(View v) {
        // One gesture at x = 100 from y = 10 down to y = 900, with events 10 ms apart on the same
        // down time, makes a long downward drag on the refresh layout.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 300, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 900, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 900, 0));
    }

    @Test
    public void dashboardShowsTodayAndSevenDaysMasksThemRefreshesAndShowsTheOverlayOnce() throws Exception {
        HomeActivity home = home();
        // The sales total uses the symbol AppConfigHolder returns, while the received money is
        // compared with a literal "€" from the seeded currency.
        String unit = AppConfigHolder.getCurrencySymbol();
        assertEquals("Boss Li", text(home, R.id.real_name_tv));
        assertEquals("1 | 30.00" + unit + " | 12.00€", figures(home));

        click(home, R.id.tv_week_layout);
        // The week tab adds the sale from four days back: 2 sales, 30 + 20 = 50, with the receipt
        // unchanged.
        runUntil(() -> text(home, R.id.count_num_tv).equals("2"));
        assertEquals("2 | 50.00" + unit + " | 12.00€", figures(home));
        assertEquals(View.INVISIBLE, home.findViewById(R.id.iv_current).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_week).getVisibility());

        // The eye masks all three figures and stores that choice; the second click restores the
        // week figures, so masking leaves the chosen tab alone.
        click(home, R.id.iv_eye);
        assertEquals("**** | **** | ****", figures(home));
        assertFalse(AppPreferences.isShowHomeData());
        click(home, R.id.iv_eye);
        assertEquals("2 | 50.00" + unit + " | 12.00€", figures(home));

        // a new sale today shows after pulling the page down on the today tab
        click(home, R.id.tv_today_layout);
        // Today now holds 3 × 10 + 2 × 5 = 40 over two sales, but the figures change only after
        // the pull-down refresh.
        sale(LocalDate.now(), 2, 5);
        pullDown(home.findViewById(R.id.home_refresh_layout));
        runUntil(() -> text(home, R.id.count_num_tv).equals("2"));
        assertEquals("2 | 40.00" + unit + " | 12.00€", figures(home));

        // the first-time overlay is shown until tapped away
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_analysis).getVisibility());
        click(home, R.id.iv_analysis);
        assertEquals(View.GONE, home.findViewById(R.id.rl_analysis).getVisibility());
        assertFalse(AppPreferences.isFirstBloodNotice());
        // A second Home built afresh shows the overlay still gone, so dismissing it is kept in
        // preferences.
        HomeActivity next = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        assertEquals(View.GONE, next.findViewById(R.id.rl_analysis).getVisibility());
    }

    @Test
    public void withoutTheBusinessAnalysisPurviewTheDashboardIsHidden() throws Exception {
        server.settings().setProperty("purview.BusinessAnalysis", "");
        HomeActivity home = home();
        assertEquals(View.GONE, home.findViewById(R.id.home_data_layout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.message_tv).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.manage_analysis_tv).getVisibility());
        // With the dashboard hidden the count field is never filled.
        assertEquals("", text(home, R.id.count_num_tv));
    }

    @Test
    public void tilesOpenTheirScreens() throws Exception {
        // Each assertOpens takes the intent it checks, so every tile is checked against only the
        // screen it started.
        HomeActivity home = home();
        assertOpens(home, R.id.layout_home_order, OrderListActivity.class, null, null);
        assertOpens(home, R.id.tv_home_new_order, OrderEditActivity.class, "mode", "add");
        assertOpens(home, R.id.sale_list_tv, SaleActivity.class, null, null);
        assertOpens(home, R.id.sale_add_tv, SaleEditActivity.class, "mode", "add");
        assertOpens(home, R.id.layout_home_storage, StorageListActivity.class, "from", "storage");
        assertOpens(home, R.id.tv_home_wait_storage, StorageListActivity.class, "from", "wait_storage");
        assertOpens(home, R.id.product_list_tv, ProductActivity.class, null, null);
        assertOpens(home, R.id.product_add_tv, ProductEditActivity.class, "mode", "add");
        assertOpens(home, R.id.product_rank_tv, ProductAnalysisActivity.class, null, null);
        assertOpens(home, R.id.client_list_tv, ClientActivity.class, null, null);
        assertOpens(home, R.id.client_add_tv, ClientEditActivity.class, "mode", "add");
        assertOpens(home, R.id.client_analysis_tv, ClientAnalysisActivity.class, null, null);
        assertOpens(home, R.id.layout_home_should_collect, ShouldCollectActivity.class, null, null);
        assertOpens(home, R.id.layout_home_collect, CollectedActivity.class, null, null);
        assertOpens(home, R.id.tv_home_collect_add, NewCollectActivity.class, null, null);
        assertOpens(home, R.id.layout_other_revenue, OtherExpensesActivity.class, "title", home.getString(R.string.other_income));
        assertOpens(home, R.id.layout_other_expenses, OtherExpensesActivity.class, "title", home.getString(R.string.other_expenses));
        assertOpens(home, R.id.tv_new_other_revenue, NewIncomeActivity.class, "title", "新收入");
        assertOpens(home, R.id.tv_new_other_expenses, NewIncomeActivity.class, "title", "新支出");
        // The manage analysis screens get "day" 1 on the today tab and 7 after switching to the
        // week tab.
        assertOpens(home, R.id.manage_analysis_tv, ManageAnalysisActivity.class, "day", "1");
        assertOpens(home, R.id.count_price_tv, ManageAnalysisActivity.class, "day", "1");
        click(home, R.id.tv_week_layout);
        assertOpens(home, R.id.count_price_tv, ManageAnalysisActivity.class, "day", "7");
        // The storage label is compared exactly, leading '*' included.
        assertEquals("*入库", text(home, R.id.tv_storage));
    }

    @Test
    public void tilesFollowThePurview() throws Exception {
        // An empty Product purview hides the product tiles; OtherExpenses limited to "insert"
        // hides the expenses list entry but keeps the new-expense entry.
        server.settings().setProperty("purview.Product", "");
        server.settings().setProperty("purview.ProductSalesAnalysis", "");
        server.settings().setProperty("purview.OtherExpenses", "insert");
        HomeActivity home = home();
        assertEquals(View.GONE, home.findViewById(R.id.product_layout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tv_other_expenses).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_new_other_expenses).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.client_layout).getVisibility());
        // Restored here because seedAndLogin puts back only BusinessAnalysis and the two analysis
        // purviews.
        server.settings().remove("purview.Product");
        server.settings().remove("purview.ProductSalesAnalysis");
        server.settings().remove("purview.OtherExpenses");
    }

    @Test
    public void drawerItemsOpenTheirScreensAndTheLanguageResultRenamesTheLabels() throws Exception {
        Intent toHome = login();
        // Set before Home is built so its labels come out in English, "Home" being checked below.
        AppPreferences.setLangSet2("en");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);
        click(home, R.id.openDrawer_layout);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        click(home, R.id.tv_menu_home);
        settle(drawer);
        // isDrawerVisible is false only once the drawer has fully closed, which settle lets
        // happen.
        assertFalse(drawer.isDrawerVisible(Gravity.LEFT));

        // Each item tap may close the drawer, so it is opened again before every check.
        openDrawer(home);
        assertOpens(home, R.id.message_tv, MessageActivity.class, null, null);
        openDrawer(home);
        assertOpens(home, R.id.tv_menu_changePwd, ChangePwdActivity.class, null, null);
        openDrawer(home);
        assertOpens(home, R.id.tv_print_setting, PrintActivity.class, null, null);
        openDrawer(home);
        assertOpens(home, R.id.tv_menu_switch_account, SwitchAccountActivity.class, null, null);
        openDrawer(home);
        assertOpens(home, R.id.tv_policy, PrivatePolicyActivity.class, "title", home.getString(R.string.privacy_policy));
        openDrawer(home);
        assertOpens(home, R.id.user_policy, PrivatePolicyActivity.class, "title", home.getString(R.string.service_agreement));

        assertEquals("Home", text(home, R.id.tv_menu_home));
        openDrawer(home);
        Intent language = opens(home, R.id.tv_language_setting);
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        // The preference is changed before the result arrives; Home relabels from it on the
        // result, giving the Chinese home label.
        AppPreferences.setLangSet2("cn");
        shadowOf(home).receiveResult(language, Activity.RESULT_OK, new Intent());
        assertEquals("首页", text(home, R.id.tv_menu_home));

        openDrawer(home);
        click(home, R.id.tv_menu_logout);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Logout first asks for confirmation; tapping OK_tv finishes Home and starts the login
        // screen.
        ScreenTestSupport.tap(confirm.findViewById(R.id.OK_tv));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchOpensTheProductSearchAndAScannedBarcodeOpensItsProduct() throws Exception {
        HomeActivity home = home();
        Intent productSearch = opens(home, R.id.ed_test);
        assertEquals(ProductActivity.class.getName(), productSearch.getComponent().getClassName());
        assertTrue(productSearch.getBooleanExtra("search", false));

        // The camera and storage permissions are granted up front so the scan tap finds them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent scan = opens(home, R.id.iv_scan);
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // Handing back barcode 6900001 as the scanner's result opens product 1 in view mode.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("barCode", "6900001"));
        Intent[] product = new Intent[1];
        runUntil(() -> (product[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(ProductInfoActivity.class.getName(), product[0].getComponent().getClassName());
        assertEquals("1", product[0].getStringExtra("product_id"));
        assertEquals("view", product[0].getStringExtra("tag"));

        // Toasts are cleared so the latest toast must come from the unknown barcode below.
        ShadowToast.reset();
        scan = opens(home, R.id.iv_scan);
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("barCode", "000"));
        runUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(home.getString(R.string.barcode_error), ShadowToast.getTextOfLatestToast());
        // An unknown barcode starts no screen, only the barcode_error toast.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void syncButtonClearsTheLocalDataAndReloadsItThroughTheFirstSync() throws Exception {
        HomeActivity home = home();
        // A product with id 99 is written straight into the local database so the resync can be
        // seen to remove it.
        sql("insert into product (id, product_no, product_name, sale_price, retail_price, factory_id, product_class_id, capability, dozen, cube_high, cube_wide, cube_long, add_user, edit_user, to_hide, lock_version) values (99,'OLD','Gone','1','1',0,0,0,0,0,0,0,0,0,1,0)");
        openDrawer(home);
        click(home, R.id.tv_synchronous_layout);
        // The progress layout shows and the product table is already empty before any sync service
        // runs.
        assertEquals(View.VISIBLE, home.findViewById(R.id.update_progress_layout).getVisibility());
        assertEquals(0, count("product"));

        Intent first = null;
        // Drains every started service, keeping the last FirstSyncService intent, since other
        // services may be queued as well.
        for (Intent s; (s = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (s.getComponent().getClassName().equals(FirstSyncService.class.getName())) first = s;
        }
        assertNotNull(first);
        Robolectric.buildService(FirstSyncService.class, first).create().startCommand(0, 1);
        // After the first sync only the seeded P1 is left; the inserted row 99 is gone.
        runUntil(() -> count("product") == 1);
        assertEquals("P1", string("select product_no from product"));
        // the finished first pass is followed by the backup pass, then auto sync, whose end closes the resync
        Intent[] backup = new Intent[1];
        runUntil(() -> (backup[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        // The next started service is the backup pass, marked by its backup_sync extra.
        assertTrue(backup[0].getBooleanExtra("backup_sync", false));
        Robolectric.buildService(FirstSyncService.class, backup[0]).create().startCommand(0, 1);
        JobScheduler jobs = (JobScheduler) home.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The pending jobs are looked up by the ids these static fields hold.
        runUntil(() -> jobs.getPendingJob(AutoSyncJobService.syncIntervalHours) != null);
        // The auto sync job runs directly with null parameters; the sync job it schedules then
        // runs with parameters built from its pending JobInfo.
        Robolectric.buildService(AutoSyncJobService.class).create().get().onStartJob(null);
        JobInfo job = jobs.getPendingJob(SyncJobService.networkType);
        Robolectric.buildService(SyncJobService.class).create().get().onStartJob(params(job));
        runUntil(() -> home.findViewById(R.id.update_progress_layout).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.update_time_layout).getVisibility());
        // Compares the latest toast with the string behind this resource id.
        assertEquals(home.getString(2131625021), ShadowToast.getTextOfLatestToast());
        // Still one product after the whole chain, so the later passes add no duplicate.
        assertEquals(1, count("product"));
    }

    /** The JobParameters the host hands a job: its id and extras. */
    private static JobParameters params(JobInfo job) throws Exception {
        // JobParameters has no public constructor, so the first declared one with at least four
        // parameters is used: ints get 0, booleans false, the PersistableBundle the job's extras,
        // any other type null.
        for (Constructor<?> c : JobParameters.class.getDeclaredConstructors()) {
            Class<?>[] types = c.getParameterTypes();
            if (types.length < 4) continue;
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                if (types[i] == int.class) args[i] = 0;
                else if (types[i] == boolean.class) args[i] = false;
                else if (types[i] == PersistableBundle.class) args[i] = job.getExtras();
            }
            // Overwrites the third argument with the job id, relying on that constructor taking
            // the id there.
            args[2] = job.getId();
            c.setAccessible(true);
            return (JobParameters) c.newInstance(args);
        }
        // Reached only when no declared constructor has four or more parameters.
        throw new AssertionError("no JobParameters constructor");
    }

    private static void sql(String s) {
        // Runs raw SQL on the app's local database through DaoManager's session.
        DaoManager.getInstance().getDaoSession().getDatabase().execSQL(s);
    }

    private static long count(String table) {
        // The count comes back as text in the first column and is parsed here.
        return Long.parseLong(string("select count(*) from " + table));
    }

    private static String string(String query) {
        // Reads only column 0 of the first row and closes the cursor before returning.
        android.database.Cursor c = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(query, null);
        c.moveToFirst();
        String s = c.getString(0);
        c.close();
        return s;
    }
}
