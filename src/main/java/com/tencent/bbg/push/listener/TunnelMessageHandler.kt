/*
 * Contract for a handler bound to one msgType, its payload class and a priority.
 */
package com.tencent.bbg.push.listener

import com.tencent.bbg.push.model.TunnelMessage

interface TunnelMessageHandler<T> {
    val msgType: Int
    val dataClass: Class<T>
    val priority: Int

    /**
     * 处理消息
     *
     * @param data: 消息
     */
    fun process(data: TunnelMessage<T>): Boolean
}
