/*
 * Exercises screens reached from the home and login screens against one stub server. It covers the
 * stock-in web lists and the JavaScript bridge they expose, printing through a filled HTML
 * template, PDF sharing, the printer address form, the language screen, and the contact and policy
 * pages. Before each test it logs in through the network layer directly and stores the session,
 * base URL, system id and user id from the reply, so screens can be built without going through
 * the login form. Taps go through a helper that first sleeps 850 ms, and each started screen is
 * taken from the application shadow, its class is checked, and then it is built with Robolectric.
 * Drawer items only respond after the drawer has been opened with its button, given one second of
 * looper time and settled with a manual computeScroll.
 */
package com.torritor.uniontop.activity.storage;

import static com.torritor.uniontop.ScreenTestSupport.allowSharing;
import static com.torritor.uniontop.ScreenTestSupport.shareSheet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.ScreenTestSupport;
import com.torritor.uniontop.activity.HomeActivity;
import com.torritor.uniontop.activity.LoginActivity;
import com.torritor.uniontop.activity.other.ContactUsActivity;
import com.torritor.uniontop.activity.other.LanguageActivity;
import com.torritor.uniontop.activity.other.PrintActivity;
import com.torritor.uniontop.activity.other.PrivatePolicyActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.bean.login.LoginInfo;
import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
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

