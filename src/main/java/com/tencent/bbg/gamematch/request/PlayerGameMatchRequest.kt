/*
 * Starts a single match for one game and mode, registering the reply adapter, then sending the
 * built request and returning the sender's result code.
 */
package com.tencent.bbg.gamematch.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBParsers
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.game_match.game_match.SingleMatchReply
import com.tencent.trpcprotocol.bbg.game_match.game_match.SingleMatchRequest

/**
 *
 * @Description 玩法匹配
 */
class PlayerGameMatchRequest(val gameId: String, val gameMode: Int?=0):
    AbstractPBRequest<SingleMatchRequest, SingleMatchReply>() {
    override fun sendRequest(): Int {
        VBPBParsers.add(SingleMatchRequest::class.java, SingleMatchReply.ADAPTER)
        // gameMode defaults to 0 but is nullable, so an explicit null goes to the builder
        // unchanged.
        val req = SingleMatchRequest.Builder().game_id(gameId).game_mode(gameMode).build()
        val sender = VBPBSender.getInstance()
        return sender.send(req, this)
    }
}
