/*
 * Relays an anchor-refused-join push to every listener's onPushAnchorRefuseJoin, gated by version
 * so only events newer than the last one accepted since reset reach listeners.
 */
package com.tencent.ilivesdk.multilinkmicservice.push

import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.ilivesdk.multilinkmicservice.MultiLinkMicConvertHelper
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicPushListener
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.multiChatRoom.MultiChatRoomEventMsg

class RejectPushProcessor(listeners: List<MultiLinkMicPushListener>) : BasePushProcessor(
    listeners
) {

    override fun process(eventMsg: MultiChatRoomEventMsg) {
        super.process(eventMsg)
        if (interceptByVersion(eventMsg.version)) {
            LiveLogger.i(TAG, "RejectPushProcessor, interceptByVersion")
            return
        }
        for (listener in listeners) {
            // Conversion and logging happen per listener, so with no listeners nothing is
            // converted or logged, though the version check has already stored the version.
            val actionInfo = MultiLinkMicConvertHelper.convertEventActionInfo(eventMsg.actionInfo)
            listener.onPushAnchorRefuseJoin(eventMsg.chatId, actionInfo)
            LiveLogger.i(
                TAG,
                "RejectPushProcessor, chatId: ${eventMsg.chatId}, actionInfo: $actionInfo"
            )
        }
    }

}
