package com.torritor.uniontop.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

/**
 * Input filters for number boxes: a typed character is refused when the resulting text would
 * have more decimals than allowed or lie outside the range.
 */
public class InputFilterUtils {

    /** At most digits decimals (none when digits is 0). */
    public static void setDecimalDigitsFilter(EditText editText, int digits) {
        // -Double.MAX_VALUE is the lowest finite double; Double.MIN_VALUE is the smallest positive
        // one and would refuse every negative value.
        setRangeFilter(editText, -Double.MAX_VALUE, Double.MAX_VALUE, digits);
    }

    /** Values from min to max with at most digits decimals. */
    public static void setRangeFilter(EditText editText, final double min, final double max, final int digits) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the text as it would read after the edit: dest before dstart, then the
                // inserted source, then dest after dend.
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length()).toString();
                // Returning null accepts the edit. An empty box can always be cleared, and a lone
                // "-" can start a negative number only when min allows negatives.
                if (result.isEmpty() || result.equals("-") && min < 0) {
                    return null;
                }
                int dot = result.indexOf('.');
                // Counts the digits after the dot: "12.345" with digits 2 has 3 and is refused.
                if (dot >= 0 && (digits <= 0 || result.length() - dot - 1 > digits)) {
                    return "";
                }
                double value;
                try {
                    value = Double.parseDouble(result);
                } catch (NumberFormatException e) {
                    return "";
                }
                // With a positive min, a smaller non-negative value is a prefix still being typed,
                // so min 10 lets "1" through on the way to "15".
                if (value > max || value < min && !(min > 0 && value >= 0)) {
                    return "";
                }
                return null;
            }
        }});
    }
}
