/*
 * Turns raw server and input text into display, query and number text. Most public methods are
 * thin aliases ending in a few cores: nullToEmpty and toDisplayText for text, toDecimal with plain
 * or fixed for numbers, and getCurrencySymbol for currencies. Number text is stripped of commas
 * and spaces and parsed as BigDecimal. Money and price keep a fixed count of decimals rounded half
 * up, while quantities and plain numbers drop trailing zeros. The decimal counts are read from
 * AppConfigHolder's Config on each call; nothing is cached here.
 */
package com.torritor.uniontop.util;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import com.torritor.uniontop.bean.appconfig.Config;
import com.torritor.uniontop.config.AppConfigHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * Text helpers: null-safe text, emptiness, number formatting by the configured decimal lengths
 * (Config money_length / price_length / quantity_length, 2 when unset), currency symbols and
 * query text.
 */
public class StringUtils {

    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    // ---------------------------------------------------------------- emptiness

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEmpty(TextView view) {
        // The text is trimmed first, so a view holding only spaces counts as empty.
        return view == null || isEmpty(view.getText().toString().trim());
    }

    public static boolean isEditEmpty(TextView view) {
        return isEmpty(view);
    }

    public static boolean isTextEmpty(TextView view) {
        return isEmpty(view);
    }

    public static boolean isEmptyOrNull(String str) {
        return isEmpty(str);
    }

