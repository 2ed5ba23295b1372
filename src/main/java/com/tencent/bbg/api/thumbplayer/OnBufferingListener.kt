/*
 * Paired callbacks marking when a player starts and stops buffering.
 */
package com.tencent.bbg.api.thumbplayer

interface OnBufferingListener {

    fun onBufferingStart(mp: IBBGPlayer?)

    fun onBufferingEnd(mp: IBBGPlayer?)
}
