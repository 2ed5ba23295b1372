/*
 * Callback fired when the player starts rendering its first frame.
 */
package com.tencent.bbg.api.thumbplayer

interface OnFirstFrameRenderStartListener {
    fun onFirstFrameRenderStart(mp: IBBGPlayer?)
}
