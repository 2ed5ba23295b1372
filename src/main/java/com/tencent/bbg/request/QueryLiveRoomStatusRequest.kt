/*
 * Sends one BatchGetRoomRelDataReq that carries all the given uni room ids through VBPBSender,
 * with this object as the response target.
 */
package com.tencent.bbg.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.room_related_data.room_related_data.BatchGetRoomRelDataReq
import com.tencent.trpcprotocol.bbg.room_related_data.room_related_data.BatchGetRoomRelDataRsp

/**
 * 批量查询直播间状态（按 uni room id）
 */
class QueryLiveRoomStatusRequest(private val roomIds: List<String>) :
    AbstractPBRequest<BatchGetRoomRelDataReq, BatchGetRoomRelDataRsp>() {

    override fun sendRequest(): Int {
        val req = BatchGetRoomRelDataReq.Builder().uni_room_ids(roomIds).build()
        // The Int from VBPBSender.send is returned unchanged, and an empty id list is still sent.
        return VBPBSender.getInstance().send(req, this)
    }
}
