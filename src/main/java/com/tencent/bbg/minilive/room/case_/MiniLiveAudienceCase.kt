/*
 * Drives one audience visit to a mini live room: it logs in as an audience member, gets a room
 * session for the room id, enters the room, and on success hands the caller the player builder
 * service, the watch media info and the chat case. Two atomic flags coordinate entry and exit
 * across asynchronous callbacks. isExitRoom, once set, stops any pending entry, and a late entry
 * success then exits at once. isEnterRoom tells exitRoom whether a session exists to release. TRTC
 * room-control events fan out from one adapter to a synchronized list of app listeners, while
 * chat, mute and audio calls are forwarded to a lazily built MiniLiveAudienceChatCase.
 */
package com.tencent.bbg.minilive.room.case_

import android.view.ViewGroup
import com.tencent.bbg.api.minilive.room.IRoomSessionService
import com.tencent.bbg.api.minilive.room.bean.EnterMiniLiveRoomModel
import com.tencent.bbg.api.minilive.room.callback.ChatActionCallBack
import com.tencent.bbg.api.minilive.room.callback.MiniLiveChatRoomListener
import com.tencent.bbg.api.minilive.room.callback.MiniLiveTRTCRoomCtrlListener
import com.tencent.bbg.crashreport.CrashTrackReporter
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.minilive.MiniLiveLoginHelper
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.falco.base.libapi.datareport.DataReportInterface
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService
import com.tencent.falco.base.libapi.login.LoginCallback
import com.tencent.falco.base.libapi.login.LoginInfo
import com.tencent.ilive.minicore.RoomSession
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.ilivesdk.avplayerbuilderservice_interface.AVPlayerBuilderServiceInterface
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizInfo
import com.tencent.ilivesdk.roomaudienceservice_interface.RoomAudienceServiceInterface
import com.tencent.ilivesdk.roomservice_interface.EnterExitRoomCallback
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface
import com.tencent.ilivesdk.roomservice_interface.model.EnterRoomInfo
import com.tencent.ilivesdk.roomservice_interface.model.LiveWatchMediaInfo
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomServiceInterface
import com.tencent.minisdk.chatroomcaseinterface.IChatRoomAudienceLiveCase
import com.tencent.raft.raftframework.RAFT
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

private const val TAG = "MiniLiveAudienceCase"

class MiniLiveAudienceCase {

    /**
     * Assigned only after a successful audience login; exitRoom sets it back to null after
     * destroying the session.
     */
    private var roomSession: RoomSession? = null
    private var miniLiveInfo: EnterMiniLiveRoomModel? = null
    /**
     * Captured only after entry succeeds, so until then onPause and onResume change no audio.
     */
    private var trtcRoomCtrlService: TRTCRoomCtrlServiceInterface? = null

    private val chatLiveCase by lazy {
        MiniLiveAudienceChatCase()
    }

    /**
     * Set by exitRoom and never cleared in this class. Once exited, the instance ignores later
     * enterRoom calls and any login or entry callbacks still in flight.
     */
    private val isExitRoom = AtomicBoolean(false)

    /**
     * True from the moment the enter callback returns, whether it succeeded or failed, until
     * exitRoom releases the session. An exitRoom call made earlier only records the request, and
     * the callback then finishes the exit.
     */
    private val isEnterRoom = AtomicBoolean(false)

    /**
     * Each add, remove and clear is atomic on its own, but iteration must hold the list lock,
     * which is why dispatch goes through the snapshot helper.
     */
    private val trtcRoomCtrlListeners = Collections.synchronizedList(ArrayList<MiniLiveTRTCRoomCtrlListener>())

    /**
     * toList copies under the same monitor that Collections.synchronizedList locks internally, so
     * a concurrent add cannot break the copy halfway through.
     */
    private fun trtcRoomCtrlListenersSnapshot(): List<MiniLiveTRTCRoomCtrlListener> =
        synchronized(trtcRoomCtrlListeners) { trtcRoomCtrlListeners.toList() }

