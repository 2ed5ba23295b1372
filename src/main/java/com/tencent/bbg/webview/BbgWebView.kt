/*
 * Web view that configures itself while it is being constructed: init builds a VBWebViewInitConfig
 * from the XML attributes, the top activity, the JS API object, a new BbgWebViewEnv and the bridge
 * root name, then hands it to initView.
 */
package com.tencent.bbg.webview

import android.content.Context
import android.util.AttributeSet

import com.tencent.bbg.raftwrapper.R
import com.tencent.qqlive.module.jsapi.api.BaseJsApi
import com.tencent.qqlive.modules.vb.baseactivity.output.VBBaseActivityStackManager
import com.tencent.qqlive.modules.vb.webview.output.AbsWebView
import com.tencent.qqlive.modules.vb.webview.output.VBWebViewInitConfig

open class BbgWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbsWebView(context, attrs, defStyleAttr) {

    init {
        val initConfig = createInitConfig(attrs)
        initView(context, initConfig)
    }

    /**
     * Called from the constructor through createInitConfig, so an override runs before the
     * subclass's own fields are initialized and must not rely on them.
     */
    open fun getJsApiInterface(): BaseJsApi? {
        return CommonJsApi()
    }

    fun createInitConfig(attrs: AttributeSet?): VBWebViewInitConfig? {
        val activity = VBBaseActivityStackManager.getTopActivity()

        // Defaults used when attrs is null, as for a view created in code: no over-scroll, cache
        // on.
        var needOverScroll = false
        var useCache = true
        // 解析属性
        if (attrs != null) {
            val typed = context.obtainStyledAttributes(attrs, R.styleable.QQLiveWebView)
            needOverScroll = typed.getBoolean(R.styleable.QQLiveWebView_needOverScroll, false)
            useCache = typed.getBoolean(R.styleable.QQLiveWebView_useCache, true)
            // Returns the TypedArray to the system pool, so it must not be read after this.
            typed.recycle()
        }

        return VBWebViewInitConfig.Builder()
            .activity(activity)
            .jsApi(getJsApiInterface()) // 需要注册jsApi
            .webViewEnv(BbgWebViewEnv(context)) // 需要设置webview环境
            .isNeedOverScroll(needOverScroll)
            .isUserCache(useCache)
            .setJsApiRootName(BBG_JS_BRIDGE_NAME)
            .build()
    }

    companion object {
        private const val TAG = "BbgWebView"
        private const val BBG_JS_BRIDGE_NAME = "BBGJsBridge"
    }
}
