/*
 * ThumbPlayerService implements this by drawing the bitmap in an image view behind the video and
 * hiding the video while the anchor is paused.
 */
package com.tencent.bbg.minilive.thumbplayerservice

import android.graphics.Bitmap

/**
 * 播放器背景: 无画面时的背景图, 以及主播暂停时的提示
 */
interface IThumbPlayerBackground {
    fun updateBackground(bitmap: Bitmap?)

    fun showAnchorPause(isShow: Boolean)
}
