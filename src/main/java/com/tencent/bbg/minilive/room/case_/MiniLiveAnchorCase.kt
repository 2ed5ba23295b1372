/*
 * Runs an anchor's mini live room from entry to exit. enterRoom stores the request and then, on
 * the main coroutine scope, may start the screen capture service, builds a room session with its
 * room control service, and enters the room. When entry succeeds, the session's live info becomes
 * a media request that joins the audio/video room, and a successful join posts the chat start
 * after a delay. isEnterRoom and isExitRoom link this async flow with exitRoom, so an exit asked
 * for before entry finishes is run again from the enter callback. Pause, resume and private mode
 * switch a mute image and local video sending, and screenCaptureState decides whether capture must
 * restart; chat and audio calls are passed to a lazily created chat case.
 */
package com.tencent.bbg.minilive.room.case_

import android.content.Context
import android.graphics.Bitmap
import android.util.Log

import com.tencent.bbg.api.minilive.room.IRoomSessionService
import com.tencent.bbg.api.minilive.room.bean.EnterMiniLiveRoomModel
import com.tencent.bbg.api.minilive.room.callback.ChatActionCallBack
import com.tencent.bbg.api.minilive.room.callback.MiniLiveChatRoomListener
import com.tencent.bbg.crashreport.CrashTrackReporter
import com.tencent.bbg.liveflow.GlobalLiveFlowBus
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.minilive.debug.anchor.DefaultPlayerStatusNotify
import com.tencent.bbg.minilive.room.capture.ScreenCapEventDispatcher
import com.tencent.bbg.minilive.room.capture.ScreenCaptureService
import com.tencent.bbg.minilive.room.manager.MiniLiveCoverManager
import com.tencent.bbg.minilive.room.manager.MiniLiveDebugManager
import com.tencent.bbg.minilive.room.manager.MiniLiveTRTCManager
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.falco.base.libapi.datareport.DataReportInterface
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService
import com.tencent.ilive.minicore.RoomSession
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizInfo
import com.tencent.ilivesdk.roomservice_interface.EnterExitRoomCallback
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface
import com.tencent.ilivesdk.roomservice_interface.model.EnterRoomInfo
import com.tencent.ilivesdk.roomservice_interface.model.LiveInfo
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCMediaRequestInfo
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlInitConfig
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomServiceInterface
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCVideoParam
import com.tencent.raft.raftframework.RAFT

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.launch

import org.json.JSONObject

class MiniLiveAnchorCase {
    /**
     * Null until createRoomSession gets it from the session, and set back to null by exitRoom;
     * every caller uses safe calls, so media operations outside that window do nothing.
     */
    private var trtcRoomService: TRTCRoomCtrlServiceInterface? = null
    /**
     * Session for miniLiveRoomId, got with the create flag set to true and destroyed through the
     * session service in exitRoom.
     */
    private var roomSession: RoomSession? = null
    // 是否开启屏幕采集
    private var initialScreenCaptureEnable : Boolean = false
    private var isPrivateMode: Boolean = false
    /**
     * Created on first access, which can be a forwarded chat or audio call made before
     * createRoomSession has given it the session through onCreate.
     */
    private val chatCase by lazy { MiniLiveAnchorChatCase() }

    /**
     * Last model passed to enterRoom; isSameLive compares against it with equals.
     */
    private var miniLiveInfo: EnterMiniLiveRoomModel? = null

    //屏幕分享
    private val screenCaptureState = AtomicReference(ScreenCaptureState.NONE)
    /**
     * Fallback orientation for startScreenCaptureStream when the caller passes none; only
     * setVideoLandscape updates it.
     */
    private var isLandscapeMode: Boolean = true

    /**
     * Starts as true, so the first startLiveStreaming with startImmediately covers the stream with
     * the stopped cover right after capture starts; resumeLiveStream clears it.
     */
    private var isPauseLiveStream: Boolean = true

