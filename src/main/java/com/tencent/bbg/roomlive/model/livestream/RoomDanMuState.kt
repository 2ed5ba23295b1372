/*
 * Redux state for one danMu message; the text and owner may be null, and owner alone is a var that
 * can change after construction.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.redux.State

data class RoomDanMuState(
    val danMuActionType: RoomDanMuActionType = RoomDanMuActionType.NOR_MSG,
    val danMuMsg: String? = null,
    var owner: Int? = null
) : State
