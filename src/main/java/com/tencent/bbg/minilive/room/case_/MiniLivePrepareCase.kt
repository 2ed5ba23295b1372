/*
 * Drives the two-step start of a mini live broadcast over callback-based SDKs, each bridged into a
 * suspend call with suspendCancellableCoroutine. prepareLive checks the foreground activity, media
 * permission, login and TRTC setup in that order. It returns a FAIL result with its own code at
 * the first check that fails, and otherwise applies for a room, keeping the apply outcome in
 * prepareResult. startMiniLive later validates a room id and the network against that stored
 * result before asking the start-live service to go live. reset, called at the start of every
 * prepareLive, clears the stored result, so isLivePrepared and startMiniLive only see the latest
 * apply outcome.
 */
package com.tencent.bbg.minilive.room.case_

import androidx.annotation.MainThread
import androidx.fragment.app.FragmentActivity
import com.tencent.bbg.ActivityStackManager
import com.tencent.bbg.App
import com.tencent.bbg.api.minilive.room.MiniLivePrepareResult
import com.tencent.bbg.api.minilive.room.MiniLivePreparedSate
import com.tencent.bbg.kt.resumeIfActive
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.minilive.MiniLiveLoginHelper
import com.tencent.bbg.minilive.R
import com.tencent.bbg.minilive.room.manager.MiniLivePermissionManager
import com.tencent.bbg.minilive.room.manager.MiniLiveTRTCManager
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService
import com.tencent.falco.utils.DeviceInfoUtil
import com.tencent.falco.utils.NetworkUtil
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.ilivesdk.startliveserviceinterface.ShutLiveCallback
import com.tencent.ilivesdk.startliveserviceinterface.StartLiveApplyCallback
import com.tencent.ilivesdk.startliveserviceinterface.StartLiveServiceInterface
import com.tencent.ilivesdk.startliveserviceinterface.model.LiveApplyInfo
import com.tencent.ilivesdk.startliveserviceinterface.model.LiveApplyRoomInfo
import com.tencent.ilivesdk.startliveserviceinterface.model.StartLiveInfo
import com.tencent.protobuf.iliveRoomPlay.IliveRoomPlay
import com.tencent.qqlive.utils.ReflectUtil
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@ExperimentalCoroutinesApi
internal class MiniLivePrepareCase {

    /**
     * Written only by prepareLive (the apply outcome) and reset, and read by startMiniLive,
     * doStartMiniLive and isLivePrepared; volatile so a write on one thread is seen by reads on
     * another.
     */
    @Volatile
    private var prepareResult: MiniLivePrepareResult? = null

    /**
     * Created on first use through StartLiveServiceProvider; the same instance serves apply, shut,
     * start and the reflective field write below.
     */
    private val startLiveService: StartLiveServiceInterface by lazy(StartLiveServiceProvider)

    /**
     * 开播准备：依次检查权限、登录、初始化TRTC，最后申请开播
     */
    suspend fun prepareLive(resumeLast: Boolean): MiniLivePrepareResult {
        // Clearing first means any early FAIL return below leaves prepareResult null, so an
        // earlier success cannot pass isLivePrepared or startMiniLive.
        reset()

        val currentActivity = ActivityStackManager.getInstance().currentActivity
        // 申请媒体权限需要 FragmentActivity
        if (currentActivity !is FragmentActivity) {
            Logger.i(TAG, "prepareLive: currentActivity is not FragmentActivity")
            // Each step has its own negative code: -1 activity, -2 permission, -3 login, -4 TRTC;
            // only the apply step can return an SDK failCode.
            return MiniLivePrepareResult(
                MiniLivePreparedSate.FAIL, null,
                -1, "currentActivity is NULL"
            )
        }

        /**
         * 没有媒体权限：直接中止
         */
        val isPermissionGranted = MiniLivePermissionManager.requestPermission(currentActivity)
        Logger.i(TAG, "prepareLive: isPermissionGranted = $isPermissionGranted")
        if (!isPermissionGranted) {
            return MiniLivePrepareResult(
                MiniLivePreparedSate.FAIL,
                null, -2, ResourceHelper.getString(R.string.permission_denied)
            )
        }

        /**
         * 没有登录：直接中止
         */
        val isLogin = isLogin()
        Logger.i(TAG, "prepareLive: isLogin = $isLogin")
        if (!isLogin) {
            return MiniLivePrepareResult(
                MiniLivePreparedSate.FAIL,
                null, -3, ResourceHelper.getString(R.string.login_fail)
            )
        }

        /**
         * TRTC初始化失败：直接中止
         */
        val initTRTCSdkSuccess = initTRTCSdk()
        Logger.i(TAG, "prepareLive: initTRTCSdk = $initTRTCSdkSuccess")
        if (!initTRTCSdkSuccess) {
            return MiniLivePrepareResult(
                MiniLivePreparedSate.FAIL,
                null, -4, ResourceHelper.getString(R.string.trtc_not_init)
            )
        }

        // Only the apply outcome is stored, SUCCESS or FAIL; startMiniLive later rejects a stored
        // FAIL through its isSuccess check.
        return applyLive(resumeLast).apply {
            prepareResult = this
            Logger.i(TAG, "prepareResult = ${this@MiniLivePrepareCase.prepareResult}")
        }
    }

