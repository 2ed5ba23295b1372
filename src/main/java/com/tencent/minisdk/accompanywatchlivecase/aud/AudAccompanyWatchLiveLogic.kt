/*
 * Runs the audience side of a multi-anchor accompanied video session: it follows the virtual
 * anchor's state, the SEI data carried in the player stream, push messages and video
 * authorization. It reports all of these to an AudAccompanyWatchInfoCallBack. onEnterRoom
 * registers this object as the SEI, push and virtual-anchor listener, and onExitRoom or an offline
 * event clears the session state. Anchor updates record the current content id, and the
 * authorization callback checks against it so that results for a video the anchor has already left
 * are ignored. SEI and push handling run on the UI thread, and only changed values reach the
 * callback.
 */
package com.tencent.minisdk.accompanywatchlivecase.aud

import com.tencent.falco.base.libapi.datareport.DataReportInterface
import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface
import com.tencent.falco.utils.ThreadCenter
import com.tencent.ilivesdk.avplayerservice_interface.AVPlayerServiceInterface
import com.tencent.ilivesdk.avplayerservice_interface.PlayerParams
import com.tencent.ilivesdk.avplayerservice_interface.PlayerSeiServiceInterface
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.AccompanyAuthCallback
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.MultiAccompanyPushListener
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.MultiAccompanyReporter
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.MultiAccompanyWatchServiceInterface
import com.tencent.ilivesdk.multilinkmicserviceinterface.AccompanyWatchStreamItem
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface
import com.tencent.ilivesdk.roomservice_interface.model.LiveCameraItem
import com.tencent.ilivesdk.roomservice_interface.model.MediaPlayType
import com.tencent.livesdk.servicefactory.ServiceAccessor
import com.tencent.minisdk.accompanywatchlivecase.BaseAccompanyWatchLiveLogic
import com.tencent.minisdk.accompanywatchlivecaseinterface.callback.AudAccompanyWatchInfoCallBack
import com.tencent.minisdk.accompanywatchlivecaseinterface.callback.OnVideoPayCallback
import com.tencent.minisdk.accompanywatchlivecaseinterface.info.AccompanySEIInfo
import com.tencent.minisdk.accompanywatchlivecaseinterface.info.AccompanyWatchInfo
import com.tencent.minisdk.mutillinkmicinterface.IAudMultiLinkMicLiveCase
import com.tencent.minisdk.mutillinkmicinterface.VirtualAnchorInfo
import com.tencent.minisdk.mutillinkmicinterface.VirtualAnchorInfoListener
import com.tencent.rtcengine.api.room.data.RTCRoomIDInfo
import org.json.JSONObject

/**
 * Depends on the base class for accompanyWatchService, currentVirtualAnchorInfo, the SEI fields
 * and helpers such as parseAccompanySeiInfo, convertToAccompanyInfo and getAuthVideoInfo.
 */
