/*
 * Requests one page of the game library, paged by an offset id and a page size held in
 * GameListReqData.
 */
package com.tencent.bbg.roomlive.model.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.game_lib.game_lib.GetGameListReq
import com.tencent.trpcprotocol.bbg.game_lib.game_lib.GetGameListRsp

class GameListRequest(private val gameListReqData: GameListReqData) :
    AbstractPBRequest<GetGameListReq, GetGameListRsp>() {

    override fun sendRequest(): Int {
        // The page is chosen by offset_id, not by an index, so the next page starts from an offset
        // id rather than a page number.
        val req = GetGameListReq.Builder()
            .offset_id(gameListReqData.offsetId)
            .limit(gameListReqData.limit)
            .build()
        return VBPBSender.getInstance().send(req, this)
    }

    /**
     * The defaults mean GameListReqData() asks for the first page with offset 0 and a limit of 16
     * games.
     */
    data class GameListReqData(val offsetId: Long = 0, val limit: Int = 16)
}
