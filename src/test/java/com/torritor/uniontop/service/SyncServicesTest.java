/*
 * Drives the sync services under Robolectric against a StubServer seeded with two products, one
 * company and two colours, then reads the local DAO tables to see what arrived. Before each test
 * the server is reset and the test logs in through NetManager. It keeps the session and base url,
 * and registers a receiver that records each sync broadcast in heard as action:result. The helpers
 * start FirstSyncService and SyncJobService by hand, much as the system would: onHandleIntent, or
 * onStartJob with JobParameters built by reflection. They then poll the main looper until a
 * broadcast lands. The tests cover first sync, the backup re-import, incremental changes and
 * deletes, keeping other files, an unreachable server, manual booking and the product-sale stats
 * service.
 */
package com.torritor.uniontop.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.PersistableBundle;

import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.bean.login.LoginInfo;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.ColorDao;
import com.torritor.uniontop.database.dao.CompanyDao;
import com.torritor.uniontop.database.dao.ProductDao;
import com.torritor.uniontop.database.table.Color;
import com.torritor.uniontop.database.table.Product;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.SyncScheduler;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.Consumer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** First sync and incremental sync (changes and server-side deletes) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SyncServicesTest {
    /**
     * Started once for the class. Tests change its store to stand for edits made on the server.
     */
    private static StubServer server;
    /**
     * Broadcasts in the order received, as "action:result". The result defaults to true when the
     * intent has no "result" extra, so "autoSyncing:true" can also mean that no extra was sent.
     */
    private final List<String> heard = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        Properties p = new Properties();
        p.setProperty("user", "boss");
        p.setProperty("password", "secret");
        // Seed rows are split by | and fields by ;, giving two products and two colours. The tests
        // expect the rows at local ids 1 and 2 in seed order.
        p.setProperty("seed.product", "product_no=P1;product_name=Shirt|product_no=P2;product_name=Coat");
        p.setProperty("seed.company", "comp_no=C1;comp_name=Acme;comp_type=1");
        p.setProperty("seed.color", "color_no=01;color_name=Red|color_no=02;color_name=Blue");
        server = StubServer.start(p);
        System.setProperty("uniontop.server_url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("uniontop.server_url");
        server.stop();
    }

    /** Logs in as LoginPresenter does (session and base url kept), then listens to the sync broadcasts. */
    @Before
    public void login() throws Exception {
        server.reset();
        Map<String, String> form = new HashMap<>();
        form.put("user_name", "boss");
        form.put("password", "secret");
        form.put("login_device", "test");
        LoginInfo login = JsonUtils.fromJson(call(cb -> NetManager.login(form, cb)), LoginInfo.class);
        AppPreferences.setSessionId(login.getData().getLogin_user().getSession_id());
        AppPreferences.setBaseSysUrl(login.getData().getLogin_user().getBase_sys_url());
        ApiUrls.setBaseUrl(login.getData().getLogin_user().getBase_sys_url());

        IntentFilter filter = new IntentFilter();
        // Listens only to these four actions, each under the com.torritor.uniontop. prefix. The
        // receiver strips that prefix again when it records an action.
        for (String a : new String[]{"fristUpdateFinish", "autoUpdateFinish", "autoSyncFail", "autoSyncing"}) {
            filter.addAction("com.torritor.uniontop." + a);
        }
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getAction().replace("com.torritor.uniontop.", "") + ":" + intent.getBooleanExtra("result", true));
            }
        }, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /** Runs one request and idles the main looper until its callback has run. */
    private static String call(Consumer<ResponseCallback> request) throws InterruptedException {
        // Works like the helper in NetManagerTest, but waits through idleUntil and so allows up to
        // 1500 rounds.
        final String[] reply = new String[1];
        request.accept(new ResponseCallback() {
            @Override
            public void onSuccess(String s) {
                reply[0] = s;
            }

            @Override
            public void onError(Throwable e) {
                reply[0] = "error " + e;
            }
        });
        idleUntil(() -> reply[0] != null);
        return reply[0];
    }

    private interface Check {
        boolean done();
    }

    /**
     * Polls up to 1500 rounds of idling plus a 10 ms sleep (about 15 s) until check passes. It
     * then idles once more, so work posted in the last round, such as a broadcast sent right after
     * a callback, is delivered before the asserts. A timeout does not fail here; the caller's
     * assert reports it.
     */
    private static void idleUntil(Check check) throws InterruptedException {
        for (int i = 0; i < 1500 && !check.done(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Delivers the FirstSyncService start as the host would, and waits for its finish broadcast. */
    private void firstSync() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FirstSyncService.class);
        // buildIntentService only creates the service, so onHandleIntent is called by hand on the
        // test thread.
        Robolectric.buildIntentService(FirstSyncService.class, intent).create().get().onHandleIntent(intent);
        idleUntil(() -> !heard.isEmpty());
        // Exactly one broadcast, a successful first sync, is expected. heard is then cleared so
        // the caller's own checks start from empty.
        assertEquals("[fristUpdateFinish:true]", heard.toString());
        heard.clear();
    }

    @Test
    public void firstSyncFillsProductsClientsAndColours() throws Exception {
        firstSync();

        // The local ids follow seed order: Coat, the second product row, is expected at id 2, and
        // Acme at company id 1.
        assertEquals("Coat", product(2L).getProduct_name());
        assertEquals("Acme", DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Id.eq(1L)).unique().getComp_name());
        assertEquals(2, DaoUtils.getColorManager().loadAll().size());
        // Only checks that the first sync stored some product_update_time; the value itself is not
        // checked.
        assertTrue(AppPreferences.getUserInfoPrefs().getString("product_update_time", "").length() > 0);
    }

    /** Home starts the backup first sync (backup_sync) once the first sync has stored its package answer. */
    @Test
    public void backupSyncReimportsTheSleepPackage() throws Exception {
        firstSync();
        // Empties the colour table, so only the re-import can bring Blue back.
        DaoUtils.getColorManager().deleteAll();
        // Runs the same service with backup_sync set. Success must give one fristUpdateFinish:true
        // broadcast and also set the backup sync result flag.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FirstSyncService.class).putExtra("backup_sync", true);
        Robolectric.buildIntentService(FirstSyncService.class, intent).create().get().onHandleIntent(intent);
        idleUntil(() -> !heard.isEmpty());

        assertEquals("[fristUpdateFinish:true]", heard.toString());
        assertTrue(AppPreferences.isBackupSyncResult());
        assertEquals("Blue", color(2L).getColor_name());
    }

    @Test
    public void autoSyncBringsServerChangesAndDeletes() throws Exception {
        firstSync();
        Map<String, String> rename = new HashMap<>();
        rename.put("product_name", "Shirt 2");
        // Server-side edits made after the first sync: product 1 is renamed and colour 2 is
        // deleted. The auto sync must bring both changes, and colour 1 must stay.
        server.store().update("product", 1, rename);
        server.store().delete("color", 2);

        runAutoSyncJob();
        assertEquals("[autoUpdateFinish:true]", heard.toString());
        assertEquals("Shirt 2", product(1L).getProduct_name());
        assertNull(color(2L));
        assertEquals("Red", color(1L).getColor_name());
    }

    /** The sync packages are cleared out of the files folder after import; other files the app keeps there stay. */
    @Test
    public void syncLeavesTheAppsOtherFilesInPlace() throws Exception {
        // A file that sync did not bring. It must survive the clean-up of the files folder after
        // both the first sync and the auto sync.
        File kept = new File(RuntimeEnvironment.getApplication().getFilesDir(), "kept.txt");
        try (FileWriter w = new FileWriter(kept)) {
            w.write("kept");
        }
        firstSync();
        assertTrue(kept.exists());

        runAutoSyncJob();
        assertEquals("[autoUpdateFinish:true]", heard.toString());
        assertTrue(kept.exists());
    }

    /** An auto sync that cannot reach the server reports a failure and leaves the last sync time alone. */
    @Test
    public void autoSyncWithTheServerOutOfReachReportsAFailure() throws Exception {
        firstSync();
        // Writes a known last sync time, then points ApiUrls at port 1 on localhost, which is
        // expected to refuse the connection. The failed sync must leave the time exactly as
        // written.
        AppPreferences.editUserInfoPrefs().putString("update_time", "2000-01-01 00:00:00").commit();
        ApiUrls.setBaseUrl("http://127.0.0.1:1");

        runAutoSyncJob();
        assertEquals("[autoSyncFail:true]", heard.toString());
        assertEquals("2000-01-01 00:00:00", AppPreferences.getUserInfoPrefs().getString("update_time", ""));
    }

    /** Books an auto sync and runs its SyncJobService job as the host would, until it broadcasts its end. */
    private void runAutoSyncJob() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // startAutoSync only books the job with JobScheduler. The test reads the pending job back
        // and runs it by hand.
        SyncScheduler.startAutoSync(app);
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // getPendingJob takes a job id, so SyncJobService.networkType serves here as the id the
        // job was booked under.
        JobInfo job = scheduler.getPendingJob(SyncJobService.networkType);
        SyncJobService service = Robolectric.buildService(SyncJobService.class).create().get();
        // The params carry the booked job's id and extras, so onStartJob sees the same mode extra
        // as a run started by the system.
        service.onStartJob(params(job));
        idleUntil(() -> !heard.isEmpty());
    }

    /** ManualSyncService books a manual SyncJobService run, or answers autoSyncing while one is booked. */
    @Test
    public void manualSyncBooksAJobOrReportsTheRunningOne() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ManualSyncService.class);
        // The first call is expected to book a job whose extras have mode "manual". The second
        // call, made while that job is still pending, is expected to broadcast autoSyncing
        // instead.
        Robolectric.buildIntentService(ManualSyncService.class, intent).create().get().onHandleIntent(intent);
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertEquals("manual", scheduler.getPendingJob(SyncJobService.networkType).getExtras().getString("mode"));

        Robolectric.buildIntentService(ManualSyncService.class, intent).create().get().onHandleIntent(intent);
        // Idles so that the broadcast from the second call reaches the receiver before the assert.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[autoSyncing:true]", heard.toString());
    }

    /** The product list hands each productSaleStat page to ProductSaleService, which fills product_sales. */
    @Test
    public void productSaleServiceStoresTheSalesStats() throws Exception {
        // Fetches page 1, with up to 500 rows, from the stub's productSaleStat endpoint. The raw
        // reply goes to the service as its data extra, and isLastPage true marks it as the only
        // page. This test runs no first sync.
        Map<String, String> form = new HashMap<>();
        form.put("listRows", "500");
        form.put("nextPage", "1");
        String page = call(cb -> NetManager.requestWithParams(ApiUrls.getProductSaleStatUrl(), form, cb));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductSaleService.class)
                .putExtra("data", page).putExtra("isLastPage", true);
        Robolectric.buildIntentService(ProductSaleService.class, intent).create().get().onHandleIntent(intent);

        assertEquals(2, DaoUtils.getProductSalesManager().loadAll().size());
    }

    private static Product product(long id) {
        // greenDAO's unique() gives null when no row matches, which the delete check in
        // autoSyncBringsServerChangesAndDeletes relies on.
        return DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(id)).unique();
    }

    private static Color color(long id) {
        return DaoUtils.getColorManager().getQueryBuilder().where(ColorDao.Properties.Id.eq(id)).unique();
    }

    /** The JobParameters the host hands a job: its id and extras. */
    private static JobParameters params(JobInfo job) throws Exception {
        // JobParameters has no public constructor, so this takes the first declared constructor
        // with at least four parameters and fills it by type. Ints get 0, booleans false, any
        // PersistableBundle the job's extras, and other types stay null.
        for (Constructor<?> c : JobParameters.class.getDeclaredConstructors()) {
            Class<?>[] types = c.getParameterTypes();
            if (types.length < 4) continue;
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                if (types[i] == int.class) args[i] = 0;
                else if (types[i] == boolean.class) args[i] = false;
                else if (types[i] == PersistableBundle.class) args[i] = job.getExtras();
            }
            // Index 2 is set to the job id, overwriting the 0 placed there by the loop above.
            args[2] = job.getId();
            c.setAccessible(true);
            return (JobParameters) c.newInstance(args);
        }
        // Reached only when no declared constructor has four or more parameters.
        throw new AssertionError("no JobParameters constructor");
    }
}
