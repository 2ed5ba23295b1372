/*
 * Sends a ChangePlayerPositionReq holding the given position and room id through the VBPBSender
 * singleton, with this object passed along.
 */
package com.tencent.bbg.roomlive.model.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.room.room.ChangePlayerPositionReq
import com.tencent.trpcprotocol.bbg.room.room.ChangePlayerPositionRsp

class ChangeSeatRequest constructor(val position: Int, val roomId: Long) :
    AbstractPBRequest<ChangePlayerPositionReq, ChangePlayerPositionRsp>() {
    /**
     * Returns send's Int as is; position and roomId are not checked before sending.
     */
    override fun sendRequest(): Int {
        return VBPBSender.getInstance().send(
            ChangePlayerPositionReq.Builder().position(position).room_id(roomId).build(),
            this
        )
    }
}
