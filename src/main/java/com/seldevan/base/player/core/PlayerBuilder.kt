/*
 * Assembles an IBBGPlayer: build wraps the player given to setTPPlayer in ThumbPlayerTPProxy, or,
 * if none was set, lets the proxy create its own from the context.
 */
package com.seldevan.base.player.core

import android.content.Context
import com.tencent.bbg.api.thumbplayer.IBBGPlayer
import com.tencent.thumbplayer.api.ITPPlayer

class PlayerBuilder(private val context: Context) {


    private var tpPlayer: ITPPlayer? = null


    public
    fun setTPPlayer(tpPlayer: ITPPlayer): PlayerBuilder {
        this.tpPlayer = tpPlayer
        return this
    }

    public
    fun build(): IBBGPlayer {
        return tpPlayer?.let {
            ThumbPlayerTPProxy(it)
        } ?: ThumbPlayerTPProxy(context)
    }
}
