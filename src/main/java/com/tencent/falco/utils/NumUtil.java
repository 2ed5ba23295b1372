/*
 * Parses decimal integers after trimming spaces, returning the default for null, empty,
 * non-numeric or out-of-range text; the one-argument forms default to 0.
 */
package com.tencent.falco.utils;

/**
 * Number parsing that answers a default instead of throwing.
 */
public class NumUtil {
    public static int getInt(String str, int defaultValue) {
        if (str == null) {
            return defaultValue;
        }
        try {
            // "2147483648" overflows int and so returns the default, as does "1.5".
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int getInt(String str) {
        return getInt(str, 0);
    }

    public static long getLong(String str, long defaultValue) {
        if (str == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(str.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static long getLong(String str) {
        return getLong(str, 0L);
    }
}
