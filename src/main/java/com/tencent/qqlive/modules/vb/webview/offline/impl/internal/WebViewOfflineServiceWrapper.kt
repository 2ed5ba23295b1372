/*
 * Serves as the public IWebViewOfflineService bound in RAFT. For each call it reads
 * WebViewOfflineToggle and forwards the call to either WebViewOfflineService or
 * EmptyWebViewOfflineService. Both are created lazily, so a service is only built the first time
 * the toggle selects it. The choice is made again on every call, so calls made under different
 * toggle states reach different instances.
 */
package com.tencent.qqlive.modules.vb.webview.offline.impl.internal

import android.app.Application
import com.tencent.qqlive.modules.vb.webview.offline.export.IRegistration
import com.tencent.qqlive.modules.vb.webview.offline.export.IWebOfflineResourceInterceptor
import com.tencent.qqlive.modules.vb.webview.offline.export.IWebViewOfflineLoadListener
import com.tencent.qqlive.modules.vb.webview.offline.export.IWebViewOfflineService
import com.tencent.qqlive.modules.vb.webview.offline.export.WebViewOfflineToggle
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.WebOfflineUrlConfig
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.WebViewResourceParams
import com.tencent.raft.raftannotation.RServiceImpl

@RServiceImpl(bindInterface = IWebViewOfflineService::class)
class WebViewOfflineServiceWrapper : IWebViewOfflineService {

    /**
     * Lazy, so the real service and its dependencies are not created while the toggle stays off.
     */
    private val offlineService: WebViewOfflineService by lazy { WebViewOfflineService() }
    private val emptyService: EmptyWebViewOfflineService by lazy { EmptyWebViewOfflineService() }

    /**
     * Reads the toggle on each call rather than once, so a toggle change affects every later call.
     */
    private fun getService(): IWebViewOfflineService {
        return if (WebViewOfflineToggle.isToggleOn()) offlineService else emptyService
    }

    override fun initialize(application: Application, debug: Boolean, resParams: WebViewResourceParams) {
        getService().initialize(application, debug, resParams)
    }

    override fun setOfflineUrlConfig(config: WebOfflineUrlConfig) {
        getService().setOfflineUrlConfig(config)
    }

    override fun addOfflineLoadListener(listener: IWebViewOfflineLoadListener): IRegistration {
        // The registration comes from whichever service was selected at the moment of the call.
        return getService().addOfflineLoadListener(listener)
    }

    override fun setWebOfflineResourceInterceptor(interceptor: IWebOfflineResourceInterceptor): IRegistration {
        return getService().setWebOfflineResourceInterceptor(interceptor)
    }

    override fun updatePreloadResources() {
        getService().updatePreloadResources()
    }

    override fun updateOnSwitch2Foreground() {
        getService().updateOnSwitch2Foreground()
    }

    override fun updateAllResources() {}
}
