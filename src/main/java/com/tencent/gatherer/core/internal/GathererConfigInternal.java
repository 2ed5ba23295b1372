/*
 * Holds the settings that the rest of the library reads: the Android context, identifiers, the
 * encryption key, logging and executor hooks, and maps keyed by integer ids. Every field is public
 * and volatile, so a value written on one thread is seen by readers on other threads. Callers may
 * set fields directly or through setIdConf. Two getters supply defaults instead of returning null.
 */
package com.tencent.gatherer.core.internal;

import android.content.Context;

import com.tencent.gatherer.core.IExecutor;
import com.tencent.gatherer.core.ILog;
import com.tencent.gatherer.core.internal.component.GathererDefaultHTTPImpl;
import com.tencent.gatherer.core.internal.component.GathererHTTP;
import com.tencent.gatherer.core.internal.component.cache.ProviderResultCache;
import com.tencent.gatherer.core.internal.component.cache.ProviderResultCacheImpl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GathererConfigInternal {
    public volatile Context context;
    public volatile String appid;
    /**
     * Maps an integer id to an on/off flag; getIdConf exposes it only as a Map.
     */
    public volatile ConcurrentHashMap<Integer, Boolean> idConf;
    public volatile int type;
    public volatile String adapterVersion;
    public volatile String encryptKey;
    public volatile GathererHTTP gathererHTTP;
    public volatile ProviderResultCache storage;
    public volatile boolean initTaidAsync;
    public volatile IExecutor executorService;
    public volatile ILog log;

    public volatile ConcurrentHashMap<Integer, Object> idValue;

    public Context getContext() {
        return context;
    }

    public String getAppid() {
        return appid;
    }

    public Map<Integer, Boolean> getIdConf() {
        return idConf;
    }

    public void setIdConf(ConcurrentHashMap<Integer, Boolean> idConf) {
        this.idConf = idConf;
    }

    public int getType() {
        return type;
    }

    public String getAdapterVersion() {
        return adapterVersion;
    }

    public String getEncryptKey() {
        return encryptKey;
    }

    public GathererHTTP getGathererHTTP() {
        // With no HTTP component set, each call returns a new GathererDefaultHTTPImpl. The default
        // is not stored, so two calls give two separate instances.
        if (gathererHTTP == null) {
            return new GathererDefaultHTTPImpl();
        }
        return gathererHTTP;
    }

    public ProviderResultCache getStorage() {
        // Same pattern as getGathererHTTP: a missing storage yields a new ProviderResultCacheImpl
        // on every call. A caller must keep the returned object to reuse its in-memory cache.
        if (storage == null) {
            return new ProviderResultCacheImpl();
        }
        return storage;
    }

    public boolean isInitTaidAsync() {
        return initTaidAsync;
    }

    public IExecutor getExecutorService() {
        return executorService;
    }

    public ILog getLog() {
        return log;
    }

    public ConcurrentHashMap<Integer, Object> getIdValue() {
        return idValue;
    }
}
