/*
 * Builds a paged GetGameListReq from GameListReqData and sends it through VBPBSender.
 */
package com.tencent.bbg.roomcreate.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.game_lib.game_lib.GetGameListReq
import com.tencent.trpcprotocol.bbg.game_lib.game_lib.GetGameListRsp

/**
 * @Description 游戏列表请求
 */
class GameListRequest(private val gameListReqData: GameListReqData) :
    AbstractPBRequest<GetGameListReq, GetGameListRsp>() {
    override fun sendRequest(): Int {
        // With a default GameListReqData the page starts at offset_id 0 and asks for a limit of 16
        // games.
        val request = GetGameListReq.Builder()
            .offset_id(gameListReqData.offsetId)
            .limit(gameListReqData.limit)
            .build()
        // The Int that send gives back is returned unchanged.
        return VBPBSender.getInstance().send(request, this)
    }
}
