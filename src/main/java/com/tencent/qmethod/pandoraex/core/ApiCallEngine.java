/*
 * Decides for each guarded API call whether to run the real system call, serve a cached value or
 * return a default, based on the strategy that MonitorReporter returns for the module and API.
 * Real results can fill an in-memory cache (one global cache, or one per module when the ApiInfo
 * asks for it) and, under the "storage" strategy, persistent storage through PandoraExStorage.
 * Cache reads check memory first, then storage, and copy a storage hit back into memory. A single
 * shared engine comes from getInstance.
 */
package com.tencent.qmethod.pandoraex.core;

import android.content.Context;

import androidx.annotation.Nullable;

import com.tencent.qmethod.pandoraex.api.CurrentStrategy;
import com.tencent.qmethod.pandoraex.api.DefaultReturnValue;
import com.tencent.qmethod.pandoraex.api.PandoraEx;
import com.tencent.qmethod.pandoraex.api.PandoraExStorage;
import com.tencent.qmethod.pandoraex.core.data.ApiInfo;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings("unchecked")
public class ApiCallEngine {

    private static final ObjectMemCache sGlobalMemCache = new ObjectMemCache();
    private static final ConcurrentHashMap<String, ObjectMemCache> moduleCacheMap = new ConcurrentHashMap<>();
    private static final Object moduleCacheCreateLock = new Object();

    public <T> T executeCall(ApiInfo<T> apiInfo, IApiRealCall<T> call, HashMap<String, String> infoMap, Object... params) throws Throwable {
        // The strategy is fetched, and reported, before anything else because every branch below
        // depends on it.
        CurrentStrategy currentStrategy = MonitorReporter.getStrategyAndReport(apiInfo.moduleName, apiInfo.apiName, apiInfo, infoMap);
        if (Utils.isEnableInvokeSystemApi(currentStrategy)) {
            // The real result is returned as it is, even when null; there is no fallback to a
            // default here.
            return getSystemCallResult(apiInfo, call, currentStrategy);
        } else if (Utils.isEnableCache(currentStrategy)) {
            ObjectMemCache memCache = getMemCache(apiInfo);

            // Entries are keyed by apiName alone, so in the global cache two modules with the same
            // API name share one entry.
            Object result = memCache.get(apiInfo.apiName, null);
            // Under "memory" storage is never read, so a memory miss goes straight to the default.
            if ("memory".equals(currentStrategy.strategy)) {
                //内存缓存策略直接返回不判断
                return result == null ? getDefaultValue(apiInfo, params) : (T) result;
            } else if (result != null) {
                return (T) result;
            }

            //无内存缓存只判断持久化缓存
            if (apiInfo.resultType != null || apiInfo.defVal != null) {
                Object storageObj = PandoraExStorage.getSafely(PandoraEx.getApplicationContext(),
                        apiInfo.apiName, apiInfo.resultType == null ? apiInfo.defVal.getClass() : apiInfo.resultType);
                if (storageObj != null) {
                    // Copying the stored value into memory makes the next call return from the
                    // memory check above.
                    getMemCache(apiInfo).set(apiInfo.apiName, storageObj);
                    return (T) storageObj;
                }
            }

            return getDefaultValue(apiInfo, params);
        }

        return getDefaultValue(apiInfo, params);
    }

    /**
     * A registered default call takes precedence over defVal and receives the caller's params.
     */
    private <T> T getDefaultValue(ApiInfo<T> apiInfo, Object... params) throws Throwable {
        if (DefaultReturnValue.hasRegisterAPIDefaultCall(apiInfo)) {
            return DefaultReturnValue.getAPIDefaultCall(apiInfo, params);
        } else {
            return apiInfo.defVal;
        }
    }

    @Nullable
    private <T> T getSystemCallResult(ApiInfo<T> apiInfo, IApiRealCall<T> call, CurrentStrategy currentStrategy) {
        T systemResult = call.call();
        // The event report happens whether or not the call returned a value.
        reportDoubleListIfNeeded(apiInfo);
        // Null results are never cached, so a later cached lookup misses and falls back to storage
        // or the default.
        if (systemResult != null) {
            if (apiInfo.isSupportMemCache()) {
                getMemCache(apiInfo).set(apiInfo.apiName, systemResult);
            }
            if ("storage".equals(currentStrategy.strategy)) {
                PandoraExStorage.saveSafely(PandoraEx.getApplicationContext(), apiInfo.apiName, systemResult);
                // The cache time is recorded only together with a storage write.
                CacheTimeUtils.updateCacheTime(apiInfo.apiName, currentStrategy.cacheTime);
            }
        }
        // For any strategy other than "normal", a real call clears a set before-listener flag for
        // this API.
        boolean needCacheUpdate = !"normal".equals(currentStrategy.strategy);
        if (needCacheUpdate && BeforeCheckUtil.beforeListenerUpdate(apiInfo.apiName)) {
            BeforeCheckUtil.updateBeforeListenerStatus(apiInfo.apiName, false);
        }
        return systemResult;
    }

    /**
     * Double-checked creation: the map read runs without the lock, and the second read under the
     * lock stops two threads from each creating a cache for one module and one losing its entries.
     */
    private ObjectMemCache getMemCache(ApiInfo apiInfo) {
        if (apiInfo.isUseModuleCache) {
            ObjectMemCache memCache = moduleCacheMap.get(apiInfo.moduleName);
            if (memCache == null) {
                synchronized (moduleCacheCreateLock) {
                    memCache = moduleCacheMap.get(apiInfo.moduleName);
                    if (memCache == null) {
                        memCache = new ObjectMemCache();
                        moduleCacheMap.put(apiInfo.moduleName, memCache);
                    }
                }
            }
            return memCache;
        }
        return sGlobalMemCache;
    }

    private void reportDoubleListIfNeeded(ApiInfo apiInfo) {
        if (apiInfo.pandoraEvent != null) {
            MonitorReporter.handleEventReport(apiInfo.pandoraEvent, apiInfo.pandoraEventDesc);
        }
    }

    /**
     * volatile is what makes the double-checked lock in getInstance publish a fully built
     * instance.
     */
    private static volatile ApiCallEngine sInstance = null;
    public static ApiCallEngine getInstance() {
        if (sInstance == null) {
            synchronized (ApiCallEngine.class) {
                if (sInstance == null) {
                    sInstance = new ApiCallEngine();
                }
            }
        }
        return sInstance;
    }
}
