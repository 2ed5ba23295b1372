package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.roomlive.player.LiveRoomUserInfoFragment

/**
 * Singleton that supplies LiveRoomUserInfoFragment, for code that expects a no-argument fragment
 * factory. It holds no state.
 */
object LiveRoomUserInfoFragmentFactory : () -> LiveRoomUserInfoFragment {

    /**
     * Each call returns a new user info panel.
     */
    override fun invoke(): LiveRoomUserInfoFragment {
        return LiveRoomUserInfoFragment()
    }
}
