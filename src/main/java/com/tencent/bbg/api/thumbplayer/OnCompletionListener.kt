/*
 * Callback fired when playback finishes, given the possibly null player.
 */
package com.tencent.bbg.api.thumbplayer

interface OnCompletionListener {
    fun onCompletion(mp: IBBGPlayer?)
}
