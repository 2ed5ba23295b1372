package com.tencent.bbg.usecase

import android.os.SystemClock

/**
 * 事件缓存
 */
data class CachedEvent<T>(
    val cachedTimeMs: Long = SystemClock.elapsedRealtime(),
    val cachedEvent: T
)
