package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.api.RoomLiveStreamAction
import com.tencent.bbg.roomlive.model.RoomSeatModel

/**
 * Click actions emitted from seat UI.
 *
 * @param type specific click action
 * @param roomSeatModel seat model being operated
 */
data class RoomSeatClickAction(
    val type: RoomSeatClickActionType,
    val roomSeatModel: RoomSeatModel
) : RoomLiveStreamAction
