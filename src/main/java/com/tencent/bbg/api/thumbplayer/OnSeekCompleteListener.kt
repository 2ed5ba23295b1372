/*
 * Callback fired when a seek on the player completes.
 */
package com.tencent.bbg.api.thumbplayer

interface OnSeekCompleteListener {
    fun onSeekComplete(mp: IBBGPlayer?)
}
