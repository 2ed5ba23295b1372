package com.tencent.bbg.roomcreate.request

import com.tencent.ilivesdk.startliveserviceinterface.model.LiveApplyRoomInfo
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomGame

/**
 * 创建房间请求数据模型
 *
 * @property roomTitle 房间名称
 * @property isGameLive 是否直播
 * @property isPublic 是否公开
 * @property gameInfo 游戏信息
 * @property miniLiveRoomInfo 迷你直播房间信息
 */
data class CreateRoomReqData(
    val roomTitle: String = "",
    val isGameLive: Boolean = false,
    val isPublic: Boolean = false,
    val gameInfo: RoomGame? = null,
    val miniLiveRoomInfo: LiveApplyRoomInfo? = null,
    val miniLiveUid: Long? = null,
    val roomId: Long = 0
)
