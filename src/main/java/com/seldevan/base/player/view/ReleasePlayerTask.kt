/*
 * Holds the player until the task runs. Because it is a suspend function of a CoroutineScope, it
 * can be passed wherever such a coroutine block is expected.
 */
package com.seldevan.base.player.view

import com.tencent.bbg.api.thumbplayer.IBBGPlayer
import kotlinx.coroutines.CoroutineScope

/**
 * Releases the given player inside a coroutine.
 */
class ReleasePlayerTask(
    private val player: IBBGPlayer
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is unused. release runs in whatever context the caller launches this in.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        player.release()
    }
}
