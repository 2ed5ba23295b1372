/*
 * Interprets a CurrentStrategy by its flag and strategy name.
 */
package com.tencent.qmethod.pandoraex.core;

import com.tencent.qmethod.pandoraex.api.CurrentStrategy;

/**
 * Reads a CurrentStrategy: whether the real API may be called, or the value comes from a cache.
 */
public class Utils {

    public static boolean isEnableInvokeSystemApi(CurrentStrategy strategy) {
        // isSystemCall alone is enough. Example: a "storage" strategy marked as a system call
        // still returns true.
        return strategy != null && (strategy.isSystemCall || "normal".equals(strategy.strategy));
    }

    public static boolean isEnableCache(CurrentStrategy strategy) {
        // Only three names enable the cache, and "normal" does not. Both checks can be true for
        // the same strategy.
        return strategy != null && ("cache_only".equals(strategy.strategy)
                || "memory".equals(strategy.strategy) || "storage".equals(strategy.strategy));
    }
}
