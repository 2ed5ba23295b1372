/*
 * Redux State mirroring RoomLiveStreamUpdateAction's fields, with defaults of zero, empty string
 * and null.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.redux.State
import com.tencent.trpcprotocol.bbg.room.room.RoomAllInfo

/**
 * Only owner is a var, and the action has no matching field for it.
 */
data class RoomLiveStreamUpdateState(
    val code: Int = 0,
    val msg: String = "",
    val roomAllInfo: RoomAllInfo? = null,
    var owner: Int? = null
) : State
