/*
 * Wraps one private preferences file for SDK options. Reads always go to the stored values, while
 * writes build up in a single shared Editor created on first use. Nothing reaches the file until
 * apply or commit runs on that editor, through Option or through the Editor a put call returns.
 */
package com.tencent.wnsnetsdk.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.wnsnetsdk.base.Global;

/**
 * SDK 的持久化选项（一个 SharedPreferences 文件）。put/remove 写进共用的 Editor，
 * 由返回的 Editor 或 Option.apply/commit 落盘。
 */
public final class Option {
    private static final String PREFS_NAME = "wns_option";
    /**
     * There is one editor for the whole process, so pending edits from different callers are
     * flushed together by whichever apply or commit comes first.
     */
    private static SharedPreferences.Editor editor;

    private Option() {
    }

    private static SharedPreferences prefs() {
        return Global.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two threads calling edit for the first time cannot create separate editors
     * and lose edits.
     */
    private static synchronized SharedPreferences.Editor edit() {
        if (editor == null) {
            editor = prefs().edit();
        }
        return editor;
    }

    /**
     * Values still pending in the editor are not visible here until they are applied.
     */
    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static SharedPreferences.Editor putString(String key, String value) {
        return edit().putString(key, value);
    }

    public static SharedPreferences.Editor putInt(String key, int value) {
        return edit().putInt(key, value);
    }

    public static SharedPreferences.Editor putLong(String key, long value) {
        return edit().putLong(key, value);
    }

    public static SharedPreferences.Editor remove(String key) {
        return edit().remove(key);
    }

    public static void apply() {
        edit().apply();
    }

    public static boolean commit() {
        return edit().commit();
    }

    public static void startListen(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs().registerOnSharedPreferenceChangeListener(listener);
    }

    public static void stopListen(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs().unregisterOnSharedPreferenceChangeListener(listener);
    }
}