class AudAccompanyWatchLiveLogic(val serviceAccessor: ServiceAccessor, audAccomLiveCase: IAudMultiLinkMicLiveCase) :
        BaseAccompanyWatchLiveLogic(),
        PlayerSeiServiceInterface.PlayerSeiInfoListener,
        VirtualAnchorInfoListener,
        OnVideoPayCallback,
        MultiAccompanyPushListener {

    companion object {
        const val TAG = "AudAccompanyWatchLiveLogic"
    }

    private var watchInfoCallBack: AudAccompanyWatchInfoCallBack? = null
    private var currentVideoProgress: Long = 0
    /**
     * Cast from the accessor's result, so a missing SEI service fails while the object is being
     * built rather than later.
     */
    private var playerSeiService: PlayerSeiServiceInterface = serviceAccessor.getService(
        PlayerSeiServiceInterface::class.java) as PlayerSeiServiceInterface
    private val roomStatusService: RoomStatusInterface = serviceAccessor.getService(RoomStatusInterface::class.java)

    //当前视频音量
    private var currentVideoVolume: Int = -1

    /**
     * Content id of the anchor's current video. It is empty until the first anchor update, and
     * empty again after exit or offline, which marks the next update as the start of a new
     * session.
     */
    @Volatile
    private var lastVideoContentId: String = ""

    //自动处理切流程
    @Volatile
    private var autoSwitchStream = false
    /**
     * Last status mapped from SEI. It starts at 0, so a first SEI that also maps to 0 raises no
     * status callback.
     */
    private var currentVideoStatus = 0
    private val dataReportService: DataReportInterface = serviceAccessor.getService(
        DataReportInterface::class.java)

    private val audMultiLinkMicLiveCase: IAudMultiLinkMicLiveCase = audAccomLiveCase
    @Volatile
    private var currentAccompanyWatchInfo: AccompanyWatchInfo? = null

    /**
     * Assigns the base-class service here so it is set before onEnterRoom adds the push listener
     * to it.
     */
    init {
        accompanyWatchService =
            serviceAccessor.getService(
                MultiAccompanyWatchServiceInterface::class.java) as MultiAccompanyWatchServiceInterface
    }

    override fun onEnterRoom() {
        playerSeiService.addSeiInfoListener(this)
        accompanyWatchService.addAccompanyPushListener(this)
        this.audMultiLinkMicLiveCase.registerVirtualAnchorListener(this)
    }

    /**
     * Only the first camera without auth is reported, and the loop then stops, so one call raises
     * at most one pay prompt. Nothing happens unless the room is MEDIA_TYPE_ID and has pay
     * streams.
     */
    private fun handleVideoPay() {
        val roomService = serviceAccessor.getService(RoomServiceInterface::class.java) as RoomServiceInterface
        val liveInfo = roomService.liveInfo
        //收费流处理
        if (liveInfo != null
            && liveInfo.mediaPlayType == MediaPlayType.MEDIA_TYPE_ID
            && liveInfo.multiCameraInfo.hasPayStreams
        ) {
            LiveLogger.i(TAG, "handle video pay")
            for (liveCameraItem in liveInfo.multiCameraInfo.liveCameraList) {
                if (!liveCameraItem.hasAuth) {
                    LiveLogger.i(TAG, "current video ${liveCameraItem.contentId} need pay")
                    watchInfoCallBack?.onCurrentVideoNeedPay(liveCameraItem.streamId, this)
                    break
                }
            }
        }
    }

    /**
     * Clearing lastVideoContentId means the next anchor update after re-entering is handled as a
     * first video and reports a start event.
     */
    override fun onExitRoom() {
        playerSeiService.removeSeiInfoListener(this)
        accompanyWatchService.removeAccompanyPushListener(this)
        //释放
        currentAccompanyWatchInfo = null
        currentVirtualAnchorInfo = null
        currentAccompanySeiInfo = null
        lastAccompanySeiInfo = null
        lastVideoContentId = ""
    }

    fun setAccompanyWatchInfoCallBack(callBack: AudAccompanyWatchInfoCallBack?) {
        watchInfoCallBack = callBack
    }

    /**
     * The camera is looked up by streamId, but authorization is requested with streamItem.videoId,
     * and onAuth compares that id with lastVideoContentId.
     */
    fun switchVideoStream(streamItem: AccompanyWatchStreamItem) {
        LiveLogger.i(TAG, "switchVideoStream: $streamItem")
        val videoId: String = streamItem.streamId
        val liveCameraItem = findCameraInfo(videoId)
        if (liveCameraItem != null) {
            //如果是免费视频或者已经支付完成，直接播放
            if (liveCameraItem.hasAuth) {
                changePlayStream(streamItem)
            } else {
                val contentId: String = streamItem.videoId
                //请求
                requestVideoAuth(contentId)
            }
        } else {
            // A stream that is not in the room's camera list is reported as an auth failure with
            // code -1.
            LiveLogger.e(TAG, "switchVideoStream fail, could not find video by:$streamItem.videoId")
            watchInfoCallBack?.onVideoAuthFail(-1, "videoId is invalid")
        }
    }

    /**
     * Returns null for rooms whose play type is not MEDIA_TYPE_ID, and also when no camera's
     * streamId matches.
     */
    private fun findCameraInfo(videoId: String): LiveCameraItem? {
        val roomService = serviceAccessor.getService(RoomServiceInterface::class.java) as RoomServiceInterface
        val liveInfo = roomService.liveInfo
        if (liveInfo != null && liveInfo.mediaPlayType == MediaPlayType.MEDIA_TYPE_ID) {
            for (liveCameraItem in liveInfo.multiCameraInfo.liveCameraList) {
                if (videoId == liveCameraItem.streamId) {
                    return liveCameraItem
                }
            }
        }
        return null
    }

    override fun onReceivePlayerSei(seiData: ByteArray?) {
        // SEI that does not parse to accompany info is dropped and leaves the stored SEI pair
        // unchanged.
        val accompanySeiInfo = parseAccompanySeiInfo(seiData) ?: return
        // Shifts the previous SEI into lastAccompanySeiInfo before storing the new one, so the
        // jump check compares consecutive samples.
        lastAccompanySeiInfo = currentAccompanySeiInfo
        currentAccompanySeiInfo = accompanySeiInfo
        handleVideoSEI(lastAccompanySeiInfo, accompanySeiInfo)
    }

    //音量/状态
    private fun handleVideoSEI(lastSeiInfo: AccompanySEIInfo?,accompanySeiInfo: AccompanySEIInfo) {
        ThreadCenter.postUITask{
            val seiStatus = getVideoStatusFromSeiStatus(accompanySeiInfo.state)
            if (currentVideoStatus != seiStatus) {
                currentVideoStatus = seiStatus
                watchInfoCallBack?.onVideoStatusUpdate(currentVideoStatus, "")
            }
            //音量变化
            if (currentVideoVolume != accompanySeiInfo.vol) {
                currentVideoVolume = accompanySeiInfo.vol
                watchInfoCallBack?.onVideoVolUpdate(currentVideoVolume)
            }
            handleVideoPositionSEI(lastSeiInfo,accompanySeiInfo)
        }

    }

    //进度/seek
    private fun handleVideoPositionSEI(lastSeiInfo: AccompanySEIInfo?, accompanySeiInfo: AccompanySEIInfo) {
        //视频进度
        if (currentVideoProgress != accompanySeiInfo.pos) {
            currentVideoProgress = accompanySeiInfo.pos
            watchInfoCallBack?.onVideoProgressUpdate(accompanySeiInfo.pos)
        }
        //跳变差值检查
        val accompanyVideoInfo = currentAccompanyWatchInfo?.accompanyVideoInfo
        // Jump detection applies only to videoType 0. It also needs the same vid as the previous
        // sample and a non-zero previous position, so a fresh video or a cleared history never
        // counts as a jump.
        if (accompanyVideoInfo != null
            && accompanyVideoInfo.videoType == 0) {
            //同一个视频
            if(lastSeiInfo != null && lastSeiInfo.vid == accompanySeiInfo.vid && lastSeiInfo.pos != 0L) {
               //超过5S上报跳变
               val offsetPos = accompanySeiInfo.pos - lastSeiInfo.pos
               // Example: a previous pos of 10000 and a new pos of 16000 give 6000, which raises
               // status 6. A new pos of 9000 gives -1000, which raises status 7. Any offset from 0
               // to 4999 raises nothing.
               if (offsetPos >= 5 * 1000) {
                   //快进
                   LiveLogger.onlineLogImmediately().i("观看陪看主播快进", TAG, "videoPosUpdate - FORWARD, $offsetPos")
                   watchInfoCallBack?.onVideoStatusUpdate(6,"")
               } else if (offsetPos < 0) {
                   //后退
                   LiveLogger.onlineLogImmediately().i("观看陪看主播后退", TAG, "videoPosUpdate - BACKWARD, $offsetPos")
                   watchInfoCallBack?.onVideoStatusUpdate(7,"")
               }
           }
        }
    }
    override fun onVirtualAnchorVideoAvailable(
        roomIDInfo: RTCRoomIDInfo?,
        userID: String?,
        videoAvailable: Boolean
    ) {

    }

    /**
     * Order matters here. The content id is compared with lastVideoContentId before
     * handleVirtualAnchorUpdate overwrites it, so the comparison is against the previous video.
     */
    override fun onVirtualAnchorInfoUpdate(virtualAnchorInfo: VirtualAnchorInfo) {
        super.onVirtualAnchorInfoUpdate(virtualAnchorInfo)
        roomStatusService.setAnchorLiveMode(RoomStatusInterface.AnchorLiveMode.MULTI_ACCOMPANY)

        //播放流信息
        val streamInfo = virtualAnchorInfo.seatBizInfo?.anchorInfo?.streamInfo
        //视频ID
        val videoId = getVideoContentId(virtualAnchorInfo)
        //转换为陪看信息
        val watchInfo = convertToAccompanyInfo(virtualAnchorInfo)
        // Stored before the stream block because reportAudienceAccompanyEvent reads pushExtData
        // from currentAccompanyWatchInfo.
        currentAccompanyWatchInfo = watchInfo
        //切流
        streamInfo?.apply {
            watchInfo.accompanyWatchStreamInfo = this
            //第一个陪看视频，直接播放
            if(lastVideoContentId.isEmpty()) {
                watchInfoCallBack?.onAccompanyVideoStart(this)
                reportAudienceAccompanyEvent(true)
            } else {
                if(videoId != lastVideoContentId) {
                    //切换视频
                    lastAccompanySeiInfo = null
                    currentAccompanySeiInfo = null
                    watchInfoCallBack?.onAccompanyVideoChanged(this)
                }
            }
        }

        watchInfoCallBack?.onAccompanyVideoUpdate(watchInfo)
        handleVirtualAnchorUpdate(virtualAnchorInfo)
    }

    /**
     * Does nothing if no session is active, so repeated offline events report finish only once.
     * The finish report runs before the fields are cleared because it needs the current watch
     * info.
     */
    override fun onVirtualAnchorInfoOffline(virtualAnchorInfo: VirtualAnchorInfo?) {
        currentAccompanyWatchInfo?.apply {
            watchInfoCallBack?.onAccompanyWatchFinish(this)
            reportAudienceAccompanyEvent(false)

            //释放
            currentAccompanyWatchInfo = null
            currentVirtualAnchorInfo = null
            currentAccompanySeiInfo = null
            lastAccompanySeiInfo = null
            lastVideoContentId = ""
        }
    }

    /**
     * Push types other than content end and stream error are ignored. Content end maps to status 5
     * and stream error to status 4, and the push text is passed along.
     */
    override fun onReceiveWatchPushMsg(type: MultiAccompanyPushListener.AccompanyPushMsgType, msg: String?) {
        ThreadCenter.postUITask{
            if (type == MultiAccompanyPushListener.AccompanyPushMsgType.MsgTypeContentEnd) {
                LiveLogger.onlineLogImmediately().i("观看收到陪看流结束", TAG, "onReceiveWatchPushMsg: content end:$msg")
                watchInfoCallBack?.onVideoStatusUpdate(5, msg)
            } else if (type == MultiAccompanyPushListener.AccompanyPushMsgType.MsgTypeContentStreamErr) {
                LiveLogger.onlineLogImmediately().i("观看收到陪看流错误", TAG, "onReceiveWatchPushMsg: content error:$msg")
                watchInfoCallBack?.onVideoStatusUpdate(4, msg)
            }
        }

    }

    /**
     * In this class, only this method sets lastVideoContentId to a non-empty value. Auth results
     * are checked against it.
     */
    private fun handleVirtualAnchorUpdate(virtualAnchorInfo: VirtualAnchorInfo) {
        val newVideoContentId = getVideoContentId(virtualAnchorInfo)
        if (newVideoContentId == lastVideoContentId) {
            return
        }
        //基础信息发生改变
        lastVideoContentId = newVideoContentId

    }

    /**
     * No report is made when the stream has no pushExtData. Text that is not valid JSON is logged
     * and dropped.
     */
    private fun reportAudienceAccompanyEvent(isStart: Boolean) {
        val pushExtData =
            currentAccompanyWatchInfo?.accompanyWatchStreamInfo?.pushExtData
        pushExtData?.run {
            try {
                val extJson = JSONObject(pushExtData)
                if (isStart) {
                    MultiAccompanyReporter.reportAudienceAccompanyStart(dataReportService, extJson)
                } else {
                    MultiAccompanyReporter.reportAudienceAccompanyFinish(dataReportService, extJson)
                }
            } catch (e: Exception) {
                LiveLogger.printException(TAG,e)
            }
        }
    }

    /**
     * After a successful payment the video is authorized again, so the stream switch goes through
     * the same onAuth path as before. A refusal is only logged.
     */
    override fun handleVideoPayResult(videoId: String, hasPermission: Boolean) {
        if (hasPermission) {
            requestVideoAuth(videoId)
        } else {
            LiveLogger.i(TAG, "handleVideoPaidResult videoId:${videoId}, permission:${hasPermission}")
        }
    }

    /**
     * The callback keeps this videoId, so results that arrive after the anchor has moved to
     * another video are logged and ignored.
     */
    private fun requestVideoAuth(videoId: String) {
        serviceAccessor.getService(MultiAccompanyWatchServiceInterface::class.java).requestVideoAuth(videoId, object : AccompanyAuthCallback{
            override fun onAuth(isSuccess: Boolean, code: Int, msg: String?) {
                LiveLogger.onlineLogImmediately()
                    .i("观看端陪看鉴权", TAG, "request video [$videoId] auth result:${isSuccess}, code:$code, msg:$msg!")
                if (videoId == lastVideoContentId) {
                    if (isSuccess) {
                        LiveLogger.i(TAG, "request video $videoId auth success")
                        // The stream to play comes from the current virtual anchor info, not from
                        // the item that started the request.
                        if (autoSwitchStream) {
                            val authVideoInfo = getAuthVideoInfo(currentVirtualAnchorInfo)
                            authVideoInfo?.run {
                                changePlayStream(authVideoInfo)
                            }
                        }
                    } else {
                        // A failed authorization for the current video sends a new pay prompt,
                        // with this object as the pay callback.
                        watchInfoCallBack?.onCurrentVideoNeedPay(videoId, this@AudAccompanyWatchLiveLogic)
                    }
                } else {
                    LiveLogger.i(
                        TAG,
                        "current contentId has changed videoId:$videoId, current:$lastVideoContentId"
                    )
                }
            }

            // Transport errors, including timeouts, go to onVideoAuthFail whichever video is
            // current.
            override fun onError(isTimeout: Boolean, code: Int, msg: String?) {
                LiveLogger.onlineLogImmediately().i("观看端鉴权请求失败", TAG, "request video [$videoId] auth fail code:$code, msg:$msg")
                watchInfoCallBack?.onVideoAuthFail(code, msg)
            }
        })
    }

    fun setAutoSwitchStream(autoSwitch: Boolean) {
        LiveLogger.i(TAG, "setAutoSwitchStream:$autoSwitch")
        autoSwitchStream = autoSwitch
    }

    /**
     * Playback is stopped before the new parameters are set, then the ready listener and surface
     * are installed before preparePlay. If the player service is null, nothing happens.
     */
    private fun changePlayStream(watchStreamItem: AccompanyWatchStreamItem) {
        LiveLogger.i(TAG, "change play stream:$watchStreamItem")
        serviceAccessor.getService(AVPlayerServiceInterface::class.java)?.run {
            val playerParms = PlayerParams()
            playerParms.streamId = watchStreamItem.streamId
            playerParms.cameraId = watchStreamItem.cameraId
            stopPlay()
            setParams(playerParms)
            setPlayerStatusListener(StartPlayOnReadyListener(this))
            setPlayerSurface()
            preparePlay()
        }
    }

}
