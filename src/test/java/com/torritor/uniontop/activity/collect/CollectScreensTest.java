/*
 * Exercises the receipts, receivables and other income/expense screens under Robolectric against a
 * seeded StubServer, checking both what each screen shows and which rows the server stores. One
 * server is started for the whole class from Properties seeds, and its URL is published as a
 * system property. Before each test the server is reset, a login is performed and the company row
 * is written to the local database. Tests build activities, wait with idleUntil for asynchronous
 * loads, tap through click to respect the app's tap debounce, and read screens back as flattened
 * text with texts and shownIn. When a screen opens another, the test takes the started intent from
 * the shadow, builds the next activity from it and hands results back with receiveResult.
 */
package com.torritor.uniontop.activity.collect;

import static com.torritor.uniontop.ScreenTestSupport.logIn;
import static com.torritor.uniontop.ScreenTestSupport.idleUntil;
import static com.torritor.uniontop.ScreenTestSupport.allowSharing;
import static com.torritor.uniontop.ScreenTestSupport.shareSheet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.ScreenTestSupport;
import com.torritor.uniontop.activity.otherExpenses.OtherExpensesActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;

import java.util.Map;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/** Receipts, receivables and other income/expenses screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UserApplication.class)
public class CollectScreensTest {
    /**
     * Shared by every test: created once in startServer, reset before each test and stopped in
     * stopServer.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // As written, each seed value lists rows split by "|", and each row lists name=value
        // fields split by ";".
        Properties p = new Properties();
        p.setProperty("user", "boss");
        p.setProperty("password", "secret");
        p.setProperty("seed.currency", "id=2;currency_no=EUR;currency_name=Euro;currency_symbol=€");
        p.setProperty("seed.company", "comp_no=C1;comp_name=Acme;comp_type=1;currency_id=2");
        p.setProperty("seed.basic", "basic_name=Main shop");
        // Rent is seeded before Interest, and the tests expect Rent to get pay_class_id 1 and
        // Interest 2; the seeded income row and the saved-income checks rely on that order.
        p.setProperty("seed.pay_class", "pay_class_name=Rent;is_in=0|pay_class_name=Interest;is_in=1");
        // One income of 70 (is_in=1) and one expense of 40 (is_in=0); the list and delete tests
        // look for these amounts.
        p.setProperty("seed.other_pay", "is_in=1;basic_id=1;pay_class_id=2;paid_type=1;money=70;currency_id=2;paid_date=2026-12-01|is_in=0;basic_id=1;pay_class_id=1;paid_type=1;money=40;currency_id=2;paid_date=2026-12-02");
        // Sale S1 goes to client 1 with one line of 10 × 10 = 100; the 30 received in client_funds
        // leaves 100 − 30 = 70 owed, which the receivables test expects.
        p.setProperty("seed.sale_order", "sale_order_no=S1;client_id=1;currency_id=2;order_date=2026-12-01");
        p.setProperty("seed.sale_order_detail", "sale_order_id=1;product_id=1;quantity=10;price=10");
        p.setProperty("seed.client_funds", "comp_id=1;basic_id=1;currency_id=2;sale_order_id=1;paid_type=1;money=30;paid_date=2026-12-03");
        server = StubServer.start(p);
        // Must be set before any activity is built, because the code under test is given the
        // server address through this property.
        System.setProperty("uniontop.server_url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        // The property is cleared before stopping, so nothing after this class sees the address of
        // a stopped server.
        System.clearProperty("uniontop.server_url");
        server.stop();
    }

    /** Logs in as the login screen does and stores the client sync would bring. */
    @Before
    public void login() throws Exception {
        // Tests count stored rows from the seeded totals, so each one relies on this reset undoing
        // rows a previous test inserted or deleted.
        server.reset();
        logIn("boss", "secret");
        // The id 1 and currency_id 2 match the seeded company; "insert or replace" lets every test
        // rerun this without a duplicate-key failure.
        DaoManager.getInstance().getDaoSession().getDatabase().execSQL("insert or replace into company (id, comp_no, comp_name, comp_type, address, currency_id, detail_type, to_hide, add_user, edit_user, lock_version) values (1,'C1','Acme',1,'',2,0,1,0,0,0)");
    }

    /** Taps come 850 ms apart, as real ones do: the app drops a tap within 800 ms of the last one. */
    private static void click(View v) throws InterruptedException {
        // 850 ms keeps each tap past the 800 ms window, so back-to-back clicks in a test are never
        // dropped as repeats.
        Thread.sleep(850);
        ScreenTestSupport.tap(v);
    }

    /** Every text shown under v; a list is scrolled through row by row, as a user reads it, and back to its top. */
    private static String texts(View v) {
        // A RecyclerView only binds rows near the viewport, so each position is scrolled into view
        // before it is read. A list without an adapter falls through to the plain ViewGroup walk
        // below.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            RecyclerView list = (RecyclerView) v;
            StringBuilder rows = new StringBuilder();
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                // Idling runs the layout pass the scroll posted; without it
                // findViewHolderForAdapterPosition could still return null for the new position.
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                // A position that is still not bound after the scroll adds nothing instead of
                // failing.
                if (row != null) rows.append(texts(row.itemView));
            }
            // The list is returned to its top because callers later use getChildAt(0) as the first
            // row.
            list.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idle();
            return rows.toString();
        }
        // Each text is followed by "|", so neighbouring fields stay apart: "70" and "0" give
        // "70|0|", not "700".
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            // Children are visited depth-first in layout order, so indexOf comparisons on the
            // result follow the order in which the rows appear on screen.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    private static String shownIn(android.app.Activity a, int listId) throws InterruptedException {
        // Pending main-thread work is drained first, so the snapshot reflects any load that has
        // already arrived.
        shadowOf(Looper.getMainLooper()).idle();
        return texts(a.findViewById(listId));
    }

    @Test
    public void otherIncomeAndExpensesListsShowTheirRows() throws Exception {
        // The "title" extra alone selects the income or the expense list. Its text is taken from
        // DbLookup, with the string resource as the fallback.
        OtherExpensesActivity in = Robolectric.buildActivity(OtherExpensesActivity.class, new Intent().putExtra("title", DbLookup.translateOrDefault("Other income", R.string.other_income))).setup().get();
        // The list fills asynchronously, so the test waits for the seeded 70 before asserting; the
        // assertion message prints what was shown.
        idleUntil(() -> texts(in.findViewById(R.id.recyclerview)).contains("70"));
        assertTrue(shownIn(in, R.id.recyclerview), shownIn(in, R.id.recyclerview).contains("70"));
        OtherExpensesActivity out = Robolectric.buildActivity(OtherExpensesActivity.class, new Intent().putExtra("title", DbLookup.translateOrDefault("Other expenses", R.string.other_expenses))).setup().get();
        idleUntil(() -> texts(out.findViewById(R.id.recyclerview)).contains("40"));
        String shown = shownIn(out, R.id.recyclerview);
        // The expense list must show 40 and must not show 70, so the rows are split by is_in, not
        // merely listed.
        assertTrue(shown, shown.contains("40") && !shown.contains("70"));
    }

    @Test
    public void otherIncomeAndExpenseAreDeletedFromTheirLists() throws Exception {
        // Each entry gives the title text, the is_in value that title maps to, and the seeded
        // amount to wait for.
        for (String[] t : new String[][]{{"Other income", "1", "70"}, {"Other expenses", "0", "40"}}) {
            String title = DbLookup.translateOrDefault(t[0], "1".equals(t[1]) ? R.string.other_income : R.string.other_expenses);
            OtherExpensesActivity list = Robolectric.buildActivity(OtherExpensesActivity.class, new Intent().putExtra("title", title)).setup().get();
            idleUntil(() -> texts(list.findViewById(R.id.recyclerview)).contains(t[2]));
            // findViewById returns the first match, which is the delete button of the list's only
            // row.
            click(list.findViewById(R.id.recyclerview).findViewById(R.id.btn_delete));
            // The deletion is confirmed through the OK button of the dialog that was shown last.
            click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.OK_tv));
            idleUntil(() -> ((RecyclerView) list.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 0);
            // The server must hold no other_pay row left with this is_in; the second pass
            // therefore checks the expense while the income is already gone.
            assertTrue(server.store().rows("other_pay", x -> t[1].equals(String.valueOf(x.get("is_in")))).isEmpty());
            assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        }
    }

    @Test
    public void incomeListPagesAndFiltersByPayWay() throws Exception {
        // 24 extra income rows join the seeded one, 25 in all. All 24 have paid_type 2, while the
        // seeded 70 has paid_type 1.
        for (int i = 1; i <= 24; i++) {
            server.store().insert("other_pay", Map.of("is_in", "1", "basic_id", "1", "pay_class_id", "2", "paid_type", "2", "money", String.valueOf(i), "currency_id", "2", "paid_date", String.format("2026-11-%02d", i)));
        }
        OtherExpensesActivity list = Robolectric.buildActivity(OtherExpensesActivity.class, new Intent().putExtra("title", DbLookup.translateOrDefault("Other income", R.string.other_income))).setup().get();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyclerview);
        // The first load brings 20 rows, one page.
        idleUntil(() -> rv.getAdapter().getItemCount() == 20);
        assertEquals(20, rv.getAdapter().getItemCount());
        // Scrolling far past the end triggers the next page, which adds the remaining 5 (20 + 5 =
        // 25).
        rv.scrollBy(0, 100000);
        idleUntil(() -> rv.getAdapter().getItemCount() == 25);
        assertEquals(25, rv.getAdapter().getItemCount());
        click(list.findViewById(R.id.filter_data_iv));
        // The filter is opened for a result. Its intent is kept so the filter screen can be built
        // from it and its result routed back to the same request.
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        com.torritor.uniontop.activity.otherExpenses.OtherExpFilterActivity filter = Robolectric.buildActivity(com.torritor.uniontop.activity.otherExpenses.OtherExpFilterActivity.class, open).setup().get();
        click(filter.findViewById(R.id.tv_pay_type));
        assertTrue(suggestions(), suggestions().startsWith("[" + DbLookup.translateOrDefault("todos", R.string.todos) + ", "));
        ((android.widget.ListView) shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 1, 1);
        click(filter.findViewById(R.id.right_tv));
        // The filter's result intent is handed back to the list, as the system would after the
        // filter finishes.
        shadowOf(list).receiveResult(open, android.app.Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        idleUntil(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertTrue(texts(rv), texts(rv).contains("70"));
        // all_btn drops the filter, and the list falls back to its first page of 20.
        click(list.findViewById(R.id.all_btn));
        idleUntil(() -> rv.getAdapter().getItemCount() == 20);
        assertEquals(20, rv.getAdapter().getItemCount());
    }

    @Test
    public void receivedListShowsReceiptsAndDeletesOne() throws Exception {
        CollectedActivity list = Robolectric.buildActivity(CollectedActivity.class, new Intent()).setup().get();
        // The receipts list shows client_funds rows; the seeded one is Acme's 30.
        idleUntil(() -> texts(list.findViewById(R.id.recyclerview)).contains("Acme"));
        String shown = shownIn(list, R.id.recyclerview);
        assertTrue(shown, shown.contains("Acme") && shown.contains("30"));
        // The first delete button is that of the only receipt.
        click(list.findViewById(R.id.recyclerview).findViewById(R.id.btn_delete));
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.OK_tv));
        // The test waits on the server first, then on the screen, because the row leaves the store
        // before the list refreshes.
        idleUntil(() -> server.store().rows("client_funds").isEmpty());
        assertTrue(server.store().rows("client_funds").isEmpty());
        idleUntil(() -> !texts(list.findViewById(R.id.recyclerview)).contains("Acme"));
        assertTrue(!texts(list.findViewById(R.id.recyclerview)).contains("Acme"));
    }

    @Test
    public void receivablesListShowsWhatClientsOwe() throws Exception {
        ShouldCollectActivity list = Robolectric.buildActivity(ShouldCollectActivity.class, new Intent()).setup().get();
        idleUntil(() -> texts(list.findViewById(R.id.recyclerview)).contains("Acme"));
        String shown = shownIn(list, R.id.recyclerview);
        // 70 is the seeded sale of 100 less the 30 already received.
        assertTrue(shown, shown.contains("Acme") && shown.contains("70"));
    }

    /** Opens the first client's statement from the receivables list, as a tap on its row does. */
    private static ShouldCollectDetailActivity openStatement() throws InterruptedException {
        // The receivables list is built fresh for each call; Acme is client 1 and its only row, so
        // getChildAt(0) is that client.
        ShouldCollectActivity list = Robolectric.buildActivity(ShouldCollectActivity.class, new Intent()).setup().get();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyclerview);
        idleUntil(() -> texts(rv).contains("Acme"));
        click(rv.getChildAt(0).findViewById(R.id.data_layout));
        Intent open = shadowOf(list).getNextStartedActivity();
        // The tap must start the statement screen; the detail is then built from that same intent
        // so its extras carry over.
        assertEquals(ShouldCollectDetailActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(ShouldCollectDetailActivity.class, open).setup().get();
    }

    /** Adds a sale of one line dated date to client 1, and a receipt for it of paid. */
    private static void addSale(String no, String date, String money, String paid) {
        // insert returns the new row's id, which links the sale line and any receipt to this sale.
        String id = String.valueOf(server.store().insert("sale_order", Map.of("sale_order_no", no, "client_id", "1", "currency_id", "2", "order_date", date)));
        server.store().insert("sale_order_detail", Map.of("sale_order_id", id, "product_id", "1", "quantity", "1", "price", money));
        // An empty paid value leaves the sale without a receipt, so all of it stays owed.
        if (!paid.isEmpty()) server.store().insert("client_funds", Map.of("comp_id", "1", "basic_id", "1", "currency_id", "2", "sale_order_id", id, "paid_type", "1", "money", paid, "paid_date", date));
    }

    @Test
    public void statementSortsByTimeAndItsFullDetailsTabAddsThePaidSales() throws Exception {
        // S2 (20) is fully paid and dated after S1; S3 (15) is unpaid and dated before S1. The
        // unpaid tab should show S1 and S3 but not S2.
        addSale("S2", "2026-12-05", "20", "20");
        addSale("S3", "2026-11-20", "15", "");
        ShouldCollectDetailActivity detail = openStatement();
        ViewGroup frame = (ViewGroup) detail.findViewById(R.id.fl_layout);
        // Child 0 of fl_layout is the unpaid tab, the only tab until the full-details one is
        // opened.
        RecyclerView unpaid = (RecyclerView) frame.getChildAt(0).findViewById(R.id.recycler);
        idleUntil(() -> texts(unpaid).contains("2026-11-20"));
        String shown = texts(unpaid);
        // By default the later-dated S1 comes before S3, and S2 is absent because it is settled.
        assertTrue(shown, shown.indexOf("2026-12-01") < shown.indexOf("2026-11-20") && !shown.contains("2026-12-05"));
        click(detail.findViewById(R.id.ll_sort));
        // ll_sort reverses the order. The lambda re-reads the list on each poll until S3's date
        // comes before S1's.
        idleUntil(() -> texts(unpaid).contains("2026-12-01") && texts(unpaid).indexOf("2026-11-20") < texts(unpaid).indexOf("2026-12-01"));
        shown = texts(unpaid);
        assertTrue(shown, shown.contains("2026-12-01") && shown.indexOf("2026-11-20") < shown.indexOf("2026-12-01"));
        click(detail.findViewById(R.id.tv_all_detail));
        // The full-details tab is added as a second child of fl_layout when first opened, so the
        // wait is for that child and its paid S2.
        idleUntil(() -> frame.getChildCount() == 2 && texts(frame.getChildAt(1).findViewById(R.id.recycler)).contains("2026-12-05"));
        View all = frame.getChildAt(1);
        shown = texts(all.findViewById(R.id.recycler));
        // The full-details tab lists all three sales in the same oldest-first order: S3, then S1,
        // then S2.
        assertTrue(shown, shown.indexOf("2026-11-20") < shown.indexOf("2026-12-01") && shown.indexOf("2026-12-01") < shown.indexOf("2026-12-05"));
        // Expected to read €85.00, the 70 still owed on S1 plus the unpaid 15 of S3.
        assertEquals("€85.00", ((TextView) all.findViewById(R.id.id_7f080786)).getText().toString());
        // The unpaid tab is hidden, not removed, so it stays child 0.
        assertEquals(View.GONE, frame.getChildAt(0).getVisibility());
    }

    @Test
    public void statementIsSharedAsAPdfAndTheFileRemovedAfterwards() throws Exception {
        // allowSharing is called before the screen opens.
        allowSharing();
        ShouldCollectDetailActivity detail = openStatement();
        idleUntil(() -> texts(detail.findViewById(R.id.recycler)).contains("100.00"));
        // A WebView under Robolectric does not load pages by itself; the shadow fires the
        // page-load callbacks so the screen treats its page as loaded before sharing.
        shadowOf((android.webkit.WebView) detail.findViewById(R.id.webView)).performSuccessfulPageLoadClientCallbacks();
        click(detail.findViewById(R.id.btn_share));
        // shareSheet returns the chooser intent; the actual send intent is carried in its
        // EXTRA_INTENT.
        Intent share = shareSheet(detail);
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        android.net.Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file name starts with the company name and ends in .pdf.
        assertTrue(uri.getLastPathSegment(), uri.getLastPathSegment().startsWith("Acme_") && uri.getLastPathSegment().endsWith(".pdf"));
        java.io.File pdf = new java.io.File(detail.getExternalFilesDir(null), uri.getLastPathSegment());
        // ISO_8859_1 maps every byte to one char, so the binary PDF reads without decoding errors
        // and its "%PDF" header can be checked.
        String text = new String(java.nio.file.Files.readAllBytes(pdf.toPath()), java.nio.charset.StandardCharsets.ISO_8859_1);
        assertTrue(text, text.startsWith("%PDF") && text.contains("Statement Acme") && text.contains("S1"));
        // Returning from the chooser must delete the shared file.
        shadowOf(detail).receiveResult(share, android.app.Activity.RESULT_OK, null);
        assertTrue(!pdf.exists());
    }

    @Test
    public void statementOfOneClientListsItsUnpaidSalesAndOpensOne() throws Exception {
        ShouldCollectDetailActivity detail = openStatement();
        // findViewById reaches the first recycler under fl_layout, which is the unpaid tab.
        RecyclerView lines = (RecyclerView) detail.findViewById(R.id.fl_layout).findViewById(R.id.recycler);
        idleUntil(() -> texts(lines).contains("100.00"));
        assertTrue(texts(lines), texts(lines).contains("100.00"));
        assertTrue(detail.findViewById(R.id.webView) != null);
        // Tapping the row's bg opens the sale. The sale itself is read back from SaleInfoCache,
        // not from the intent.
        click(lines.getChildAt(0).findViewById(R.id.bg));
        idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(com.torritor.uniontop.activity.sale.SaleInfoActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals("S1", com.torritor.uniontop.cache.SaleInfoCache.getInstance().getSaleInfo().getSale_order_no());
    }

    @Test
    public void newIncomeAndNewExpenseAreSavedWithCategoryPaymentAndComment() throws Exception {
        // Each title string decides, as the checks below require, whether the saved row gets is_in
        // 1 or 0, and which category is expected.
        for (String title : new String[]{"新收入", "新支出"}) {
            String category = "新收入".equals(title) ? "Interest" : "Rent";
            org.robolectric.android.controller.ActivityController<com.torritor.uniontop.activity.otherExpenses.NewIncomeActivity> c =
                    Robolectric.buildActivity(com.torritor.uniontop.activity.otherExpenses.NewIncomeActivity.class, new Intent().putExtra("title", title)).setup();
            com.torritor.uniontop.activity.otherExpenses.NewIncomeActivity screen = c.get();
            click(screen.findViewById(R.id.rl_type));
            Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
            com.torritor.uniontop.activity.other.SelectSingleActivity picker = Robolectric.buildActivity(com.torritor.uniontop.activity.other.SelectSingleActivity.class, pick).setup().get();
            RecyclerView categories = (RecyclerView) picker.findViewById(R.id.recyclerview_single);
            idleUntil(() -> texts(categories).contains(category));
            // Each direction has one seeded category, so the first row is Interest for income and
            // Rent for expense.
            click(categories.getChildAt(0).findViewById(R.id.rl_single_data));
            shadowOf(screen).receiveResult(pick, android.app.Activity.RESULT_OK, shadowOf(picker).getResultIntent());
            assertEquals(category, ((TextView) screen.findViewById(R.id.tv_type)).getText().toString());
            click(screen.findViewById(R.id.ll_comment));
            Intent comment = shadowOf(screen).getNextStartedActivityForResult().intent;
            // The comment editor's result is supplied directly as a "data" extra.
            shadowOf(screen).receiveResult(comment, android.app.Activity.RESULT_OK, new Intent().putExtra("data", "Thanks " + title));
            click(screen.findViewById(R.id.rl_add_pay));
            // 200 ms lets the payment dialog appear before it is fetched.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            android.app.Dialog pay = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ((android.widget.EditText) pay.findViewById(R.id.money_et)).setText("55");
            click(pay.findViewById(R.id.submit_tv));
            // In this screen, tapping searchClient submits the entry.
            click(screen.findViewById(R.id.searchClient));
            String isIn = "新收入".equals(title) ? "1" : "0";
            // The server is not reset between the two passes: 2 seeded rows + the income = 3, then
            // + the expense = 4.
            idleUntil(() -> server.store().rows("other_pay").size() == ("1".equals(isIn) ? 3 : 4));
            Map<String, Object> saved = server.store().rows("other_pay").get(server.store().rows("other_pay").size() - 1);
            assertEquals(isIn, String.valueOf(saved.get("is_in")));
            // Interest is pay_class_id 2 and Rent 1, following the seed order.
            assertEquals("新收入".equals(title) ? "2" : "1", String.valueOf(saved.get("pay_class_id")));
            assertEquals(55.0, Double.parseDouble(String.valueOf(saved.get("money"))), 0.001);
            assertEquals("Thanks " + title, saved.get("comments"));
        }
    }

    /** A new receipt for client 1 (owing 70 on S1 and 15 on S3) that picks S1 to settle, paid 65 with a discount of 5. */
    @Test
    public void newReceiptSettlesThePickedBillWithItsDiscount() throws Exception {
        // S3 adds 15 unpaid, so client 1 owes 70 + 15 = 85.
        addSale("S3", "2026-11-20", "15", "");
        NewCollectActivity screen = Robolectric.buildActivity(NewCollectActivity.class, new Intent()).setup().get();
        // The screen opens the client picker on its own after a delay; 600 ms lets that start
        // happen.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("client", pick.getStringExtra("type"));
        // The picker's result is supplied as client id 1, passed as a long.
        shadowOf(screen).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().putExtra("data", 1L));
        idleUntil(() -> ((TextView) screen.findViewById(R.id.tv_money)).getText().length() > 0);
        assertEquals("Acme", ((TextView) screen.findViewById(R.id.tv_client)).getText().toString());
        // The 85.00 is the 70 owed on S1 plus the 15 on S3.
        assertEquals("85.00(0.00)", ((TextView) screen.findViewById(R.id.tv_money)).getText().toString());
        click(screen.findViewById(R.id.tv_select_bill));
        Intent open = shadowOf(screen).getNextStartedActivityForResult().intent;
        MoneyDetailActivity bills = Robolectric.buildActivity(MoneyDetailActivity.class, open).setup().get();
        View root = bills.getWindow().getDecorView();
        idleUntil(() -> texts(root).contains("S1"));
        // Tapping the first ll_root selects the bill; the result goes back to the receipt screen
        // when btn_back is pressed.
        click(root.findViewById(R.id.ll_root));
        click(bills.findViewById(R.id.btn_back));
        shadowOf(screen).receiveResult(open, android.app.Activity.RESULT_OK, shadowOf(bills).getResultIntent());
        assertTrue(texts(screen.getWindow().getDecorView()).contains("S1"));
        click(screen.findViewById(R.id.btn_add_pay));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        android.app.Dialog pay = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) pay.findViewById(R.id.money_et)).setText("65");
        click(pay.findViewById(R.id.submit_tv));
        ((android.widget.EditText) screen.findViewById(R.id.et_discount_money)).setText("5");
        click(screen.findViewById(R.id.submit_tv));
        idleUntil(() -> server.store().rows("client_funds").size() == 2);
        // The text of the latest toast serves as the failure message, so a save error shows up in
        // the report.
        assertEquals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), 2, server.store().rows("client_funds").size());

        CollectedActivity list = Robolectric.buildActivity(CollectedActivity.class, new Intent()).setup().get();
        RecyclerView receipts = (RecyclerView) list.findViewById(R.id.recyclerview);
        idleUntil(() -> texts(receipts).contains("65"));
        // The first row must be the new 65 receipt.
        View row = receipts.getChildAt(0);
        assertTrue(texts(row), texts(row).contains("65"));
        click(row.findViewById(R.id.id_7f080078));
        Intent shown = shadowOf(list).getNextStartedActivity();
        assertEquals(CollectedDetailActivity.class.getName(), shown.getComponent().getClassName());
        // The receipt detail is built from the intent the row tap started.
        CollectedDetailActivity detail = Robolectric.buildActivity(CollectedDetailActivity.class, shown).setup().get();
        idleUntil(() -> texts(detail.findViewById(R.id.rv_list)).contains("S1"));
        // Here the discount shows its currency symbol after the amount.
        assertEquals("5.00€", ((TextView) detail.findViewById(R.id.tv_discount_money)).getText().toString());
        assertTrue(texts(detail.findViewById(R.id.rv_list)), texts(detail.findViewById(R.id.rv_list)).contains("S1"));

        ShouldCollectDetailActivity statement = openStatement();
        click(statement.findViewById(R.id.tv_all_detail));
        ViewGroup frame = (ViewGroup) statement.findViewById(R.id.fl_layout);
        idleUntil(() -> frame.getChildCount() == 2 && texts(frame.getChildAt(1)).contains("2026-12-01"));
        String all = texts(frame.getChildAt(1).findViewById(R.id.recycler));
        // After the receipt, the full-details tab still shows S1 at ":100.00".
        assertTrue(all, all.contains(":100.00"));
        String unpaid = texts(frame.getChildAt(0).findViewById(R.id.recycler));
        // S1 leaves the unpaid tab because 65 + 5 settled it; S3 stays.
        assertTrue(unpaid, unpaid.contains("2026-11-20") && !unpaid.contains("2026-12-01"));
    }

    /** The texts of the suggestion popup shown last. */
    private static String suggestions() {
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Returns "" when no popup was shown or its content is not a list, so idleUntil keeps
        // polling instead of failing.
        if (popup == null || !(popup.getContentView() instanceof android.widget.ListView)) return "";
        android.widget.ListAdapter a = ((android.widget.ListView) popup.getContentView()).getAdapter();
        java.util.List<Object> items = new java.util.ArrayList<>();
        for (int i = 0; a != null && i < a.getCount(); i++) items.add(a.getItem(i));
        // List.toString gives "[a, b]", so exact checks such as "[Acme]" also prove there is only
        // one suggestion.
        return items.toString();
    }

    @Test
    public void receiptFilterSuggestsSaleNumbersAndClientsAndReturnsThem() throws Exception {
        // The "type" extra "collected" puts the filter in receipt mode.
        CollectFilterActivity filter = Robolectric.buildActivity(CollectFilterActivity.class, new Intent().putExtra("type", "collected")).setup().get();
        android.widget.EditText orderNo = (android.widget.EditText) filter.findViewById(R.id.et_order_no);
        // Focus is given before typing, as a user's typing would have it, so the suggestions
        // attach to this field.
        orderNo.requestFocus();
        orderNo.setText("S");
        idleUntil(() -> suggestions().contains("S1"));
        assertTrue(suggestions(), suggestions().contains("S1"));
        android.widget.EditText client = (android.widget.EditText) filter.findViewById(R.id.et_client);
        client.requestFocus();
        client.setText("Ac");
        idleUntil(() -> suggestions().contains("Acme"));
        assertEquals("[Acme]", suggestions());
        orderNo.setText("S1");
        click(filter.findViewById(R.id.iv_back));
        // Leaving through iv_back returns the typed order number in the result.
        assertEquals("S1", shadowOf(filter).getResultIntent().getStringExtra("order_no"));
    }

    @Test
    public void receiptFilterDropsAPickedClientOnceItsNameIsTypedOver() throws Exception {
        CollectFilterActivity filter = Robolectric.buildActivity(CollectFilterActivity.class, new Intent().putExtra("type", "collected")).setup().get();
        android.widget.EditText client = (android.widget.EditText) filter.findViewById(R.id.et_client);
        client.requestFocus();
        client.setText("Ac");
        idleUntil(() -> suggestions().contains("Acme"));
        ((android.widget.ListView) shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 0, 0);
        assertEquals("Acme", client.getText().toString());
        client.setText("Bolt");
        click(filter.findViewById(R.id.iv_back));
        // Typing another name drops the picked client: the result carries client_id 0, and the -1
        // default shows the extra was really set.
        assertEquals(0L, shadowOf(filter).getResultIntent().getLongExtra("client_id", -1));
    }

    @Test
    public void incomeFilterSuggestsCompaniesLocallyAndCategoriesFromServer() throws Exception {
        // Company suggestions come from this local basic row; the category suggestions come from
        // the server's seeded pay classes.
        DaoManager.getInstance().getDaoSession().getDatabase().execSQL("insert or replace into basic (id, basic_name, is_basic, to_hide, add_user, edit_user, lock_version) values (1,'Main shop',1,1,0,0,0)");
        com.torritor.uniontop.activity.otherExpenses.OtherExpFilterActivity filter = Robolectric.buildActivity(com.torritor.uniontop.activity.otherExpenses.OtherExpFilterActivity.class,
                new Intent().putExtra("type", DbLookup.translateOrDefault("Other income", R.string.other_income))
                        .putExtra("filter", JsonUtils.toJson(new com.torritor.uniontop.bean.otherExpenses.OtherExpensesFilterBean()))).setup().get();
        android.widget.EditText basic = (android.widget.EditText) filter.findViewById(R.id.et_basic);
        basic.requestFocus();
        basic.setText("Main");
        idleUntil(() -> suggestions().contains("Main shop"));
        assertEquals("[Main shop]", suggestions());
        android.widget.EditText type = (android.widget.EditText) filter.findViewById(R.id.et_income_type);
        type.requestFocus();
        type.setText("Int");
        idleUntil(() -> suggestions().contains("Interest"));
        assertEquals("[Interest]", suggestions());
        android.widget.ListView options = (android.widget.ListView) shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        options.performItemClick(null, 0, 0);
        click(filter.findViewById(R.id.right_tv));
        String chosen = shadowOf(filter).getResultIntent().getStringExtra("filter");
        // Picking Interest stores its type_id, which is 2 by seed order.
        assertEquals("2", JsonUtils.fromJson(chosen, com.torritor.uniontop.bean.otherExpenses.OtherExpensesFilterBean.class).getType_id());
    }
}
