/*
 * Creates a ThumbPlayer through TPPlayerFactory, sets one optional parameter when hardware
 * decoding is off, and returns the player wrapped by PlayerBuilder as an IBBGPlayer.
 */
package com.seldevan.base.player.core

import android.content.Context
import com.tencent.bbg.api.thumbplayer.IBBGPlayer
import com.tencent.thumbplayer.api.TPOptionalParam
import com.tencent.thumbplayer.api.TPPlayerFactory

object ThumbPlayerFactory {
    fun createPlayer(context: Context, hwDecoder: Boolean): IBBGPlayer {
        val player = TPPlayerFactory.createTPPlayer(context)
        if (!hwDecoder) {
            // Without hardware decoding, override the player's decoder option
            player.setPlayerOptionalParam(TPOptionalParam().buildLong(203, 3L))
        }
        return PlayerBuilder(context).setTPPlayer(player).build()
    }
}
