/*
 * Keeps at most one WebSocket per scene id, each opened with the current account's cookie and
 * cached in a concurrent map together with its status listener. createWebSocket refreshes the
 * account, then either hands the cached socket to a new listener or closes the cached socket and
 * opens a new one. Each status listener also gets a callback that rebuilds its scene's socket in
 * the same way. Every new socket reads the ping interval from config first. closeSocket drops one
 * scene, while release closes every scene and forgets the account; logout triggers release and
 * login sets the account.
 */
package com.tencent.bbg.longlinks

import com.tencent.bbg.api.login.ILoginAccountListener
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.login.LoginAccountWrapper
import com.tencent.bbg.ilonglinks.IWebSocketConnectListener
import com.tencent.bbg.ilonglinks.IWebSocketService
import com.tencent.bbg.itab.ITabConfigToggleService
import com.tencent.bbg.logger.Logger
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.raft.raftframework.RAFT
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

@RServiceImpl(bindInterface = IWebSocketService::class)
class WebSocketServiceImpl : IWebSocketService, ILoginAccountListener {

    /**
     * Keeping the socket and its listener together lets a reused socket be given a new business
     * listener without reconnecting.
     */
    class SocketStruct(var webSocket: WebSocket, var statusListener: WebSocketStatusListener)

    companion object {
        private const val TAG = "WebSocketServiceImpl"

        private const val DOMAIN_NAME_RELEASE = "ws.game.example"
        private const val DOMAIN_NAME_TEST = "tws.game.example"
        private const val NORMAL_CLOSURE_CODE = 1000 // WebSocket 规范定义的正常关闭代码

        /**
         * 默认的ping间隔时间
         */
        private const val DEFAULT_PING_INTERVAL = 270L

        /**
         * 最小ping间隔时间
         */
        private const val MIN_PING_INTERVAL = 15L

        /**
         * 最大ping间隔时间
         */
        private const val MAX_PING_INTERVAL = 600L
    }

    /**
     * Evaluated once, on first use, so the log appears a single time; it always resolves to the
     * release host.
     */
    private val domainName: String by lazy {
        Logger.i(TAG, "WebSocketService use release env: $DOMAIN_NAME_RELEASE")
        DOMAIN_NAME_RELEASE
    }

    /** Setting that points the long link at another host ("host:port", plain ws), e.g. the server stand-in on loopback. */
    private val localAddress: String?
        get() = System.getProperty("bbg.longlink.address")

    /**
     * 状态监听和socket实例缓存map
     */
    private var webSocketMap: MutableMap<String, SocketStruct?> = ConcurrentHashMap()


    /**
     * 当前登录用户
     */
    private var currentAccount: LoginAccountWrapper? = null

    /**
     * ping间隔
     */
    private var pingInterval: Long = DEFAULT_PING_INTERVAL

    /**
     * The lookup runs on first access, which the init block already triggers.
     */
    private val loginService: ILoginService by lazy {
        RAFT.get(ILoginService::class.java)
    }

    /**
     * Reading the login state here means a service created after login already has an account.
     * refreshCurrentAccount only sets the account and never clears it.
     */
    init {
        Logger.i(TAG, "WebSocketServiceImpl init: $this")
        refreshCurrentAccount()
    }

