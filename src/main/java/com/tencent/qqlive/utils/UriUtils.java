/*
 * Percent-encodes and decodes strings with Android's Uri helpers. encode and decode call the
 * CanNull variants and turn a null result into an empty string.
 */
package com.tencent.qqlive.utils;

import android.net.Uri;
import android.text.TextUtils;

public class UriUtils {

    public static String encode(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        String ret = encodeCanNull(content);
        return ret == null ? "" : ret;
    }

    /**
     * Null or empty input is returned as is, so a null argument gives a null result.
     */
    public static String encodeCanNull(String content) {
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        return Uri.encode(content);
    }

    public static String decode(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        String ret = decodeCanNull(content);
        return ret == null ? "" : ret;
    }

    public static String decodeCanNull(String content) {
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        return Uri.decode(content);
    }
}
