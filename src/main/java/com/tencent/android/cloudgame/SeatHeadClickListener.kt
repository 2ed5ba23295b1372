/*
 * Adapts RoomManagePanelFragment.headOnClick to a (GameSeatModel?) -> Unit callback, passing the
 * seat through unchanged.
 */
package com.tencent.android.cloudgame

import com.tencent.android.cloudgame.model.GameSeatModel

/**
 * Forwards a seat tap to the fragment; the seat may be null.
 */
class SeatHeadClickListener(val receiver: RoomManagePanelFragment) : (GameSeatModel?) -> Unit {
    override fun invoke(p1: GameSeatModel?) {
        receiver.headOnClick(p1)
    }
}
