/*
 * Formats a millisecond timestamp in the default locale and time zone, giving an empty string for
 * a null timestamp.
 */
package com.tencent.falco.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting for logs.
 */
public class TimeUtil {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Formats a millisecond timestamp with the pattern, or "yyyy-MM-dd HH:mm:ss" when it is null.
     */
    public static String convertTimestampToDate(Long timestamp, String pattern) {
        if (timestamp == null) {
            return "";
        }
        // A new SimpleDateFormat is made per call, since instances are not thread-safe to share.
        return new SimpleDateFormat(pattern == null ? DEFAULT_PATTERN : pattern, Locale.getDefault())
                .format(new Date(timestamp));
    }
}
