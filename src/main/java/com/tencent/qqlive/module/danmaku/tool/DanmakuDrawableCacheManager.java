/*
 * Each entry counts as one, so at most 64 are kept before the least recently used is evicted.
 */
package com.tencent.qqlive.module.danmaku.tool;

import android.util.LruCache;

/**
 * 弹幕图片缓存，按key保留最近使用的若干个
 */
public class DanmakuDrawableCacheManager<T> extends LruCache<String, T> {
    private static final int MAX_COUNT = 64;

    public DanmakuDrawableCacheManager() {
        super(MAX_COUNT);
    }
}
