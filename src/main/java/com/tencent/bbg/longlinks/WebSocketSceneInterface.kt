/*
 * Holds constant scene names, with heartbeat as the only entry.
 */
package com.tencent.bbg.longlinks

object WebSocketSceneInterface {

    /**
     * 心跳服务
     */
    const val HEARTBEAT_SERVICE = "heartbeat"
}
