/*
 * Static helpers; the emptiness checks all treat null as empty.
 */
package com.tencent.qqlive.utils;

import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe checks on strings, collections and maps, and flag values sent as numbers.
 */
public class Utils {

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    /**
     * emptyAs(null, "x") and emptyAs("", "x") both give "x"; any other string comes back as it is.
     */
    public static String emptyAs(String str, String defaultValue) {
        return TextUtils.isEmpty(str) ? defaultValue : str;
    }

    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    /**
     * Only exactly 1 is true and only exactly 0 is false, so 2 or -1 make both isTrue and isFalse
     * return false.
     */
    public static boolean isTrue(int value) {
        return value == 1;
    }

    public static boolean isFalse(int value) {
        return value == 0;
    }

    public static boolean equals(Object a, Object b) {
        // Null equals only null; otherwise a.equals(b) decides.
        return a == null ? b == null : a.equals(b);
    }

    public static Resources getResources() {
        // Needs UtilsConfig's application context, either set or found by reflection.
        return UtilsConfig.getAppContext().getResources();
    }

    public static boolean isChineseCharacter(char c) {
        // Only the three listed CJK ideograph blocks count: '中' is true, while full-width
        // punctuation such as '，' is false.
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS;
    }
}
