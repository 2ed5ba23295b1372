/*
 * String helpers: null-or-empty tests and UTF-8 Base64 encoding and decoding. Null or empty input
 * always gives an empty string.
 */
package com.tencent.gamematrix.gmcg.base.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class CGStringUtil {

    private CGStringUtil() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean notEmpty(String s) {
        return !isEmpty(s);
    }

    public static String encodeToBase64(String s) {
        if (isEmpty(s)) {
            return "";
        }
        // NO_WRAP keeps the output on one line with no trailing newline; "hi" encodes to "aGk=".
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Text that is not valid Base64 decodes to an empty string.
     */
    public static String decodeFromBase64(String s) {
        if (isEmpty(s)) {
            return "";
        }
        try {
            // DEFAULT decoding accepts input containing line breaks, and the bytes are read back
            // as UTF-8.
            return new String(Base64.decode(s, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
