/*
 * Asks for a random room name, sending the optional previous name in a GetRandomRoomNameReq
 * through VBPBSender.
 */
package com.tencent.bbg.roomcreate.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.room.room.GetRandomRoomNameReq
import com.tencent.trpcprotocol.bbg.room.room.GetRandomRoomNameRsp

/**
 * 获取随机房间名
 */
class GetRandomRoomNameRequest(private val oldRoomName: String? = null) :
    AbstractPBRequest<GetRandomRoomNameReq, GetRandomRoomNameRsp>() {
    override fun sendRequest(): Int {
        // When the request is built with no argument, oldRoomName stays null and is handed as it
        // is to old_room_name.
        val request = GetRandomRoomNameReq.Builder()
            .old_room_name(oldRoomName)
            .build()
        return VBPBSender.getInstance().send(request, this)
    }
}
