/*
 * Shows a web page inside a fragment that can fill an activity or sit in a dialog-style panel,
 * reading its URL, scene and optional POST body from the argument Bundle. onCreateView inflates
 * the binding and wires settings and chrome callbacks, then onViewCreated loads the page, so the
 * binding exists before any load. Two chrome clients are registered on the wrapped web view, one
 * for the system WebView and one for the smtt engine, and both can close the hosting activity when
 * the page asks to close. onResume and onPause send appear and disappear events to the page.
 */
package com.tencent.bbg.web

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.os.bundleOf

import com.tencent.bbg.App
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.utils.common.DensityUtils
import com.tencent.bbg.web.databinding.FragmentCommonWebBinding
import com.tencent.bbg.webview.BbgWebView
import com.tencent.bbg.webview.callback.CommonWebChromeCallback
import com.tencent.bbg.webview.callback.CommonWebViewCallback
import com.tencent.qqlive.module.jsapi.api.H5Message
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment
import com.tencent.qqlive.module.videoreport.inject.webview.jsinject.JsInjector

class CommonWebFragment() : ReportAndroidXFragment() {
    // The page's arguments go into a Bundle, which the fragment manager keeps when it rebuilds the
    // page with the no-argument constructor; the title listener is not kept.
    constructor(
        url: String,
        scene: Scene = Scene.Activity,
        postArgs: String? = null,
        receiveTitleListener: OnReceivedTitleListener? = null
    ) : this() {
        arguments = bundleOf("url" to url, "scene" to scene, "postArgs" to postArgs)
        this.receiveTitleListener = receiveTitleListener
    }

    companion object {
        /**
         * Every log line from this fragment uses this tag.
         */
        const val TAG = "PendantPanelFragment"
    }

    /**
     * Empty when there are no arguments or no url key; initData treats empty as a failure and
     * finishes the activity.
     */
    private val url: String get() = arguments?.getString("url") ?: ""
    /**
     * Falls back to Activity when the argument is missing or not a Scene, so a fragment built with
     * the no-argument constructor and no Bundle gets square corners.
     */
    private val scene: Scene get() = arguments?.getSerializable("scene") as? Scene ?: Scene.Activity
    private val postArgs: String? get() = arguments?.getString("postArgs")
    /**
     * Only the secondary constructor sets this, so after the fragment is rebuilt from its Bundle
     * it is null and page titles are dropped.
     */
    private var receiveTitleListener: OnReceivedTitleListener? = null

    private lateinit var binding: FragmentCommonWebBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's own layoutInflater and without attaching to the container.
        binding = FragmentCommonWebBinding.inflate(layoutInflater)
        initView()
        val root = binding.root
        // The root view goes to the reporting collector before it is returned.
        AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    fun initView() {
        binding.webView?.let { webView ->
            initWebSetting(webView)
            initWebClient(webView)
        }
        // The wrapper and the layout both get the scene so they can adapt to dialog or activity
        // use.
        binding.webView.scene = scene
        binding.webLayout.scene = scene
        //设置圆角
        when (scene) {
            Scene.Dialog -> {
                // Only the two top corners are rounded, by 16dp converted to pixels, so the bottom
                // edge stays square against the screen.
                binding.cardview.tlRadius = DensityUtils.dp2px(App.context, 16f).toFloat()
                binding.cardview.trRadius = DensityUtils.dp2px(App.context, 16f).toFloat()
            }
            else -> {}
        }
    }

    private fun initData() {
        // Runs from onViewCreated, after onCreateView has set up the binding.
        if (url.isEmpty()) {
            Logger.e(TAG, "load url failed, url is null or empty")
            activity?.finish()
            return
        }
        // POST needs the inner system WebView; if that cast gives null, the page is loaded with a
        // plain GET and postArgs is not sent. The body is the string's bytes in the default UTF-8
        // charset.
        if (!postArgs.isNullOrEmpty()) {
            Logger.d(TAG, "post url: $url postArgs : $postArgs")
            (binding.webView?.webView?.webView as? WebView)?.postUrl(url, postArgs!!.toByteArray())
                ?: let { binding.webView?.loadUrl(url) }
        } else {
            Logger.d(TAG, "load url: $url")
            binding.webView?.loadUrl(url)
        }
    }


