/*
 * Drives the app headlessly under Robolectric and prints what each screen shows. StubServer starts
 * once per class, and its URL goes into the uniontop.server_url system property. The test then
 * opens the launcher intent through open. open builds the activity, runs the services it queued,
 * recurses while a screen only routes on, and prints the visible texts and any new dialog.
 */
package com.torritor.uniontop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torritor.uniontop.activity.WelcomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

/**
 * The README start command (mvn -q test -Dtest=StartApp): starts the stand-in server on 127.0.0.1,
 * then does the host's part: the application from the manifest, the launcher activity, the
 * services the app starts; prints the texts each screen shows. On a first start it swipes the
 * intro to its last page and taps start, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Hands the server every JVM system property, including the -D options given to the test
        // run.
        server = StubServer.start(System.getProperties());
        System.setProperty("uniontop.server_url", server.url());
        System.out.println("server: " + server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        if (screen instanceof WelcomeActivity) {
            ViewPager pager = (ViewPager) screen.findViewById(R.id.vp);
            // Jumps straight to the last intro page without animation; the idle lets the pager lay
            // out and attach that page's view.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
            shadowOf(Looper.getMainLooper()).idle();
            // Pager children are every page kept attached, so the start button is clicked only
            // where it is actually shown.
            for (int i = 0; i < pager.getChildCount(); i++) {
                View start = pager.getChildAt(i).findViewById(R.id.iv_start);
                if (start != null && start.isShown()) start.performClick();
            }
            open(shadowOf(app).getNextStartedActivity());
        }
    }

    /** Starts the activity as the system would, follows screens that only route on, prints the one shown. */
    private static Activity open(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Remembered so that a dialog left from an earlier screen is not printed again under this
        // one.
        Dialog earlier = ShadowDialog.getLatestDialog();
        // setup runs create, start, postCreate, resume and visible, so the window is laid out
        // before any text is read.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Each queued service is created and given one start command with start id 1. This empties
        // the queue, so later lookups see only new starts.
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service).create().startCommand(0, 1);
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        if (activity.isFinishing() && next != null) return open(next);
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != earlier && dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog");
            printTexts(dialog.getWindow().getDecorView());
        }
        return activity;
    }

    private static void printTexts(View view) {
        // Hidden views and everything under them are skipped, so only what a user could see is
        // printed.
        if (!view.isShown()) return;
        if (view instanceof ViewPager) {
            System.out.println("[page " + (((ViewPager) view).getCurrentItem() + 1) + " of " + ((ViewPager) view).getAdapter().getCount() + "]");
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty field prints its hint instead; a view with neither prints nothing.
            if (text.length() == 0) text = ((TextView) view).getHint();
            if (text != null && text.length() > 0) System.out.println(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
