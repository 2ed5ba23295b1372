/*
 * Base for push processors, holding their listeners and a per-instance version gate; reset puts
 * pushVersion back to -1 so any version from 0 up passes again.
 */
package com.tencent.ilivesdk.multilinkmicservice.push

import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicPushListener
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.multiChatRoom.MultiChatRoomEventMsg

abstract class BasePushProcessor(val listeners: List<MultiLinkMicPushListener>) : IPushProcessor {
    companion object {
        const val TAG = "MultiLinkMicService"
        const val EVENT_VERSION_NONE = -1L
    }
    var pushVersion = EVENT_VERSION_NONE

    override fun reset() {
        pushVersion = EVENT_VERSION_NONE
    }

    override fun process(eventMsg : MultiChatRoomEventMsg) {

    }

    /**
     * True means drop: with 5 stored, versions 5 and 4 are rejected, while 6 passes and is stored.
     */
    fun interceptByVersion(newVersion: Long): Boolean {
        if (newVersion <= pushVersion) {
            return true
        }
        pushVersion = newVersion
        return false
    }
}
