/*
 * A single no-argument callback that carries no resolution details.
 */
package com.tencent.bbg.api.thumbplayer

/**
 * 播放器内置分辨率切换成功监听
 */
interface OnSwitchResolutionListener {
    fun onSwitchResolutionSuccess()
}
