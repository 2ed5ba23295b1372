/*
 * Sends one BatchGetRoomPlayersReq that carries all the given uni room ids through VBPBSender,
 * with this object as the response target.
 */
package com.tencent.bbg.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.room_related_data.room_related_data.BatchGetRoomPlayersReq
import com.tencent.trpcprotocol.bbg.room_related_data.room_related_data.BatchGetRoomPlayersRsp

/**
 * 批量查询直播间的玩家（按 uni room id）
 */
class QueryLiveRoomPlayerRequest(private val roomIds: List<String>) :
    AbstractPBRequest<BatchGetRoomPlayersReq, BatchGetRoomPlayersRsp>() {

    override fun sendRequest(): Int {
        // The list goes into the request exactly as given, and an empty list is sent without any
        // check.
        val req = BatchGetRoomPlayersReq.Builder().uni_room_ids(roomIds).build()
        return VBPBSender.getInstance().send(req, this)
    }
}
