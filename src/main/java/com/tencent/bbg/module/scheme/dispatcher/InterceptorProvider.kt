/*
 * Pairs an interceptor with its class so the dispatcher can store entries and later remove them by
 * class. fromInstance records the runtime class of the instance, so a subclass is stored under its
 * own class.
 */
package com.tencent.bbg.module.scheme.dispatcher

import com.tencent.bbg.module.scheme.intercept.ISchemeInterceptor

interface InterceptorProvider {
    val interceptorClazz: Class<out ISchemeInterceptor>
    val interceptorInstance: ISchemeInterceptor

    companion object {
        private const val TAG = "InterceptorProvider"

        fun fromInstance(instance: ISchemeInterceptor): InterceptorProvider {
            return object : InterceptorProvider {
                override val interceptorClazz: Class<out ISchemeInterceptor> = instance.javaClass
                override val interceptorInstance: ISchemeInterceptor = instance
            }
        }
    }
}
