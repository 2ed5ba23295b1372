/*
 * Routes every key-value read, write and listener registration to a single static IVBLoginKV once
 * one is supplied. Until then, writes are dropped with an error log and reads return the caller's
 * default or null. Listeners wait in sPendingMap, which setSupplier drains under the map's own
 * lock.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Static facade over the IVBLoginKV supplier that VBLoginInitTask sets. Listener registrations
 * made before the supplier exists are queued and handed over when it is set.
 */
public class LoginStorage {

    private static final String TAG = "LoginStorage";
    private static IVBLoginKV sLoginKV;
    /**
     * Keyed by storage key, so a second listener for the same key, registered before a supplier
     * arrives, replaces the first.
     */
    private static final HashMap<String, IVBLoginKVListener> sPendingMap = new HashMap<>();

    public static void setSupplier(IVBLoginKV kv) {
        sLoginKV = kv;
        synchronized (sPendingMap) {
            // A null supplier leaves the queued listeners in place for a later non-null one.
            if (kv != null && !sPendingMap.isEmpty()) {
                for (Map.Entry<String, IVBLoginKVListener> entry : sPendingMap.entrySet()) {
                    kv.registerListener(entry.getKey(), entry.getValue());
                }
                sPendingMap.clear();
            }
        }
    }

    /**
     * Writes made before setSupplier are lost, not queued.
     */
    public static void putString(String key, String value) {
        if (sLoginKV == null) {
            LoginLog.e(TAG, "kv is null, key:" + key);
            return;
        }
        sLoginKV.putString(key, value);
    }

    public static String getString(String key, String defaultValue) {
        if (sLoginKV == null) {
            LoginLog.e(TAG, "kv is null, key:" + key);
            return defaultValue;
        }
        return sLoginKV.getString(key, defaultValue);
    }

    public static void putObject(String key, Object object) {
        if (sLoginKV == null) {
            LoginLog.e(TAG, "kv is null, key:" + key);
            return;
        }
        sLoginKV.putObject(key, object);
    }

    public static <T> T getObject(String key, Class<T> cls) {
        if (sLoginKV == null) {
            LoginLog.e(TAG, "kv is null, key:" + key);
            return null;
        }
        return sLoginKV.getObject(key, cls);
    }

    public static boolean registerListener(String key, IVBLoginKVListener listener) {
        if (sLoginKV == null) {
            synchronized (sPendingMap) {
                sPendingMap.put(key, listener);
            }
            // True here only means the listener was queued; the supplier's own answer is never
            // seen for this registration.
            return true;
        }
        return sLoginKV.registerListener(key, listener);
    }
}
