/*
 * Callback interface for real-time room events: entering, leaving, role switches, remote audio and
 * video availability, first rendered frames and SEI data.
 */
package com.tencent.bbg.api.minilive.room.callback

/**
 * User ids, messages and SEI bytes are nullable, so implementers must handle null.
 */
interface MiniLiveTRTCRoomCtrlListener {
    /**
     * 首帧画面渲染
     */
    fun onUserFirstVideoFrameReceived(userId: String?, streamType: Int, width: Int, height: Int)

    /**
     * 远端用户视频状态更新
     */
    fun onRemoteUserVideoAvailable(remoteUserId: String?, available: Boolean)

    /**
     * 远端用户聲音状态更新
     */
    fun onRemoteUserAudioAvailable(remoteUserId: String?, available: Boolean)

    /**
     * 收到SEI消息
     */
    fun onReceiveSei(userId: String?, data: ByteArray?)

    /**
     * 进入房间回调
     */
    fun onEnterRoom(code: Long, msg: String?)

    /**
     * 退出房间回调
     */
    fun onExitRoom(reason: Int)

    /**
     * 切换角色结果回调
     */
    fun onSwitchRole(errCode: Int, message: String?)
}
