/*
 * JS API object that BbgWebView registers. Its annotated toast method lets page scripts show a
 * native toast and reports either success or a parameter error to the page callback.
 */
package com.tencent.bbg.webview

import com.tencent.qqlive.module.jsapi.api.BaseJsApi
import com.tencent.qqlive.module.jsapi.api.JsApiMethod
import com.tencent.qqlive.module.jsapi.api.JsCallback
import com.tencent.raft.raftframework.RAFT

import org.json.JSONObject

class CommonJsApi : BaseJsApi() {

    /**
     * {"type":"short","content":"this is a toast"}
     */
    @JsApiMethod
    fun toast(message: JSONObject?, callback: JsCallback?) {
        // Reports a parameter error and shows nothing when there is no activity, no message or no
        // content key.
        if (activity == null || message == null || !message.has("content")) {
            callbackParamError(callback)
            return
        }
        // True means a long toast. A missing type defaults to long, and any other value, such as
        // "short", gives a short toast.
        val toastType = if (message.has("type")) {
            "long" == message.optString("type")
        } else {
            true
        }
        val toastContent = message.optString("content")
        val toastBridge = RAFT.get(IToastHelperBridge::class.java)
        if (toastType) {
            toastBridge.showToast(toastContent)
        } else {
            toastBridge.showShortToast(toastContent)
        }
        callbackSuccessToH5(callback)
    }
}
