/*
 * Shared component registry, reached through sInstance and the static getComponent and
 * registerComponent helpers. init must run before components are fetched. It stores the context,
 * encryption key and storage from the config, initialises the storage, and registers
 * CloudConfigDB. Each component the registry creates is then given the context through
 * IBase.onInit.
 */
package com.tencent.gatherer.core.internal.component;

import android.content.Context;

import com.tencent.gatherer.core.internal.BaseContext;
import com.tencent.gatherer.core.internal.GathererConfigInternal;
import com.tencent.gatherer.core.internal.IBase;
import com.tencent.gatherer.core.internal.component.cache.CloudConfigDB;
import com.tencent.gatherer.core.internal.component.cache.CouldConfigDBImpl;
import com.tencent.gatherer.core.internal.component.cache.ProviderResultCache;
import com.tencent.gatherer.core.internal.util.GLog;

import java.lang.ref.WeakReference;

public class GathererCompContext extends BaseContext {
    private String sEncryptKey;
    private ProviderResultCache sStorage;
    private WeakReference<Context> sContext;

    @Override
    public Object onCreatedObject(Class<?> clazz, Object ret) {
        // If init has not run or the context has been collected, the hook returns null, and
        // BaseContext caches and returns that null.
        if (sContext == null || sContext.get() == null) {
            return null;
        }
        ((IBase) ret).onInit(sContext.get());
        return ret;
    }

    public void init(GathererConfigInternal config) {
        sContext = new WeakReference<Context>(config.getContext());
        sEncryptKey = config.getEncryptKey();
        GLog.setLog(config.getLog());
        // getStorage may return a new default cache on each call, so the result is kept here and
        // initialised once.
        sStorage = config.getStorage();
        sStorage.onInit(config.getContext());
        registerComponent(CloudConfigDB.class, CouldConfigDBImpl.class);
    }

    public static final GathererCompContext sInstance = new GathererCompContext();

    public static <T> T getComponent(Class<T> key) {
        return sInstance.get(key);
    }

    public static <T> void registerComponent(Class<T> key, Class<?> clazz) {
        sInstance.register(key, clazz);
    }

    public String getEncryptKey() {
        return sEncryptKey;
    }

    public ProviderResultCache getStorage() {
        return sStorage;
    }
}
