package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.roomlive.model.RoomSeatModel
import com.tencent.bbg.roomlive.model.request.JoinSeatInfo

/**
 * Payload carried by [RoomSeatAction].
 *
 * @param seatModel current seat info
 * @param kickByAnchor kicked by anchor
 * @param position target seat position
 * @param uid target seat uid
 * @param joinSeatInfo extra info for joining a seat
 * @param manual whether the action is triggered manually
 */
data class RoomSeatActionData(
    val seatModel: RoomSeatModel? = null,
    val kickByAnchor: Boolean? = false,
    val position: Int? = 0,
    val uid: Long? = 0,
    val joinSeatInfo: JoinSeatInfo? = null,
    val manual: Boolean = true
)
