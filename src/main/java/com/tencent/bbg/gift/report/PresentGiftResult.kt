package com.tencent.bbg.gift.report

/**
 * 送礼结果数据
 */
data class PresentGiftResult(
    val bbgRoomId: Long = Long.MIN_VALUE,
    val liveRoomId: Long? = Long.MIN_VALUE,
    val bbgUid: Long = Long.MIN_VALUE,
    val liveUid: Long? = Long.MIN_VALUE,
    val anchorBbgId: Long? = Long.MIN_VALUE,
    val anchorLiveId: Long? = Long.MIN_VALUE,
    val giftId: Int = Int.MIN_VALUE,
    val giftName: String = "",
    val giftNum: Int = Int.MIN_VALUE,
    val giftComboCount: Int = Int.MIN_VALUE,
    val balanceChange: Long = Long.MIN_VALUE,
    val comboSeq: Long = Long.MIN_VALUE,
    val result: String = "",
    val errCode: String?,
    val errMsg: String?
)
