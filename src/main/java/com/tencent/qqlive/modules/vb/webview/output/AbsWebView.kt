/*
 * Sets up a web view that reports the system core type and routes system and Smtt chrome callbacks
 * through one dispatcher each, so several clients can listen to the same view. initView lets the
 * base class initialise first. It then registers any non-null sysWebChromeClient and
 * mttWebChromeClient, installs both dispatchers on mWebViewManager, and finally rewrites the user
 * agent. Clients added later through the public register methods join the same dispatchers.
 */
package com.tencent.qqlive.modules.vb.webview.output

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import com.tencent.raft.raftframework.util.AppUtils

abstract class AbsWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : VBH5BaseView(context, attrs, defStyleAttr) {

    private val sysWebChromeClientDispatcher = SysWebChromeClientDispatcher()
    private val smttWebChromeClientDispatcher = SmttWebChromeClientDispatcher()

    override fun initView(context: Context?, config: VBWebViewInitConfig?) {
        super.initView(context, config)
        initWebViewClientDispatcher()
        setCustomAgent()
    }

    private fun initWebViewClientDispatcher() {
        // Null clients are skipped. Register ignores a client that is already present, so one also
        // added through the public methods is still called only once per callback.
        sysWebChromeClient?.let { registerSysWebChromeClient(it) }
        mttWebChromeClient?.let { registerSmttWebChromeClient(it) }
        mWebViewManager.setWebChromeClient(sysWebChromeClientDispatcher, smttWebChromeClientDispatcher)
    }

    /**
     * Once initView has installed the dispatcher, a client added here receives the callbacks that
     * follow.
     */
    fun registerSysWebChromeClient(sysWebChromeClient: WebChromeClient) {
        sysWebChromeClientDispatcher.registerWebChromeClient(sysWebChromeClient)
    }

    fun unregisterSysWebChromeClient(sysWebChromeClient: WebChromeClient) {
        sysWebChromeClientDispatcher.unregisterWebChromeClient(sysWebChromeClient)
    }

    fun registerSmttWebChromeClient(smttWebChromeClient: com.tencent.smtt.sdk.WebChromeClient) {
        smttWebChromeClientDispatcher.registerWebChromeClient(smttWebChromeClient)
    }

    fun unregisterSmttWebChromeClient(smttWebChromeClient: com.tencent.smtt.sdk.WebChromeClient) {
        smttWebChromeClientDispatcher.unregisterWebChromeClient(smttWebChromeClient)
    }

    override fun getWebViewCoreType(): VBWebViewType {
        return VBWebViewType.WEB_VIEW_SYSTEM_CORE
    }

    private fun setCustomAgent() {
        // If the settings report no agent, the agent is left unchanged.
        val originWebSettingUA = webViewSetting.userAgentString ?: return
        // indexOf gives -1 when the marker is absent.
        val index = originWebSettingUA.indexOf("QQLiveBrowser")
        val customAgent = context.run { packageName + "/" + AppUtils.getAppVersionName(this) }
        // Cut off everything from the browser marker on before appending the app's own agent
        val expectUA = if (index > 0) {
            val left = originWebSettingUA.substring(0, index)
            left + customAgent
        } else {
            originWebSettingUA + customAgent
        }
        setUserAgent(expectUA)
    }

}
