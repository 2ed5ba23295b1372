/*
 * Declares the service for opening a WebSocket per scene id, with results delivered to a connect
 * listener and createNew defaulting to false, and for closing connections.
 */
package com.tencent.bbg.ilonglinks

import com.tencent.raft.raftannotation.RService

@RService(process = "ALL", scope = "Singleton")
interface IWebSocketService {
    // 底层接口
    /**
     * 用于创建websocket的接口
     */
    fun createWebSocket(
        sceneInterfaceId: String,
        listener: IWebSocketConnectListener,
        createNew: Boolean = false
    )

    /**
     * 用于关闭websocket的接口
     */
    fun closeSocket(sceneInterfaceId: String)

    /**
     * 退出的时候把双通道所有的链接都关闭掉
     */
    fun release()
}
