/*
 * Converts between the app's date texts and Calendar values, and drives date-picker dialogs. Text
 * input goes through parse, which picks a pattern from the trimmed length and parses strictly. The
 * public helpers then shift the Calendar and render it with format, always in Locale.US, so output
 * does not follow the device locale. Unreadable input is passed back unchanged, as "", or as
 * false, rather than thrown. The pickers are seeded through parse, falling back to now, and report
 * "yyyy-MM-dd" or "start - end" through a DateSelectListener.
 */
package com.torritor.uniontop.util;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.torritor.uniontop.R;
import com.torritor.uniontop.i18n.DbLookup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the app sends and shows them: days "yyyy-MM-dd", times "yyyy-MM-dd HH:mm:ss", ranges
 * "start - end", display dates "dd/MM/yyyy".
 */
public class DateUtils {

    /**
     * Zero-padded year-month-day text sorts the same as the dates it names, which the range
     * picker's string compare relies on.
     */
    public static final String DAY = "yyyy-MM-dd";
    public static final String DAY_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String DISPLAY = "dd/MM/yyyy";
    /** Separator of a date range text. */
    public static final String RANGE = " - ";

    /** Called with the chosen date, or with "start - end" for a range. */
    public interface DateSelectListener {
        void onDateSelected(String date);
    }

    /**
     * Adds nothing, so an implementation can be passed wherever a DateSelectListener is taken.
     */
    public interface OnDateSelectListener extends DateSelectListener {
    }

    public interface OnDateSelectedListener extends DateSelectListener {
    }

    /**
     * A new formatter is built on every call, and none is shared between threads.
     */
    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /**
     * Calendar carries the change across months and years, so one day back from the first of a
     * month gives the last day of the previous month.
     */
    private static String dayOffset(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return format(c.getTime(), DAY);
    }

    /** Parses "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss" or "yyyy-MM" (first of the month); null if none fits. */
    private static Calendar parse(String date) {
        if (date == null) {
            return null;
        }
        String s = date.trim();
        // Trimmed length chooses the layout. Over 10 characters is read as DAY_TIME, 7 or fewer as
        // "yyyy-MM" (the first of that month, at midnight), and 8 to 10 as DAY.
        String pattern = s.length() > 10 ? DAY_TIME : s.length() <= 7 ? "yyyy-MM" : DAY;
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        // Non-lenient, so month 13, or day 31 in a 30-day month, fails to null instead of rolling
        // into the next month.
        f.setLenient(false);
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(s));
            return c;
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getCurrentDateTime() {
        return format(new Date(), DAY_TIME);
    }

    public static String getSaleDateTime() {
        return getCurrentDateTime();
    }

    public static String getCurrentDate() {
        return format(new Date(), DAY);
    }

    public static String getSaleToday() {
        return getCurrentDate();
    }

    public static String getSaleTodayIso() {
        return getCurrentDate();
    }

    public static String getTodayIso() {
        return getCurrentDate();
    }

    public static String getYesterday() {
        return dayOffset(-1);
    }

    /** End of the default analysis range: yesterday ("yyyy-MM-dd"). */
    public static String getYesterdayDateTime() {
        return getYesterday();
    }

    /** Start of the default analysis range: the same day one month ago ("yyyy-MM-dd"). */
    public static String getLastMonth() {
        Calendar c = Calendar.getInstance();
        // add clamps the day. The 31st, in a month whose previous month has 30 days, gives the
        // 30th.
        c.add(Calendar.MONTH, -1);
        return format(c.getTime(), DAY);
    }

    /** The month after the given one, in the given layout ("yyyy-MM" or "yyyy-MM-dd"). */
    public static String getNextMonth(String date) {
        Calendar c = parse(date);
        if (c == null) {
            // Null or unreadable input comes back unchanged. This check comes before date.trim()
            // below, so null never reaches it.
            return date;
        }
        c.add(Calendar.MONTH, 1);
        // The output layout follows the input length again. A 7-character year-month stays
        // year-month, while a date-time input comes back as DAY without its time.
        return format(c.getTime(), date.trim().length() <= 7 ? "yyyy-MM" : DAY);
    }

    /** The day days after date ("yyyy-MM-dd"). */
    public static String addDaysLocal(String date, int days) {
        Calendar c = parse(date);
        if (c == null) {
            return date;
        }
        // days may be negative, and month and year carry over either way.
        c.add(Calendar.DAY_OF_MONTH, days);
        return format(c.getTime(), DAY);
    }

    /** A stored date shown as pattern ("dd/MM/yyyy" when null); unreadable text is returned as is. */
    public static String formatDisplayDate(String date, String pattern) {
        Calendar c = parse(date);
        if (c == null) {
            // Null becomes "" so a view is never given null, and unreadable text is shown as it
            // came.
            return date == null ? "" : date;
        }
        // A date-time input loses its time under the default DISPLAY pattern.
        return format(c.getTime(), pattern == null ? DISPLAY : pattern);
    }

    public static String formatDate(String date, String pattern) {
        return formatDisplayDate(date, pattern);
    }

