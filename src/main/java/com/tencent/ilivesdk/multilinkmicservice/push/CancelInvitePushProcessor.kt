/*
 * Forwards a cancel-invite push to every listener's onPushCancelInvite with no version check, so
 * repeated or out-of-order cancels all reach listeners and leave this processor's pushVersion
 * unchanged.
 */
package com.tencent.ilivesdk.multilinkmicservice.push

import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.ilivesdk.multilinkmicservice.MultiLinkMicConvertHelper
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicPushListener
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.multiChatRoom.MultiChatRoomEventMsg

class CancelInvitePushProcessor(listeners: List<MultiLinkMicPushListener>) : BasePushProcessor(
    listeners
) {

    override fun process(eventMsg: MultiChatRoomEventMsg) {
        super.process(eventMsg)
        // 主动取消不调用版本号的 interceptByVersion 方法
        for (listener in listeners) {
            // The action info is converted again for each listener, and the same value is logged
            // after the call.
            val actionInfo = MultiLinkMicConvertHelper.convertEventActionInfo(eventMsg.actionInfo)
            listener.onPushCancelInvite(eventMsg.chatId, actionInfo)
            LiveLogger.i(
                TAG,
                "CancelInvitePushProcessor, chatId: ${eventMsg.chatId}, actionInfo: $actionInfo"
            )
        }
    }

}
