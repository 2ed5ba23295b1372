/*
 * Drives the anchor's side of a voice chat room using a room session's chat live case and its TRTC
 * room control service. onCreate pulls both from the session and hooks two listeners into the live
 * case, and onDestroy unhooks them and drops cached state. Room updates arrive through the inner
 * update listener. It caches the latest room info, passes it on to registered
 * MiniLiveChatRoomListener objects and re-applies the stored audio settings. Mute, kick and
 * mute-all requests go out through the live case and report back through optional
 * ChatActionCallBack objects, so onCreate must run before they can reach it.
 */
package com.tencent.bbg.minilive.room.case_

import com.tencent.bbg.api.minilive.room.callback.ChatActionCallBack
import com.tencent.bbg.api.minilive.room.callback.MiniLiveChatRoomListener
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.minilive.room.manager.MiniLiveDebugManager
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.ilive.minicore.RoomSession
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizCommonDef
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizInfo
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomGlobalConfig
import com.tencent.ilivesdk.chatroombizserviceinterface.CommonChatCallback
import com.tencent.ilivesdk.globalcommonconfigserviceinterface.GlobalCommonConfigServiceInterface
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomServiceInterface
import com.tencent.minisdk.chatroomcaseinterface.ChatRoomUpdateListener
import com.tencent.minisdk.chatroomcaseinterface.IAnchorEventListener
import com.tencent.minisdk.chatroomcaseinterface.IChatRoomAnchorLiveCase
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference

class MiniLiveAnchorChatCase {
    
    companion object {
        private const val TAG = "MiniLiveAnchorChatCase"
    }
    
    /**
     * Latest room info pushed by the live case. Only the update listener sets it, and onDestroy
     * resets it to null. muteAll and isMuteAll read it to find occupied audience seats.
     */
    var chatRoomInfo: ChatRoomBizInfo? = null
        private set
    private var roomSession: RoomSession? = null
    /**
     * Null until onCreate, or when the session has no TRTC room service. Every use goes through a
     * safe call, so the audio setters then only update their cached values.
     */
    internal var trtcRoomCtrlService: TRTCRoomCtrlServiceInterface? = null

    // 设置麦克风采集音量
    private var audioCaptureVolume = MiniLiveDebugManager.audioCaptureVolume
    // 设置自动增益
    private var audioAgcLevel = MiniLiveDebugManager.audioAgcLevel
    /**
     * Read from MiniLiveDebugManager at construction and handed to the live case once, in
     * onCreate.
     */
    private var audioQualityType = MiniLiveDebugManager.audioQualityType
    /**
     * Outside listeners. Add and remove go through the synchronized wrapper, and
     * registerChatRoomChangeListener keeps each listener in the list at most once.
     */
    private val chatRoomUpdateListeners = Collections.synchronizedList(mutableListOf<MiniLiveChatRoomListener>())
    
    /**
     * Held as a single instance so onDestroy can remove the same object that onCreate and
     * startChat add.
     */
    private val chatRoomUpdateListener = object : ChatRoomUpdateListener {

        override fun updateChatRoomInfo(chatRoomInfo: ChatRoomBizInfo?) {
            // Stored even when null, so a null update clears the cache. Listeners and the mute
            // check only ever see non-null info.
            this@MiniLiveAnchorChatCase.chatRoomInfo = chatRoomInfo
            Logger.i(TAG, "updateChatRoomInfo : $chatRoomInfo")
            chatRoomInfo?.let {
                chatRoomUpdateListeners.forEach { roomListener ->
                    roomListener.onChatRoomInfoChange(it)
                }
                // Runs after the listeners have been told, using the anchor seat's voice state
                // from this same update.
                muteSelfIfNeed(it.anchorSeatInfo.voiceState)
            }
        }

        /**
         * userId为空时不分发
         */
        override fun updateSeatVolumeInfo(userId: String?, isMute: Boolean, volume: Long) {
            Logger.d(TAG, "updateSeatVolumeInfo userId = $userId, isMute = $isMute,volume = $volume")
            // isNullOrBlank also drops ids made only of whitespace.
            if(!userId.isNullOrBlank()) {
                chatRoomUpdateListeners.forEach { roomListener ->
                    roomListener.onVolumeChange(userId, isMute, volume)
                }
            }
        }

        override fun updateGlobalMute(isGlobalMute: Boolean) {
            Logger.d(TAG, "updateGlobalMute : $isGlobalMute")
        }

        override fun onRoomStateChange(inChatRoom: Boolean) {
            Logger.i(TAG, "onRoomStateChange inChatRoom = $inChatRoom")
            // Replays the last volume and AGC level stored by the setters, so values set earlier
            // are pushed to the TRTC service again on each enter or leave.
            setAudioCaptureVolume(audioCaptureVolume)
            setAudioAgcLevel(audioAgcLevel)
            chatRoomUpdateListeners.forEach { roomListener ->
                roomListener.onRoomStateChange(inChatRoom)
            }
        }
    }

