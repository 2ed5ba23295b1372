package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.redux.State

/**
 * Latest room seat action state.
 *
 * @param roomSeatActionType current seat action type
 * @param roomSeatActionData current seat action data
 */
data class RoomSeatState(
    val roomSeatActionType: RoomSeatActionType? = null,
    val roomSeatActionData: RoomSeatActionData? = null
) : State
