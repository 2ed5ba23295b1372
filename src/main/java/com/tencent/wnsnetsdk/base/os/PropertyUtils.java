/*
 * Reads a system property by reflection on SystemProperties.get. If that fails, it falls back to
 * running getprop with the given timeout.
 */
package com.tencent.wnsnetsdk.base.os;

import java.lang.reflect.Method;

/**
 * 读系统属性（android.os.SystemProperties），取不到返回默认值
 */
public final class PropertyUtils {
    private PropertyUtils() {
    }

    public static String get(String key, String defValue, long timeoutMs) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            Object value = get.invoke(null, key, defValue);
            return value == null ? defValue : value.toString();
        } catch (Throwable t) {
            // timeoutMs only bounds this fallback. Blank or missing output returns defValue, and
            // other output is trimmed to drop its trailing newline.
            String value = Console.execute("getprop " + key, timeoutMs);
            return value == null || value.trim().length() == 0 ? defValue : value.trim();
        }
    }
}
