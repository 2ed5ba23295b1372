/*
 * Keeps a websocket named "heartbeat" alive while a user is logged in. startService registers for
 * login and network-state callbacks and, if a user is already logged in, starts a coroutine loop.
 * Every timeInterval milliseconds the loop asks IWebSocketService to open the socket with a fresh
 * HeartServiceWebSocketListener. Each listener receives the connection callbacks, sends a PING
 * text, records in actionResult whether that worked, and reports the outcome through VideoReport.
 * Login starts or restarts the loop, while logout and stopService cancel it and close the socket;
 * network callbacks only decide whether results get reported.
 */
package com.tencent.bbg.heartbeat

import com.tencent.bbg.ActivityStackManager
import com.tencent.bbg.api.login.ILoginAccountListener
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.login.LoginAccountWrapper
import com.tencent.bbg.ilonglinks.IWebSocketConnectListener
import com.tencent.bbg.ilonglinks.IWebSocketService
import com.tencent.bbg.itab.ITabConfigToggleService
import com.tencent.bbg.logger.Logger
import com.tencent.qqlive.module.videoreport.VideoReport
import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkStateListener
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkState
import com.tencent.qqlive.modules.vb.networkservice.service.IVBNetworkService
import com.tencent.qqlive.modules.vb.threadservice.service.IVBThreadService
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.raft.raftframework.RAFT
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket

/**
 * Bound in RAFT under the key LONG_IMPL as an IHeartBeatService implementation.
 */
@RServiceImpl(bindInterface = IHeartBeatService::class, key = "LONG_IMPL")
class HeartServiceLongLinkImpl: IHeartBeatService, ILoginAccountListener, IVBNetworkStateListener {
    companion object {
        private const val TAG = "HeartServiceLongLinkImpl"
        /**
         * Lower and upper bounds in milliseconds for an interval taken from config; a configured 5
         * to 120 seconds is accepted.
         */
        private const val MIN_TIME_INTERVAL = 5 * 1000L
        private const val MAX_TIME_INTERVAL = 120 * 1000L
        // 默认 15 秒
        private const val DEFAULT_TIME_INTERVAL = 15 * 1000L
        private const val PING_MESSAGE = "PING"

        /**
         * Event name and parameter keys sent with VideoReport.reportEvent in reportResult.
         */
        private const val HEARTBEAT_LONG_RESULT = "heartbeat_long_result"
        private const val HEARTBEAT_RETURN_CODE_KEY = "heartbeat_long_return_code"
        private const val TIME_SINCE_LAST_FAILED_KEY = "time_since_last_failed"

        private const val HTTP_STATUS_OK = 200
    }

    private var currentAccount: LoginAccountWrapper? = null
    private var loopJob: Job? = null

    /**
     * Stays null until the first network callback and for an unknown state; only false suppresses
     * reporting.
     */
    private var isNetworkConnected: Boolean? = null

    /**
     * SupervisorJob keeps the scope usable after a failed child, so a later startLoopJob can still
     * launch on the IO executor.
     */
    private val loopServiceScope by lazy {
        CoroutineScope( SupervisorJob() +
                RAFT.get(IVBThreadService::class.java).ioExecutorService.asCoroutineDispatcher())
    }

    /**
     * System.nanoTime of the last failed report; null until the first failure.
     */
    private var latestErrorTime: Long? = null

    /**
     * Milliseconds; changed only by updateTimeInterval when config gives an in-range value.
     */
    private var timeInterval = DEFAULT_TIME_INTERVAL

    private val webSocketService by lazy { RAFT.get(IWebSocketService::class.java) }
    private val loginService by lazy { RAFT.get(ILoginService::class.java) }
    /**
     * 启动 socket 心跳服务
     */
    override fun startService() {
        Logger.i(TAG, "startService: this:$this")
        /**
         * 0. 监听登录
         * 1. 获取当前登录状态，如果未登录则等待登录
         * 2. 根据timeConfig的间隔进行建立socket
         */
        loginService.registerListener(this)
        RAFT.get(IVBNetworkService::class.java).registerNetworkStateListener(this)
        // When no user is logged in, nothing loops until onAccountLogin calls startLoopJob.
        if (loginService.isLogin()) {
            currentAccount = RAFT.get(ILoginService::class.java).getLoginAccountWrapper()
            startLoopJob()
        }
    }