    /**
     * cont is handed to LoginLiveCallback, so this call returns only when that callback resumes
     * it.
     */
    internal suspend fun isLogin(): Boolean = suspendCancellableCoroutine { cont ->
        Logger.i(TAG, " requestLogin ")

        MiniLiveLoginHelper.loginLive(App.context, LoginLiveCallback(cont))
    }

    /**
     * Annotated for the main thread; like isLogin, it returns only once TRTCInitResultCallback
     * resumes the continuation.
     */
    @MainThread
    internal suspend fun initTRTCSdk(): Boolean = suspendCancellableCoroutine { cont ->
        Logger.i(TAG, "initTRTCSdk ")

        MiniLiveTRTCManager.initTRTC(TRTCInitResultCallback(cont))
    }

    /**
     * The callback built below either resumes cont directly or passes it on to the
     * shut-and-reapply path.
     */
    internal suspend fun applyLive(resumeLast: Boolean = false): MiniLivePrepareResult = suspendCancellableCoroutine { cont ->
        Logger.i(TAG, "applyLive")

        val applyInfo = LiveApplyInfo().apply {
            roomType = 0 // liveRoomType
            machine = MiniSDK.getService(AppGeneralInfoService::class.java).deviceID
        }
        startLiveService.applyLive(applyInfo, createStartLiveApplyCallback(resumeLast, cont))
    }

    private fun createStartLiveApplyCallback(
        resumeLast: Boolean,
        cont: CancellableContinuation<MiniLivePrepareResult>
    ) = object : StartLiveApplyCallback {
        override fun onSuccess(liveRoomInfo: LiveApplyRoomInfo) {
            prepareSuccess(liveRoomInfo)
        }

        // The FAIL result carries the SDK failCode and message unchanged, after the room info is
        // replaced by fixLiveApplyRoomInfoNPE.
        override fun onFail(failCode: Int, errMsg: String) {
            Logger.i(
                TAG, "startLive  onFail failCode:" +
                        "$failCode, errMsg:$errMsg"
            )
            // 申请失败后重置 LiveApplyRoomInfo，避免其为空
            fixLiveApplyRoomInfoNPE()

            cont.resumeIfActive(MiniLivePrepareResult(MiniLivePreparedSate.FAIL, null, failCode, errMsg))
        }

        private fun prepareSuccess(liveRoomInfo: LiveApplyRoomInfo) {
            Logger.i(TAG, "prepareSuccess liveRoomInfo = $liveRoomInfo")

            // Status 2 always shuts the earlier live and reapplies. Status 1 returns this room as
            // is when resumeLast is true, and otherwise shuts and reapplies like 2. Any other
            // value is a plain SUCCESS. Example: status 1 with resumeLast false takes the shut
            // path.
            when (liveRoomInfo.continueLiveStatus) {
                2 -> {
                    // 走兜底逻辑，先中炸播，再开播
                    shutPreLiveAndPrepareNewLive(liveRoomInfo, cont)
                }
                1 -> {
                    Logger.i(TAG, "prepareSuccess CONTINUE_OR_OPEN ")
                    if (resumeLast) {
                        // 继续上次直播，直接返回准备结果
                        MiniLivePrepareResult(MiniLivePreparedSate.SUCCESS, liveRoomInfo).run {
                            cont.resumeIfActive(this)
                        }
                    } else {
                        // 走兜底逻辑，先中炸播，再开播
                        shutPreLiveAndPrepareNewLive(liveRoomInfo, cont)
                    }
                }
                else -> {
                    Logger.i(TAG, "onSuccess: normal start live")
                    MiniLivePrepareResult(MiniLivePreparedSate.SUCCESS, liveRoomInfo).run {
                        cont.resumeIfActive(this)
                    }
                }
            }
        }
    }

