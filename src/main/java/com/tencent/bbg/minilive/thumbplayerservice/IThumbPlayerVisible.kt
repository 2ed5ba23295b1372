/*
 * ThumbPlayerService implements this to show or hide its video view and to move that view within
 * its parent's drawing order.
 */
package com.tencent.bbg.minilive.thumbplayerservice

/**
 * 播放器画面的显示与层级
 */
interface IThumbPlayerVisible {
    fun setVisibility(visible: Boolean)

    fun setIndex(index: Int)
}
