package com.tencent.qmethod.monitor.config

/**
 * 缓存策略下缓存值的有效时长，单位毫秒
 */
class CacheTime(val durationMillis: Long)
