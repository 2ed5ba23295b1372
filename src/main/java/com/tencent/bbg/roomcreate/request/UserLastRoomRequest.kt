/*
 * Sends an empty GetUserLastRoomReq through VBPBSender, with no user id set in the request.
 */
package com.tencent.bbg.roomcreate.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.room.room.GetUserLastRoomReq
import com.tencent.trpcprotocol.bbg.room.room.GetUserLastRoomRsp

/**
 * 获取用户最近的房间信息
 */
class UserLastRoomRequest :
    AbstractPBRequest<GetUserLastRoomReq, GetUserLastRoomRsp>() {
    override fun sendRequest(): Int {
        val request = GetUserLastRoomReq.Builder().build()
        // The Int that send gives back is returned unchanged, and this object goes along with the
        // request.
        return VBPBSender.getInstance().send(request, this)
    }
}