    /**
     * Once exitRoom sets it, nothing here clears it, so this instance cannot enter again;
     * enterRoom checks it both before launching and inside the coroutine.
     */
    private val isExitRoom = AtomicBoolean(false)
    /**
     * Set when the enter callback returns, on success or failure; exitRoom returns early while it
     * is false and leaves cleanup to that callback.
     */
    private val isEnterRoom = AtomicBoolean(false)

    /**
     * Kept as a field so exitRoom can remove this same Runnable from the main handler if the
     * delayed chat start has not run yet.
     */
    private val startChatAction = Runnable {
        chatCase.startChat()
    }

    /**
     * Added to the room control service in createRoomSession and removed first in exitRoom; only
     * onEnterRoom acts, and the other callbacks just log.
     */
    private val trtcRoomCtrlListener = object : TRTCRoomCtrlServiceInterface.TRTCRoomCtrlListener {
        override fun onEnterRoom(code: Long, msg: String?) {
            Logger.i(TAG, "onEnterRoom code = $code, msg = $msg")
            if (code.toInt() == 0) {//进房成功开始业务
                // Chat starts START_CHAT_DELAY, 2000 ms, after a successful media room join; any
                // non-zero code leaves chat unstarted.
                Injection.mainHandler.postDelayed(startChatAction, START_CHAT_DELAY)
            }
        }

        override fun onExitRoom(reason: Int) {
            Logger.i(TAG, "onExitRoom reason = $reason")
        }

        override fun onSwitchRole(errCode: Int, message: String?) {
            Logger.i(TAG, "onSwitchRole errCode = $errCode, message = $message")
        }

        override fun onRemoteUserVideoAvailable(remoteUserId: String?, available: Boolean) {
            Logger.i(TAG, "onRemoteUserVideoAvailable remoteUserId = $remoteUserId, available = $available")
        }

        override fun onRemoteUserAudioAvailable(remoteUserId: String?, available: Boolean) {
            Logger.i(TAG, "onRemoteUserAudioAvailable remoteUserId = $remoteUserId, available = $available")
        }

        override fun onReceiveSei(userId: String?, data: ByteArray?) {
            Logger.d(TAG, "onReceiveSei userId = $userId, data = $data")
        }

        override fun onUserFirstVideoFrameReceived(userId: String?, streamType: Int, width: Int, height: Int) {
            Logger.i(TAG, "onUserFirstVideoFrameReceived userId = $userId, streamType = $streamType, width = $width, height = $height")
        }
    }

    /**
     * Returns at once, because the session work runs later on Injection.mainScope; an exitRoom
     * call made in between is caught by the second isExitRoom check.
     */
    fun enterRoom(context: Context, miniLiveInfo: EnterMiniLiveRoomModel) {
        if (isExitRoom.get()) {
            Logger.i(TAG, "enterRoom isExitRoom, return")
            return
        }
        // Stored before launch because anchorEnterRoom, handleEnterRoomSuccess and
        // startScreenCaptureStream read this flag, not the model.
        initialScreenCaptureEnable=miniLiveInfo.isScreenCapture
        Logger.i(TAG, "enterRoom miniLiveInfo = $miniLiveInfo")
        this.miniLiveInfo = miniLiveInfo
        Injection.mainScope.launch {
            if (isExitRoom.get()) {
                Logger.i(TAG, "enterRoom.launch isExitRoom, return")
                return@launch
            }
            Logger.i(TAG, "enterRoom launch miniLiveInfo = $miniLiveInfo")
            // Sets the orientation so that later startScreenCaptureStream calls without an
            // explicit orientation use the room's.
            setVideoLandscape(miniLiveInfo.isLandscape)
            if(initialScreenCaptureEnable){
                startScreenCaptureService(context)
            }
            // Must come before anchorEnterRoom, which needs roomSession and, for screen capture,
            // trtcRoomService.
            createRoomSession(context, miniLiveInfo)
            anchorEnterRoom(miniLiveInfo, context)
        }
    }

