/*
 * Drives the order screens end to end under Robolectric against a StubServer that is started once
 * for the class and reset before each test. Before every test, the setup logs in, mirrors products
 * and a client into the local database, and places two orders through the app's own network call.
 * Most tests chain the same helpers: openList builds the order list and waits for an exact row
 * count, row scrolls a position into view and binds it, and click taps after an 850 ms gap.
 * Results are checked both on screen and in the server's store through server.store().
 * OrderInfoCache and SaleInfoCache are singletons shared by every test, so they are cleared before
 * each one, and tests that change the shared sale config put it back in a finally block.
 */
package com.torritor.uniontop.activity.order;

import static com.torritor.uniontop.ScreenTestSupport.logIn;
import static com.torritor.uniontop.ScreenTestSupport.callback;
import static com.torritor.uniontop.ScreenTestSupport.sql;
import static com.torritor.uniontop.ScreenTestSupport.idleUntil;
import static com.torritor.uniontop.ScreenTestSupport.allowSharing;
import static com.torritor.uniontop.ScreenTestSupport.shareSheet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.other.PrintActivity;
import com.torritor.uniontop.activity.sale.SaleEditActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.cache.OrderInfoCache;
import com.torritor.uniontop.cache.SaleInfoCache;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.widget.ItemEditDialog;

import java.util.HashMap;
import java.util.List;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import stubs.server.StubServer;

