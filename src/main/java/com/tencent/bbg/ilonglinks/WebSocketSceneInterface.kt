/*
 * Names the scene id strings passed to the WebSocket service.
 */
package com.tencent.bbg.ilonglinks

object WebSocketSceneInterface {
    /**
     * 心跳服务接口签名
     */
    const val HEARTBEAT_SERVICE = "heartbeat"
}