    private fun startLoopJob() {
        // 更新心跳间隔
        updateTimeInterval()
        Logger.i(TAG, "startLoopJob: account: ${currentAccount?.videoUserId}, currentTimeInterval: $timeInterval")
        // 如果上个循环没结束，就把上个循环结束，防止并发操作
        loopJob?.cancel()
        // First round: open the socket, then wait one interval. Each later round checks the
        // previous listener, opens the socket again with a new listener and waits again. With the
        // default 15000 ms, attempts come at about 0 s, 15 s, 30 s and so on.
        loopJob = loopServiceScope.launch {
            // 重复利用同一个socket，一般情况都是第一种，极端情况下会新建一个socket重连
            var webSocketListener = HeartServiceWebSocketListener()
            // 初始化第一条 WebSocket 连接
            tryCatch(blockFunc = "createWebSocket") {
                Logger.i(TAG, "reuse old socket")
                // reuse old socket
                webSocketService.createWebSocket("heartbeat", webSocketListener)
            }
            delay(timeInterval)
            while (true) {
                tryCatch(blockFunc = "createWebSocket new") {
                    Logger.i(TAG, "old socket result faile use new websocket")
                    // actionResult is set asynchronously by the callbacks. Null, meaning no
                    // callback has arrived yet, counts as a failure just like false. In that case
                    // an extra listener is created and createWebSocket gets true as its third
                    // argument.
                    if(webSocketListener.actionResult != true) {
                        webSocketListener = HeartServiceWebSocketListener()
                        webSocketService.createWebSocket("heartbeat", webSocketListener, true)
                    }
                }

                // 循环内创建新的 WebSocket
                webSocketListener = HeartServiceWebSocketListener()
                tryCatch(blockFunc = "createWebSocket") {
                    Logger.i(TAG, "reuse old socket")
                    webSocketService.createWebSocket("heartbeat", webSocketListener)
                }

                // 延迟 timeInterval 毫秒
                delay(timeInterval)
            }
        }
    }

