/*
 * A service over one private SharedPreferences file: onCreate opens the file, and every other call
 * reads it or edits it. Writes open a new editor each call, so each put or remove stands alone.
 * Every put but putInt saves asynchronously, and reads see the change at once. Doubles are saved
 * as text.
 */
package com.tencent.ilivesdk.globalcommonconfigservice;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.ilivesdk.globalcommonconfigserviceinterface.GlobalCommonConfigServiceInterface;

import java.util.HashSet;
import java.util.Set;

/**
 * Process-wide key-value config of the live SDK (the business config that MiniSDK's init pushes in
 * and what services share), kept in the app's shared preferences.
 */
public class GlobalCommonConfigService implements GlobalCommonConfigServiceInterface {

    private static final String PREFS_NAME = "live_global_common_config";
    /**
     * Set only in onCreate, so onCreate must run before any get, put or remove.
     */
    private SharedPreferences prefs;

    @Override
    public void onCreate(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void removeKey(String key) {
        prefs.edit().remove(key).apply();
    }

    @Override
    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    @Override
    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    @Override
    public Set<String> getStringSet(String key) {
        // A missing key returns a new empty HashSet, so callers never get null.
        return prefs.getStringSet(key, new HashSet<String>());
    }

    @Override
    public void putStringSet(String key, Set<String> value) {
        prefs.edit().putStringSet(key, value).apply();
    }

    @Override
    public void putBoolean(String key, Boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    @Override
    public boolean putInt(String key, Integer value) {
        // Unlike the other puts, this saves with commit, which writes before returning and reports
        // whether the write succeeded. A null value throws when it is unboxed.
        return prefs.edit().putInt(key, value).commit();
    }

    @Override
    public void putLong(String key, Long value) {
        prefs.edit().putLong(key, value).apply();
    }

    @Override
    public void putDouble(String key, Double value) {
        // Saved as String.valueOf text, e.g. 1.5 is saved as "1.5". It must be read back with
        // getString and parsed, since there is no getDouble.
        prefs.edit().putString(key, String.valueOf(value)).apply();
    }

    @Override
    public void putFloat(String key, Float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    @Override
    public void clearEventOutput() {
    }

    @Override
    public void onDestroy() {
    }
}