    /**
     * A new OkHttpClient is built on every call, so each socket uses the ping interval that was
     * current when it was created.
     */
    private fun createWebSocketInstance(
        account: LoginAccountWrapper,
        sceneInterfaceId: String,
        bizWebSocketConnectListener: IWebSocketConnectListener,
    ): SocketStruct {
        // 更新ping间隔
        updatePingInterval()

        val backendServer =
            localAddress?.let { "ws://$it/$sceneInterfaceId?client_id=${account.videoUserId}" }
                ?: "wss://$domainName/$sceneInterfaceId?client_id=${account.videoUserId}"

        // 创建 OkHttpClient 实例并启用 ping
        val client = OkHttpClient.Builder()
            .pingInterval(pingInterval, TimeUnit.SECONDS)
            .build()

        // 创建请求，并添加 Cookie 到请求头
        val request = Request.Builder()
            .url(backendServer)
            .header("Cookie", getCookieString(account))
            .build()

        Logger.i(TAG, "createWebSocket: $backendServer, pingInterval=$pingInterval")
        // When the listener invokes this lambda, the scene's socket is rebuilt through the
        // overload that first closes whatever socket the map holds for that scene.
        val statusListener =
            WebSocketStatusListener(sceneInterfaceId, bizWebSocketConnectListener) { socketSceneId, iWebSocketConnectListener ->
                createNewWebSocket(
                    socketSceneId,
                    iWebSocketConnectListener
                )
            }

        // 建立 WebSocket 连接
        val webSocket = client.newWebSocket(request, statusListener)
        // OkHttp connects asynchronously, so the socket is returned and cached before the
        // connection is open.
        return SocketStruct(webSocket, statusListener)
    }

    /**
     * 更新ping间隔时间
     */
    private fun updatePingInterval() {
        // 从配置服务获取ping间隔
        val configPingInterval = RAFT.get(ITabConfigToggleService::class.java)
            .getIntConfigValue("long_link_ping_interval").toLong()
        
        // 仅当配置值在合理范围内时才采用
        if (configPingInterval in MIN_PING_INTERVAL..MAX_PING_INTERVAL) {
            // Only values from 15 to 600 seconds are taken. A config value of 30 replaces the
            // interval, while 5 or 900 leaves the previous value, which starts at 270.
            pingInterval = configPingInterval
            Logger.i(TAG, "updatePingInterval: pingInterval = $configPingInterval")
        }
    }

    override fun createWebSocket(
        sceneInterfaceId: String,
        outerListener: IWebSocketConnectListener,
        createNew: Boolean,
    ) {
        Logger.i(TAG, "startWebSocket, sceneInterfaceId: $sceneInterfaceId, createNew: $createNew")

        // currentAccount can only be null here if no login has ever been seen, or if release ran
        // and the user has not logged in since.
        refreshCurrentAccount()
        if (currentAccount == null) {
            Logger.e(TAG, "currentAccount == null")
            // 异常情况下，需要通知一下outerListener
            outerListener.onInit(10001, null)
            return
        }

        val socketStruct = webSocketMap[sceneInterfaceId]
        if (!createNew && socketStruct != null) {
            // The outer listener is notified first and then installed on the existing status
            // listener, so later socket events reach it.
            Logger.i(TAG, "createWebSocket exist update BizWebSocketConnectListener")
            // 不需要重新new WebSocket，就需要通知一下已存在的WebSocket
            outerListener.onInit(0, socketStruct.webSocket)
            // 因为不需要重新new WebSocket，socketStruct中的BizWebSocketConnectListener就需要更新了！！
            socketStruct.statusListener.updateBizWebSocketConnectListener(outerListener)
        } else {
            Logger.i(TAG, "createWebSocket")
            // Taken when createNew is true or no socket is cached for the scene. Any old socket is
            // closed before its replacement is stored.
            createNewWebSocket(socketStruct, sceneInterfaceId, outerListener)
        }
    }

    // 刷新当前登录用户信息
    private fun refreshCurrentAccount() {
        // 已登录时以loginService中的账号为准
        if (loginService.isLogin()) {
            currentAccount = loginService.getLoginAccountWrapper()
        }
    }

    // 创建WebSocket，并保存SocketStruct
    private fun createNewWebSocket(
        currentSocketStruct: SocketStruct?,
        sceneInterfaceId: String,
        bizIWebSocketConnectListener: IWebSocketConnectListener,
    ) {
        // The property is copied into a local so the null check smart-casts; the check covers a
        // release that cleared the account.
        val account = currentAccount
        if (account == null) {
            Logger.e(TAG, "createNewWebSocket: currentAccount == null")
            return
        }

        // 先断开旧的
        currentSocketStruct?.webSocket?.close(NORMAL_CLOSURE_CODE, "restartWebSocket")

        // 创建新的，并更新Map
        val socketStruct = createWebSocketInstance(account, sceneInterfaceId, bizIWebSocketConnectListener)
        // Writing after the close means the map never points at a socket that has already been
        // closed.
        webSocketMap[sceneInterfaceId] = socketStruct
    }

