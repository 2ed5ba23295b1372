/*
 * Runs one anchor's side of a cloud-played shared video in a multi-anchor link-mic room. Control
 * calls (start, pause, resume, seek, switch, volume, stop) go to the accompany-watch service, and
 * the session is tracked through pushed virtual-anchor updates and SEI frames from the virtual
 * anchor's stream. `init` must run before `onEnterRoom`; that call registers this object as a
 * listener and fetches any session already running for the program. Host replies fill
 * hostAccompanyVideoInfo and pushes fill pushAccompanyVideoInfo; a host enters the virtual
 * sub-room only once the two are equal. Per-operation timestamps throttle repeated requests and
 * hide SEI-driven UI updates for a short window after each operation, and resetAccompanyState
 * returns all session state to idle.
 */
package com.tencent.minisdk.accompanywatchlivecase.anchor

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils

import com.tencent.falco.base.libapi.datareport.DataReportInterface
import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.falco.base.libapi.login.LoginServiceInterface
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface
import com.tencent.falco.utils.ThreadCenter
import com.tencent.ilivesdk.basecommon.ILiveSDKEnv
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.AccompanyAuthCallback
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.AccompanyPushExtInfoHelper
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.CurAccompanyWatchRsp
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.GetCurAccompanyWatchCallback
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.MultiAccomStartRequest
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.MultiAccomStopRequest
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.MultiAccomWatchCallBack
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.MultiAccompanyPushListener
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.MultiAccompanyReporter
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.MultiAccompanyWatchServiceInterface
import com.tencent.ilivesdk.multilinkmicserviceinterface.AccompanyWatchStreamInfo
import com.tencent.ilivesdk.multilinkmicserviceinterface.AnchorBizInfo
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface
import com.tencent.livesdk.servicefactory.ServiceAccessor
import com.tencent.minisdk.accompanywatchlivecase.BaseAccompanyWatchLiveLogic
import com.tencent.minisdk.accompanywatchlivecaseinterface.callback.AccompanyWatchOpCallBack
import com.tencent.minisdk.accompanywatchlivecaseinterface.callback.AnchorAccompanyWatchInfoCallBack
import com.tencent.minisdk.accompanywatchlivecaseinterface.callback.OnVideoPayCallback
import com.tencent.minisdk.accompanywatchlivecaseinterface.info.AccompanySEIInfo
import com.tencent.minisdk.accompanywatchlivecaseinterface.info.AccompanyVideoInfo
import com.tencent.minisdk.mutillinkmicinterface.IAnchorMultiLinkMicLiveCase
import com.tencent.minisdk.mutillinkmicinterface.VirtualAnchorInfo
import com.tencent.minisdk.mutillinkmicinterface.VirtualAnchorInfoListener
import com.tencent.rtcengine.api.room.data.RTCRoomIDInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * <pre>
 * 主播的逻辑
 * 逻辑流程：
 * 包括发起云端点播
 * 接受云端点播推送，拉流并处理
 * 其他操作回调
 * </pre>
 */
