/*
 * Refreshes the logged-in account's session and binds push to the refreshed user. onInitialized
 * must be called first: until then refreshAccount only logs an error and returns, and nothing in
 * this object resets the flag. When the wrapper login service reports a login, refreshAccount
 * starts a refresh of the current login type. The listener logs each stage and passes the video
 * user ID to PushServiceManager on success.
 */
package com.tencent.bbg.raft.login

import com.tencent.bbg.logger.Logger
import com.tencent.bbg.push.PushServiceManager
import com.tencent.qqlive.modules.vb.loginservice.IVBLoginBaseAccountInfo
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLoginService
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperRefreshEventListener
import com.tencent.raft.raftframework.RAFT

/**
 * 刷新账号助手
 */
object LoginRefreshHelper {

    private const val TAG = "LoginRefreshHelper"
    /**
     * Set only by onInitialized; a refreshAccount call made before that is dropped, not queued.
     */
    private var isInitialized: Boolean = false

    /**
     * 资源初始化回调
     */
    @JvmStatic
    fun onInitialized() {
        isInitialized = true
    }

    @JvmStatic
    fun refreshAccount() {
        if (!isInitialized) {
            Logger.e(TAG, "call refreshAccount() before initialized")
            return
        }
        val loginService = RAFT.get(IVBWrapperLoginService::class.java)
        // With no logged-in user nothing is refreshed and no listener callback fires.
        if (loginService.isLogin) {
            loginService.refresh(loginService.loginType, 1,
                object : IVBWrapperRefreshEventListener {
                    override fun onRefreshStart(sessionId: Long, type: Int, isMainAccount: Boolean) {
                        Logger.i(TAG, "refreshAccount start")
                    }

                    override fun onRefreshSuccess(
                        sessionId: Long,
                        type: Int,
                        isMainAccount: Boolean,
                        accountInfo: IVBLoginBaseAccountInfo?
                    ) {
                        Logger.i(
                            TAG,
                            "refreshAccount success account: $accountInfo"
                        )
                        // If accountInfo or its videoUserId is null, the string template produces
                        // the text "null", and that text is what gets bound.
                        PushServiceManager.bindAccount("${accountInfo?.videoUserId}")
                    }

                    override fun onRefreshFailure(
                        sessionId: Long,
                        type: Int,
                        isMainAccount: Boolean,
                        errorCode: Int,
                        errorCodeMessage: String?
                    ) {
                        Logger.e(
                            TAG, "refreshAccount Failure" +
                                    " sessionId= $sessionId errorCode = $errorCode" +
                                    " errMsg = $errorCodeMessage"
                        )
                    }
                })
        }
    }

}