    /**
     * A single adapter is added to the TRTC control service after entry succeeds. Each override
     * passes its arguments unchanged to every listener registered when the event arrives.
     */
    private val trtcRoomCtrlListener = object : TRTCRoomCtrlServiceInterface.TRTCRoomCtrlListener {
        override fun onEnterRoom(code: Long, msg: String?) {
            // Each dispatch iterates a copy taken under the list lock, so a listener may be
            // registered or removed during dispatch.
            for (listener in trtcRoomCtrlListenersSnapshot()) {
                listener.onEnterRoom(code, msg)
            }
        }

        override fun onExitRoom(reason: Int) {
            for (listener in trtcRoomCtrlListenersSnapshot()) {
                listener.onExitRoom(reason)
            }
        }

        override fun onSwitchRole(errCode: Int, message: String?) {
            for (listener in trtcRoomCtrlListenersSnapshot()) {
                listener.onSwitchRole(errCode, message)
            }
        }

        override fun onRemoteUserVideoAvailable(remoteUserId: String?, available: Boolean) {
            for (listener in trtcRoomCtrlListenersSnapshot()) {
                listener.onRemoteUserVideoAvailable(remoteUserId, available)
            }
        }

        override fun onRemoteUserAudioAvailable(remoteUserId: String?, available: Boolean) {
            for (listener in trtcRoomCtrlListenersSnapshot()) {
                listener.onRemoteUserAudioAvailable(remoteUserId, available)
            }
        }

        override fun onReceiveSei(userId: String?, data: ByteArray?) {
            for (listener in trtcRoomCtrlListenersSnapshot()) {
                listener.onReceiveSei(userId, data)
            }
        }

        override fun onUserFirstVideoFrameReceived(userId: String?, streamType: Int, width: Int, height: Int) {
            for (listener in trtcRoomCtrlListenersSnapshot()) {
                listener.onUserFirstVideoFrameReceived(userId, streamType, width, height)
            }
        }
    }

    /**
     * Returns at once. enterRoomCallback is invoked only if login and room entry both succeed and
     * no exit was requested in between. If login fails, only an error is logged and the callback
     * never runs.
     */
    fun enterRoom(
        miniLiveInfo: EnterMiniLiveRoomModel,
        enterRoomCallback: (
            avPlayerBuilderService: AVPlayerBuilderServiceInterface?,
            watchMediaInfo: LiveWatchMediaInfo?,
            chatLiveCase: IChatRoomAudienceLiveCase?,
        ) -> Unit,
    ) {
        if (isExitRoom.get()) {
            Logger.i(TAG, "enterRoom isExitRoom, return")
            return
        }
        // Stored before login so that isSameLive already matches the requested room while login is
        // pending.
        this.miniLiveInfo = miniLiveInfo
        Logger.i(TAG, "enterRoom : $miniLiveInfo")
        MiniLiveLoginHelper.audienceLoginLive(object : LoginCallback {
            override fun onSucceed(loginInfo: LoginInfo?) {
                Logger.i(TAG, "enterRoom audienceLogin onSucceed")
                // Checked again because exitRoom may have run during login. At that point
                // isEnterRoom was still false, so exitRoom did nothing else, and returning here
                // means no session is ever created.
                if (isExitRoom.get()) {
                    Logger.i(TAG, "enterRoom audienceLogin isExitRoom, return")
                    return
                }
                // Must come first: audienceEnterRoom reaches the room through roomSession, and
                // while that field is null its ?. call skips entry without calling back.
                createRoomSession(miniLiveInfo)
                audienceEnterRoom(miniLiveInfo, enterRoomCallback)
            }

            override fun onFail(code: Int, msg: String?) {
                Logger.e(TAG, "enterRoom enterRoom fail code = $code, msg = $msg")
            }
        })
    }

    private fun createRoomSession(miniLiveRoomModel: EnterMiniLiveRoomModel) {
        Logger.i(TAG, "createRoomSession miniLiveRoomModel = $miniLiveRoomModel")
        val roomSession = RAFT.get(IRoomSessionService::class.java).getRoomSession(miniLiveRoomModel.miniLiveRoomId)
        roomSession.getService(RoomAudienceServiceInterface::class.java)
        this.roomSession = roomSession
    }

    private fun audienceEnterRoom(
        roomInfo: EnterMiniLiveRoomModel,
        enterRoomCallback: (
            avPlayerBuilderService: AVPlayerBuilderServiceInterface?,
            watchMediaInfo: LiveWatchMediaInfo?,
            chatLiveCase: IChatRoomAudienceLiveCase?,
        ) -> Unit,
    ) {
        // Only the room id, source and program id come from the model. Every other field is fixed
        // for each audience entry, including the device id and the three accepted video formats in
        // the order OPENSDK, RTMP, FLV.
        val info = EnterRoomInfo()
        info.roomId = roomInfo.miniLiveRoomId
        info.source = roomInfo.source
        info.programId = roomInfo.programId
        info.isLiteSdk = false
        info.roomType = 0
        info.machine = MiniSDK.getService(AppGeneralInfoService::class.java).deviceID
        info.videoFormat = arrayOf(EnterRoomInfo.VideoFormat.OPENSDK.value, EnterRoomInfo.VideoFormat.RTMP.value, EnterRoomInfo.VideoFormat.FLV.value)
        info.isEnableAudienceTRTCEnterRoom = true

        Logger.i(TAG, "audienceEnterRoom roomInfo = $info")
        // If roomSession is null, no entry happens and neither branch below runs.
        roomSession?.enterRoom(info, object : EnterExitRoomCallback {
            override fun onSuccess() {
                Logger.i(TAG, "audienceEnterRoom onSuccess")
                // Set before the exit check so that the exitRoom call below passes its isEnterRoom
                // guard and really tears the session down.
                isEnterRoom.set(true)
                // An exit was requested while entry was in progress, so the newly entered room is
                // released and enterRoomCallback is not invoked.
                if (isExitRoom.get()) {
                    Logger.i(TAG, "enterRoom onSuccess isExitRoom, return")
                    exitRoom()
                    return
                }

                handleEnterRoomSuccess(enterRoomCallback)
            }

            override fun onFail(failCode: Int, errMsg: String) {
                Logger.e(TAG, "anchorEnterRoom onFail failCode = $failCode, errMsg = $errMsg")
                // Flag is set so that exitRoom() still releases the session after a failed entry.
                isEnterRoom.set(true)
                showToast("进房失败：$errMsg", 3)
                // Teardown happens here only if an exit was already requested; otherwise the
                // session stays until the caller calls exitRoom.
                if (isExitRoom.get()) {
                    exitRoom()
                }
            }
        })
    }

