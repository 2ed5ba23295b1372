/*
 * The enabled form of the offline service ties together logging, the ResHub-backed loader,
 * WebViewResourceManager and WebViewOfflineUrlConfig. initialize has to come first: it sets up
 * logging, gets the loader from RAFT, initializes that loader with the params and then hands it to
 * WebViewResourceManager. Config calls write into WebViewOfflineUrlConfig. Listener, interceptor
 * and preload calls are delegated to WebViewResourceManager, and the registrations it returns are
 * passed back to the caller.
 */
package com.tencent.qqlive.modules.vb.webview.offline.impl.internal

import android.app.Application
import com.tencent.qqlive.modules.vb.webview.offline.export.IRegistration
import com.tencent.qqlive.modules.vb.webview.offline.export.IWebOfflineResourceInterceptor
import com.tencent.qqlive.modules.vb.webview.offline.export.IWebViewOfflineLoadListener
import com.tencent.qqlive.modules.vb.webview.offline.export.IWebViewOfflineService
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.IWebResourceLoader
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.WebOfflineUrlConfig
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.WebViewResourceParams
import com.tencent.raft.raftframework.RAFT

internal class WebViewOfflineService : IWebViewOfflineService {

    override fun initialize(application: Application, debug: Boolean, resParams: WebViewResourceParams) {
        // Logging is configured before the first log line, so that line already follows the debug
        // setting.
        LogUtils.init(debug)
        LogUtils.d("initialize application: $application debug: $debug params: $resParams")

        val resLoader = createResLoader()
        // The loader is initialized before the manager receives it, so the manager never sees a
        // loader without a ResHub.
        resLoader.initialize(application, debug, resParams)
        WebViewResourceManager.initialize(resLoader)
    }

    override fun setOfflineUrlConfig(config: WebOfflineUrlConfig) {
        // The whole config is written in two calls: the page and resource-html maps together, then
        // the preload map.
        WebViewOfflineUrlConfig.setOfflineUrlMap(config.urlMap, config.resourceHtmlUrlMap)
        WebViewOfflineUrlConfig.setPreloadOfflineUrlMap(config.preloadUrlMap)
    }

    override fun addOfflineLoadListener(listener: IWebViewOfflineLoadListener): IRegistration {
        return WebViewResourceManager.addOfflineLoadListener(listener)
    }

    override fun setWebOfflineResourceInterceptor(interceptor: IWebOfflineResourceInterceptor): IRegistration {
        return WebViewResourceManager.setWebOfflineResourceInterceptor(interceptor)
    }

    override fun updatePreloadResources() {
        // Differs from updateOnSwitch2Foreground only in the flag passed, true here and false
        // there; the manager decides what the flag changes.
        WebViewResourceManager.updatePreloadResources(true)
    }

    override fun updateOnSwitch2Foreground() {
        WebViewResourceManager.updatePreloadResources(false)
    }

    private fun createResLoader(): IWebResourceLoader {
        // The loader is resolved through RAFT, which yields the class bound to IWebResourceLoader.
        val resLoader: IWebResourceLoader = RAFT.get(IWebResourceLoader::class.java)
        LogUtils.d("createResLoader $resLoader")
        return resLoader
    }

    override fun updateAllResources() {}
}
