package com.tencent.bbg.roomlive.livestream

import androidx.fragment.app.FragmentActivity
import com.tencent.bbg.router.RouterUtils

/**
 * Takes a two-button choice as a (Boolean) -> Unit, where true means the left button. It holds the
 * activity used to open the room create route and the RoomLiveStreamFragment whose exitRoom runs
 * afterwards.
 */
class AnchorRoomDisbandedClickCallback(private val activity: FragmentActivity, private val fragment: RoomLiveStreamFragment) : Function1<Boolean, Unit> {
    override fun invoke(isLeftClick: Boolean) {
        // Only the right button (create a room) opens room creation. The room is exited either way.
        if (!isLeftClick) {
            RouterUtils.startRoomCreateRouter(activity)
        }
        // Exit runs after the router start so the new screen is launched before this one leaves.
        fragment.exitRoom()
    }
}
