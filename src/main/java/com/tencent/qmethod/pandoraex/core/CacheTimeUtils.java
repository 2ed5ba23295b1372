/*
 * Stores, per API, the moment its result was cached.
 */
package com.tencent.qmethod.pandoraex.core;

import android.content.Context;

import com.tencent.qmethod.pandoraex.api.Constant;
import com.tencent.qmethod.pandoraex.api.PandoraEx;
import com.tencent.qmethod.pandoraex.api.PandoraExStorage;

/**
 * Records when an API's result was last stored, with the cache time the strategy gave it.
 */
public class CacheTimeUtils {

    public static void updateCacheTime(String apiName, long cacheTime) {
        Context context = PandoraEx.getApplicationContext();
        // A missing context or a cache time of zero or less records nothing.
        if (context == null || cacheTime <= 0) {
            return;
        }
        // The value stored is the current time, not cacheTime. cacheTime only decides whether
        // anything is stored.
        PandoraExStorage.save(context, apiName + Constant.KEY_LAST_CACHE_TIME, System.currentTimeMillis());
    }
}
