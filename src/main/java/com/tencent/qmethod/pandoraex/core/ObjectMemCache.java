/*
 * Holds an in-memory, thread-safe map from API name to its last cached result.
 */
package com.tencent.qmethod.pandoraex.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory cache of API results, keyed by API name.
 */
public class ObjectMemCache {

    private final ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();

    public Object get(String key, Object defValue) {
        // The key must not be null, since ConcurrentHashMap.get throws on null. A missing key
        // returns defValue.
        Object value = cache.get(key);
        return value == null ? defValue : value;
    }

    public void set(String key, Object value) {
        // Null keys and values are ignored, so set cannot be used to clear an entry.
        if (key != null && value != null) {
            cache.put(key, value);
        }
    }
}
