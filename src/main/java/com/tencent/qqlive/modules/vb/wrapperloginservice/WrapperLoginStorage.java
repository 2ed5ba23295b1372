/*
 * Forwards reads, writes and listener calls to a key-value supplier held in a static field. Until
 * setSupplier provides one, reads return null and writes are logged and dropped. Listener
 * registrations made in that time are queued by key and replayed onto the supplier once it
 * arrives.
 */
package com.tencent.qqlive.modules.vb.wrapperloginservice;

import com.tencent.qqlive.modules.vb.loginservice.IVBLoginKV;
import com.tencent.qqlive.modules.vb.loginservice.IVBLoginKVListener;

import java.util.HashMap;
import java.util.Map;

public class WrapperLoginStorage {

    private static final String TAG = "WrapperLoginStorage";
    private static IVBLoginKV sLoginKV;
    /**
     * Only one pending listener per key survives, because registering a second one for the same
     * key replaces the first.
     */
    private static final HashMap<String, IVBLoginKVListener> mPendingMap = new HashMap<>();

    /**
     * Passing null keeps the queue for a later supplier. The field is assigned before the lock is
     * taken, so a registration either reaches the new supplier directly or was queued earlier and
     * is replayed here.
     */
    public static void setSupplier(IVBLoginKV kv) {
        WrapperLoginLog.i(TAG, "setSupplier kv" + kv);
        sLoginKV = kv;
        synchronized (mPendingMap) {
            //补偿逻辑
            if (mPendingMap.size() > 0) {
                if (sLoginKV != null) {
                    for (Map.Entry<String, IVBLoginKVListener> entry : mPendingMap.entrySet()) {
                        sLoginKV.registerListener(entry.getKey(), entry.getValue());
                    }
                    mPendingMap.clear();
                }
            }
        }
    }

    public static void putString(String key, String value) {
        if (sLoginKV == null) {
            WrapperLoginLog.e(TAG, " kv is null, key:" + key);
            return;
        }
        sLoginKV.putString(key, value);
    }

    /**
     * With no supplier this returns null, not defaultValue.
     */
    public static String getString(String key, String defaultValue) {
        if (sLoginKV == null) {
            WrapperLoginLog.e(TAG, " kv is null, key:" + key);
            return null;
        }
        return sLoginKV.getString(key, defaultValue);
    }

    public static void putObject(final String key, final Object object) {
        if (sLoginKV == null) {
            WrapperLoginLog.e(TAG, " kv is null, key:" + key);
            return;
        }
        sLoginKV.putObject(key, object);
    }

    public static <T> T getObject(String key, Class<T> clsType) {
        if (sLoginKV == null) {
            WrapperLoginLog.e(TAG, " kv is null, key:" + key);
            return null;
        }
        return sLoginKV.getObject(key, clsType);
    }

    /**
     * The supplier is checked again under the lock, so a registration that races setSupplier is
     * either queued before the replay or sent directly. A queued registration reports true.
     */
    public static boolean registerListener(final String key, final IVBLoginKVListener valueListener) {
        if (sLoginKV == null) {
            WrapperLoginLog.e(TAG, " kv is null, key:" + key);
            //补偿逻辑
            synchronized (mPendingMap) {
                if (sLoginKV == null) {
                    mPendingMap.put(key, valueListener);
                    return true;
                }
            }
        }
        return sLoginKV.registerListener(key, valueListener);
    }

    /**
     * Before a supplier exists, this removes the pending entry for key whatever listener is
     * passed.
     */
    public static boolean unregisterListener(String key, IVBLoginKVListener valueListener) {
        if (sLoginKV == null) {
            WrapperLoginLog.e(TAG, " kv is null, key:" + key);
            //补偿逻辑
            synchronized (mPendingMap) {
                if (sLoginKV == null) {
                    mPendingMap.remove(key);
                    return true;
                }
            }
        }
        return sLoginKV.unregisterListener(key, valueListener);
    }
}
