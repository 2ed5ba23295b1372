/*
 * Wraps the room's audience chat-room live case so the app can take a seat, leave it, mute itself
 * and follow chat-room state. onCreate must run first: it stores the RoomSession, looks up the
 * live case and attaches two internal listeners. Before that, queries report false or null and
 * actions end early. Live-case room updates pass through chatRoomUpdateListener to the registered
 * MiniLiveChatRoomListener objects, while audEventListener lowers the joiningChat guard. Audio
 * settings live in fields seeded from MiniLiveDebugManager and are pushed to the session's
 * services when a join is attempted and after it succeeds.
 */
package com.tencent.bbg.minilive.room.case_

import com.tencent.bbg.api.minilive.room.callback.ChatActionCallBack
import com.tencent.bbg.api.minilive.room.callback.MiniLiveChatRoomListener
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.minilive.MiniLiveLoginHelper
import com.tencent.bbg.minilive.R
import com.tencent.bbg.minilive.room.manager.MiniLiveDebugManager
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.ilive.minicore.RoomSession
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizInfo
import com.tencent.ilivesdk.chatroombizserviceinterface.CommonChatCallback
import com.tencent.ilivesdk.globalcommonconfigserviceinterface.GlobalCommonConfigServiceInterface
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomServiceInterface
import com.tencent.minisdk.chatroomcaseinterface.ChatRoomUpdateListener
import com.tencent.minisdk.chatroomcaseinterface.IAudEventListener
import com.tencent.minisdk.chatroomcaseinterface.IChatRoomAudienceLiveCase
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLoginService
import com.tencent.raft.raftframework.RAFT

import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

private const val TAG = "MiniLiveAudienceChatCase"

class MiniLiveAudienceChatCase {

    /**
     * Last value delivered to updateChatRoomInfo, null included; onDestroy clears it.
     */
    var chatRoomInfo: ChatRoomBizInfo? = null
        private set

    private var chatLiveCase: IChatRoomAudienceLiveCase? = null
    private var roomSession: RoomSession? = null

    private var audioCaptureVolume: Int = MiniLiveDebugManager.audioCaptureVolume
    private var audioAgcLevel: Int = MiniLiveDebugManager.audioAgcLevel
    private var audioQualityType: Int = MiniLiveDebugManager.audioQualityType

    /**
     * Pending-join flag: joinChat sets it when the user is not yet in the chat room, and the next
     * updateChatRoomInfo that finds them in the room retries joinChat.
     */
    private var joinChatAfterInChatRoom = false
    /**
     * App-level listeners fed by chatRoomUpdateListener; registerChatRoomUpdateListener keeps out
     * duplicates.
     */
    private val chatRoomUpdateListeners = Collections.synchronizedList(ArrayList<MiniLiveChatRoomListener>())
    /**
     * Guard against overlapping seat applications: joinChat raises it before applyJoinChatRoom,
     * and it is lowered on that call's failure or when audEventListener reports the user seated or
     * no longer applying.
     */
    private val joiningChat = AtomicBoolean(false)

    /**
     * The session is kept because the audio setters look up services through it; if it has no
     * audience live case, no listeners are attached.
     */
    fun onCreate(roomSession: RoomSession) {
        this.roomSession = roomSession
        chatLiveCase = roomSession.getLiveCase(IChatRoomAudienceLiveCase::class.java)
        chatLiveCase?.apply {
            addChatRoomUpdateListener(chatRoomUpdateListener)
            addOnAudEventListener(audEventListener)
            setAudioQualityType(audioQualityType)
        }
    }

    /**
     * Removes the same listener instances added in onCreate; they are vals, so the instances
     * match.
     */
    fun onDestroy() {
        Logger.i(TAG, "exitRoom")
        chatLiveCase?.apply {
            removeOnAudEventListener(audEventListener)
            removeChatRoomUpdateListener(chatRoomUpdateListener)
        }
        chatRoomInfo = null
        chatRoomUpdateListeners.clear()
    }

