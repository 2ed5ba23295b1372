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
        sp(context).edit().putLong(key, value).apply();
    }

    public static boolean contain(Context context, String key) {
        return sp(context).contains(key);
    }

    public static long getLong(Context context, String key) {
        return sp(context).getLong(key, 0L);
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
