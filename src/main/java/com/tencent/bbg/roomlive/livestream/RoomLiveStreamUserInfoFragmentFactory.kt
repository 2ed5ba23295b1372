/*
 * Supplies user info fragments to code that expects a no-argument factory, so each caller owns the
 * instance it gets back.
 */
package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.roomlive.player.LiveRoomUserInfoFragment

/**
 * Creates a new fragment on every invocation; no instance is reused.
 */
object RoomLiveStreamUserInfoFragmentFactory : Function0<LiveRoomUserInfoFragment> {
    override fun invoke(): LiveRoomUserInfoFragment {
        return LiveRoomUserInfoFragment()
    }
}