    /**
     * A missing live case counts as not seated.
     */
    fun isOnChat(): Boolean = chatLiveCase?.isOnChatSeat == true

    fun isInChatRoom(): Boolean = chatLiveCase?.inChatRoom() == true

    /**
     * 上麦
     */
    @JvmOverloads
    fun joinChat(callback: ChatActionCallBack? = null) {
        // Guards run in order: chat enabled, in room, already seated, already applying, already
        // joining.
        Logger.i(TAG, "joinSeat $uidString")
        // isRoomChatEnabled returns false, so every call currently ends here with code 0 and
        // clears any pending join.
        if (isRoomChatEnabled().not()) {
            joinChatAfterInChatRoom = false
            callback?.onFail(0, ResourceHelper.getString(R.string.mute_mic_fail_by_not_in_chat))
            return
        }
        // Out of the room: fail now but remember the request so updateChatRoomInfo can retry it.
        if (chatLiveCase?.inChatRoom() != true) {
            joinChatAfterInChatRoom = true
            callback?.onFail(0, "不在语音房无法连麦")
            return
        }
        if (chatLiveCase?.isOnChatSeat == true) {
            Logger.i(TAG, "joinChat is on chat seat")
            callback?.onSuccess()
            return
        }
        // This case and the joining check below return without invoking the callback at all.
        if (chatLiveCase?.isApplyingJoinChatRoom == true) {
            Logger.i(TAG, "is isApplyingJoinChatRoom return")
            return
        }
        // compareAndSet makes check-and-raise atomic, so of two concurrent calls only one reaches
        // applyJoinChatRoom.
        if (joiningChat.compareAndSet(false, true) == false) {
            Logger.i(TAG, "is joining chat return")
            return
        }
        joinChatAfterInChatRoom = false
        setAudioQualityType(audioQualityType)
        chatLiveCase?.applyJoinChatRoom(0, object : CommonChatCallback {
            override fun onSuccess() {
                Logger.d(TAG, "joinSeat success $uidString")
                // Reapplies the stored capture volume and AGC level once seated; joiningChat stays
                // raised here until audEventListener reports the seat.
                setAudioCaptureVolume(audioCaptureVolume)
                setAudioAgcLevel(audioAgcLevel)
                callback?.onSuccess()
            }

            override fun onFail(code: Int, errorMsg: String) {
                showToast("开启语音功能失败：code = $code，msg = $errorMsg", 3)
                Logger.e(TAG, "joinSeat fail, code = $code，msg = $errorMsg $uidString")
                // Lowering the guard lets a later joinChat try again.
                joiningChat.set(false)
                callback?.onFail(code, errorMsg)
            }
        })
    }

    /**
     * Either id may be null; used only in log lines.
     */
    private val uidString : String
        get() = "bbgUid = ${bbgUid}, liveUid = ${miniLiveUid}"

    private val bbgUid : Long?
        get() = RAFT.get(IVBWrapperLoginService::class.java).loginAccountInfo?.videoUserId

    private val miniLiveUid : Long?
        get() = MiniLiveLoginHelper.getLiveUid()


    private fun showToast(msg: String, toastType: Int = 1, forceShow: Boolean = false) {
        ToastHelper.showToast(msg, toastType, forceShow)
    }

    /**
     * 下麦
     */
    @JvmOverloads
    fun leaveChat(callback: ChatActionCallBack? = null) {
        Logger.i(TAG, "exitSeat $uidString")
        // Having no seat to leave is reported as success.
        if (chatLiveCase == null || chatLiveCase?.isOnChatSeat == false) {
            Logger.i(TAG, "exitSeat is not on chat seat")
            callback?.onSuccess()
            return
        }
        // Cancels a pending join so updateChatRoomInfo won't re-seat the user after leaving.
        joinChatAfterInChatRoom = false
        chatLiveCase?.exitChat(object : CommonChatCallback {
            override fun onSuccess() {
                Logger.d(TAG, "exitSeat success")
                callback?.onSuccess()
            }

            override fun onFail(code: Int, errorMsg: String) {
                Logger.d(TAG, "exitSeat fail, code = $code，msg = $errorMsg")
                callback?.onFail(code, errorMsg)
            }
        })
    }

