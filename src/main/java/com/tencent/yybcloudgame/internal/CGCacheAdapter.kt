/*
 * Implements ICacheHelper with an in-memory HashMap, so values last only as long as this instance.
 * setAsync behaves exactly like set, and both always return true.
 */
package com.tencent.yybcloudgame.internal

import com.tencent.assistant.cloudgame.api.cache.ICacheHelper

class CGCacheAdapter: ICacheHelper {
    companion object {
        private const val CG_DB_NAME = "cg_db"
    }
    private val cacheMap: MutableMap<String, Any> = HashMap()
    override fun set(key: String, value: Any): Boolean {
        cacheMap[key] = value
        return true
    }

    override fun setAsync(key: String, value: Any): Boolean {
        cacheMap[key] = value
        return true
    }

    override fun get(key: String): Any {
        // A missing key throws NullPointerException here. Callers that may miss should use the
        // overload with a default.
        return cacheMap[key]!!
    }

    override fun get(key: String, defaultValue: Any): Any {
        return cacheMap[key] ?: defaultValue
    }

}
