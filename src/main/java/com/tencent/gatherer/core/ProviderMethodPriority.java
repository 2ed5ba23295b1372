/*
 * ProviderDynamicProxy reads CACHE_FIRST in the first argument as leave to answer from the memory
 * cache; SYSTEM_ONLY or any other value skips the cache.
 */
package com.tencent.gatherer.core;

/**
 * Where a provider method may take its value from: the cache first, or the system every time.
 */
public enum ProviderMethodPriority {
    CACHE_FIRST,
    SYSTEM_ONLY
}