    /**
     * The chat case is created and the caller's callback runs first, synchronously. Data reporting
     * is notified next, and the TRTC adapter is attached last, so control events arriving before
     * that point are not forwarded.
     */
    private fun handleEnterRoomSuccess(
        enterRoomCallback: (
            avPlayerBuilderService: AVPlayerBuilderServiceInterface?,
            watchMediaInfo: LiveWatchMediaInfo?,
            chatLiveCase: IChatRoomAudienceLiveCase?,
        ) -> Unit,
    ) {
        initChatLiveCase(enterRoomCallback)
        initDataReport()
        val service = roomSession?.getService(TRTCRoomServiceInterface::class.java)
        trtcRoomCtrlService = service?.roomCtrlService
        trtcRoomCtrlService?.addTRTCRoomCtrlListener(trtcRoomCtrlListener)
    }

    private fun initDataReport() {
        val service = roomSession?.getService(DataReportInterface::class.java)
        service?.notifyBizParamsReady()
    }

    /**
     * The caller's callback runs only when both roomSession and the chat case's chatLiveChase are
     * non-null; otherwise entry completes without notifying the caller.
     */
    private fun initChatLiveCase(
        enterRoomCallback: (
            avPlayerBuilderService: AVPlayerBuilderServiceInterface?,
            watchMediaInfo: LiveWatchMediaInfo?,
            chatLiveCase: IChatRoomAudienceLiveCase?,
        ) -> Unit,
    ) {
        roomSession?.let { session ->
            chatLiveCase.onCreate(session)
            val chatLiveChase = chatLiveCase.chatLiveChase
            chatLiveChase?.let { chatRoomAudienceLiveCase ->
                chatRoomAudienceLiveCase.setVideoScaleType(1)
                initVideoPlayer(chatRoomAudienceLiveCase, enterRoomCallback)
            }
        }
    }

    /**
     * Both services come from the same session. watchMediaInfo is null when RoomServiceInterface
     * or its liveInfo is absent.
     */
    private fun initVideoPlayer(
        chatRoomAudienceLiveCase: IChatRoomAudienceLiveCase,
        enterRoomCallback: (
            avPlayerBuilderService: AVPlayerBuilderServiceInterface?,
            watchMediaInfo: LiveWatchMediaInfo?,
            chatLiveCase: IChatRoomAudienceLiveCase?,
        ) -> Unit,
    ) {
        val avPlayerBuilderService = roomSession?.getService(AVPlayerBuilderServiceInterface::class.java)
        val builderService = roomSession?.getService(RoomServiceInterface::class.java)
        enterRoomCallback(avPlayerBuilderService, builderService?.liveInfo?.watchMediaInfo, chatRoomAudienceLiveCase)
    }

    /**
     * The exit is marked first so that any login or entry still in progress stops at its own
     * check. Before entry completes, this returns at the guard and the pending enter callback
     * calls exitRoom again. Teardown then destroys the chat case, exits the room, destroys the
     * session by room id and clears the references.
     */
    fun exitRoom() {
        isExitRoom.set(true)
        if (!isEnterRoom.get()) {
            Logger.i(TAG, "exitRoom isEnterRoom = false, return")
            return
        }

        Logger.i(TAG, "exitRoom")
        chatLiveCase.onDestroy()

        roomSession?.let {
            // With a null callback, the result of the exit is not observed.
            it.exitRoom(null)
            RAFT.get(IRoomSessionService::class.java).destroyRoomSession(it.roomId)
        }
        roomSession = null
        // Drops all app TRTC listeners, so later events reach none of them.
        trtcRoomCtrlListeners.clear()
        // Reset so that a second exitRoom call stops at the guard.
        isEnterRoom.set(false)
    }

