package com.tencent.bbg.roomcreate

import com.tencent.bbg.roomcreate.weight.GameViewPagerAdapter

/**
 * Singleton that supplies GameViewPagerAdapter, usable wherever a no-argument adapter factory is
 * expected.
 */
object GameViewPagerAdapterFactory : () -> GameViewPagerAdapter {
    override fun invoke(): GameViewPagerAdapter {
        // Creates a new adapter on every call.
        return GameViewPagerAdapter()
    }
}
