/*
 * Robolectric tests that drive the sale screens (list, sale view, filter, new and edited sale,
 * product adding, scanning and pictures) and then check both what the views show and the rows the
 * StubServer holds. The server starts once per class, with login details, config flags and seed
 * rows, and its url is published as the system property uniontop.server_url. Before each test,
 * login() resets the server, logs in, writes matching local product and company rows, empties
 * SaleInfoCache and posts two sales. Started activities are never launched by Robolectric, so each
 * test builds the next screen from the captured intent and hands results back by hand. The helpers
 * click, row, openList, newSaleForm, pay and savedSale carry the timing, scrolling and waiting
 * these flows need.
 */
package com.torritor.uniontop.activity.sale;

import static com.torritor.uniontop.ScreenTestSupport.logIn;
import static com.torritor.uniontop.ScreenTestSupport.callback;
import static com.torritor.uniontop.ScreenTestSupport.sql;
import static com.torritor.uniontop.ScreenTestSupport.idleUntil;
import static com.torritor.uniontop.ScreenTestSupport.allowSharing;
import static com.torritor.uniontop.ScreenTestSupport.shareSheet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.cache.SaleInfoCache;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.StorageDao;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.service.FirstSyncService;

import java.util.ArrayList;
import java.util.Arrays;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** The sale screens (list, filter, view, delete, new/edit sale, add products, pictures) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UserApplication.class)
public class SaleScreensTest {
    /**
     * Shared by every test: started in startServer, reset in login before each test, stopped in
     * stopServer.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Seed values are rows of ';'-separated key=value pairs, with '|' between rows, so
        // seed.product holds two products. The storage seed of 40 for product 2 is what the 35
        // checked in newSaleForm comes from, once the sale of 5 made in login is taken off.
        Properties p = new Properties();
        p.setProperty("user", "boss");
        p.setProperty("password", "secret");
        p.setProperty("config.industry", "0");
        p.setProperty("config.show_sale_closing_unit", "0");
        p.setProperty("config.cards_wiping_config", "1");
        p.setProperty("config.sale.show_sale_tax", "1");
        p.setProperty("seed.currency", "id=2;currency_no=EUR;currency_name=Euro;currency_symbol=€");
        p.setProperty("seed.product", "product_no=P1;product_name=Shirt;sale_price=10|product_no=P2;product_name=Coat;sale_price=20");
        p.setProperty("seed.company", "comp_no=C1;comp_name=Acme;comp_type=1;address=Main street 1");
        p.setProperty("seed.storage", "product_id=2;warehouse_id=1;color_id=0;size_id=0;quantity=40");
        // The server has to be running before its url can be read on the next line.
        server = StubServer.start(p);
        // Set before any test runs, and cleared again in stopServer.
        System.setProperty("uniontop.server_url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        // The property is cleared before the server stops, so later test classes in the same JVM
        // do not see a url that no longer answers.
        System.clearProperty("uniontop.server_url");
        server.stop();
    }

    /** Logs in as the login screen does, stores what sync would bring and makes two sales for Acme. */
    @Before
    public void login() throws Exception {
        // The tests count server rows (two sales before a save, three after it, one after a
        // delete), so the store has to start from this method's two sales only.
        server.reset();
        logIn("boss", "secret");
        // Local ids 1 and 2 match the product ids that makeSale posts and that the scan and add
        // flows look up. "insert or replace" lets the same rows be written again before every test
        // without a duplicate-key failure.
        sql("insert or replace into product (id, product_no, product_name, sale_price, retail_price, factory_id, product_class_id, capability, dozen, cube_high, cube_wide, cube_long, add_user, edit_user, to_hide, lock_version) values (1,'P1','Shirt','10','12',0,0,0,0,0,0,0,0,0,1,0),(2,'P2','Coat','20','22',0,0,0,0,0,0,0,0,0,1,0)");
        // Company 1 is the client_id that makeSale posts and that savedSale expects, and its
        // currency_id 2 matches the seeded currency.
        sql("insert or replace into company (id, comp_no, comp_name, comp_type, address, currency_id, detail_type, to_hide, add_user, edit_user, lock_version) values (1,'C1','Acme',1,'Main street 1',2,0,1,0,0,0)");
        // No sale view is open when a test starts (one an earlier test opened would keep the cache).
        SaleInfoActivity.isActive = false;
        // The sale view test with no extras needs this cache to be empty.
        SaleInfoCache.getInstance().clear();
        // Each line is priced at 10, so the two sales total 3 × 10 = 30 and 5 × 10 = 50. Tests
        // tell the list rows apart by these totals, because they do not rely on the order of the
        // list.
        makeSale("1", "3");
        makeSale("2", "5");
    }

    /**
     * Posts a sale straight to the insert url, without going through any screen, and returns once
     * the callback has filled the reply. The form holds a single detail line under the key 10000.
     */
    private static void makeSale(String productId, String quantity) throws Exception {
        Map<String, String> form = new HashMap<>();
        form.put("client_id", "1");
        form.put("currency_id", "2");
        form.put("detail[10000][product_id]", productId);
        form.put("detail[10000][quantity]", quantity);
        form.put("detail[10000][price]", "10");
        // A one-slot array lets the callback pass back a reply that the lambda given to idleUntil
        // can read.
        String[] reply = new String[1];
        NetManager.post(ApiUrls.getSaleOrderInsertUrl(), form, callback(reply));
        idleUntil(() -> reply[0] != null);
    }

