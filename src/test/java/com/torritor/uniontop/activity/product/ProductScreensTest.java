package com.torritor.uniontop.activity.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.bean.login.LoginInfo;
import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.service.ProductSaleService;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;
import zxing.Activity.CaptureActivity;

/** The product screens (list, filter, detail, pick for a sale, photos, add/edit) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UserApplication.class)
public class ProductScreensTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        Properties p = new Properties();
        p.setProperty("user", "boss");
        p.setProperty("password", "secret");
        p.setProperty("seed.product", "product_no=P1;product_name=Shirt;sale_price=10|product_no=P2;product_name=Coat|product_no=A1;product_name=Hat");
        p.setProperty("seed.storage", "product_id=1;warehouse_id=1;color_id=0;size_id=0;quantity=35");
        server = StubServer.start(p);
        System.setProperty("uniontop.server_url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("uniontop.server_url");
        server.stop();
    }

    /** Logs in as the login screen does and stores what sync would bring: three products, stock for P1 and A1. */
    @Before
    public void login() throws Exception {
        server.reset();
        Map<String, String> form = new HashMap<>();
        form.put("user_name", "boss");
        form.put("password", "secret");
        form.put("login_device", "test");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        String[] reply = new String[1];
        NetManager.login(form, callback(reply));
        idleUntil(() -> reply[0] != null);
        LoginInfo login = JsonUtils.fromJson(reply[0], LoginInfo.class);
        AppPreferences.setSessionId(login.getData().getLogin_user().getSession_id());
        AppPreferences.setBaseSysUrl(login.getData().getLogin_user().getBase_sys_url());
        sql("insert or replace into product (id, product_no, product_name, sale_price, retail_price, factory_id, product_class_id, capability, dozen, cube_high, cube_wide, cube_long, add_user, edit_user, to_hide, lock_version) values (1,'P1','Shirt','10','12',0,0,0,0,0,0,0,0,0,1,0),(2,'P2','Coat','20','22',0,0,0,0,0,0,0,0,0,1,0),(3,'A1','Hat','5','6',0,0,0,0,0,0,0,0,0,1,0)");
        sql("insert or replace into storage (id, product_id, color_id, size_id, quantity, capability, dozen, mantissa) values (1,1,0,0,'35',0,0,0),(2,3,0,0,'4',0,0,0)");
    }

    private static void sql(String s) {
        DaoManager.getInstance().getDaoSession().getDatabase().execSQL(s);
    }

    private static ResponseCallback callback(String[] reply) {
        return new ResponseCallback() {
            @Override
            public void onSuccess(String s) {
                reply[0] = s;
            }

            @Override
            public void onError(Throwable e) {
                reply[0] = "error " + e;
            }
        };
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String texts(RecyclerView list) {
        StringBuilder b = new StringBuilder();
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = (TextView) list.getChildAt(i).findViewById(R.id.tv_product_title);
            if (title != null) b.append(title.getText()).append(';');
        }
        return b.toString();
    }

    @Test
    public void listShowsStockThenAllAndSearches() throws Exception {
        ProductActivity screen = Robolectric.buildActivity(ProductActivity.class, new Intent()).setup().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerview);
        assertEquals("A1;P1;", texts(list));
        screen.findViewById(R.id.tv_all).performClick();
        assertEquals("A1;P1;P2;", texts(list));
        ((EditText) screen.findViewById(R.id.search_et)).setText("P");
        assertEquals("P1;P2;", texts(list));
        // The sales figures come page by page in the background and the service stores them.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ProductSaleService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(ProductSaleService.class, service).create().startCommand(0, 1);
        idleUntil(() -> count("product_sales") == 3);
        assertEquals(3, count("product_sales"));
    }

    private static long count(String table) {
        android.database.Cursor c = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery("select count(*) from " + table, null);
        c.moveToFirst();
        long n = c.getLong(0);
        c.close();
        return n;
    }

    @Test
    public void scannedBarcodeOpensTheProduct() throws Exception {
        ProductActivity screen = Robolectric.buildActivity(ProductActivity.class, new Intent()).setup().get();
        screen.findViewById(R.id.right_btn).performClick();
        idleUntil(() -> false);
        Intent scan = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("barCode", "P2"));
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null && ProductInfoActivity.class.getName().equals(shadowOf(screen).peekNextStartedActivity().getComponent().getClassName()));
        Intent info = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("2", info.getStringExtra("product_id"));
    }

    @Test
    public void filterByMinimumStockReloadsTheList() throws Exception {
        ProductActivity list = Robolectric.buildActivity(ProductActivity.class, new Intent()).setup().get();
        list.findViewById(R.id.filter_btn).performClick();
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        ProductFilterActivity filter = Robolectric.buildActivity(ProductFilterActivity.class, open).setup().get();
        ((EditText) filter.findViewById(R.id.et_min_storage)).setText("10");
        filter.findViewById(R.id.rl_commit).performClick();
        assertTrue(filter.isFinishing());
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        assertEquals("A1;", texts((RecyclerView) list.findViewById(R.id.recyclerview)));
    }

    @Test
    public void detailShowsNameParamsAndServerStock() throws Exception {
        ProductInfoActivity info = Robolectric.buildActivity(ProductInfoActivity.class,
                new Intent().putExtra("product_id", "1").putExtra("tag", "view")).setup().get();
        idleUntil(() -> ((TextView) info.findViewById(R.id.tv_total)).getText().toString().contains("35"));
        assertTrue(((TextView) info.findViewById(R.id.name_tv)).getText().toString().contains("Shirt"));
        assertTrue(((TextView) info.findViewById(R.id.tv_total)).getText().toString().endsWith(":35"));
    }
}
