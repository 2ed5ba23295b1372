/*
 * Holds at most one preload interceptor set by the business code. isIntercepted is false whenever
 * none is set; otherwise the interceptor decides for each resource id.
 */
package com.tencent.rdelivery.reshub.loader

import com.tencent.rdelivery.reshub.api.IPreloadInterceptor

/**
 * 保存业务设置的预加载拦截器
 */
class PreloadInterceptManager {

    /**
     * Volatile, so a set or clear on one thread is seen by isIntercepted on another.
     */
    @Volatile
    private var interceptor: IPreloadInterceptor? = null

    fun setInterceptor(interceptor: IPreloadInterceptor) {
        this.interceptor = interceptor
    }

    fun clearInterceptor() {
        interceptor = null
    }

    fun isIntercepted(resId: String): Boolean = interceptor?.interceptPreload(resId) == true
}
