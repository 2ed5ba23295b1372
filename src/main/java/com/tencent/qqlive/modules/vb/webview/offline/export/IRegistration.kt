package com.tencent.qqlive.modules.vb.webview.offline.export

/**
 * Description: 方便解注册的接口
 */
interface IRegistration {

    /**
     * 解注册
     */
    fun clear()
}
