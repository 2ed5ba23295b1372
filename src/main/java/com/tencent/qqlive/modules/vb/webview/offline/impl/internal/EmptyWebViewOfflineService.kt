/*
 * No-op IWebViewOfflineService: every method only logs its call and arguments through LogUtils.d,
 * so nothing is printed unless LogUtils was initialized with debug on. Listeners and interceptors
 * passed in are not kept, and the registration methods hand back an EmptyRegistration so callers
 * can still call clear().
 */
package com.tencent.qqlive.modules.vb.webview.offline.impl.internal

import android.app.Application

import com.tencent.qqlive.modules.vb.webview.offline.export.IRegistration
import com.tencent.qqlive.modules.vb.webview.offline.export.IWebOfflineResourceInterceptor
import com.tencent.qqlive.modules.vb.webview.offline.export.IWebViewOfflineLoadListener
import com.tencent.qqlive.modules.vb.webview.offline.export.IWebViewOfflineService
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.WebOfflineUrlConfig
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.WebViewResourceParams

/**
 * Description: 服务空实现
 */
internal class EmptyWebViewOfflineService : IWebViewOfflineService {

    override fun initialize(
        application: Application,
        debug: Boolean,
        resParams: WebViewResourceParams
    ) {
        LogUtils.d("EmptyWebViewOfflineService initialize() called with: application = $application, debug = $debug, resParams = $resParams")
    }


    override fun setOfflineUrlConfig(config: WebOfflineUrlConfig) {
        LogUtils.d("EmptyWebViewOfflineService setOfflineUrlConfig() called with: config = $config")
    }

    /**
     * This deprecated entry point is still overridden because the interface declares it; like the
     * rest, it only logs.
     */
    override fun updateAllResources() {
        LogUtils.d("EmptyWebViewOfflineService updateAllResources() called")
    }

    /**
     * A fresh EmptyRegistration is returned per call; clearing it has no effect because the
     * listener was never stored.
     */
    override fun addOfflineLoadListener(listener: IWebViewOfflineLoadListener)  : IRegistration {
        LogUtils.d("EmptyWebViewOfflineService addOfflineLoadListener() called with: listener = $listener")
        return EmptyRegistration()
    }

    override fun setWebOfflineResourceInterceptor(interceptor: IWebOfflineResourceInterceptor) : IRegistration {
        LogUtils.d("EmptyWebViewOfflineService setWebOfflineResourceInterceptor() called with: interceptor = $interceptor")
        return EmptyRegistration()
    }

    override fun updatePreloadResources() {
        LogUtils.d("EmptyWebViewOfflineService updatePreloadResources() called")
    }

    override fun updateOnSwitch2Foreground() {
       LogUtils.d("EmptyWebViewOfflineService updateOnSwitch2Foreground() called")
    }

    /**
     * Registration whose clear() does nothing, matching a service that keeps no registrations.
     */
    class EmptyRegistration : IRegistration {
        override fun clear() {
        }
    }
}