    @SuppressLint("SetJavaScriptEnabled", "ObsoleteSdkInt")
    private fun initWebSetting(webView: BbgWebView) {
        webView.webViewSetting

        // Remote content debugging is switched on only for debuggable builds.
        if (App.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // CookieManager is a process-wide singleton, so this affects every WebView in the app.
        CookieManager.getInstance().setAcceptCookie(true)

    }

    //监听一些内容
    private fun initWebClient(webView: BbgWebView) {
        webView.setWebViewClientCallback(CommonWebViewCallback(webView.context))
        webView.setWebChromeClientCallback(CommonWebChromeCallback(webView.context))

        webView.registerSysWebChromeClient(object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                receiveTitleListener?.receiveTitle(title)
            }
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                //日志信息
                val content = consoleMessage?.message() ?: ""
                Logger.i(TAG, "onConsoleMessage: $content")
                // Either phrase, matched case-insensitively, closes the page; for example, a
                // script calling window.close() on a window it did not open makes the browser log
                // a "Scripts may close only the windows" warning, which triggers finish.
                if (content.contains("Scripts may close only the windows", true)
                    || content.contains("jkxtMethod:onClosePage", true)) {
                    finish()
                }
                return super.onConsoleMessage(consoleMessage)
            }

            /**
             * 要求打开新的Windows时回调
             */
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                Logger.i(TAG, "onCreateWindow")
                // The default handler returns false, so no new window is created.
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            }

            /**
             * 关闭自身的回调
             */
            override fun onCloseWindow(window: WebView?) {
                super.onCloseWindow(window)
                Logger.i(TAG, "onCloseWindow")
                finish()
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Progress goes to JsInjector before the default handling.
                JsInjector.getInstance().onProgressChanged(view, newProgress)
                super.onProgressChanged(view, newProgress)
            }
        }
        )

        webView.registerSmttWebChromeClient(object : com.tencent.smtt.sdk.WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: com.tencent.smtt.export.external.interfaces.ConsoleMessage?): Boolean {
                //日志信息
                val content = consoleMessage?.message() ?: ""
                Logger.i(TAG, "onConsoleMessage: $content")
                // Unlike the system client, this one checks only the first phrase.
                if (content.contains("Scripts may close only the windows", true)) {
                    finish()
                }
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onCreateWindow(
                view: com.tencent.smtt.sdk.WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                Logger.i(TAG, "onCreateWindow")
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            }

            /**
             * 关闭自身的回调
             */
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

    /**
     * Closes only when hosted by CommonWebActivity; in any other host, close requests from the
     * page are ignored.
     */
    private fun finish() {
        if (activity is CommonWebActivity) {
            activity?.finish()
        }
    }

    /**
     * Returns true when it took a history step, so the caller can run its own back handling on
     * false.
     */
    fun webViewGoBack(): Boolean {
        return if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            true
        } else {
            false
        }
    }

    /**
     * Receives each page title the system WebView reports.
     */
    interface OnReceivedTitleListener {
        fun receiveTitle(title: String?)
    }

    enum class Scene {
        Dialog,
        Activity
    }

    override fun onResume() {
        // The page gets the appear event before the base class resumes.
        binding?.webView?.publishMessageToH5(H5Message("event", "onPageAppear"))
        super.onResume()
    }

    override fun onPause() {
        // The page gets the disappear event before the base class pauses.
        binding?.webView?.publishMessageToH5(H5Message("event", "onPageDisappear"))
        super.onPause()
    }
}
