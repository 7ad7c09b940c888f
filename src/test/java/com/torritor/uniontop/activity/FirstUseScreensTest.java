/*
 * Runs whole user journeys against a StubServer started once for the class with one account and
 * seeded rows, reaching every screen through the UI: log in, run the first sync, decline the
 * gesture offer, then tap through Home. Each test seeds its own documents in the server's store
 * after reset() runs, and the helpers chain: login() yields Home, openSales and openSale walk into
 * the sale list and a sale's view, and chooseEnglish switches the language before payments are
 * read. Taps are spaced by real sleeps, so each tap adds 850 ms of wall time.
 */
package com.torritor.uniontop.activity;

import static com.torritor.uniontop.ScreenTestSupport.runUntil;
import static com.torritor.uniontop.ScreenTestSupport.runFirstSync;
import static com.torritor.uniontop.ScreenTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.ScreenTestSupport;
import com.torritor.uniontop.activity.product.ProductEditActivity;
import com.torritor.uniontop.activity.other.LanguageActivity;
import com.torritor.uniontop.activity.order.OrderAddProductActivity;
import com.torritor.uniontop.activity.order.OrderEditActivity;
import com.torritor.uniontop.activity.order.OrderListActivity;
import com.torritor.uniontop.activity.sale.SaleActivity;
import com.torritor.uniontop.activity.sale.SaleEditActivity;
import com.torritor.uniontop.activity.sale.SaleInfoActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.application.UserApplication;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/**
 * What a new user meets with only the README's start settings (one account) and seeded rows: the
 * stand-in's default rights and settings and its sale and order documents.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UserApplication.class)
public class FirstUseScreensTest {
    /**
     * Shared by every test of the class; started in startServer, reset before each test in fresh
     * and stopped in stopServer.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Seed values list rows split by '|' with fields written name=value and split by ';', so
        // seed.size gives two sizes, M and L.
        Properties p = new Properties();
        p.setProperty("user", "boss");
        p.setProperty("password", "secret");
        // id=2 fixes the currency id that the company and bank rows, and the sales seeded by
        // tests, refer to through currency_id=2.
        p.setProperty("seed.currency", "id=2;currency_no=EUR;currency_name=Euro;currency_symbol=€");
        p.setProperty("seed.product", "product_no=P1;product_name=Shirt;sale_price=10");
        p.setProperty("seed.company", "comp_no=C1;comp_name=Acme;comp_type=1;currency_id=2");
        p.setProperty("seed.bank", "account_name=Main account;bank_name=City Bank;currency_id=2");
        p.setProperty("seed.color", "color_no=R;color_name=Red");
        p.setProperty("seed.size", "size_no=M;size_name=M;sort_order=1|size_no=L;size_name=L;sort_order=2");
        // These links give product 1 one color and the two sizes; the order test relies on that
        // when it seeds lines with size_id 1 and 2 and taps the first color and size rows.
        p.setProperty("seed.product_color", "product_id=1;color_id=1");
        p.setProperty("seed.product_size", "product_id=1;size_id=1|product_id=1;size_id=2");
        server = StubServer.start(p);
        // Published as a system property so code running in the test can reach the server;
        // stopServer clears it again before stopping the server.
        System.setProperty("uniontop.server_url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("uniontop.server_url");
        server.stop();
    }

    @Before
    public void fresh() {
        // reset() runs before each test, so rows seeded in one test do not carry into the next.
        server.reset();
        // Both preference flags are set false before every test so each login starts from the same
        // stored values.
        AppPreferences.setFirstBlood(false);
        AppPreferences.setIsFirstTime(false);
    }

    // ------------------------------------------------------------------ helpers

    @After
    public void closeScreens() {
        ScreenTestSupport.closeScreens();
    }

    /** A tap; the app drops a tap within 800 ms of the last one, so taps come 850 ms apart as real ones do. */
    private static void tap(View v) throws InterruptedException {
        // A real sleep, not a looper advance, so the gap is measured in wall-clock time.
        Thread.sleep(850);
        ScreenTestSupport.tap(v);
    }

    /** The screen the last tap started, once started. */
    private static Intent started(Class<?> screen) throws InterruptedException {
        // A one-element array lets the lambda store what it found, since a captured local must be
        // effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so intents for other screens are
        // dropped while waiting for the expected class.
        runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(screen.getName()));
        assertNotNull("nothing started, expected " + screen.getSimpleName(), next[0]);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Logs in through the login form, runs the first sync the host would, declines the gesture offer; Home opens. */
    private static HomeActivity login() throws Exception {
        LoginActivity form = start(LoginActivity.class, new Intent());
        ((EditText) form.findViewById(R.id.username_et)).setText("boss");
        ((EditText) form.findViewById(R.id.pwd_et)).setText("secret");
        // ll_read is tapped only while AppPreferences reports it unread, so later logins in the
        // same run leave it alone.
        if (!AppPreferences.isHadRead()) tap(form.findViewById(R.id.ll_read));
        tap(form.findViewById(R.id.btn_login));
        runFirstSync();
        Dialog[] offer = new Dialog[1];
        // The gesture offer is recognised as the latest showing dialog that holds a cancel_tv
        // view.
        runUntil(() -> (offer[0] = ShadowDialog.getLatestDialog()) != null && offer[0].isShowing() && offer[0].findViewById(R.id.cancel_tv) != null);
        tap(offer[0].findViewById(R.id.cancel_tv));
        // Home is built from the very intent the login started, so it gets the extras the app put
        // there.
        return start(HomeActivity.class, started(HomeActivity.class));
    }

    /** The row shown at that position of a list. */
    private static View row(RecyclerView list, int position) {
        // Idling first lets the RecyclerView lay out its rows; findViewHolderForAdapterPosition
        // returns null for a position not yet laid out.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Every text shown under v, joined by " | ". */
    private static String texts(View v) {
        // Any TextView, buttons and edit fields included, ends the walk; a hidden one counts as
        // empty so only shown text is collected.
        if (v instanceof TextView) return v.isShown() ? ((TextView) v).getText().toString() : "";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = texts(((ViewGroup) v).getChildAt(i));
                // Empty results are skipped so no separator is doubled: children showing "Shirt",
                // nothing and "3" give "Shirt | 3".
                if (!t.isEmpty()) sb.append(sb.length() == 0 ? "" : " | ").append(t);
            }
        }
        return sb.toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A sale to Acme of quantity × 10 with a discount as the app posts it (the fraction to pay); returns its id. */
    private static long sale(int quantity, String discount) {
        Map<String, Object> order = new HashMap<>();
        order.put("sale_order_no", "SO" + quantity);
        order.put("order_date", LocalDate.now().toString());
        // client_id 1 and currency_id 2 point at the seeded company and the Euro currency.
        order.put("client_id", 1);
        order.put("currency_id", 2);
        // insert returns the new sale's id, which the detail line refers back to through
        // sale_order_id.
        long id = server.store().insert("sale_order", order);
        Map<String, Object> line = new HashMap<>();
        line.put("sale_order_id", id);
        line.put("product_id", 1);
        line.put("quantity", quantity);
        line.put("price", 10);
        // The discount is the fraction paid: "0.9" pays 90 percent and the view shows it as -10%;
        // "1" takes nothing off.
        line.put("discount", discount);
        server.store().insert("sale_order_detail", line);
        return id;
    }

    /** Opens the sale list from Home; it shows the sales once loaded. */
    private static SaleActivity openSales(HomeActivity home) throws Exception {
        tap(home.findViewById(R.id.sale_list_tv));
        SaleActivity sales = start(SaleActivity.class, started(SaleActivity.class));
        RecyclerView rows = (RecyclerView) sales.findViewById(R.id.recyclerview);
        // The list loads asynchronously, so the helper waits until the adapter holds at least one
        // row before returning.
        runUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        return sales;
    }

    /** Opens the view of the first sale by a tap on its row in the sale list. */
    private static SaleInfoActivity openSale(HomeActivity home) throws Exception {
        SaleActivity sales = openSales(home);
        // Row 0 is the first sale; tapping its ll_item_sale area opens the sale's view.
        tap(row((RecyclerView) sales.findViewById(R.id.recyclerview), 0).findViewById(R.id.ll_item_sale));
        SaleInfoActivity info = start(SaleInfoActivity.class, started(SaleInfoActivity.class));
        RecyclerView lines = (RecyclerView) info.findViewById(R.id.recyclerview);
        runUntil(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() > 0);
        return info;
    }

    /**
     * Chooses English on the language screen the drawer opens: the stand-in names the kinds of payment
     * (dd_paid_type) in the language the app asks for, and the view finds a payment's kind by that name.
     */
    private static HomeActivity chooseEnglish(HomeActivity home) throws Exception {
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);
        tap(home.findViewById(R.id.openDrawer_layout));
        // Advancing the looper clock by a second lets the drawer's slide run, and computeScroll
        // finishes the settle so the drawer items can take taps.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        drawer.computeScroll();
        tap(home.findViewById(R.id.tv_language_setting));
        // The language screen is started for a result, so its intent is read from Home's shadow
        // rather than from the application's list of started screens.
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        LanguageActivity screen = start(LanguageActivity.class, open);
        tap(screen.findViewById(R.id.rbt_en));
        tap(screen.findViewById(R.id.btn_save));
        assertEquals("en", AppPreferences.getLangSet2());
        // Returns the same Home so calls chain, as in openSale(chooseEnglish(login())).
        return home;
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void theDefaultAccountSeesProductAndClientAnalysisAndAClothingProductForm() throws Exception {
        HomeActivity home = login();
        assertEquals(View.VISIBLE, home.findViewById(R.id.product_rank_tv).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.client_analysis_tv).getVisibility());

        tap(home.findViewById(R.id.product_add_tv));
        ProductEditActivity form = start(ProductEditActivity.class, started(ProductEditActivity.class));
        // The class, price property and wholesale rows are asserted visible for the default
        // account's settings.
        assertEquals(View.VISIBLE, form.findViewById(R.id.id_layout_product_edit_class).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.id_layout_product_edit_price_property).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.id_layout_product_edit_wholesale).getVisibility());
        // not the fabric (volume / metre) mode: the cube row shows and the first field is the product number
        assertEquals(View.VISIBLE, form.findViewById(R.id.id_layout_product_edit_cube).getVisibility());
        // In the other mode the first field's tag would differ, so the exact product_no string is
        // checked.
        assertEquals(form.getString(R.string.product_no), text(form, R.id.tv_product_code_tag));
    }

    @Test
    public void aSaleShowsItsPercentOffAndTheMoneyOfItsLinesAndTotals() throws Exception {
        // Three at 10 with 0.9 to pay: 30 × 0.9 = 27, shown on the line as "= 27.00" with "-10%",
        // and as the total price.
        sale(3, "0.9");
        SaleInfoActivity info = openSale(login());
        String line = texts(row((RecyclerView) info.findViewById(R.id.recyclerview), 0));
        assertTrue(line, line.contains("-10%"));
        assertTrue(line, line.contains("= 27.00"));
        assertTrue(text(info, R.id.product_price_tv), text(info, R.id.product_price_tv).contains("27.00"));
        // The count field ends with the sale's quantity, 3.
        assertTrue(text(info, R.id.product_count_tv), text(info, R.id.product_count_tv).endsWith("3"));
    }

    @Test
    public void aTransferPaidOnASaleShowsItsAccountName() throws Exception {
        long id = sale(2, "1");
        Map<String, Object> paid = new HashMap<>();
        paid.put("sale_order_id", id);
        paid.put("comp_id", 1);
        paid.put("currency_id", 2);
        paid.put("paid_type", "3");
        // bank_id 1 ties the payment to the seeded account, whose account_name the payment area
        // should show after a '-'.
        paid.put("bank_id", 1);
        // 20 is the whole sale: 2 × 10 with discount "1".
        paid.put("money", "20");
        server.store().insert("client_funds", paid);
        String payments = texts(openSale(chooseEnglish(login())).findViewById(R.id.pay_layout));
        assertTrue(payments, payments.contains("-Main account"));
    }

    @Test
    public void aSaleFromTheSaleListOpensForEditing() throws Exception {
        sale(2, "1");
        SaleActivity sales = openSales(login());
        // The row's own edit button, not the row itself, is tapped, so the edit screen opens
        // instead of the sale's view.
        tap(row((RecyclerView) sales.findViewById(R.id.recyclerview), 0).findViewById(R.id.edit_btn));
        Intent open = started(SaleEditActivity.class);
        // The edit screen is told its mode through the "mode" extra.
        assertEquals("edit", open.getStringExtra("mode"));
        // The check is on this exact toast text not having been shown.
        assertFalse(ShadowToast.showedToast("结算单位KG，不可编辑"));
    }

    @Test
    public void aProductAddedAgainToAnEditedOrderAddsToItsLines() throws Exception {
        // The order goes into the app_sale_order tables, the ones the order list reads, not the
        // sale_order ones.
        Map<String, Object> order = new HashMap<>();
        order.put("app_sale_order_no", "AO1");
        order.put("order_date", LocalDate.now().toString());
        order.put("client_id", 1);
        order.put("currency_id", 2);
        order.put("app_sale_order_state", "1");
        long id = server.store().insert("app_sale_order", order);
        for (int size = 1; size <= 2; size++) { // Red M × 3, Red L × 4
            Map<String, Object> line = new HashMap<>();
            line.put("app_sale_order_id", id);
            line.put("product_id", 1);
            line.put("color_id", 1);
            line.put("size_id", size);
            line.put("quantity", size + 2);
            line.put("price", 10);
            server.store().insert("app_sale_order_detail", line);
        }
        HomeActivity home = login();
        tap(home.findViewById(R.id.layout_home_order));
        OrderListActivity list = start(OrderListActivity.class, started(OrderListActivity.class));
        RecyclerView orders = (RecyclerView) list.findViewById(R.id.rv_order_list);
        runUntil(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() > 0);
        tap(row(orders, 0).findViewById(R.id.btn_index_order_edit));
        OrderEditActivity edit = start(OrderEditActivity.class, started(OrderEditActivity.class));
        tap(edit.findViewById(R.id.tv_add_product));
        // The add-product screen is started for a result; its intent is kept so the result can be
        // handed back below.
        Intent adding = shadowOf(edit).getNextStartedActivityForResult().intent;
        OrderAddProductActivity add = start(OrderAddProductActivity.class, adding);
        ((EditText) add.findViewById(R.id.search_et)).setText("P1");
        runUntil(() -> add.getSupportFragmentManager().findFragmentByTag("OrderProductInfoFragment") != null);
        View info = add.getSupportFragmentManager().findFragmentByTag("OrderProductInfoFragment").getView();
        RecyclerView colors = (RecyclerView) info.findViewById(R.id.rv_add_product_list);
        runUntil(() -> colors.getAdapter() != null && colors.getAdapter().getItemCount() > 0);
        // First color row (Red), then row 0 of its nested size list (M, sort order 1), then one
        // tap on its plus button, adding one M.
        tap(row((RecyclerView) row(colors, 0).findViewById(R.id.rv_item_add_pcs_size), 0).findViewById(R.id.iv_item_add_pcs_add_size_add));
        tap(info.findViewById(R.id.add_text_submit));
        tap(add.findViewById(R.id.iv_back));
        // Activities built one by one do not pass results to each other, so the add screen's
        // result code and intent are delivered to the edit screen by hand.
        shadowOf(edit).receiveResult(adding, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        tap(edit.findViewById(R.id.tv_save));
        // The save has reached the server once the stored order carries an edit_user field.
        runUntil(() -> server.store().get("app_sale_order", id).containsKey("edit_user"));
        Map<String, Double> saved = new java.util.TreeMap<>();
        // A TreeMap keyed by size_id as text keeps the keys in order, "1" before "2"; quantities
        // go through String because the store may hold them as numbers or text.
        for (Map<String, Object> d : server.store().rows("app_sale_order_detail")) saved.put(String.valueOf(d.get("size_id")), Double.valueOf(String.valueOf(d.get("quantity"))));
        // the M line takes the one added (3 + 1), the L line keeps its 4
        assertEquals("{1=4.0, 2=4.0}", saved.toString());
    }
}