    /**
     * The chain stops at the first null, so a missing session or room service leaves
     * trtcRoomService null; chatCase.onCreate still runs whenever the session exists.
     */
    private fun createRoomSession(context: Context, miniLiveInfo: EnterMiniLiveRoomModel) {
        roomSession = RAFT.get(IRoomSessionService::class.java)
            .getRoomSession(miniLiveInfo.miniLiveRoomId, true)
        trtcRoomService = roomSession?.getService(TRTCRoomServiceInterface::class.java)
                           ?.let { service ->
                               service.initRoomCtrl(
                                   miniLiveInfo.miniLiveRoomId,
                                   TRTCRoomCtrlInitConfig(true, miniLiveInfo.isLandscape)
                               )
                               // initRoomCtrl must run before getRoomCtrlService, whose result
                               // becomes trtcRoomService and is then set up with the notifier,
                               // listeners and audio settings.
                               service.getRoomCtrlService()
                           }?.apply {
                               this.init(context, DefaultPlayerStatusNotify())
                               this.setCatonListener {
                                   Logger.i(TAG, "trtc onCaton")
                               }
                               // The audio quality comes from MiniLiveDebugManager and goes
                               // through this class's setAudioQualityType, which passes it to
                               // chatCase.
                               setAudioQualityType(MiniLiveDebugManager.audioQualityType)
                               this.setSystemVolumeType(2)
                               this.addTRTCRoomCtrlListener(trtcRoomCtrlListener)
                           }
        roomSession?.let { chatCase.onCreate(it) }
    }

    private fun anchorEnterRoom(miniLiveRoomModel: EnterMiniLiveRoomModel, context: Context) {
        val roomInfo = EnterRoomInfo().apply {
            this.roomId = miniLiveRoomModel.miniLiveRoomId
            this.source = miniLiveRoomModel.source
            this.programId = miniLiveRoomModel.programId
            // Device id comes from the mini SDK's general info service.
            this.machine = MiniSDK.getService(AppGeneralInfoService::class.java).deviceID
            this.isEnableAudienceTRTCEnterRoom = true
        }
        Logger.i(TAG, "anchorEnterRoom roomInfo = $roomInfo")
        // The screen source is set before entering the room, and startScreenCaptureStreamIfNeed
        // sets it again each time capture starts.
        if (initialScreenCaptureEnable) enableScreenSource()
        // If roomSession is null this callback never fires, so isEnterRoom stays false and a later
        // exitRoom only sets isExitRoom.
        roomSession?.enterRoom(roomInfo, object : EnterExitRoomCallback {
            override fun onSuccess() {
                Logger.i(TAG, "anchorEnterRoom onSuccess")
                // Marked as entered before the exit flag is checked, so the exitRoom call below
                // passes its early-return check and does full cleanup.
                isEnterRoom.set(true)
                if (isExitRoom.get()) {
                    Logger.i(TAG, "enterRoom onSuccess isExitRoom, return")
                    // An exit asked for while entry was in progress is run here.
                    exitRoom(context)
                } else {
                    handleEnterRoomSuccess(miniLiveRoomModel)
                }
            }

            override fun onFail(failCode: Int, errMsg: String) {
                Logger.e(TAG, "anchorEnterRoom onFail failCode = $failCode, errMsg = $errMsg")
                // Flag is set so that exitRoom() still releases the session, capture service and
                // listener after a failed entry.
                isEnterRoom.set(true)
                showToast("进房失败：$errMsg", 3)
                if (isExitRoom.get()) {
                    exitRoom(context)
                }
            }
        })
    }

