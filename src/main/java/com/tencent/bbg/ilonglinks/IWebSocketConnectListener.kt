/*
 * Extends the OkHttp WebSocketListener with callbacks for the setup result and for reconnects.
 * Implementers must provide onInit, while onReconnect does nothing by default.
 */
package com.tencent.bbg.ilonglinks

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * 业务方的长链接监听：在 WebSocket 的各回调之外，还会收到建立结果 onInit（code 为 0 时 webSocket 可用）
 * 与重连成功 onReconnect
 */
abstract class IWebSocketConnectListener : WebSocketListener() {

    abstract fun onInit(code: Int, webSocket: WebSocket?, response: Response? = null)

    open fun onReconnect(webSocket: WebSocket, response: Response) {
    }
}
