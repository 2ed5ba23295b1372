/*
 * Caches provider results by integer id in two tiers: a weak in-memory map, and an encrypted
 * SharedPreferences file when the caller asks for it. Values reach the file as their
 * String.valueOf text, so getFromFile returns a String rather than the original object.
 */
package com.tencent.gatherer.core.internal.component.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.gatherer.core.internal.component.GathererCompContext;
import com.tencent.gatherer.core.internal.component.db.AbsSecureStorage;

import java.util.WeakHashMap;

public class ProviderResultCacheImpl extends AbsSecureStorage implements ProviderResultCache {
    /**
     * The garbage collector may drop entries here, so getFromMemory can return null for an id that
     * was saved.
     */
    private WeakHashMap<Integer, Object> mWeakCache = new WeakHashMap<>();
    private SharedPreferences mSp;

    @Override
    public SharedPreferences getSp() {
        return mSp;
    }

    @Override
    public String getEncryptKey() {
        return GathererCompContext.sInstance.getEncryptKey();
    }

    @Override
    public Object getFromMemory(int key) {
        return mWeakCache.get(key);
    }

    @Override
    public Object getFromFile(int key) {
        // The int id becomes a text key; for example, id 501 is stored under "501".
        return getString(key + "");
    }

    @Override
    public void save(int key, Object val, boolean writeToFile) {
        // A null value is skipped entirely, so neither tier changes.
        if (val == null) {
            return;
        }
        mWeakCache.put(key, val);
        if (writeToFile) {
            saveString(key + "", String.valueOf(val));
        }
    }

    @Override
    public void onInit(Context context) {
        mSp = context.getSharedPreferences("gatherer_provider", Context.MODE_PRIVATE);
    }
}
