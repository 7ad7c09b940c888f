/*
 * Exercises the account screens end to end against a StubServer seeded once per class with two
 * accounts, one currency and two districts. Each test starts from a reset server with both
 * first-run flags off. Screens are driven through the shared start and tap helpers, so a control
 * must be visible and sized before it can be clicked. Results are read from toasts, started
 * intents, AppPreferences and the local database. Screens started in a test are destroyed after it
 * so they cannot react to the next test. Tests that change server settings undo them in a finally
 * block, since one server serves the whole class.
 */
package com.torritor.uniontop.activity;

import static com.torritor.uniontop.ScreenTestSupport.runUntil;
import static com.torritor.uniontop.ScreenTestSupport.runFirstSync;
import static com.torritor.uniontop.ScreenTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.ScreenTestSupport;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.bean.other.DaySale;
import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.table.LoginUserInfo;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.recyclerview.adapter.DaySaleAdapter;
import com.torritor.uniontop.service.UpdateService;
import com.torritor.uniontop.util.PatternUtils;
import com.torritor.uniontop.widget.LockPatternView;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** The account jobs through their screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UserApplication.class)
public class AccountScreensTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        Properties p = new Properties();
        // Two accounts as user:password pairs, matching the credentials the tests log in with.
        p.setProperty("accounts", "boss:secret,demo@account.example:YOUR_DEMO_PASSWORD");
        p.setProperty("seed.currency", "id=2;currency_no=EUR;currency_name=Euro;currency_symbol=€");
        // Rows are separated by | and fields by ;. The trial form test expects the second row's
        // code 33 on screen, and its server id stored as district_id.
        p.setProperty("seed.district", "district_name=China;country_code=86;parent_id=0|district_name=France;country_code=33;parent_id=0");
        server = StubServer.start(p);
        System.setProperty("uniontop.server_url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        // Cleared before stopping so that no later class picks up the address of a stopped server.
        System.clearProperty("uniontop.server_url");
        server.stop();
    }

    @Before
    public void fresh() {
        // One server serves the whole class, so it is reset before each test.
        server.reset();
        AppPreferences.setFirstBlood(false);
        AppPreferences.setIsFirstTime(false);
    }

    // ------------------------------------------------------------------ helpers

    @After
    public void closeScreens() {
        // JUnit runs this even when the test fails, so a failing test cannot leave screens
        // listening.
        ScreenTestSupport.closeScreens();
    }

    private static void click(Activity a, int id) {
        // Goes through tap, so the click fails the test when the control is hidden or has zero
        // size, unlike a direct performClick.
        ScreenTestSupport.tap(a.findViewById(id));
    }

    /**
     * Sets the text directly, so no key events fire. Text watchers still run, and the phone
     * formatting checks rely on them.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Intent nextStarted() {
        // Pops the oldest activity start not yet taken. Each call consumes one, so a test that
        // checks a later start must first drain or skip the earlier ones.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertStarted(Class<?> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the popped intent. Because each poll consumes
        // a start, the check is made on the first start seen, and an earlier unrelated start makes
        // the assertion fail.
        runUntil(() -> (next[0] = nextStarted()) != null);
        assertNotNull("nothing started, expected " + screen.getSimpleName(), next[0]);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
    }

    /** Waits for a shown dialog holding the view with that id. */
    private static Dialog awaitDialog(int id) throws InterruptedException {
        Dialog[] found = new Dialog[1];
        runUntil(() -> {
            // Any showing dialog that contains the id matches; when several do, the last one in
            // the shown list wins.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) found[0] = d;
            return found[0] != null;
        });
        assertNotNull(found[0]);
        return found[0];
    }

    /** Logs in through the login form, runs the first sync, declines the gesture offer; Home opens. */
    private static LoginActivity passwordLogin(String user, String password) throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.username_et, user);
        type(login, R.id.pwd_et, password);
        // The agreement must be ticked before the login button does more than show the agreement
        // toast, as the first test shows. The tick is skipped when the agreement is already read.
        if (!AppPreferences.isHadRead()) click(login, R.id.ll_read);
        click(login, R.id.btn_login);
        // Runs the first sync the login asked for before waiting for the gesture offer dialog.
        runFirstSync();
        // The offer dialog is found by its cancel button, which is the control the helper taps to
        // decline.
        Dialog offer = awaitDialog(R.id.cancel_tv);
        ScreenTestSupport.tap(offer.findViewById(R.id.cancel_tv));
        assertStarted(HomeActivity.class);
        return login;
    }

    /** The row shown at that position of a list. */
    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // Idles first so the RecyclerView has laid out and bound the row. A position that is not
        // on screen has no holder.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Turns dot numbers 0 to 8 into touches on a 3 by 3 grid read row by row, each at the centre
     * of its cell. The column is dot % 3 and the row is dot / 3, so with width 300 the cell is 100
     * and dot 5 is touched at x 250, y 150.
     */
    private static void draw(LockPatternView view, int... dots) {
        float cell = view.getWidth() / 3f;
        // Runs one step more than there are dots. Step 0 is DOWN on the first dot, the middle
        // steps are MOVE, and the extra last step is UP on the last dot again, so at least one dot
        // is required.
        for (int i = 0; i <= dots.length; i++) {
            int dot = dots[Math.min(i, dots.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == dots.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Event time i gives each event a later timestamp than the one before, with the down
            // time fixed at 0.
            view.dispatchTouchEvent(MotionEvent.obtain(0, i, action, cell * (dot % 3 + 0.5f), cell * (dot / 3 + 0.5f), 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void passwordLoginChecksTheFormShowsTheServersRefusalAndStoresTheSession() throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent());
        // An empty form is answered with a toast right after the tap, before any wait for the
        // server.
        click(login, R.id.btn_login);
        assertEquals(DbLookup.translateOrDefault("Enter account and password", R.string.enter_account_and_password), ShadowToast.getTextOfLatestToast());
        type(login, R.id.username_et, "boss");
        type(login, R.id.pwd_et, "wrong");
        click(login, R.id.btn_login);
        // With credentials filled in but the agreement not ticked, the screen only asks for the
        // agreement.
        assertEquals(login.getString(R.string.agree_user), ShadowToast.getTextOfLatestToast());
        click(login, R.id.ll_read);
        click(login, R.id.btn_login);
        // The server's own message is shown word for word, and the session stays empty.
        runUntil(() -> "Wrong user name or password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Wrong user name or password", ShadowToast.getTextOfLatestToast());
        assertEquals("", AppPreferences.getSessionId());

        // Logs in again on a new login screen, now with the right password, through the full
        // helper path.
        passwordLogin("boss", "secret");
        assertFalse(AppPreferences.getSessionId().isEmpty());
        assertEquals("boss", AppPreferences.getLoginName());
        LoginUserInfo stored = DbLookup.getCurrentLoginUser();
        assertEquals("boss", stored.getAccount());
        assertTrue(AppPreferences.isFirstSyncResult());
        // The gesture lock stays off because the helper declined the offer.
        assertFalse(AppPreferences.isOpenGesturePwd());
    }

    @Test
    public void districtPickerRememberPasswordAndTheDemoButton() throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login, R.id.ll_district_select);
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_district).getVisibility());
        // Picking that entry stores visit district 2, hides the picker and shows the login panel
        // again.
        click(login, R.id.ll_china);
        assertEquals("2", AppPreferences.getVisitDistrict());
        assertEquals(View.GONE, login.findViewById(R.id.ll_district).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_login).getVisibility());

        if (!AppPreferences.isHadRead()) click(login, R.id.ll_read);
        // Ticks remember-password before the demo login, and the final assertion checks that it
        // was stored.
        click(login, R.id.layout_login_remeber_pwd);
        // No fields are typed for this login; the demo button alone is expected to log in to the
        // seeded demo account.
        click(login, R.id.test_count);
        runFirstSync();
        // Waits on the login name rather than on a started screen, since this test does not follow
        // the path on to Home.
        runUntil(() -> "demo@account.example".equals(AppPreferences.getLoginName()));
        assertEquals("demo@account.example", DbLookup.getCurrentLoginUser().getAccount());
        // The district picked before login is kept with the stored account.
        assertEquals("2", DbLookup.getCurrentLoginUser().getVisit_district());
        assertTrue(AppPreferences.isRememberPwd());
    }

    @Test
    public void aChangedSysUrlForTheSameAccountIsRefused() throws Exception {
        passwordLogin("boss", "secret");
        // A different sys_url for an account already stored locally is expected to be refused. The
        // session is cleared, the password field is emptied and the screen is left open.
        server.settings().setProperty("sys_url", "another-system");
        try {
            LoginActivity login = start(LoginActivity.class, new Intent());
            type(login, R.id.username_et, "boss");
            type(login, R.id.pwd_et, "secret");
            click(login, R.id.btn_login);
            // Waits for the session set by the first login to be cleared.
            runUntil(() -> AppPreferences.getSessionId().isEmpty());
            assertEquals("", AppPreferences.getSessionId());
            assertEquals("", text(login, R.id.pwd_et));
            assertTrue(AppPreferences.isNewSys());
            assertFalse(login.isFinishing());
        } finally {
            server.settings().remove("sys_url");
        }
    }

    @Test
    public void applyForTrialPicksIndustryFormatsThePhoneGetsACodeAndSubmits() throws Exception {
        // before any login the language table is empty: the industries are named by their string resources
        ApplyForTryActivity apply = start(ApplyForTryActivity.class, new Intent());
        type(apply, R.id.et_try_company_name, "Acme Textiles");
        type(apply, R.id.et_try_contact_person, "Ann");
        type(apply, R.id.et_try_city, "Lyon");
        click(apply, R.id.ll_try_industry_type);
        RecyclerView industries = (RecyclerView) apply.findViewById(R.id.rv_industry_type);
        // There are eight industry choices. The first one shows its resource text and is later
        // sent as industry_type 1, so types are numbered from 1.
        assertEquals(8, industries.getAdapter().getItemCount());
        ScreenTestSupport.tap(row(industries, 0).findViewById(R.id.rl_industry_type));
        assertEquals("clothing trade", text(apply, R.id.tv_try_industry_type));

        click(apply, R.id.ll_try_country);
        // The country list is in a fragment found by its tag and fills asynchronously, so the wait
        // is for both seeded districts.
        RecyclerView countries = (RecyclerView) apply.getSupportFragmentManager().findFragmentByTag("SelectSingleFragment")
                .getView().findViewById(R.id.recyclerview);
        runUntil(() -> countries.getAdapter() != null && countries.getAdapter().getItemCount() == 2);
        ScreenTestSupport.tap(row(countries, 1));
        // Row 1 is the second seeded district, shown as its name plus its country code.
        assertEquals("France +33", text(apply, R.id.tv_try_country));
        type(apply, R.id.et_try_phone, "61234567");
        // Digits are regrouped as 3, 4 and the rest as they are set, so 61234567 becomes 612 3456
        // 7.
        assertEquals("612 3456 7", text(apply, R.id.et_try_phone));
        click(apply, R.id.tv_try_get_verifi_code);
        // The server's code fills the field by itself; six characters means it arrived, and the
        // get-code button is then disabled.
        runUntil(() -> text(apply, R.id.et_try_verifi_code).length() == 6);
        assertFalse(apply.findViewById(R.id.tv_try_get_verifi_code).isEnabled());

        click(apply, R.id.tv_apply_try_submit);
        // Submitting without ticking the agreement is refused with a toast naming the agreement.
        assertTrue(ShadowToast.getTextOfLatestToast().contains(apply.getString(R.string.tick_agree)));
        click(apply, R.id.ll_apply_try_pact);
        click(apply, R.id.tv_apply_try_submit);
        // A dialog with a title marks the submit as done; only then is the stored apply row
        // checked.
        awaitDialog(R.id.dialogTitle);
        Map<String, Object> row = server.store().rows("apply").get(0);
        assertEquals("Acme Textiles", row.get("basic_name"));
        assertEquals("33", row.get("country_code"));
        // The phone is stored without the display spaces.
        assertEquals("61234567", row.get("phone"));
        assertEquals("1", String.valueOf(row.get("industry_type")));
        // district_id must equal the id the server gave the second district, the one picked above.
        assertEquals(String.valueOf(server.store().rows("district").get(1).get("id")), String.valueOf(row.get("district_id")));
    }

    @Test
    public void applyForTrialPhoneDropsASpaceTypedAfterTheLastDigit() {
        ApplyForTryActivity apply = start(ApplyForTryActivity.class, new Intent());
        type(apply, R.id.et_try_phone, "61234567");
        ((EditText) apply.findViewById(R.id.et_try_phone)).append(" ");
        // The space appended after the last digit is dropped, so the text equals the plain
        // formatting of the eight digits.
        assertEquals("612 3456 7", text(apply, R.id.et_try_phone));
    }

    @Test
    public void gestureLoginRelogsInAndThreeWrongPatternsReturnToTheLoginForm() throws Exception {
        passwordLogin("boss", "secret");
        // Cells are given as row and column. On the 3 by 3 grid numbered row by row they are dots
        // 0, 1, 2 and 5, the pattern drawn below.
        List<LockPatternView.Cell> pattern = Arrays.asList(LockPatternView.Cell.of(0, 0), LockPatternView.Cell.of(0, 1),
                LockPatternView.Cell.of(0, 2), LockPatternView.Cell.of(1, 2));
        // The preference holds the pattern hash as a string. ISO-8859-1 maps each byte to exactly
        // one char, so no byte is lost.
        AppPreferences.setGesturePwd(new String(PatternUtils.patternToHash(pattern), StandardCharsets.ISO_8859_1));
        AppPreferences.setOpenGesturePwd(true);
        // Kept to prove that the gesture login fetched a new session rather than reusing the
        // stored one.
        String oldSession = AppPreferences.getSessionId();

        GestureLoginActivity gesture = start(GestureLoginActivity.class, new Intent());
        draw((LockPatternView) gesture.findViewById(R.id.lockPatternView), 0, 1, 2, 5);
        assertStarted(HomeActivity.class);
        assertFalse(oldSession.equals(AppPreferences.getSessionId()));

        gesture = start(GestureLoginActivity.class, new Intent());
        LockPatternView view = (LockPatternView) gesture.findViewById(R.id.lockPatternView);
        // Dots 0, 3, 6 and 7 run down the left column and then one cell right, a pattern that
        // differs from the stored one.
        draw(view, 0, 3, 6, 7);
        // The first wrong pattern shows gesture_error2 and the second shows gesture_error1. The
        // third returns to the login form with the gesture cleared and switched off.
        assertEquals(DbLookup.translateOrDefault("gesture_error2", R.string.gesture_error2), text(gesture, R.id.messageTv));
        draw(view, 0, 3, 6, 7);
        assertEquals(DbLookup.translateOrDefault("gesture_error1", R.string.gesture_error1), text(gesture, R.id.messageTv));
        draw(view, 0, 3, 6, 7);
        assertStarted(LoginActivity.class);
        assertEquals("", AppPreferences.getGesturePwd());
        assertFalse(AppPreferences.isOpenGesturePwd());

        // Switches the lock back on, since the third failure turned it off, so the forget button
        // has something to turn off.
        AppPreferences.setOpenGesturePwd(true);
        gesture = start(GestureLoginActivity.class, new Intent());
        click(gesture, R.id.forgetGestureBtn);
        assertFalse(AppPreferences.isOpenGesturePwd());
        assertStarted(LoginActivity.class);
    }

    @Test
    public void changePasswordShowsTheFirstServerErrorAndOnSuccessReturnsToLogin() throws Exception {
        passwordLogin("boss", "secret");
        ChangePwdActivity change = start(ChangePwdActivity.class, new Intent());
        type(change, R.id.oldPwd_et, "nope");
        type(change, R.id.newPwd_et, "better");
        type(change, R.id.checkPwd_et, "better");
        click(change, R.id.btn_changePwd);
        // The first error the server returns for the change is the one shown as the toast.
        runUntil(() -> "The old password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("The old password is wrong", ShadowToast.getTextOfLatestToast());

        type(change, R.id.oldPwd_et, "secret");
        click(change, R.id.btn_changePwd);
        assertStarted(LoginActivity.class);
        // A successful change finishes this screen, opens login and forgets the saved password.
        assertTrue(change.isFinishing());
        assertEquals("", AppPreferences.getPwd());

        // Clears the session before logging in again, so success shows up as a new, non-empty
        // session.
        AppPreferences.setSessionId("");
        LoginActivity again = start(LoginActivity.class, new Intent());
        type(again, R.id.username_et, "boss");
        type(again, R.id.pwd_et, "better");
        click(again, R.id.btn_login);
        runUntil(() -> !AppPreferences.getSessionId().isEmpty());
        assertFalse(AppPreferences.getSessionId().isEmpty());
    }

    @Test
    public void switchAccountListsStoredAccountsSwitchesAndManageModeDeletes() throws Exception {
        passwordLogin("boss", "secret");
        // Two logins store two accounts locally, and the account that logged in last is listed
        // first.
        passwordLogin("demo@account.example", "YOUR_DEMO_PASSWORD");
        SwitchAccountActivity accounts = start(SwitchAccountActivity.class, new Intent());
        RecyclerView list = (RecyclerView) accounts.findViewById(R.id.rv_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("demo@account.example", ((TextView) row(list, 0).findViewById(R.id.tv_account)).getText().toString());

        // Tapping row 1 switches to the other stored account, which again runs a first sync before
        // Home opens.
        ScreenTestSupport.tap(row(list, 1).findViewById(R.id.ll_item_switch_account));
        runFirstSync();
        assertStarted(HomeActivity.class);
        assertEquals("boss", AppPreferences.getLoginName());

        accounts = start(SwitchAccountActivity.class, new Intent());
        list = (RecyclerView) accounts.findViewById(R.id.rv_list);
        // The title's right button enters manage mode, where each row offers a clear control.
        click(accounts, R.id.tv_title_right);
        // Deleting one row leaves one stored account. Deleting the other empties the table, clears
        // the session and opens login.
        ScreenTestSupport.tap(row(list, 1).findViewById(R.id.tv_clear));
        assertEquals(1, DaoUtils.getLoginUserInfoManager().loadAll().size());
        ScreenTestSupport.tap(row(list, 0).findViewById(R.id.tv_clear));
        assertEquals(0, DaoUtils.getLoginUserInfoManager().loadAll().size());
        assertEquals("", AppPreferences.getSessionId());
        assertStarted(LoginActivity.class);

        accounts = start(SwitchAccountActivity.class, new Intent());
        click(accounts, R.id.ll_login_other_account);
        // Read once with no wait, since the start is expected straight after the tap.
        Intent other = nextStarted();
        assertEquals(LoginActivity.class.getName(), other.getComponent().getClassName());
        assertEquals("switch_account", other.getStringExtra("login_from"));
    }

    @Test
    public void aRefusedSessionOpensTheForcedLogoutWhichOnlyConfirmLeaves() throws Exception {
        passwordLogin("boss", "secret");
        start(MessageActivity.class, new Intent());
        // Discards one pending start so that the assertion below looks only at what the expired
        // session causes.
        nextStarted();
        // The server does not know this session, so the next request is refused and the forced
        // logout screen is expected to open.
        AppPreferences.setSessionId("expired");
        start(MessageActivity.class, new Intent());
        assertStarted(LoginOutActivity.class);

        Intent forced = new Intent(RuntimeEnvironment.getApplication(), LoginOutActivity.class).putExtra("info", "timed out");
        LoginOutActivity out = start(LoginOutActivity.class, forced);
        assertEquals("timed out", text(out, R.id.hint_tv));
        // Back does not leave the forced logout screen; only the confirm button does.
        out.onBackPressed();
        assertFalse(out.isFinishing());
        click(out, R.id.OK_tv);
        assertStarted(LoginActivity.class);
    }

    @Test
    public void aNewerVersionOpensTheUpdateWhoseForcedPathDownloads() throws Exception {
        // Sets a high version number with the forced flag. Both are removed in finally so that
        // later tests get the default.
        server.settings().setProperty("version_number", "99.0.0");
        server.settings().setProperty("forced_update", "1");
        try {
            passwordLogin("boss", "secret");
            Intent update = null;
            // Drains all remaining starts and keeps the last one aimed at UpdateActivity, whatever
            // else was queued around it.
            for (Intent next; (next = nextStarted()) != null; ) {
                if (UpdateActivity.class.getName().equals(next.getComponent().getClassName())) update = next;
            }
            assertNotNull(update);
            assertEquals("1", update.getStringExtra("isForced"));
            // Granted up front so that the download path is not stopped by a permission request.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            UpdateActivity screen = start(UpdateActivity.class, update);
            Dialog prompt = ShadowDialog.getLatestDialog();
            // On the forced prompt, the negative button starts the download service and the screen
            // stays open.
            ScreenTestSupport.tap(((android.app.AlertDialog) prompt).getButton(android.content.DialogInterface.BUTTON_NEGATIVE));
            Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
            // The download link is expected to end in the app package path on the server.
            assertTrue(download.getStringExtra("appurl").endsWith("/Runtime/Download/app.apk"));
            assertFalse(screen.isFinishing());
        } finally {
            server.settings().remove("version_number");
            server.settings().remove("forced_update");
        }
    }

    @Test
    public void anOptionalUpdateCanBePutOffUntilTheNextVersion() {
        // Built by hand, so this test needs no login; version_key names the offered version.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateActivity.class)
                .putExtra("isForced", "0").putExtra("download_link", server.url()).putExtra("version_key", "k2");
        UpdateActivity screen = start(UpdateActivity.class, intent);
        // Here the negative button closes the screen and saves k2 under version_key in the fixed
        // config preferences.
        ScreenTestSupport.tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE));
        assertTrue(screen.isFinishing());
        assertEquals("k2", screen.getSharedPreferences(AppPreferences.fixedConfigPrefName, android.content.Context.MODE_PRIVATE)
                .getString("version_key", null));
    }

    @Test
    public void aSavedDistrictKeepsTheSessionOnTheServerSetting() throws Exception {
        // Sets district 1 before logging in; the test then checks that the session still serves
        // the message list.
        AppPreferences.setVisitDistrict("1");
        passwordLogin("boss", "secret");
        // the launcher icon tapped again: the login screen comes up over the running session and closes itself
        start(LoginActivity.class, new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
        MessageActivity messages = start(MessageActivity.class, new Intent());
        RecyclerView list = (RecyclerView) messages.findViewById(R.id.recyclerview);
        // Seven rows, one per day of the week, show that the session still reaches the server.
        runUntil(() -> list.getAdapter().getItemCount() == 7);
        assertEquals(7, list.getAdapter().getItemCount());
    }

    @Test
    public void messagesShowTheWeeksSalesNewestFirst() throws Exception {
        passwordLogin("boss", "secret");
        MessageActivity messages = start(MessageActivity.class, new Intent());
        RecyclerView list = (RecyclerView) messages.findViewById(R.id.recyclerview);
        // The list loads asynchronously and ends with seven rows, one per day from today back six
        // days.
        runUntil(() -> list.getAdapter().getItemCount() == 7);
        assertEquals(7, list.getAdapter().getItemCount());
        List<DaySale> days = ((DaySaleAdapter) list.getAdapter()).getItems();
        // Newest first: row 0 is today and row 6 is six days ago, both in the ISO yyyy-MM-dd form.
        assertEquals(LocalDate.now().toString(), days.get(0).getFmd_sale_date());
        assertEquals(LocalDate.now().minusDays(6).toString(), days.get(6).getFmd_sale_date());
    }

    @Test
    public void messagesShowEachDaysDate() throws Exception {
        passwordLogin("boss", "secret");
        MessageActivity messages = start(MessageActivity.class, new Intent());
        RecyclerView list = (RecyclerView) messages.findViewById(R.id.recyclerview);
        runUntil(() -> list.getAdapter().getItemCount() == 7);
        // The row shows the date as day/month/year, unlike the ISO form held in the data.
        String today = LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        assertEquals(today, ((TextView) row(list, 0).findViewById(R.id.date_tv)).getText().toString());
    }
}