    fun isInChatRoom(): Boolean {
        return chatLiveCase.isInChatRoom()
    }

    fun isOnChat(): Boolean {
        return chatLiveCase.isOnChat()
    }

    fun joinChat(callback: ChatActionCallBack? = null) {
        chatLiveCase.joinChat(callback)
    }

    fun leaveChat(callback: ChatActionCallBack? = null) {
        chatLiveCase.leaveChat(callback)
    }

    private fun showToast(msg: String, toastType: Int = 1, isSingle: Boolean = false) {
        ToastHelper.showToast(msg, toastType, isSingle)
    }

    fun muteSelf(mute: Boolean, callback: ChatActionCallBack? = null) {
        chatLiveCase.muteSelf(mute, callback)
    }

    fun registerChatRoomUpdateListener(roomListener: MiniLiveChatRoomListener) {
        chatLiveCase.registerChatRoomUpdateListener(roomListener)
    }

    fun unregisterChatRoomUpdateListener(roomListener: MiniLiveChatRoomListener) {
        chatLiveCase.unregisterChatRoomUpdateListener(roomListener)
    }

    /**
     * Duplicates are ignored, so a listener is notified once per event and a single unregister
     * removes it.
     */
    fun registerTRTCRoomCtrlListener(listener: MiniLiveTRTCRoomCtrlListener) {
        if (trtcRoomCtrlListeners.contains(listener)) {
            return
        }
        trtcRoomCtrlListeners.add(listener)
    }

    fun unregisterTRTCRoomCtrlListener(listener: MiniLiveTRTCRoomCtrlListener) {
        trtcRoomCtrlListeners.remove(listener)
    }

    fun getMuteState(): Int? {
        return chatLiveCase.muteState
    }

    fun getChatRoomInfo(): ChatRoomBizInfo? {
        return chatLiveCase.chatRoomInfo
    }

    fun setAudioCaptureVolume(volume: Int) {
        chatLiveCase.setAudioCaptureVolume(volume)
    }

    fun setAudioAgcLevel(level: Int) {
        chatLiveCase.setAudioAgcLevel(level)
    }

    fun setAudioQualityType(type: Int): Boolean {
        return chatLiveCase.setAudioQualityType(type)
    }

    fun isMuteByAnchor(): Boolean {
        return chatLiveCase.isMuteByAnchor()
    }

    /**
     * Compares with equals of EnterMiniLiveRoomModel. It returns false before enterRoom has stored
     * a model.
     */
    fun isSameLive(miniLiveInfo: EnterMiniLiveRoomModel) = this.miniLiveInfo == miniLiveInfo

    /**
     * 支持订阅虚拟主播的视频流
     * @param virtualAnchorUid: 虚拟主播的id
     * @param obtainVideoContaner: 返回存放视频视图的容器布局
     */
    fun subscribeVirtualAnchorVideo(virtualAnchorUid: Long, obtainVideoContaner: () -> ViewGroup) {
        Logger.d("CGTrtcPush", "subscribeVirtualAnchorVideo: virtualAnchorUid is $virtualAnchorUid")
        // Does nothing while the chat case has no chatLiveChase, such as before entry succeeds.
        // The listener is built from the anchor uid and the container supplier.
        chatLiveCase.chatLiveChase?.setVirtualSeatLayoutListener(VirtualAnchorSeatLayoutListener(virtualAnchorUid, obtainVideoContaner))
    }

    fun unSubscribeVirtualAnchorVideo() {
        chatLiveCase.chatLiveChase?.setVirtualSeatLayoutListener(null)
    }

    /**
     * Stops the control service's audio only while the user is on chat, then mutes all remote
     * audio. Any exception is logged and reported rather than rethrown.
     */
    fun onPause() {
        try {
            if (isOnChat()) {
                trtcRoomCtrlService?.stopAudio()
            }
            trtcRoomCtrlService?.muteAllRemoteAudio(true)
        } catch (e: java.lang.Exception) {
            Logger.e(TAG, "onPause", e)
            CrashTrackReporter.reportException(e, msg = "${TAG} onPause")
        }
    }

    fun onResume() {
        try {
            if (isOnChat()) {
                // Audio restarts only when the mute state is 0. Any other value, or null before
                // entry, leaves it stopped, while remote audio is unmuted either way.
                if (getMuteState() == 0) {
                    trtcRoomCtrlService?.startAudio()
                }
            }
            trtcRoomCtrlService?.muteAllRemoteAudio(false)
        } catch (e: java.lang.Exception) {
            Logger.e(TAG, "onResume", e)
            CrashTrackReporter.reportException(e, msg = "${TAG} onResume")
        }
    }

    companion object {
        private const val TAG = "MiniLiveAudienceCase"
    }
}
