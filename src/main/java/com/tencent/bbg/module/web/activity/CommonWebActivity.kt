/*
 * Hosts one web page whose address comes from the launching intent's "url" extra, and finishes at
 * once when that extra is missing. onCreate sets up the binding first, then initView, then
 * initData, so the settings and callbacks are in place before the page loads. The page is told
 * when it becomes visible or hidden through events sent on resume and pause. The activity closes
 * itself when the page closes its window or logs certain console messages. Back presses step
 * through web history before leaving, and touch and configuration events are passed on to
 * EventCollector.
 */
package com.tencent.bbg.module.web.activity

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.module.web.databinding.ActivityCommonWebBinding
import com.tencent.bbg.utils.common.ImmersionBar
import com.tencent.bbg.webview.BbgWebView
import com.tencent.bbg.webview.callback.CommonWebChromeCallback
import com.tencent.bbg.webview.callback.CommonWebViewCallback
import com.tencent.qqlive.module.jsapi.api.H5Message
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.inject.webview.jsinject.JsInjector
import com.tencent.qqlive.modules.vbrouter.annotation.RoutePage

@RoutePage(path = "web/common")
class CommonWebActivity : AppCompatActivity() {
    companion object {
        private const val TAG = "CommonWebActivity"
    }
    /**
     * Stays null until onCreate sets it, so every use goes through a safe call and does nothing
     * before then.
     */
    private var binding: ActivityCommonWebBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.initBar(this, true)
        val binding = ActivityCommonWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The field is set only after setContentView, and initView and initData read it, so both
        // calls must come after this line.
        this.binding = binding

        initView()
        initData()
    }

    override fun onResume() {
        // The event is sent before super.onResume. Because onResume always follows onCreate, the
        // page also gets this event on its first appearance.
        binding?.webView?.publishMessageToH5(H5Message("event", "onPageAppear"))
        super.onResume()
    }

    override fun onPause() {
        binding?.webView?.publishMessageToH5(H5Message("event", "onPageDisappear"))
        super.onPause()
    }

    private fun initView() {
        binding?.webView?.run {
            initWebSetting(this)
            initWebClient(this)
        }
        binding?.titleView?.backView?.setOnClickListener {
            onBackPressed()
            EventCollector.getInstance().onViewClicked(it)
        }
    }

    private fun initData() {
        val url = intent.getStringExtra("url")
        // A null extra and an empty one are handled the same way: an error is logged and the
        // activity finishes without loading anything.
        if (url.isNullOrEmpty()) {
            Logger.e(TAG, "load url failed, url is null or empty")
            finish()
        } else {
            Logger.d(TAG, "load url: $url")
            binding?.webView?.loadUrl(url)
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "ObsoleteSdkInt")
    private fun initWebSetting(webView: BbgWebView) {
        webView.webViewSetting
        // Content debugging is on only when the app is built debuggable. The call is static, so it
        // applies to every WebView in the process, not just this one.
        WebView.setWebContentsDebuggingEnabled((webView.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        CookieManager.getInstance().setAcceptCookie(true)
    }

    private fun initWebClient(webView: BbgWebView) {
        val mContext = webView.context
        webView.setWebViewClientCallback(CommonWebViewCallback(mContext))
        webView.setWebChromeClientCallback(CommonWebChromeCallback(mContext))
        // The handler for the system engine updates the title bar from the page title and forwards
        // progress to JsInjector.
        webView.registerSysWebChromeClient(object: WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                binding?.titleView?.setTitle(title)
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                val msg = consoleMessage?.message() ?: ""
                Logger.i(TAG, "onConsoleMessage: $msg")
                // Both phrases are matched ignoring case, and either one finishes the activity.
                // The message is still passed to super, so its default result is returned.
                if (msg.contains("Scripts may close only the windows", true)
                    || msg.contains("jkxtMethod:onClosePage", true)) {
                    finish()
                }
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                Logger.i(TAG, "onCreateWindow")
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            }

            override fun onCloseWindow(window: WebView?) {
                super.onCloseWindow(window)
                Logger.i(TAG, "onCloseWindow")
                // When the page closes its own window, the whole activity closes with it.
                finish()
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                JsInjector.getInstance().onProgressChanged(view, newProgress)
                super.onProgressChanged(view, newProgress)
            }
        })
        // The handler for the smtt engine mirrors the system one, but it sets no title and
        // finishes only on the first console phrase.
        webView.registerSmttWebChromeClient(object: com.tencent.smtt.sdk.WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: com.tencent.smtt.export.external.interfaces.ConsoleMessage?): Boolean {
                val msg = consoleMessage?.message() ?: ""
                Logger.i(TAG, "onConsoleMessage: $msg")
                if (msg.contains("Scripts may close only the windows", true)) {
                    finish()
                }
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onCreateWindow(view: com.tencent.smtt.sdk.WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                Logger.i(TAG, "onCreateWindow")
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            }

            override fun onCloseWindow(window: com.tencent.smtt.sdk.WebView?) {
                super.onCloseWindow(window)
                Logger.i(TAG, "onCloseWindow")
                finish()
            }

            override fun onProgressChanged(view: com.tencent.smtt.sdk.WebView?, newProgress: Int) {
                JsInjector.getInstance().onProgressChanged(view, newProgress)
                super.onProgressChanged(view, newProgress)
            }
        })
    }

    override fun onBackPressed() {
        val webView = binding?.webView
        // If binding is null, the comparison with true fails, so the press falls through to the
        // default back handling.
        if (webView?.canGoBack() == true) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    fun setTitleBarBackBtnVisible(visible: Boolean) {
        // INVISIBLE keeps the button's space in the layout, so the title does not shift when the
        // button is hidden.
        binding?.titleView?.backView?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The event is reported twice, once before dispatch with handled set to false and once
        // after with the real result.
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, false, true)
        val handled = super.dispatchTouchEvent(ev)
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, handled, false)
        return handled
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        EventCollector.getInstance().onActivityConfigurationChanged(this, newConfig)
    }
}
