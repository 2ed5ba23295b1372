/*
 * Reports a game-room event over protobuf RPC: sendRequest copies the six constructor values into
 * a GameInfoReportReq and sends it through the shared VBPBSender.
 */
package com.tencent.android.cloudgame.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.game_room.game_room.GameInfoReportReq
import com.tencent.trpcprotocol.bbg.game_room.game_room.GameInfoReportRsp

class GameInfoReportRequest(val roomId: Long, val gameId: String, val roundId: String, val deviceId: String, val eventType: Int, val queue_time: Long) :
        AbstractPBRequest<GameInfoReportReq, GameInfoReportRsp>() {
    override fun sendRequest(): Int {
        val reqMsg = GameInfoReportReq.Builder().room_id(roomId).game_id(gameId)
                .round_id(roundId).device_id(deviceId).event_type(eventType).queue_time(queue_time).build()
        // This request object is passed along with the message, and the sender's int result is
        // returned unchanged.
        return VBPBSender.getInstance().send(reqMsg, this)
    }
}
