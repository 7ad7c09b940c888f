package com.torritor.uniontop.activity.client;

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
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.bean.login.LoginInfo;
import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.recyclerview.viewholder.ClientHolder;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/** The client screens (list, filter, detail, add/edit) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UserApplication.class)
public class ClientScreensTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        Properties p = new Properties();
        p.setProperty("user", "boss");
        p.setProperty("password", "secret");
        p.setProperty("seed.currency", "id=2;currency_no=EUR;currency_name=Euro;currency_symbol=€");
        p.setProperty("seed.district", "district_name=Spain;parent_id=0");
        server = StubServer.start(p);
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
        Map<String, String> form = new HashMap<>();
        form.put("user_name", "boss");
        form.put("password", "secret");
        form.put("login_device", "test");
        String[] reply = new String[1];
        NetManager.login(form, callback(reply));
        idleUntil(() -> reply[0] != null);
        LoginInfo login = JsonUtils.fromJson(reply[0], LoginInfo.class);
        AppPreferences.setSessionId(login.getData().getLogin_user().getSession_id());
        AppPreferences.setBaseSysUrl(login.getData().getLogin_user().getBase_sys_url());
        AppPreferences.setSysId(login.getData().getLogin_user().getSys_id());
        AppPreferences.setUserId(login.getData().getLogin_user().getUser_id());
        sql("insert or replace into district (id, district_name, parent_id, to_hide, add_user, edit_user, lock_version) values (1,'Spain',0,1,0,0,0),(2,'Italy',0,1,0,0,0)");
    }

    /** Stores n local clients C01.. (Name01..); every third is retail in Italy, the last one hidden. */
    private static void clients(int n) {
        for (int i = 1; i <= n; i++) {
            sql(String.format("insert or replace into company (id, comp_no, comp_name, comp_type, phone, detail_type, country_id, to_hide, currency_id, add_user, edit_user, lock_version) values (%d,'C%02d','Name%02d',1,'555%02d',%d,%d,%d,2,0,0,0)",
                    i, i, i, i, i % 3 == 0 ? 2 : 1, i % 3 == 0 ? 2 : 1, i == n ? 2 : 1));
        }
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

    private static void click(View v) throws InterruptedException {
        Thread.sleep(850);
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int count(Activity a) {
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.recyclerview);
        return rv.getAdapter().getItemCount();
    }

    @Test
    public void listPagesSearchesAndAllShowsHiddenToo() throws Exception {
        clients(25);
        ClientActivity list = Robolectric.buildActivity(ClientActivity.class, new Intent()).setup().get();
        assertEquals(20, count(list));
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyclerview);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 6000);
        ClientHolder first = (ClientHolder) rv.getChildViewHolder(rv.getChildAt(0));
        assertEquals("Name01", first.name_tv.getText().toString());
        assertEquals("55501", first.phone_tv.getText().toString());
        rv.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(24, count(list));
        ((EditText) list.findViewById(R.id.search_et)).setText("C1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, count(list));
        assertTrue(list.findViewById(R.id.all_btn).isClickable());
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
        android.widget.ListView lv = (android.widget.ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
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
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void filterByTypeNameCountryAndStatusNarrowsTheList() throws Exception {
        clients(25);
        ActivityController<ClientActivity> controller = Robolectric.buildActivity(ClientActivity.class, new Intent()).setup();
        ClientActivity list = controller.get();
        click(list.findViewById(R.id.filter));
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
        Intent result = shadowOf(filter).getResultIntent();
        assertEquals(2, result.getIntExtra("type", -1));
        assertEquals("C24", result.getStringExtra("no"));
        assertEquals("Italy", result.getStringExtra("country"));
        assertEquals(1, result.getIntExtra("status", -1));
        controller.pause();
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, result);
        controller.resume();
        assertEquals(1, count(list));
        result.putExtra("no", "").putExtra("name", "");
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, result);
        assertEquals(8, count(list));
    }

    /** "title=value;" of every row of the data tab. */
    private static String texts(View v) {
        if (v.findViewById(R.id.text_tv) == v) return "";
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
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        Map<String, Object> so = new HashMap<>();
        so.put("client_id", 2);
        so.put("order_date", today);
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
        assertTrue(data, data.contains("=C02;") && data.contains("=Name02;") && data.contains("=Spain;") && data.contains("=55502;"));
        click(info.findViewById(R.id.analysis_title_tv));
        TextView last = (TextView) info.findViewById(R.id.last_buy_date_tv);
        idleUntil(() -> last.getText().length() > 0);
        assertEquals(today, last.getText().toString());
        assertEquals("30.00", ((TextView) info.findViewById(R.id.sale_money_tv)).getText().toString());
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
}
