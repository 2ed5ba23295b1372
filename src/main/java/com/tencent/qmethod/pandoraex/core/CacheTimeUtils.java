package com.tencent.qmethod.pandoraex.core;

import android.content.Context;

import com.tencent.qmethod.pandoraex.api.Constant;
import com.tencent.qmethod.pandoraex.api.PandoraEx;
import com.tencent.qmethod.pandoraex.api.PandoraExStorage;

/**
 * Records when an API's result was last stored, if its strategy gives a positive cache time; the
 * duration is not saved, as each call's strategy carries it.
 */
public class CacheTimeUtils {

    public static void updateCacheTime(String apiName, long cacheTime) {
        Context context = PandoraEx.getApplicationContext();
        if (context == null || cacheTime <= 0) {
            return;
        }
        PandoraExStorage.save(context, apiName + Constant.KEY_LAST_CACHE_TIME, System.currentTimeMillis());
    }
}
