/*
 * Checks where the launcher sends the user, driving each screen the way a user would. It uses the
 * preferences AppPreferences keeps: with nothing stored, the login screen hands over to
 * WelcomeActivity, whose start button clears the first-start flag and reopens the login form. With
 * a stored gesture, launch goes to GestureLoginActivity instead. Later starts show the form with a
 * privacy prompt, and the country list import is checked to happen only once.
 */
package com.torritor.uniontop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.ScreenTestSupport;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.filter.CountryPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The launcher's routes: the first start shows the six-page intro, later starts the login form. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Builds the intent a home-screen tap would send, resolved from the package's launcher entry,
     * so each test begins where a user does.
     */
    private static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /**
     * Creates, starts and resumes the activity, then drains the main looper so that redirects,
     * dialogs and adapters posted during setup have run before any assertion.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The form counts as shown when the activity stays open, the ll_login container is visible and
     * the button reads "Log on".
     */
    private static void assertLoginForm(LoginActivity login) {
        assertFalse(login.isFinishing());
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_login).getVisibility());
        assertEquals("Log on", ((TextView) login.findViewById(R.id.btn_login)).getText().toString());
    }

    @Test
    public void firstStartShowsIntroAndItsStartButtonOpensTheLoginForm() {
        Application app = RuntimeEnvironment.getApplication();
        // With fresh preferences the login screen does not stay: it finishes and starts
        // WelcomeActivity.
        LoginActivity first = start(LoginActivity.class, launcherIntent());
        assertTrue(first.isFinishing());
        Intent toIntro = shadowOf(app).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), toIntro.getComponent().getClassName());

        WelcomeActivity intro = start(WelcomeActivity.class, toIntro);
        ViewPager pager = (ViewPager) intro.findViewById(R.id.vp);
        assertEquals(6, pager.getAdapter().getCount());
        assertTrue(intro.findViewById(R.id.dot1).isSelected());
        // Jumps to the sixth page (index 5) without animation; after idling, the dot row follows,
        // so dot6 is selected.
        pager.setCurrentItem(5, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(intro.findViewById(R.id.dot6).isSelected());
        // ViewPager also keeps neighbouring pages attached as children, so the start button is
        // taken from whichever attached page shows it as visible.
        View startButton = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.iv_start);
            if (button != null && button.getVisibility() == View.VISIBLE) startButton = button;
        }
        assertNotNull(startButton);
        ScreenTestSupport.tap(startButton);

        // Tapping start clears the first-start flag, so the next launch skips the intro.
        assertFalse(AppPreferences.isFirstBlood());
        assertTrue(intro.isFinishing());
        Intent toLogin = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertLoginForm(start(LoginActivity.class, toLogin));
    }

    @Test
    public void aStoredGestureOpensGestureLogin() {
        // The gesture route needs the intro already seen, gesture login switched on and a gesture
        // stored.
        AppPreferences.setFirstBlood(false);
        AppPreferences.setOpenGesturePwd(true);
        AppPreferences.setGesturePwd("stored");
        assertTrue(start(LoginActivity.class, launcherIntent()).isFinishing());
        assertEquals(GestureLoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyStartImportsTheCountryListOnce() {
        CountryPicker countries = new CountryPicker();
        assertEquals(65, countries.search("").size());
        // Running the application's onCreate a second time must leave 65 entries, not 130, so rows
        // already imported are not added again.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(65, countries.search("").size());
        assertEquals("China", countries.search("Chin").get(0).getName());
    }

    @Test
    public void nextStartGoesStraightToTheLoginForm() {
        AppPreferences.setFirstBlood(false);
        LoginActivity login = start(LoginActivity.class, launcherIntent());
        assertLoginForm(login);
        // No redirect on this path: the login screen itself is the destination.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Dialog privacyPrompt = ShadowDialog.getLatestDialog();
        assertTrue(privacyPrompt.isShowing());
        // Agreeing closes the prompt and clears the first-time flag, while the login form stays
        // up.
        ScreenTestSupport.tap(privacyPrompt.findViewById(R.id.btn_dialog_agree));
        assertFalse(privacyPrompt.isShowing());
        assertFalse(AppPreferences.isFirstTime());
        assertLoginForm(login);
    }
}
