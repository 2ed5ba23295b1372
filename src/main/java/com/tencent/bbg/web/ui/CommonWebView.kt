/*
 * Keeps cookies in step with the login state and, in a Dialog scene, decides when a downward drag
 * should leave the page for the enclosing CommonWebLayout. Each account event re-syncs cookies,
 * and scroll callbacks add into totalY. dispatchTouchEvent checks totalY together with the last
 * touch y to spot a drag down while the page is at its top.
 */
package com.tencent.bbg.web.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.tencent.bbg.AppContext
import com.tencent.bbg.api.login.ILoginAccountListener
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.login.LoginAccountWrapper
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.web.CommonWebFragment
import com.tencent.bbg.web.CookieUtils
import com.tencent.bbg.web.JsApi
import com.tencent.bbg.webview.BbgWebView
import com.tencent.qqlive.module.jsapi.api.BaseJsApi
import com.tencent.raft.raftframework.RAFT

class CommonWebView(context: Context, attrs: AttributeSet? = null) :
        BbgWebView(context, attrs), ILoginAccountListener {

    var scene: CommonWebFragment.Scene = CommonWebFragment.Scene.Activity
    /**
     * Sum of every scrollY the scroll callback reports; zero or below is treated as the page being
     * at its top.
     */
    private var totalY = 0
    private var lastY = 0f


    init {
        CookieUtils.synCookies(context)
        RAFT.get(ILoginService::class.java).registerListener(this)

        setWebViewOnScrollChangedCallback { _, scrollY ->
            totalY += scrollY
        }
    }

    override fun onAccountLogin(type: Int, mainAccount: Boolean, account: LoginAccountWrapper) {
        Logger.i(TAG, "-->onAccountLogin()")
        CookieUtils.synCookies(AppContext.getApplication())
    }

    override fun onAccountLogout(type: Int, mainAccount: Boolean) {
        Logger.i(TAG, "-->onAccountLogout()")
        CookieUtils.clearCookie()
        CookieUtils.synCookies(AppContext.getApplication())
    }

    override fun onAccountRefresh(type: Int, mainAccount: Boolean, account: LoginAccountWrapper) {
        CookieUtils.synCookies(context)
    }

    override fun onAccountOverdue(type: Int, mainAccount: Boolean, account: LoginAccountWrapper) {
        CookieUtils.synCookies(context)
    }

    override fun getJsApiInterface(): BaseJsApi? {
        return JsApi()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (scene == CommonWebFragment.Scene.Dialog) {
            when (ev?.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (ev != null) {
                        lastY = ev.y
                    }
                    // Stops CommonWebLayout from intercepting this gesture until a downward drag
                    // at the top hands it back.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val isScrollDown = if (ev != null) {
                        // Down means the finger moved more than 0.6 px since the last event: lastY
                        // 100 to y 100.8 counts, but y 100.5 does not.
                        ev.y - lastY > UP_SCROLL_THRESHOLD
                    } else false
                    if (ev != null) {
                        lastY = ev.y
                    }
                    // Page is at its top and the finger moves down: hand the gesture to the layout
                    if (totalY <= 0 && isScrollDown) {
                        // The copy is turned into a DOWN so the layout's ancestors see the start
                        // of a gesture; the cast requires the parent to be a CommonWebLayout.
                        val cloned = MotionEvent.obtain(ev)
                        cloned.action = MotionEvent.ACTION_DOWN
                        val parent: CommonWebLayout = parent as CommonWebLayout
                        parent.onTouchEvent(cloned)
                        // Re-enabling interception lets the layout's onInterceptTouchEvent claim
                        // the MOVE events that follow.
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    companion object {

        private const val TAG = "CommonWebView"
        private const val UP_SCROLL_THRESHOLD = 0.6

    }
}
