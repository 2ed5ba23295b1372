/*
 * Holds small stateless helpers shared by the SDK core. These cover default fallbacks for empty
 * text, null values and non-positive ints, copying a map without null keys or values, the log
 * prefix format, the system language tag, and null-tolerant equality and hashing used by the
 * control-info classes.
 */
package com.tencent.tab.sdk.core.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.config.TabEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * TAB SDK 通用工具方法
 */
public final class TabUtils {

    private TabUtils() {
    }

    /**
     * Both null and "" fall back, so getTextWithCheckEmpty("", "x") returns "x".
     */
    @NonNull
    public static String getTextWithCheckEmpty(@Nullable String text, @NonNull String defaultText) {
        return TextUtils.isEmpty(text) ? defaultText : text;
    }

    @NonNull
    public static <T> T getValueWithCheckNull(@Nullable T value, @NonNull T defaultValue) {
        return null == value ? defaultValue : value;
    }

    /**
     * Zero counts as invalid: getIntWithCheckPositive(0, 600) and (-5, 600) give 600, while (30,
     * 600) gives 30.
     */
    public static int getIntWithCheckPositive(int value, int defaultValue) {
        return value > 0 ? value : defaultValue;
    }

    /**
     * 去掉 key 或 value 为 null 的项，用于拷贝到不接受 null 的容器中
     */
    @NonNull
    public static <K, V> Map<K, V> buildElementNotNullMap(@Nullable Map<K, V> map) {
        // Always returns a new HashMap, never the input, so changing the result leaves the
        // caller's map untouched.
        Map<K, V> result = new HashMap<>();
        if (null == map) {
            return result;
        }
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (null != entry.getKey() && null != entry.getValue()) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    @NonNull
    public static String buildLogContent(@Nullable TabEnvironment environment, @Nullable String appId,
                                         @Nullable String sceneId, @Nullable String guid, @Nullable String content) {
        // Null parts print as "null" through string concatenation; for example environment null
        // and appId "a" start the line with "[null|a|".
        return "[" + environment + "|" + appId + "|" + sceneId + "|" + guid + "] " + content;
    }

    @NonNull
    public static String getSystemLanguage() {
        // Reads the default locale on each call, so a locale change is picked up; with language
        // "en" and an empty country the result is "en-".
        Locale locale = Locale.getDefault();
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    /**
     * Two nulls are equal; a null and a non-null value are not.
     */
    public static boolean objectEquals(@Nullable Object a, @Nullable Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    /**
     * Arguments are boxed into one array and hashed in order, so swapping two values usually
     * changes the result.
     */
    public static int objectHash(Object... values) {
        return Arrays.hashCode(values);
    }
}
