/*
 * String-in, string-out decimal arithmetic on BigDecimal for amounts that may arrive empty or
 * formatted. Each method maps null, empty or the literal text "null" to "0" and passes operands
 * through StringUtils.stripFormatting. It then parses them with new BigDecimal, which throws
 * NumberFormatException on text that is still not a number. The arithmetic methods compute
 * exactly, except for non-terminating division, and return BigDecimal.toString, which keeps the
 * operands' scale and can use exponent notation.
 */
package com.torritor.uniontop.util;

import java.math.BigDecimal;
import java.math.MathContext;

public class DecimalUtils {
    /**
     * The result takes the larger operand scale: "1.50" + "2" gives "3.50", and null + "5" gives
     * "5".
     */
    public static String add(String sum1, String sum2) {
        if (StringUtils.isEmptyOrNull(sum1) || "null".equals(sum1)) {
            sum1 = "0";
        }
        if (StringUtils.isEmptyOrNull(sum2) || "null".equals(sum2)) {
            sum2 = "0";
        }
        String s1 = StringUtils.stripFormatting(sum1);
        String s2 = StringUtils.stripFormatting(sum2);
        BigDecimal bm1 = new BigDecimal(s1);
        BigDecimal bm2 = new BigDecimal(s2);
        BigDecimal sum = bm1.add(bm2);
        String sumStr = sum.toString();
        return sumStr;
    }

    /**
     * An empty or "null" divisor first becomes "0" and so also yields "0" instead of throwing
     * ArithmeticException; divide("7", "") gives "0".
     */
    public static String divide(String sum1, String sum2) {
        if (StringUtils.isEmptyOrNull(sum1) || "null".equals(sum1)) {
            sum1 = "0";
        }
        if (StringUtils.isEmptyOrNull(sum2) || "null".equals(sum2)) {
            sum2 = "0";
        }
        String s1 = StringUtils.stripFormatting(sum1);
        String s2 = StringUtils.stripFormatting(sum2);
        BigDecimal bm1 = new BigDecimal(s1);
        BigDecimal bm2 = new BigDecimal(s2);
        BigDecimal sum;
        // A divisor whose value is zero, such as "0" or "0.00", short-circuits to 0.
        if (bm2.signum() == 0) {
            sum = new BigDecimal(0);
        } else {
            // An exact quotient keeps its digits ("10" / "4" gives "2.5"); one without an end is
            // rounded half-even to 34 significant digits ("1" / "3" gives "0.3333...3").
            sum = bm1.divide(bm2, MathContext.DECIMAL128);
        }
        String sumStr = sum.toString();
        return sumStr;
    }

    /**
     * Scales add up: "1.5" times "2.00" gives "3.000". Tiny products print in exponent form, so
     * "0.0001" times "0.0001" gives "1E-8".
     */
    public static String multiply(String sum1, String sum2) {
        if (StringUtils.isEmptyOrNull(sum1) || "null".equals(sum1)) {
            sum1 = "0";
        }
        if (StringUtils.isEmptyOrNull(sum2) || "null".equals(sum2)) {
            sum2 = "0";
        }
        String s1 = StringUtils.stripFormatting(sum1);
        String s2 = StringUtils.stripFormatting(sum2);
        BigDecimal bm1 = new BigDecimal(s1);
        BigDecimal bm2 = new BigDecimal(s2);
        BigDecimal sum = bm1.multiply(bm2);
        String sumStr = sum.toString();
        return sumStr;
    }

    /**
     * Multiplies left to right without rounding. A missing operand counts as 0, so ("2", "", "3")
     * gives "0".
     */
    public static String multiplyThree(String sum1, String sum2, String sum3) {
        if (StringUtils.isEmptyOrNull(sum1) || "null".equals(sum1)) {
            sum1 = "0";
        }
        if (StringUtils.isEmptyOrNull(sum2) || "null".equals(sum2)) {
            sum2 = "0";
        }
        if (StringUtils.isEmptyOrNull(sum3) || "null".equals(sum3)) {
            sum3 = "0";
        }

        String s1 = StringUtils.stripFormatting(sum1);
        String s2 = StringUtils.stripFormatting(sum2);
        String s3 = StringUtils.stripFormatting(sum3);

        BigDecimal bm1 = new BigDecimal(s1);
        BigDecimal bm2 = new BigDecimal(s2);
        BigDecimal bm3 = new BigDecimal(s3);
        BigDecimal sum = bm1.multiply(bm2).multiply(bm3);
        String sumStr = sum.toString();
        return sumStr;
    }

    /**
     * Computes sum1 minus sum2; a missing subtrahend counts as 0, so ("4.20", null) gives "4.20".
     */
    public static String subtract(String sum1, String sum2) {
        if (StringUtils.isEmptyOrNull(sum1) || "null".equals(sum1)) {
            sum1 = "0";
        }
        if (StringUtils.isEmptyOrNull(sum2) || "null".equals(sum2)) {
            sum2 = "0";
        }

        String s1 = StringUtils.stripFormatting(sum1);
        String s2 = StringUtils.stripFormatting(sum2);

        BigDecimal bm1 = new BigDecimal(s1);
        BigDecimal bm2 = new BigDecimal(s2);
        BigDecimal sum = bm1.subtract(bm2);
        String sumStr = sum.toString();
        return sumStr;
    }

    /**
     * Cuts value down (towards zero, no rounding) to the given number of decimal places:
     * ("123456.789", "1") gives "123456.7".
     */
    public static String truncateDecimal(String value, String scale) {
        // RoundingMode.DOWN also cuts negatives toward zero ("-1.29" with "1" gives "-1.2"), and a
        // larger scale pads zeros ("5" with "2" gives "5.00"); toPlainString never uses exponent
        // form.
        if (StringUtils.isEmptyOrNull(value) || "null".equals(value)) {
            value = "0";
        }
        BigDecimal bm = new BigDecimal(StringUtils.stripFormatting(value));
        return bm.setScale(NumberUtils.parseInt(scale), java.math.RoundingMode.DOWN).toPlainString();
    }
}