    /** True for null, "" and the text "null". */
    public static boolean isNullOrEmpty(String str) {
        return isEmpty(str) || "null".equals(str);
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /** True when the value is empty or a number equal to 0. */
    public static boolean isEmptyValue(String str) {
        // Example: "0.00" parses to zero and gives true, "1,000" parses to 1000 and gives false,
        // and text that is not a number, such as "abc", gives false.
        if (isBlank(str) || "null".equals(str)) {
            return true;
        }
        BigDecimal d = toDecimal(str);
        return d != null && d.signum() == 0;
    }

    public static boolean isValidEmail(String email) {
        return !isBlank(email) && EMAIL.matcher(email.trim()).matches();
    }

    /** True while the digits of value (sign and dot not counted) do not exceed limit. */
    public static boolean isValidInput(String value, String limit) {
        if (value == null) {
            return true;
        }
        int max = NumberUtils.parseInt(limit);
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        // Example: with limit "5", "-12.345" has five digits and passes, while "123.456" has six
        // and fails. A parsed limit of zero or below lets any value pass.
        return max <= 0 || digits <= max;
    }

    // ---------------------------------------------------------------- null-safe text

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    public static String emptyIfNull(String str) {
        return nullToEmpty(str);
    }

    public static String orEmpty(String str) {
        return nullToEmpty(str);
    }

    public static String safeString(String str) {
        return nullToEmpty(str);
    }

    public static String toSafeString(String str) {
        return nullToEmpty(str);
    }

    public static String safeText(String str) {
        return nullToEmpty(str);
    }

    public static String orEmptyTrimmed(String str) {
        return nullToEmpty(str).trim();
    }

    /** Server text for display: null and the text "null" become "". */
    public static String toDisplayText(String str) {
        return isNullOrEmpty(str) ? "" : str;
    }

    public static String formatText(String str) {
        return toDisplayText(str);
    }

    public static String formatName(String str) {
        return toDisplayText(str);
    }

    public static String displayText(String str) {
        return toDisplayText(str);
    }

    public static String toDisplayName(String str) {
        return toDisplayText(str);
    }

    public static String normalize(String str) {
        return toDisplayText(str);
    }

    public static String normalizeText(String str) {
        return toDisplayText(str);
    }

    public static String formatAddress(String str) {
        return toDisplayText(str);
    }

    public static String formatValue(String str) {
        return toDisplayText(str);
    }

    public static String toAmountText(String str) {
        return toDisplayText(str);
    }

    /** Stored multi-line text for an edit box: "<br>" and escaped "\n" become line breaks. */
    public static String toEditText(String str) {
        // The second replace targets the two characters backslash and n, not a real line break, so
        // stored text a<br>b followed by a literal backslash-n and c becomes three lines.
        return toDisplayText(str).replace("<br>", "\n").replace("\\n", "\n");
    }

    public static String toCommentText(String str) {
        return toEditText(str);
    }

    public static Spanned toHtml(String str) {
        return Html.fromHtml(toDisplayText(str));
    }

    /** Html text as plain display text ("<br>" becomes a line break, entities are decoded). */
    public static String formatDisplay(String str) {
        return toHtml(str).toString();
    }

    // ---------------------------------------------------------------- query text

    /** Search text for a bound LIKE argument ("%" + text + "%"): null becomes "". */
    public static String escapeLike(String str) {
        return nullToEmpty(str);
    }

    public static String sanitizeKeyword(String str) {
        return nullToEmpty(str).trim();
    }

    public static String toQueryText(String str) {
        return nullToEmpty(str).trim();
    }

    public static String sanitize(String str) {
        return nullToEmpty(str).trim();
    }

    /** Text placed inside a quoted SQL literal: quotes are doubled. */
    public static String escapeSql(String str) {
        // Example: O'Neil becomes O''Neil, which SQL reads back as O'Neil inside single quotes.
        return nullToEmpty(str).replace("'", "''");
    }

    /** "[1, 2,3]" or "\"1\",\"2\"" becomes "1,2,3". */
    public static String formatIdList(String str) {
        // Only brackets, quotes and whitespace are dropped; commas stay as separators.
        return nullToEmpty(str).replaceAll("[\\[\\]\"'\\s]", "");
    }

    // ---------------------------------------------------------------- numbers

    /** Removes grouping commas and spaces so the text parses as a number. */
    public static String stripFormatting(String str) {
        // Example: "1,200.50" gives "1200.50".
        return nullToEmpty(str).replace(",", "").replace(" ", "").trim();
    }

    private static BigDecimal toDecimal(String str) {
        String s = stripFormatting(str);
        // Text ending in a dot, such as "5.", is completed to "5.0" before parsing.
        if (s.endsWith(".")) {
            s = s + "0";
        }
        try {
            // Null or blank input has become "" by this point, which BigDecimal rejects, so it
            // yields null like any other text that is not a number.
            return new BigDecimal(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String plain(BigDecimal d) {
        // Zero is answered directly, so every zero, "0.000" included, prints as "0". toPlainString
        // below keeps 100 from printing as 1E+2 once stripTrailingZeros has shortened it.
        if (d.signum() == 0) {
            return "0";
        }
        return d.stripTrailingZeros().toPlainString();
    }

    /** A number without grouping and trailing zeros ("1,200.50" gives "1200.5"); empty gives "0"; other text is kept. */
    public static String formatNumber(String str) {
        // Only null and "" give "0" here. Text made only of spaces strips to "", fails to parse
        // and comes back unchanged.
        if (isEmpty(str)) {
            return "0";
        }
        BigDecimal d = toDecimal(str);
        return d == null ? str : plain(d);
    }

    public static String formatNumber(float value) {
        // Float.toString gives the shortest decimal for the float, so 0.1f formats as "0.1" rather
        // than the long binary expansion that new BigDecimal(float) would hold.
        return plain(new BigDecimal(Float.toString(value)));
    }

    public static String formatNumber(double value) {
        // BigDecimal.valueOf goes through Double.toString, which has the same shortest-decimal
        // effect for doubles.
        return plain(BigDecimal.valueOf(value));
    }

    /** Like formatNumber, but unparsable text gives "0" too, so the result always parses. */
    public static String normalizeNumber(String str) {
        BigDecimal d = toDecimal(str);
        // Example: null, "" and "abc" all give "0", and "2.50" gives "2.5".
        return d == null ? "0" : plain(d);
    }

    public static String toNumberString(String str) {
        return normalizeNumber(str);
    }

    public static String toNumberString(TextView view) {
        // A null view is treated as no text and so gives "0".
        return normalizeNumber(view == null ? null : view.getText().toString());
    }

    public static String formatDecimal(String str) {
        return normalizeNumber(str);
    }

    public static String formatDecimal(double value) {
        return formatNumber(value);
    }

    public static String toPriceValue(String str) {
        return normalizeNumber(str);
    }

    public static String zeroIfEmpty(String str) {
        // Only blankness is tested: "abc" is returned as it is, not replaced by "0".
        return isBlank(str) ? "0" : str;
    }

    public static String removeZero(String str) {
        return formatNumber(str);
    }

    public static String trimDecimal(String str) {
        return formatNumber(str);
    }

    public static String trimQuantity(String str) {
        return formatNumber(str);
    }

    public static String stripTrailingZeros(String str) {
        return formatNumber(str);
    }

    public static String formatCapability(String str) {
        return formatNumber(str);
    }

    public static String formatCapability(double value) {
        return formatNumber(value);
    }

    public static String formatDiscount(String str) {
        return formatNumber(str);
    }

    public static String formatWeight(String str) {
        return formatNumber(str);
    }

    public static String formatWeight(double value) {
        return formatNumber(value);
    }

    public static String formatCubeValue(String str) {
        return formatNumber(str);
    }

    public static String formatCubeValue(double value) {
        return formatNumber(value);
    }

    /** Decimal places configured under a Config length key; 2 when no config or no value. */
    private static int length(String configured) {
        // Example: "3" gives 3; null, "", spaces or "x" give the default 2.
        if (isBlank(configured)) {
            return 2;
        }
        try {
            return Integer.parseInt(configured.trim());
        } catch (NumberFormatException e) {
            return 2;
        }
    }

    private static int moneyLength() {
        Config config = AppConfigHolder.getConfig();
        // A missing Config falls back to 2 places, the same as a missing value.
        return config == null ? 2 : length(config.getMoney_length());
    }

    private static int priceLength() {
        Config config = AppConfigHolder.getConfig();
        return config == null ? 2 : length(config.getPrice_length());
    }

    private static int quantityLength() {
        Config config = AppConfigHolder.getConfig();
        return config == null ? 2 : length(config.getQuantity_length());
    }

    /** Rounds half up to scale places and keeps them ("3" gives "3.00"); other text is kept. */
    private static String fixed(String str, int scale) {
        // Null, blank and "null" are all treated as zero, so they give "0.00" at two places.
        if (isBlank(str) || "null".equals(str)) {
            str = "0";
        }
        BigDecimal d = toDecimal(str);
        // Example at scale 2: "2.345" gives "2.35", "-2.345" gives "-2.35" because HALF_UP rounds
        // ties away from zero, and "1,000" gives "1000.00".
        return d == null ? str : d.setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** Money at money_length places. */
    public static String formatMoney(String str) {
        return fixed(str, moneyLength());
    }

    public static String formatMoney(float value) {
        // Float.toString keeps the float's short decimal form, so 2.345f rounds from "2.345" to
        // "2.35" at two places.
        return formatMoney(Float.toString(value));
    }

    public static String formatMoney(double value) {
        // Double.toString may produce exponent form such as "1.0E7". BigDecimal parses it, giving
        // "10000000.00" at two places.
        return formatMoney(Double.toString(value));
    }

    public static String formatAmount(String str) {
        return formatMoney(str);
    }

    public static String formatAmount(float value) {
        return formatMoney(value);
    }

    public static String formatAmount(double value) {
        return formatMoney(value);
    }

    public static String formatTotal(String str) {
        return formatMoney(str);
    }

    public static String formatPayMoney(String str) {
        return formatMoney(str);
    }

    public static String formatPayMoney(double value) {
        return formatMoney(value);
    }

    public static String formatFloat(float value) {
        return formatMoney(value);
    }

    public static String formatFloat(String str) {
        return formatMoney(str);
    }

    public static String formatFloatAmount(float value) {
        return formatMoney(value);
    }

    /** Price at price_length places. */
    public static String formatPrice(String str) {
        return fixed(str, priceLength());
    }

    public static String formatPrice(float value) {
        return formatPrice(Float.toString(value));
    }

    public static String formatPrice(double value) {
        return formatPrice(Double.toString(value));
    }

    public static String formatPriceValue(String str) {
        return formatPrice(str);
    }

    /** Quantity rounded half up to quantity_length places, without trailing zeros. */
    public static String formatQuantity(String str) {
        if (isEmpty(str)) {
            return "0";
        }
        BigDecimal d = toDecimal(str);
        // Rounding happens before trailing zeros are dropped. With quantity_length 2, "1.005"
        // gives "1.01", "2.500" gives "2.5" and "3.999" gives "4".
        return d == null ? str : plain(d.setScale(quantityLength(), RoundingMode.HALF_UP));
    }

    public static String formatQuantity(double value) {
        // toPlainString passes the value on without exponent form.
        return formatQuantity(BigDecimal.valueOf(value).toPlainString());
    }

    public static String format(String str) {
        return formatQuantity(str);
    }

    /** The largest quantity with the given number of decimals: "2" gives "99999.99". */
    public static String getMaxNumber(String decimalLength) {
        // The whole part is always five nines and only the fraction grows. Example: "3" gives
        // "99999.999", and a parsed length of zero or below gives "99999".
        int len = NumberUtils.parseInt(decimalLength);
        StringBuilder sb = new StringBuilder("99999");
        if (len > 0) {
            sb.append('.');
            for (int i = 0; i < len; i++) {
                sb.append('9');
            }
        }
        return sb.toString();
    }

    public static String getQuantityFormat(String decimalLength) {
        return getMaxNumber(decimalLength);
    }

    // ---------------------------------------------------------------- currency

    /** Symbol of a currency given by code ("USD") or id ("3"); an unknown one is returned as is. */
    public static String getCurrencySymbol(String currency) {
        if (currency == null) {
            return "";
        }
        // Matching uses the trimmed text, but the default branch returns the original. Codes and
        // ids map alike: "USD" and "3" both give "$", and so do "MXN" and "9".
        switch (currency.trim()) {
            case "RMB":
            case "CNY":
            case "1":
                return "¥";
            case "EUR":
            case "2":
                return "€";
            case "USD":
            case "3":
                return "$";
            case "GBP":
            case "4":
                return "£";
            case "HKD":
            case "5":
                return "HK$";
            case "RUB":
            case "6":
                return "₽";
            case "BRL":
            case "7":
                return "R$";
            case "HUF":
            case "8":
                return "Ft";
            case "MXN":
            case "9":
                return "$";
            case "PLN":
            case "11":
                return "zł";
            default:
                // Unknown values such as "10" come back as given, except the text "null", which
                // becomes "".
                return toDisplayText(currency);
        }
    }

    public static String getCurrencySymbolOf(String currency) {
        return getCurrencySymbol(currency);
    }

    public static String getCurrencySign(String currency) {
        return getCurrencySymbol(currency);
    }

    public static String formatCurrency(String currency) {
        return getCurrencySymbol(currency);
    }

    public static String formatCurrencyLabel(String currency) {
        // Only null and "" fall back to the app-wide symbol from AppConfigHolder, which itself
        // becomes "" when null. A space-only value goes through getCurrencySymbol and comes back
        // as that space.
        return TextUtils.isEmpty(currency) ? nullToEmpty(AppConfigHolder.getCurrencySymbol()) : getCurrencySymbol(currency);
    }
}
