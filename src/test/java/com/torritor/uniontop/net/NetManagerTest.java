/*
 * Tests NetManager over real HTTP against StubServer, which is started once per class with a fixed
 * user, password and var_page config value. The uniontop.server_url system property carries the
 * server's address. One test logs in and checks that the fixed config from the reply reached
 * AppConfigHolder. It then stores the session id and base url from the reply and expects a get2
 * call to return status 1. The other test sets a session the server does not know, expects status
 * 999, and expects LoginOutActivity to be started. Both tests read replies through call, which
 * polls the Robolectric main looper.
 */
package com.torritor.uniontop.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.torritor.uniontop.activity.LoginOutActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.bean.appconfig.FixedRequest;
import com.torritor.uniontop.bean.login.LoginInfo;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.json.JsonUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.function.Consumer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** NetManager against the stand-in server: login, session pairs, fixed_config, dead session. */
@RunWith(RobolectricTestRunner.class)
public class NetManagerTest {
    /**
     * Shared by both tests: it is started before the first and stopped after the last.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        Properties p = new Properties();
        p.setProperty("user", "boss");
        p.setProperty("password", "secret");
        p.setProperty("config.var_page", "pg");
        server = StubServer.start(p);
        // This property points the app at the stub, and stopServer clears it again.
        System.setProperty("uniontop.server_url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("uniontop.server_url");
        server.stop();
    }

    /** Runs one request and idles the main looper until its callback has run. */
    private static String call(Consumer<ResponseCallback> request) throws InterruptedException {
        // A one-slot array lets the anonymous callback hand back its reply. An error is turned
        // into text starting with "error ", so the reply is a string once either callback has run.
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
        // Polls up to 1000 rounds, 10 ms apart (about 10 s), idling the main looper each round so
        // that callbacks posted there can run. If nothing arrives, reply[0] stays null and null is
        // returned.
        for (int i = 0; i < 1000 && reply[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return reply[0];
    }

    /**
     * Parses the reply as FixedRequest only for its status. When parsing gives null, assertNotNull
     * shows the raw reply as the message, for example an "error ..." string.
     */
    private static int status(String reply) {
        FixedRequest r = JsonUtils.fromJson(reply, FixedRequest.class);
        assertNotNull(reply, r);
        return r.getStatus();
    }

    @Test
    public void loginSavesFixedConfigAndLaterCallsCarryTheSession() throws Exception {
        Map<String, String> form = new HashMap<>();
        form.put("user_name", "boss");
        form.put("password", "secret");
        form.put("login_device", "test");
        LoginInfo login = JsonUtils.fromJson(call(cb -> NetManager.login(form, cb)), LoginInfo.class);
        assertEquals(1, login.getStatus());
        // "pg" is the config.var_page value given to the stub, so a match shows that login stored
        // the fixed config.
        assertEquals("pg", AppConfigHolder.getConfig().getVar_page());

        // Both the session id and the base url come from the login reply, and the follow-up call
        // needs both set.
        AppPreferences.setSessionId(login.getData().getLogin_user().getSession_id());
        ApiUrls.setBaseUrl(login.getData().getLogin_user().getBase_sys_url());
        assertEquals(1, status(call(cb -> NetManager.get2(ApiUrls.getWeekAnalysisUrl(), cb))));
    }

    @Test
    public void unknownSessionOpensLoginOut() throws Exception {
        AppPreferences.setSessionId("expired");
        ApiUrls.setBaseUrl(server.url());
        // The stub is expected to answer 999 for a session it does not know. The app should then
        // start LoginOutActivity, which the next started activity shows.
        assertEquals(999, status(call(cb -> NetManager.get(ApiUrls.getWeekAnalysisUrl(), cb))));

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginOutActivity.class.getName(), next.getComponent().getClassName());
    }
}
