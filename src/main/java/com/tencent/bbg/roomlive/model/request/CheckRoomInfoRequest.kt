/*
 * Sends a room's settings in a CheckRoomInfoReq. By default, CheckRoomInfoData derives each field
 * from a RoomInfo, and sendRequest copies those fields into the protobuf request and passes it to
 * VBPBSender. Every parameter except roomInfo has a default, so any single field can be overridden
 * when the data object is built.
 */
package com.tencent.bbg.roomlive.model.request

import com.google.bbg.protobuf.BoolValue
import com.google.bbg.protobuf.StringValue
import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.BoolType
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.CheckRoomInfoReq
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.CheckRoomInfoRsp
import com.tencent.trpcprotocol.bbg.room.room.RoomInfo

/**
 * 检测房间信息
 */
data class CheckRoomInfoRequest(val checkRoomInfoData: CheckRoomInfoData) :
    AbstractPBRequest<CheckRoomInfoReq, CheckRoomInfoRsp>() {
    override fun sendRequest(): Int {
        // Values come from CheckRoomInfoData as they were set when it was built, not from RoomInfo
        // now. Name, cover and the five flags are wrapped in StringValue or BoolValue; roomid and
        // machine are sent as plain values. A default flag is true only when its RoomInfo field
        // equals BOOL_TYPE_TRUE, so null or any other value sends false. A null name or cover
        // sends an empty string.
        val request = CheckRoomInfoReq.Builder().roomid(checkRoomInfoData.roomId)
            .cover(StringValue.Builder().value(checkRoomInfoData.cover).build())
            .machine(checkRoomInfoData.machine).name(StringValue.Builder().value(checkRoomInfoData.name).build())
            .is_public(BoolValue.Builder().value(checkRoomInfoData.isPublic).build()).is_live(
                BoolValue.Builder().value(checkRoomInfoData.isLive).build()
            ).disable_barrage(
                BoolValue.Builder().value(checkRoomInfoData.disableBarrage).build()
            ).enable_mute_all(
                BoolValue.Builder().value(checkRoomInfoData.muteAll).build()
            ).enable_auto_invite(
                BoolValue.Builder().value(checkRoomInfoData.autoInvite).build()
            ).build()
        // By default, machine is the device ID from MiniSDK's AppGeneralInfoService, read when the
        // data object is created.
        return VBPBSender.getInstance().send(request, this)
    }

    /**
     * 检测房间信息+ roomId
     *
     * @param roomInfo 房间信息
     */
    data class CheckRoomInfoData(
        val roomInfo: RoomInfo,
        val roomId: Long = roomInfo.room_id.toLong(),
        val machine: String = MiniSDK.getService(AppGeneralInfoService::class.java).deviceID,
        val name: String = roomInfo.name ?: "",
        val cover: String = roomInfo.cover ?: "",
        val isPublic: Boolean = roomInfo.is_public == BoolType.BOOL_TYPE_TRUE,
        val isLive: Boolean = roomInfo.is_live == BoolType.BOOL_TYPE_TRUE,
        val disableBarrage: Boolean = roomInfo.disable_barrage == BoolType.BOOL_TYPE_TRUE,
        val muteAll: Boolean = roomInfo.enable_mute_all == BoolType.BOOL_TYPE_TRUE,
        val autoInvite: Boolean = roomInfo.enable_auto_invite == BoolType.BOOL_TYPE_TRUE,
    )
}
