package com.torritor.uniontop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.bean.login.LoginInfo;
import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.service.FirstSyncService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** What the screen tests share: a login as the login screen does it, waiting for the app, local SQL, PDF shares. */
public final class ScreenTestSupport {
    private ScreenTestSupport() {
    }

    /** Logs in at the stand-in server and keeps the session as the login screen does. */
    public static void logIn(String user, String password) throws InterruptedException {
        Map<String, String> form = new HashMap<>();
        form.put("user_name", user);
        form.put("password", password);
        form.put("login_device", "test");
        // A one-slot array, because the callback and the lambda can capture only effectively final
        // locals.
        String[] reply = new String[1];
        NetManager.login(form, callback(reply));
        idleUntil(() -> reply[0] != null);
        LoginInfo login = JsonUtils.fromJson(reply[0], LoginInfo.class);
        AppPreferences.setSessionId(login.getData().getLogin_user().getSession_id());
        AppPreferences.setBaseSysUrl(login.getData().getLogin_user().getBase_sys_url());
        AppPreferences.setSysId(login.getData().getLogin_user().getSys_id());
        AppPreferences.setUserId(login.getData().getLogin_user().getUser_id());
    }

    /** A callback that puts the reply (or "error ...") into reply[0]. */
    public static ResponseCallback callback(String[] reply) {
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

    /** Runs the main looper until done holds, for five seconds at most. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 200 turns with a 25 ms sleep each give about five seconds. The sleep lets network
        // threads post their replies between turns. A timeout does not fail here; callers assert
        // afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Runs whatever was posted after done became true, so callers see its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps v as a finger would: the screen is laid out first, and the tap fails when v is not shown or
     * has no size there, as a user could not reach it.
     */
    public static void tap(View v) {
        // Idles first so a pending layout pass has run; otherwise a newly shown view can still
        // measure 0x0 and fail the size check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("no view to tap", v);
        assertTrue("not shown: " + name(v), v.isShown());
        assertTrue("no size (" + v.getWidth() + "x" + v.getHeight() + "): " + name(v), v.getWidth() > 0 && v.getHeight() > 0);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String name(View v) {
        // Ids below 0x01000000, like those from View.generateViewId, name no resource, and
        // getResourceEntryName would throw for them, so those views are named by toString.
        return v.getId() == View.NO_ID || (v.getId() & 0xff000000) == 0 ? v.toString() : v.getResources().getResourceEntryName(v.getId());
    }

    /** Like idleUntil, but the main looper's clock moves 25 ms a turn, so delayed tasks (drawers, dialogs) run too. */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // idleFor also advances the looper clock, which idle does not, so tasks posted with a
            // delay become due. Over 200 turns the clock moves up to 5 s.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The host's part after a login: runs the first sync the screen asked for, if it asked. */
    public static void runFirstSync() throws Exception {
        Intent[] service = new Intent[1];
        // Each poll takes an intent off the queue. If nothing starts within the wait, service[0]
        // ends null and no sync runs.
        runUntil(() -> (service[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        if (service[0] == null) return;
        // Only the first started service is examined, and it must be the first sync.
        assertEquals(FirstSyncService.class.getName(), service[0].getComponent().getClassName());
        runFirstSync(service[0]);
    }

    /** Runs the first sync service on intent as the host delivers it. */
    public static void runFirstSync(Intent intent) throws Exception {
        Service sync = Robolectric.buildIntentService(FirstSyncService.class, intent).create().get();
        // onHandleIntent is protected, so it is reached by reflection. Calling it here runs the
        // sync on the test thread, and any failure arrives wrapped in InvocationTargetException.
        Method run = FirstSyncService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        run.setAccessible(true);
        run.invoke(sync, intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Screens started by a test; closeScreens destroys them after it, so none of them hears the next test's events. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /** Starts a screen as the app would (created, started, resumed) and keeps it for closeScreens. */
    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and visible.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        screens.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Destroys the screens start opened, the newest first. */
    public static void closeScreens() {
        // Reverse of opening order, as a back stack closes. A screen the app already destroyed
        // throws and is skipped, so the rest still close.
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished and destroyed by the app itself
            }
        }
        screens.clear();
    }

    public static void sql(String s) {
        DaoManager.getInstance().getDaoSession().getDatabase().execSQL(s);
    }

    /**
     * Grants the storage permission a PDF share asks for, and forgets the file roots FileProvider keeps
     * statically: they would still point at an earlier test's temporary folder.
     */
    public static void allowSharing() throws ReflectiveOperationException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Tied to the private static field name sCache; if it is renamed, this throws
        // NoSuchFieldException.
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** The chooser the app starts for its share sheet (request 1099), once started; starts queued before it are skipped. */
    public static Intent shareSheet(Activity a) throws InterruptedException {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        idleUntil(() -> {
            // Every poll removes its entry, so starts with other request codes are dropped. The
            // loop stops at the first match, leaving later starts queued.
            for (ShadowActivity.IntentForResult r; found[0] == null && (r = shadowOf(a).getNextStartedActivityForResult()) != null; ) {
                if (r.requestCode == 1099) found[0] = r;
            }
            return found[0] != null;
        });
        assertNotNull("no share sheet started", found[0]);
        return found[0].intent;
    }
}
