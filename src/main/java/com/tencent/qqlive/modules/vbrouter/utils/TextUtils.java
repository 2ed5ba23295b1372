/*
 * String helpers for routing: an emptiness check, stack-trace formatting, parsing a URI query into
 * decoded name/value pairs, and splitting a path at its first '|'.
 */
package com.tencent.qqlive.modules.vbrouter.utils;

import android.net.Uri;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class TextUtils {
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * 格式化堆栈信息
     */
    public static String formatStackTrace(StackTraceElement[] stackTrace) {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement element : stackTrace) {
            // Each frame becomes one indented line ending in a newline, so the result ends with a
            // newline and is empty for an empty array.
            sb.append("    at ").append(element.toString());
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * 解析 URI query 部分
     */
    public static Map<String, String> splitQueryParameters(Uri uri) {
        // The encoded form keeps '&' and '=' inside names and values escaped, so splitting before
        // decoding does not cut a value apart.
        String query = uri.getEncodedQuery();
        if (query == null) {
            return Collections.emptyMap();
        }

        Map<String, String> paramsMap = new LinkedHashMap<>();
        int start = 0;
        do {
            int next = query.indexOf('&', start);
            int end = (next == -1) ? query.length() : next;

            // The '=' search is not bounded by end and may land in a later parameter, so clamping
            // to end treats a part without '=' as a bare name; "a&b=2" gives a="" and b="2".
            int separator = query.indexOf('=', start);
            if (separator > end || separator == -1) {
                separator = end;
            }

            String name = query.substring(start, separator);
            // Empty names, as produced by "&&" or a leading "=x", are skipped.
            if (!android.text.TextUtils.isEmpty(name)) {
                String value = (separator == end ? "" : query.substring(separator + 1, end));
                // A repeated name keeps its last value at its first insertion position in the
                // LinkedHashMap.
                paramsMap.put(Uri.decode(name), Uri.decode(value));
            }

            // Move start past the end of this parameter.
            start = end + 1;
        } while (start < query.length());

        return Collections.unmodifiableMap(paramsMap);
    }

    /**
     * 获取 "|" 左侧部分
     */
    public static String getLeft(String path) {
        // Cuts at the first '|': "a|b" gives "a" and "|b" gives "", but any path ending in '|' is
        // returned whole, so "a|b|" stays "a|b|".
        if (path.contains("|") && !path.endsWith("|")) {
            return path.substring(0, path.indexOf("|"));
        } else {
            return path;
        }
    }

    /**
     * 获取 "|" 右侧部分
     */
    public static String getRight(String path) {
        // "a|b" gives "b" and "a|b|c" gives "b|c", but any path starting with '|' is returned
        // unchanged.
        if (path.contains("|") && !path.startsWith("|")) {
            return path.substring(path.indexOf("|") + 1);
        } else {
            return path;
        }
    }
}
