/*
 * Base for SharedPreferences stores that encrypt both keys and values with SimpleCrypto. The
 * cipher key is derived once, as the MD5 of the subclass's getEncryptKey. A weak map in front of
 * the preferences keeps recent plain key/value pairs, so repeat reads skip decryption. Subclasses
 * supply the preferences object and the key text.
 */
package com.tencent.gatherer.core.internal.component.db;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.gatherer.core.internal.util.Md5Util;
import com.tencent.gatherer.core.internal.util.SimpleCrypto;

import java.util.WeakHashMap;

public abstract class AbsSecureStorage implements Storage {
    private WeakHashMap<String, String> mWeakMap = new WeakHashMap<>();
    public String mEncryptKey;

    public abstract String getEncryptKey();

    public abstract SharedPreferences getSp();

    @Override
    public final void saveString(String key, String val) {
        String encKey = encrypt(key);
        String encVal = encrypt(val);
        // commit blocks until the write finishes, so a following getString sees the new value even
        // after the memory entry has been dropped.
        getSp().edit().putString(encKey, encVal).commit();
        // the in-memory cache holds plain keys and values
        if (mWeakMap != null) {
            mWeakMap.put(key, val);
        }
    }

    @Override
    public final String getString(String key) {
        if (mWeakMap != null && mWeakMap.containsKey(key)) {
            return mWeakMap.get(key);
        }
        String encKey = encrypt(key);
        // A missing entry comes back as "" and is returned as null without being placed in the
        // memory cache.
        String val = getSp().getString(encKey, "");
        if (TextUtils.isEmpty(val)) {
            return null;
        }
        val = decrypt(val);
        mWeakMap.put(key, val);
        return val;
    }

    private String encrypt(String value) {
        if (value == null) {
            return null;
        }
        String ret = value;
        generateKey();
        try {
            ret = SimpleCrypto.encrypt(mEncryptKey, value);
        } catch (Throwable t) {
        }
        return ret;
    }

    private String decrypt(String value) {
        if (value == null) {
            return null;
        }
        String ret = value;
        try {
            generateKey();
            ret = SimpleCrypto.decrypt(mEncryptKey, value);
        } catch (Throwable t) {
        }
        return ret;
    }

    /**
     * Synchronized so that concurrent first calls compute the key once; every later call finds it
     * set and returns at once.
     */
    private synchronized void generateKey() {
        if (mEncryptKey == null) {
            mEncryptKey = Md5Util.encode(getEncryptKey());
        }
    }
}