    /**
     * Starts media streaming, turns on audio-only SEI sending when there is no screen capture,
     * then marks report parameters ready. A null liveInfo shows a toast and skips all three, which
     * leaves the room entered without media.
     */
    private fun handleEnterRoomSuccess(miniLiveRoomModel: EnterMiniLiveRoomModel) {
        val liveInfo = roomSession?.getService(RoomServiceInterface::class.java)?.liveInfo
        Logger.i(TAG, "anchorEnterRoom onSuccess roomInfo = ${liveInfo?.roomInfo}")
        if (liveInfo == null) {
            Logger.e(TAG, "anchorEnterRoom error liveInfo is null")
            showToast("进房失败, liveInfo = null", 3)
            return
        }

        startLiveStreaming(liveInfo, miniLiveRoomModel)

        if (!initialScreenCaptureEnable) {
            chatCase.enableSendSeiForAudioOnly()
        }

        initDataReport()
    }

    private fun initDataReport() {
        roomSession?.getService(DataReportInterface::class.java)?.notifyBizParamsReady()
    }

    /**
     * Copies live info fields into the media request; the sub room id copies the room id and
     * switch room is false.
     */
    private fun startLiveStreaming(liveInfo: LiveInfo, miniLiveInfo: EnterMiniLiveRoomModel) {
        val trtcMediaRequestInfo = TRTCMediaRequestInfo().apply {
            this.anchorUin = liveInfo.anchorInfo.uid
            this.roomId = liveInfo.roomInfo.roomId
            this.subRoomId = this.roomId
            this.mRoomType = liveInfo.roomInfo.roomType
            this.roomSig = liveInfo.mediaInfo.sig
            this.mIsFreeFlow = liveInfo.roomInfo.isFreeFlow
            this.mFreeFlowSig = liveInfo.roomInfo.freeFlowSig
            this.mSwitchRoom = false
            this.mContentType = liveInfo.roomInfo.mRoomGameType
            this.mSdkType = 2
            this.mProgramId = liveInfo.roomInfo.programId
            this.rtcUserSig = liveInfo.rtcInfo.sig
            this.streamId = liveInfo.rtcInfo.streamId
            this.bussInfo = liveInfo.rtcInfo.bussInfo
        }
        // Only these two exception types are caught and logged, and the screen capture step below
        // still runs after them.
        try {
            trtcRoomService?.enterRoom(trtcMediaRequestInfo)
        } catch (e: IllegalStateException) {
            Logger.e(TAG, e)
        } catch (e: IllegalArgumentException) {
            Logger.e(TAG, e)
        }

        // Both isScreenCapture and startImmediately must be true; otherwise capture waits for
        // resumeLiveStream or an explicit startScreenCaptureStream.
        if (miniLiveInfo.isScreenCapture) {
            //屏幕分享
            if (miniLiveInfo.startImmediately) {
                startScreenCaptureStream()
                // While isPauseLiveStream still holds its first value, true, capture starts but
                // viewers see the stopped cover and no local video until resumeLiveStream.
                if (isPauseLiveStream) pauseLiveStream(MiniLiveCoverManager.getLiveStreamStoppedCover())
            }
        }
    }

    /**
     * Teardown order: the listener goes first so no late onEnterRoom posts a chat start, then the
     * pending chat start is cancelled, chat is destroyed, capture is stopped, the media room is
     * left, the session is exited and destroyed, and the shared engine is released.
     */
    fun exitRoom(context: Context) {
        Logger.i(TAG, "exitRoom")
        // Set before the entered check so an entry still in progress sees it and calls back into
        // exitRoom.
        isExitRoom.set(true)
        if (!isEnterRoom.get()) {
            Logger.i(TAG, "exitRoom isEnterRoom = false, return")
            return
        }
        //trtc退房
        trtcRoomService?.removeTRTCRoomCtrlListener(trtcRoomCtrlListener)

        Injection.mainHandler.removeCallbacks(startChatAction)
        chatCase.onDestroy()
        trtcRoomService?.stopScreenCapture()
        stopScreenCaptureService(context)
        trtcRoomService?.stopSendFrameForAudioOnly()
        trtcRoomService?.exitRoom()
        trtcRoomService = null
        //退出房间
        roomSession?.run {
            exitRoom(null)
            RAFT.get(IRoomSessionService::class.java).destroyRoomSession(roomId)
        }
        roomSession = null
        MiniLiveTRTCManager.releaseTRTC()
        // Cleared so that a repeated exitRoom returns early and does not tear down again.
        isEnterRoom.set(false)
    }

