/*
 * Asks the server whether each of the listed game ids is a first play, sending the whole list in
 * one request.
 */
package com.tencent.bbg.roomlive.model.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.game_first_play.game_first_play.IsFirstPlayReq
import com.tencent.trpcprotocol.bbg.game_first_play.game_first_play.IsFirstPlayRsp

class IsFirstPlayRequest(val gameId: List<String>) : AbstractPBRequest<IsFirstPlayReq, IsFirstPlayRsp>(){
    override fun sendRequest(): Int {
        // The list is passed as given, so an empty list sends a request with no game ids.
        val req = IsFirstPlayReq.Builder()
            .game_id(gameId)
            .build()
        return VBPBSender.getInstance().send(req, this)
    }
}
