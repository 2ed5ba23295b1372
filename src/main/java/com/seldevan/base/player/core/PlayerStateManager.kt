/*
 * Tracks one state value, starting at STATE_IDLE. updateState accepts any Int, and isPlaying also
 * counts STATE_RENDER_START as playing.
 */
package com.seldevan.base.player.core

class PlayerStateManager {
    private var currentState = PlayerState.STATE_IDLE


    fun updateState(updateState: Int) {
        currentState = updateState
    }


    @get:PlayerState.State
    val state: Int
        get() = currentState

    fun isPlaying(): Boolean {
        return currentState == PlayerState.STATE_PLAYING || currentState == PlayerState.STATE_RENDER_START
    }
}
