package com.tencent.qqlive.modules.vb.webview.offline.export

import android.app.Application

import androidx.annotation.CheckResult

import com.tencent.qqlive.modules.vb.webview.offline.impl.output.WebOfflineUrlConfig
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.WebViewResourceParams
import com.tencent.raft.raftannotation.RService

/**
 * @Description:  WebView 离线化服务
 */
@RService(process = "ALL", scope = "Singleton")
interface IWebViewOfflineService : IWebOfflinePreloadResourcesUpdateStrategy {
    /**
     *  主动为 WebView 的 离线化提供初始化能力。
     *  可以传入自定义的 WebViewResourceParams 对象
     */
    fun initialize(application: Application, debug: Boolean, resParams: WebViewResourceParams)

    /**
     * 外部可以通过此方法指定某些 url 不进行离线化。
     */
    fun setOfflineUrlConfig(config: WebOfflineUrlConfig)

    /**
     * 主动为 WebView 的离线化提供更新资源的能力，
     * @deprecated 根据实际需求，选择调用 [updateOnApplicationStart] 和 [updateOnSwitch2Foreground]
     */
    @Deprecated("", replaceWith = ReplaceWith("updateOnApplicationStart()"))
    fun updateAllResources()

    /**
     * 添加监听器监听离线资源加载
     * @param listener 监听器
     * @return IRegistration 接口，方便解除注册
     */
    @CheckResult(suggest = "IRegistration#clear()")
    fun addOfflineLoadListener(listener : IWebViewOfflineLoadListener) : IRegistration

    /**
     * 设置资源拦截器
     * @param interceptor 拦截器
     * @return IRegistration 接口，方便解除注册
     */
    @CheckResult(suggest = "IRegistration#clear()")
    fun setWebOfflineResourceInterceptor(interceptor : IWebOfflineResourceInterceptor) : IRegistration

}
