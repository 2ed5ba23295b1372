/*
 * Sends a periodic heartbeat request for the logged-in user's video user id, using a coroutine
 * loop that starts when the service starts or an account logs in, and is cancelled on logout or
 * service stop. startService registers this object as a login listener and starts the loop only
 * when it finds a valid id. Each cycle calls requestWithRetry, and a successful reply may reset
 * the retry limit and the wait through changeRepeatStrategy. The loop reads currentTimeInterval
 * and currentRetryCount, which are written by changeRepeatStrategy, while the login callbacks
 * write currentUid and loopJob.
 */
package com.tencent.bbg.heartbeat

import com.tencent.bbg.ActivityStackManager
import com.tencent.bbg.api.login.ILoginAccountListener
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.login.LoginAccountWrapper
import com.tencent.bbg.itab.ITabConfigToggleService
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.redux.Injection
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.heart_beat_report.RepStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

@RServiceImpl(bindInterface = IHeartBeatService::class)
class HeartbeatService : ILoginAccountListener, IHeartBeatService {

    companion object {
        private const val TAG = "HeartbeatService"
        private const val INVALID_UID = -1L
        /** 默认最大重试上报心跳次数 */
        private const val DEFAULT_RETRY_COUNT = 5
        /** 默认心跳时间间隔 */
        private const val DEFAULT_TIME_INTERVAL: Long = 30 * 1000
        /** 最小重试次数 */
        private const val MIN_RETRY_COUNT = 2
        /** 最大重试次数 */
        private const val MAX_RETRY_COUNT = 10
        /** 最小时间间隔 */
        private const val MIN_TIME_INTERVAL: Long = 10 * 1000
        /** 最大时间间隔 */
        private const val MAX_TIME_INTERVAL: Long = 5 * 60 * 1000
    }

    /**
     * Handle of the running loop; startLoopJob cancels and replaces it, and release cancels and
     * clears it.
     */
    private var loopJob: Job? = null

    /** 启动上报useId*/
    private var currentUid: Long? = null

    /** 默认为5次*/
    private var currentRetryCount = DEFAULT_RETRY_COUNT

    /** 默认为30S*/
    private var currentTimeInterval: Long = DEFAULT_TIME_INTERVAL

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later launches still run
     * on the Injection.ioThread dispatcher.
     */
    private val loopServiceScope: CoroutineScope by lazy {
        CoroutineScope(
            SupervisorJob() + Injection.ioThread.asCoroutineDispatcher()
        )
    }


    override fun startService() {
        Logger.i(TAG, "HeartbeatService startService: $this")
        val loginService = RAFT.get(ILoginService::class.java)

        loginService.registerListener(this)
        // A missing login or missing id becomes -1, which equals INVALID_UID, so the method
        // returns before any loop starts.
        val uid = if (loginService.isLogin()) loginService.getLoginAccountWrapper().accountInfo?.videoUserId else null
        val videoUserId = uid ?: -1L
        if (videoUserId == INVALID_UID) {
            Logger.w(TAG, "startService: uid == INVALID_UID")
            return
        }
        startLoopJob(uid = videoUserId)
        // This is set after the launch because startLoopJob must still see the old value;
        // afterwards, a login with the same id leaves this loop running.
        currentUid = videoUserId
    }

    /**
     * Retries recursively with no delay: retryTime starts at 0 and stops once it exceeds
     * currentRetryCount, so the default of 5 allows up to six requests (tries 0 to 5) per cycle. A
     * thrown exception ends the chain and reaches the loop's catch.
     */
    private suspend fun requestWithRetry(uid: Long, retryTime: Int) {
        if (retryTime > currentRetryCount) return
        val request = HeartBeatRequest(uid = uid)
        val result = request.loadDataSuspend()
        if (result.isSuccess()) {
            val data = result.asSuccess().data
            // 成功则服务端会下发心跳的频率
            changeRepeatStrategy(data?.rep_strategy)
            Logger.i(TAG, "heartbeat request success: return: ${data?.err_msg}")
        } else {
            Logger.w(TAG, "request error: ${result.asError()}, retry request: $retryTime")
            requestWithRetry(uid, retryTime + 1)
        }
    }

