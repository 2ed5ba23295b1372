/*
 * Contract for push handlers: process delivers one event, and reset clears per-processor state.
 */
package com.tencent.ilivesdk.multilinkmicservice.push

import com.tencent.trpcprotocol.ilive.common.multi_chat_room.multiChatRoom.MultiChatRoomEventMsg

interface IPushProcessor {
    fun process(eventMsg: MultiChatRoomEventMsg)

    fun reset()
}
