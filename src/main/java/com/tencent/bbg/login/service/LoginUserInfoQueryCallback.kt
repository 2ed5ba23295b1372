/*
 * Finishes a login once the user profile query returns. On success it stores the profile and
 * register limit on the service and reports login success with a wrapper holding the profile and
 * account. On failure it clears that state, logs out and reports the failure. On both paths it
 * calls the listener held by proxy, removes ref from the service's listener list and reports the
 * query result with the elapsed time.
 */
package com.tencent.bbg.login.service

import com.tencent.bbg.api.login.LoginAccountWrapper
import com.tencent.bbg.logger.Logger
import com.tencent.qqlive.modules.vb.loginservice.IVBLoginBaseAccountInfo
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UserInfo

class LoginUserInfoQueryCallback(
    private val loginServiceImpl: LoginServiceImpl,
    private val proxy: LoginServiceImpl.LoginListenerProxy,
    private val sessionId: Long,
    private val type: Int,
    private val mainAccount: Boolean,
    private val account: IVBLoginBaseAccountInfo?,
    private val ref: LoginServiceImpl.LoginListenerProxy,
    private val queryUserInfoTime: Long
) : UserInfoRequestManager.QueryUserInfoCallback {

    /**
     * Caches the user info and register limit before notifying the listener, so its handler
     * already sees the updated state on the service.
     */
    override fun success(result: UserInfo, registerLimit: Boolean) {
        Logger.i(loginServiceImpl.TAG, "query user data success userInfo =$result")
        loginServiceImpl.userInfo = result
        loginServiceImpl.registerLimit = registerLimit
        // If loginListener is null no one is told, but ref is still removed from the list.
        proxy.loginListener?.onLoginSuccess(
            sessionId, type, mainAccount, LoginAccountWrapper(
                userInfo = result, accountInfo = account, limitRegister = registerLimit
            )
        )
        // The proxy is removed after notifying, on both paths, so each proxy reports at most once
        // per query result.
        loginServiceImpl.loginListeners.remove(ref)
        // Success is reported with code 0 and no message. The duration is the time from
        // queryUserInfoTime to now.
        LoginReporter.reportDTQueryUserInfo(0, null, type, System.currentTimeMillis() - queryUserInfoTime)
    }

    /**
     * A failed user info query counts as a failed login: cached state is cleared and the session
     * is logged out before the listener hears of it.
     */
    override fun fail(error: Int, errorMsg: String) {
        Logger.e(
            loginServiceImpl.TAG, "query user data error =$error" + "errorMsg =$errorMsg"
        )
        loginServiceImpl.userInfo = null
        loginServiceImpl.registerLimit = false
        loginServiceImpl.loginOut(null)
        proxy.loginListener?.onLoginFailure(sessionId, type, error, errorMsg, null)
        // proxy and ref are separate parameters: proxy supplies the listener that is called, while
        // ref is the entry removed from the service's list.
        loginServiceImpl.loginListeners.remove(ref)
        LoginReporter.reportDTQueryUserInfo(error, errorMsg, type, System.currentTimeMillis() - queryUserInfoTime)
    }
}
