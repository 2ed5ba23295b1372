package com.seldevan.base.player.view.render

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.SurfaceHolder

import com.tencent.bbg.api.thumbplayer.IBBGPlayer

interface ISurfaceHolder {
    /**
     * @return null if there is no binding SurfaceTexture.
     */
    fun getSurfaceTexture(): SurfaceTexture?

    /**
     * @return null if there is no binding SurfaceHolder,or internal logic .
     */
    fun getSurfaceHolder(): SurfaceHolder?

    /**
     * @return null if there is no binding surface
     */
    fun openSurface(): Surface?

    fun getRenderView(): IRenderView

    /**
     * Does nothing when mp is null or no surface can be opened; otherwise hands the opened surface
     * to mp.
     */
    fun bindToMediaPlayer(mp: IBBGPlayer?)
}