class AnchorAccompanyWatchLiveCloudLogic(serviceAccessor: ServiceAccessor?)
    : BaseAccompanyWatchLiveLogic(), OnVideoPayCallback, VirtualAnchorInfoListener,
    MultiAccompanyPushListener {

    /**
     * Timing values are milliseconds compared against SystemClock.elapsedRealtime(), so they are
     * not affected by wall-clock changes.
     */
    companion object {
        private const val TAG = "AnchorAccompanyWatchLiveCloudLogic"

        /**
         * 请求重试最大次数
         */
        private const val REQUEST_MAX_TRY_COUNT = 3

        /** 点播 SEI上报时间戳后，操作状态更新超时时间  */
        private const val OPERATE_SEI_GAP = 2000L

        /** 点播请求最小时间间隔  */
        private const val OPERATE_MIN_INTERVAL = 500

        /** SEI上报接口返回的进度和请求进度的对齐窗口  */
        private const val SEEK_POSITION_WINDOW = 5000L

        /**
         * This error code and the message below are what checkOperateFrequency passes to the
         * caller's onError when a request is rejected.
         */
        private const val REQUEST_ERROR_CODE_TOO_FREQUENCY = -100001

        private const val MSG_REQUEST_TOO_FREQUENCY = "请求过于频繁"
    }

    /**
     * Non-null copy of the constructor argument; the init block throws NullPointerException at
     * construction if null is passed.
     */
    private val serviceMgr: ServiceAccessor

    /**
     * Assigned only in init(); every method except onExitRoom uses it without checking, so init()
     * must come first.
     */
    private lateinit
    var multiLinkMicLiveCase: IAnchorMultiLinkMicLiveCase
    /**
     * Program id, uid and room id are snapshots taken in init() and are sent unchanged in every
     * start and stop request.
     */
    private var programID: String? = null
    private var anchorUid: Long? = 0
    private var roomID: Long = 0

    private var context: Context? = null

    /**
     * UI sink for all session events. startAccompany refuses to run while it is null; every other
     * path simply skips the call.
     */
    private var watchInfoCallBack: AnchorAccompanyWatchInfoCallBack? = null

    @Volatile
    private var inAccompanyMode: Boolean = false //是否处于陪看模式
    /**
     * Replaced with a freshly parsed value on every virtual-anchor update, so it can go back to
     * null when a push carries no video.
     */
    @Volatile private var pushAccompanyVideoInfo: AccompanyVideoInfo? = null //最新点播结果信息,注意区分是房间内哪个主播的推流push来的
    @Volatile private var hostAccompanyVideoInfo: AccompanyVideoInfo? = null //最新点播结果信息，注意区分是房间内哪个主播发起的请求回包，当前角色即为主播自己
    /**
     * Set true when a start succeeds or when the entry fetch finds a running session. It is
     * recomputed from the seat uid on every push and is cleared by reset and onDestroy; it gates
     * all host-only controls.
     */
    @Volatile private var isHostAnchor: Boolean = false //是否自己发起的点播
    /**
     * Session id returned by a successful start or by the entry fetch; every pause, resume, seek,
     * volume, switch and stop request sends it.
     */
    private var currentAccompanyId: String? = null


    private lateinit var roomService: RoomServiceInterface
    private lateinit var roomStatusInterface: RoomStatusInterface

    /**
     * Counts auth retries for the current video; any onAuth result sets it back to 0.
     */
    @Volatile
    private var retryCount: Int = 0 //重试次数
    private lateinit var loginServiceInterface: LoginServiceInterface
    private lateinit var reportInterface: DataReportInterface

    // 1 空闲，2 鉴权中，3 出错，4 已进入虚拟主播房间
    @Volatile private var anchorWatchState = 1
    /**
     * Each auth callback compares this value with the videoId it captured, so results for an older
     * video are only logged.
     */
    @Volatile private var currentAuthVideoId = ""

    /**
     * Keys are the operation types used by the callers: 2 pause, 3 resume, 4 seek, 5 volume.
     * Values are elapsedRealtime at send time.
     */
    private val operateRecordTimeMap = ConcurrentHashMap<Int, Long>() //请求发出去的点播请求最后时间
    /**
     * Same keys as the map above, but written only when the server reports success; this starts a
     * second SEI-filter window.
     */
    private val operateSuccessRecordTimeMap = ConcurrentHashMap<Int, Long>() //请求返回成功的点播请求最后时间
    /**
     * Seek waits 5000 ms and the other types wait 2000 ms; a type missing from this map falls back
     * to OPERATE_SEI_GAP in isInOperateSEIGap.
     */
    private val operateGapTimeMap =
        mapOf( //防止请求成功，但是推流还没过来，主播状态还是之前的状态的问题
            5 to OPERATE_SEI_GAP,
            2 to OPERATE_SEI_GAP,
            3 to OPERATE_SEI_GAP,
            4 to OPERATE_SEI_GAP + 3000
        )
    /**
     * -1 means no seek is pending. seek() sets it; it is cleared on seek failure or when a
     * position SEI is accepted.
     */
    @Volatile private var operateSeekTargetPosition = -1L //请求进度，一般SEI上报的进度应该和请求进度一致

    init {
        this.serviceMgr = serviceAccessor!!
    }


    /**
     * 对象初始化
     * @param context
     * @param multiLinkMivLiveCase
     */
    fun init(context: Context?, multiLinkMivLiveCase: IAnchorMultiLinkMicLiveCase) {
        this.context = context
        roomService = serviceMgr.getService(RoomServiceInterface::class.java) as RoomServiceInterface
        roomStatusInterface =
            serviceMgr.getService(RoomStatusInterface::class.java) as RoomStatusInterface
        loginServiceInterface =
            serviceMgr.getService(LoginServiceInterface::class.java) as LoginServiceInterface
        reportInterface =
            serviceMgr.getService(DataReportInterface::class.java) as DataReportInterface
        accompanyWatchService = serviceMgr.getService(
            MultiAccompanyWatchServiceInterface::class.java
        ) as MultiAccompanyWatchServiceInterface
        // Uid and room ids are read once here, so a later change in the login or room services is
        // not picked up.
        anchorUid = loginServiceInterface.loginInfo.uid
        programID = roomService.enterRoomInfo.programId
        roomID = roomService.enterRoomInfo.roomId
        this.multiLinkMicLiveCase = multiLinkMivLiveCase
    }

    /**
     * Listeners are registered before the fetch, so a push that arrives while the fetch is in
     * flight is already stored when the fetch succeeds.
     */
    override fun onEnterRoom() {
        multiLinkMicLiveCase.registerVirtualAnchorListener(this)
        accompanyWatchService.addAccompanyPushListener(this)
        // Starts at retry 0; onError retries while the count is below REQUEST_MAX_TRY_COUNT,
        // giving at most 4 calls in total.
        requestAccompanyInfo(0)
    }

    override fun onExitRoom() {
        // Guards against an exit that happens before init() ever set the lateinit field.
        if (!::multiLinkMicLiveCase.isInitialized) {
            return
        }
        multiLinkMicLiveCase.registerVirtualAnchorListener(null)
        accompanyWatchService.removeAccompanyPushListener(this)
    }

    fun setAccompanyWatchInfoCallBack(callBack: AnchorAccompanyWatchInfoCallBack?) {
        this.watchInfoCallBack = callBack
    }

    fun isInAccompanyMode(): Boolean {
        return inAccompanyMode
    }

    private fun requestAccompanyInfo(retryTime: Int) {
        accompanyWatchService.getCurrentAccompanyWatch(
            programID,
            object : GetCurAccompanyWatchCallback {
                override fun onSuccess(result: CurAccompanyWatchRsp?) {
                    LiveLogger.i(
                        TAG, "getCurrentAccompanyWatch success, " + result
                    )
                    // Only a session hosted by this anchor is adopted. A null result also returns
                    // here unless anchorUid itself is null.
                    if (result?.hostAnchorUid != anchorUid) {
                        return
                    }

                    //已通过PUSH回调方式进入播放状态，忽略
                    if (inAccompanyMode) {
                        return
                    }

                    //点播进行中
                    if (result != null && !TextUtils.isEmpty(result.videoId)) {
                        currentAccompanyId = result.accompanyId
                        isHostAnchor = true
                        //进入房间拉取的点播数据，也视为点播开始
                        inAccompanyMode = true
                        roomStatusInterface.setAnchorLiveMode(RoomStatusInterface.AnchorLiveMode.MULTI_ACCOMPANY)
                        hostAccompanyVideoInfo = AccompanyVideoInfo().apply {
                            videoId = result.videoId
                            videoType = result.videoType
                            url = result.videoUrl
                            // Duration comes back as the "videoDuration" string that
                            // buildAccompanyRequest stored in the ext data; 0 is used when the key
                            // is missing.
                            duration = result.pushExtInfo.get("videoDuration")?.toLong() ?: 0
                            pushExtData.putAll(result.pushExtInfo)
                        }
                        watchInfoCallBack?.onAccompanyWatchStart(hostAccompanyVideoInfo)

                        //解决竞态问题，拉点播时，push也来了进入点播
                        currentVirtualAnchorInfo?.let {
                            // If the push for this video came before this reply,
                            // onVirtualAnchorInfoUpdate stopped at the readiness check; replaying
                            // it lets sub-room entry go ahead.
                            if (it.seatBizInfo?.anchorInfo?.streamInfo?.videoId == hostAccompanyVideoInfo?.videoId) {
                                onVirtualAnchorInfoUpdate(it)
                            }
                        }
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    LiveLogger.onlineLogImmediately().e(
                        "进房获取陪看信息失败", TAG, "requestAccompanyInfo onError, "
                                + "retryTime=" + retryTime + ", code=" + errorCode + ", msg=" + errorMsg
                    )
                    // Retries at once, with no delay. retryTime goes 0, 1, 2, 3, so the fourth
                    // failure stops the chain.
                    if (retryTime < REQUEST_MAX_TRY_COUNT) {
                        requestAccompanyInfo(retryTime + 1)
                    }
                }
            })
    }

    /**
     * 发起点播
     */
    fun startAccompany(reqInfo: AccompanyVideoInfo, callBack: AccompanyWatchOpCallBack?) {
        // Returns without calling callBack, so the caller gets no result in this case.
        if (watchInfoCallBack == null) {
            LiveLogger.e(TAG, "null watchInfoCallBack")
            return
        }
        // A null or empty videoId is reported to the caller with code -1, and nothing is sent.
        if (TextUtils.isEmpty(reqInfo.videoId)) {
            LiveLogger.e(TAG, "invalid accompanyVideoInfo, $reqInfo")
            callBack?.onError(false, -1, "param is invalid")
            return
        }

        LiveLogger.i(
            TAG, "startAccompanyReq, req=$reqInfo"
        )
        LiveLogger.onlineLogImmediately().i(
            "发起陪看", TAG,
            "startAccompany videoId:" + reqInfo.videoId + ", type:" +
                    reqInfo.videoType + ", url:" + reqInfo.url
        )

        // buildAccompanyRequest also writes duration and vid into reqInfo.pushExtData, so the
        // caller's object is changed too.
        val accompanyReq: MultiAccomStartRequest = buildAccompanyRequest(reqInfo)
        accompanyWatchService.startAccompanyWatch(
            accompanyReq,
            object : MultiAccomWatchCallBack {
                override fun onSuccess(result: String) {
                    // Host state changes only on success. The caller's reqInfo object itself
                    // becomes hostAccompanyVideoInfo and is later compared with equals against
                    // parsed push info.
                    isHostAnchor = true
                    inAccompanyMode = true
                    hostAccompanyVideoInfo = reqInfo
                    currentAccompanyId = result
                    LiveLogger.onlineLogImmediately().i(
                        "发起陪看成功", TAG,
                        "startAccompany success, videoId:" + hostAccompanyVideoInfo?.videoId + " accompanyId:" + currentAccompanyId
                    )
                    // Reported before the callbacks, using the ext data that buildAccompanyRequest
                    // filled in.
                    MultiAccompanyReporter.reportAnchorAccompanyStart(
                        reportInterface,
                        AccompanyPushExtInfoHelper.buildPushExtraData(hostAccompanyVideoInfo?.pushExtData)
                    )
                    callBack?.onSuccess(result)
                    watchInfoCallBack?.onAccompanyWatchStart(hostAccompanyVideoInfo)

                    //解决点播push到了所引起的竞态问题
                    currentVirtualAnchorInfo?.let {
                        // Matches on videoId only; a push already held for this video is replayed
                        // so the deferred sub-room entry can proceed.
                        if (hasPushArrived(it, hostAccompanyVideoInfo)) {
                            onVirtualAnchorInfoUpdate(it)
                        }
                    }
                }

                override fun onError(isTimeout: Boolean, errorInt: Int, errorString: String) {
                    LiveLogger.onlineLogImmediately().e(
                        "发起陪看失败", TAG, "startAccompany fail, isTimeout:$isTimeout, code:$errorInt, msg:$errorString"
                    )
                    callBack?.onError(isTimeout, errorInt, errorString)
                }
            })
    }

    /**
     * 暂停播放
     */
    fun pause(callBack: AccompanyWatchOpCallBack?) {
        // A non-host returns without calling callBack, unlike stopAccompany, which reports -2.
        if (!isHost()) {
            LiveLogger.i(TAG, "current user is not host!")
            return
        }
        // The request time is recorded here before sending, which starts both the throttle
        // interval and the first SEI-filter window for type 2.
        if (!checkOperateFrequency(
                2,
                callBack
            )
        ) {
            return
        }
        LiveLogger.onlineLogImmediately().i(
            "陪看暂停播放", TAG, "start pause, " + currentAccompanyId
        )
        accompanyWatchService.pause(
            currentAccompanyId,
            object : MultiAccomWatchCallBack {
                override fun onSuccess(result: String?) {
                    LiveLogger.onlineLogImmediately().i(
                        "陪看暂停成功", TAG, "pause success, " + currentAccompanyId
                    )
                    // The success time opens a second filter window, so state SEI is ignored until
                    // 2000 ms after whichever of request or success came last.
                    operateSuccessRecordTimeMap[2] =
                        SystemClock.elapsedRealtime()
                    callBack?.onSuccess(result)
                }

                override fun onError(isTimeout: Boolean, errorInt: Int, errorString: String?) {
                    LiveLogger.onlineLogImmediately().e(
                        "陪看暂停失败", TAG, "pause error! " + currentAccompanyId +
                                ", time out:" + isTimeout + ", code:" + errorInt + ", msg:" + errorString
                    )
                    callBack?.onError(isTimeout, errorInt, errorString)
                }
            })
    }

    /**
     * 恢复播放
     */
    fun resume(callBack: AccompanyWatchOpCallBack?) {
        if (!isHost()) {
            LiveLogger.i(TAG, "current user is not host!")
            return
        }

        // Type 3 is independent of pause's type 2, so a pause and a resume within 500 ms are both
        // allowed.
        if (!checkOperateFrequency(
                3,
                callBack
            )
        ) {
            return
        }
        LiveLogger.onlineLogImmediately().i(
            "陪看恢复播放", TAG, "start resume, " + currentAccompanyId
        )
        accompanyWatchService.resume(
            currentAccompanyId,
            object : MultiAccomWatchCallBack {
                override fun onSuccess(result: String?) {
                    LiveLogger.onlineLogImmediately().i(
                        "陪看恢复播放成功", TAG,
                        "resume success, " + currentAccompanyId
                    )
                    // Starts the resume SEI-filter window; handleVideoStateSEI checks both this
                    // window and the pause window.
                    operateSuccessRecordTimeMap[3] =
                        SystemClock.elapsedRealtime()
                    callBack?.onSuccess(result)
                }

                override fun onError(isTimeout: Boolean, errorInt: Int, errorString: String?) {
                    LiveLogger.onlineLogImmediately().e(
                        "陪看恢复播放失败", TAG,
                        "resume error! " + currentAccompanyId + ", time out:" + isTimeout + ", code:" + errorInt + ", msg:" + errorString
                    )
                    callBack?.onError(isTimeout, errorInt, errorString)
                }
            })
    }

    /**
     * 拖动播放进度
     */
    fun seek(pos: Long, callBack: AccompanyWatchOpCallBack?) {
        if (!isHost()) {
            LiveLogger.i(TAG, "current user is not host!")
            return
        }

        if (!checkOperateFrequency(4, callBack)) {
            return
        }
        // Stored before sending, so position SEI that is far from the target is already filtered
        // while the request is in flight.
        this.operateSeekTargetPosition = pos
        LiveLogger.onlineLogImmediately().i(
            "陪看拖动进度", TAG,
            "start seek, new pos = $pos, accompanyId = $currentAccompanyId"
        )
        accompanyWatchService.seek(
            currentAccompanyId, pos,
            object : MultiAccomWatchCallBack {
                override fun onSuccess(result: String?) {
                    LiveLogger.onlineLogImmediately().i(
                        "陪看拖动进度成功", TAG,
                        "seek success, new pos = $pos, accompanyId = $currentAccompanyId"
                    )
                    // Starts the 5000 ms seek window used together with isSeekAlignment in
                    // handleVideoPositionSEI.
                    operateSuccessRecordTimeMap[4] =
                        SystemClock.elapsedRealtime()
                    callBack?.onSuccess(result)
                }

                override fun onError(isTimeout: Boolean, errorInt: Int, errorString: String?) {
                    LiveLogger.onlineLogImmediately().e(
                        "陪看拖动进度失败", TAG,
                        "seek error, new pos = $pos, accompanyId = " +
                                "$currentAccompanyId, time out:$isTimeout, code:$errorInt, msg:$errorString"
                    )
                    // Clearing the target on failure stops position SEI from being held back for a
                    // seek that never happened.
                    operateSeekTargetPosition = -1
                    callBack?.onError(isTimeout, errorInt, errorString)
                }
            })
    }

    /**
     * 切换视频
     */
    fun changeVideo(reqInfo: AccompanyVideoInfo, callBack: AccompanyWatchOpCallBack?) {
        // Unlike the other controls, a switch is not throttled by checkOperateFrequency.
        if (!isHost()) {
            LiveLogger.i(TAG, "current user is not host!")
            return
        }

        LiveLogger.onlineLogImmediately().i(
            "陪看切换影片", TAG,
            "start change vide," + " accompanyId = " + currentAccompanyId + ", videoId:" + reqInfo.videoId + ", type:" + reqInfo.videoType
        )
        val requestInfo: MultiAccomStartRequest = buildAccompanyRequest(reqInfo)
        // The existing session id is reused, so the switch applies to the running session instead
        // of creating a new one.
        requestInfo.accompanyId = currentAccompanyId
        accompanyWatchService.changeVideo(
            requestInfo,
            object : MultiAccomWatchCallBack {
                override fun onSuccess(result: String?) {
                    // SEI history is cleared so the jump check never compares positions from two
                    // different videos.
                    lastAccompanySeiInfo = null
                    currentAccompanySeiInfo = null
                    // The new request object becomes the host info, so
                    // isHostAccompanyVideoInfoReady waits until a push carrying the new video
                    // arrives.
                    hostAccompanyVideoInfo = reqInfo
                    LiveLogger.onlineLogImmediately().i(
                        "陪看切换影片成功", TAG, "change video success," + " accompanyId = " +
                                currentAccompanyId + ", videoId:" + hostAccompanyVideoInfo?.videoId
                    )
                    callBack?.onSuccess(result)
                    watchInfoCallBack?.onAccompanyWatchVideoChange(hostAccompanyVideoInfo)

                    //解决点播push到了所引起的竞态问题
                    currentVirtualAnchorInfo?.let {
                        if (hasPushArrived(it, hostAccompanyVideoInfo)) {
                            onVirtualAnchorInfoUpdate(it)
                        }
                    }
                }

                override fun onError(isTimeout: Boolean, errorInt: Int, errorString: String?) {
                    LiveLogger.onlineLogImmediately().e(
                        "陪看切换影片失败", TAG,
                        "change video error!" + " accompanyId = " + currentAccompanyId +
                                ", time out:" + isTimeout + ", code:" + errorInt + ", msg:" + errorString
                    )
                    callBack?.onError(isTimeout, errorInt, errorString)
                }
            })
    }

    /**
     * Mutates the caller's pushExtData in place and passes the same map reference into the
     * request. The "videoDuration" and "vid" entries are read back by requestAccompanyInfo and
     * parsePushAccompanyVideoInfo.
     */
    private fun buildAccompanyRequest(accompanyVideoReqInfo: AccompanyVideoInfo): MultiAccomStartRequest {
        //把点播时长放到ext
        accompanyVideoReqInfo.pushExtData.put(
            "videoDuration", accompanyVideoReqInfo.duration.toString()
        )
        //把点播vid放到ext
        accompanyVideoReqInfo.pushExtData.put("vid", accompanyVideoReqInfo.videoId)

        return MultiAccomStartRequest().apply {
            // A null uid is sent as 0.
            anchorUid = this@AnchorAccompanyWatchLiveCloudLogic.anchorUid ?: 0
            programId = this@AnchorAccompanyWatchLiveCloudLogic.programID
            roomId = this@AnchorAccompanyWatchLiveCloudLogic.roomID
            videoId = accompanyVideoReqInfo.videoId
            title = accompanyVideoReqInfo.title
            type = accompanyVideoReqInfo.videoType
            url = accompanyVideoReqInfo.url
            duration = accompanyVideoReqInfo.duration
            pushExtData = accompanyVideoReqInfo.pushExtData
        }
    }

    fun isHost(): Boolean {
        return isHostAnchor
    }

    /**
     * 设置音量
     * @param vol
     * @param callBack
     */
    fun setVol(vol: Int, callBack: AccompanyWatchOpCallBack?) {
        if (!isHost()) {
            LiveLogger.i(TAG, "current user is not host!")
            return
        }

        // Type 5 opens the window that handleVideoVolumeSEI checks before showing the volume
        // reported by SEI.
        if (!checkOperateFrequency(5, callBack)) {
            return
        }
        LiveLogger.onlineLogImmediately().i(
            "陪看设置音量", TAG, "start set volume, new value = $vol"
        )
        accompanyWatchService.setVol(
            currentAccompanyId, vol,
            object : MultiAccomWatchCallBack {
                override fun onSuccess(result: String?) {
                    LiveLogger.onlineLogImmediately().i(
                        "陪看设置音量成功", TAG, "set volume success , " +
                                "new value = " + vol + ", accompanyId = " + currentAccompanyId
                    )
                    operateSuccessRecordTimeMap[5] =
                        SystemClock.elapsedRealtime()
                    callBack?.onSuccess(result)
                }

                override fun onError(isTimeout: Boolean, errorInt: Int, errorString: String?) {
                    LiveLogger.onlineLogImmediately().e(
                        "陪看设置音量失败", TAG, "set volume error,"
                                + " accompanyId = " + currentAccompanyId + ", new value:" + vol
                                + ", time out:" + isTimeout + ", code:" + errorInt + ", msg:" + errorString
                    )
                    callBack?.onError(isTimeout, errorInt, errorString)
                }
            })
    }

    /**
     * 停止点播
     * @param videoID 影片id
     * @param callBack 回调
     */
    fun stopAccompany(videoID: String?, callBack: AccompanyWatchOpCallBack?) {
        // Unlike the other host controls, a non-host is told so through callBack with code -2.
        if (!isHost()) {
            LiveLogger.i(TAG, "current user is not host!")
            callBack?.onError(false, -2, "current user is not host")
            return
        }
        // A missing program id or video id is sent as an empty string; videoUrl may be null.
        val req = MultiAccomStopRequest().apply {
            programId = programID ?: ""
            videoId = hostAccompanyVideoInfo?.videoId ?: ""
            accompanyId = currentAccompanyId
            videoUrl = hostAccompanyVideoInfo?.url
        }
        LiveLogger.onlineLogImmediately().i(
            "停止陪看", TAG,
            "start stop accompany watch, videoId:" + req.videoId + ", accompanyId:" + req.accompanyId
        )
        accompanyWatchService.stopAccompanyWatch(
            req,
            object : MultiAccomWatchCallBack {
                override fun onSuccess(result: String?) {
                    LiveLogger.onlineLogImmediately().i(
                        "停止陪看成功", TAG,
                        "stopAccompanyWatch success, videoId:" + req.videoId + ", accompanyId:" + req.accompanyId
                    )
                    // The finish report reads hostAccompanyVideoInfo, so it must run before
                    // resetAccompanyState clears that field.
                    MultiAccompanyReporter.reportAnchorAccompanyFinish(
                        reportInterface, AccompanyPushExtInfoHelper.buildPushExtraData(
                            hostAccompanyVideoInfo?.pushExtData
                        )
                    )
                    // State is reset before the caller's callback, so callBack sees the idle
                    // state; sub-rooms are removed afterwards.
                    resetAccompanyState()
                    callBack?.onSuccess(result)
                    multiLinkMicLiveCase.removeAllSubRoom()
                }

                override fun onError(isTimeout: Boolean, errorInt: Int, errorString: String?) {
                    LiveLogger.onlineLogImmediately().e(
                        "停止陪看失败", TAG,
                        "stopAccompanyWatch error:" + errorInt + ", string:" + errorString + ", videoId:" + req.videoId + ", accompanyId:" + req.accompanyId
                    )

                    callBack?.onError(isTimeout, errorInt, errorString)
                }
            })
    }

    /**
     * 直接退出观看
     * @param callBack 回调
     */
    fun exitAccompany(callBack: AccompanyWatchOpCallBack?) {
        // A host must end the session with stopAccompany; this path only leaves locally.
        if (isHost()) {
            callBack?.onError(false, -2, "host anchor, please use stop accompany")
            return
        }
        LiveLogger.onlineLogImmediately().i(
            "退出陪看", TAG,
            "exitAccompany:$currentAccompanyId"
        )
        // No server request is made; the link-mic exit and local reset always report success with
        // an empty result.
        multiLinkMicLiveCase.exitMultiLinkMic()
        resetAccompanyState()
        callBack?.onSuccess("")
    }



    override fun onVirtualAnchorInfoUpdate(virtualAnchorInfo: VirtualAnchorInfo) {
        // The superclass handler runs first, before the host flag and push info here are updated.
        super.onVirtualAnchorInfoUpdate(virtualAnchorInfo)
        if (ILiveSDKEnv.isDebug()) {
            LiveLogger.i(TAG, "onVirtualAnchorInfoUpdate:$virtualAnchorInfo")
        }
        // Host status follows the seat's uid on every push, so the host and an invitee react
        // differently to the same push.
        isHostAnchor = (virtualAnchorInfo.seatBizInfo?.anchorInfo?.uid == anchorUid ?: false)
        val watchInfo = convertToAccompanyInfo(virtualAnchorInfo)
        val newAccompanyVideoInfo = parsePushAccompanyVideoInfo(virtualAnchorInfo)
        watchInfo.accompanyVideoInfo = newAccompanyVideoInfo
        // Invitees compare the previous push info with the new one before it is overwritten, which
        // is how start and video change are detected.
        if (!isHost()) {
            handleInviteeVideoInfoCallback(pushAccompanyVideoInfo, newAccompanyVideoInfo)
        }

        pushAccompanyVideoInfo = newAccompanyVideoInfo
        // A push without seat, stream or videoId stops here, after pushAccompanyVideoInfo has
        // already been cleared.
        if (pushAccompanyVideoInfo == null) {
            LiveLogger.i(TAG, "accompanyVideoInfo is null")
            return
        }
        //主播自己的点播请求回包未到时先不处理push
        if (!isHostAccompanyVideoInfoReady()) {
            return
        }
        // Reached by invitees on any push with a video, and by hosts only when their own request
        // info equals this push.
        inAccompanyMode = true
        roomStatusInterface.setAnchorLiveMode(RoomStatusInterface.AnchorLiveMode.MULTI_ACCOMPANY)

        watchInfoCallBack?.onVirtualAnchorInfoUpdate(watchInfo)

        // Entry is skipped while anchorWatchState is 4, so repeated pushes do not re-enter the
        // sub-room.
        handleEnterVirtualSubRoom(virtualAnchorInfo)

    }

    private fun handleInviteeVideoInfoCallback(
        curAccompanyVideoInfo: AccompanyVideoInfo?,
        newAccompanyVideoInfo: AccompanyVideoInfo?
    ) {
        // A start is detected when the previous push info is null and the new one is not.
        if (isInviteeFirstPush(curAccompanyVideoInfo, newAccompanyVideoInfo)) {
            //被邀请人第一次收到主播push
            LiveLogger.onlineLogImmediately().i(
                "被邀请人陪看开始", TAG, "invitee accompany watch start, "
                        + "videoId:${newAccompanyVideoInfo?.videoId}"
            )
            inAccompanyMode = true
            roomStatusInterface.setAnchorLiveMode(RoomStatusInterface.AnchorLiveMode.MULTI_ACCOMPANY)
            watchInfoCallBack?.onAccompanyWatchStart(newAccompanyVideoInfo)

        } else if (newAccompanyVideoInfo != null && newAccompanyVideoInfo != curAccompanyVideoInfo) {
            //主播切换点播视频
            this.lastAccompanySeiInfo = null
            this.currentAccompanySeiInfo = null
            LiveLogger.onlineLogImmediately().i(
                "主持人陪看开始", TAG,
                "invitee receive watch change, videoId:" + newAccompanyVideoInfo.videoId
            )
            watchInfoCallBack?.onAccompanyWatchVideoChange(newAccompanyVideoInfo)
        }
    }

    private fun isInviteeFirstPush(
        currentVideoInfo: AccompanyVideoInfo?,
        newVideoInfo: AccompanyVideoInfo?
    ): Boolean {
        return currentVideoInfo == null && newVideoInfo != null
    }

    /**
     * 主播自己的点播请求回包是否已到且与push一致
     * @return true 主播自己点播请求到后
     */
    private fun isHostAccompanyVideoInfoReady(): Boolean {
        // Non-hosts never wait for a reply of their own.
        if (!isHost()) {
            return true
        }
        // Uses AccompanyVideoInfo equality against the parsed push, which can be stricter than the
        // videoId-only match in hasPushArrived.
        if (hostAccompanyVideoInfo != null && hostAccompanyVideoInfo == pushAccompanyVideoInfo) {
            return true
        }

        LiveLogger.onlineLogImmediately().i(
            "陪看请求没到，push先到", TAG, "I'm anchor, hostAccompanyVideoInfo = " +
                    "$hostAccompanyVideoInfo, $pushAccompanyVideoInfo = $pushAccompanyVideoInfo"
        )

        return false

    }

    /**
     * 从VirtualAnchorInfo解析出点播信息
     * @param virtualAnchorInfo anchor信息
     * @return AccompanyVideoInfo 解析出点播信息返回，不然直接返回null
     */
    private fun parsePushAccompanyVideoInfo(virtualAnchorInfo: VirtualAnchorInfo): AccompanyVideoInfo? {
        // Returns null when seat info, anchor info, stream info or videoId is missing.
        val streamInfo: AccompanyWatchStreamInfo =
            virtualAnchorInfo.seatBizInfo?.anchorInfo?.streamInfo ?: return null
        val videoId = streamInfo.videoId ?: return null
        // videoType is the entry with key 0 in contentAttrMap and defaults to 0;
        // handleVideoPositionSEI detects jumps only for type 0.
        val videoType = streamInfo.contentAttrMap?.get(0) ?: 0
        val extMap = AccompanyPushExtInfoHelper.parsePushExtraData(streamInfo.pushExtData)
        // A missing background URL becomes an empty string. Play URL and title are not set from
        // the push.
        val bgCoverUrl = streamInfo.bgUrl ?: ""
        // Duration is read back from the "videoDuration" ext entry written by
        // buildAccompanyRequest; it is 0 when absent.
        val duration = extMap["videoDuration"]?.toLong() ?: 0
        return AccompanyVideoInfo().apply {
            this.videoId = videoId
            this.videoType = videoType
            this.duration = duration
            this.pushExtData.putAll(extMap)
            this.bgUrl = bgCoverUrl
        }
    }

    private fun handleEnterVirtualSubRoom(virtualAnchorInfo: VirtualAnchorInfo) {
        LiveLogger.i(TAG, "handleEnterVirtualSubRoom")
        // anchorWatchState 4 is set only by enterVirtualSubRoom and cleared back to 1 only by
        // resetAccompanyState.
        if (hasEnterVirtualRoom()) {
            return
        }
        enterVirtualSubRoom(virtualAnchorInfo)
    }

    private fun isInAuth(): Boolean {
        return anchorWatchState == 2
    }

    private fun hasEnterVirtualRoom(): Boolean {
        return anchorWatchState == 4
    }

    private fun enterVirtualSubRoom(virtualAnchorInfo: VirtualAnchorInfo?) {
        LiveLogger.onlineLogImmediately().i(
            "进入虚拟主播房间", TAG, "enterVirtualSubRoom:${virtualAnchorInfo?.roomId}"
        )
        // Without a player container, entry is abandoned and the state is left as it was, so the
        // next push tries again.
        val playerContainer = watchInfoCallBack?.getPlayerContainer()
        if (playerContainer == null) {
            LiveLogger.onlineLogImmediately().e(
                "多人连麦-更新陪看位置失败", TAG, "update anchor seat info failed, vod view container null!" +
                        "subId:${virtualAnchorInfo?.seatBizInfo?.anchorInfo?.subId}"
            )
            return
        }
        // The state becomes 4 only when anchor info exists and the enter call has been made.
        virtualAnchorInfo?.seatBizInfo?.anchorInfo?.run {
            multiLinkMicLiveCase.enterOrExitVirtualAnchorSubRoom(this, true, playerContainer)
            anchorWatchState = 4
        }
    }

    private fun requestVideoAuth(videoId: String?) {
        accompanyWatchService.requestVideoAuth(
            videoId,
            object : AccompanyAuthCallback {
                override fun onAuth(success: Boolean, errorInt: Int, errorString: String?) {
                    LiveLogger.onlineLogImmediately().i(
                        "主播陪看鉴权结果", TAG,
                        "request video [$videoId] auth result:$success, " + "code:$errorInt, msg:$errorString!"
                    )
                    // Any auth answer, whether pass or fail, resets the retry budget for the next
                    // video.
                    retryCount = 0
                    // A result for a videoId other than currentAuthVideoId is stale and is only
                    // logged.
                    if (currentAuthVideoId == videoId) {
                        if (success) {
                            enterVirtualSubRoom(currentVirtualAnchorInfo)
                        } else {
                            // State 3 is the state handleVideoPayResult requires before it
                            // re-requests auth after a payment.
                            anchorWatchState = 3
                            // On auth failure the virtual sub-room is left, and the UI is asked to
                            // offer payment for the current pushed video.
                            multiLinkMicLiveCase.enterOrExitVirtualAnchorSubRoom(
                                currentVirtualAnchorInfo?.seatBizInfo?.anchorInfo,
                                false, null
                            )
                            watchInfoCallBack?.onCurrentVideoNeedPay(
                                pushAccompanyVideoInfo, this@AnchorAccompanyWatchLiveCloudLogic
                            )
                        }
                    } else {
                        LiveLogger.i(
                            TAG, "videoInfo has changed, videoId:" + videoId + " is expired"
                        )
                    }
                }

                override fun onError(isTimeout: Boolean, errorInt: Int, errorString: String?) {
                    LiveLogger.onlineLogImmediately().i(
                        "主播陪看鉴权请求失败", TAG, "request video [$videoId] auth " +
                                "fail code:$errorInt, msg:$errorString"
                    )
                    if (currentAuthVideoId == videoId) {
                        // Retries while retryCount is below REQUEST_MAX_TRY_COUNT. After that,
                        // state 3 is set and the UI is told auth failed.
                        if (retryCount < REQUEST_MAX_TRY_COUNT) {
                            requestVideoAuth(videoId)
                            retryCount++
                        } else {
                            anchorWatchState = 3
                            watchInfoCallBack?.onCurrentVideoAuthFail(
                                pushAccompanyVideoInfo, errorInt, errorString,
                                this@AnchorAccompanyWatchLiveCloudLogic
                            )
                        }
                    } else {
                        LiveLogger.i(TAG, "auth fail:" + errorInt + " ,and " +
                                "videoInfo has changed, videoId:" + videoId + " is expired")
                    }
                }
            })
    }

    override fun onVirtualAnchorInfoOffline(virtualAnchorInfo: VirtualAnchorInfo?) {
        // A null offline event is ignored.
        virtualAnchorInfo?.run {
            // State is reset first, so the UI callback sees idle state. The callback and the room
            // exit use the passed info, not the currentVirtualAnchorInfo just cleared.
            resetAccompanyState()
            watchInfoCallBack?.onVirtualAnchorOffline(convertToAccompanyInfo(this))
            multiLinkMicLiveCase.enterOrExitVirtualAnchorSubRoom(
                this.seatBizInfo?.anchorInfo,
                false, null
            )
        }
    }


    /**
     * 收到陪看SEI消息
     * 处理通知UI及更新播放状态
     */
    override fun onVirtualAnchorSeiReceive(
        roomId: RTCRoomIDInfo?, remoteUserId: String?, seiInfo: ByteArray?
    ) {
        // Frames that cannot be parsed are dropped without shifting the SEI history.
        val curSeiInfo: AccompanySEIInfo = parseAccompanySeiInfo(seiInfo) ?: return
        // Keeps a two-frame window (previous and current) that handleVideoPositionSEI uses to
        // detect jumps.
        lastAccompanySeiInfo = currentAccompanySeiInfo
        currentAccompanySeiInfo = curSeiInfo
        handleAccompanySeiInfo(lastAccompanySeiInfo, curSeiInfo)
    }

    override fun onVirtualAnchorVideoAvailable(
        roomId: RTCRoomIDInfo, remoteUserId: String?, available: Boolean
    ) {
        LiveLogger.onlineLogImmediately().i(
            "虚拟主播流可用", TAG, "onVirtualAnchorVideoAvailable " + roomId + ", available:" + available
        )
        // Only events for the room of the current virtual anchor reach the UI; isSameRoom does the
        // matching.
        currentVirtualAnchorInfo?.seatBizInfo?.anchorInfo?.run {
            if (isSameRoom(roomId, this)) {
                if (available) {
                    // The render scale type is set only when the stream becomes available;
                    // availability is reported to the UI both ways.
                    multiLinkMicLiveCase.setRemoteRenderScaleType(roomId, remoteUserId, 1)
                }
                watchInfoCallBack?.onAccompanyVideoAvailable(available)
            }
        }
    }

    /**
     * 处理点播SEI信息
     * 包括点播进度，是否播放完毕， 播放状态等回调到各端
     */
    private fun handleAccompanySeiInfo(
        lastSeiInfo: AccompanySEIInfo?,
        curSeiInfo: AccompanySEIInfo
    ) {
        // All SEI handling runs on the UI thread. lastSeiInfo is captured when the task is posted,
        // not when it runs.
        ThreadCenter.postUITask(object : Runnable {
            override fun run() {
                //如果正在切换视频，不处理sei
                if (handleChangingVideo(curSeiInfo)) {
                    // A vid mismatch skips volume, state and position for this frame.
                    return
                }

                //音量信息
                handleVideoVolumeSEI(curSeiInfo)

                //播放状态信息
                handleVideoStateSEI(curSeiInfo)

                //播放进度
                handleVideoPositionSEI(lastSeiInfo, curSeiInfo)
            }
        })
    }

    override fun handleVideoPayResult(videoId: String?, hasPermission: Boolean) {
        LiveLogger.i(
            TAG,
            "handleVideoPayResult videoId:$videoId, hasPermission:$hasPermission"
        )
        // A failed payment is ignored; only a successful one can trigger a new auth request.
        if (!hasPermission) {
            return
        }
        // Re-auth applies only after an auth failure (state 3); any later state change makes the
        // payment result stale.
        if (anchorWatchState != 3) {
            LiveLogger.i(TAG, "anchor watch state has changed:${anchorWatchState}")
            return
        }
        // A payment for a video other than the one being authorised is ignored.
        if (currentAuthVideoId == videoId) {
            requestVideoAuth(videoId)
        } else {
            LiveLogger.i(TAG, "videoId:$videoId has expired")
        }
    }

    fun onDestroy() {
        // Clears only the host flag; listeners are removed in onExitRoom.
        isHostAnchor = false
    }

    override fun onReceiveWatchPushMsg(type: MultiAccompanyPushListener.AccompanyPushMsgType, msg: String?) {
        LiveLogger.onlineLogImmediately().e(
            "收到陪看Push", TAG, "type = ${type.name}, msg = $msg, videoInfo = $pushAccompanyVideoInfo"
        )
        // 切换到UI线程执行
        ThreadCenter.postUITask(object : Runnable {
            override fun run() {
                // Only content end (status 5) and stream error (status 4) reach the UI; every
                // other push type is only logged.
                if (type == MultiAccompanyPushListener.AccompanyPushMsgType.MsgTypeContentEnd) {
                    watchInfoCallBack?.onVideoStatusUpdate(5, msg)
                } else if (type == MultiAccompanyPushListener.AccompanyPushMsgType.MsgTypeContentStreamErr) {
                    watchInfoCallBack?.onVideoStatusUpdate(4, msg)
                }
            }
        })
    }


    /**
     * 判断是否正在视频切换中
     */
    private fun handleChangingVideo(curSeiInfo: AccompanySEIInfo): Boolean {
        // After a switch, frames from the old video carry a vid different from the pushed videoId;
        // the UI gets status 3 and the frame is discarded. With no push info, any frame with a
        // non-null vid mismatches.
        if (!TextUtils.equals(curSeiInfo.vid, pushAccompanyVideoInfo?.videoId)) {
            LiveLogger.onlineLogImmediately().i(
                "陪看sei vid和push vid不一致", TAG,
                "handleChangingVideo, seiVid = ${curSeiInfo.vid}, " +
                        "currentVid = ${pushAccompanyVideoInfo?.videoId}"
            )
            watchInfoCallBack?.onVideoStatusUpdate(3, "")
            return true
        }
        return false
    }

    private fun handleVideoPositionSEI(
        lastSeiInfo: AccompanySEIInfo?,
        curSeiInfo: AccompanySEIInfo
    ) {
        // A frame is dropped only when it is far from a pending seek target and still inside the
        // seek window. Example: seek to 60000 succeeds; a frame at 10000 within 5000 ms is
        // dropped, while a frame at 62000 passes and clears the target.
        if (!isSeekAlignment(curSeiInfo.pos) && isInOperateSEIGap(4)) {
            return
        }
        // Any accepted frame ends the pending seek, so later frames are no longer checked against
        // the target.
        operateSeekTargetPosition = -1
        watchInfoCallBack?.onVideoProgressUpdate(curSeiInfo.pos)
        //只有点播才判断快进/后退
        if (pushAccompanyVideoInfo?.videoType != 0) {
            return
        }

        //视频ID一致才做判断，否则可能是因为之前切换视频导致的
        if (lastSeiInfo == null || lastSeiInfo.vid != curSeiInfo.vid) {
            return
        }
        val lastPos = lastSeiInfo.pos
        val curPos = curSeiInfo.pos
        //第一次，不用比较
        if (lastPos == 0L) {
            return
        }

        val subPos = curPos - lastPos
        // Example: previous 10000, current 16000 gives 6000, which is at least 5000, so status 6
        // is sent. Current 9000 gives -1000, so status 7 is sent. Gaps from 0 to 4999 send
        // nothing.
        if (subPos >= 5000L) {
            LiveLogger.onlineLogImmediately().i(
                "陪看SEI-影片快进", TAG,
                "lastPos = $lastPos, curPos = $curPos, subPos = $subPos"
            )

            watchInfoCallBack?.onVideoStatusUpdate(6, "")
        } else if (subPos < 0) {
            LiveLogger.onlineLogImmediately().i(
                "陪看SEI-影片后退", TAG,
                "lastPos = $lastPos, curPos = $curPos, subPos = $subPos"
            )
            watchInfoCallBack?.onVideoStatusUpdate(7, "")
        }

    }

    private fun handleVideoVolumeSEI(curSeiInfo: AccompanySEIInfo) {
        // The SEI volume is ignored during the volume window, so the UI keeps showing the value
        // just requested.
        if (isInOperateSEIGap(5)) {
            return
        }
        watchInfoCallBack?.onVideoVolUpdate(curSeiInfo.vol)
    }

    private fun handleVideoStateSEI(curSeiInfo: AccompanySEIInfo) {
        // Either a recent pause or a recent resume holds back the reported play state, because the
        // stream may still show the old state.
        if (isInOperateSEIGap(3) ||
            isInOperateSEIGap(2)
        ) {
            return
        }
        // The SEI state code is mapped to a UI status by the inherited
        // getVideoStatusFromSeiStatus.
        val playState = getVideoStatusFromSeiStatus(curSeiInfo.state)
        watchInfoCallBack?.onVideoStatusUpdate(playState, "")
    }

    /**
     * 操作请求是否过于频繁
     * @param operateType 具体操作类型
     * @param callBack 回调
     */
    private fun checkOperateFrequency(
        operateType: Int,
        callBack: AccompanyWatchOpCallBack?
    ): Boolean {
        // Example: pause at 1000 ms, then again at 1300 ms: 300 < 500, so the second is rejected
        // with -100001 and the stored time stays 1000. A third at 1600 ms passes. Each type is
        // throttled on its own.
        val recordTime = operateRecordTimeMap.get(operateType)
        if (recordTime != null) {
            if (SystemClock.elapsedRealtime() - recordTime < OPERATE_MIN_INTERVAL) {
                LiveLogger.i(TAG, "operate $operateType too frequency")
                callBack?.onError(false, REQUEST_ERROR_CODE_TOO_FREQUENCY, MSG_REQUEST_TOO_FREQUENCY)
                return false
            }
        }
        // Only accepted requests update the time, so rejected taps do not extend the throttle
        // interval.
        operateRecordTimeMap.put(operateType, SystemClock.elapsedRealtime())
        return true
    }

    /**
     * 操作后一段时间内的SEI上报不作处理
     * @param operateType 具体操作类型
     */
    private fun isInOperateSEIGap(
        operateType: Int
    ): Boolean {
        var needFilterSEI = false
        val cureentTime = SystemClock.elapsedRealtime()
        // Both the success time and the request time are checked; being inside either window
        // filters. Example: seek sent at 0 and succeeding at 800 filters position SEI until 5800
        // ms, since the limit is inclusive.
        var operateRecordTime = operateSuccessRecordTimeMap.get(operateType)
        if (operateRecordTime != null) {
            needFilterSEI =
                needFilterSEI or (cureentTime - operateRecordTime <= (operateGapTimeMap.get(operateType)
                    ?: OPERATE_SEI_GAP))
        }

        operateRecordTime = operateRecordTimeMap.get(operateType)
        if (operateRecordTime != null) {
            needFilterSEI =
                needFilterSEI or (cureentTime - operateRecordTime <= (operateGapTimeMap.get(operateType)
                    ?: OPERATE_SEI_GAP))
        }

        if (needFilterSEI) {
            LiveLogger.d(TAG, "isInOperateSEIGap, " + operateType)
        }
        return needFilterSEI
    }


    /**
     * seek后SEI上报的进度需要和请求的pos对齐
     * @param seiPos SEI上报的点播进度
     */
    private fun isSeekAlignment(seiPos: Long): Boolean {
        // With no pending seek, every position counts as aligned.
        if (operateSeekTargetPosition == -1L) {
            return true
        }
        // The window is inclusive: a frame 5000 ms from the target still counts as aligned.
        var isAligned =
            Math.abs(seiPos - operateSeekTargetPosition) <= SEEK_POSITION_WINDOW
        if (!isAligned) {
            LiveLogger.d(TAG, "isSeekAlignment = false")
        }
        return isAligned

    }

    private fun isSameRoom(roomIDInfo: RTCRoomIDInfo, anchorBizInfo: AnchorBizInfo): Boolean {
        // Numeric ids are compared only when the RTC id is at least 1. Otherwise both string ids
        // must be non-empty and equal.
        if (roomIDInfo.getRoomId() >= 1 && roomIDInfo.getRoomId() == anchorBizInfo.roomId) {
            return true
        }
        return !TextUtils.isEmpty(roomIDInfo.getStrRoomId()) && !TextUtils.isEmpty(anchorBizInfo.strRoomId) &&
                roomIDInfo.getStrRoomId() == anchorBizInfo.strRoomId
    }

    /**
     * 检测VirtualAnchorInfo视频ID和AccompanyVideoInfo的视频ID是否一致
     */
    private fun hasPushArrived(
        vAnchorInfo: VirtualAnchorInfo?,
        videoInfo: AccompanyVideoInfo?
    ): Boolean {
        // Compares only the videoIds, not the other fields that isHostAccompanyVideoInfoReady
        // compares.
        return vAnchorInfo != null && vAnchorInfo.seatBizInfo?.anchorInfo?.streamInfo?.videoId ==
                videoInfo?.videoId
    }

    /**
     * Clears session state, including the inherited SEI history and current virtual anchor, and
     * puts the room back in NORMAL mode. Throttle timestamps, the seek target and retryCount are
     * kept.
     */
    private fun resetAccompanyState() {
        inAccompanyMode = false
        // Going back to state 1 lets the next session's push enter a virtual sub-room again.
        anchorWatchState = 1
        roomStatusInterface.setAnchorLiveMode(RoomStatusInterface.AnchorLiveMode.NORMAL)
        isHostAnchor = false
        hostAccompanyVideoInfo = null
        pushAccompanyVideoInfo = null
        currentAccompanyId = null
        lastAccompanySeiInfo = null
        currentAccompanySeiInfo = null
        currentVirtualAnchorInfo = null

    }
}