    /** The translated weekday name of a "yyyy-MM-dd" date. */
    public static String getWeekdayName(String date) {
        // parse accepts all three layouts, so a date-time text gives the weekday of its day.
        Calendar c = parse(date);
        if (c == null) {
            return "";
        }
        switch (c.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                return DbLookup.translateOrDefault("monday", R.string.monday);
            case Calendar.TUESDAY:
                return DbLookup.translateOrDefault("tuesday", R.string.tuesday);
            case Calendar.WEDNESDAY:
                return DbLookup.translateOrDefault("wednesday", R.string.wednesday);
            case Calendar.THURSDAY:
                return DbLookup.translateOrDefault("thursday", R.string.thursday);
            case Calendar.FRIDAY:
                return DbLookup.translateOrDefault("friday", R.string.friday);
            case Calendar.SATURDAY:
                return DbLookup.translateOrDefault("saturday", R.string.saturday);
            // Sunday is the only DAY_OF_WEEK value left for the default.
            default:
                return DbLookup.translateOrDefault("sunday", R.string.sunday);
        }
    }

    /** True when first lies after second; false when either is empty or unreadable. */
    public static boolean isDateAfter(String first, String second) {
        Calendar a = parse(first);
        Calendar b = parse(second);
        // Whole instants are compared, so the same day is not after itself, and a year-month
        // counts as midnight on the first of that month.
        return a != null && b != null && a.after(b);
    }

    // ---------------------------------------------------------------- pickers

    private static void setPicker(DatePicker picker, String date) {
        Calendar c = parse(date);
        if (c == null) {
            c = Calendar.getInstance();
        }
        // Calendar.MONTH is zero-based, as DatePicker expects, so it passes through without
        // adjustment.
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    private static String read(DatePicker picker) {
        Calendar c = Calendar.getInstance();
        // set keeps the current time of day, but only the date part is formatted, so it does not
        // affect the result.
        c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return format(c.getTime(), DAY);
    }

    /** One-day picker opening on current (today when empty); reports "yyyy-MM-dd". */
    public static void showDatePicker(Context context, final DateSelectListener listener, String current, boolean cancelable) {
        Calendar c = parse(current);
        if (c == null) {
            c = Calendar.getInstance();
        }
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar picked = Calendar.getInstance();
                // The zero-based month from the dialog goes back into Calendar unchanged, and
                // format turns it into 1-based text.
                picked.set(year, month, day);
                listener.onDateSelected(format(picked.getTime(), DAY));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // When not cancelable, the back key does not close the dialog. The listener runs only when
        // a date is set.
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void showDateTimePicker(Context context, DateSelectListener listener) {
        showDatePicker(context, listener, null, true);
    }

    public static void showDateTimePicker(Context context, DateSelectListener listener, String current) {
        showDatePicker(context, listener, current, true);
    }

    /**
     * Two-day picker (start above end) opening on start..end; days after maxDate are not
     * offered. Reports "start - end", the earlier day first.
     */
    public static void showDateRangePicker(Context context, final DateSelectListener listener, String start, String end,
                                           String maxDate, boolean cancelable) {
        final DatePicker from = new DatePicker(context);
        final DatePicker to = new DatePicker(context);
        Calendar max = parse(maxDate);
        for (DatePicker picker : new DatePicker[]{from, to}) {
            // Spinners only, since two calendar grids stacked in one dialog would not fit.
            picker.setCalendarViewShown(false);
            if (max != null) {
                // The limit is the parsed instant, midnight of maxDate for a DAY text.
                picker.setMaxDate(max.getTimeInMillis());
            }
        }
        // Unreadable or missing start and end open on today.
        setPicker(from, start);
        setPicker(to, end);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(from);
        layout.addView(to);
        new AlertDialog.Builder(context)
                .setView(layout)
                .setCancelable(cancelable)
                .setNegativeButton(DbLookup.translateOrDefault("cancel", R.string.cancel), null)
                .setPositiveButton(DbLookup.translateOrDefault("confirm", R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String a = read(from);
                        String b = read(to);
                        // Both texts are zero-padded DAY, so string order is date order. A start
                        // later than the end is swapped, giving the earlier day first.
                        if (a.compareTo(b) > 0) {
                            String t = a;
                            a = b;
                            b = t;
                        }
                        // Joined with RANGE, the same separator showDateRangeSelector splits on.
                        listener.onDateSelected(a + RANGE + b);
                    }
                })
                .show();
    }

    /** Range picker opening on current ("start - end"; today when empty). */
    public static void showDateRangeSelector(Context context, String current, DateSelectListener listener) {
        String start = null;
        String end = null;
        // Without the separator, both ends stay null and the pickers open on today.
        if (current != null && current.contains(RANGE)) {
            // split takes a regex, but " - " holds no regex metacharacters, so it splits
            // literally. Parts after the second are ignored.
            String[] parts = current.split(RANGE);
            start = parts[0];
            // split drops trailing empty strings, so "start - " yields one part, and the end
            // picker opens on today.
            end = parts.length > 1 ? parts[1] : null;
        }
        showDateRangePicker(context, listener, start, end, null, true);
    }
}
