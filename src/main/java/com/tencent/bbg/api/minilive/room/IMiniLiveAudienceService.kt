/*
 * Declares the viewer-side counterpart of the anchor service: lifecycle hooks, entering and
 * leaving the room, applying for and leaving a mic seat, self-mute, state queries, two pairs of
 * listener registration (TRTC room control and chat room), virtual-anchor video subscription and
 * audio tuning. Entering returns nothing and delivers its results through a callback. Per the
 * docs, isOnChat becomes true only once joinChat succeeds, and isMuteByAnchor is true for both
 * mute-all and an individual mute, while isMickOpen reports the microphone itself.
 */
package com.tencent.bbg.api.minilive.room

import android.view.ViewGroup

import androidx.annotation.Keep

import com.tencent.bbg.api.minilive.room.bean.EnterMiniLiveRoomModel
import com.tencent.bbg.api.minilive.room.callback.ChatActionCallBack
import com.tencent.bbg.api.minilive.room.callback.MiniLiveChatRoomListener
import com.tencent.bbg.api.minilive.room.callback.MiniLiveTRTCRoomCtrlListener
import com.tencent.ilivesdk.avplayerbuilderservice_interface.AVPlayerBuilderServiceInterface
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizInfo
import com.tencent.ilivesdk.roomservice_interface.model.LiveWatchMediaInfo
import com.tencent.minisdk.chatroomcaseinterface.IChatRoomAudienceLiveCase
import com.tencent.raft.raftannotation.RService

/**
 * Singleton scope, like the anchor service, and kept from code shrinking.
 */
@RService(process = "ALL", scope = "Singleton")
@Keep
interface IMiniLiveAudienceService {
    fun onCreate()
    /**
     * The callback receives three nullable values, namely the player builder, the watch media info
     * and the audience live case, so the caller must check each one for null before use.
     */
    fun enterRoom(miniLiveInfo: EnterMiniLiveRoomModel, enterRoomCallback: (AVPlayerBuilderServiceInterface?, LiveWatchMediaInfo?, IChatRoomAudienceLiveCase?) -> Unit)
    fun exitRoom()
    fun onPause()
    fun onResume()
    fun onDestroy()

    /**
     * 申请上麦
     */
    fun joinChat()

    /**
     * 结束上麦
     */
    fun leaveChat()

    /**
     * 静音或取消静音
     * @param mute 是否静音自己，true 静音自己
     */
    fun muteSelf(mute: Boolean, callback: ChatActionCallBack? = null)

    /**
     * 是否麦克风开启状态
     */
    fun isMickOpen(): Boolean

    /**
     * 是否被主播或者管理员设置了静音：
     * 全体静音，或被单独静音都会返回true
     */
    fun isMuteByAnchor(): Boolean

    /**
     * 语音类直播间, 自己的麦位状态
     */
    fun getMicState(): Int?

    /**
     * 注册TRTC房间变化监听
     */
    fun registerTRTCRoomCtrlListener(listener: MiniLiveTRTCRoomCtrlListener)

    /**
     * 取消TRTC房间变化监听
     */
    fun unregisterTRTCRoomCtrlListener(listener: MiniLiveTRTCRoomCtrlListener)

    /**
     * 注册房间监听
     */
    fun registerChatRoomChangeListener(roomListener: MiniLiveChatRoomListener)

    /**
     * 取消房间监听
     */
    fun unregisterChatRoomChangeListener(roomListener: MiniLiveChatRoomListener)

    /**
     * 获取房间信息（已经加入房间之后才有）
     */
    fun getChatRoomInfo(): ChatRoomBizInfo?

    /**
     * 用户是否在房间中
     */
    fun isInChatRoom(): Boolean

    /**
     * 当前用户是否在连麦, 上麦成功才是true
     */
    fun isOnChat(): Boolean

    /**
     * 订阅虚拟主播视频
     */
    fun subscribeVirtualAnchorVideo(virtualAnchorUid: Long, obtainVideoContaner: () -> ViewGroup)
    /**
     * Pairs with subscribeVirtualAnchorVideo, but takes no uid and no container.
     */
    fun unSubscribeVirtualAnchorVideo()

    /**
     * 设置音频数据类型
     * @param type 音质类型
     */
    fun setAudioQualityType(type: Int)

    /**
     * 音量调节，设置trtc本身的音量, 范围响度增益
     */
    fun setAudioAgcLevel(level: Int)

    /**
     * 设置trtc采集音量
     */
    fun setAudioCaptureVolume(volume: Int)
}