    private fun showToast(msg: String, toastType: Int = 1, flag: Boolean = false) {
        ToastHelper.showToast(msg, toastType, flag)
    }

    private fun startScreenCaptureService(context: Context) {
        ScreenCaptureService.start(context)
    }

    private fun stopScreenCaptureService(context: Context) {
        ScreenCaptureService.stop(context)
    }

    private fun enableScreenSource() {
        trtcRoomService?.enableScreenSource(ScreenCapEventDispatcher(GlobalLiveFlowBus))
    }

    //切换私密模式
    fun switchPrivateMode(isPrivate: Boolean) {
        // Leaving private mode forces a capture restart even when the orientation has not changed.
        isPrivateMode = isPrivate
        if (isPrivate) {
            pauseLiveStream()
        } else {
            resumeLiveStream(force = true)
        }
    }

    /**
     * With no cover given, the paused cover or its default becomes the mute image while local
     * video sending is turned off; an isLandscape value only updates the stored orientation.
     */
    fun pauseLiveStream(cover: Bitmap? = null, isLandscape: Boolean? = null) {
        isPauseLiveStream = true
        isLandscape?.let { setVideoLandscape(it) }
        trtcRoomService?.run {
            setAudioCaptureVolume(100)
            setVideoMuteImage(cover ?: MiniLiveCoverManager.getLiveStreamPausedCoverOrDefault())
            disableSendLocalVideo(true)
        }
    }

    fun resumeLiveStream(isLandscape: Boolean? = null, force: Boolean = false) {
        Logger.i(TAG, "resumeLiveStream")
        isPauseLiveStream = false
        isLandscape?.let { setVideoLandscape(it) }
        // Capture is started or restarted before the mute image is removed and local video is
        // turned back on.
        startScreenCaptureStream(isLandscape, force)
        trtcRoomService?.run {
            setVideoMuteImage(null)
            disableSendLocalVideo(false)
        }
    }

    /**
     * Does nothing unless screen capture was asked for at enterRoom; a null orientation falls back
     * to isLandscapeMode.
     */
    fun startScreenCaptureStream(isLandscape: Boolean? = null, isForce: Boolean = false) {
        if (initialScreenCaptureEnable)  startScreenCaptureStreamIfNeed(isLandscape ?: isLandscapeMode, isForce)
    }

    /**
     * State changes only when trtcRoomService is non-null. Example: the old state PORTRAIT with
     * isLandscape true gives LANDSCAPE, which differs, so capture stops and restarts; the same
     * orientation with isForce false does nothing.
     */
    private fun startScreenCaptureStreamIfNeed(isLandscape: Boolean, isForce: Boolean) {
        Logger.i(TAG, "startScreenCaptureIfNeed isLandscape = $isLandscape, isForce = $isForce")
        trtcRoomService?.run {
            val newState = if (isLandscape) ScreenCaptureState.LANDSCAPE else ScreenCaptureState.PORTRAIT
            val oldState = screenCaptureState.getAndSet(newState)
            when {
                oldState == ScreenCaptureState.NONE -> {
                    enableScreenSource()
                    configDefaultVideoParams(isLandscape)
                    screenCapture(isLandscape, true)
                }
                // 屏幕方向改变或者主动重启屏幕分享
                oldState != newState || isForce -> {
                    stopScreenCapture()
                    enableScreenSource()
                    configDefaultVideoParams(isLandscape)
                    screenCapture(isLandscape, true)
                }
                else -> Unit
            }
        }
    }

    private fun setVideoLandscape(isLandscape: Boolean) {
        isLandscapeMode = isLandscape
        Logger.i(TAG, "setVideoLandscape isLandscape=$isLandscape")
    }

