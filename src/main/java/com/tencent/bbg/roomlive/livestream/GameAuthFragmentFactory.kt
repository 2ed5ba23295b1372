package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.roomlive.gamelicence.GameAuthFragment

/**
 * Singleton that supplies GameAuthFragment, usable wherever a no-argument fragment factory is
 * expected. It holds no state.
 */
object GameAuthFragmentFactory : () -> GameAuthFragment {

    /**
     * Each call builds a new fragment, so callers that need one shared instance must cache the
     * result.
     */
    override fun invoke(): GameAuthFragment {
        return GameAuthFragment()
    }
}
