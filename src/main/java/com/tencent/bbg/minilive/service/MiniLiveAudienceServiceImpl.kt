/*
 * Delegates every audience-side live room operation to at most one MiniLiveAudienceCase, held in
 * audienceCase. enterRoom creates and enters a new case only when there is no case yet or the
 * current one is not for the same live. Otherwise the call does nothing and the callback is not
 * invoked. exitRoom exits the case and clears it. While audienceCase is null, every delegating
 * call does nothing, listener registrations are dropped and the Boolean queries return false.
 */
package com.tencent.bbg.minilive.service

import android.view.ViewGroup

import androidx.annotation.Keep

import com.tencent.bbg.api.minilive.room.IMiniLiveAudienceService
import com.tencent.bbg.api.minilive.room.bean.EnterMiniLiveRoomModel
import com.tencent.bbg.api.minilive.room.callback.ChatActionCallBack
import com.tencent.bbg.api.minilive.room.callback.MiniLiveChatRoomListener
import com.tencent.bbg.api.minilive.room.callback.MiniLiveTRTCRoomCtrlListener
import com.tencent.bbg.minilive.room.case_.MiniLiveAudienceCase
import com.tencent.ilivesdk.avplayerbuilderservice_interface.AVPlayerBuilderServiceInterface
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizInfo
import com.tencent.ilivesdk.roomservice_interface.model.LiveWatchMediaInfo
import com.tencent.minisdk.chatroomcaseinterface.IChatRoomAudienceLiveCase
import com.tencent.raft.raftannotation.RServiceImpl

@Keep
@RServiceImpl(IMiniLiveAudienceService::class)
class MiniLiveAudienceServiceImpl : IMiniLiveAudienceService {

    /**
     * Null before the first enterRoom and after exitRoom; it is written only inside the
     * synchronized enterRoom and exitRoom.
     */
    private var audienceCase: MiniLiveAudienceCase? = null

    override fun onCreate() {
    }

    override fun onDestroy() {
    }

    @Synchronized
    override fun enterRoom(
        miniLiveInfo: EnterMiniLiveRoomModel,
        enterRoomCallback: (avPlayerBuilderService: AVPlayerBuilderServiceInterface?, mediaInfo: LiveWatchMediaInfo?, audienceLiveCase: IChatRoomAudienceLiveCase?) -> Unit
    ) {
        // With no case, the safe call yields null, which is not true, so a first entry also takes
        // this branch.
        if (audienceCase?.isSameLive(miniLiveInfo) != true) {
            // The previous case is exited before its replacement is created, so the old room is
            // left before the new one is entered.
            audienceCase?.exitRoom()
            audienceCase = MiniLiveAudienceCase().apply {
                // The callback is handed to the new case, which decides when it runs; audienceCase
                // is assigned only after enterRoom returns.
                enterRoom(miniLiveInfo, enterRoomCallback)
            }
        }
    }

    @Synchronized
    override fun exitRoom() {
        audienceCase?.exitRoom()
        audienceCase = null
    }

    override fun isInChatRoom(): Boolean {
        return audienceCase?.isInChatRoom() == true
    }

    override fun isOnChat(): Boolean {
        return audienceCase?.isOnChat() == true
    }

    override fun joinChat() {
        audienceCase?.joinChat()
    }

    override fun leaveChat() {
        audienceCase?.leaveChat()
    }

    override fun muteSelf(mute: Boolean, callback: ChatActionCallBack?) {
        audienceCase?.muteSelf(mute, callback)
    }

    /**
     * Returns null when there is no case, unlike the Boolean queries, which fall back to false.
     */
    override fun getMicState(): Int? {
        return audienceCase?.getMuteState()
    }

    override fun isMickOpen(): Boolean {
        // mute state 0 means the microphone is open
        return audienceCase?.getMuteState() == 0
    }

    override fun registerChatRoomChangeListener(roomListener: MiniLiveChatRoomListener) {
        audienceCase?.registerChatRoomUpdateListener(roomListener)
    }

    override fun unregisterChatRoomChangeListener(roomListener: MiniLiveChatRoomListener) {
        audienceCase?.unregisterChatRoomUpdateListener(roomListener)
    }

    override fun registerTRTCRoomCtrlListener(listener: MiniLiveTRTCRoomCtrlListener) {
        audienceCase?.registerTRTCRoomCtrlListener(listener)
    }

    override fun unregisterTRTCRoomCtrlListener(listener: MiniLiveTRTCRoomCtrlListener) {
        audienceCase?.unregisterTRTCRoomCtrlListener(listener)
    }

    override fun onPause() {
        audienceCase?.onPause()
    }

    override fun onResume() {
        audienceCase?.onResume()
    }

    override fun getChatRoomInfo(): ChatRoomBizInfo? {
        return audienceCase?.getChatRoomInfo()
    }

    override fun setAudioAgcLevel(level: Int) {
        audienceCase?.setAudioAgcLevel(level)
    }

    override fun setAudioQualityType(type: Int) {
        audienceCase?.setAudioQualityType(type)
    }

    override fun setAudioCaptureVolume(volume: Int) {
        audienceCase?.setAudioCaptureVolume(volume)
    }

    override fun isMuteByAnchor(): Boolean {
        return audienceCase?.isMuteByAnchor() ?: false
    }

    override fun subscribeVirtualAnchorVideo(virtualAnchorUid: Long, obtainVideoContaner: () -> ViewGroup) {
        audienceCase?.subscribeVirtualAnchorVideo(virtualAnchorUid, obtainVideoContaner)
    }

    override fun unSubscribeVirtualAnchorVideo() {
        audienceCase?.unSubscribeVirtualAnchorVideo()
    }
}
