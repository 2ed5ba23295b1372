package com.tencent.bbg.gift.report

/**
 * 展示礼物浮层的结果信息
 *
 * @param gameId 所在的直播间gameId
 * @param modeId 所在的直播间modeId
 * @param bbgRoomId bbg房间号id
 * @param liveRoomId 直播房间号id
 * @param bbgUid 看播用户的uid
 * @param liveUid 看播用户的live_uid
 * @param hostUid 主播的uid
 * @param anchorLiveId 主播的live_id
 * @param result 结果
 * */
data class ShowGiftResult(
    val gameId: String?,
    val modeId: String?,
    val bbgRoomId: String?,
    val liveRoomId: String?,
    val bbgUid: String?,
    val liveUid: String?,
    val hostUid: String?,
    val anchorLiveId: Long?,
    val result: String
)
