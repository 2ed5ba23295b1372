/*
 * Sends a request to cancel matching for one room, passing itself to the shared sender and
 * returning the sender's result code.
 */
package com.tencent.bbg.gamematch.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBParsers
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.game_match.game_match.CancelRoomMatchReply
import com.tencent.trpcprotocol.bbg.game_match.game_match.CancelRoomMatchRequest

/**
 *
 * @Description 房间匹配取消
 */
class CancelRoomGameMatchRequest(val roomId: Long):
    AbstractPBRequest<CancelRoomMatchRequest, CancelRoomMatchReply>() {

    override fun sendRequest(): Int {
        // Pairs the request class with the reply adapter before sending, so the cancel reply can
        // be decoded.
        VBPBParsers.add(CancelRoomMatchRequest::class.java, CancelRoomMatchReply.ADAPTER)
        val req = CancelRoomMatchRequest.Builder().room_id(roomId).build()
        val sender = VBPBSender.getInstance()
        return sender.send(req, this)
    }
}