    // 用于判断是否已经检查过自己的麦位状态，以执行禁麦操作。
    private var isCheckedMuteState = false
    private fun muteSelfIfNeed(voiceState:Int) {
        // Only the first room info after construction is checked. The flag is set whether or not a
        // mute was sent, and onDestroy does not reset it. For example, a first voiceState of 0
        // leaves the mic alone, and a later 1 is then ignored.
        if(!isCheckedMuteState) {
            // 首次收到房间信息时，如果主播不是开麦状态，则关麦
            if(voiceState != 0) {
                // Passes isShowToast false so a failure from the live case stays silent. The
                // not-in-chat-room branch of muteSelf still shows its own toast.
                muteSelf(true,false)
            }
        }
        isCheckedMuteState = true
    }

    private var screenCaptureState = AtomicReference(ScreenCaptureState.NONE)

    private var chatLiveCase: IChatRoomAnchorLiveCase? = null

    fun onCreate(roomSession: RoomSession) {
        this.roomSession = roomSession
        trtcRoomCtrlService = roomSession.getService(TRTCRoomServiceInterface::class.java)?.roomCtrlService
        chatLiveCase = roomSession.getLiveCase(IChatRoomAnchorLiveCase::class.java)
        // When the session has no IChatRoomAnchorLiveCase, no listener is registered and the
        // quality type is not sent.
        chatLiveCase?.run {
            addChatRoomUpdateListener(chatRoomUpdateListener)
            addAnchorEventListener(anchorEventListener)
            setAudioQualityType(audioQualityType)
        }
    }

    /**
     * roomSession, trtcRoomCtrlService and chatLiveCase are kept, so later calls still reach the
     * live case. Updates stop until a listener is added again, as startChat does.
     */
    fun onDestroy() {
        Logger.i(TAG, "exitRoom")
        chatLiveCase?.run {
            removeAnchorEventListener(anchorEventListener)
            removeChatRoomUpdateListener(chatRoomUpdateListener)
        }
        chatRoomInfo = null
        chatRoomUpdateListeners.clear()
    }

    fun startChat() {
        Logger.i(TAG, "startChat")
        // Adds the same listener object that onCreate registers, for example after onDestroy has
        // removed it.
        chatLiveCase?.addChatRoomUpdateListener(chatRoomUpdateListener)
        if (isChatRoomEnabled()) {
            chatLiveCase?.startChatRoom(1)
        }
    }

    /**
     * 启用纯音频模式中的 SEI下发功能
     */
    fun enableSendSeiForAudioOnly() {
        // Does nothing when the TRTC service was not found.
        trtcRoomCtrlService?.startSendFrameForAudioOnly()
        Logger.d(TAG, "enableSendSeiForAudioOnly")
    }

    internal fun showToast(msg: String, toastType: Int = 3, isCenter: Boolean = false) {
        ToastHelper.showToast(msg, toastType, isCenter)
    }

    /**
     * Bridges the live case's CommonChatCallback to the optional ChatActionCallBack, passing code
     * and message through unchanged and logging both outcomes.
     */
    fun mutePlayer(uid: Long, isMute: Boolean, chatActionCallBack: ChatActionCallBack? = null) {
        Logger.i(TAG, "mutePlayer uid = $uid, mute = $isMute")
        chatLiveCase?.muteUserAudio(uid, isMute, object : CommonChatCallback {
            override fun onSuccess() {
                Logger.d(TAG, "mutePlayer success, mute = $isMute")
                chatActionCallBack?.onSuccess()
            }

            override fun onFail(code: Int, errorMsg: String) {
                Logger.e(TAG, "mutePlayer fail code = $code errorMsg = $errorMsg mute = $isMute")
                chatActionCallBack?.onFail(code, errorMsg)
            }
        })
    }

