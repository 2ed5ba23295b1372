package com.tencent.bbg.api.minilive.room.bean

/**
 * @param roomName 房间名称
 * @param miniLiveRoomId 小程序直播房间id
 * @param programId 直播节目id
 * @param source 跳转来源
 * @param isScreenCapture 主播房间是否是屏幕录制房间
 * @param startImmediately 是否立即开播
 * @param isLandscape 是否横屏直播
 * @param isContinueLive 是否继续直播
 */
data class EnterMiniLiveRoomModel(
    val roomName: String,
    val miniLiveRoomId: Long,
    val programId: String,
    val source: String,
    val isScreenCapture: Boolean = false,
    val isLandscape: Boolean = true,
    val startImmediately: Boolean = true,

    var isContinueLive: Boolean = false,
)
