/*
 * Drives the client screens through Robolectric against one StubServer shared by every test, with
 * a fresh login and local districts before each. Local company rows are written with raw SQL, and
 * server rows through the server's store. Tests tap views, read adapters, popups and started
 * intents, and feed activity results back by hand. Saves go to the server first and reach the
 * local table only through the manual sync that runManualSync plays out: service, scheduled job,
 * job run.
 */
package com.torritor.uniontop.activity.client;

import static com.torritor.uniontop.ScreenTestSupport.logIn;
import static com.torritor.uniontop.ScreenTestSupport.sql;
import static com.torritor.uniontop.ScreenTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.ScreenTestSupport;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.recyclerview.viewholder.ClientHolder;
import com.torritor.uniontop.service.ManualSyncService;
import com.torritor.uniontop.service.SyncJobService;

import java.lang.reflect.Constructor;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/** The client screens (list, filter, detail, add/edit) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UserApplication.class)
public class ClientScreensTest {
    /**
     * Started once before all tests and stopped after them; reset before each test so rows do not
     * carry over.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Gives the server the login account, a currency with id 2 (the id every local client row
        // uses), one district, and the entries index and getStatSaleByClient under the
        // ClientSalesAnalysis purview.
        Properties p = new Properties();
        p.setProperty("user", "boss");
        p.setProperty("password", "secret");
        p.setProperty("seed.currency", "id=2;currency_no=EUR;currency_name=Euro;currency_symbol=€");
        p.setProperty("seed.district", "district_name=Spain;parent_id=0");
        p.setProperty("purview.ClientSalesAnalysis", "index,getStatSaleByClient");
        server = StubServer.start(p);
        // Publishes the server address under uniontop.server_url; stopServer clears it again.
        System.setProperty("uniontop.server_url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("uniontop.server_url");
        server.stop();
    }

    @Before
    public void login() throws Exception {
        server.reset();
        logIn("boss", "secret");
        // Local districts: id 1 is Spain and id 2 is Italy. The country_id values written by
        // clients, and the country picked in the add test, refer to these ids.
        sql("insert or replace into district (id, district_name, parent_id, to_hide, add_user, edit_user, lock_version) values (1,'Spain',0,1,0,0,0),(2,'Italy',0,1,0,0,0)");
    }

    /** Stores n local clients C01.. (Name01..); every third is retail in Italy, the last one hidden. */
    private static void clients(int n) {
        // For n = 25, ids 3, 6, …, 24 (eight rows) get detail_type 2 and country 2. Id 25 gets
        // to_hide 2, and every other row gets 1 in all three columns.
        for (int i = 1; i <= n; i++) {
            sql(String.format("insert or replace into company (id, comp_no, comp_name, comp_type, phone, detail_type, country_id, to_hide, currency_id, add_user, edit_user, lock_version) values (%d,'C%02d','Name%02d',1,'555%02d',%d,%d,%d,2,0,0,0)",
                    i, i, i, i, i % 3 == 0 ? 2 : 1, i % 3 == 0 ? 2 : 1, i == n ? 2 : 1));
        }
    }

    /**
     * Waits 850 ms before every tap, so that consecutive taps are spaced apart in real time.
     */
    private static void click(View v) throws InterruptedException {
        Thread.sleep(850);
        ScreenTestSupport.tap(v);
    }

    /**
     * Counts the items the adapter holds, including rows not yet scrolled into view.
     */
    private static int count(Activity a) {
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.recyclerview);
        return rv.getAdapter().getItemCount();
    }

    @Test
    public void listPagesSearchesAndAllShowsHiddenToo() throws Exception {
        clients(25);
        ClientActivity list = Robolectric.buildActivity(ClientActivity.class, new Intent()).setup().get();
        // The 25 stored clients show as a first page of 20.
        assertEquals(20, count(list));
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyclerview);
        shadowOf(Looper.getMainLooper()).idle();
        ClientHolder first = (ClientHolder) rv.getChildViewHolder(rv.getChildAt(0));
        assertEquals("Name01", first.name_tv.getText().toString());
        assertEquals("55501", first.phone_tv.getText().toString());
        // Scrolling far past the end loads the next page: 24 rows, since client 25 is hidden.
        rv.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(24, count(list));
        ((EditText) list.findViewById(R.id.search_et)).setText("C1");
        shadowOf(Looper.getMainLooper()).idle();
        // "C1" matches C10 to C19, ten rows.
        assertEquals(10, count(list));
        assertTrue(list.findViewById(R.id.all_btn).isClickable());
        // All also shows hidden rows and clears the search, starting again from page one: 20 rows,
        // then 25 after scrolling.
        click(list.findViewById(R.id.all_btn));
        assertEquals(20, count(list));
        rv.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(25, count(list));
        assertEquals("", ((EditText) list.findViewById(R.id.search_et)).getText().toString());
    }

    /** Picks the entry with this text from the popup list shown last. */
    private static void pick(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the entries of the most recent popup window, whose content is taken to be a
        // ListView.
        android.widget.ListView lv = (android.widget.ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // An entry matches by its shown text or by its position written as "#i", so "#2" picks
            // the third entry. The first match wins, and no match fails the test.
            if (text.equals(String.valueOf(lv.getAdapter().getItem(i))) || text.equals("#" + i)) {
                lv.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no popup entry " + text);
    }

    private static void type(Activity a, int id, String text) {
        EditText e = (EditText) a.findViewById(id);
        e.requestFocus();
        e.setText(text);
        // Idling lets the text change's posted work run, such as the suggestion popup that pick
        // reads next.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void filterByTypeNameCountryAndStatusNarrowsTheList() throws Exception {
        clients(25);
        ActivityController<ClientActivity> controller = Robolectric.buildActivity(ClientActivity.class, new Intent()).setup();
        ClientActivity list = controller.get();
        click(list.findViewById(R.id.filter));
        // The filter opens for a result; the same intent is passed back below, so the reply
        // matches that request.
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        ClientFilterActivity filter = Robolectric.buildActivity(ClientFilterActivity.class, open).setup().get();
        click(filter.findViewById(R.id.type_tv));
        pick("#2");
        type(filter, R.id.no_et, "C2");
        pick("C24");
        type(filter, R.id.name_et, "Name24");
        pick("Name24");
        type(filter, R.id.country_et, "Ita");
        pick("Italy");
        click(filter.findViewById(R.id.status_tv));
        pick("#1");
        click(filter.findViewById(R.id.OK_tv));
        // The result carries the picked values: position 2 of the type list gives type 2, and
        // position 1 of the status list gives status 1.
        Intent result = shadowOf(filter).getResultIntent();
        assertEquals(2, result.getIntExtra("type", -1));
        assertEquals("C24", result.getStringExtra("no"));
        assertEquals("Italy", result.getStringExtra("country"));
        assertEquals(1, result.getIntExtra("status", -1));
        // The result is delivered while the list is paused and then resumed, as the system would;
        // only C24 matches every field.
        controller.pause();
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, result);
        controller.resume();
        assertEquals(1, count(list));
        // With number and name blanked, type 2, Italy and status 1 match the eight rows 3, 6, …,
        // 24.
        result.putExtra("no", "").putExtra("name", "");
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, result);
        assertEquals(8, count(list));
    }

    /** "title=value;" of every row of the data tab. */
    private static String texts(View v) {
        // findViewById returns the view itself when its id matches, so value views alone yield
        // nothing; their text is read through the row that owns them.
        if (v.findViewById(R.id.text_tv) == v) return "";
        // A group that directly holds a title view is taken as one row and not walked further;
        // other groups are walked child by child in order.
        if (v instanceof android.view.ViewGroup && v.findViewById(R.id.title_tv) != null && v.findViewById(R.id.title_tv).getParent() == v)
            return ((TextView) v.findViewById(R.id.title_tv)).getText() + "=" + ((TextView) v.findViewById(R.id.text_tv)).getText() + ";";
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    @Test
    public void detailShowsLocalDataSevenDayAnalysisAndMoreMenu() throws Exception {
        clients(3);
        // Today's date, in the yyyy-MM-dd form the screen uses for the last buying date.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        Map<String, Object> so = new HashMap<>();
        so.put("client_id", 2);
        so.put("order_date", today);
        // One server order for client 2 dated today, with one line of 3 × 10, so the analysis
        // should report 30.00.
        long sid = server.store().insert("sale_order", so);
        Map<String, Object> d = new HashMap<>();
        d.put("sale_order_id", sid);
        d.put("product_id", 1);
        d.put("quantity", 3);
        d.put("price", 10);
        server.store().insert("sale_order_detail", d);
        ClientInfoActivity info = Robolectric.buildActivity(ClientInfoActivity.class, new Intent().putExtra("id", 2L)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String data = texts(info.findViewById(R.id.frame_layout));
        // The data tab comes from local rows: client 2 is C02, Name02, in Spain (country 1), with
        // phone 55502.
        assertTrue(data, data.contains("=C02;") && data.contains("=Name02;") && data.contains("=Spain;") && data.contains("=55502;"));
        click(info.findViewById(R.id.analysis_title_tv));
        TextView last = (TextView) info.findViewById(R.id.last_buy_date_tv);
        // The analysis fills in asynchronously, so the test waits until the last buying date has
        // text.
        idleUntil(() -> last.getText().length() > 0);
        assertEquals(today, last.getText().toString());
        assertEquals("30.00", ((TextView) info.findViewById(R.id.sale_money_tv)).getText().toString());
        // The title's right button opens the more menu as a popup; it is opened again before each
        // entry is tapped.
        click(info.findViewById(R.id.tv_title_right));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(menu.findViewById(R.id.tv_pp_client_info_edit));
        Intent edit = shadowOf(info).getNextStartedActivity();
        assertEquals(ClientEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("edit", edit.getStringExtra("mode"));
        assertEquals(2L, edit.getLongExtra("id", 0));
        click(info.findViewById(R.id.tv_title_right));
        menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(menu.findViewById(R.id.tv_pp_client_info_analysis));
        Intent analysis = shadowOf(info).getNextStartedActivity();
        assertTrue(analysis.getComponent().getClassName().endsWith("ClientDetailAnalysisActivity"));
    }

    /** Runs the manual sync the save asked for, as the host would: ManualSyncService books SyncJobService, which runs. */
    private static void runManualSync() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The save asks for a sync by starting a service; the test waits until that start is
        // recorded.
        idleUntil(() -> shadowOf(app).peekNextStartedService() != null);
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(ManualSyncService.class.getName(), intent.getComponent().getClassName());
        // onHandleIntent is protected, so it is called reflectively on a created service instance
        // rather than through the service's own worker thread.
        java.lang.reflect.Method handle = ManualSyncService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        handle.invoke(Robolectric.buildIntentService(ManualSyncService.class, intent).create().get(), intent);
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // That call books a job with JobScheduler; the job is looked up under the id
        // SyncJobService.networkType and run at once.
        JobInfo job = jobs.getPendingJob(SyncJobService.networkType);
        Robolectric.buildService(SyncJobService.class).create().get().onStartJob(params(job));
    }

    private static JobParameters params(JobInfo job) throws Exception {
        // Uses the first declared constructor with at least four parameters. Ints get 0, booleans
        // false and the bundle the job's extras; any other reference stays null.
        for (Constructor<?> c : JobParameters.class.getDeclaredConstructors()) {
            Class<?>[] types = c.getParameterTypes();
            if (types.length < 4) continue;
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                if (types[i] == int.class) args[i] = 0;
                else if (types[i] == boolean.class) args[i] = false;
                else if (types[i] == PersistableBundle.class) args[i] = job.getExtras();
            }
            // The third argument slot then receives the job id, overwriting whatever default the
            // loop gave it.
            args[2] = job.getId();
            c.setAccessible(true);
            return (JobParameters) c.newInstance(args);
        }
        throw new IllegalStateException("no JobParameters constructor");
    }

    private static long localCount(String where) {
        // Counts rows in the app's local company table; the where text is pasted into the SQL
        // unchanged.
        android.database.Cursor c = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery("select count(*) from company where " + where, null);
        c.moveToFirst();
        long n = c.getLong(0);
        c.close();
        return n;
    }

    @Test
    public void addSavesToServerSyncListsItAndBackKeepsADraft() throws Exception {
        ClientEditActivity add = Robolectric.buildActivity(ClientEditActivity.class, new Intent().putExtra("mode", "add")).setup().get();
        ((EditText) add.findViewById(R.id.no_et)).setText("K100");
        ((EditText) add.findViewById(R.id.name_et)).setText("Nova");
        ((EditText) add.findViewById(R.id.phone_et)).setText("777");
        // Retail is stored as detail_type 2 on the server.
        click(add.findViewById(R.id.retail_rb));
        click(add.findViewById(R.id.country_layout));
        Intent pickCountry = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals("country", pickCountry.getStringExtra("type"));
        // The country picker's reply carries district id 1, which the form shows as Spain.
        shadowOf(add).receiveResult(pickCountry, Activity.RESULT_OK, new Intent().putExtra("data", 1L));
        assertEquals("Spain", ((TextView) add.findViewById(R.id.country_tv)).getText().toString());
        click(add.findViewById(R.id.submit_tv));
        // The save goes to the server first, so the test waits for the row to appear there.
        idleUntil(() -> !server.store().rows("company").isEmpty());
        Map<String, Object> saved = server.store().rows("company").get(0);
        assertEquals("Nova", saved.get("comp_name"));
        assertEquals("K100", saved.get("comp_no"));
        assertEquals("777", String.valueOf(saved.get("phone")));
        assertEquals("2", String.valueOf(saved.get("detail_type")));
        assertEquals("1", String.valueOf(saved.get("country_id")));
        // After a successful save the add form is cleared for the next entry.
        idleUntil(() -> ((EditText) add.findViewById(R.id.name_et)).getText().length() == 0);
        assertEquals("", ((EditText) add.findViewById(R.id.name_et)).getText().toString());
        // The new client reaches the local table only through the sync; after it, a fresh list
        // shows that one row.
        runManualSync();
        idleUntil(() -> localCount("comp_name = 'Nova'") == 1);
        ClientActivity list = Robolectric.buildActivity(ClientActivity.class, new Intent()).setup().get();
        assertEquals(1, count(list));

        ((EditText) add.findViewById(R.id.name_et)).setText("Half typed");
        // Leaving with unsaved text keeps it as a draft. Opening add again offers the draft in a
        // dialog, whose restore button puts the text back.
        click(add.findViewById(R.id.iv_back));
        assertTrue(add.isFinishing());
        ClientEditActivity again = Robolectric.buildActivity(ClientEditActivity.class, new Intent().putExtra("mode", "add")).setup().get();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.restore_btn));
        assertEquals("Half typed", ((EditText) again.findViewById(R.id.name_et)).getText().toString());
    }

    @Test
    public void editOfAClientWithNullColumnsSendsTheUpdateAndReturnsAfterSync() throws Exception {
        // The server row holds only a name and a type, so its other columns are null.
        Map<String, Object> row = new HashMap<>();
        row.put("comp_name", "Old");
        row.put("comp_type", 1);
        long id = server.store().insert("company", row);
        // The local row uses the server's id, so edit mode loads it by the same id.
        sql("insert or replace into company (id, comp_no, comp_name, comp_type, currency_id, detail_type, to_hide, add_user, edit_user, lock_version) values (" + id + ",'K9','Old',1,2,1,1,0,0,0)");
        ActivityController<ClientEditActivity> c = Robolectric.buildActivity(ClientEditActivity.class, new Intent().putExtra("mode", "edit").putExtra("id", id)).setup();
        ClientEditActivity edit = c.get();
        assertEquals("Old", ((EditText) edit.findViewById(R.id.name_et)).getText().toString());
        ((EditText) edit.findViewById(R.id.phone_et)).setText("123");
        click(edit.findViewById(R.id.submit_tv));
        // The update reaches the server before any sync.
        idleUntil(() -> "123".equals(server.store().get("company", id).get("phone")));
        assertEquals("123", server.store().get("company", id).get("phone"));
        runManualSync();
        // Only after the sync does the edit screen finish, returning the client id as data; by
        // then the local row carries phone 123.
        idleUntil(edit::isFinishing);
        assertEquals(id, shadowOf(edit).getResultIntent().getLongExtra("data", 0));
        assertEquals(1, localCount("phone = '123'"));
    }
}
