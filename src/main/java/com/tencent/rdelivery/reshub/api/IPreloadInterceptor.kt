/*
 * Implemented by callers and registered through IResHub.setPreloadInterceptor.
 */
package com.tencent.rdelivery.reshub.api

/**
 * 自动预加载拦截：返回 true 时该资源不做预加载
 */
interface IPreloadInterceptor {
    fun interceptPreload(resId: String): Boolean
}
