package com.tencent.bbg.roomlive.livestream

import androidx.fragment.app.FragmentActivity
import com.tencent.bbg.router.RouterUtils

class RoomLiveStreamFragmentShowAnchorRoomDisbandedClosure1x1(private val activity: FragmentActivity, private val fragment: RoomLiveStreamFragment) : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        // Only on failure does it open room creation. The room is exited either way.
        if (!success) {
            RouterUtils.startRoomCreateRouter(activity)
        }
        // Exit runs after the router start so the new screen is launched before this one leaves.
        fragment.exitRoom()
    }
}
