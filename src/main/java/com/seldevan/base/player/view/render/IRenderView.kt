/*
 * The sample aspect ratio arrives as a numerator and denominator pair, and callbacks are added and
 * removed by instance.
 */
package com.seldevan.base.player.view.render

import android.view.View

/**
 * A view the player draws into. Sizes, sample aspect ratio, rotation and aspect mode come from
 * the player; surface events reach the registered IRenderCallbacks.
 */
interface IRenderView {

    fun getView(): View

    fun shouldWaitForResize(): Boolean

    /**
     * These are the video's own dimensions, not the view's.
     */
    fun setVideoSize(videoWidth: Int, videoHeight: Int)

    fun setVideoSampleAspectRatio(videoSarNum: Int, videoSarDen: Int)

    fun setVideoRotation(degree: Int)

    fun setAspectRatio(aspectRatio: Int)

    fun addRenderCallback(callback: IRenderCallback)

    fun removeRenderCallback(callback: IRenderCallback)
}
