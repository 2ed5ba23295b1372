/*
 * Acts as the invocation handler of a reflection proxy over a provider interface. Each call finds
 * the same-named public method on the target and may answer from the memory cache; otherwise it
 * calls through and caches a successful value. The cache is fetched from
 * GathererCompContext.sInstance on every call, so all proxies share that storage, and no caching
 * happens while it returns null.
 */
package com.tencent.gatherer.core.internal.provider;

import com.tencent.gatherer.core.ProviderMethodPriority;
import com.tencent.gatherer.core.ProviderResult;
import com.tencent.gatherer.core.internal.component.GathererCompContext;
import com.tencent.gatherer.core.internal.component.cache.ProviderResultCache;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls the provider implementation behind its interface. A method marked with an {@link InfoID}
 * and asked with {@link ProviderMethodPriority#CACHE_FIRST} answers from the result cache when it
 * holds the id; a successful answer is put in the cache.
 */
public class ProviderDynamicProxy implements InvocationHandler {

    private final Object target;

    public ProviderDynamicProxy(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // The annotation is read from the implementation's method, not the interface's, so InfoID
        // must sit on the impl class. getMethod finds only public methods and throws
        // NoSuchMethodException when there is no match.
        Method impl = target.getClass().getMethod(method.getName(), method.getParameterTypes());
        InfoID id = impl.getAnnotation(InfoID.class);
        ProviderResultCache cache = GathererCompContext.sInstance.getStorage();
        // The priority must be the first argument; a method with no arguments, or any other first
        // value, never reads the cache.
        boolean cacheFirst = args != null && args.length > 0 && args[0] == ProviderMethodPriority.CACHE_FIRST;
        if (id != null && cache != null && cacheFirst) {
            Object cached = cache.getFromMemory(id.id());
            if (cached != null) {
                // A hit is reported as success with code 0, and the implementation is not called
                // at all.
                return new ProviderResultImpl(0L, cached);
            }
        }
        Object result;
        try {
            result = impl.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Rethrows the provider's own exception instead of the reflection wrapper, so callers
            // of the proxy see what the implementation threw.
            throw e.getTargetException();
        }
        // Only results with error code 0 are cached. A null value may be saved, but it reads back
        // as a miss because a null cache entry is treated as absent.
        if (id != null && cache != null && result instanceof ProviderResult
                && ((ProviderResult) result).getErrorCode() == 0L) {
            // Saving with writeToFile false keeps the value in memory only. The save happens for
            // every priority, so a SYSTEM_ONLY call also refreshes the entry that later
            // CACHE_FIRST calls read.
            cache.save(id.id(), ((ProviderResult) result).getValue(), false);
        }
        return result;
    }
}
