/*
 * Declares the host-side controls for a mini live room: lifecycle hooks, entering and leaving the
 * room, muting and kicking, pausing, resuming or screen-sharing the push stream, audio tuning,
 * listener registration and SEI messages. Callers pair onCreate with onDestroy, enterRoom with
 * exitRoom, and each register call with its unregister call. getChatRoomInfo is documented to
 * return a value only after the room has been joined, so it may give null before that. Action
 * methods take an optional ChatActionCallBack that defaults to null, so the caller may ignore the
 * result.
 */
package com.tencent.bbg.api.minilive.room

import android.content.Context
import android.graphics.Bitmap

import androidx.annotation.Keep

import com.tencent.bbg.api.minilive.room.bean.EnterMiniLiveRoomModel
import com.tencent.bbg.api.minilive.room.callback.ChatActionCallBack
import com.tencent.bbg.api.minilive.room.callback.MiniLiveChatRoomListener
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizInfo
import com.tencent.raft.raftannotation.RService

import org.json.JSONObject

@RService(process = "ALL", scope = "Singleton")
@Keep
interface IMiniLiveAnchorService {
    fun onCreate()
    /**
     * Both enterRoom and exitRoom take a Context here, unlike the audience service, whose
     * enterRoom reports back through a callback instead.
     */
    fun enterRoom(context: Context, miniLiveInfo: EnterMiniLiveRoomModel)
    fun exitRoom(context: Context)
    /**
     * onPause and onResume take no arguments, so they act on the room already entered.
     */
    fun onPause()
    fun onResume()
    fun onDestroy()

    /**
     * 静音或取消静音
     * @param mute 是否静音自己，true 静音自己
     */
    fun muteSelf(mute: Boolean, callback: ChatActionCallBack? = null)

    /**
     * 静音全体或取消静音
     * @param mute 是否全体静音，true 静音全体成员
     */
    fun muteAll(mute: Boolean, callback: ChatActionCallBack? = null)

    /**
     * 禁言其他用户或取消禁言
     * @param miniLiveUid 被禁言用户的UID
     * @param mute 是否被禁言，true 禁言其他用户
     */
    fun muteOther(miniLiveUid: Long, mute: Boolean, callback: ChatActionCallBack? = null)

    /**
     * 踢人
     */
    fun kickPlayer(miniLiveUid: Long, callback: ChatActionCallBack? = null)

    /**
     * 暂停推流
     */
    fun pauseLiveStream(cover: Bitmap? = null, isLandscape: Boolean? = null)

    /**
     * 恢复推流
     */
    fun resumeLiveStream(isLandscape: Boolean? = null, force: Boolean = false)

    /**
     * 开始屏幕共享推流
     */
    fun startScreenCaptureStream(isLandscape: Boolean? = null, isForce: Boolean = false)

    /**
     * 是否麦克风开启状态
     */
    fun isMickOpen(): Boolean

    /**
     * 是否全体静音状态
     */
    fun isMuteAll(): Boolean

    /**
     * 语音类直播间, 自己的麦位状态
     */
    fun getMickState(): Int?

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
     * 通知房间推拉流状态
     */
    fun switchPrivateMode(isPrivate: Boolean)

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

    /**
     * 发送SEI消息
     * @param seiType sei类型
     * @param dataObject 发送的消息内容
     */
    fun sendSeiMsg(seiType: String, dataObject: JSONObject)
}