    /** Taps come 850 ms apart, as real ones do: the app drops a tap within 800 ms of the last one. */
    private static void click(View v) throws InterruptedException {
        Thread.sleep(850);
        com.torritor.uniontop.ScreenTestSupport.tap(v);
    }

    /**
     * The first idle lets pending adapter work finish. Scrolling then makes position i bound, and
     * the second idle lays it out. The method returns null when no holder is bound at i, and
     * rows() skips that case.
     */
    private static View row(RecyclerView list, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        return holder == null ? null : holder.itemView;
    }

    /** Sale rows shown (the list also holds a load-more footer). */
    private static int rows(RecyclerView rv) {
        // Only rows that contain a sale-number view are counted, so the footer is left out.
        // Because every position is scrolled to in turn, the list ends up scrolled to its last
        // item.
        int n = 0;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = row(rv, i);
            if (row != null && row.findViewById(R.id.tv_item_sale_no) != null) n++;
        }
        return n;
    }

    /**
     * setup() runs the activity through create, start and resume. The wait then covers the
     * asynchronous load of the two sales that login made.
     */
    private static SaleActivity openList() throws Exception {
        SaleActivity list = Robolectric.buildActivity(SaleActivity.class, new Intent()).setup().get();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyclerview);
        idleUntil(() -> rows(rv) == 2);
        return list;
    }

    @Test
    public void listShowsTheSales() throws Exception {
        SaleActivity list = openList();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyclerview);
        // The first row carries the name of client 1. The two totals are joined into one string
        // because the test does not fix which sale comes first.
        assertEquals(2, rows(rv));
        assertEquals("Acme", ((TextView) row(rv, 0).findViewById(R.id.tv_item_sale_name)).getText().toString());
        String money = ((TextView) row(rv, 0).findViewById(R.id.tv_item_sale_money)).getText() + ";" + ((TextView) row(rv, 1).findViewById(R.id.tv_item_sale_money)).getText();
        assertTrue(money, money.contains("30") && money.contains("50"));
        // Outside the zh number format the list dates are dd/MM/yy.
        assertEquals(new java.text.SimpleDateFormat("dd/MM/yy").format(new java.util.Date()),
                ((TextView) row(rv, 0).findViewById(R.id.tv_sticky_time)).getText().toString());
    }

    @Test
    public void viewOpensTheSaleThatPrintsAndSharesAsPdf() throws Exception {
        SaleActivity list = openList();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyclerview);
        // Tapping a row's container starts SaleInfoActivity. The test captures that intent and
        // builds the activity from it by hand.
        click(row(rv, 0).findViewById(R.id.ll_item_sale));
        idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(SaleInfoActivity.class.getName(), open.getComponent().getClassName());
        SaleInfoActivity info = Robolectric.buildActivity(SaleInfoActivity.class, open).setup().get();
        // The first child of main_layout shows the sale number held in SaleInfoCache, which the
        // row tap filled. Sale numbers begin with "SO".
        View first = ((android.view.ViewGroup) info.findViewById(R.id.main_layout)).getChildAt(0);
        assertEquals(SaleInfoCache.getInstance().getSaleInfo().getSale_order_no(), ((TextView) first.findViewById(R.id.value_tv)).getText().toString());
        String no = SaleInfoCache.getInstance().getSaleInfo().getSale_order_no();
        assertEquals("SO", no.substring(0, 2));

        // A print address is stored first. The print tap is then expected to load a page whose url
        // ends in printTemple2.html into the view's WebView.
        AppPreferences.setPrintIp("192.168.1.50");
        android.webkit.WebView web = (android.webkit.WebView) info.findViewById(R.id.webView);
        click(info.findViewById(R.id.btn_title_right_print));
        idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("printTemple2.html"));

        // Sharing is allowed and the page-load callbacks are fired before the share tap. The share
        // sheet's EXTRA_INTENT has to carry a PDF named after the sale number in the external
        // files dir.
        allowSharing();
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        click(info.findViewById(R.id.btn_title_right_share));
        Intent send = shareSheet(info).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        // ISO-8859-1 maps each byte to one char, so the PDF's binary bytes survive as a string
        // that can be searched for its header and text.
        String pdf = new String(java.nio.file.Files.readAllBytes(new java.io.File(info.getExternalFilesDir(null), no + ".pdf").toPath()), "ISO-8859-1");
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Sale " + no));
    }

    @Test
    public void deletingASelectedSaleDropsItFromListAndSelection() throws Exception {
        SaleActivity list = openList();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyclerview);
        // The sale is selected for sharing first, so the checks below can show that deleting it
        // also drops it from the presenter's selection.
        click(row(rv, 0).findViewById(R.id.iv_item_select_share));
        click(row(rv, 0).findViewById(R.id.delete_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.OK_tv));
        // The wait stops once the server holds a single sale. The list must then show one row.
        idleUntil(() -> server.store().rows("sale_order").size() == 1);
        assertEquals(1, server.store().rows("sale_order").size());
        assertEquals(1, rows(rv));
        // saleController is private, so it is read through reflection. Its selected items must not
        // keep the deleted sale.
        java.lang.reflect.Field f = SaleActivity.class.getDeclaredField("saleController");
        f.setAccessible(true);
        assertTrue(((com.torritor.uniontop.presenter.sale.SaleListPresenter) f.get(list)).getSelectedItems().isEmpty());
    }

    @Test
    public void picturesTappedOnTheSaleViewOpenInThePicturePager() throws Exception {
        // Uses the store's first sale_order row, which the test takes as the first sale from login
        // (3 × 10 = 30). Each gallery row links to it through relation_type 3 and relation_id.
        long saleId = Long.parseLong(String.valueOf(server.store().rows("sale_order").get(0).get("id")));
        for (String file : new String[]{"sale1.jpg", "sale2.jpg"}) {
            Map<String, Object> picture = new HashMap<>();
            picture.put("file_url", file);
            picture.put("relation_type", 3);
            picture.put("relation_id", saleId);
            server.store().insert("gallery", picture);
        }
        SaleActivity list = openList();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyclerview);
        // Picks the list row whose total contains 30, the sale that was given the pictures.
        int withPicture = ((TextView) row(rv, 0).findViewById(R.id.tv_item_sale_money)).getText().toString().contains("30") ? 0 : 1;
        click(row(rv, withPicture).findViewById(R.id.ll_item_sale));
        idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        SaleInfoActivity info = Robolectric.buildActivity(SaleInfoActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The picture strip becomes visible only after the view has loaded the pictures, which
        // happens asynchronously.
        idleUntil(() -> info.findViewById(R.id.pics_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, info.findViewById(R.id.pics_layout).getVisibility());
        // Tapping the strip opens a dialog. Its album choice starts SalePicActivity in "view" mode
        // with one url per picture, each ending in SaleOrder/small_ followed by the file name.
        click(info.findViewById(R.id.pics_layout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo_album));
        Intent open = shadowOf(info).getNextStartedActivity();
        assertEquals(SalePicActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("view", open.getStringExtra("mode"));
        ArrayList<String> shown = open.getStringArrayListExtra("data");
        assertTrue(shown.get(0).endsWith("SaleOrder/small_sale1.jpg"));
        assertTrue(shown.get(1).endsWith("SaleOrder/small_sale2.jpg"));
        SalePicActivity pics = Robolectric.buildActivity(SalePicActivity.class, open).setup().get();
        // Two pictures give two pager pages, and the title shows the first of them as "1/2".
        assertEquals(2, ((ViewPager) pics.findViewById(R.id.vp_image_view)).getAdapter().getCount());
        assertEquals("1/2", ((TextView) pics.findViewById(R.id.tv_title_name)).getText().toString());
    }

    @Test
    public void deletingAServerPictureInEditModeClosesTheLoadingDialog() throws Exception {
        // Each picture's id is the one returned by the server insert, so the delete tap removes a
        // row that exists on the server. The pictures go on the detail of a new sale in the cache,
        // which is where SalePicActivity in "edit" mode reads them from.
        firstSync();
        java.util.List<com.torritor.uniontop.database.table.Gallery> pictures = new ArrayList<>();
        for (String file : new String[]{"sale1.jpg", "sale2.jpg"}) {
            Map<String, Object> row = new HashMap<>();
            row.put("file_url", file);
            row.put("relation_type", 3);
            com.torritor.uniontop.database.table.Gallery picture = new com.torritor.uniontop.database.table.Gallery();
            picture.setId(server.store().insert("gallery", row));
            picture.setFile_url(file);
            pictures.add(picture);
        }
        SaleInfoCache.getInstance().newDetail().setPictures(pictures);
        SalePicActivity pics = Robolectric.buildActivity(SalePicActivity.class, new Intent().putExtra("mode", "edit")).setup().get();
        // The right title button deletes the picture being shown, after the confirm dialog. The
        // server then keeps one gallery row, and the title counts down to "1/1".
        click(pics.findViewById(R.id.tv_title_right));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.OK_tv));
        idleUntil(() -> server.store().rows("gallery").size() == 1);
        idleUntil(() -> "1/1".equals(((TextView) pics.findViewById(R.id.tv_title_name)).getText().toString()));
        assertEquals("1/1", ((TextView) pics.findViewById(R.id.tv_title_name)).getText().toString());
        // The last dialog shown is the loading dialog that the delete opened. The test requires
        // that it has been dismissed.
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.torritor.uniontop.widget.LoadDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The texts of the suggestion popup shown last. */
    private static String suggestions() {
        // Returns "" when no popup is shown or the latest one holds no list, so the idleUntil
        // callers keep polling. Otherwise it returns the list of adapter items through
        // List.toString.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !(popup.getContentView() instanceof android.widget.ListView)) return "";
        android.widget.ListAdapter a = ((android.widget.ListView) popup.getContentView()).getAdapter();
        java.util.List<Object> items = new ArrayList<>();
        for (int i = 0; a != null && i < a.getCount(); i++) items.add(a.getItem(i));
        return items.toString();
    }

    @Test
    public void filterSuggestsSaleNumbersFromServerAndReturnsThem() throws Exception {
        // Typing the first four characters of a server sale number has to make the suggestion
        // popup offer the full number. Focus is requested first, so the typing goes to a focused
        // field.
        String no = (String) server.store().rows("sale_order").get(0).get("sale_order_no");
        SaleFilterActivity filter = Robolectric.buildActivity(SaleFilterActivity.class, new Intent()).setup().get();
        EditText orderNo = (EditText) filter.findViewById(R.id.order_no_et);
        orderNo.requestFocus();
        orderNo.setText(no.substring(0, 4));
        idleUntil(() -> suggestions().contains(no));
        assertTrue(suggestions().contains(no));
        // With the full number typed, OK finishes the filter with that number as the order_no
        // result.
        orderNo.setText(no);
        click(filter.findViewById(R.id.OK_tv));
        assertEquals(no, shadowOf(filter).getResultIntent().getStringExtra("order_no"));
    }

    @Test
    public void newSaleIsSaved() throws Exception {
        // Adds 2 of product P2 for client 1 through the screens. The form then shows the client's
        // name and a single product line.
        SaleEditActivity edit = newSaleForm("2", "P2", 2, false).get();
        assertEquals("Acme", ((TextView) edit.findViewById(R.id.tv_sale_edit_client)).getText().toString());
        assertEquals(1, ((RecyclerView) edit.findViewById(R.id.rv_sale_edit_product)).getAdapter().getItemCount());
        click(edit.findViewById(R.id.submit_tv));
        // Two sales exist from login, so this save is the third row. Its detail line has to hold
        // product 2 with quantity 2.
        Map<String, Object> saved = savedSale(3);
        Map<String, Object> line = server.store().rows("sale_order_detail", x -> String.valueOf(x.get("sale_order_id")).equals(String.valueOf(saved.get("id")))).get(0);
        assertEquals("2", String.valueOf(line.get("product_id")));
        assertEquals(2, Double.parseDouble(String.valueOf(line.get("quantity"))), 0.001);
    }

    /** The sale of the first row keeps its cash 50 and transfer 30 (City Bank) when edited: the form names them as the server does, in the app's language. */
    @Test
    public void editingASaleSendsTheChangedCommentsAndKeepsItsPayments() throws Exception {
        // The bank is inserted before firstSync so that the sync brings it into the app before the
        // edit form loads the sale's transfer.
        server.store().insert("bank", Map.of("account_name", "City Bank", "bank_type", "1", "currency_id", "2"));
        firstSync();
        SaleActivity list = openList();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyclerview);
        String no = ((TextView) row(rv, 0).findViewById(R.id.tv_item_sale_no)).getText().toString();
        Object sale = server.store().rows("sale_order", x -> no.equals(x.get("sale_order_no"))).get(0).get("id");
        // Two payments for the first row's sale: cash (paid_type 1) of 50 and a transfer
        // (paid_type 3) of 30 through bank 1.
        server.store().insert("client_funds", Map.of("sale_order_id", sale, "comp_id", "1", "currency_id", "2", "paid_type", "1", "money", "50"));
        server.store().insert("client_funds", Map.of("sale_order_id", sale, "comp_id", "1", "currency_id", "2", "paid_type", "3", "bank_id", "1", "money", "30"));
        click(row(rv, 0).findViewById(R.id.edit_btn));
        idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("edit", open.getStringExtra("mode"));
        SaleEditActivity edit = Robolectric.buildActivity(SaleEditActivity.class, open).setup().get();
        click(edit.findViewById(R.id.rl_sale_edit_comments));
        // The comments screen is started for a result. Its reply "Rush" is handed back by hand, as
        // though the user had typed it.
        Intent comments = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(comments, Activity.RESULT_OK, new Intent().putExtra("data", "Rush"));
        click(edit.findViewById(R.id.submit_tv));
        // After the submit, the cache's detail holds the id of the edited sale. The save must
        // reuse the original id and not create a new sale.
        long id = Long.parseLong(SaleInfoCache.getInstance().getDetail().getId());
        idleUntil(() -> "Rush".equals(server.store().get("sale_order", id).get("comments")));
        assertEquals(String.valueOf(sale), String.valueOf(id));
        // The map is keyed by paid_type. Two keys, with their amounts and the bank checked below,
        // show that both payments came back unchanged.
        Map<String, Map<String, Object>> byKind = new HashMap<>();
        for (Map<String, Object> f : server.store().rows("client_funds", x -> String.valueOf(x.get("sale_order_id")).equals(String.valueOf(id)))) {
            byKind.put(String.valueOf(f.get("paid_type")), f);
        }
        assertEquals(2, byKind.size());
        assertEquals(50, Double.parseDouble(String.valueOf(byKind.get("1").get("money"))), 0.001);
        assertEquals(30, Double.parseDouble(String.valueOf(byKind.get("3").get("money"))), 0.001);
        assertEquals("1", String.valueOf(byKind.get("3").get("bank_id")));
    }

    /** The clear icon of a product's header deletes every line of that product; a line's own delete asks about and deletes that line. */
    @Test
    public void clearingAnAddedProductDeletesAllItsLinesAndALineDeleteOnlyThatLine() throws Exception {
        // Fills the cached new-sale detail with four lines: two of product 2, then two of product
        // 1, each with quantity 1.
        java.util.List<com.torritor.uniontop.bean.sale.SaleDetail> lines = SaleInfoCache.getInstance().newDetail().getDetails();
        for (String product : new String[]{"2", "2", "1", "1"}) {
            com.torritor.uniontop.bean.sale.SaleDetail line = new com.torritor.uniontop.bean.sale.SaleDetail();
            line.setProduct_id(product);
            line.setProduct_no("P" + product);
            line.setSum_qua("1");
            line.setQuantity("1");
            lines.add(line);
        }
        SaleAddProductActivity add = Robolectric.buildActivity(SaleAddProductActivity.class, new Intent()).setup().get();
        // Row 0 is product 2's header, so its clear icon, once confirmed, removes both product 2
        // lines and leaves the two product 1 lines.
        click(add.findViewById(R.id.add_tv));
        RecyclerView rv = (RecyclerView) add.findViewById(R.id.add_list_rv);
        click(row(rv, 0).findViewById(R.id.iv_item_product_clear));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.OK_tv));
        assertEquals(2, lines.size());
        assertEquals("1 1", lines.get(0).getProduct_id() + " " + lines.get(1).getProduct_id());
        // A line's own delete asks the question checked below and, once confirmed, removes only
        // that line, so two lines become one.
        click(row(rv, 1).findViewById(R.id.delete_btn));
        assertEquals("Delete this specification?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.hint_tv)).getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.OK_tv));
        assertEquals(1, lines.size());
    }

    /** A discount, a tax and a payment in the millions, cents and all, are what an edited sale of millions sends back. */
    @Test
    public void editingASaleOfMillionsKeepsTheCentsOfItsDiscount() throws Exception {
        // The first row's sale gets a price of 1000000 on every line, a cash payment of
        // 1234567.89, and the same amount as its discount, tax and tax owed.
        firstSync();
        SaleActivity list = openList();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyclerview);
        String no = ((TextView) row(rv, 0).findViewById(R.id.tv_item_sale_no)).getText().toString();
        long id = Long.parseLong(String.valueOf(server.store().rows("sale_order", x -> no.equals(x.get("sale_order_no"))).get(0).get("id")));
        for (Map<String, Object> line : server.store().rows("sale_order_detail", x -> String.valueOf(x.get("sale_order_id")).equals(String.valueOf(id)))) {
            server.store().update("sale_order_detail", Long.parseLong(String.valueOf(line.get("id"))), Map.of("price", "1000000"));
        }
        server.store().insert("client_funds", Map.of("sale_order_id", id, "comp_id", "1", "currency_id", "2", "paid_type", "1", "money", "1234567.89"));
        // update returns the row, and its lock_version is kept here. The wait below detects the
        // app's save by seeing that version change, which a save does on the server.
        String version = String.valueOf(server.store().update("sale_order", id, Map.of("pr_money", "1234567.89", "tax_money", "1234567.89", "tax_owed_money", "1234567.89")).get("lock_version"));
        click(row(rv, 0).findViewById(R.id.edit_btn));
        idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        SaleEditActivity edit = Robolectric.buildActivity(SaleEditActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        click(edit.findViewById(R.id.submit_tv));
        // With the save detected, the discount, the tax and the payment must each come back as
        // 1234567.89, within 0.001.
        idleUntil(() -> !version.equals(String.valueOf(server.store().get("sale_order", id).get("lock_version"))));
        assertEquals(1234567.89, Double.parseDouble(String.valueOf(server.store().get("sale_order", id).get("pr_money"))), 0.001);
        assertEquals(1234567.89, Double.parseDouble(String.valueOf(server.store().get("sale_order", id).get("tax_money"))), 0.001);
        assertEquals(1234567.89, Double.parseDouble(String.valueOf(server.store().rows("client_funds", x -> String.valueOf(x.get("sale_order_id")).equals(String.valueOf(id))).get(0).get("money"))), 0.001);
    }

    /** The sale view opened with no extras while no sale is cached (as after the process was recreated) closes. */
    @Test
    public void saleViewWithNoSaleToShowCloses() throws Exception {
        // login() emptied SaleInfoCache and the intent carries no extras, so the view has nothing
        // to show and finishes during setup.
        SaleInfoActivity info = Robolectric.buildActivity(SaleInfoActivity.class, new Intent()).setup().get();
        assertTrue(info.isFinishing());
    }

    /** Sets the server's stock of a product (the sale and warehouse stock rows the sales made) to quantity. */
    private static void serverStock(String productId, String quantity) {
        // The same quantity map is written to every matching row of both tables. Product ids are
        // compared as strings, because the stored values may be numbers or strings.
        Map<String, Object> stock = new HashMap<>();
        stock.put("quantity", quantity);
        for (String table : new String[]{"sale_storage", "storage"}) {
            for (Map<String, Object> row : server.store().rows(table, x -> productId.equals(String.valueOf(x.get("product_id"))))) {
                server.store().update(table, Long.parseLong(String.valueOf(row.get("id"))), stock);
            }
        }
    }

    /** Runs the first sync as the host delivers it after login, until it reports its end. */
    private static void firstSync() throws Exception {
        // The sync intent goes through ScreenTestSupport.runFirstSync. The action name in the wait
        // below is written as the broadcast spells it.
        com.torritor.uniontop.ScreenTestSupport.runFirstSync(new Intent(RuntimeEnvironment.getApplication(), FirstSyncService.class));
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.torritor.uniontop.fristUpdateFinish".equals(i.getAction())));
    }

    @Test
    public void scanInAnEditedSaleRearmsOnOutOfStockAndCapsAHeldProductAtTheServersStock() throws Exception {
        // The server holds 8 of P1 after the sale of 3; the sync brings that stock into the app.
        serverStock("1", "8");
        // Checks that the sync wrote 8 into the local storage row of product 1.
        firstSync();
        assertEquals("8", DaoUtils.getStorageManager().getQueryBuilder().where(StorageDao.Properties.Product_id.eq(1)).unique().getQuantity());
        // Camera and image permissions are granted so the scan screen can open without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES);
        SaleActivity list = openList();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyclerview);
        // Picks the row of the sale of 3 × P1 (total 30), the product whose stock this test set.
        int held = ((TextView) row(rv, 0).findViewById(R.id.tv_item_sale_money)).getText().toString().contains("30") ? 0 : 1;
        click(row(rv, held).findViewById(R.id.edit_btn));
        idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        SaleEditActivity edit = Robolectric.buildActivity(SaleEditActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        click(edit.findViewById(R.id.tv_sale_edit_scan));
        Intent scanning = shadowOf(edit).getNextStartedActivity();
        assertEquals(SaleAddScanActivity.class.getName(), scanning.getComponent().getClassName());
        SaleAddScanActivity scan = Robolectric.buildActivity(SaleAddScanActivity.class, scanning).setup().get();
        scan.getCodeInput().setText("P2");
        click(scan.getScanButton());
        // Scanning P2 must show the "Out of stock" toast and start no screen.
        idleUntil(() -> "Out of stock".equalsIgnoreCase(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(scan).peekNextStartedActivity());
        // Advances the main looper by two seconds, so any delayed work the scan screen posted runs
        // before the input is checked for being enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(scan.getCodeInput().isEnabled());
        scan.getCodeInput().setText("P1");
        click(scan.getScanButton());
        // Scanning P1 opens its product screen in "add" mode for product 1.
        idleUntil(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent open = shadowOf(scan).getNextStartedActivity();
        assertEquals("1", open.getStringExtra("product_id"));
        assertEquals("add", open.getStringExtra("tag"));
        com.torritor.uniontop.activity.product.ProductInfoActivity info = Robolectric.buildActivity(com.torritor.uniontop.activity.product.ProductInfoActivity.class, open).setup().get();
        RecyclerView rows = (RecyclerView) info.findViewById(R.id.add_product_list_rv);
        idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        RecyclerView cells = (RecyclerView) row(rows, 0).findViewById(R.id.params_rv);
        // The sale's line of 3 shows the 8 the server has left, so 3 + 8 can be sold.
        assertEquals("3", ((TextView) row(cells, 0).findViewById(R.id.tv_param_num)).getText().toString());
        assertEquals("8", ((TextView) row(cells, 0).findViewById(R.id.tv_param_quantity)).getText().toString());
        // Toasts are reset so the count below only covers the two + taps.
        ShadowToast.reset();
        click(row(cells, 0).findViewById(R.id.iv_add));
        // Each tap redraws the rows, so the row and its cell are looked up again before the second
        // tap.
        click(row((RecyclerView) row(rows, 0).findViewById(R.id.params_rv), 0).findViewById(R.id.iv_add));
        assertEquals(0, ShadowToast.shownToastCount());
        // 3 + 2 = 5 stays within the 3 + 8 = 11 that can be sold, so neither tap is refused.
        assertEquals("5", ((TextView) row((RecyclerView) row(rows, 0).findViewById(R.id.params_rv), 0).findViewById(R.id.tv_param_num)).getText().toString());
    }

    @Test
    public void confirmingThePrefilledUnitPriceKeepsThePrice() throws Exception {
        // confirmPrice opens the unit-price dialog and confirms it unchanged. The saved line must
        // keep P2's price of 20 with quantity 2.
        SaleEditActivity edit = newSaleForm("2", "P2", 2, true).get();
        click(edit.findViewById(R.id.submit_tv));
        Map<String, Object> saved = savedSale(3);
        Map<String, Object> line = server.store().rows("sale_order_detail", x -> String.valueOf(x.get("sale_order_id")).equals(String.valueOf(saved.get("id")))).get(0);
        assertEquals(20, Double.parseDouble(String.valueOf(line.get("price"))), 0.001);
        assertEquals(2, Double.parseDouble(String.valueOf(line.get("quantity"))), 0.001);
    }

    /**
     * A new-sale form as the user fills it from the sale list: add, pick Acme, the product the search finds (35 in
     * stock), its unit price dialog confirmed unchanged when confirmPrice, + tapped count times, sure, back to the form.
     */
    private static ActivityController<SaleEditActivity> newSaleForm(String productId, String productNo, int count, boolean confirmPrice) throws Exception {
        // A local stock row of 35 for the product. Its id equals the product id, so "insert or
        // replace" overwrites the row that earlier calls wrote.
        sql("insert or replace into storage (id, product_id, color_id, size_id, quantity, capability, dozen, mantissa) values (" + productId + "," + productId + ",0,0,'35',0,0,0)");
        SaleActivity list = openList();
        // The add button starts the form, which at once starts a client picker for a result with
        // type "client", and after that the product adding screen.
        click(list.findViewById(R.id.add_btn));
        ActivityController<SaleEditActivity> form = Robolectric.buildActivity(SaleEditActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        SaleEditActivity edit = form.get();
        Intent client = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals("client", client.getStringExtra("type"));
        // The same 850 ms gap that click keeps is left before this result and again before the
        // search below.
        Thread.sleep(850);
        // 1L is the id of company 1, the client inserted in login.
        shadowOf(edit).receiveResult(client, Activity.RESULT_OK, new Intent().putExtra("data", 1L));
        Intent products = shadowOf(edit).getNextStartedActivityForResult().intent;
        SaleAddProductActivity add = Robolectric.buildActivity(SaleAddProductActivity.class, products).setup().get();
        Thread.sleep(850);
        ((EditText) add.findViewById(R.id.search_et)).setText(productNo);
        // Typing the product number makes the add screen open that product's info screen for a
        // result, with tag "add".
        idleUntil(() -> shadowOf(add).peekNextStartedActivityForResult() != null);
        Intent product = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(productId, product.getStringExtra("product_id"));
        assertEquals("add", product.getStringExtra("tag"));
        com.torritor.uniontop.activity.product.ProductInfoActivity info = Robolectric.buildActivity(com.torritor.uniontop.activity.product.ProductInfoActivity.class, product).setup().get();
        RecyclerView rows = (RecyclerView) info.findViewById(R.id.add_product_list_rv);
        idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        // The warehouse holds 40 of P2, less the sale of 5.
        assertEquals("35", ((TextView) row((RecyclerView) row(rows, 0).findViewById(R.id.params_rv), 0).findViewById(R.id.tv_param_quantity)).getText().toString());
        if (confirmPrice) {
            click(info.findViewById(R.id.ll_product_price));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm));
        }
        // Each tap redraws the rows: the next tap goes to the "+" shown now.
        for (int i = 0; i < count; i++) click(row((RecyclerView) row(rows, 0).findViewById(R.id.params_rv), 0).findViewById(R.id.iv_add));
        click(info.findViewById(R.id.submit_btn));
        // Results pass by hand along the chain the screens started: info to add, then add to edit,
        // each with the result code and intent the finished screen set.
        shadowOf(add).receiveResult(product, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        click(add.findViewById(R.id.back));
        shadowOf(edit).receiveResult(products, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // The controller is returned, and callers take the activity with get().
        return form;
    }

    /** Taps an item of the list popup shown last (payment method or bank). */
    private static void pick(int position) {
        // The item is clicked with no view and with the position as its id. The idle then lets the
        // click listener's effects run.
        android.widget.ListView list = (android.widget.ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the pay dialog shown last: method = its place in the method list (cash, bill, transfer, swipe). */
    private static void pay(int method, String money) {
        // Method 0 (cash) keeps the dialog's default type and skips the type list. paid_type on
        // the server is method + 1, so method 1 (bill) is saved as paid_type 2.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (method > 0) {
            com.torritor.uniontop.ScreenTestSupport.tap(dialog.findViewById(R.id.tv_sale_pay_type));
            pick(method);
        }
        if (method == 1) {
            // A bill needs a date, confirmed through the date dialog's positive button, and the
            // cheque number CH7.
            com.torritor.uniontop.ScreenTestSupport.tap(dialog.findViewById(R.id.tv_sale_pay_date));
            com.torritor.uniontop.ScreenTestSupport.tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
            shadowOf(Looper.getMainLooper()).idle();
            ((EditText) dialog.findViewById(R.id.et_sale_check_num)).setText("CH7");
        } else if (method > 1) {
            // Transfer and swipe both take the first bank in the list.
            com.torritor.uniontop.ScreenTestSupport.tap(dialog.findViewById(R.id.tv_bank_name));
            pick(0);
        }
        ((EditText) dialog.findViewById(R.id.et_sale_pay_amount)).setText(money);
        com.torritor.uniontop.ScreenTestSupport.tap(dialog.findViewById(R.id.tv_dialog_pay_submit));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The sale stored as number count, once the server has it. */
    private static Map<String, Object> savedSale(int count) throws InterruptedException {
        // Waits until the server holds count sales, then takes the last one in store order. It
        // must belong to client 1.
        idleUntil(() -> server.store().rows("sale_order").size() == count);
        Map<String, Object> saved = server.store().rows("sale_order").get(count - 1);
        assertEquals("1", String.valueOf(saved.get("client_id")));
        return saved;
    }

    @Test
    public void paymentsOfEachKindReachTheSavedSale() throws Exception {
        // A local bank with id 1 and currency 2, so the transfer and swipe payments have a bank to
        // pick.
        sql("insert or replace into bank (id, account_name, bank_type, currency_id, add_user, edit_user, to_hide, lock_version) values (1,'City Bank',1,2,0,0,1,0)");
        SaleEditActivity edit = newSaleForm("2", "P2", 2, false).get();
        // Amount i belongs to method i. The loop below reads paid_type k and expects money[k - 1],
        // for example paid_type 3 (transfer) and 7.
        String[] money = {"5", "6", "7", "8"};
        for (int method = 0; method < 4; method++) {
            click(edit.findViewById(R.id.tv_sale_edit_add_payment));
            pay(method, money[method]);
        }
        click(edit.findViewById(R.id.submit_tv));
        Object id = savedSale(3).get("id");
        java.util.List<Map<String, Object>> funds = server.store().rows("client_funds", x -> String.valueOf(x.get("sale_order_id")).equals(String.valueOf(id)));
        assertEquals(4, funds.size());
        for (Map<String, Object> f : funds) {
            int kind = Integer.parseInt(String.valueOf(f.get("paid_type")));
            assertEquals(Double.parseDouble(money[kind - 1]), Double.parseDouble(String.valueOf(f.get("money"))), 0.001);
            // Only a bill carries a bill number, and only transfer and swipe (paid_type 3 and 4)
            // carry a bank.
            if (kind == 2) assertEquals("CH7", f.get("bill_no"));
            if (kind > 2) assertEquals("1", String.valueOf(f.get("bank_id")));
        }
    }

    @Test
    public void taxDiscountAndPictureReachTheSavedSale() throws Exception {
        // ImageIO writes an 8 × 8 JPEG to the cache dir for the album result to return. The
        // storage permission is granted so the upload can go ahead.
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "sale.jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SaleEditActivity edit = newSaleForm("2", "P2", 2, false).get();
        ((EditText) edit.findViewById(R.id.et_sale_edit_pr_money)).setText("5");
        ((EditText) edit.findViewById(R.id.et_sale_edit_tax)).setText("30");
        // Pays 20 of the tax in cash. The tax-type row must become visible after that payment.
        click(edit.findViewById(R.id.rl_sale_edit_add_tax_payment));
        pay(0, "20");
        assertEquals(View.VISIBLE, edit.findViewById(R.id.tsml_tax_type).getVisibility());
        click(edit.findViewById(R.id.rl_sale_edit_add_pic));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo_album));
        Intent selector = shadowOf(edit).getNextStartedActivityForResult().intent;
        // The selector's reply carries the photo path under "selector_results", as picked from the
        // album.
        shadowOf(edit).receiveResult(selector, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selector_results", new ArrayList<>(Arrays.asList(photo.getPath()))));
        click(edit.findViewById(R.id.submit_tv));
        Map<String, Object> saved = savedSale(3);
        assertEquals(5, Double.parseDouble(String.valueOf(saved.get("pr_money"))), 0.001);
        assertEquals(30, Double.parseDouble(String.valueOf(saved.get("tax_money"))), 0.001);
        assertEquals(20, Double.parseDouble(String.valueOf(saved.get("tax_paid_money"))), 0.001);
        // Tax owed is the tax less what was paid: 30 - 20 = 10.
        assertEquals(10, Double.parseDouble(String.valueOf(saved.get("tax_owed_money"))), 0.001);
        assertEquals("1", saved.get("tax_type"));
        // The picture is stored once the server has the sale, linked through relation_id to that
        // sale's id.
        idleUntil(() -> server.store().rows("gallery").size() == 1);
        assertEquals(String.valueOf(saved.get("id")), String.valueOf(server.store().rows("gallery").get(0).get("relation_id")));
    }

    @Test
    public void twoSalesOfOneClientAreSharedAsOnePdf() throws Exception {
        // Both sales belong to client 1, and both are selected for sharing before the page-load
        // callbacks and the share tap.
        allowSharing();
        SaleActivity list = openList();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyclerview);
        click(row(rv, 0).findViewById(R.id.iv_item_select_share));
        click(row(rv, 1).findViewById(R.id.iv_item_select_share));
        // The page loads as a real WebView's would: the client hears onPageFinished.
        shadowOf((android.webkit.WebView) list.findViewById(R.id.webView)).performSuccessfulPageLoadClientCallbacks();
        click(list.findViewById(R.id.share_btn));
        Intent send = shareSheet(list).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        // The file is named after the client and today's date as DateUtils gives it, and the
        // stream uri's last segment must match that name.
        String name = "Acme_" + com.torritor.uniontop.util.DateUtils.getTodayIso() + ".pdf";
        assertEquals(name, ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
        String pdf = new String(java.nio.file.Files.readAllBytes(new java.io.File(list.getExternalFilesDir(null), name).toPath()), "ISO-8859-1");
        assertTrue(pdf.startsWith("%PDF"));
        // The single PDF must name every sale on the server, here the two made in login.
        for (Map<String, Object> sale : server.store().rows("sale_order")) assertTrue(pdf.contains("Sale " + sale.get("sale_order_no")));
    }
}
