/*
 * Passes periodic room-state pushes to every listener's onPushRoomStateCyclicity together with the
 * converted room info and the event version, dropping any push whose version is not above the last
 * accepted one.
 */
package com.tencent.ilivesdk.multilinkmicservice.push

import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.ilivesdk.multilinkmicservice.MultiLinkMicConvertHelper
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicPushListener
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.multiChatRoom.MultiChatRoomEventMsg

class UpdateInfoPushProcessor(listeners: List<MultiLinkMicPushListener>) :
    BasePushProcessor(listeners) {

    override fun process(eventMsg: MultiChatRoomEventMsg) {
        super.process(eventMsg)
        if (interceptByVersion(eventMsg.version)) {
            LiveLogger.i(TAG, "UpdateInfoPushProcessor, interceptByVersion")
            return
        }
        for (listener in listeners) {
            val chatRoomInfo = MultiLinkMicConvertHelper.convertMultiLinkMicInfo(eventMsg.chatRoomInfo)
            // Because of the gate, the version handed to listeners rises strictly between calls
            // until reset, for example 7 then 9, never 9 then 8.
            listener.onPushRoomStateCyclicity(eventMsg.version, eventMsg.chatId, chatRoomInfo)

            LiveLogger.i(
                TAG,
                "UpdateInfoPushProcessor, version: ${eventMsg.version}, chatId: ${eventMsg.chatId}, msgTs: ${eventMsg.msgTs}, info: $chatRoomInfo"
            )
        }
    }

}
