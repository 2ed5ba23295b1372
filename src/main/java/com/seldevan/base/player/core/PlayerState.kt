/*
 * Defines the integer player states and a State annotation that limits annotated Int values to
 * them. STATE_ERROR is the only negative value, and SOURCE retention keeps the annotation out of
 * compiled classes.
 */
package com.seldevan.base.player.core

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

object PlayerState {
    /**
     * INDEX is not listed in State, so lint rejects it where a State value is expected.
     */
    const val INDEX: Int = 0

    const val STATE_ERROR: Int = -1

    const val STATE_IDLE: Int = 1

    const val STATE_PREPARING: Int = 2

    const val STATE_PREPARED: Int = 3

    const val STATE_PLAYING: Int = 4

    const val STATE_BUFFERING: Int = 5

    const val STATE_PAUSED: Int = 6

    const val STATE_STOP: Int = 7

    const val STATE_COMPLETED: Int = 8

    const val STATE_RENDER_START: Int = 9

    const val STATE_RELEASED: Int = 10


    @IntDef(
        STATE_ERROR,
        STATE_IDLE,
        STATE_PREPARING,
        STATE_PREPARED,
        STATE_PLAYING,
        STATE_BUFFERING,
        STATE_PAUSED,
        STATE_STOP,
        STATE_COMPLETED,
        STATE_RENDER_START,
        STATE_RELEASED
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class State
}
