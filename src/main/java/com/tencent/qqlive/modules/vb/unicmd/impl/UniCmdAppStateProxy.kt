/*
 * Forwards background-state queries to a proxy set through initAppStateProxy, and reports
 * not-background while no proxy is set.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl

internal object UniCmdAppStateProxy {

    private var _appStateProxy: IUniCmdAppStateProxy? = null

    /**
     * Passing null clears any earlier proxy, so isAppBackground then reports false.
     */
    fun initAppStateProxy(appStateProxy: IUniCmdAppStateProxy?) {
        _appStateProxy = appStateProxy
        if (appStateProxy == null) {
            UniCmdLog.i(TAG, "initAppStateProxy null")
        }
    }

    // app是否处于后台
    val isAppBackground: Boolean
        get() = _appStateProxy?.isBackground ?: false

    private const val TAG = "UniCmdAppStateProxy"
}