    private fun showToast(msgResId: Int, toastType: Int = 1, forceShow: Boolean = false) {
        ToastHelper.showToast(msgResId, toastType, forceShow)
    }

    /**
     * 是否禁麦
     */
    @JvmOverloads
    fun muteSelf(mute: Boolean, callback: ChatActionCallBack? = null) {
        Logger.i(TAG, "muteSelf muteSelf = $mute")
        // When not seated, the call fails with code 0 and shows the same string as a toast.
        if (chatLiveCase == null || chatLiveCase?.isOnChatSeat == null || chatLiveCase?.isOnChatSeat == false) {
            Logger.i(TAG, "muteSelf is not onChat")
            val resId: Int = R.string.mute_mic_fail_by_not_in_chat
            showToast(resId, 3)
            callback?.onFail(0, ResourceHelper.getString(resId))
            return
        }
        // An anchor mute blocks both muting and unmuting, because the requested value is not
        // checked first.
        if (isMuteByAnchor(muteState)) {
            callback?.onFail(0, ResourceHelper.getString(R.string.mute_mic_by_anchor))
            showToast(R.string.mute_mic_by_anchor)
            return
        }
        chatLiveCase?.requestMute(mute, object : CommonChatCallback {
            override fun onSuccess() {
                Logger.i(TAG, "muteSelf onSuccess,  mute = $mute")
                if(mute) {
                    showToast(R.string.mute_mic_success, 2)
                } else {
                    showToast(R.string.open_mic_success, 2)
                }
                callback?.onSuccess()
            }

            override fun onFail(code: Int, errorMsg: String?) {
                Logger.e(TAG, " muteSelf onFail code = $code msg = $errorMsg")
                if(mute) {
                    showToast(R.string.mute_mic_fail)
                } else {
                    showToast(R.string.open_mic_fail)
                }
                // A null error text is passed on as an empty string.
                callback?.onFail(code, errorMsg ?: "")
            }
        })
    }

    fun isMuteByAnchor(): Boolean {
        return isMuteByAnchor(muteState)
    }

    // voice state 2 means the anchor has muted this seat
    private fun isMuteByAnchor(voiceState: Int?): Boolean {
        // A null state, as when there is no live case, counts as not muted by the anchor.
        return voiceState?.let { voiceState == 2 } ?: false
    }

    fun registerChatRoomUpdateListener(roomListener: MiniLiveChatRoomListener) {
        // Membership is checked by equality, so an equal listener is added once and notified once
        // per event.
        if (chatRoomUpdateListeners.contains(roomListener)) {
            return
        }
        chatRoomUpdateListeners.add(roomListener)
    }

    fun unregisterChatRoomUpdateListener(roomListener: MiniLiveChatRoomListener) {
        chatRoomUpdateListeners.remove(roomListener)
    }

    /**
     * Raw voice state from the live case; null before onCreate or without a live case.
     */
    val muteState: Int?
        get() = chatLiveCase?.voiceState

    /**
     * Returns the same live-case instance as the private field, for callers that need it directly.
     */
    val chatLiveChase: IChatRoomAudienceLiveCase?
        get() = chatLiveCase