    /**
     * 通过反射给 StartLiveService 的 mApplyRoomInfo 设置一个新的 LiveApplyRoomInfo
     */
    private fun fixLiveApplyRoomInfoNPE() {
        try {
            // The class is loaded by name and setField writes its mApplyRoomInfo field on the
            // startLiveService instance. Any Throwable, such as a missing class or field, is
            // caught and printed, so onFail still goes on to resume cont.
            val clz = Class.forName("com.tencent.ilivesdk.startliveservice.StartLiveService")

            // The replacement room info has continueLiveStatus 1 and every other field at its
            // default.
            LiveApplyRoomInfo().apply { continueLiveStatus = 1 }
                .also {
                    ReflectUtil.setField(
                        clz,
                        "mApplyRoomInfo",
                        it,
                        startLiveService
                    )
                }
        } catch (t: Throwable) {
            (t as java.lang.Throwable).printStackTrace()
        }

        // Logged even when the reflective write failed, showing what liveApplyRoomInfo now
        // returns.
        Logger.d(TAG, "after fix: ${startLiveService.liveApplyRoomInfo}")
    }

    private fun shutPreLiveAndPrepareNewLive(
        liveRoomInfo: LiveApplyRoomInfo,
        cont: CancellableContinuation<MiniLivePrepareResult>
    ) {
        Logger.i(TAG, "shutPreLiveAndPrepareNewLive")

        // Shuts the program named by the apply result before a new apply; cont stays suspended
        // across both SDK calls.
        startLiveService.shutLive(liveRoomInfo.programId, object : ShutLiveCallback {
            override fun onSuccess() {
                Logger.i(TAG, "shutPreLiveAndPrepareNewLive onSuccess")

                // ApplyLiveTask is launched on Injection.ioScope with this case and the same cont,
                // so nothing in this callback resumes cont.
                Injection.ioScope.launch(
                    block = ApplyLiveTask(this@MiniLivePrepareCase, cont)
                )
            }

            override fun onFail(errCode: Int, errMsg: String?) {
                Logger.e(TAG, "shutPreLiveAndPrepareNewLive onFail errCode =$errCode, errMsg=$errMsg")
                ToastHelper.showDebugToast("中台开播失败：$errCode, message: $errMsg")

                // forNumber maps the code to the protobuf enum, or to null if the code is unknown.
                // ErrTry becomes -8, and any other code, known or not, passes through. For
                // example, an unknown code gives null, which is not ErrTry, so the raw code is
                // kept and a null errMsg becomes an empty message.
                IliveRoomPlay.ErrRet.forNumber(errCode)
                    .run {
                        if (this == IliveRoomPlay.ErrRet.ErrTry) -8
                        else errCode
                    }
                    .let {
                        cont.resumeIfActive(MiniLivePrepareResult(MiniLivePreparedSate.FAIL, null, it, errMsg ?: ""))
                    }
            }
        })
    }

