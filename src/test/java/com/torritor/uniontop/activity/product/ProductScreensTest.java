/*
 * Drives the product screens under Robolectric against a StubServer started once for the whole
 * class, and checks both what the screens show and the rows they leave in the local database and
 * in the server's store. startServer seeds the server and publishes its URL through the
 * uniontop.server_url system property before any screen is built, and stopServer clears it
 * afterwards. Before each test, login resets the server and refills the local product, company and
 * storage tables. Tests build each activity directly and pass results between them with
 * receiveResult, because a screen started for a result is only recorded here, never run.
 * Background work is awaited with idleUntil, and started services are either run by hand or
 * answered with the broadcast the screens react to.
 */
package com.torritor.uniontop.activity.product;

import static com.torritor.uniontop.ScreenTestSupport.logIn;
import static com.torritor.uniontop.ScreenTestSupport.sql;
import static com.torritor.uniontop.ScreenTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.ScreenTestSupport;
import com.torritor.uniontop.activity.other.CubeActivity;
import com.torritor.uniontop.activity.other.EditActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.cache.SaleInfoCache;
import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.service.ManualSyncService;
import com.torritor.uniontop.service.ProductSaleService;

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

/** The product screens (list, filter, detail, pick for a sale, photos, add/edit) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UserApplication.class)
public class ProductScreensTest {
    /**
     * Shared by every test and reset in login; the tests count on it going back to its three
     * seeded products, as the add tests expect the new product to be the fourth row.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Seed rows are pipe-separated and their fields semicolon-separated, so seed.product gives
        // three products. seed.storage gives stock only for product 1, with quantity 35.
        Properties p = new Properties();
        p.setProperty("user", "boss");
        p.setProperty("password", "secret");
        p.setProperty("seed.product", "product_no=P1;product_name=Shirt;sale_price=10|product_no=P2;product_name=Coat|product_no=A1;product_name=Hat");
        p.setProperty("config.industry", "0");
        p.setProperty("config.product_class_level", "0");
        p.setProperty("seed.company", "comp_no=F1;comp_name=Acme;comp_type=2");
        p.setProperty("seed.storage", "product_id=1;warehouse_id=1;color_id=0;size_id=0;quantity=35");
        server = StubServer.start(p);
        // Must be set before any activity is built, because the screens reach the server through
        // this URL.
        System.setProperty("uniontop.server_url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        // Clears the URL first so that no later class in the same JVM picks up an address whose
        // server has stopped.
        System.clearProperty("uniontop.server_url");
        server.stop();
    }

    /** Logs in as the login screen does and stores what sync would bring: three products, stock for P1 and A1. */
    @Before
    public void login() throws Exception {
        // Runs before each test, so rows that one test adds to or deletes from the server store
        // (gallery, product) do not carry over into the next test.
        server.reset();
        // Granting these up front keeps the camera and album paths from stopping at a permission
        // prompt that no test answers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Logs in through ScreenTestSupport before any rows are written, so the inserts below land
        // in the database that the logged-in session uses.
        logIn("boss", "secret");
        // "insert or replace" keeps ids 1 to 3 fixed on each run instead of failing on duplicate
        // keys. The local ids match the server's seed order, so P1=1, P2=2 and A1=3.
        sql("insert or replace into product (id, product_no, product_name, sale_price, retail_price, factory_id, product_class_id, capability, dozen, cube_high, cube_wide, cube_long, add_user, edit_user, to_hide, lock_version) values (1,'P1','Shirt','10','12',0,0,0,0,0,0,0,0,0,1,0),(2,'P2','Coat','20','22',0,0,0,0,0,0,0,0,0,1,0),(3,'A1','Hat','5','6',0,0,0,0,0,0,0,0,0,1,0)");
        // Company 1 (Acme) is the factory that the edit tests pick when they return id 1L from the
        // factory picker.
        sql("insert or replace into company (id, comp_no, comp_name, comp_type, currency_id, detail_type, to_hide, add_user, edit_user, lock_version) values (1,'F1','Acme',2,0,0,1,0,0,0)");
        // Stock exists only for product 1 (35) and product 3 (4), so P2 is missing from the
        // default list, which shows only stocked products.
        sql("insert or replace into storage (id, product_id, color_id, size_id, quantity, capability, dozen, mantissa) values (1,1,0,0,'35',0,0,0),(2,3,0,0,'4',0,0,0)");
    }

    /** ButterKnife's click guard stays shut until the main looper runs, as between two real taps. */
    private static void click(android.view.View v) {
        // Every tap in this class goes through here, so a test that taps the same guarded view
        // twice in a row still registers both taps.
        ScreenTestSupport.tap(v);
    }

    /**
     * Builds a string of the titles of the rows now laid out in the list, each followed by ';',
     * for example "A1;P1;". Rows without a tv_product_title view are skipped.
     */
    private static String texts(RecyclerView list) {
        StringBuilder b = new StringBuilder();
        // Runs queued main-thread work first, so an adapter change made by the last tap or text
        // change is laid out before the children are read.
        shadowOf(Looper.getMainLooper()).idle();
        // getChildCount counts only attached rows, so this string lists what is on screen, not
        // everything the adapter holds.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = (TextView) list.getChildAt(i).findViewById(R.id.tv_product_title);
            if (title != null) b.append(title.getText()).append(';');
        }
        return b.toString();
    }

    @Test
    public void listShowsStockThenAllAndSearches() throws Exception {
        // setup() takes the activity through create, start and resume, so its first load has
        // already been queued.
        ProductActivity screen = Robolectric.buildActivity(ProductActivity.class, new Intent()).setup().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerview);
        // With only stocked products shown, P2 is missing; the expected order puts A1 before P1.
        assertEquals("A1;P1;", texts(list));
        click(screen.findViewById(R.id.tv_all));
        // tv_all drops the stock condition, so P2 (no storage row) joins the list.
        assertEquals("A1;P1;P2;", texts(list));
        ((EditText) screen.findViewById(R.id.search_et)).setText("P");
        // A1 drops out because neither its number nor its name "Hat" contains "P".
        assertEquals("P1;P2;", texts(list));
        // The sales figures come page by page in the background and the service stores them.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Opening the list starts ProductSaleService. Robolectric only records a started service,
        // so the test runs it itself on the next line.
        assertEquals(ProductSaleService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(ProductSaleService.class, service).create().startCommand(0, 1);
        // Waits for one product_sales row per seeded product, three in all.
        idleUntil(() -> count("product_sales") == 3);
        assertEquals(3, count("product_sales"));
    }

    /**
     * The argument is pasted after "from", so a caller can add a where clause, as the add test
     * does with "product where product_no = 'P900'".
     */
    private static long count(String table) {
        android.database.Cursor c = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery("select count(*) from " + table, null);
        // count(*) always returns exactly one row, so moveToFirst succeeds even when the table is
        // empty.
        c.moveToFirst();
        long n = c.getLong(0);
        // Closes the cursor before returning; each call opens a new cursor, and idleUntil lambdas
        // call this over and over.
        c.close();
        return n;
    }

    @Test
    public void scannedBarcodeOpensTheProduct() throws Exception {
        ProductActivity screen = Robolectric.buildActivity(ProductActivity.class, new Intent()).setup().get();
        // right_btn starts the scanner for a result.
        click(screen.findViewById(R.id.right_btn));
        // This condition is never true, so the call only lets queued work run for as long as
        // idleUntil allows before the result is read.
        idleUntil(() -> false);
        Intent scan = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner reports the scanned code in the "barCode" extra; "P2" is the number of local
        // product id 2.
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("barCode", "P2"));
        // Waits until the next recorded start is the detail screen, since the lookup of the
        // scanned number may end after receiveResult returns.
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null && ProductInfoActivity.class.getName().equals(shadowOf(screen).peekNextStartedActivity().getComponent().getClassName()));
        Intent info = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductInfoActivity.class.getName(), info.getComponent().getClassName());
        // The detail screen gets the id as a string extra, so "2" here, not 2L.
        assertEquals("2", info.getStringExtra("product_id"));
    }

    @Test
    public void filterByMinimumStockReloadsTheList() throws Exception {
        ProductActivity list = Robolectric.buildActivity(ProductActivity.class, new Intent()).setup().get();
        click(list.findViewById(R.id.filter_btn));
        // The filter is started for a result, so its intent is reused below both to build the
        // filter screen and to return its result.
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        ProductFilterActivity filter = Robolectric.buildActivity(ProductFilterActivity.class, open).setup().get();
        ((EditText) filter.findViewById(R.id.et_min_storage)).setText("10");
        click(filter.findViewById(R.id.rl_commit));
        // Tapping rl_commit sets the result and finishes the filter screen; the list sees that
        // result only once it is handed over on the next line.
        assertTrue(filter.isFinishing());
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // After the reload, only A1 is expected.
        assertEquals("A1;", texts((RecyclerView) list.findViewById(R.id.recyclerview)));
    }

    @Test
    public void typingPartOfAShownPropertyValueSuggestsIt() throws Exception {
        // is_show_product_list '1' marks property 7 (Fabric) to be offered as a field on the
        // filter screen.
        sql("insert or replace into properties (id, properties_name, properties_type, role_type, add_user, edit_user, to_hide, lock_version, is_show_product_list) values (7,'Fabric',2,1,0,0,1,0,'1')");
        sql("insert or replace into properties_value (id, pv_no, pv_name, pv_name_fr, add_user, edit_user, to_hide, lock_version) values (31,'C','Cotton','Coton',0,0,1,0)");
        // properties_info links property 7 to value 31, so "Cotton" becomes a suggestion for the
        // Fabric field.
        sql("insert or replace into properties_info (id, properties_id, properties_value_id) values (1,7,31)");
        ProductActivity list = Robolectric.buildActivity(ProductActivity.class, new Intent()).setup().get();
        Thread.sleep(850); // the filter button drops a tap within 800 ms of the last one
        click(list.findViewById(R.id.filter_btn));
        ProductFilterActivity filter = Robolectric.buildActivity(ProductFilterActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        // tv_text is the field built for the Fabric property from the rows inserted above.
        EditText fabric = (EditText) filter.findViewById(R.id.tv_text);
        // The field is tapped before typing, as a user would focus it.
        click(fabric);
        fabric.setText("Cott");
        // The suggestion popup is shown by work the text change queues, so the looper has to run
        // before the popup is read.
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.PopupWindow suggestions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no suggestions for Cott", suggestions != null && suggestions.isShowing());
        // "Cott" is part of "Cotton", and that is the first suggestion the popup lists.
        assertEquals("Cotton", ((android.widget.ListView) suggestions.getContentView()).getAdapter().getItem(0));
    }

    @Test
    public void detailShowsNameParamsAndServerStock() throws Exception {
        // tag "view" opens the detail for looking only, unlike "add" in the sale-picking test.
        ProductInfoActivity info = Robolectric.buildActivity(ProductInfoActivity.class,
                new Intent().putExtra("product_id", "1").putExtra("tag", "view")).setup().get();
        // The stock total fills in after a load, so the test waits for 35, the quantity seeded for
        // product 1, before checking the exact text.
        idleUntil(() -> ((TextView) info.findViewById(R.id.tv_total)).getText().toString().contains("35"));
        assertTrue(((TextView) info.findViewById(R.id.name_tv)).getText().toString().contains("Shirt"));
        // The total ends with a colon followed by the quantity, as in "...:35".
        assertTrue(((TextView) info.findViewById(R.id.tv_total)).getText().toString().endsWith(":35"));
    }

    @Test
    public void productWithTwoPhotosOpensFromTheListWithADotEachPhoto() throws Exception {
        // Two gallery rows with relation_id 1 and relation_type 1 attach both photos to product 1
        // (P1).
        sql("insert or replace into gallery (id, file_url, relation_id, relation_type) values (11,'Uploads/a.jpg',1,1),(12,'Uploads/b.jpg',1,1)");
        ProductActivity list = Robolectric.buildActivity(ProductActivity.class, new Intent()).setup().get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerview);
        assertEquals("A1;P1;", texts(rows));
        // Child 1 is P1, because the list above shows A1 first.
        click(rows.getChildAt(1).findViewById(R.id.grid_layout));
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        // The list opens the detail for a result and passes the product id as the string "1".
        assertEquals("1", open.getStringExtra("product_id"));
        ProductInfoActivity info = Robolectric.buildActivity(ProductInfoActivity.class, open).setup().get();
        idleUntil(() -> ((TextView) info.findViewById(R.id.name_tv)).getText().toString().contains("Shirt"));
        // The detail adds one dot per photo, so two photos give two children.
        assertEquals(2, ((android.view.ViewGroup) info.findViewById(R.id.dots_layout)).getChildCount());
    }

    @Test
    public void deletingAPhotoRemovesItOnServerAndLocally() throws Exception {
        Map<String, Object> row = new HashMap<>();
        row.put("file_url", "Uploads/p1.jpg");
        row.put("relation_id", 1);
        row.put("relation_type", 1);
        // The row is put in the server store first so the server picks its id. The same id is then
        // written locally, so the delete request and the local delete refer to the same photo.
        long id = server.store().insert("gallery", row);
        sql("insert or replace into gallery (id, file_url, relation_id, relation_type) values (" + id + ",'Uploads/p1.jpg',1,1)");
        ProductPicDelActivity screen = Robolectric.buildActivity(ProductPicDelActivity.class, new Intent().putExtra("product_id", "1")).setup().get();
        RecyclerView pics = (RecyclerView) screen.findViewById(R.id.rv_pic);
        // Deleting asks for confirmation; OK_tv on the latest dialog confirms it.
        click(pics.getChildAt(0).findViewById(R.id.delete_iv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.OK_tv));
        // With the only photo gone, the screen closes itself. The test waits for that, then checks
        // that both sides are empty.
        idleUntil(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals(0, count("gallery"));
        assertEquals(0, server.store().rows("gallery").size());
    }

    @Test
    public void deletingOneOfTwoPhotosClosesTheLoadingDialog() throws Exception {
        // Two photos on product 1, each inserted on the server and mirrored locally with the
        // server's id, as in the single-photo test.
        for (String file : new String[]{"Uploads/p1.jpg", "Uploads/p2.jpg"}) {
            Map<String, Object> row = new HashMap<>();
            row.put("file_url", file);
            row.put("relation_id", 1);
            row.put("relation_type", 1);
            long id = server.store().insert("gallery", row);
            sql("insert or replace into gallery (id, file_url, relation_id, relation_type) values (" + id + ",'" + file + "',1,1)");
        }
        ProductPicDelActivity screen = Robolectric.buildActivity(ProductPicDelActivity.class, new Intent().putExtra("product_id", "1")).setup().get();
        RecyclerView pics = (RecyclerView) screen.findViewById(R.id.rv_pic);
        click(pics.getChildAt(0).findViewById(R.id.delete_iv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.OK_tv));
        // One photo stays, so the screen does not close. The test waits until the local table is
        // down to one row and then checks the server.
        idleUntil(() -> count("gallery") == 1);
        assertEquals(1, server.store().rows("gallery").size());
        // The last dialog shown is the loading dialog; it must be dismissed, not left open once
        // the delete ends.
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.torritor.uniontop.widget.LoadDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void addProductValidatesThenInsertsOnServer() throws Exception {
        ProductEditActivity edit = Robolectric.buildActivity(ProductEditActivity.class, new Intent().putExtra("mode", "add")).setup().get();
        // A first submit with empty required fields must be refused with a toast before anything
        // is sent.
        click(edit.findViewById(R.id.id_submit_tv));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Can not be empty"));
        ((EditText) edit.findViewById(R.id.id_product_edit_pro_no_et)).setText("P900");
        ((EditText) edit.findViewById(R.id.id_product_edit_pro_name_et)).setText("Test shirt");
        ((EditText) edit.findViewById(R.id.id_product_edit_capability_et)).setText("12");
        click(edit.findViewById(R.id.id_layout_product_edit_factory));
        Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
        // The factory picker returns the chosen company id as a long in "data"; 1L is Acme, seeded
        // in login.
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("data", 1L));
        assertEquals("Acme", ((TextView) edit.findViewById(R.id.id_factory_hint_tv)).getText().toString());
        click(edit.findViewById(R.id.id_submit_tv));
        // Three products are seeded, so the new product is the fourth server row, at index 3.
        idleUntil(() -> server.store().rows("product").size() == 4);
        Map<String, Object> added = server.store().rows("product").get(3);
        assertEquals("P900", added.get("product_no"));
        assertEquals("Test shirt", added.get("product_name"));
        // The save ends by asking for a manual sync; when the sync reports its end the form is empty again.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        // The app's manual sync is not run here, so the test writes the product row itself on the
        // next line, as the sync would.
        assertEquals(ManualSyncService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        sql("insert or replace into product (id, product_no, product_name, factory_id, product_class_id, capability, dozen, cube_high, cube_wide, cube_long, add_user, edit_user, to_hide, lock_version) values (4,'P900','Test shirt',1,0,0,0,0,0,0,0,0,1,0)");
        // This broadcast tells the screen that the manual sync has ended, and in add mode the form
        // is cleared for the next product.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.torritor.uniontop.manualUpdateFinish"));
        idleUntil(() -> ((EditText) edit.findViewById(R.id.id_product_edit_pro_no_et)).getText().length() == 0);
        assertEquals("", ((EditText) edit.findViewById(R.id.id_product_edit_pro_no_et)).getText().toString());
        // Exactly one local P900 row shows the save did not also insert its own local copy beside
        // the one written here.
        assertEquals(1, count("product where product_no = 'P900'"));
    }

    @Test
    public void commentsAndCubeComeBackFromTheirEditors() throws Exception {
        ProductEditActivity edit = Robolectric.buildActivity(ProductEditActivity.class, new Intent().putExtra("mode", "add")).setup().get();
        // The comments row opens EditActivity for a result; its result intent is handed back to
        // the edit screen by hand.
        click(edit.findViewById(R.id.id_layout_product_edit_comments));
        Intent open = shadowOf(edit).getNextStartedActivityForResult().intent;
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, open).setup().get();
        ((EditText) editor.findViewById(R.id.content_et)).setText("Cotton, wash cold");
        click(editor.findViewById(R.id.submit_tv));
        shadowOf(edit).receiveResult(open, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertEquals("Cotton, wash cold", ((TextView) edit.findViewById(R.id.id_comments_hint_tv)).getText().toString());
        // Only the comments field changes; the class field stays empty.
        assertEquals("", ((TextView) edit.findViewById(R.id.id_class_hint_tv)).getText().toString());

        // The same intent variable is reused for the second editor, the cube editor.
        click(edit.findViewById(R.id.id_layout_product_edit_cube));
        open = shadowOf(edit).getNextStartedActivityForResult().intent;
        CubeActivity cube = Robolectric.buildActivity(CubeActivity.class, open).setup().get();
        ((EditText) cube.findViewById(R.id.length_et)).setText("0.5");
        ((EditText) cube.findViewById(R.id.width_et)).setText("0.4");
        ((EditText) cube.findViewById(R.id.height_et)).setText("0.3");
        // Length, width and height are entered in metres.
        click(cube.findViewById(R.id.submit_tv));
        shadowOf(edit).receiveResult(open, Activity.RESULT_OK, shadowOf(cube).getResultIntent());
        // Only the start of the text is checked: the three sides in order length, width, height,
        // each with "m", then " = ". The volume that follows is not checked.
        assertTrue(((TextView) edit.findViewById(R.id.id_product_edit_cube_tv)).getText().toString().startsWith("0.5m * 0.4m * 0.3m = "));
    }

    @Test
    public void sortPopupOffersSevenOrdersAndReorders() throws Exception {
        ProductActivity screen = Robolectric.buildActivity(ProductActivity.class, new Intent()).setup().get();
        // all_btn opens the sort popup; its sort_list offers seven orders.
        click(screen.findViewById(R.id.all_btn));
        RecyclerView orders = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sort_list);
        assertEquals(7, orders.getAdapter().getItemCount());
        // The third order keeps A1 before P1. The list still shows only stocked products.
        click(orders.getChildAt(2));
        assertEquals("A1;P1;", texts((RecyclerView) screen.findViewById(R.id.recyclerview)));
        // The popup has to be opened again before another order can be picked; the test reuses the
        // orders view it already holds.
        click(screen.findViewById(R.id.all_btn));
        click(orders.getChildAt(1));
        // The second order puts P1 before A1.
        assertEquals("P1;A1;", texts((RecyclerView) screen.findViewById(R.id.recyclerview)));
    }

    @Test
    public void albumPhotosAreUploadedWithTheNewProduct() throws Exception {
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "shirt.jpg");
        // An 8x8 JPEG written through the JVM's ImageIO gives the album result a real file to
        // upload.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ProductEditActivity edit = Robolectric.buildActivity(ProductEditActivity.class, new Intent().putExtra("mode", "add")).setup().get();
        click(edit.findViewById(R.id.id_product_edit_photo_iv));
        // The photo button offers a choice; tv_photo_album takes the album path, which starts a
        // selector for a result.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo_album));
        Intent selector = shadowOf(edit).getNextStartedActivityForResult().intent;
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        paths.add(photo.getPath());
        // The selector returns the chosen file paths as a string list in "selector_results".
        shadowOf(edit).receiveResult(selector, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selector_results", paths));
        ((EditText) edit.findViewById(R.id.id_product_edit_pro_no_et)).setText("P901");
        ((EditText) edit.findViewById(R.id.id_product_edit_pro_name_et)).setText("Polo");
        click(edit.findViewById(R.id.id_layout_product_edit_factory));
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("data", 1L));
        click(edit.findViewById(R.id.id_submit_tv));
        // The photo is uploaded with the product, so the test waits for one gallery row on the
        // server.
        idleUntil(() -> server.store().rows("gallery").size() == 1);
        // relation_id 4 is the id of the new product (three products were seeded), so the photo is
        // attached to the product just added. The value is read through String.valueOf, so any
        // numeric type the store keeps will parse.
        assertEquals(4L, Long.parseLong(String.valueOf(server.store().rows("gallery").get(0).get("relation_id"))));
    }

    @Test
    public void pickedQuantitiesGoIntoTheCachedSale() throws Exception {
        // A new sale detail is created in SaleInfoCache with client "0" and currency "0" before
        // the picking screen opens, since picked rows go into this shared cache.
        SaleInfoCache.getInstance().newDetail().setClientId("0");
        SaleInfoCache.getInstance().getDetail().setCurrencyId("0");
        ProductInfoActivity info = Robolectric.buildActivity(ProductInfoActivity.class,
                new Intent().putExtra("product_id", "1").putExtra("tag", "add")).setup().get();
        RecyclerView rows = (RecyclerView) info.findViewById(R.id.add_product_list_rv);
        // The rows are loaded after setup, so the test waits until the adapter has at least one.
        idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        RecyclerView cells = (RecyclerView) rows.getChildAt(0).findViewById(R.id.params_rv);
        click(cells.getChildAt(0).findViewById(R.id.iv_add));
        // Two taps on the add button of the first cell give a quantity of 2. The taps go through
        // click so the second one is not dropped.
        click(cells.getChildAt(0).findViewById(R.id.iv_add));
        click(info.findViewById(R.id.submit_btn));
        assertTrue(info.isFinishing());
        // Submitting writes the picked rows into the cache and closes the screen; the total is
        // stored as the string "2.0".
        assertEquals("2.0", SaleInfoCache.getInstance().getSaleDetails().get(0).getSum_qua());
    }

    @Test
    public void albumPhotoIsUploadedFromTheDetailScreen() throws Exception {
        ProductInfoActivity info = Robolectric.buildActivity(ProductInfoActivity.class,
                new Intent().putExtra("product_id", "1").putExtra("tag", "view")).setup().get();
        // The gallery title opens the same photo-source dialog that the edit screen uses.
        click(info.findViewById(R.id.tv_title_galley));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo_album));
        Intent selector = shadowOf(info).getNextStartedActivityForResult().intent;
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "p1.jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        paths.add(photo.getPath());
        shadowOf(info).receiveResult(selector, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selector_results", paths));
        idleUntil(() -> server.store().rows("gallery").size() == 1);
        // relation_id 1 shows the upload is attached to the product whose detail is open.
        assertEquals(1L, Long.parseLong(String.valueOf(server.store().rows("gallery").get(0).get("relation_id"))));
    }

    @Test
    public void analysisAndRankingScreensStart() throws Exception {
        ProductAnalysisActivity analysis = Robolectric.buildActivity(ProductAnalysisActivity.class,
                new Intent().putExtra("product_id", "1").putExtra("product_no", "P1")).setup().get();
        assertEquals("P1", ((TextView) analysis.findViewById(R.id.title_tv)).getText().toString());
        ProductRankActivity rank = Robolectric.buildActivity(ProductRankActivity.class, new Intent()).setup().get();
        // The ranking screen needs no extras; the test only checks that its list view exists after
        // setup.
        assertTrue(rank.findViewById(R.id.rank_list_rv) != null);
    }

    @Test
    public void salesStatsWithNoPagesEndAtOnce() throws Exception {
        // Deleting the three seeded products leaves the server with no products, so the sales
        // fetch has no pages.
        for (long id = 1; id <= 3; id++) server.store().delete("product", id);
        Robolectric.buildActivity(ProductActivity.class, new Intent()).setup();
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The only start of the service already carries isLastPage=true, so the fetch ends at
        // once.
        assertTrue(service.getBooleanExtra("isLastPage", false));
        // The condition never holds, so this only lets queued work run. The assertion below then
        // checks that no second start of the service was queued.
        idleUntil(() -> false);
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void unsavedDraftIsOfferedBackOnTheNextAdd() throws Exception {
        ProductEditActivity first = Robolectric.buildActivity(ProductEditActivity.class, new Intent().putExtra("mode", "add")).setup().get();
        ((EditText) first.findViewById(R.id.id_product_edit_pro_name_et)).setText("Draft coat");
        click(first.findViewById(R.id.id_back_layout));
        assertTrue(first.isFinishing());
        // A second add-mode screen offers the draft in a dialog, and OK_tv accepts it.
        ProductEditActivity again = Robolectric.buildActivity(ProductEditActivity.class, new Intent().putExtra("mode", "add")).setup().get();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.OK_tv));
        assertEquals("Draft coat", ((EditText) again.findViewById(R.id.id_product_edit_pro_name_et)).getText().toString());
    }

    @Test
    public void editUpdatesTheProductAndCloses() throws Exception {
        // Edit mode loads the product with the given string id, here 2 (Coat), into the form.
        ProductEditActivity edit = Robolectric.buildActivity(ProductEditActivity.class,
                new Intent().putExtra("mode", "edit").putExtra("product_id", "2")).setup().get();
        assertEquals("Coat", ((EditText) edit.findViewById(R.id.id_product_edit_pro_name_et)).getText().toString());
        ((EditText) edit.findViewById(R.id.id_product_edit_pro_name_et)).setText("Long coat");
        // The edit picks factory 1 again before saving.
        click(edit.findViewById(R.id.id_layout_product_edit_factory));
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("data", 1L));
        click(edit.findViewById(R.id.id_submit_tv));
        // The server row with id 2 is updated in place, not added, so the test reads row 2
        // directly.
        idleUntil(() -> "Long coat".equals(server.store().get("product", 2).get("product_name")));
        assertEquals("Long coat", server.store().get("product", 2).get("product_name"));
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        // The save also starts the manual sync. Its end broadcast closes the screen in edit mode,
        // whereas in add mode it clears the form.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.torritor.uniontop.manualUpdateFinish"));
        idleUntil(edit::isFinishing);
        assertTrue(edit.isFinishing());
    }
}
