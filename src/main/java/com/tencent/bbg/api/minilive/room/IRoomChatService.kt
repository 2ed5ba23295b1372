/*
 * Declares a danmu message list that lives in a FrameLayout. init binds the list to a room, a role
 * and a scene; after that, messages can be sent, displayed by kind, paused and resumed, and the
 * list can be scrolled to the latest entry. hasInit reports whether init has run, and unInit
 * clears the messages. updateSeatList passes in the positions that are currently on a mic.
 */
package com.tencent.bbg.api.minilive.room

import android.widget.FrameLayout

import androidx.annotation.Keep

import com.tencent.bbg.api.RoomLiveStreamAction
import com.tencent.bbg.api.minilive.danmu.SpeakInfo
import com.tencent.raft.raftannotation.RService
import com.tencent.trpcprotocol.bbg.room.room.Position

@RService(process = "ALL", scope = "Prototype")
@Keep
interface IRoomChatService {

    companion object {
        /**
         * Fixed at 106 and kept separate from the DanmuType codes 1 to 5.
         */
        const val DANMU_TYPE = 106//固定值106
    }

    /**
     * value is the numeric code for each message kind; SYSTEM (4) is the default kind for the
     * two-argument sendMessage.
     */
    enum class DanmuType(val value: Int) {
        NORMAL_TXT(1),  // 普通文本消息
        QUICK_TXT(2),   // 快捷文本消息
        QUICK_VOICE(3), // 快捷语音消息
        SYSTEM(4),      // 系统消息
        GIFT(5),        // 礼物消息
    }

    /**
     * IN_ROOM is the default in init; according to init's doc, IN_GAME is used for the relay game.
     */
    enum class ChatScenes{
        IN_ROOM,
        IN_GAME
    }

    /**
     * 弹幕初始化
     *
     * chatContainer 弹幕列表所在容器
     *
     * roomId 房间id
     *
     * isAnchor 是否主播
     *
     * scenes 弹幕消息场景，例如：在房间中为IN_ROOM，在接龙中为IN_GAME, showAnnouncementNotice 是否显示公告信息
     */
    fun init(
        chatContainer: FrameLayout,
        roomId: Long, isAnchor:Boolean = false,
        dispatchAction:((RoomLiveStreamAction) -> Unit)?,
        scenes: ChatScenes = ChatScenes.IN_ROOM,
        showAnnouncementNotice: Boolean = true
    )

    /**
     * Lets callers check whether init has already run before they use or re-initialize the list.
     */
    fun hasInit(): Boolean

    /**
     * 更新麦位信息，在麦上的列表
     */
    fun updateSeatList(seatList: List<Position>)
    /**
     * 外部主动暂停接收用户弹幕消息
     */
    fun pauseReceiveDanmu()

    /**
     * 外部主动恢复接收用户弹幕消息
     */
    fun resumeReceiveDanmu()

    /**显示未读键
     * */
    fun showUnRead()

    /**隐藏未读键
     * */
    fun dismissUnRead()

    /**
     *  发送弹幕消息，默认为系统消息
     */
    fun sendMessage(msg: String?, danmuType: DanmuType = DanmuType.SYSTEM)

    /**
     * 发送弹幕消息
     */
    fun sendMessage(msg: String?, messageType: Int, voiceId: Int, danmuType: DanmuType)

    /**
     * 发送礼物
     *
     */
    fun sendGiftMessage(giftName:  String, giftIconUrl: String, num: Int)

    /**
     * 显示普通用户的弹幕
     */
    fun displayNormalMsg(speakerInfo: SpeakInfo, msg: String?)

    /**
     * 显示系统弹幕
     */
    fun displaySystemMsg(msg: String?)

    /**
     * 显示进房弹幕
     */
    fun displayEnterRoomMsg(speakerInfo: SpeakInfo)

    /**
     * Shows a user message tied to a voiceId, which matches the voiceId argument of the
     * four-argument sendMessage.
     */
    fun displayAIVoiceMsg(speakerInfo: SpeakInfo, msg: String?, voiceId: Int)

    /**
     * 消息列表滑动到底部
     */
    fun scrollToLatest()

    /**
     * 清除消息
     */
    fun unInit()
}
