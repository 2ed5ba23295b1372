/*
 * Turns a CreateRoomReqData into a CreateRoomReq protobuf and sends it through VBPBSender as an
 * anti-cheat request.
 */
package com.tencent.bbg.roomcreate.request

import com.tencent.bbg.api.anticheat.AntiCheatBasePBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.LiveInfo
import com.tencent.trpcprotocol.bbg.room.room.CreateRoomReq
import com.tencent.trpcprotocol.bbg.room.room.CreateRoomRsp

/**
 * 创建房间请求
 *
 * @param createRoomReqData 创建房间请求的数据
 */
class CreateRoomRequest(private val createRoomReqData: CreateRoomReqData) :
    AntiCheatBasePBRequest<CreateRoomReq, CreateRoomRsp>() {
    override fun sendRequest(): Int {
        // live_info is always set. With no miniLiveRoomInfo its room and program ids are null, and
        // a null miniLiveUid becomes 0L. For example, CreateRoomReqData() gives room_id 0, an
        // empty name, both flags false and LiveInfo(null, null, 0).
        val request = CreateRoomReq.Builder()
            .room_id(createRoomReqData.roomId)
            .name(createRoomReqData.roomTitle)
            .is_public(createRoomReqData.isPublic)
            .is_live(createRoomReqData.isGameLive)
            .live_info(
                LiveInfo(
                    createRoomReqData.miniLiveRoomInfo?.roomId,
                    createRoomReqData.miniLiveRoomInfo?.programId,
                    createRoomReqData.miniLiveUid ?: 0L
                )
            ).game_info(createRoomReqData.gameInfo)
            .build()
        // Besides the request and this object, it passes config, which this class does not declare
        // itself.
        return VBPBSender.getInstance().send(request, config, this)
    }
}
