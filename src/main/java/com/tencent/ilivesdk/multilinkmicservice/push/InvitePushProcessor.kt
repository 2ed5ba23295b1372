/*
 * Delivers an invite push to every listener's onPushAnchorInviteJoin without a version check,
 * attaching the event's bypass payload as the action info's extra message.
 */
package com.tencent.ilivesdk.multilinkmicservice.push

import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.ilivesdk.multilinkmicservice.MultiLinkMicConvertHelper
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicPushListener
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.multiChatRoom.MultiChatRoomEventMsg

class InvitePushProcessor(listeners: List<MultiLinkMicPushListener>) : BasePushProcessor(
    listeners
) {

    override fun process(eventMsg: MultiChatRoomEventMsg) {
        super.process(eventMsg)
        for (listener in listeners) {
            val actionInfo = MultiLinkMicConvertHelper.convertEventActionInfo(eventMsg.actionInfo)
            // bypassMsg is decoded as UTF-8 into extraMsg; when conversion yields null, the
            // assignment is skipped and the listener receives null.
            actionInfo?.extraMsg = eventMsg.bypassMsg.toStringUtf8()
            listener.onPushAnchorInviteJoin(eventMsg.chatId, actionInfo)
            LiveLogger.i(
                TAG,
                "InvitePushProcessor, chatId: ${eventMsg.chatId}, actionInfo: $actionInfo"
            )
        }
    }

}