    /**
     * The first failing check wins: room id mismatch (7), no network (-6), stored result not a
     * success (-5), missing room info (7). Example: with prepareResult null, null != roomId, so
     * the call fails with 7 before the network is checked.
     */
    suspend fun startMiniLive(
        roomId: Long, title: String, cover: String
    ): MiniLivePrepareResult {
        Logger.i(TAG, "startLive startMiniLive roomId $roomId, prepareResult = $prepareResult")

        // 房间号与准备结果不一致
        if (prepareResult?.liveRoomInfo?.roomId != roomId) {
            Logger.e(TAG, "startLive 创建房间失败 $prepareResult")
            return MiniLivePrepareResult(
                MiniLivePreparedSate.FAIL,
                null, 7, ResourceHelper.getString(R.string.room_id_illegal)
            )
        }

        // 没有网络连接，提示异常信息
        if (!NetworkUtil.isNetworkAvailable(App.context)) {
            Logger.e(TAG, "startLive 当前没有网络连接")
            return MiniLivePrepareResult(
                MiniLivePreparedSate.FAIL,
                null, -6, ResourceHelper.getString(R.string.no_network_connection)
            )
        }

        // 主播未认证
        if (prepareResult?.isSuccess != true) {
            Logger.e(TAG, "startLive 主播未认证")
            return MiniLivePrepareResult(
                MiniLivePreparedSate.FAIL,
                null, -5, ResourceHelper.getString(R.string.anchor_not_certified)
            )
        }

        if (prepareResult?.liveRoomInfo == null) {
            Logger.e(TAG, "startLive 创建房间失败 $prepareResult")
            return MiniLivePrepareResult(
                MiniLivePreparedSate.FAIL,
                null, 7, ResourceHelper.getString(R.string.room_create_prepare_error)
            )
        }

        // Only reached when the stored result is a success whose room matches roomId.
        return doStartMiniLive(title, cover)
    }

    /**
     * Reads prepareResult again rather than taking it as a parameter; StartLiveResultCallback
     * receives cont, so the call returns when that callback resumes it.
     */
    internal suspend fun doStartMiniLive(
        title: String, cover: String
    ): MiniLivePrepareResult = suspendCancellableCoroutine { cont ->
        val startLiveInfo = createStartLiveInfo(prepareResult?.liveRoomInfo, title, cover)

        Logger.i(TAG, "startLive prepareResult = $prepareResult \nstartLiveInfo = $startLiveInfo")

        startLiveService.startLive(startLiveInfo, StartLiveResultCallback(cont))
    }

    private fun createStartLiveInfo(liveRoomInfo: LiveApplyRoomInfo?, title: String, cover: String): StartLiveInfo {
        // One timestamp is shared by all three logo time fields, so they match exactly.
        val currentTimeMillis = System.currentTimeMillis()
        return StartLiveInfo().apply {
            // With null room info the id falls back to DEFAULT_LIVE_ROOM_ID (-1), programId stays
            // null and gifts default to on.
            roomId = liveRoomInfo?.roomId ?: DEFAULT_LIVE_ROOM_ID
            programId = liveRoomInfo?.programId
            source = "com.tencent.bbg"
            logoEdited = true
            machine = MiniSDK.getService(AppGeneralInfoService::class.java).deviceID
            phoneModel = DeviceInfoUtil.getDeviceModel()
            isOpenGift = liveRoomInfo?.isGift ?: true
            roomName = title
            // The same cover is sent for the 16:9, 3:4 and default logo.
            roomLogo_16_9 = cover
            roomLogo_16_9_Time = currentTimeMillis
            roomLogo_3_4 = cover
            roomLogo_3_4_Time = currentTimeMillis
            roomLogo = cover
            roomLogoTime = currentTimeMillis
        }
    }

    /**
     * True only for the room of a stored successful apply. It is false after reset, and a stored
     * FAIL holds null room info, so it never matches.
     */
    fun isLivePrepared(liveRoomId: Long): Boolean {
        return prepareResult?.liveRoomInfo?.roomId == liveRoomId
                && prepareResult?.isSuccess == true
    }

    /**
     * Also called by prepareLive before each attempt.
     */
    fun reset() {
        prepareResult = null
    }

    companion object {
        private const val TAG = "MiniLivePrepareCase"

        private const val DEFAULT_LIVE_ROOM_ID = -1L
    }
}
