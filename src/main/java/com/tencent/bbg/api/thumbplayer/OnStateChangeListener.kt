/*
 * Receives each state transition as the previous and current state codes.
 */
package com.tencent.bbg.api.thumbplayer

/**
 * 播放器内置状态变化监听
 */
interface OnStateChangeListener {
    fun onStateChange(preState: Int, curState: Int)
}
