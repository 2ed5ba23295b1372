package com.tencent.bbg.roomlive.model.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.newbie_guide.newbie_guide.NewbieGuideShownReq
import com.tencent.trpcprotocol.bbg.newbie_guide.newbie_guide.NewbieGuideShownRsp

/**
 * Tells the server that the newbie guide of a game has been shown to the listed users.
 */
class NewbieGuideShownRequest(val uids: List<Long>, val gameId: String) :
    AbstractPBRequest<NewbieGuideShownReq, NewbieGuideShownRsp>() {
    override fun sendRequest(): Int {
        val req = NewbieGuideShownReq.Builder()
            .uid(uids)
            .game_id(gameId)
            .build()
        return VBPBSender.getInstance().send(req, this)
    }
}
