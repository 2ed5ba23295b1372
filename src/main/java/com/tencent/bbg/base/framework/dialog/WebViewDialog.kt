/*
 * Shows a web page in an immersive dialog whose window size, background and system-bar fitting
 * come from the constructor. onCreate inflates the layout, and initView then sets up the root, the
 * title bar and the web view, in that order, before the page starts loading. Tapping the root
 * dismisses the dialog, while Back steps through web history first. Two chrome clients, a system
 * one and an Smtt one, are registered with matching handlers. Both feed the page title into the
 * title bar, forward progress to JsInjector, and dismiss the dialog on a window close or a
 * matching console message.
 */
package com.tencent.bbg.base.framework.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Message
import android.view.ViewGroup.LayoutParams
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.view.ViewCompat
import com.tencent.base.framework.R
import com.tencent.bbg.base.framework.ui.title.SimpleTitleView
import com.tencent.bbg.base.framework.widget.ImmersiveConstraintLayout
import com.tencent.bbg.kt.dp2Px
import com.tencent.bbg.kt.gone
import com.tencent.bbg.kt.visible
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.webview.BbgWebView
import com.tencent.bbg.webview.callback.CommonWebChromeCallback
import com.tencent.bbg.webview.callback.CommonWebViewCallback
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.inject.webview.jsinject.JsInjector
import com.tencent.smtt.export.external.interfaces.ConsoleMessage as SmttConsoleMessage
import com.tencent.smtt.sdk.WebChromeClient as SmttWebChromeClient
import com.tencent.smtt.sdk.WebView as SmttWebView

/**
 * width and height are applied to the window in onStart, so the MATCH_PARENT defaults fill the
 * screen; backgroundDrawable and the two fits flags go to the root layout.
 */
