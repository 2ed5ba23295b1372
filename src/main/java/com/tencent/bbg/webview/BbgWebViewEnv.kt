/*
 * Supplies the host-app environment that a web view needs: app version, login state from the login
 * service, logging, toasts, a preferences store, the web-app root path and a network check. Most
 * other hooks give fixed answers: no URL filtering, unchanged URLs, an empty cookie string, an
 * empty ptag blacklist and empty H5 params. The user-agent, X5 flag and web-core switch callbacks
 * do nothing. BbgWebView.createInitConfig creates one instance for each web view.
 */
package com.tencent.bbg.webview

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo

import com.tencent.bbg.raft.utils.FileUtil
import com.tencent.qqlive.module.jsapi.websetting.IWebSetting
import com.tencent.qqlive.modules.vb.webview.output.IVBWebViewEnv
import com.tencent.qqlive.modules.vb.webview.output.IVBWebViewLog
import com.tencent.qqlive.modules.vb.webview.output.IWebViewToast
import com.tencent.qqlive.modules.vb.webview.output.VBWebViewType
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLoginService
import com.tencent.raft.raftframework.RAFT
import com.tencent.raft.raftframework.util.AppUtils

import java.util.HashSet
import java.util.LinkedHashMap

class BbgWebViewEnv(private val context: Context) : IVBWebViewEnv {

    override fun needUrlFilter(): Boolean = false

    override fun needTryCatchKernelCrash(): Boolean = false

    override fun forbidClearCache(): Boolean = false

    override fun getAppVersionName(): String {
        return AppUtils.getAppVersionName(context)
    }

    override fun isLogined(): Boolean {
        // Looks up the login service through RAFT on each call, so the answer follows the current
        // login state.
        return RAFT.get(IVBWrapperLoginService::class.java).isLogin
    }

    override fun decorateUrl(url: String?): String? {
        return url
    }

    override fun getWebViewLog(): IVBWebViewLog {
        return BbgWebViewLog
    }

    override fun getWebViewToast(): IWebViewToast {
        return BbgWebviewToast
    }

    override fun getAppSharedPreferences(): SharedPreferences {
        // Each call asks BbgKvSpWrapper for the same store name, so all web views read and write
        // one preferences store.
        return BbgKvSpWrapper.obtain("bbg_webview")
    }

    override fun getCookieString(): String = ""

    override fun setX5ExtensionFlag(isX5Extension: Boolean) {
        // nothing
    }

    /**
     * A new empty set on each call, so nothing is blacklisted and additions made by a caller are
     * not kept.
     */
    override fun getPtagBlackList(): HashSet<String> {
        return HashSet()
    }

    override fun setSwitchUtilWebCore(type: VBWebViewType?) {
        // nothing
    }

    override fun getPtagSwitch(): Boolean = false
    override fun getLastPtag(): String = ""
    override fun getWebAppRootPath(): String {
        // Plain concatenation: if the root path is /data/files/, the result is
        // /data/files/.webapp/dirs/.
        return "${FileUtil.getFileRootPath()}$WEBAPP_DIRS"
    }

    override fun isAllowFileAccessFromFileURLs(): Boolean {
        return true
    }

    override fun appendUserAgent(
        url: String?,
        userAgent: String?,
        webSetting: IWebSetting<*, *, *, *, *>?
    ) {
        // nothing
    }

    override fun getH5PublishParams(): MutableMap<String, Any?> {
        return LinkedHashMap()
    }

    override fun getSystemWebHostMapJson(): String = ""

    /**
     * Checks the context passed in here, not the one given to the constructor; a null context
     * gives false.
     */
    override fun isNetworkActive(context: Context?): Boolean {
        return networkActive(context)
    }

    /**
     * 判断有无可用的网络
     */
    private fun networkActive(mContext: Context?): Boolean {
        if (mContext != null) {
            val connectivityManager =
                mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // From API 23, a network counts only if the system marked it validated. Older versions
            // fall back to the NetworkInfo connected state.
            return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
            } else {
                val networkInfo = connectivityManager.activeNetworkInfo
                networkInfo != null && networkInfo.isConnected && networkInfo.state == NetworkInfo.State.CONNECTED
            }
        }
        return false
    }

    override fun isFullScreenEnable(): Boolean = true

    override fun isDebugServer(): Boolean = false

    companion object {
        const val WEBAPP_DIRS = ".webapp/dirs/"
    }
}
