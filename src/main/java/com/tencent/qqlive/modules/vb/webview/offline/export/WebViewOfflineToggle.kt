/*
 * Holds one process-wide on/off switch that stays off until setToggle(true) is called.
 */
package com.tencent.qqlive.modules.vb.webview.offline.export

/**
 * Description: WebView 离线化动态开关
 */
object WebViewOfflineToggle {
    private var toggle = false

    fun setToggle(on: Boolean) {
        this.toggle = on
    }

    fun isToggleOn(): Boolean {
        return toggle
    }
}
