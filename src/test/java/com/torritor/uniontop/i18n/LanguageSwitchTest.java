/*
 * Logs in through the real login form against a stub server and runs the first sync. It then
 * declines the gesture offer and switches languages through the drawer's language screen, checking
 * that the home and drawer labels follow. login turns the first-run flags off, ticks the agreement
 * box only if it has not been read, and waits for the offer dialog before taking the home intent.
 * choose opens the drawer, taps the language item, builds the language screen from the recorded
 * intent, taps a language and then save, and hands the screen's result to home by hand.
 */
package com.torritor.uniontop.i18n;

import static com.torritor.uniontop.ScreenTestSupport.runUntil;
import static com.torritor.uniontop.ScreenTestSupport.runFirstSync;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.ScreenTestSupport;
import com.torritor.uniontop.activity.HomeActivity;
import com.torritor.uniontop.activity.LoginActivity;
import com.torritor.uniontop.activity.other.LanguageActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.application.UserApplication;

import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

/** The language table comes with the first sync (module lang_app_yt) and the language screen switches the labels. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UserApplication.class)
public class LanguageSwitchTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        Properties p = new Properties();
        p.setProperty("user", "boss");
        p.setProperty("password", "secret");
        server = StubServer.start(p);
        System.setProperty("uniontop.server_url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("uniontop.server_url");
        server.stop();
    }

    /** A tap; the app drops a tap within 800 ms of the last one, so taps come 850 ms apart as real ones do. */
    private static void tap(Activity a, int id) throws InterruptedException {
        Thread.sleep(850);
        ScreenTestSupport.tap(a.findViewById(id));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        // runUntil polls until a started activity is recorded; the array keeps the intent that was
        // taken off the queue.
        runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        return next[0];
    }

    /** Logs in through the login form and runs the first sync the host would; Home opens once the gesture offer is declined. */
    private static HomeActivity login() throws Exception {
        // Both first-run flags are cleared before the form is built, so the flow starts from a
        // returning user's state.
        AppPreferences.setFirstBlood(false);
        AppPreferences.setIsFirstTime(false);
        LoginActivity form = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        ((EditText) form.findViewById(R.id.username_et)).setText("boss");
        ((EditText) form.findViewById(R.id.pwd_et)).setText("secret");
        // The agreement box is tapped only when it has not been read yet.
        if (!AppPreferences.isHadRead()) tap(form, R.id.ll_read);
        tap(form, R.id.btn_login);
        // runFirstSync does the sync work that the login starts.
        runFirstSync();
        Dialog[] offer = new Dialog[1];
        // Waits for a showing dialog that contains the cancel view, which singles out the gesture
        // offer from any other dialog.
        runUntil(() -> (offer[0] = ShadowDialog.getLatestDialog()) != null && offer[0].isShowing() && offer[0].findViewById(R.id.cancel_tv) != null);
        // The cancel tap is spaced 850 ms like every other tap.
        Thread.sleep(850);
        ScreenTestSupport.tap(offer[0].findViewById(R.id.cancel_tv));
        Intent home = nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }

    /** Opens the drawer, its language item, taps the language and saves; Home gets the screen's result. */
    private static void choose(HomeActivity home, int language) throws Exception {
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);
        tap(home, R.id.openDrawer_layout);
        // One second of looper time runs the drawer's open animation; computeScroll and a further
        // idle settle it so isDrawerOpen reports true.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        tap(home, R.id.tv_language_setting);
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(LanguageActivity.class.getName(), open.getComponent().getClassName());
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class, open).setup().get();
        tap(screen, language);
        tap(screen, R.id.btn_save);
        assertTrue(screen.isFinishing());
        // The result code and data are passed to home by hand because the two built activities are
        // not linked; home relabels itself when it receives them.
        shadowOf(home).receiveResult(open, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void afterTheFirstSyncTheLanguageScreenSwitchesHomeAndDrawerLabels() throws Exception {
        HomeActivity home = login();

        // English first, then Chinese, so each check shows a real change from the language before
        // it.
        choose(home, R.id.rbt_en);
        assertEquals("Home", text(home, R.id.tv_menu_home));
        assertEquals("Switch account", text(home, R.id.tv_menu_switch_account));
        assertEquals("product analysis", text(home, R.id.product_rank_tv));
        assertEquals("new sales", text(home, R.id.sale_add_tv));

        choose(home, R.id.rbt_cn);
        assertEquals("首页", text(home, R.id.tv_menu_home));
        assertEquals("切换账号", text(home, R.id.tv_menu_switch_account));
        assertEquals("产品分析", text(home, R.id.product_rank_tv));
        assertEquals("新建销售", text(home, R.id.sale_add_tv));
        // The drawer's language item itself is relabelled too.
        assertEquals("语言", text(home, R.id.tv_language_setting));
    }
}
