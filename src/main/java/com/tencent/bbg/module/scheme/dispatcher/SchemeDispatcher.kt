/*
 * Keeps a registry of interceptors sorted by ascending getPriority and dispatches each scheme
 * through it. Registering by class builds the instance reflectively, then takes the same insertion
 * path as registering by instance. Removal is always by class. handleScheme hands the live list to
 * a new DefaultSchemeChain, so lower priority values see the scheme first.
 */
package com.tencent.bbg.module.scheme.dispatcher

import com.tencent.bbg.logger.Logger
import com.tencent.bbg.module.scheme.SchemeContext
import com.tencent.bbg.module.scheme.SchemeInfoModel
import com.tencent.bbg.module.scheme.SchemeResult
import com.tencent.bbg.module.scheme.intercept.ISchemeCallback
import com.tencent.bbg.module.scheme.intercept.ISchemeInterceptor
import java.util.concurrent.CopyOnWriteArrayList

class SchemeDispatcher {


    companion object {
        private const val TAG = "SchemeDispatcher"
        private const val INDEX_MIN = 0
    }

    private val interceptorProviders = CopyOnWriteArrayList<InterceptorProvider>()

    /**
     * 注册拦截器
     */
    fun registerInterceptor(clazz: Class<out ISchemeInterceptor>) {
        // newInstance needs an accessible no-argument constructor; any failure is logged and
        // nothing is registered.
        val interceptor = runCatching { clazz.newInstance() as ISchemeInterceptor }
            .onFailure {
                Logger.e(TAG, "registerInterceptor failed: ", it)
            }
            .getOrNull() ?: return
        registerInterceptor(interceptor)
    }

    /**
     * 注册拦截器
     */
    fun registerInterceptor(instance: ISchemeInterceptor) {
        synchronized(interceptorProviders) {
            // Inserting before the first entry with equal or higher priority keeps the order
            // ascending and puts a newcomer ahead of its equals: with 1, 5, 9, a new 5 lands at
            // index 1.
            val index = interceptorProviders.indexOfFirst { it.interceptorInstance.getPriority() >= instance.getPriority() }
            // indexOfFirst returns -1 when none qualifies; the new entry then goes to the end.
            interceptorProviders.add(if (index < INDEX_MIN) interceptorProviders.size else index, InterceptorProvider.fromInstance(instance))
        }
    }

    /**
     * 注销拦截器
     */
    fun unregisterInterceptor(clazz: Class<out ISchemeInterceptor>) {
        synchronized(interceptorProviders) {
            this.interceptorProviders.removeAll { it.interceptorClazz == clazz }
        }
    }

    /**
     * 注销拦截器
     */
    fun unregisterInterceptor(instance: ISchemeInterceptor) {
        // Every entry of this class is removed, not only this instance.
        unregisterInterceptor(instance.javaClass)
    }

    /**
     * 路由调度
     */
    fun handleScheme(
        schemeContext: SchemeContext,
        schemeInfo: SchemeInfoModel,
        schemeCallback: ISchemeCallback?
    ): SchemeResult {
        return DefaultSchemeChain(schemeContext, interceptorProviders).next(schemeInfo, schemeCallback)
    }
}