    /**
     * Catches and logs any Exception, so a failing createWebSocket does not end the while loop.
     * The delay calls lie outside it, so cancellation still stops the loop.
     */
    private fun tryCatch(blockFunc: String = "", block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            Logger.e(TAG, "$blockFunc error", e)
        }
    }

    private fun updateTimeInterval() {
        // The config value is in seconds. For example, 30 gives 30000 and is applied. 2 gives 2000
        // and 0 gives 0; both fall outside the range and leave the previous interval in place.
        val sec = RAFT.get(ITabConfigToggleService::class.java).getIntConfigValue("heartbeat_time_interval")
        val currentTimeInterval = sec.toLong() * 1000
        if (currentTimeInterval in MIN_TIME_INTERVAL..MAX_TIME_INTERVAL) {
            timeInterval = currentTimeInterval
            Logger.i(TAG, "updateTimeInterval: currentTimeInterval = $timeInterval")
        }
    }

    /**
     * 停止 socket 心跳服务
     */
    override fun stopService() {
        Logger.i(TAG, "stopService: account: ${currentAccount?.videoUserId}, currentTimeInterval: $timeInterval, this:$this")
        release()
        RAFT.get(IVBNetworkService::class.java).unregisterNetworkStateListener(this)
        loginService.unregisterListener(this)
    }

    /**
     * 释放所有资源
     */
    private fun release() {
        // The loop is cancelled before the socket is closed, so it cannot reopen the socket
        // immediately afterwards.
        loopJob?.cancel()
        webSocketService.closeSocket("heartbeat")
        loopJob = null
    }

     /**
      * A new login restarts the loop and rereads the interval from config. startLoopJob cancels
      * any loop still running.
      */
     override fun onAccountLogin(type: Int, mainAccount: Boolean, account: LoginAccountWrapper) {
        super.onAccountLogin(type, mainAccount, account)
        currentAccount = account
        Logger.i(TAG, "onAccountLogin: account: ${currentAccount?.videoUserId}, currentTimeInterval: $timeInterval")
        startLoopJob()
    }

    override fun onAccountLogout(type: Int, mainAccount: Boolean) {
        super.onAccountLogout(type, mainAccount)
        Logger.i(TAG, "onAccountLogout: account: ${currentAccount?.videoUserId}, currentTimeInterval: $timeInterval")
        release()
        currentAccount = null
    }

    /**
     * Code 0 reports return code 0 only. Any other code reports the nanoseconds since the previous
     * failure, if there was one, and then stamps latestErrorTime with the current time.
     */
    private fun reportResult(code: Int, response: Response? = null) {
        // 网络断开的情况下不用上报
        if (isNetworkConnected == false) return
        val hashmap = HashMap<String, Any>()
        if (code == 0) {
            hashmap[HEARTBEAT_RETURN_CODE_KEY] = 0
        } else {
            latestErrorTime?.let {
                val now = System.nanoTime()
                hashmap[TIME_SINCE_LAST_FAILED_KEY] = now - it
            }
            latestErrorTime = System.nanoTime()

            // Headers are flattened to name/value pairs. The first one whose name contains
            // "Trpc-Ret" (case-sensitive) supplies the code as its String value. Otherwise
            // getErrorCode supplies an Int.
            response?.headers()?.let { h -> (0 until h.size()).map { h.name(it) to h.value(it) } }?.firstOrNull {
                return@firstOrNull it.first.contains("Trpc-Ret")
            }?.second?.let {
                hashmap[HEARTBEAT_RETURN_CODE_KEY] = it
            } ?: run {
                hashmap[HEARTBEAT_RETURN_CODE_KEY] = getErrorCode(response, code)
            }
        }
        VideoReport.reportEvent(HEARTBEAT_LONG_RESULT,
            hashmap
        )
    }

    /**
     * Prefers a non-200 HTTP status over the callback code. For example, a null response returns
     * onInitCode, 404 returns 404, and 200 returns onInitCode.
     */
    fun getErrorCode(response: Response?, onInitCode: Int): Int {
        response ?: return onInitCode
        return if(response.code() != HTTP_STATUS_OK) {
            response.code()
        } else {
            onInitCode
        }
    }

    override fun onNetworkStateChange(networkState: VBNetworkState?) {
        // Disconnect maps to false and unknown to null; every other state, null included, counts
        // as connected.
        isNetworkConnected = when (networkState) {
            VBNetworkState.NETWORK_STATE_DISCONNECT -> false
            VBNetworkState.NETWORK_STATE_UNKNOWN -> null
            else -> true
        }
    }

    /**
     * Inner class so callbacks can reach reportResult, currentAccount and timeInterval; one
     * instance is made per connection attempt.
     */
    inner class HeartServiceWebSocketListener: IWebSocketConnectListener() {
        // true 证明是好的，false 需要重新建立
        var actionResult: Boolean? = null
        override fun onInit(code: Int, webSocket: WebSocket?, response: Response?) {

            Logger.i(TAG, "HEARTBEAT_SERVICE web socket onInit code $code response ${response?.toString()}")

            // Reported before the ping, so the event reflects the connection result, not the send
            // result.
            reportResult(code, response)
            if(code == 0 && webSocket != null) {
                actionResult = sendPing(webSocket)
            } else {
                Logger.e(TAG, "onInit error: $code, webSocket: $webSocket, message= $response")
                actionResult = false
            }
        }

        /**
         * Returns whether the heartbeat counts as delivered; the loop reads this through
         * actionResult.
         */
        private fun sendPing(webSocket: WebSocket): Boolean {
            // app 在后台且配置开启时不发心跳
            if (!ActivityStackManager.getInstance().isAppForeground && RAFT.get(ITabConfigToggleService::class.java).getBoolConfigValue("config_heartbeat_when_app_background_unreport")) {
                Logger.i(TAG, "App become background Not send Ping")
                return true
            }
            // OkHttp's send returns false when the message cannot be queued, for example when the
            // socket is closing or closed.
            val send = webSocket.send(PING_MESSAGE)
            if(send) {
                Logger.i(TAG, "socket heartbeat send success: account: ${currentAccount?.videoUserId}, " +
                        "timeInterval: $timeInterval, webSocket:$webSocket")
            } else {
                Logger.e(TAG, "socket heartbeat send failed: account: ${currentAccount?.videoUserId}, " +
                        "timeInterval: $timeInterval, webSocket:$webSocket")
            }
            return send
        }

        /**
         * A reconnected socket is pinged at once, and the result replaces any earlier
         * actionResult.
         */
        override fun onReconnect(webSocket: WebSocket, response: Response) {
            super.onReconnect(webSocket, response)
            Logger.i(TAG, "onReconnect: ${currentAccount?.videoUserId}, " +
                    "timeInterval: $timeInterval, webSocket:$webSocket")
            actionResult = sendPing(webSocket)
        }
        /**
         * Marking false makes the next loop round create a replacement listener and call
         * createWebSocket with true.
         */
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            Logger.e(TAG, "socket failed: account: ${currentAccount?.videoUserId}, " +
                    "currentTimeInterval: $timeInterval, webSocket:$webSocket")
            actionResult = false
        }
    }
}