/** Stock-in lists (web app page and its bridge), printing and PDF sharing, printer address, language, contact and policy screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UserApplication.class)
public class StorageScreensTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start("boss", "secret");
        System.setProperty("uniontop.server_url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("uniontop.server_url");
        server.stop();
    }

    /** Logs in and keeps what the login screen keeps from the reply. */
    @Before
    public void login() throws Exception {
        // The server is shared by the whole class, so it is reset before each login.
        server.reset();
        Map<String, String> form = new HashMap<>();
        form.put("user_name", "boss");
        form.put("password", "secret");
        form.put("login_device", "test");
        // The one-element array lets the anonymous callback hand its reply back; an error is
        // stored as a string too, so the wait below ends either way.
        String[] reply = new String[1];
        NetManager.login(form, new ResponseCallback() {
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
        LoginInfo.LoginData data = JsonUtils.fromJson(reply[0], LoginInfo.class).getData();
        // Each value stored here is read back by screens built later, such as the session id the
        // stock-in test looks for in the page config.
        AppPreferences.editUserInfoPrefs().putString("h5_url", data.getH5_url()).commit();
        AppPreferences.setSessionId(data.getLogin_user().getSession_id());
        AppPreferences.setBaseSysUrl(data.getLogin_user().getBase_sys_url());
        // The network layer's base URL is set alongside the stored preference, so calls made in
        // this process go to the base_sys_url from the reply.
        com.torritor.uniontop.net.ApiUrls.setBaseUrl(data.getLogin_user().getBase_sys_url());
        AppPreferences.setSysId(data.getLogin_user().getSys_id());
        AppPreferences.setUserId(data.getLogin_user().getUser_id());
    }

    /**
     * Polls up to 200 times, idling the main looper and then sleeping 25 ms in each round, which
     * is about five seconds of sleep at most. A final idle runs whatever the last round queued. It
     * never fails by itself, so a timeout shows up in the caller's assertion.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and returns the screen it started. */
    private static Intent opens(Activity a, int id) throws InterruptedException {
        // The 850 ms sleep puts the tap outside the app's 800 ms window for dropping repeat taps.
        Thread.sleep(850);
        ScreenTestSupport.tap(a.findViewById(id));
        // Null when the tap started no activity.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the home screen's drawer with its button and lets it slide open, then taps the item. */
    private static Intent fromDrawer(HomeActivity home, int id) throws InterruptedException {
        opens(home, R.id.openDrawer_layout);
        // One second of looper time runs the drawer animation, and computeScroll settles its
        // position so the items inside take taps.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        ((android.support.v4.widget.DrawerLayout) home.findViewById(R.id.drawer_layout)).computeScroll();
        return opens(home, id);
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Fails early when the click opened a different screen than the one expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
    }

    private static StorageListActivity.JsBridge bridge(StorageListActivity list) {
        // Takes the object registered on the web view under the JavaScript name android, so the
        // test calls its methods as the page would.
        return (StorageListActivity.JsBridge) shadowOf((WebView) list.findViewById(R.id.web_storage_list)).getJavascriptInterface("android");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void stockInListsLoadTheWebAppWithTheSessionAndTheBridgeWorks() throws Exception {
        HomeActivity home = home();
        StorageListActivity list = start(StorageListActivity.class, opens(home, R.id.layout_home_storage));
        String url = shadowOf((WebView) list.findViewById(R.id.web_storage_list)).getLastLoadedUrl();
        // The web app lives under /h5 on the server's host instead of /index.php, and the page
        // route follows the hash together with a Base64 conf_json.
        assertTrue(url, url.startsWith(server.url().replace("/index.php", "/h5") + "/?t="));
        assertTrue(url, url.contains("#/pages/instock/list?conf_json="));
        // Decodes everything after conf_json= as Base64; the 10 is the length of "conf_json=".
        String conf = new String(Base64.decode(url.substring(url.indexOf("conf_json=") + 10), Base64.DEFAULT), StandardCharsets.UTF_8);
        assertTrue(conf, conf.contains("\"session_id\": \"" + AppPreferences.getSessionId() + "\""));

        // The waiting-stock item opens the same activity with a different page route.
        StorageListActivity wait = start(StorageListActivity.class, opens(home, R.id.tv_home_wait_storage));
        assertTrue(shadowOf((WebView) wait.findViewById(R.id.web_storage_list)).getLastLoadedUrl().contains("#/pages/waitInstock/list?conf_json="));

        // With an empty printer address, print first asks for one by opening the printer settings
        // screen for a result.
        AppPreferences.setPrintIp("");
        bridge(list).print("7", "0", "Instock", "view");
        idleUntil(() -> shadowOf(list).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult ask = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(PrintActivity.class.getName(), ask.intent.getComponent().getClassName());
        assertEquals(43, ask.requestCode);
        // over() lets the page close the list screen.
        bridge(list).over();
        assertTrue(list.isFinishing());
    }

    @Test
    public void printFillsTheTemplateForThePrinterAndShareRendersTheDocument() throws Exception {
        // With a printer address set, print loads a local template page instead of asking for an
        // address.
        AppPreferences.setPrintIp("192.168.1.50");
        StorageListActivity list = start(StorageListActivity.class, new Intent(RuntimeEnvironment.getApplication(), StorageListActivity.class).putExtra("from", "storage"));
        // Print and share output goes to this second web view, not to the list's page view.
        WebView web = (WebView) list.findViewById(R.id.webView);
        bridge(list).print("7", "0", "Instock", "view");
        idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(page, page.endsWith("printTemple2.html"));
        // Turns the loaded file URL back into a path to read the filled template. The printer
        // address and the document type, action and id must be filled in, and no xxxx placeholder
        // may remain.
        String html = new String(Files.readAllBytes(new File(page.substring("file://".length())).toPath()), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("http://192.168.1.50/") && html.contains("Instock/view 7") && !html.contains("xxxx"));

        // Share loads the document HTML with a base URL; the page finishing is simulated below by
        // calling the client's onPageFinished, after which the share sheet and the PDF file are
        // checked.
        bridge(list).share("7", "instock_7", "Instock", "view");
        idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Instock/view 7"));
        allowSharing();
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        Intent chooser = shareSheet(list);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        assertTrue(String.valueOf(send.getParcelableExtra(Intent.EXTRA_STREAM)).endsWith("instock_7.pdf"));
        // ISO-8859-1 maps every byte to one character, so the binary PDF can be searched as text
        // for its header and the document text.
        String pdf = new String(Files.readAllBytes(new File(list.getExternalFilesDir(null), "instock_7.pdf").toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Instock/view 7"));
    }

    @Test
    public void printerAddressIsSavedAndAnEmptyOneIsRefused() throws Exception {
        PrintActivity print = start(PrintActivity.class, fromDrawer(home(), R.id.tv_print_setting));
        ((EditText) print.findViewById(R.id.edit_print_ip)).setText(" ");
        opens(print, R.id.btn_confirm);
        // The toast text is matched without regard to case.
        assertTrue(ShadowToast.getTextOfLatestToast(), "IP address error".equalsIgnoreCase(ShadowToast.getTextOfLatestToast()));
        assertTrue(!print.isFinishing());
        ((EditText) print.findViewById(R.id.edit_print_ip)).setText("192.168.1.50");
        opens(print, R.id.btn_confirm);
        assertEquals("192.168.1.50", AppPreferences.getPrintIp());
        // A valid address is saved, and the screen finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(print).getResultCode());
        assertTrue(print.isFinishing());
    }

    @Test
    public void languageChoiceChangesTheHomeLabelsOnReturn() throws Exception {
        // One translation row filled in all four language columns lets the test see the label
        // change without a sync.
        DaoManager.getInstance().getDaoSession().getDatabase().execSQL(
                "insert into lang_app (lang_key, lang_value_cn, lang_value_en, lang_value_it, lang_value_de) values ('Sales list','销售列表','Sales list','Vendite','Verkaufsliste')");
        AppPreferences.setLangSet2("en");
        HomeActivity home = home();
        assertEquals("Sales list", text(home, R.id.sale_list_tv));
        fromDrawer(home, R.id.tv_language_setting);
        org.robolectric.shadows.ShadowActivity.IntentForResult ask = shadowOf(home).getNextStartedActivityForResult();
        LanguageActivity language = start(LanguageActivity.class, ask.intent);
        assertTrue(((android.widget.RadioButton) language.findViewById(R.id.rbt_en)).isChecked());
        opens(language, R.id.rbt_de);
        opens(language, R.id.btn_save);
        assertEquals("de", AppPreferences.getLangSet2());
        // The two built activities are not linked, so the language screen's result code is
        // delivered to home by hand, and home then relabels itself.
        shadowOf(home).receiveResult(ask.intent, shadowOf(language).getResultCode(), null);
        assertEquals("Verkaufsliste", text(home, R.id.sale_list_tv));
    }

    @Test
    public void contactAndPolicyOpenFromTheLoginScreenAndHome() throws Exception {
        AppPreferences.setLangSet2("en");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        ContactUsActivity contact = start(ContactUsActivity.class, opens(login, R.id.contact_us));
        assertTrue(text(contact, R.id.tv_contact_us_num).contains("0086 0000-5550100"));
        opens(contact, R.id.ib_title_back_base);
        assertTrue(contact.isFinishing());
        PrivatePolicyActivity policy = start(PrivatePolicyActivity.class, opens(login, R.id.private_policy));
        // With English set, the policy screen loads the English privacy page.
        assertEquals("https://www.company.example/en_privacy.htm", shadowOf((WebView) policy.findViewById(R.id.webView)).getLastLoadedUrl());
        // The same policy screen must also open from the home drawer.
        start(PrivatePolicyActivity.class, fromDrawer(home(), R.id.tv_policy));
    }
}