    private fun createNewWebSocket(
        sceneInterfaceId: String,
        bizWebSocketConnectListener: IWebSocketConnectListener,
    ) {
        // Reads the current map entry at call time, so a rebuild closes the socket that is
        // actually cached for the scene, not an older one.
        createNewWebSocket(webSocketMap[sceneInterfaceId], sceneInterfaceId, bizWebSocketConnectListener)
    }

    private fun getCookieString(account: LoginAccountWrapper): String {
        // loginType 0 builds bbg_qq_ cookies and 1 builds bbg_wx_ cookies. A null accountInfo or
        // any other type sends an empty Cookie header. A null field inside accountInfo appears as
        // the text null, because of Kotlin string templates.
        val cookieString = when (account.accountInfo?.loginType) {
            0 -> "bbg_mainlogin=qq;" + "bbg_vuserid=${account.videoUserId};" + "bbg_vusession=${account.accountInfo?.videoSessionKey};" + "bbg_qq_appid=${account.accountInfo?.appId};" + "bbg_qq_openid=${account.accountInfo?.openId};" + "bbg_qq_access_token=${account.accountInfo?.accessToken};" + "bbg_qq_refresh_token=${account.accountInfo?.refreshToken}"
            1 -> "bbg_mainlogin=wx;" + "bbg_vuserid=${account.videoUserId};" + "bbg_vusession=${account.accountInfo?.videoSessionKey};" + "bbg_wx_appid=${account.accountInfo?.appId};" + "bbg_wx_openid=${account.accountInfo?.openId};" + "bbg_wx_access_token=${account.accountInfo?.accessToken};" + "bbg_wx_refresh_token=${account.accountInfo?.refreshToken}"
            else -> {
                Logger.e(TAG, "getCookieString loginType illegal: ${account.accountInfo?.loginType}")
                ""
            }

        }
        return cookieString
    }

    /**
     * Does nothing beyond the log if the scene has no cached socket.
     */
    override fun closeSocket(sceneInterfaceId: String) {
        // 关闭指定的WebSocket
        val closeReason = "client closeSocket: ${currentAccount?.videoUserId}, sceneInterfaceId: $sceneInterfaceId"
        Logger.i(TAG, closeReason)

        val socketStruct = webSocketMap[sceneInterfaceId]
        if (socketStruct != null) {
            socketStruct.webSocket.close(NORMAL_CLOSURE_CODE, closeReason)
            // Removing the entry makes the next createWebSocket for this scene open a fresh socket
            // instead of reusing a closed one.
            webSocketMap.remove(sceneInterfaceId)
        }
    }

    /**
     * After this runs, createWebSocket sets the account again only if loginService reports a
     * login; otherwise it answers 10001.
     */
    override fun release() {
        Logger.i(TAG, "WebSocketServiceImpl release: $this")
        // 断开所有场景的连接
        for (entry in webSocketMap) {
            val closeReason = "release: ${currentAccount?.videoUserId}, sceneInterfaceId: ${entry.key}"
            Logger.i(TAG, closeReason)
            // Iterating the ConcurrentHashMap does not throw if other threads change the map;
            // entries added during the loop may or may not be closed before the clear.
            entry.value?.webSocket?.close(NORMAL_CLOSURE_CODE, closeReason)
        }
        webSocketMap.clear()

        // 清除当前用户信息
        currentAccount = null
    }

    override fun onAccountLogin(type: Int, mainAccount: Boolean, account: LoginAccountWrapper) {
        super.onAccountLogin(type, mainAccount, account)
        // Sockets that are already open keep the previous account's cookie until they are
        // recreated.
        currentAccount = account
    }

    override fun onAccountLogout(type: Int, mainAccount: Boolean) {
        // Delegating to release closes every scene and drops the account.
        super.onAccountLogout(type, mainAccount)
        // Sockets that are already open are closed on logout.
        release()
    }
}
