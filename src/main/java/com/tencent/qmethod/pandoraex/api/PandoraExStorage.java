/*
 * Reads and writes pandoraex values in one private preferences file. Every call takes a Context
 * and opens the file by name. The safe variants return quietly on null input and keep the stored
 * type.
 */
package com.tencent.qmethod.pandoraex.api;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * PandoraEx's own persistent values, kept in its preferences file.
 */
public class PandoraExStorage {

    private static final String SP_NAME = "pandoraex_storage";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void save(Context context, String key, long value) {
        // apply() writes asynchronously; reads in this process still see the value at once.
        sp(context).edit().putLong(key, value).apply();
    }

    public static boolean contain(Context context, String key) {
        return sp(context).contains(key);
    }

    public static long getLong(Context context, String key) {
        // A missing key reads as 0. Use contain to tell it apart from a stored 0.
        return sp(context).getLong(key, 0L);
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /**
     * Stores a String, Boolean, Integer or Long value; other types and a missing context are skipped.
     */
    public static void saveSafely(Context context, String key, Object value) {
        // A null context or key does nothing instead of throwing.
        if (context == null || key == null) {
            return;
        }
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type, including a null value, returns without writing anything, so the
            // existing entry is kept.
            return;
        }
        editor.apply();
    }

    /**
     * Reads a value stored by saveSafely as the given type; null when absent or of another type.
     */
    public static Object getSafely(Context context, String key, Class<?> type) {
        if (context == null || key == null || type == null || !sp(context).contains(key)) {
            return null;
        }
        // getAll returns each value with the type it was stored as, so nothing is converted.
        Object value = sp(context).getAll().get(key);
        // Example: a value saved as an Integer and read with type Long returns null.
        return type.isInstance(value) ? value : null;
    }
}