    fun muteSelf(voiceStateToSet: Boolean, isShowToast: Boolean = true, chatActionCallBack: ChatActionCallBack? = null) {
        Logger.i(TAG, "muteSelf mute = $voiceStateToSet")

        // Before onCreate, or while outside the chat room, this fails at once with code 0 and
        // shows the toast regardless of isShowToast. Otherwise the result arrives later through
        // requestMute's callback.
        if (chatLiveCase == null || !chatLiveCase!!.inChatRoom()) {
            Logger.i(TAG, "muteSelf not inChatRoom")
            showToast("没有开启连麦")
            chatActionCallBack?.onFail(0, "没有开启连麦")
            return
        }
        chatLiveCase?.requestMute(voiceStateToSet, object : CommonChatCallback {
            override fun onSuccess() {
                Logger.d(TAG, "muteSelf success, mute = $voiceStateToSet")
                chatActionCallBack?.onSuccess()
            }

            override fun onFail(code: Int, errorMsg: String) {
                Logger.e(TAG, "muteSelf fail code = $code errorMsg = $errorMsg mute = $voiceStateToSet")
                // isShowToast only controls the toast for failures reported by the live case.
                if (isShowToast) {
                    showToast(errorMsg)
                }
                chatActionCallBack?.onFail(code, errorMsg)
            }
        })
    }

