/*
 * Carries app credentials plus an env string that is set after construction.
 */
package com.tencent.qqlive.modules.vb.webview.offline.impl.output

data class WebViewResourceParams(
    val appID: String = "",
    val appKey: String = "",
) {
    /**
     * A body property, so equals, hashCode, toString and copy all leave env out.
     */
    internal var env : String = ""

    /**
     * Returns this so the call can chain onto the constructor.
     */
    fun setEnv(env: String): WebViewResourceParams {
        this.env = env
        return this
    }
    fun getEnv(): String {
        return env
    }
}
