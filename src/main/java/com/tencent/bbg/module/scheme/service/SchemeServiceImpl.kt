/*
 * Implements ISchemeService as a thin layer. URL parsing and building go straight to SchemeUtils,
 * while registering interceptors and handling schemes are forwarded to a single SchemeDispatcher
 * that this service instance owns. The dispatcher is created on first use, so interceptors can be
 * registered before initialize runs. The three default interceptors are present only after
 * initialize has run.
 */
package com.tencent.bbg.module.scheme.service

import android.content.Context

import androidx.annotation.Keep

import com.tencent.bbg.logger.Logger
import com.tencent.bbg.module.scheme.SchemeContext
import com.tencent.bbg.module.scheme.SchemeInfoModel
import com.tencent.bbg.module.scheme.SchemeResult
import com.tencent.bbg.module.scheme.dispatcher.SchemeDispatcher
import com.tencent.bbg.module.scheme.intercept.ISchemeCallback
import com.tencent.bbg.module.scheme.intercept.ISchemeInterceptor
import com.tencent.bbg.module.scheme.interceptor.DefaultGameInterceptor
import com.tencent.bbg.module.scheme.interceptor.DefaultLiveInterceptor
import com.tencent.bbg.module.scheme.interceptor.DefaultPageInterceptor
import com.tencent.bbg.module.scheme.utils.SchemeUtils
import com.tencent.raft.raftannotation.RServiceImpl

@Keep
@RServiceImpl(bindInterface = ISchemeService::class)
class SchemeServiceImpl : ISchemeService {

    companion object {
        private const val TAG = "SchemeServiceImpl"
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still share one dispatcher.
     */
    private val schemeDispatcher by lazy {
        SchemeDispatcher()
    }

    /**
     * Each call adds three new interceptor instances, so a repeated call registers the defaults
     * again, and the dispatcher decides how duplicates are handled.
     */
    override fun initialize(context: Context) {
        // 注册默认的拦截器
        registerInterceptor(DefaultPageInterceptor())
        registerInterceptor(DefaultLiveInterceptor())
        registerInterceptor(DefaultGameInterceptor())
    }

    override fun parseUrl(url: String): SchemeInfoModel? {
        return SchemeUtils.parseUrl(url)
    }

    override fun buildUrl(schemeInfo: SchemeInfoModel): String {
        return SchemeUtils.buildUrl(schemeInfo)
    }

    override fun registerInterceptor(clazz: Class<out ISchemeInterceptor>) {
        schemeDispatcher.registerInterceptor(clazz)
    }

    override fun registerInterceptor(instance: ISchemeInterceptor) {
        schemeDispatcher.registerInterceptor(instance)
    }

    override fun unregisterInterceptor(clazz: Class<out ISchemeInterceptor>) {
        schemeDispatcher.unregisterInterceptor(clazz)
    }

    override fun unregisterInterceptor(instance: ISchemeInterceptor) {
        schemeDispatcher.unregisterInterceptor(instance)
    }

    override fun handleScheme(
        schemeContext: SchemeContext,
        schemeInfo: SchemeInfoModel,
        schemeCallback: ISchemeCallback?
    ): SchemeResult {
        // The model is logged before dispatch, so the entry appears even if handling throws.
        Logger.i(TAG, "handleScheme: $schemeInfo")
        return schemeDispatcher.handleScheme(schemeContext, schemeInfo, schemeCallback)
    }

}
