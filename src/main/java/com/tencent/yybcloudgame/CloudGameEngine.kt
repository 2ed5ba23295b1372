/*
 * Sets up the cloud-game linker behind ICloudGameEngine and turns its queue callbacks into
 * IDeviceAllocateListener calls. init derives a device id, builds a CGConfig, initializes CGLinker
 * once, reports the signed-in player with that id and listens for later logins so it can report
 * again. allocateCloudDevice needs init to have run, so it calls init itself if the flag is unset.
 * It then starts a queue request, and the allocation callback creates the CloudGameDevice that
 * getCloudDevice returns. release and cancelQueue pass straight through to the linker.
 */
package com.tencent.yybcloudgame

import androidx.annotation.Keep
import com.tencent.assistant.cloudgame.api.CGCallback
import com.tencent.assistant.cloudgame.api.CGConfig
import com.tencent.assistant.cloudgame.api.CGGlobalConfig
import com.tencent.assistant.cloudgame.api.CGLinker
import com.tencent.assistant.cloudgame.api.CGRequest
import com.tencent.assistant.cloudgame.api.ICGPlatform
import com.tencent.assistant.cloudgame.api.allocator.CGQueueInfo
import com.tencent.assistant.cloudgame.api.errcode.CGCommonError
import com.tencent.assistant.cloudgame.core.CGFactory
import com.tencent.assistant.cloudgame.gamematrix.GameMatrixModule
import com.tencent.bbg.AppContext
import com.tencent.bbg.api.login.ILoginAccountListener
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.login.LoginAccountWrapper
import com.tencent.bbg.api.yybcloudgame.CloudGameDetail
import com.tencent.bbg.api.yybcloudgame.ICloudGameDevice
import com.tencent.bbg.api.yybcloudgame.ICloudGameEngine
import com.tencent.bbg.api.yybcloudgame.IDeviceAllocateListener
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.redux.Injection
import com.tencent.qqlive.modules.vb.platforminfo.service.IVBPlatformInfoService
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLoginService
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.raft.raftframework.RAFT
import com.tencent.yybcloudgame.internal.CGCacheAdapter
import com.tencent.yybcloudgame.internal.CGLoggerAdapter
import com.tencent.yybcloudgame.internal.CGLoginAdapter
import com.tencent.yybcloudgame.request.InformPlayerInfoRequest
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import kotlinx.coroutines.launch

/**
 * Bound to ICloudGameEngine through the RServiceImpl annotation, and Keep stops code shrinkers
 * from removing or renaming the class.
 */
@RServiceImpl(bindInterface = ICloudGameEngine::class)
@Keep
class CloudGameEngine : ICloudGameEngine {
    companion object {
        private const val TAG = "CloudGameEngine"
        const val debugkey = "YOUR_WETEST_DEBUG_KEY"
        const val officalkey = "YOUR_WETEST_OFFICIAL_KEY"
    }
    /**
     * Null until the first allocation succeeds, then replaced by a new instance on each
     * onDeviceAllocated callback.
     */
    internal var cloudGameDevice: CloudGameDevice? = null
    /**
     * Set by init from generateDeviceId, and read later from linker callbacks and from the
     * coroutine in informPlayerInfo.
     */
    @Volatile
    private var deviceId: String? = null
    /**
     * Together with informPlayerVUid, this holds the last pair reported successfully, and
     * checkAndUpdatePlayerInfo skips the request while both still match.
     */
    private var informPlayerDeviceId: String? = null
    private var informPlayerVUid: Long = 0
    /**
     * Only assigned when neither a signed-in vuid nor a platform device id is available, and kept
     * so the init report can include the generated UUID.
     */
    @Volatile
    private var randomDeviceId: String? = null
    /**
     * Set only after CGLinker.init returns, so any caller that finds it false runs the full
     * initialization.
     */
    private var hasInit = AtomicBoolean(false)

    override fun init(){
        // The start time is passed before the early return, so a repeated call records it too.
        CloudGameEngineInitReport.recordInitStartTime(System.currentTimeMillis())
        if(hasInit.get()){
            Logger.d(TAG, "Has Init")
            return
        }
        // The id is chosen in this order: signed-in video user id, then platform device id, then a
        // random UUID. For example, vuid 12345 gives "12345".
        deviceId = generateDeviceId()
        Logger.i(TAG, "deviceId is $deviceId")
        val builder = CGConfig.Builder().registerWetestKey(
            debugkey, officalkey
        ).configFactory(CGFactory()).configModule(ICGPlatform.WETEST, GameMatrixModule())
            .configLoginHelper(CGLoginAdapter())
            .configLogger(CGLoggerAdapter()).configCacheHelper(CGCacheAdapter())
            .isLogDebugMode(AppContext.isDebug)
            .deviceId(deviceId).isDebug(isDebug()).needPlatformLogin(true)
        if(deviceId.isNullOrEmpty())
            CGLinker.init(AppContext.getApplication(), builder.create())
        else
            CGLinker.init(AppContext.getApplication(), builder.deviceId(deviceId).create())

        CloudGameEngineInitReport.reportInitCostTime(System.currentTimeMillis())

        // The flag is set before the player report and listener registration, so both run with the
        // linker already initialized.
        hasInit.set(true)
        checkAndUpdatePlayerInfo()
        initLoginObserver()
    }

    private fun initLoginObserver(){
        RAFT.get(ILoginService::class.java).registerListener(accountListener)
    }

