/*
 * Requests matching for a whole room by id, using the same register-then-send order as the cancel
 * request and returning the sender's code.
 */
package com.tencent.bbg.gamematch.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBParsers
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.game_match.game_match.RoomMatchReply
import com.tencent.trpcprotocol.bbg.game_match.game_match.RoomMatchRequest

/**
 *
 * @Description 房间匹配
 */
class RoomGameMatchRequest(val roomId: Long):
    AbstractPBRequest<RoomMatchRequest, RoomMatchReply>() {
    override fun sendRequest(): Int {
        // Must run before send so the room match reply can be decoded.
        VBPBParsers.add(RoomMatchRequest::class.java, RoomMatchReply.ADAPTER)
        val req = RoomMatchRequest.Builder().room_id(roomId).build()
        val sender = VBPBSender.getInstance()
        return sender.send(req, this)
    }
}
