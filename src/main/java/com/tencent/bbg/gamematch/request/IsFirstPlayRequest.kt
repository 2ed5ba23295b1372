/*
 * Sends one first-play query carrying every given game id in a single request and returns the
 * sender's result code.
 */
package com.tencent.bbg.gamematch.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.game_first_play.game_first_play.IsFirstPlayReq
import com.tencent.trpcprotocol.bbg.game_first_play.game_first_play.IsFirstPlayRsp

class IsFirstPlayRequest(val gameId: List<String>):
    AbstractPBRequest<IsFirstPlayReq, IsFirstPlayRsp>() {
    /**
     * Unlike the match requests, no reply adapter is registered here before sending.
     */
    override fun sendRequest(): Int {
        val req = IsFirstPlayReq.Builder().game_id(gameId).build()
        val sender = VBPBSender.getInstance()
        return sender.send(req, this)
    }
}
