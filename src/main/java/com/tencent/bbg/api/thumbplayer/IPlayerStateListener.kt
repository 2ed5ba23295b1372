package com.tencent.bbg.api.thumbplayer

/**
 * 播放器状态变化监听
 */
interface IPlayerStateListener {
    /**
     * 开始准备
     */
    fun onPreparing()

    /**
     * 准备完成
     */
    fun onPrepared()

    /**
     * 开始播放
     */
    fun onPlaying()

    /**
     * 播放暂停
     */
    fun onPaused()

    /**
     * 播放重置
     */
    fun onReset()

    /**
     * 播放完成
     */
    fun onCompleted()

    /**
     * 播放错误
     */
    fun onError(errorCode: Int = 0)

    /**
     * 播放进度
     */
    fun onProgress(progress: Float)
}
