/*
 * Checks the date ranges that the business and the client analysis presenters hold before the user
 * picks one. Each presenter is built with a null view, and its dates are compared with yyyy-MM-dd
 * strings computed here from the current Calendar.
 */
package com.torritor.uniontop.presenter.analysis;

import static org.junit.Assert.assertEquals;

import com.torritor.uniontop.presenter.client.ClientAnalysisPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The date ranges the analysis screens send before the user picks one. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisDateRangeTest {

    /**
     * Today moved by amount units of the given Calendar field. For example, day(Calendar.MONTH,
     * -1) is the same day one month back.
     */
    private static String day(int field, int amount) {
        Calendar c = Calendar.getInstance();
        c.add(field, amount);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    @Test
    public void businessAnalysisStartsOnTodayAndWeekModeGoesBackSixDays() {
        ManageAnalysisPresenter presenter = new ManageAnalysisPresenter(null);
        String today = day(Calendar.DAY_OF_MONTH, 0);
        assertEquals(today, presenter.getStartDate());
        assertEquals(today, presenter.getEndDate());

        // Mode "2" is expected to give seven days ending today (today minus 6 through today), and
        // mode "1" to go back to today alone.
        presenter.applyDateRange("2");
        assertEquals(day(Calendar.DAY_OF_MONTH, -6), presenter.getStartDate());
        assertEquals(today, presenter.getEndDate());

        presenter.applyDateRange("1");
        assertEquals(today, presenter.getStartDate());
    }

    @Test
    public void clientAnalysisCoversLastMonthUpToYesterday() {
        ClientAnalysisPresenter presenter = new ClientAnalysisPresenter(null);
        assertEquals(day(Calendar.MONTH, -1), presenter.getStartDate());
        assertEquals(day(Calendar.DAY_OF_MONTH, -1), presenter.getEndDate());
    }
}
