/*
 * Reports an invite timeout to every listener through onPushInviteTimeOut once the event's version
 * passes this processor's gate; a version equal to or lower than the last accepted one is logged
 * and dropped.
 */
package com.tencent.ilivesdk.multilinkmicservice.push

import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.ilivesdk.multilinkmicservice.MultiLinkMicConvertHelper
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicPushListener
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.multiChatRoom.MultiChatRoomEventMsg

class InviteTimeOutPushProcessor(listeners: List<MultiLinkMicPushListener>) :
    BasePushProcessor(listeners) {

    override fun process(eventMsg: MultiChatRoomEventMsg) {
        super.process(eventMsg)
        // A passing version is stored here before any listener runs, so a later copy of the same
        // event is dropped.
        if (interceptByVersion(eventMsg.version)) {
            LiveLogger.i(TAG, "InviteTimeOutPushProcessor, interceptByVersion")
            return
        }
        for (listener in listeners) {
            val actionInfo = MultiLinkMicConvertHelper.convertEventActionInfo(eventMsg.actionInfo)
            listener.onPushInviteTimeOut(eventMsg.chatId, actionInfo)
            LiveLogger.i(
                TAG,
                "InviteTimeOutPushProcessor, chatId: ${eventMsg.chatId}, actionInfo: $actionInfo"
            )
        }
    }

}
