/*
 * Relays the OkHttp WebSocket lifecycle of one scene to a business IWebSocketConnectListener,
 * records each event in a WebSocketTDReport, and drives reconnection. A failure goes to onFailure,
 * then to handleFailureOnInit when the retry count is zero, then to tryReconnect. tryReconnect
 * either calls createNewWebSocket directly or, when a response header marks the login as rejected,
 * asks the login service to refresh with this object as listener; the refresh callbacks then
 * recreate the socket. The retry count lives in a companion map keyed by sceneInterfaceId, so
 * every listener of the same scene reads and resets one shared value. onOpen and both onMessage
 * overloads reset that value to zero.
 */
package com.tencent.bbg.longlinks

import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.ilonglinks.IWebSocketConnectListener
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.longlinks.report.WebSocketTDReport
import com.tencent.qqlive.modules.vb.loginservice.IVBLoginBaseAccountInfo
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperRefreshEventListener
import com.tencent.raft.raftframework.RAFT
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * 通过监听这个类可以了解到当前WebSocket的状态
 */
class WebSocketStatusListener(
   private val sceneInterfaceId: String,
   private var bizWebSocketConnectListener: IWebSocketConnectListener,
   private val createNewWebSocket: (sceneInterfaceId: String, bizWebSocketConnectListener: IWebSocketConnectListener) -> Unit
) : WebSocketListener(), IVBWrapperRefreshEventListener {

    /**
     * Holds the URL and the start time set by onOpen, which the closing, closed and failure
     * reports use for their elapsed time.
     */
    val tdReport = WebSocketTDReport()

    companion object {
        private const val TAG = "WebSocketStatusListener"
        // Compared by isOverdueLogin against the value of any header whose name contains
        // "Trpc-Ret".
        private const val OVERDUE_LOGIN_CODE = "20411"
        /**
         * 最大失败重试次数3次
         */
        private const val MAX_RETRY_COUNT = 3
        // One counter per scene, kept in the companion object across the listeners that the
        // scene's reconnects create.
        private val retryCounts = ConcurrentHashMap<String, Int>()
    }

    /**
     * Reads 0 when the scene has no entry yet; a write replaces the scene's entry in the shared
     * map.
     */
    private var retryCount: Int
        get() = retryCounts[sceneInterfaceId] ?: 0
        set(value) { retryCounts[sceneInterfaceId] = value }

    /**
     * Resetting the count makes the next failure count as a first failure again, so the new
     * listener also receives onInit.
     */
    fun updateBizWebSocketConnectListener(bizWebSocketConnectListener:IWebSocketConnectListener){
        this.bizWebSocketConnectListener= bizWebSocketConnectListener
        retryCount = 0
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        tdReport.reportWebSocketClosed(code, reason)
        Logger.i(TAG, "$sceneInterfaceId, onClosed：code: $code, reason: $reason")
        bizWebSocketConnectListener.onClosed(webSocket, code, reason)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        tdReport.reportWebSocketClosing(code, reason)
        Logger.i(TAG, "$sceneInterfaceId, onClosing：code: $code, reason: $reason")
        bizWebSocketConnectListener.onClosing(webSocket, code, reason)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        tdReport.reportWebSocketFailure(t, response)
        Logger.i(TAG, "$sceneInterfaceId, onFailure：$response, header: ${response?.headers()}")
        // Only the first failure of a chain gets an onInit error code; failures after a reconnect
        // attempt skip it and go straight to tryReconnect.
        if (retryCount == 0) {
            handleFailureOnInit(bizWebSocketConnectListener, response, t)
        }
        tryReconnect(bizWebSocketConnectListener, webSocket, t, response)
    }

    private fun handleFailureOnInit(
        bizWebSocketConnectListener: IWebSocketConnectListener,
        response: Response?,
        t: Throwable
    ) {
        // An HTTP response means the handshake was answered but rejected (10_005); without one,
        // the code comes from the exception type. SocketTimeoutException is tested before
        // IOException because it is a subclass, so a timeout yields 10_004, not 10_003.
        if (response != null) {
            bizWebSocketConnectListener.onInit(10_005, null, response)
            return
        }
        if (t is SocketTimeoutException) {
            bizWebSocketConnectListener.onInit(10_004, null, null)
        } else if (t is IOException) {
            bizWebSocketConnectListener.onInit(10_003, null, null)
        } else {
            bizWebSocketConnectListener.onInit(10_006, null, null)
        }
        Logger.e(TAG, "handleFailureOnInit: response == null", t)
    }

    /**
     * 尝试重连，最多重试3次，每次重连前等待 retryCount * 500ms
     */
    private fun tryReconnect(
        bizWebSocketConnectListener: IWebSocketConnectListener,
        webSocket: WebSocket,
        t: Throwable,
        response: Response?
    ) {
        // With MAX_RETRY_COUNT 3, the fourth consecutive failure ends the chain; the reset lets a
        // later failure start a fresh chain.
        if (retryCount >= MAX_RETRY_COUNT) {
            Logger.i(TAG, "tryReconnect failed: totalCount: $MAX_RETRY_COUNT")
            bizWebSocketConnectListener.onFailure(webSocket, t, response)
            retryCount = 0
            return
        }
        // Uses the count before the increment, so the waits are 0, 500 and 1000 ms. The sleep
        // blocks the thread that delivered the failure callback.
        Thread.sleep(retryCount * 500L)
        // 检查鉴权
        val overdue = response?.headers()?.let { h -> (0 until h.size()).map { h.name(it) to h.value(it) } }?.firstOrNull { isOverdueLogin(it) }
        // The increment comes before the new socket is created, so that socket's onOpen sees a
        // count above zero and reports onReconnect.
        retryCount++
        Logger.i(TAG, "$sceneInterfaceId, try to reconnect: $retryCount")

        // A rejected-login header replaces the direct reconnect with a login refresh. The socket
        // is then recreated from onRefreshSuccess or onRefreshFailure, either way; when no refresh
        // can run, the run ends and the business listener receives onFailure.
        if (overdue == null) {
            createNewWebSocket(sceneInterfaceId, bizWebSocketConnectListener)
        } else if (!handleOverdueLogin()) {
            bizWebSocketConnectListener.onFailure(webSocket, t, response)
            retryCount = 0
        }
    }

    /**
     * The header name is matched as a case-sensitive substring; the value must match the code
     * exactly.
     */
    private fun isOverdueLogin(header: Pair<String, String>): Boolean {
        val key = header.first
        val value = header.second
        return key.contains("Trpc-Ret") && value == OVERDUE_LOGIN_CODE
    }

    private fun handleOverdueLogin(): Boolean {
        val loginService = RAFT.get(ILoginService::class.java)
        // Each early return here (false) ends the retry chain. No refresh runs, so no callback
        // recreates the socket; the caller reports the failure instead.
        if (!loginService.isLogin()) {
            Logger.e(TAG, "handleOverdueLogin: is not login")
            return false
        }
        val account = loginService.getLoginAccountWrapper()
        if (account.accountInfo == null) {
            Logger.e(TAG, "account.accountInfo == null")
            return false
        }
        val accountInfo = account.accountInfo ?: return false
        // -1 表示无效的登录类型
        if (accountInfo.loginType == -1) {
            Logger.e(TAG, "invalid accountInfo: $account")
            return false
        }
        // Registers this listener, so the outcome arrives in onRefreshSuccess or onRefreshFailure.
        RAFT.get(ILoginService::class.java).refresh(
            accountInfo.loginType,
            1,
            this
        )
        return true
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        Logger.i(TAG, "$sceneInterfaceId, onMessage：$text")
        // Any received message proves the link works, so the scene's retry budget is restored.
        retryCount = 0
        bizWebSocketConnectListener.onMessage(webSocket, text)
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        super.onMessage(webSocket, bytes)
        Logger.i(TAG, "$sceneInterfaceId, onMessage：$bytes")
        retryCount = 0
        bizWebSocketConnectListener.onMessage(webSocket, bytes)
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        tdReport.openWebSocket(response)
        Logger.i(TAG, "$sceneInterfaceId, onOpen：$response")

        // A count above zero means this socket came from a reconnect attempt. Example: failure,
        // count 0 to 1, new socket opens, so onReconnect is called rather than onOpen and onInit.
        if (retryCount > 0) {
            bizWebSocketConnectListener.onReconnect(webSocket, response)
        } else {
            bizWebSocketConnectListener.onOpen(webSocket, response)

            bizWebSocketConnectListener.onInit(code = 0, webSocket = webSocket)
        }
        retryCount = 0
    }

    // 重登回调
    override fun onRefreshStart(sessionId: Long, type: Int, mainAccount: Boolean) {
        // Only logs; the socket is recreated when the refresh ends.
        Logger.i(TAG, "$sceneInterfaceId, onRefreshStart: sessionId=$sessionId")
    }

    override fun onRefreshSuccess(
        sessionId: Long,
        type: Int,
        mainAccount: Boolean,
        account: IVBLoginBaseAccountInfo?
    ) {
        Logger.i(
            TAG,
            "$sceneInterfaceId, onRefreshSuccess: sessionId=$sessionId, account=${account}"
        )
        // 重新创建WebSocket
        createNewWebSocket(sceneInterfaceId, bizWebSocketConnectListener)
    }

    override fun onRefreshFailure(
        sessionId: Long,
        type: Int,
        mainAccount: Boolean,
        errCode: Int,
        errMsg: String?
    ) {
        Logger.i(
            TAG,
            "$sceneInterfaceId, onRefreshFailure:sessionId=$sessionId, errCode=$errCode, errMsg=$errMsg"
        )
        // 重新创建WebSocket
        createNewWebSocket(sceneInterfaceId, bizWebSocketConnectListener)
    }

}
