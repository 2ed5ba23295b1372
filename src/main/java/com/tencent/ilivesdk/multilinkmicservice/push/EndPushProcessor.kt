/*
 * Tells every listener that the multi-link-mic session for the event's chat ended, skipping the
 * version gate so each end push is delivered, then logs once after the loop.
 */
package com.tencent.ilivesdk.multilinkmicservice.push

import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicPushListener
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.multiChatRoom.MultiChatRoomEventMsg

class EndPushProcessor(listeners: List<MultiLinkMicPushListener>) : BasePushProcessor(
    listeners
) {

    override fun process(eventMsg: MultiChatRoomEventMsg) {
        for (listener in listeners) {
            listener.onMultiLinkMicEnd(eventMsg.chatId)
        }
        LiveLogger.i(TAG, "EndPushProcessor")
    }

}