class WebViewDialog(
    context: Context,
    private val webUrl: String,
    private val width: Int = LayoutParams.MATCH_PARENT,
    private val height: Int = LayoutParams.MATCH_PARENT,
    private val showTitle: Boolean = false,
    private val backgroundDrawable: Drawable = ColorDrawable(Color.TRANSPARENT),
    private val fitsNavigationBar: Boolean = true,
    private val fitsStatusBar: Boolean = false
) : ImmersiveDialog(context, R.style.Bbg_Theme_Dialog_TranslateFromBottomShort) {
    /**
     * These views stay null until initView finds them, and every use is a safe call, so any method
     * that runs earlier does nothing.
     */
    private var layoutRoot: ImmersiveConstraintLayout? = null
    private var titleView: SimpleTitleView? = null
    private var webView: BbgWebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content must be set before initView, because its findViewById calls search this
        // layout.
        setContentView(R.layout.dialog_web)
        initView()
        initData()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, after onCreate, so the window takes the requested size each
        // time the dialog is shown.
        window?.setLayout(width, height)
    }

    private fun initView() {
        layoutRoot = findViewById(R.id.layout_root)
        layoutRoot?.apply {
            setFitsNavigationBar(fitsNavigationBar)
            setFitsStatusBar(fitsStatusBar)
            ViewCompat.setBackground(this, backgroundDrawable)
            // Any tap on the root dismisses the dialog; the click is reported to EventCollector
            // after the dismiss call.
            setOnClickListener {
                dismiss()
                EventCollector.getInstance().onViewClicked(it)
            }
        }

        titleView = findViewById(R.id.title_view)
        titleView?.apply {
            setPadding(0, 0, 0, 0)
            // The back arrow goes through onBackPressed, so it steps back in web history before it
            // closes the dialog.
            backView?.setOnClickListener {
                onBackPressed()
                EventCollector.getInstance().onViewClicked(it)
            }
            if (showTitle) {
                visible()
            } else {
                gone()
            }
        }

        webView = findViewById(R.id.web_view)
        webView?.apply {
            // Settings and clients are attached before loadUrl, so the title and console messages
            // of the first page reach the handlers below.
            initWebSetting(this)
            initWebClient(this)
            loadUrl(webUrl)
        }
    }

    /**
     * Call this after onCreate; before that, layoutRoot and webView are null and nothing changes.
     * The 24dp top padding keeps the page clear of the sheet's top edge.
     */
    fun setRoundCornerBackGround() {
        layoutRoot?.setBackgroundResource(R.drawable.bg_bottom_sheet_fragment)
        webView?.apply {
            setPadding(0, dp2Px(24F), 0, 0)
        }
    }

    private fun initData() {
        webView?.loadUrl(webUrl)
    }

    @SuppressLint("SetJavaScriptEnabled", "ObsoleteSdkInt")
    private fun initWebSetting(webView: BbgWebView) {
        webView.webViewSetting
        // Remote debugging of system WebView content is enabled only when the app's
        // FLAG_DEBUGGABLE bit is set.
        WebView.setWebContentsDebuggingEnabled(
            (webView.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )
        // CookieManager is a process-wide singleton, so this turns on cookie acceptance for all
        // system WebViews, not just this one.
        CookieManager.getInstance().setAcceptCookie(true)
    }

    private fun initWebClient(webView: BbgWebView) {
        webView.setWebViewClientCallback(CommonWebViewCallback(webView.context))
        webView.setWebChromeClientCallback(CommonWebChromeCallback(webView.context))
        webView.registerSysWebChromeClient(object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // A null title becomes an empty string, which clears the title bar.
                titleView?.setTitle(title ?: "")
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                val msg = consoleMessage?.message() ?: ""
                Logger.i(TAG, "onConsoleMessage: $msg");
                // The match ignores case and accepts either phrase; the dialog is dismissed, but
                // the message is still passed to super.
                if (msg.contains("Scripts may close only the windows", true) ||
                    msg.contains("jkxtMethod:onClosePage", true)
                ) {
                    dismiss()
                }
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                Logger.i(TAG, "onCreateWindow");
                // This only logs, and super decides whether a new window is created.
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            }

            override fun onCloseWindow(window: WebView?) {
                super.onCloseWindow(window)
                Logger.i(TAG, "onCloseWindow");
                // A close request from the page, such as window.close(), dismisses the whole
                // dialog.
                dismiss()
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // JsInjector sees each progress step before super handles it.
                JsInjector.getInstance().onProgressChanged(view, newProgress)
                super.onProgressChanged(view, newProgress)
            }
        })
        // This mirrors the system client, except that onConsoleMessage here checks only the first
        // close phrase.
        webView.registerSmttWebChromeClient(object : SmttWebChromeClient() {
            override fun onReceivedTitle(view: SmttWebView?, title: String?) {
                super.onReceivedTitle(view, title)
                titleView?.setTitle(title ?: "")
            }

            override fun onConsoleMessage(consoleMessage: SmttConsoleMessage?): Boolean {
                val msg = consoleMessage?.message() ?: ""
                Logger.i(TAG, "onConsoleMessage: $msg");
                if (msg.contains("Scripts may close only the windows", true)) {
                    dismiss()
                }
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onCreateWindow(
                view: SmttWebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                Logger.i(TAG, "onCreateWindow");
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            }

            override fun onCloseWindow(window: SmttWebView?) {
                super.onCloseWindow(window)
                Logger.i(TAG, "onCloseWindow");
                dismiss()
            }

            override fun onProgressChanged(view: SmttWebView?, newProgress: Int) {
                JsInjector.getInstance().onProgressChanged(view, newProgress)
                super.onProgressChanged(view, newProgress)
            }
        })
    }

    override fun onBackPressed() {
        // A null webView gives false, so Back falls through to the default dialog behaviour.
        val canGoBack = webView?.canGoBack() == true
        if (canGoBack) {
            webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        private const val TAG = "WebViewDialog"
    }
}
