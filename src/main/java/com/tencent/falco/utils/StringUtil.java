/*
 * Provides null-tolerant emptiness checks, case-insensitive comparison, and formatting of large
 * counts in 万 units.
 */
package com.tencent.falco.utils;

/**
 * String helpers of the live SDK.
 */
public class StringUtil {
    public static boolean isEmpty(String str) {
        // Only null and zero-length strings count as empty; a blank string does not.
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * Two nulls are equal; a null and a string are not.
     */
    public static boolean equalsIgnoreCase(String a, String b) {
        if (a == null) {
            return b == null;
        }
        return a.equalsIgnoreCase(b);
    }

    /**
     * A count for display: below ten thousand as it is, from ten thousand on in units of 万 with
     * one decimal (12345 -> "1.2万", 20000 -> "2万").
     */
    public static String tenTh2wan(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        // Thousands are truncated, not rounded: 19999 gives tenth 19 and "1.9万", and a zero tenth
        // drops the decimal.
        long tenth = count / 1000;
        return tenth % 10 == 0 ? (tenth / 10) + "万" : (tenth / 10) + "." + (tenth % 10) + "万";
    }
}