    /**
     * Sends one mute request for the anchor plus one per occupied audience seat. The caller is
     * called back once, when the count of finished requests reaches seats + 1. For example, with
     * two occupied seats the third callback to land reports the result; with no seats, the
     * anchor's result alone decides it.
     */
    fun muteAll(isMute: Boolean, chatActionCallBack: ChatActionCallBack? = null) {
        // Snapshot of the seats that have a chatUser, so the target count stays fixed even if
        // chatRoomInfo changes while requests are in flight.
        val audienceSeatList = ArrayList(chatRoomInfo?.audienceSeatList?.filter { it.chatUser != null } ?: listOf())
        var actionResult: Boolean = true
        var handleCount = 0
        // Stays -1 if only the anchor fails, because the anchor branch extends the message but not
        // the code. An audience failure overwrites it with that seat's code, so the last seat to
        // fail wins.
        var muteErrorCode = -1
        // Grows by one "; ..." part per failed request, in the order the callbacks arrive.
        var muteErrorMsg = ""

        // Reports success only if no request failed; otherwise onFail receives the collected code
        // and message.
        fun callCallBack(actionResult: Boolean, chatActionCallBack: ChatActionCallBack?, muteErrorCode: Int, muteErrorMsg: String) = if (actionResult) chatActionCallBack?.onSuccess() else chatActionCallBack?.onFail(muteErrorCode, muteErrorMsg)

        // 1、禁麦主播自己
        muteSelf(isMute, true, object : ChatActionCallBack {
            override fun onSuccess() {
                // 3、全部处理结束后，返回操作结果
                handleCount++
                if (handleCount == audienceSeatList.size + 1) {
                    callCallBack(actionResult, chatActionCallBack, muteErrorCode, muteErrorMsg)
                }
            }

            override fun onFail(errorCode: Int, errorMsg: String) {
                handleCount++
                actionResult = false
                muteErrorMsg = "$muteErrorMsg; mute anchor, errorCode: $errorCode, errorMsg: $errorMsg"
                // 3、全部处理结束后，返回操作结果，此时会回调禁麦失败
                if (handleCount == audienceSeatList.size + 1) {
                    callCallBack(actionResult, chatActionCallBack, muteErrorCode, muteErrorMsg)
                }
            }
        })
        // 2、禁麦所有听众，失败则记录错误信息
        audienceSeatList.forEachIndexed { index, miniLiveSeatViewData ->
            mutePlayer(miniLiveSeatViewData.chatUser!!.uid, isMute, object : ChatActionCallBack {
                override fun onSuccess() {
                    handleCount++
                    if (handleCount == audienceSeatList.size + 1) {
                        callCallBack(actionResult, chatActionCallBack, muteErrorCode, muteErrorMsg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    handleCount++
                    actionResult = false
                    muteErrorCode = errorCode
                    muteErrorMsg = "$muteErrorMsg; mute audience $index, errorCode: $errorCode, errorMsg: $errorMsg"
                    if (handleCount == audienceSeatList.size + 1) {
                        callCallBack(actionResult, chatActionCallBack, muteErrorCode, muteErrorMsg)
                    }
                }
            })
        }
    }

    
    /**
     * True only when the live case's voiceState is 1 and every occupied audience seat is muted by
     * the anchor. An empty seat list with voiceState 1 gives true, and a missing live case gives
     * false.
     */
    fun isMuteAll(): Boolean {
        val audienceSeatList = ArrayList(chatRoomInfo?.audienceSeatList?.filter { it.chatUser != null } ?: listOf())

        return if (chatLiveCase?.voiceState == 1) {
            // The return leaves isMuteAll itself at the first seat not muted by the anchor, and
            // the log names that seat's uid.
            audienceSeatList.forEachIndexed { _, miniLiveSeatViewData ->
                if (!isMuteByAnchor(miniLiveSeatViewData.voiceState)) {
                    Logger.i(TAG, "isMuteAll muteByAnchor miniLiveUid = ${miniLiveSeatViewData.chatUser?.uid}")
                    return false
                }
            }
            Logger.i(TAG, "isMuteAll true")
            true
        } else {
            false
        }
    }

    fun registerChatRoomChangeListener(roomListener: MiniLiveChatRoomListener) {
        // Duplicate registrations are ignored, so each listener gets one call per event.
        if (chatRoomUpdateListeners.contains(roomListener)) {
            return
        }
        chatRoomUpdateListeners.add(roomListener)
    }

    fun unregisterChatRoomChangeListener(roomListener: MiniLiveChatRoomListener) {
        // Removing a listener that was never added does nothing.
        chatRoomUpdateListeners.remove(roomListener)
    }

    fun getChatLiveChase(): IChatRoomAnchorLiveCase? {
        return chatLiveCase
    }

    fun getMuteState(): Int? {
        // Null before onCreate or when the session has no chat live case. isMuteAll compares this
        // same value with 1.
        return chatLiveCase?.voiceState
    }

    //主播踢人
    fun kickPlayer(uid: Long, chatActionCallBack: ChatActionCallBack? = null) {
        Logger.i(TAG, "kickPlayer,  uid = $uid")
        // Wraps the result the same way mutePlayer does, with the uid in the log lines.
        val commonChatCallback = object : CommonChatCallback {
            override fun onSuccess() {
                Logger.d(TAG, "kickPlayer success, uid = $uid")
                chatActionCallBack?.onSuccess()
            }

            override fun onFail(code: Int, errorMsg: String) {
                Logger.e(TAG, "kickPlayer fail code = $code errorMsg = $errorMsg uid = $uid")
                chatActionCallBack?.onFail(code, errorMsg)
            }
        }
        chatLiveCase!!.requestKickUser(uid, commonChatCallback)
    }

    /**
     * 设置麦克风采集音量
     * @param volume 麦克风采集音量
     */
    fun setAudioCaptureVolume(volume: Int) {
        Logger.i(TAG, "setAudioCaptureVolume, volume = $volume, trtc = $trtcRoomCtrlService")
        // Stored before the null check so onRoomStateChange can replay it later.
        audioCaptureVolume = volume
        trtcRoomCtrlService?.run {
            setAudioCaptureVolume(volume)
        }
    }

    /**
     * 设置自动增益
     * @param level 自动增益等级
     */
    fun setAudioAgcLevel(level: Int) {
        Logger.i(TAG, "setAudioAgcLevel, level = $level, trtc = $trtcRoomCtrlService")
        // Stored like the capture volume, for the same replay in onRoomStateChange.
        audioAgcLevel = level
        trtcRoomCtrlService?.run {
            setAudioAGCLevel(level)
        }
    }

    /**
     * Needs roomSession, so it does nothing before onCreate. It writes MiniLiveDebugManager's
     * current audioQualityType under "key_audio_quality_type" in the global common config, and
     * type appears only in the log.
     */
    fun setAudioQualityType(type: Int) {
        // 设置音频优化模式
        val globalCommonConfig = roomSession?.getService(GlobalCommonConfigServiceInterface::class.java)
        val audioQualityType = MiniLiveDebugManager.audioQualityType
        Logger.i(TAG, "setAudioQualityType, type = $type, GlobalCommonConfig = $globalCommonConfig")
        globalCommonConfig?.putInt("key_audio_quality_type", audioQualityType)
    }

    /**
     * 查询直播间是否开启TRTC Chat
     */
    private fun isChatRoomEnabled(): Boolean {
        return false
    }

    private fun isMuteByAnchor(voiceState: Int): Boolean {
        // Only a voiceState of 2 counts, and isMuteAll applies this test to every occupied seat.
        return voiceState == 2
    }

    /**
     * Created along with the instance, so it already exists when onCreate registers it. Both
     * callbacks only log.
     */
    private val anchorEventListener = object : IAnchorEventListener {
        override fun onChatApply(totalNum: Int) {
            Logger.i(TAG, "onChatApply = $totalNum")
        }

        override fun onGlobalConfigChange(type: ChatRoomBizCommonDef.SetChatRoomGlobalConfigType?, config: ChatRoomGlobalConfig?) {
            Logger.i(TAG, "onGlobalConfigChange, type = $type, config = $config")
        }
    }

}
