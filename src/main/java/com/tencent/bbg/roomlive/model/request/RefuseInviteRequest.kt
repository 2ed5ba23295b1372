package com.tencent.bbg.roomlive.model.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.room.room.RefuseInviteBecomePlayerReq
import com.tencent.trpcprotocol.bbg.room.room.RefuseInviteBecomePlayerRsp

/**
 * 拒绝上麦邀请
 * @param roomId 房间号
 * @param inviteId 邀请ID
 */
class RefuseInviteRequest constructor(val roomId: Long, val inviteId: Long) :
    AbstractPBRequest<RefuseInviteBecomePlayerReq, RefuseInviteBecomePlayerRsp>() {
    override fun sendRequest(): Int {
        val req = RefuseInviteBecomePlayerReq.Builder().room_id(roomId).invite_id(inviteId).build()
        return VBPBSender.getInstance().send(req, this)
    }
}
