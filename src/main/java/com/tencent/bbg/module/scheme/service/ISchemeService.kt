/*
 * Declares the contract for scheme links. It parses a URL into a SchemeInfoModel and builds one
 * back, keeps interceptors registered by class or by instance, and passes a parsed model with its
 * context to handleScheme for a SchemeResult.
 */
package com.tencent.bbg.module.scheme.service

import android.content.Context

import com.tencent.bbg.module.scheme.SchemeContext
import com.tencent.bbg.module.scheme.SchemeInfoModel
import com.tencent.bbg.module.scheme.SchemeResult
import com.tencent.bbg.module.scheme.intercept.ISchemeCallback
import com.tencent.bbg.module.scheme.intercept.ISchemeInterceptor
import com.tencent.raft.raftannotation.RService

@RService(process = "ALL", scope = "Singleton")
interface ISchemeService {

    fun initialize(context: Context)

    fun parseUrl(url: String): SchemeInfoModel?

    fun buildUrl(schemeInfo: SchemeInfoModel): String

    fun registerInterceptor(clazz: Class<out ISchemeInterceptor>)
    fun registerInterceptor(instance: ISchemeInterceptor)

    fun unregisterInterceptor(clazz: Class<out ISchemeInterceptor>)
    fun unregisterInterceptor(instance: ISchemeInterceptor)


    /**
     * schemeCallback defaults to null, so callers that need no callback may leave it out.
     */
    fun handleScheme(
        schemeContext: SchemeContext,
        schemeInfo: SchemeInfoModel,
        schemeCallback: ISchemeCallback? = null
    ): SchemeResult

}