    override fun allocateCloudDevice(
        gameDetail: CloudGameDetail,
        allocateListener: IDeviceAllocateListener
    ) {
        // Lazily initializes when a caller queues before calling init.
        if(!hasInit.get()){
            Logger.e(TAG,"not init")
            init()
        }
        Logger.i(TAG,"allocateCloudDevice deviceId $deviceId")
        val builder = CGRequest.Builder()
            .cloudGamePlatform(ICGPlatform.WETEST).pkgName(gameDetail.pkgName)
            .entranceId(gameDetail.entranceId).extraData(gameDetail.extraData)
        val request = builder.build()
        Logger.i(TAG,"startQueue")
        CGLinker.startQueue(request, object : CGCallback{
            // Returning false declines to switch the queued game.
            override fun changeQueueGame(): Boolean {
                Logger.i(TAG,"changeQueueGame")
                return false
            }

            override fun onFailed(error: CGCommonError?) {
               Logger.i(TAG, "onFailed code $error")
               // Forwards state, subCode and message, and a null message becomes "Invalid error".
               allocateListener.onFailed(error!!.state, error.subCode, error.errMsg?:"Invalid error")
            }

            override fun onDeviceAllocated() {
                Logger.i(TAG, "onDeviceAllocated")
                // Each allocation creates a fresh device object, and getCloudDevice returns the
                // latest one.
                cloudGameDevice = CloudGameDevice()
                allocateListener.allocateSuc(cloudGameDevice!!)
            }

            override fun onQueueUpdate(cloudGameQueueInfo: CGQueueInfo?) {
                Logger.i(TAG, "onQueueUpdate " + "${cloudGameQueueInfo?.position}")
                // Missing queue info is reported as position -1, size -1 and a wait of 0 seconds.
                allocateListener.queueUpdate(
                    cloudGameQueueInfo?.position ?: -1,
                    cloudGameQueueInfo?.queueSize ?: -1,
                    cloudGameQueueInfo?.waitSec ?: 0)
            }

        })
    }

    override fun checkAndUpdatePlayerInfo(){
        Logger.i(TAG, "checkAndUpdatePlayerInfo deviceId："+deviceId)
        val loginService = RAFT.get(IVBWrapperLoginService::class.java)
        // A vuid of 0 means no account is signed in, so nothing is reported.
        val vuid = loginService.loginAccountInfo?.videoUserId ?: 0L
        if(vuid == 0L) {
            return
        }
        if((informPlayerVUid==vuid) && (informPlayerDeviceId == deviceId)){
            return
        }
        // The network report runs on the shared work scope so the caller, including the login
        // listener, does not block on it.
        Injection.workScope.launch {
            informPlayerInfo(vuid)
        }
    }

    private suspend fun informPlayerInfo(vuid: Long){
        val request = InformPlayerInfoRequest(vuid, deviceId)
        val result = request.loadDataSuspend()
        // The pair is stored only on success, so a failed report is sent again on the next check.
        if (result.isSuccess) {
            informPlayerVUid = vuid
            informPlayerDeviceId = deviceId
        }
        Logger.i(TAG, "informPlayerInfo result:" + result.isSuccess)
    }

    /**
     * Every login event re-runs the check, and the stored pair stops duplicate reports for the
     * same account and device id.
     */
    private val accountListener = object : ILoginAccountListener {
        override fun onAccountLogin(
            type: Int,
            mainAccount: Boolean,
            account: LoginAccountWrapper
        ) {
            checkAndUpdatePlayerInfo()
        }
    }

    override fun getCloudDevice(): ICloudGameDevice? {
        return cloudGameDevice
    }

    override fun release() {
        // Releases whatever engine the linker currently holds, if any, and leaves cloudGameDevice
        // unchanged.
        CGLinker.getCurrentGameEngine()?.release()
    }
    override fun cancelQueue() {
        CGLinker.cancelQueue()
    }

    override fun setNeedPlatformLogin(needPlatformLogin: Boolean) {
        CGGlobalConfig.setNeedPlatformLogin(needPlatformLogin)
    }

    /**
     * 解析deviceId
     */
    private fun generateDeviceId(): String? {
        val wrapService =
            RAFT.get(IVBWrapperLoginService::class.java)
        val platformDeviceId =
            RAFT.get(IVBPlatformInfoService::class.java).deviceInfo.deviceId
        var sgameDeviceId: String?
        var vuid = wrapService.loginAccountInfo?.videoUserId ?: 0L
        Logger.i(TAG, "generateDeviceId vuid is $vuid")
        // A signed-in vuid takes precedence over the platform device id.
        val result = if (vuid == 0L) platformDeviceId else vuid.toString()
        sgameDeviceId = result
        Logger.i(TAG, "generateDeviceId is $sgameDeviceId")
        // Both null and empty fall back to a UUID. A UUID string is 36 characters, so the
        // 64-character cap leaves it whole.
        if (sgameDeviceId == null || sgameDeviceId.isEmpty()) {
            try {
                var userId = UUID.randomUUID().toString()
                val maxLength: Int = 64
                userId = userId.substring(0, min(userId.length, maxLength))
                randomDeviceId = userId
            } catch (e: Exception) {
                Logger.e(TAG, e.message, e)
            }
            sgameDeviceId = randomDeviceId
            Logger.i(TAG, "use random deviceId is $randomDeviceId" )
        }
        // vuid is filled only when signed in and the platform id only when not, while uuid stays
        // empty unless a random id was generated.
        val cgDeviceId = CloudGameEngineInitReport.CGDeviceId(
            vuid = if(vuid == 0L) "" else vuid.toString(),
            deviceId = if (vuid == 0L) platformDeviceId else "",
            uuid = randomDeviceId?:"")
        CloudGameEngineInitReport.recordDeviceId(cgDeviceId, System.currentTimeMillis())
        return sgameDeviceId
    }
    private fun isDebug(): Boolean {
        return false
    }
}
