package com.torritor.uniontop.util;

import com.torritor.uniontop.widget.LockPatternView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

/**
 * Gesture passwords: a pattern is stored as the SHA-1 of its cell numbers (row * 3 + column, one
 * byte each), kept in preferences as an ISO-8859-1 string of those hash bytes.
 */
public class PatternUtils {

    public static byte[] patternToHash(List<LockPatternView.Cell> pattern) {
        if (pattern == null) {
            return null;
        }
        byte[] res = new byte[pattern.size()];
        for (int i = 0; i < pattern.size(); i++) {
            LockPatternView.Cell cell = pattern.get(i);
            // Numbers the cells of a 3-column grid from 0 to 8, so row 1, column 2 gives 5.
            res[i] = (byte) (cell.getRow() * 3 + cell.getColumn());
        }
        try {
            // Hashes the cell bytes in drawing order, so 0-1-2 and 2-1-0 give different hashes.
            return MessageDigest.getInstance("SHA-1").digest(res);
        } catch (NoSuchAlgorithmException e) {
            return res;
        }
    }

    /** True when the drawn pattern hashes to the stored bytes. */
    public static boolean matchesPattern(List<LockPatternView.Cell> pattern, byte[] stored) {
        // A null on either side never matches, even when both are null.
        if (pattern == null || stored == null) {
            return false;
        }
        return Arrays.equals(patternToHash(pattern), stored);
    }
}
