/*
 * Converts text to numbers, converts long arrays to lists and back, and tests whether text holds
 * only digits. The double and float parsers return 0 for empty text, append a zero to a trailing
 * '.', and strip commas before parsing. The int and long parsers only guard against empty text.
 */
package com.torritor.uniontop.util;

import android.text.TextUtils;

import java.util.ArrayList;

/**数字相关工具类
 */
public class NumberUtils {

    /**转换String字符串为Double
     */
    public static double parseDouble(String number) {
        double result = 0;
        if (TextUtils.isEmpty(number)) {
            return result;
        }

        // Traced: "1,234." gets a "0" appended, then loses its comma, giving "1234.0" and so
        // 1234.0.
        String lastChar = number.substring(number.length()- 1, number.length());
        if (lastChar.equals(".")) {
            number += "0";
        }
        number = number.replace(",","");
        result = Double.parseDouble(number);
        return result;
    }

    /**转换String字符串为float
     */
    public static float parseFloat(String number) {
        float result = 0;
        if (TextUtils.isEmpty(number)) {
            return result;
        }

        String lastChar = number.substring(number.length()- 1, number.length());
        if (lastChar.equals(".")) {
            number += "0";
        }
        number = number.replace(",","");
        result = Float.parseFloat(number);
        return result;
    }

    /**转换String字符串为int
     */
    public static int parseInt(String number) {
        int result = 0;
        if (TextUtils.isEmpty(number)) {
            return result;
        }

        // Commas are not stripped here, so "1,000" or "12.5" makes Integer.parseInt throw
        // NumberFormatException.
        result = Integer.parseInt(number);
        return result;
    }

    /**转换String字符串为long
     */
    public static long parseLong(String number) {
        long result = 0;
        if (TextUtils.isEmpty(number)) {
            return result;
        }

        result = Long.parseLong(number);
        return result;
    }

    /**判断字符串是数字
     */
    public static boolean isNumeric(String str) {

        // 删除掉后面多余的"0"
        str = trimTrailingZeros(str);
        // Scans from the last character backwards and returns true once the index falls below 0,
        // so every character must be a digit. Text that trims to empty returns true at once.
        // Traced: "1,200" becomes "1200" and is numeric, while "12.50" becomes "12.5" and stops at
        // the '.' with false.
        int i = str.length();

        do {
            if (--i < 0)
                return true;

        } while (Character.isDigit(str.charAt(i)));

        return false;
    }

    /**转换long[]数组为ArrayList<Long>
     */
    public static ArrayList<Long> toLongList(long[] vals) {
        ArrayList<Long> result = new ArrayList<Long>();
        if (vals != null) {
            for (long value : vals) {
                result.add(value);
            }
        }
        return result;
    }

    /**转换long[]数组为ArrayList<Long>
     */
    public static ArrayList<Long> toLongArrayList(long[] vals) {
        ArrayList<Long> result = new ArrayList<>();
        if (vals != null) {
            for (long value : vals) {
                result.add(value);
            }
        }
        return result;
    }

    /**转换List<Long>为long[]数组
     */
    public static long[] toLongArray(ArrayList<Long> vals) {
        long[] result = new long[vals.size()];
        int index = 0;
        for (long value : vals) {
            result[index++] = value;
        }

        return result;
    }

    public static String trimTrailingZeros(String str)
    {
        if(!StringUtils.isEmpty(str))
        {
            // A comma at index 0 is kept, since the check needs an index above 0; all other commas
            // are removed.
            if (str.indexOf(",") > 0)
            {
                str = str.replaceAll(",", "");
            }
            // Trailing zeros are removed only when a '.' appears after the first character, and
            // then a bare trailing '.' is dropped. So "1,200.500" becomes "1200.5", "3.00" becomes
            // "3", and "100" keeps its zeros because it has no '.'.
            if(str.indexOf(".") > 0){
                //正则表达
                str = str.replaceAll("0+?$", "");
                //如果尾数都是.则删除掉小数点
                str = str.replaceAll("[.]$", "");
            }
        }
        else
        {
            str = "";
        }
        return str;
    }
}