    private val chatRoomUpdateListener = object : ChatRoomUpdateListener {

        override fun onRoomStateChange(inChatRoom: Boolean) {
            Logger.i(TAG, "onRoomStateChange inChatRoom = $inChatRoom")
            chatRoomUpdateListeners.forEach {
                it.onRoomStateChange(inChatRoom)
            }
        }

        override fun updateChatRoomInfo(chatRoomInfo: ChatRoomBizInfo?) {
            // Cached before the retry and fan-out, so listeners reading chatRoomInfo see the new
            // value.
            this@MiniLiveAudienceChatCase.chatRoomInfo = chatRoomInfo
            Logger.i(TAG, "updateChatRoomInfo : $chatRoomInfo")
            // Retries a join requested while out of the room; the flag is cleared afterwards in
            // case joinChat returned before clearing it.
            if (joinChatAfterInChatRoom && chatLiveCase?.inChatRoom() == true) {
                joinChat()
                joinChatAfterInChatRoom = false
            }
            // A null info is cached but not forwarded to listeners.
            chatRoomInfo?.let { info ->
                chatRoomUpdateListeners.forEach {
                    it.onChatRoomInfoChange(info)
                }
            }
        }

        override fun updateSeatVolumeInfo(userId: String?, isMute: Boolean, volume: Long) {
            Logger.d(TAG, "updateSeatVolumeInfo userId = $userId, volume = $volume")
            // Updates without a non-blank user id are dropped, so listeners always get a non-null
            // id.
            if (userId.isNullOrBlank()) return
            chatRoomUpdateListeners.forEach {
                it.onVolumeChange(userId, isMute, volume)
            }
        }

        // Global mute updates are received but not acted on.
        override fun updateGlobalMute(isGlobalMute: Boolean) {

        }

    }

    private val audEventListener = object : IAudEventListener {
        override fun onSelfInSeatStateChange(inSeat: Boolean) {
            Logger.i(TAG, "onSelfInSeatStateChange inSeat = $inSeat")
            // Only entering a seat lowers the guard; leaving a seat leaves it unchanged.
            if (inSeat) {
                joiningChat.set(false)
            }
        }

        override fun onSelfApplyStateChange(isApplying: Boolean) {
            Logger.i(TAG, "onSelfApplyStateChange isApplying = $isApplying")
            // When an application ends, whether accepted or not, the guard is lowered so joinChat
            // can apply again.
            if (!isApplying) {
                joiningChat.set(false)
            }
        }

        override fun onBeInvited() {
            Logger.i(TAG, "onBeInvited")
        }

        override fun onBeKicked(reason: String?) {
            Logger.i(TAG, "onBeKicked reason = $reason")
        }

        override fun onError(type: Int, errorCode: Int, msg: String?): Boolean {
            Logger.e(TAG, "onError errorCode=$errorCode, msg=$msg")
            return false
        }

    }

    fun setAudioCaptureVolume(volume: Int) {
        // The service is looked up on each call; with no session or service only the stored value
        // changes, and it is applied after the next successful join.
        val trtcRoomService: TRTCRoomCtrlServiceInterface? = roomSession?.getService(TRTCRoomServiceInterface::class.java)?.roomCtrlService
        Logger.i(TAG, "setAudioCaptureVolume, volume = $volume, trtcRoomService = $trtcRoomService")
        audioCaptureVolume = volume
        trtcRoomService?.apply {
            setAudioCaptureVolume(volume)
        }
    }

    fun setAudioAgcLevel(level: Int) {
        val trtcRoomService: TRTCRoomCtrlServiceInterface? = roomSession?.getService(TRTCRoomServiceInterface::class.java)?.roomCtrlService
        Logger.i(TAG, "setAudioAgcLevel, level = $level, trtcRoomService = $trtcRoomService")
        audioAgcLevel = level
        trtcRoomService?.apply {
            setAudioAGCLevel(level)
        }
    }

    /**
     * Returns false when the session has no config service; the stored type is still updated and
     * reused by the next joinChat.
     */
    fun setAudioQualityType(type: Int): Boolean{
        val globalCommonConfig : GlobalCommonConfigServiceInterface? =  roomSession?.getService(GlobalCommonConfigServiceInterface::class.java)
        Logger.i(TAG, "setAudioQualityType, type = $type, GlobalCommonConfig = $globalCommonConfig")
        audioQualityType = type
        // The result is whatever the config service's putInt reports for this key.
        val result : Boolean = globalCommonConfig?.putInt("key_audio_quality_type", type) ?: false
        Logger.i(TAG, "setAudioQualityType, type = $type, GlobalCommonConfig = $globalCommonConfig, result = $result")
        return result
    }

    // Room chat is currently switched off
    private fun isRoomChatEnabled() : Boolean{
        return false
    }

}
