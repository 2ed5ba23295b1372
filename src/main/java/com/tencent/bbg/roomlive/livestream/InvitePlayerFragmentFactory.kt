package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.roomlive.invite.InvitePlayerFragment

/**
 * Singleton that supplies InvitePlayerFragment, usable wherever a no-argument fragment factory is
 * expected.
 */
object InvitePlayerFragmentFactory : () -> InvitePlayerFragment {

    /**
     * Each call returns a new invite fragment.
     */
    override fun invoke(): InvitePlayerFragment {
        return InvitePlayerFragment()
    }
}
