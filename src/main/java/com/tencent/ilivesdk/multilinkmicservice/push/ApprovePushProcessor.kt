/*
 * Turns an anchor-accepted-join push into onPushAnchorAcceptJoin calls on every registered
 * listener, but only when the event's version is newer than the last one this processor accepted;
 * stale or repeated versions are logged and dropped before any listener runs.
 */
package com.tencent.ilivesdk.multilinkmicservice.push

import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.ilivesdk.multilinkmicservice.MultiLinkMicConvertHelper
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicPushListener
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.multiChatRoom.MultiChatRoomEventMsg

class ApprovePushProcessor(listeners: List<MultiLinkMicPushListener>) : BasePushProcessor(
    listeners
) {

    override fun process(eventMsg: MultiChatRoomEventMsg) {
        super.process(eventMsg)
        if (interceptByVersion(eventMsg.version)) {
            LiveLogger.i(TAG, "ApprovePushProcessor, interceptByVersion")
            return
        }
        for (listener in listeners) {
            // Conversion runs once per listener, inside the loop, and its result is also what gets
            // logged.
            val actionInfo = MultiLinkMicConvertHelper.convertEventActionInfo(eventMsg.actionInfo)
            listener.onPushAnchorAcceptJoin(eventMsg.chatId, actionInfo)
            LiveLogger.i(
                TAG,
                "ApprovePushProcessor, chatId: ${eventMsg.chatId}, actionInfo: $actionInfo"
            )
        }
    }

}
