/*
 * Callback fired once the player finishes preparing its source.
 */
package com.tencent.bbg.api.thumbplayer

interface OnPreparedListener {
    fun onPrepared(mp: IBBGPlayer?)
}
