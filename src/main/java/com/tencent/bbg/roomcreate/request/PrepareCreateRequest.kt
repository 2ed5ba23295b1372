/*
 * Sends an empty PrepareCreateRoomReq through VBPBSender and returns the Int that send gives back.
 */
package com.tencent.bbg.roomcreate.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.room.room.PrepareCreateRoomReq
import com.tencent.trpcprotocol.bbg.room.room.PrepareCreateRoomRsp

class PrepareCreateRequest :
    AbstractPBRequest<PrepareCreateRoomReq, PrepareCreateRoomRsp>() {
    override fun sendRequest(): Int {
        val request = PrepareCreateRoomReq.Builder().build()
        // No field is set, so the request carries only its type.
        return VBPBSender.getInstance().send(request, this)
    }
}
