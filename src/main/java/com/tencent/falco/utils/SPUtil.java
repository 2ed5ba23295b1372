/*
 * Wraps SharedPreferences opened in private mode under the given name. Each get builds a new
 * wrapper, and each put runs its own edit and commits it with apply, which updates memory at once
 * and writes to disk in the background.
 */
package com.tencent.falco.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** A named SharedPreferences file of the live SDK, with typed getters and setters. */
public class SPUtil {
    private final SharedPreferences sp;

    private SPUtil(SharedPreferences sp) {
        this.sp = sp;
    }

    public static SPUtil get(Context context, String name) {
        return new SPUtil(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        // Reading a key that was stored with another type throws ClassCastException.
        return sp.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }
}
