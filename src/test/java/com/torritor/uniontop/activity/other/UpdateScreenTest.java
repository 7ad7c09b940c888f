/*
 * Drives the update path under Robolectric. A stub server's login reply offers a newer version and
 * marks it forced, which makes the login start the update screen; that screen's dialog then starts
 * the download service. Before each test the class resets the server, zeroes the home screen's
 * static open counter, allows sharing and unmounts external storage, so the download has to use
 * internal storage. The shared helper logs in, checks which screen was started, taps the dialog
 * button that starts the download, and runs the service's onHandleIntent by reflection in the test
 * thread. Free space on the data directory is set per test through the StatFs shadow, which
 * decides between the install prompt and the storage-full notification.
 */
package com.torritor.uniontop.activity.other;

import static com.torritor.uniontop.ScreenTestSupport.allowSharing;
import static com.torritor.uniontop.ScreenTestSupport.idleUntil;
import static com.torritor.uniontop.ScreenTestSupport.logIn;
import static com.torritor.uniontop.ScreenTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.UpdateActivity;
import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.service.UpdateService;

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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import stubs.server.StubServer;

/** The update screen the login opens when the server offers a newer version, on a phone without external storage. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UserApplication.class)
public class UpdateScreenTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        Properties p = new Properties();
        p.setProperty("user", "boss");
        p.setProperty("password", "secret");
        // version_number and forced_update shape the login reply; forced_update 1 is the default
        // that one test changes and then restores.
        p.setProperty("version_number", "9.0.0");
        p.setProperty("forced_update", "1");
        server = StubServer.start(p);
        System.setProperty("uniontop.server_url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("uniontop.server_url");
        server.stop();
    }

    @Before
    public void noExternalStorage() throws Exception {
        // The one server instance is shared by all tests, so it is reset before each of them.
        server.reset();
        // The screen counts itself open in a static until it is destroyed; each test opens it anew.
        com.torritor.uniontop.activity.HomeActivity.pendingCount = 0;
        allowSharing();
        // With external storage unmounted, the download has to go to the internal data directory,
        // whose free space each test sets.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
    }

    /** The apk goes to the internal files folder and the install prompt opens on it. */
    @Test
    public void downloadedApkOpensTheInstallPrompt() throws Exception {
        // Registers the data directory with 100000 blocks in total, free and available, which is
        // room enough for the apk.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 100000, 100000);
        downloadFromTheUpdateScreen();
        Intent[] install = new Intent[1];
        // The install prompt comes out of the service's work, so the test polls until a started
        // activity is recorded; the array lets the lambda keep the intent it took off the queue.
        idleUntil(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull("no install prompt", install[0]);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The apk is handed over as a content URI of the app's file provider under its internal
        // files path, not as a raw file path.
        assertEquals("content://com.torritor.uniontop.fileProvider/internal_files/uniontop.apk", install[0].getData().toString());
    }

    /** With too little free space no file is made and the notification says "Storage Full". */
    @Test
    public void fullStorageShowsStorageFull() throws Exception {
        // 100 blocks with none free or available, so the free-space check fails and no apk file is
        // made.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 0, 0);
        downloadFromTheUpdateScreen();
        NotificationManager notices = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls until the notification's drawn name line reads "Storage Full"; noticeName returns
        // null while nothing suitable is posted, so the poll keeps going.
        idleUntil(() -> "Storage Full".equals(noticeName(notices)));
        assertEquals("Storage Full", noticeName(notices));
    }

    /** The optional update asks for notifications and downloads even when they are refused. */
    @Test
    public void optionalUpdateAsksForNotificationsAndDownloadsWhenRefused() throws Exception {
        // Makes the update optional for this test only; the finally block restores the forced
        // setting the other tests rely on, even when an assertion fails.
        server.settings().setProperty("forced_update", "0");
        try {
            logIn("boss", "secret");
            Intent screen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, screen).setup().get();
            // For the optional update, the positive button first asks for the notification
            // permission.
            tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
            assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(update).getLastRequestedPermission().requestedPermissions[0]);
            // Feeds a denied result back by hand under request code 100; the download service
            // still has to start.
            update.onRequestPermissionsResult(100, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_DENIED});
            Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
        } finally {
            server.settings().setProperty("forced_update", "1");
        }
    }

    /** Logs in (the login reply offers the new version, which opens the update screen), taps Update and delivers the download service as the host does. */
    private static void downloadFromTheUpdateScreen() throws Exception {
        logIn("boss", "secret");
        Intent screen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The login's next started activity must be the update screen, which shows that the
        // reply's newer version was acted on.
        assertEquals(UpdateActivity.class.getName(), screen.getComponent().getClassName());
        Robolectric.buildActivity(UpdateActivity.class, screen).setup();
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
        // onHandleIntent is not public, so it is called by reflection on a service that
        // Robolectric built and created; the whole download then runs synchronously inside the
        // test.
        java.lang.reflect.Method run = UpdateService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        run.setAccessible(true);
        run.invoke(Robolectric.buildIntentService(UpdateService.class, download).create().get(), download);
    }

    /** The name line of the update notification as it is drawn. */
    private static String noticeName(NotificationManager notices) {
        // Looks up the notification posted under id 122; a missing notification, or one without a
        // custom content view, gives null.
        android.app.Notification n = shadowOf(notices).getNotification(122);
        if (n == null || n.contentView == null) return null;
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The remote view is inflated into a throwaway parent so its name text view can be read as
        // it would be drawn.
        TextView name = n.contentView.apply(RuntimeEnvironment.getApplication(), parent).findViewById(R.id.name);
        return name.getText().toString();
    }
}