/** The order screens (list, filter, view/print, delete/finish, new order, add products, scan, turn into sale) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UserApplication.class)
public class OrderScreensTest {
    /**
     * One server serves the whole class; it is started in startServer, stopped in stopServer, and
     * its data is reset in login before every test.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Builds the server's setup: the login account that login() later uses, and seed rows for
        // the currency, products, client company, colour, size and storage.
        Properties p = new Properties();
        // These credentials must match the ones login() passes to logIn, or every test fails at
        // login.
        p.setProperty("user", "boss");
        p.setProperty("password", "secret");
        p.setProperty("config.industry", "0");
        // Currency id 2 is the one that placeOrder, openOrderProduct and the order drafts all send
        // as currency_id.
        p.setProperty("seed.currency", "id=2;currency_no=EUR;currency_name=Euro;currency_symbol=€");
        // Seeds two products separated by "|". P1 carries a promotion price of 8 under rule 1,
        // which addProductsSearchesLocallyAndShowsServerStock expects to replace the sale price of
        // 10.
        p.setProperty("seed.product", "product_no=P1;product_name=Shirt;sale_price=10;promotion_price=8;promotion_product_rule=1|product_no=P2;product_name=Coat;sale_price=20");
        // Acme is the client of both orders placed before each test, and several tests check for
        // its name on screen.
        p.setProperty("seed.company", "comp_no=C1;comp_name=Acme;comp_type=1;address=Main street 1");
        p.setProperty("seed.color", "color_no=R;color_name=Red");
        p.setProperty("seed.size", "size_no=M;size_name=M");
        // Stock of 35 for product 1 in warehouse 1, colour 1 and size 1. The local storage row
        // inserted in anOrderTurnedIntoASaleRightAfterANewSaleKeepsNothingOfThatSale carries the
        // same quantity.
        p.setProperty("seed.storage", "product_id=1;warehouse_id=1;color_id=1;size_id=1;quantity=35");
        // Starts the server with these properties; its url() is read on the next line.
        server = StubServer.start(p);
        // Publishes the server's address as the system property uniontop.server_url before any
        // test builds a screen; stopServer clears it again.
        System.setProperty("uniontop.server_url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        // Clears the property before stopping the server, so nothing run later in the same JVM
        // sees an address whose server is gone.
        System.clearProperty("uniontop.server_url");
        server.stop();
    }

    /** Logs in as the login screen does, stores what sync would bring and places two orders for Acme. */
    @Before
    public void login() throws Exception {
        // Drops whatever the previous test wrote to the server, so row indexes such as
        // rows("app_sale_order").get(1) always start from the two orders placed below.
        server.reset();
        // Logs in as the seeded account; the sql inserts and placeOrder calls that follow run
        // after this login.
        logIn("boss", "secret");
        // Mirrors products 1 and 2 into the local database, where screens such as the add-product
        // search look them up. "insert or replace" keeps the statement from failing when an
        // earlier test already wrote these ids.
        sql("insert or replace into product (id, product_no, product_name, sale_price, retail_price, factory_id, product_class_id, capability, dozen, cube_high, cube_wide, cube_long, add_user, edit_user, to_hide, lock_version) values (1,'P1','Shirt','10','12',0,0,0,0,0,0,0,0,0,1,0),(2,'P2','Coat','20','22',0,0,0,0,0,0,0,0,0,1,0)");
        // Mirrors the Acme company locally with currency 2, matching the server seed, so screens
        // that look up client 1 find its name.
        sql("insert or replace into company (id, comp_no, comp_name, comp_type, address, currency_id, detail_type, to_hide, add_user, edit_user, lock_version) values (1,'C1','Acme',1,'Main street 1',2,0,1,0,0,0)");
        // OrderInfoCache is a singleton that outlives each test's activities, so a draft or order
        // left by one test would otherwise reach the next.
        OrderInfoCache.getInstance().clear();
        // A sale form an earlier test left open (never destroyed here) would keep its sale in the cache.
        SaleInfoCache.getInstance().clear();
        // First order: client 1, product 1 (Shirt), quantity 3. It ends up as the second row of
        // the list.
        placeOrder("1", "1", "3");
        // Second order: client 1, product 2 (Coat), quantity 5. It is the newest order, which the
        // list shows as row 0, and the one turnNewestOrderIntoASale converts.
        placeOrder("1", "2", "5");
    }

    /** productAndQuantity: product id, quantity, product id, quantity, ... (one line each). */
    private static void placeOrder(String clientId, String... productAndQuantity) throws Exception {
        // Builds the form fields that the app's order-insert endpoint takes, with every line
        // priced at 10.
        Map<String, String> form = new HashMap<>();
        form.put("client_id", clientId);
        form.put("currency_id", "2");
        // Walks the pairs two at a time. For placeOrder("1", "1", "2", "2", "6"), i takes the
        // values 0 and 2, producing detail[10000] with product 1 and quantity 2, and detail[10002]
        // with product 2 and quantity 6. Every line key is therefore distinct.
        for (int i = 0; i < productAndQuantity.length; i += 2) {
            form.put("detail[" + (10000 + i) + "][product_id]", productAndQuantity[i]);
            form.put("detail[" + (10000 + i) + "][quantity]", productAndQuantity[i + 1]);
            form.put("detail[" + (10000 + i) + "][price]", "10");
        }
        // A one-element array lets the callback lambda write the reply, because a local variable
        // captured by a lambda must stay effectively final.
        String[] reply = new String[1];
        // Sends the order through NetManager, the same client the app uses. callback(reply) stores
        // the server's answer in reply[0].
        NetManager.post(ApiUrls.getAppSaleOrderInsertUrl(), form, callback(reply));
        // Blocks until any reply arrives; the reply's content is not checked, so a refused order
        // shows up later as a wrong row count.
        idleUntil(() -> reply[0] != null);
    }

    /** Taps come 850 ms apart, as real ones do: the app drops a tap within 800 ms of the last one. */
    private static void click(View v) throws InterruptedException {
        // The sleep comes before the tap, so two click calls in a row are at least 850 ms apart,
        // which stays above the app's 800 ms window for dropped taps.
        Thread.sleep(850);
        com.torritor.uniontop.ScreenTestSupport.tap(v);
    }

    /** Searches code on a new order's add-product screen (client 1, currency 2); the product's info view. */
    private static View openOrderProduct(String code) throws InterruptedException {
        // The add-product screen reads the order's client and currency from the cached detail, so
        // both are set before the screen is built. The detail still holds them afterwards, ready
        // for a later OrderEditActivity save.
        OrderInfoCache.getInstance().getDetail().setClientId("1");
        OrderInfoCache.getInstance().getDetail().setCurrencyId("2");
        // Builds the screen in "add" mode and runs it through create, start and resume with
        // setup().
        OrderAddProductActivity add = Robolectric.buildActivity(OrderAddProductActivity.class, new Intent().putExtra("mode", "add")).setup().get();
        ((EditText) add.findViewById(R.id.search_et)).setText(code);
        // The search runs after the text is set and then adds the product info fragment under this
        // tag; waiting for the fragment keeps getView() below from being called on null.
        idleUntil(() -> add.getSupportFragmentManager().findFragmentByTag("OrderProductInfoFragment") != null);
        return add.getSupportFragmentManager().findFragmentByTag("OrderProductInfoFragment").getView();
    }

    /**
     * Returns the view bound to adapter position i, or null when the RecyclerView has laid out no
     * holder for it.
     */
    private static View row(RecyclerView list, int i) {
        // Idles the main looper before scrolling, so pending adapter updates are applied, and
        // again after scrolling, so the holder for position i is laid out and bound.
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Opens the order list expecting exactly the two orders placed in login().
     */
    private static OrderListActivity openList() throws Exception {
        return openList(2);
    }

    /**
     * Builds the order list and waits until exactly `orders` order rows are bound. Tests that add
     * or hide orders pass their own count, such as openList(3).
     */
    private static OrderListActivity openList(int orders) throws Exception {
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class, new Intent()).setup().get();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv_order_list);
        // An exact count rather than "at least" means the wait also holds until a reload that
        // drops rows has finished.
        idleUntil(() -> rows(rv) == orders);
        return list;
    }

    /** Order rows shown (the list also holds a load-more footer). */
    private static int rows(RecyclerView rv) {
        // Counts the adapter positions whose row has an order name view. Because row() scrolls to
        // every position, each call also scrolls the list to its end.
        int n = 0;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = row(rv, i);
            // The load-more footer has no tv_index_order_name, so it is not counted. With two
            // orders and a footer, getItemCount() is 3 and the result is 2.
            if (row != null && row.findViewById(R.id.tv_index_order_name) != null) n++;
        }
        return n;
    }

    @Test
    public void listShowsOpenOrdersAllAddsFinishedOnesAndClientSearchNarrows() throws Exception {
        // Adds a second client, Bolt (id 2), locally so the client search can resolve its name.
        sql("insert or replace into company (id, comp_no, comp_name, comp_type, address, currency_id, detail_type, to_hide, add_user, edit_user, lock_version) values (2,'C2','Bolt',1,'',2,0,1,0,0,0)");
        // Places a third order, for Bolt, leaving the server with three orders: Acme 3 shirts,
        // Acme 5 coats and Bolt 7 shirts.
        placeOrder("2", "1", "7");
        // Takes the id of the first placed order, which is Acme's 3 shirts.
        long first = ((Number) server.store().rows("app_sale_order").get(0).get("id")).longValue();
        // Sets that order's state to "3" on the server, the state the finish button produces in
        // finishingALineThenDeletingItAndTheOrder. The default list is then expected to show only
        // the other two orders.
        server.store().update("app_sale_order", first, java.util.Collections.singletonMap("app_sale_order_state", (Object) "3"));
        // The controller is kept so the list can be paused and resumed around the picker's result
        // below.
        ActivityController<OrderListActivity> controller = Robolectric.buildActivity(OrderListActivity.class, new Intent()).setup();
        OrderListActivity list = controller.get();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv_order_list);
        idleUntil(() -> rows(rv) == 2);
        assertEquals(2, rows(rv));
        // The "all" tag is expected to bring back the finished order as well: 2 rows become 3.
        click(list.findViewById(R.id.tv_all_tag));
        idleUntil(() -> rows(rv) == 3);
        assertEquals(3, rows(rv));
        click(list.findViewById(R.id.iv_order_search));
        // The search icon starts a picker for a result, and its type extra is "client".
        Intent pick = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals("client", pick.getStringExtra("type"));
        // Pausing before the result and resuming after it matches the lifecycle of returning from
        // another screen. receiveResult then delivers the picked client, id 2, which is Bolt.
        controller.pause();
        shadowOf(list).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data", 2L));
        controller.resume();
        // With Bolt picked, only Bolt's order remains: 1 row, and the search field shows the name.
        idleUntil(() -> rows(rv) == 1);
        assertEquals(1, rows(rv));
        assertEquals("Bolt", ((TextView) list.findViewById(R.id.tv_order_search)).getText().toString());
    }

    /** The texts of the suggestion popup shown last. */
    private static String suggestions() {
        // Looks only at the last popup window opened in the application. Any popup that is not a
        // ListView counts as having no suggestions.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Returning "" while no list popup is shown makes contains() false, so idleUntil in the
        // caller keeps waiting.
        if (popup == null || !(popup.getContentView() instanceof android.widget.ListView)) return "";
        android.widget.ListAdapter a = ((android.widget.ListView) popup.getContentView()).getAdapter();
        java.util.List<Object> items = new java.util.ArrayList<>();
        // Collects every adapter item; List.toString then gives text such as "[Acme]" that the
        // tests compare exactly.
        for (int i = 0; a != null && i < a.getCount(); i++) items.add(a.getItem(i));
        return items.toString();
    }

    @Test
    public void filterSuggestsOrderNumbersFromServerAndReturnsThem() throws Exception {
        // The order number is taken from the server's first order, because the suggestions are
        // expected to come from the server.
        String no = (String) server.store().rows("app_sale_order").get(0).get("app_sale_order_no");
        OrderFilterActivity filter = Robolectric.buildActivity(OrderFilterActivity.class, new Intent()).setup().get();
        EditText orderNo = (EditText) filter.findViewById(R.id.et_order_filter_order_no);
        // Each field gets focus before its text is set, so its suggestion popup is the one shown
        // last.
        orderNo.requestFocus();
        // Types only the first 4 characters; the full number must appear among the suggestions.
        orderNo.setText(no.substring(0, 4));
        idleUntil(() -> suggestions().contains(no));
        assertTrue(suggestions().contains(no));
        EditText client = (EditText) filter.findViewById(R.id.et_order_filter_client);
        client.requestFocus();
        // "Ac" is expected to match only Acme. Bolt is not in the local database in this test, so
        // the list is exactly "[Acme]".
        client.setText("Ac");
        idleUntil(() -> suggestions().contains("Acme"));
        assertEquals("[Acme]", suggestions());
        // Sets the full number so the back tap returns it unchanged in the "order_no" extra.
        orderNo.setText(no);
        click(filter.findViewById(R.id.iv_back));
        // The filter hands its values back as the activity result rather than by starting another
        // screen.
        Intent result = shadowOf(filter).getResultIntent();
        assertEquals(no, result.getStringExtra("order_no"));
    }

    /** Taps the first row of the list and starts the order view it asks for. */
    private static OrderInfoActivity openInfo() throws Exception {
        // Row 0 is the newest order, the 5 coats placed second in login().
        OrderListActivity list = openList();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv_order_list);
        // Taps the top area of the row, which is expected to start OrderInfoActivity.
        click(row(rv, 0).findViewById(R.id.ll_index_order_top));
        // Peeking first leaves the started intent in the queue, so getNextStartedActivity on the
        // next line still returns it.
        idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), open.getComponent().getClassName());
        // Builds the view with the very intent the list produced, so it opens the order the list
        // chose.
        return Robolectric.buildActivity(OrderInfoActivity.class, open).setup().get();
    }

    @Test
    public void viewShowsTheOrderAndPrintAsksForAPrinter() throws Exception {
        OrderInfoActivity info = openInfo();
        // The order view is expected to have filled OrderInfoCache with the order it shows, so the
        // number on screen can be compared with it.
        String no = OrderInfoCache.getInstance().getOrderInfo().getApp_sale_order_no();
        assertEquals(no, ((TextView) info.findViewById(R.id.tv_info_id)).getText().toString());
        assertEquals("Acme", ((TextView) info.findViewById(R.id.tv_info_client)).getText().toString());
        AppPreferences.setPrintIp("");
        // With the printer address set as on the previous line, a print tap is expected to start
        // PrintActivity for a result.
        click(info.findViewById(R.id.btn_title_right_print));
        idleUntil(() -> shadowOf(info).peekNextStartedActivityForResult() != null);
        assertEquals(PrintActivity.class.getName(), shadowOf(info).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void shareFromTheViewSendsTheOrderAsAPdf() throws Exception {
        // Prepares sharing through the test support helper before the screen is built.
        allowSharing();
        OrderInfoActivity info = openInfo();
        String no = OrderInfoCache.getInstance().getOrderInfo().getApp_sale_order_no();
        // The order is rendered in a WebView, and its shadow records the HTML loaded into it.
        ShadowWebView web = Shadow.extract(info.findViewById(R.id.webView));
        web.performSuccessfulPageLoadClientCallbacks(); // pages load as in a real WebView
        // Sharing is tapped only after page loads report success, since
        // performSuccessfulPageLoadClientCallbacks on the line above makes the shadow WebView run
        // its page-load callbacks.
        click(info.findViewById(R.id.btn_title_right_share));
        // Gets the chooser intent the share tap started, through the support helper.
        Intent chooser = shareSheet(info);
        // The HTML the share step loaded contains the order number.
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains(no));
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND of type application/pdf whose stream URI ends in
        // "<order number>.pdf".
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        android.net.Uri pdf = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(pdf.getPath().endsWith(no + ".pdf"));
        // The PDF is read back from the app's external files directory under that same name.
        byte[] file = java.nio.file.Files.readAllBytes(new java.io.File(info.getExternalFilesDir(null), no + ".pdf").toPath());
        // A PDF file starts with the bytes "%PDF". ISO-8859-1 maps each byte to one character, so
        // the first 4 bytes give exactly those 4 characters.
        assertEquals("%PDF", new String(file, 0, 4, "ISO-8859-1"));
    }

    @Test
    public void finishingALineThenDeletingItAndTheOrder() throws Exception {
        OrderListActivity list = openList();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv_order_list);
        // Each order row holds its own RecyclerView of product lines; row 0 is the 5-coat order,
        // with one line.
        RecyclerView lines = (RecyclerView) row(rv, 0).findViewById(R.id.rv_item_product_list);
        // get(1) is the second placed order, the same one shown as row 0.
        long orderId = Long.parseLong(String.valueOf(server.store().rows("app_sale_order").get(1).get("id")));
        // Finishing the order's only line is expected to finish the whole order: the wait below is
        // on the order's state, not the line's.
        click(row(lines, 0).findViewById(R.id.btn_index_product_finish));
        idleUntil(() -> "3".equals(String.valueOf(server.store().get("app_sale_order", orderId).get("app_sale_order_state"))));
        // The line itself is also checked to be in state "3".
        assertEquals("3", String.valueOf(server.store().rows("app_sale_order_detail", d -> String.valueOf(d.get("app_sale_order_id")).equals("" + orderId)).get(0).get("app_sale_order_detail_state")));
        // Row 1 is now the first order (3 shirts). Its delete opens a confirm dialog, and OK_tv
        // confirms it.
        click(row(rv, 1).findViewById(R.id.btn_index_order_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.OK_tv));
        // One order is left on the server, and after the list reloads, one row is left on screen.
        idleUntil(() -> server.store().rows("app_sale_order").size() == 1);
        assertEquals(1, server.store().rows("app_sale_order").size());
        idleUntil(() -> rows(rv) == 1);
        assertEquals(1, rows(rv));
    }

    @Test
    public void deletingOneProductLineKeepsTheOrderWithItsOtherLine() throws Exception {
        // A third order with two lines, 2 shirts and 6 coats, which the list shows as row 0.
        placeOrder("1", "1", "2", "2", "6");
        long orderId = Long.parseLong(String.valueOf(server.store().rows("app_sale_order").get(2).get("id")));
        OrderListActivity list = openList(3);
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv_order_list);
        RecyclerView lines = (RecyclerView) row(rv, 0).findViewById(R.id.rv_item_product_list);
        assertEquals(2, lines.getAdapter().getItemCount());
        click(row(lines, 1).findViewById(R.id.btn_index_product_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.OK_tv));
        // Waits for both sides: the server is down to one line for this order, and the row's line
        // list has shrunk to 1.
        idleUntil(() -> server.store().rows("app_sale_order_detail", d -> String.valueOf(d.get("app_sale_order_id")).equals("" + orderId)).size() == 1
                && ((RecyclerView) row(rv, 0).findViewById(R.id.rv_item_product_list)).getAdapter().getItemCount() == 1);
        List<Map<String, Object>> left = server.store().rows("app_sale_order_detail", d -> String.valueOf(d.get("app_sale_order_id")).equals("" + orderId));
        assertEquals(1, left.size());
        assertEquals("1", String.valueOf(left.get(0).get("product_id")));
        // Deleting one of two lines leaves the order itself in place, so all 3 orders remain.
        assertEquals(3, server.store().rows("app_sale_order").size());
        // The line list is looked up again from the rebound row rather than reused, because the
        // rows are redrawn after the delete.
        RecyclerView linesNow = (RecyclerView) row(rv, 0).findViewById(R.id.rv_item_product_list);
        assertEquals(1, linesNow.getAdapter().getItemCount());
        assertEquals("P1", ((TextView) row(linesNow, 0).findViewById(R.id.tv_index_product_name)).getText().toString());
    }

    @Test
    public void deletingALineLeavesAnOrderWithAnOpenLineUnfinished() throws Exception {
        // Product 3 does not exist in the server seed, so it is added to the server's store here
        // and mirrored locally on the next line.
        server.store().insert("product", Map.of("id", 3, "product_no", "P3", "product_name", "Hat", "sale_price", "30"));
        sql("insert or replace into product (id, product_no, product_name, sale_price, retail_price, factory_id, product_class_id, capability, dozen, cube_high, cube_wide, cube_long, add_user, edit_user, to_hide, lock_version) values (3,'P3','Hat','30','32',0,0,0,0,0,0,0,0,0,1,0)");
        // A third order with three lines: 2 shirts, 6 coats and 4 hats.
        placeOrder("1", "1", "2", "2", "6", "3", "4");
        long orderId = Long.parseLong(String.valueOf(server.store().rows("app_sale_order").get(2).get("id")));
        OrderListActivity list = openList(3);
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv_order_list);
        RecyclerView lines = (RecyclerView) row(rv, 0).findViewById(R.id.rv_item_product_list);
        // Records the finish button's text on the coats line, so the wait below can tell when the
        // rows have been redrawn.
        String open = ((TextView) row(lines, 1).findViewById(R.id.btn_index_product_finish)).getText().toString();
        click(row(lines, 1).findViewById(R.id.btn_index_product_finish));
        // Waits until the server marks the second line (coats) finished. The other two lines are
        // still open.
        idleUntil(() -> "3".equals(String.valueOf(server.store().rows("app_sale_order_detail", d -> String.valueOf(d.get("app_sale_order_id")).equals("" + orderId)).get(1).get("app_sale_order_detail_state"))));
        // the list is reloaded after the finish: tap the delete of the reloaded row
        idleUntil(() -> !open.equals(((TextView) row((RecyclerView) row(rv, 0).findViewById(R.id.rv_item_product_list), 1).findViewById(R.id.btn_index_product_finish)).getText().toString()));
        click(row((RecyclerView) row(rv, 0).findViewById(R.id.rv_item_product_list), 2).findViewById(R.id.btn_index_product_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.OK_tv));
        // Two lines remain; since the shirts line is still open, the order's finished icon stays
        // hidden.
        idleUntil(() -> ((RecyclerView) row(rv, 0).findViewById(R.id.rv_item_product_list)).getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.iv_index_order_finish).getVisibility());
    }

    @Test
    public void newOrderRestoredFromDraftIsSaved() throws Exception {
        // A saved draft for a new order: client 1, currency 2, and one line of 4 coats at 20. The
        // JSON has no single quotes, so it fits inside the quoted SQL string below.
        String draft = "{\"clientId\":\"1\",\"currencyId\":\"2\",\"receiveAddr\":\"Main street 1\",\"productList\":[{\"mProduct\":"
                + "{\"product_id\":\"2\",\"product_no\":\"P2\",\"dml_quantity\":\"4\",\"dml_price\":\"20\",\"color_id\":\"0\",\"size_id\":\"0\"},\"mColors\":[]}]}";
        // Stores the draft under the logged-in system and user ids with type "new_order", the key
        // under which it is read back.
        sql("insert into cache_data (sys_id, user_id, type, type_id, cache_json) values ('" + AppPreferences.getSysId() + "','" + AppPreferences.getUserId() + "','new_order',1,'" + draft + "')");
        OrderEditActivity edit = Robolectric.buildActivity(OrderEditActivity.class, new Intent().putExtra("mode", "add")).setup().get();
        // Opening a new order with a draft present is expected to show a dialog; right_btn accepts
        // the draft, which fills OrderInfoCache.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.right_btn));
        assertEquals("1", OrderInfoCache.getInstance().getDetail().getClientId());
        click(edit.findViewById(R.id.tv_save));
        // The saved order is the third one on the server, so get(2) below is it.
        idleUntil(() -> server.store().rows("app_sale_order").size() == 3);
        Map<String, Object> saved = server.store().rows("app_sale_order").get(2);
        assertEquals("1", String.valueOf(saved.get("client_id")));
        List<Map<String, Object>> lines = server.store().rows("app_sale_order_detail", d -> String.valueOf(d.get("app_sale_order_id")).equals(String.valueOf(saved.get("id"))));
        assertEquals("2", String.valueOf(lines.get(0).get("product_id")));
    }

    /** The order line edit dialog hands on the typed quantity also when the line has no unit price. */
    @Test
    public void lineEditWithoutAUnitPriceKeepsTheTypedQuantity() throws Exception {
        // The order edit screen only serves as the dialog's host activity.
        OrderEditActivity edit = Robolectric.buildActivity(OrderEditActivity.class, new Intent().putExtra("mode", "add")).setup().get();
        String[] typed = new String[1];
        // Sets up a line with quantity 3, no unit price shown, quantity typed by hand, and no
        // price. The listener copies the quantity it is given into typed[0].
        ItemEditDialog dialog = new ItemEditDialog(edit)
                .setProductNo("P1")
                .setQuantity("3")
                .setShowUnitPrice(false)
                .setQuantityInputMode(true)
                .setPrice("")
                .setConfirmListener((v, quantity, price) -> typed[0] = quantity);
        dialog.show();
        ((EditText) dialog.findViewById(R.id.et_quantity)).setText("7");
        click(dialog.findViewById(R.id.tv_confirm));
        assertEquals("7", typed[0]);
    }

    @Test
    public void sizeFormatOrderIsSavedWithItsSizeLinesAndTotals() throws Exception {
        // Orders by size without colours: the app groups each size line as its own row, with no size list.
        com.torritor.uniontop.bean.appconfig.Config.SaleBean appsale = com.torritor.uniontop.config.AppConfigHolder.getConfig().getAppsale();
        String color = appsale.getColor();
        appsale.setColor("2");
        try {
            // The draft has one line, 3 shirts at 10, in size 1 with colour 0; mColors holds the
            // same single size line.
            String draft = "{\"clientId\":\"1\",\"currencyId\":\"2\",\"receiveAddr\":\"Main street 1\",\"productList\":[{\"mProduct\":"
                    + "{\"product_id\":\"1\",\"product_no\":\"P1\",\"color_id\":\"0\",\"size_id\":\"1\",\"dml_quantity\":\"3\",\"dml_price\":\"10\"},\"mColors\":["
                    + "{\"mColor\":{\"product_id\":\"1\",\"product_no\":\"P1\",\"color_id\":\"0\",\"size_id\":\"1\",\"dml_quantity\":\"3\",\"dml_price\":\"10\"}}]}]}";
            sql("insert into cache_data (sys_id, user_id, type, type_id, cache_json) values ('" + AppPreferences.getSysId() + "','" + AppPreferences.getUserId() + "','new_order',1,'" + draft + "')");
            OrderEditActivity edit = Robolectric.buildActivity(OrderEditActivity.class, new Intent().putExtra("mode", "add")).setup().get();
            click(ShadowDialog.getLatestDialog().findViewById(R.id.right_btn));
            // Totals for the restored line: index 0 is the quantity and index 1 the amount, so 3
            // at 10 gives 3 and 30.
            List<String> totals = com.torritor.uniontop.i18n.OrderProductHelper.getProductTotals(OrderInfoCache.getInstance().getDetail().getProductList().get(0));
            assertEquals(3, Double.parseDouble(totals.get(0)), 0.001);
            assertEquals(30, Double.parseDouble(totals.get(1)), 0.001);
            click(edit.findViewById(R.id.tv_save));
            idleUntil(() -> server.store().rows("app_sale_order").size() == 3);
            Map<String, Object> saved = server.store().rows("app_sale_order").get(2);
            List<Map<String, Object>> lines = server.store().rows("app_sale_order_detail", d -> String.valueOf(d.get("app_sale_order_id")).equals(String.valueOf(saved.get("id"))));
            // The size line is saved as exactly one detail row, with size_id 1 and quantity 3.
            assertEquals(1, lines.size());
            assertEquals("1", String.valueOf(lines.get(0).get("size_id")));
            assertEquals(3, Double.parseDouble(String.valueOf(lines.get(0).get("quantity"))), 0.001);
        } finally {
            appsale.setColor(color);
        }
    }

    @Test
    public void editingAnOrderSendsTheChangedComments() throws Exception {
        OrderListActivity list = openList();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv_order_list);
        // The edit button on row 0, the 5-coat order, starts OrderEditActivity with mode "edit".
        click(row(rv, 0).findViewById(R.id.btn_index_order_edit));
        idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("edit", open.getStringExtra("mode"));
        OrderEditActivity edit = Robolectric.buildActivity(OrderEditActivity.class, open).setup().get();
        // The comments row starts an editor for a result; the test sends "Rush" back as its data.
        click(edit.findViewById(R.id.rl_comments));
        Intent comments = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(comments, Activity.RESULT_OK, new Intent().putExtra("data", "Rush"));
        click(edit.findViewById(R.id.tv_save));
        // The order's id is taken from OrderInfoCache, which the edit screen filled with the order
        // being edited.
        long id = Long.parseLong(OrderInfoCache.getInstance().getOrderInfo().getId());
        // Waits for the new comment, and also checks that the order still has its single detail
        // line, so the edit does not drop or repeat lines.
        idleUntil(() -> "Rush".equals(server.store().get("app_sale_order", id).get("comments"))
                && server.store().rows("app_sale_order_detail", d -> String.valueOf(d.get("app_sale_order_id")).equals("" + id)).size() == 1);
        assertEquals("Rush", server.store().get("app_sale_order", id).get("comments"));
        assertEquals(1, server.store().rows("app_sale_order_detail", d -> String.valueOf(d.get("app_sale_order_id")).equals("" + id)).size());
    }

    @Test
    public void addProductsSearchesLocallyAndShowsServerStock() throws Exception {
        // Gives product 1 one colour (Red) and one size (M) locally, so the info view shows a size
        // row with a "+" button.
        sql("insert or replace into color (id, color_no, color_name, add_user, edit_user, to_hide, lock_version) values (1,'R','Red',0,0,1,0)");
        sql("insert or replace into size (id, size_no, size_name, add_user, edit_user, to_hide, lock_version) values (1,'M','M',0,0,1,0)");
        sql("insert or replace into product_color (id, product_id, color_id) values (1,1,1)");
        sql("insert or replace into product_size (id, product_id, size_id) values (1,1,1)");
        View info = openOrderProduct("P1");
        RecyclerView rows = (RecyclerView) info.findViewById(R.id.rv_add_product_list);
        // The product's rows fill in after the screen is built, so the wait comes before row 0 is
        // read.
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        assertTrue(rows.getAdapter().getItemCount() > 0);
        RecyclerView sizes = (RecyclerView) row(rows, 0).findViewById(R.id.rv_item_add_pcs_size);
        View plus = row(sizes, 0).findViewById(R.id.iv_item_add_pcs_add_size_add);
        click(plus);
        // The tap redraws the size rows: the next tap goes to the "+" shown now.
        plus = row((RecyclerView) row(rows, 0).findViewById(R.id.rv_item_add_pcs_size), 0).findViewById(R.id.iv_item_add_pcs_add_size_add);
        // Two "+" taps give a quantity of 2, which the first total below checks.
        click(plus);
        // Submitting puts the line into OrderInfoCache's product list; the wait is for that list
        // to fill.
        click(info.findViewById(R.id.add_text_submit));
        idleUntil(() -> !OrderInfoCache.getInstance().getDetail().getProductList().isEmpty());
        assertEquals("1", OrderInfoCache.getInstance().getDetail().getProductList().get(0).getProduct().getProduct_id());
        assertEquals("2", com.torritor.uniontop.i18n.OrderProductHelper.getProductTotals(OrderInfoCache.getInstance().getDetail().getProductList().get(0)).get(0));
        // The server's promotion price (8, rule 1) replaces the sale price (10).
        assertEquals("8", OrderInfoCache.getInstance().getDetail().getProductList().get(0).getProduct().getDml_price());
    }

    @Test
    public void cartonSpecWithTailBoxOnShowsTheTailBoxRowAndSavesTheLineAsTailBox() throws Exception {
        // Saves the four sale settings changed on the next line, so the finally block can put them
        // back in the same order.
        com.torritor.uniontop.bean.appconfig.Config.SaleBean appsale = com.torritor.uniontop.config.AppConfigHolder.getConfig().getAppsale();
        String[] was = {appsale.getStorage_format(), appsale.getColor(), appsale.getSize(), appsale.getMantissa()};
        appsale.setStorage_format("2"); appsale.setColor("2"); appsale.setSize("2"); appsale.setMantissa("1");
        try {
            View info = openOrderProduct("P1");
            click(info.findViewById(R.id.ll_product_info_add_format));
            android.app.Dialog spec = ShadowDialog.getLatestDialog();
            // With these settings, the format dialog is expected to show its tail-box row.
            assertTrue("tail-box row hidden", spec.findViewById(R.id.ll_add_format_tail_box).isShown());
            ((EditText) spec.findViewById(R.id.et_add_format_each_box_num)).setText("6");
            ((EditText) spec.findViewById(R.id.et_add_format_box_num)).setText("2");
            click(spec.findViewById(R.id.rb_add_format_tail_box_yes));
            click(spec.findViewById(R.id.tv_add_format_sure));
            click(info.findViewById(R.id.add_text_submit));
            idleUntil(() -> !OrderInfoCache.getInstance().getDetail().getProductList().isEmpty());
            // A fresh edit screen in add mode saves the detail collected in OrderInfoCache,
            // including the line just added.
            OrderEditActivity edit = Robolectric.buildActivity(OrderEditActivity.class, new Intent().putExtra("mode", "add")).setup().get();
            click(edit.findViewById(R.id.tv_save));
            idleUntil(() -> server.store().rows("app_sale_order").size() == 3);
            Object id = server.store().rows("app_sale_order").get(2).get("id");
            List<Map<String, Object>> lines = server.store().rows("app_sale_order_detail", d -> String.valueOf(d.get("app_sale_order_id")).equals(String.valueOf(id)));
            assertEquals(1, lines.size());
            // The single saved line is expected to carry mantissa "2".
            assertEquals("2", String.valueOf(lines.get(0).get("mantissa")));
        } finally {
            appsale.setStorage_format(was[0]); appsale.setColor(was[1]); appsale.setSize(was[2]); appsale.setMantissa(was[3]);
        }
    }

    @Test
    public void scannedBarcodeOpensTheProductForTheOrder() throws Exception {
        // Both permissions are granted up front, so the scan screen's permission checks pass
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES);
        OrderListActivity list = openList();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv_order_list);
        click(row(rv, 0).findViewById(R.id.btn_index_order_edit));
        idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        OrderEditActivity edit = Robolectric.buildActivity(OrderEditActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The scan button on the edit screen starts OrderAddScanActivity.
        click(edit.findViewById(R.id.tv_product_scan));
        Intent scanning = shadowOf(edit).getNextStartedActivity();
        assertEquals(OrderAddScanActivity.class.getName(), scanning.getComponent().getClassName());
        OrderAddScanActivity scan = Robolectric.buildActivity(OrderAddScanActivity.class, scanning).setup().get();
        // A typed code stands in for a camera read; P2 is expected to resolve to product id 2.
        scan.getCodeInput().setText("P2");
        click(scan.getScanButton());
        idleUntil(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent open = shadowOf(scan).getNextStartedActivity();
        assertEquals(OrderAddProductActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2", open.getStringExtra("product_id"));
        // The tag extra is "scan", and it reaches the add-product screen.
        assertEquals("scan", open.getStringExtra("tag"));
    }

    /** Taps the sale button of the newest order (5 coats) and opens the sale form it starts. */
    private static SaleEditActivity turnNewestOrderIntoASale() throws Exception {
        OrderListActivity list = openList();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv_order_list);
        while (shadowOf(list).getNextStartedActivity() != null) ; // screens started before this one
        click(row(rv, 0).findViewById(R.id.btn_index_order_sale));
        idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(SaleEditActivity.class.getName(), open.getComponent().getClassName());
        // The sale form is opened with orderType "turnSale".
        assertEquals("turnSale", open.getStringExtra("orderType"));
        return Robolectric.buildActivity(SaleEditActivity.class, open).setup().get();
    }

    /** The sale form shows the order's client and lines, and saving sends those lines tied to the order, which is then finished. */
    private static void assertSavesTheNewestOrderAsASale(SaleEditActivity form, int salesBefore) throws Exception {
        // get(1) is the 5-coat order, the one shown in row 0 and turned into a sale.
        Map<String, Object> order = server.store().rows("app_sale_order").get(1);
        assertEquals("Acme", ((TextView) form.findViewById(R.id.tv_sale_edit_client)).getText().toString());
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.rv_sale_edit_product)).getAdapter().getItemCount());
        // The count label ends with the order's quantity, 5.
        assertTrue(((TextView) form.findViewById(R.id.tv_sale_edit_product_count)).getText().toString().endsWith("5"));
        click(form.findViewById(R.id.submit_tv));
        // salesBefore is the number of sales already on the server, so the new sale is at index
        // salesBefore, which is 0 in a fresh test and 1 after an earlier sale.
        idleUntil(() -> server.store().rows("sale_order").size() == salesBefore + 1);
        Map<String, Object> sale = server.store().rows("sale_order").get(salesBefore);
        // The sale points back to the order through relation_id and relation_no.
        assertEquals(String.valueOf(order.get("id")), String.valueOf(sale.get("relation_id")));
        assertEquals(order.get("app_sale_order_no"), sale.get("relation_no"));
        List<Map<String, Object>> lines = server.store().rows("sale_order_detail", d -> String.valueOf(d.get("sale_order_id")).equals(String.valueOf(sale.get("id"))));
        assertEquals(1, lines.size());
        assertEquals("2", String.valueOf(lines.get(0).get("product_id")));
        assertEquals(5, Double.parseDouble(String.valueOf(lines.get(0).get("quantity"))), 0.001);
        // Saving the sale is expected to move the order to state "3".
        assertEquals("3", String.valueOf(server.store().get("app_sale_order", ((Number) order.get("id")).longValue()).get("app_sale_order_state")));
    }

    @Test
    public void turningAnOrderIntoASaleOpensTheFilledSaleForm() throws Exception {
        // No sale exists before this one, so the new sale is at index 0.
        assertSavesTheNewestOrderAsASale(turnNewestOrderIntoASale(), 0);
    }

    @Test
    public void anOrderTurnedIntoASaleRightAfterANewSaleKeepsNothingOfThatSale() throws Exception {
        // A new sale of 2 shirts, made from the sale list and saved; the user leaves it for the list.
        sql("insert or replace into storage (id, product_id, color_id, size_id, quantity, capability, dozen, mantissa) values (1,1,1,1,'35',1,1,1)");
        com.torritor.uniontop.activity.sale.SaleActivity sales = Robolectric.buildActivity(com.torritor.uniontop.activity.sale.SaleActivity.class, new Intent()).setup().get();
        click(sales.findViewById(R.id.add_btn));
        ActivityController<SaleEditActivity> form = Robolectric.buildActivity(SaleEditActivity.class, shadowOf(sales).getNextStartedActivity()).setup();
        SaleEditActivity edit = form.get();
        // The new sale form starts a client picker for a result as soon as it opens; client 1 is
        // returned.
        Intent client = shadowOf(edit).getNextStartedActivityForResult().intent;
        // Keeps the same 850 ms spacing that click uses, ahead of an action that does not go
        // through click.
        Thread.sleep(850);
        shadowOf(edit).receiveResult(client, Activity.RESULT_OK, new Intent().putExtra("data", 1L));
        // After the client is set, the form starts the product picker for a result.
        Intent products = shadowOf(edit).getNextStartedActivityForResult().intent;
        com.torritor.uniontop.activity.sale.SaleAddProductActivity add = Robolectric.buildActivity(com.torritor.uniontop.activity.sale.SaleAddProductActivity.class, products).setup().get();
        Thread.sleep(850);
        ((EditText) add.findViewById(R.id.search_et)).setText("P1");
        // Searching P1 is expected to start ProductInfoActivity for a result.
        idleUntil(() -> shadowOf(add).peekNextStartedActivityForResult() != null);
        Intent product = shadowOf(add).getNextStartedActivityForResult().intent;
        com.torritor.uniontop.activity.product.ProductInfoActivity info = Robolectric.buildActivity(com.torritor.uniontop.activity.product.ProductInfoActivity.class, product).setup().get();
        RecyclerView rows = (RecyclerView) info.findViewById(R.id.add_product_list_rv);
        idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        // Each tap redraws the rows: the next tap goes to the "+" shown now.
        for (int i = 0; i < 2; i++) click(row((RecyclerView) row(rows, 0).findViewById(R.id.params_rv), 0).findViewById(R.id.iv_add));
        click(info.findViewById(R.id.submit_btn));
        // Each screen is built separately, so results are passed back by hand: from info to add
        // here, and from add to the form after the back tap.
        shadowOf(add).receiveResult(product, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        click(add.findViewById(R.id.back));
        shadowOf(edit).receiveResult(products, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        click(edit.findViewById(R.id.submit_tv));
        // A SaveSuccessDialog is expected once the sale is saved; it holds the single sale line, 2
        // shirts.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof com.torritor.uniontop.widget.SaveSuccessDialog);
        assertEquals(1, server.store().rows("sale_order_detail").size());
        // The list button starts SaleActivity and finishes the form.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_list));
        assertEquals(com.torritor.uniontop.activity.sale.SaleActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(edit.isFinishing());
        // Runs the form through pause, stop and destroy, as leaving it would.
        form.pause().stop().destroy();

        // One sale already exists, so the turned order's sale is at index 1, with only its own 5
        // coats.
        assertSavesTheNewestOrderAsASale(turnNewestOrderIntoASale(), 1);
    }
}