    private fun changeRepeatStrategy(repStrategy: RepStrategy?) {
        // protobuf 将接口定义为optional，返回的时候可能是null
        if (repStrategy == null) {
            Logger.i(TAG, "repStrategy == null")
            return
        }
        // The server interval is in seconds, so 60 becomes 60000 ms, which lies inside
        // 10000..300000 and is accepted; 5 becomes 5000 and is rejected.
        val interval = repStrategy.interval.toLong() * 1000
        val count = repStrategy.retry_count.toInt()

        // Both checks must pass before either field changes, so a count of 1 also discards a valid
        // interval.
        if (count !in MIN_RETRY_COUNT..MAX_RETRY_COUNT) return
        if (interval !in MIN_TIME_INTERVAL..MAX_TIME_INTERVAL) return

        currentRetryCount = repStrategy.retry_count.toInt()
        currentTimeInterval = interval
        Logger.i(TAG, "changeRepeatStrategy: currentRetryCount = $currentRetryCount,currentTimeInterval = $currentTimeInterval")
    }

    override fun onAccountLogin(type: Int, mainAccount: Boolean, account: LoginAccountWrapper) {
        super.onAccountLogin(type, mainAccount, account)
        Logger.i(TAG, "onAccountLogin: userid: ${account.videoUserId}")
        startLoopJob(account.videoUserId)
    }

    /**
     * Starts a loop only when no id is recorded or the id differs; the previous job is cancelled
     * before the new one launches.
     */
    private fun startLoopJob(uid: Long) {
        if (currentUid == null || currentUid != uid) {
            loopJob?.cancel()
            loopJob = loopServiceScope.launch {
                while (true) {
                    // In the background with the toggle set to true, the cycle sends nothing but
                    // still waits the full interval.
                    if (!ActivityStackManager.getInstance().isAppForeground &&
                        RAFT.get(ITabConfigToggleService::class.java).getBoolConfigValue("config_heartbeat_when_app_background_unreport")
                    ) {
                        Logger.i(TAG, "App become background Not send requeset")
                    } else {
                        try {
                            requestWithRetry(uid, 0)
                        } catch (e: Exception) {
                            Logger.e(TAG, "requestWithRetry exception", e)
                        }
                    }
                    // The interval is read anew each cycle, so a changed strategy applies from the
                    // next wait.
                    delay(currentTimeInterval)
                }
            }
        } else {
            Logger.i(TAG, "currentUid == uid")
        }
    }

    override fun onAccountLogout(type: Int, mainAccount: Boolean) {
        Logger.i(TAG, "onAccountLogout: currentUid: $currentUid")
        release()
    }

    /**
     * 释放资源
     */
    private fun release() {
        // Clearing currentUid lets a later start with the same id launch a fresh loop.
        loopJob?.cancel()
        currentUid = null
        loopJob = null
    }

    override fun stopService() {
        Logger.i(TAG, "stopService $this")
        release()
        // Unregistering stops later login callbacks from restarting the loop.
        RAFT.get(ILoginService::class.java).unregisterListener(this)
    }

    /**
     * These overrides only pass the call on to the listener's default behaviour.
     */
    override fun onAccountOverdue(type: Int, mainAccount: Boolean, wrapper: LoginAccountWrapper) {
        super.onAccountOverdue(type, mainAccount, wrapper)
    }

    override fun onAccountFreeze(type: Int, mainAccount: Boolean, wrapper: LoginAccountWrapper) {
        super.onAccountFreeze(type, mainAccount, wrapper)
    }

    override fun onAccountRefresh(type: Int, mainAccount: Boolean, wrapper: LoginAccountWrapper) {
        super.onAccountRefresh(type, mainAccount, wrapper)
    }

    override fun onDaemonReady() {
        super.onDaemonReady()
    }
}