    private fun configDefaultVideoParams(isLandscape: Boolean) {
        // The same fixed parameters are applied before every capture start, and only the
        // orientation changes.
        trtcRoomService?.setTRTCVideoParam(TRTCVideoParam().apply {
            this.fps = 20
            this.resolutionLevel = 3
            this.bitRate = 1800
            this.minBitRate = 200
            this.gearLevel = 2
            this.isLandScape = isLandscape
        })
    }

    fun sendSeiMsg(seiType: String, dataObject: JSONObject) {
        Logger.i(TAG, " sendSeiMsg  seiType$seiType dataObject$dataObject ")
        // Exceptions of these two types are logged at info level and dropped, so the caller gets
        // no failure signal.
        try {
            trtcRoomService?.sendCustomSei(seiType, dataObject)
        } catch (e: IllegalStateException) {
            Logger.i(TAG, " sendSeiMsg IllegalStateException error ${Log.getStackTraceString(e)}} ")
        } catch (e: IllegalArgumentException) {
            Logger.i(TAG, " sendSeiMsg IllegalArgumentException error ${Log.getStackTraceString(e)}} ")
        }
    }

    fun mutePlayer(uid: Long, mute: Boolean, callback: ChatActionCallBack? = null) {
        chatCase.mutePlayer(uid, mute, callback)
    }

    fun muteSelf(mute: Boolean, callback: ChatActionCallBack? = null) {
        chatCase.muteSelf(mute, chatActionCallBack = callback)
    }

    fun muteAll(mute: Boolean, callback: ChatActionCallBack? = null) {
        chatCase.muteAll(mute, callback)
    }

    val isMuteAll: Boolean
        get() = chatCase.isMuteAll()

    val muteState: Int?
        get() = chatCase.getMuteState()

    fun kickPlayer(uid: Long, callback: ChatActionCallBack? = null) {
        chatCase.kickPlayer(uid, callback)
    }

    fun setAudioCaptureVolume(volume: Int) {
        chatCase.setAudioCaptureVolume(volume)
    }

    fun setAudioAgcLevel(level: Int) {
        chatCase.setAudioAgcLevel(level)
    }

    fun setAudioQualityType(type: Int) {
        chatCase.setAudioQualityType(type)
    }

    fun registerChatRoomChangeListener(roomListener: MiniLiveChatRoomListener) {
        chatCase.registerChatRoomChangeListener(roomListener)
    }

    fun unregisterChatRoomChangeListener(roomListener: MiniLiveChatRoomListener) {
        chatCase.unregisterChatRoomChangeListener(roomListener)
    }

    val chatRoomInfo: ChatRoomBizInfo?
        get() = chatCase.chatRoomInfo

    /**
     * Uses the model's equals; before any enterRoom the stored value is null, so this returns
     * false.
     */
    fun isSameLive(miniLiveInfo: EnterMiniLiveRoomModel): Boolean {
        return this.miniLiveInfo == miniLiveInfo
    }

    fun onPause() {
        // Stops local audio and mutes remote audio; any exception is logged and reported and does
        // not reach the caller.
        try {
            trtcRoomService?.run {
                stopAudio()
                muteAllRemoteAudio(true)
            }
        } catch (e: Exception) {
            Logger.e(TAG, "onPause", e)
            CrashTrackReporter.reportException(e, msg = "MiniLiveAnchorCase onPause")
        }
    }

    fun onResume() {
        try {
            // 仅在未禁言时恢复音频采集
            if (muteState == 0) {
                trtcRoomService?.startAudio()
            }
            trtcRoomService?.muteAllRemoteAudio(false)
        } catch (e: Exception) {
            Logger.e(TAG, "onResume", e)
            CrashTrackReporter.reportException(e, msg = "MiniLiveAnchorCase onResume")
        }
    }

    companion object {
        private const val TAG = "MiniLiveAnchorCase"
        private const val START_CHAT_DELAY = 2000L
        private const val START_LIVE_NEW = 0
        private const val START_LIVE_CONTINUE = 1
    }
}
