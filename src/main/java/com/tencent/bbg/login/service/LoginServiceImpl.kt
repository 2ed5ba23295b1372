/*
 * Wraps the wrapper login service as the app's login service: it forwards login, refresh and
 * logout calls and receives the wrapper's account events. At construction, if someone is logged
 * in, it either refreshes an expired account and then queries the user profile, or queries the
 * profile directly, and it then refreshes the account whenever the app returns to the foreground.
 * Account events are passed on to registered ILoginAccountListener objects, wrapped together with
 * the cached profile. userInfo and registerLimit are shared state: profile queries and updates
 * write them, and getLoginAccountWrapper reads them. Login and logout go through proxy listeners
 * that time each operation and report how it ended.
 */
package com.tencent.bbg.login.service

import android.graphics.Bitmap
import android.os.Bundle
import androidx.annotation.Keep
import com.tencent.bbg.ActivityStackManager
import com.tencent.bbg.api.login.ILoginAccountListener
import com.tencent.bbg.api.login.ILoginListener
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.login.ILogoutListener
import com.tencent.bbg.api.login.IUpdateUserInfoCallBack
import com.tencent.bbg.api.login.LoginAccountWrapper
import com.tencent.bbg.base.framework.model.PBResult
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.privacypolicy.PrivacyManager
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.router.RouterUtils
import com.tencent.qqlive.module.videoreport.task.ThreadUtils
import com.tencent.qqlive.modules.vb.loginservice.IVBLoginBaseAccountInfo
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLoginAccountListener
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLoginEventListener
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLoginService
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLogoutEventListener
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperRefreshEventListener
import com.tencent.qqlive.utils.ListenerMgr
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UpdateUserInfoRsp
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UserInfo
import kotlinx.coroutines.launch

@RServiceImpl(bindInterface = ILoginService::class)
@Keep
class LoginServiceImpl: ILoginService, IVBWrapperLoginAccountListener {
    internal val TAG = "LoginServiceImpl"
    /**
     * Holds login proxies while a login is in progress so the service keeps a reference to them; a
     * proxy removes itself on failure or cancel.
     */
    var loginListeners: MutableSet<IVBWrapperLoginEventListener> = LinkedHashSet()
    /**
     * Holds logout proxies; each one removes itself on logout success or failure.
     */
    var loginOutListeners: MutableSet<IVBWrapperLogoutEventListener> = LinkedHashSet()
    private val accountListeners: ListenerMgr<ILoginAccountListener> =
        ListenerMgr<ILoginAccountListener>()
    /**
     * Cached profile; null until a profile query or update succeeds, and reset to null on account
     * logout.
     */
    internal var userInfo: UserInfo? = null
    /**
     * Starts as true and is replaced by the value a successful profile query reports; passed into
     * LoginAccountWrapper.
     */
    internal var registerLimit: Boolean = true

    /**
     * Created lazily by the factory on first use, which is the first profile query or update.
     */
    private val userInfoNetWork: UserInfoRequestManager by lazy(UserInfoRequestManagerFactory)
    /**
     * The init block uses this at once, so the wrapper service is in practice created during
     * construction.
     */
    private val loginService: IVBWrapperLoginService by lazy(WrapperLoginServiceProvider)

    init {
        // Registers before the startup refresh and query so the account events they cause reach
        // this object.
        loginService.registerListener(this)
        val loginInfo = getLoginAccountWrapper()
        if (loginService.isLogin()) {
            // An expired account is refreshed first, and its profile is queried only after the
            // refresh succeeds, using the videoUserId read before the refresh.
            if (loginInfo.isExpired()) {
                loginInfo.accountInfo?.let {
                    // Priority 1 is the same value the foreground refresh uses.
                    refresh(it.loginType, 1, object : IVBWrapperRefreshEventListener {
                        override fun onRefreshStart(sessionId: Long, accountType: Int, isMainAccount: Boolean) {
                            Logger.i(TAG, "refreshAccount start")
                        }

                        override fun onRefreshSuccess(sessionId: Long, accountType: Int, isMainAccount: Boolean, accountInfo: IVBLoginBaseAccountInfo?) {
                            Logger.i(TAG, "refreshAccount success account: " + accountInfo)
                            innerRefreshUserInfo(loginInfo.videoUserId, NoOpRefreshUserInfoCallback)
                        }

                        override fun onRefreshFailure(
                            sessionId: Long,
                            accountType: Int,
                            isMainAccount: Boolean,
                            errCode: Int,
                            msg: String?
                        ) {
                            Logger.e(
                                TAG,
                                "refreshAccount Failure sessionId= $sessionId errorCode = $errCode errMsg = $msg"
                            )
                        }
                    })
                }
            } else {
                // The account is still valid, so the profile is queried without a refresh.
                innerRefreshUserInfo(loginInfo.videoUserId, NoOpUserInfoCallback)
            }
            // Registered only when someone is logged in at construction; a later login does not
            // register it here.
            registerFrontBackgroundListener()
        }
    }

    override fun registerListener(listener: ILoginAccountListener) {
        accountListeners.register(listener)
    }

    override fun unregisterListener(listener: ILoginAccountListener) {
        accountListeners.unregister(listener)
    }

    override fun login(
        type: Int,
        loginMode: Int,
        isManual: Boolean,
        loginListener: ILoginListener?
    ): Long {
        // The caller's listener may be null; the proxy still times and reports the login.
        val proxy = LoginListenerProxy(loginListener)
        loginListeners.add(proxy)
        // Returns whatever the wrapper's login returns.
        return loginService.login(type, loginMode, isManual, proxy)
    }

    override fun refresh(
        type: Int,
        priority: Int,
        listener: IVBWrapperRefreshEventListener?,
    ) {
        loginService.refresh(type, priority, listener)
    }

    override fun loginOut(loginOutListener: ILogoutListener?) {
        val proxy = LoginOutListenerProxy(loginOutListener)
        loginOutListeners.add(proxy)
        // Account types 0 and 1 are each logged out only if logged in, both through the same
        // proxy. If neither is logged in, no logout call is made.
        if (loginService.isLogin(0)) {
            loginService.logout(0, proxy)
        }
        if (loginService.isLogin(1)) {
            loginService.logout(1, proxy)
        }
        // Runs on every call, whether or not any logout was started.
        PrivacyManager.reject()
    }

    override suspend fun reportUserLogin(forceRun: Boolean, maxRetryCount: Int, retryIntervalMs: Long) {
        LoginReporter.reportUserData(forceRun, maxRetryCount, retryIntervalMs)
    }

    override fun reportUserLogout() {
    }

    override fun isLogin(): Boolean = loginService.isLogin()

    override fun isLogin(accountType: Int): Boolean = loginService.isLogin(accountType)

    /**
     * Built anew on each call from the cached profile, the wrapper's current account info and
     * registerLimit, so it reflects state at call time.
     */
    override fun getLoginAccountWrapper(): LoginAccountWrapper =
        LoginAccountWrapper(userInfo, loginService.loginAccountInfo, registerLimit)

    override fun updateUserInfo(gender: LoginAccountWrapper.LoginGender, nickName: String, headImgUrl: String, callBack: IUpdateUserInfoCallBack) {
        userInfoNetWork.updateUserInfo(nickName, headImgUrl, gender, object : IUpdateUserInfoCallBack {
            override fun success(userInfo: UserInfo) {
                // The cache is updated before the caller's callback runs, so the caller reads the
                // new profile through getLoginAccountWrapper; a failure leaves the cache as it
                // was.
                this@LoginServiceImpl.userInfo = userInfo
                callBack.success(userInfo)
                Logger.d(TAG, "refresh success =$userInfo")
            }

            override fun fail(errorCode: Int, msg: String?) {
                callBack.fail(errorCode, msg)
                Logger.d(TAG, "refresh error =$errorCode" + "errorMsg =$msg")
            }
        })
    }

    override fun sendUpdateUserInfoRequest(
        nickname: String?,
        avatar: String?,
        region: String?,
        birthday: Long,
        gender: Int?,
        callback: (PBResult<UpdateUserInfoRsp>) -> Unit
    ) {
        // The request runs as a coroutine on Injection.IOScope; this service is passed to the task
        // along with the caller's callback.
        Injection.IOScope.launch(
            block = UpdateUserInfoRequestTask(
                nickname, avatar, region, birthday, gender, callback, this
            )
        )
    }

    override fun onAccountLogin(accountType: Int, isMainAccount: Boolean, accountInfo: IVBLoginBaseAccountInfo?) {
        // Listeners are notified on the UI thread with a wrapper built from userInfo and the new
        // account info, without registerLimit.
        ThreadUtils.runOnUiThread {
            accountListeners.startNotify {
                it.onAccountLogin(
                    accountType,
                    isMainAccount,
                    LoginAccountWrapper(userInfo, accountInfo)
                )
            }
        }
    }

    override fun onAccountLogout(accountType: Int, isMainAccount: Boolean) {
        // Cleared synchronously, before the UI-thread notification, so listeners reading the
        // account see no profile.
        userInfo = null
        ThreadUtils.runOnUiThread {
            accountListeners.startNotify {
                it.onAccountLogout(accountType, isMainAccount)
            }
        }
    }

    override fun onAccountOverdue(accountType: Int, isMainAccount: Boolean, accountInfo: IVBLoginBaseAccountInfo?) {
        // Unlike login and logout, overdue listeners are notified on the calling thread. After
        // that, the main router is opened from the current activity, if there is one.
        accountListeners.startNotify {
            it.onAccountOverdue(
                accountType,
                isMainAccount,
                LoginAccountWrapper(userInfo, accountInfo)
            )
        }
        Logger.d(TAG, "onAccountOverdue")
        ActivityStackManager.getInstance().getCurrentActivity()?.let {
            RouterUtils.startMainRouter(it)
        }
    }

    override fun onAccountRefresh(accountType: Int, isMainAccount: Boolean, accountInfo: IVBLoginBaseAccountInfo?) {
        // Refreshes only the main account of the logged-in user. For example, a refresh event for
        // a non-main account, or for a videoUserId other than the current one, is only logged.
        if (isMainAccount && isLogin() && accountInfo != null && accountInfo.videoUserId == getLoginAccountWrapper().videoUserId) {
            // On failure the callback gets nulls, and listeners are not notified.
            innerRefreshUserInfo(accountInfo.videoUserId) { account, user, isSuccess ->
                if (isSuccess) {
                    ThreadUtils.runOnUiThread {
                        accountListeners.startNotify { listener ->
                            account?.let {
                                // A listener is called only when the account and its loginType are
                                // non-null; isSuccess is always true at this point.
                                account.loginType?.let { accountType ->
                                    LoginAccountWrapper(user, account, registerLimit)
                                }?.let { accountWrapper ->
                                    listener.onAccountRefresh(
                                        account.loginType, isSuccess, accountWrapper)
                                }
                            }
                        }
                    }
                }
            }
        } else {
            Logger.i(TAG, "refresh invalid type =$accountType videoId = ${accountInfo?.videoUserId}")
        }
    }

    /**
     * Queries the profile for uin and updates the cache. The callback then gets (account, profile,
     * true) on success or (null, null, false) on failure, and a query-timing report is sent either
     * way.
     */
    private fun innerRefreshUserInfo(uin: Long, callback: (IVBLoginBaseAccountInfo?, UserInfo?, Boolean) -> Unit) {
        // Holds the start timestamp; the elapsed time is computed when the result is reported.
        val costTime = System.currentTimeMillis()
        userInfoNetWork.queryUserData(uin, object : UserInfoRequestManager.QueryUserInfoCallback {
            override fun success(userInfo: UserInfo, registerLimit: Boolean) {
                Logger.i(TAG, "query user data success userInfo =$userInfo")
                this@LoginServiceImpl.userInfo = userInfo
                val account = loginService.loginAccountInfo
                this@LoginServiceImpl.registerLimit = registerLimit
                // A missing regtime counts as -1, which logs the user out, as does any negative
                // value; a regtime of 0 is kept. The callback still runs afterward with the
                // profile.
                if ((userInfo.regtime ?: -1L) < 0) {
                    loginOut(null)
                }
                callback(account, userInfo, true)
                LoginReporter.reportDTQueryUserInfo(0, null, account.loginType, System.currentTimeMillis() - costTime)
            }

            override fun fail(errorCode: Int, msg: String) {
                Logger.e(TAG, "refresh error =$errorCode" + "errorMsg =$msg")
                // If the wrapper built from the current cache reports no registration, the user is
                // logged out.
                if (!getLoginAccountWrapper().hasRegister()) {
                    loginOut(null)
                }
                val account = loginService.loginAccountInfo
                callback(null, null, false)
                LoginReporter.reportDTQueryUserInfo(errorCode, msg, account.loginType, System.currentTimeMillis() - costTime)
            }
        })
    }

    override fun onAccountFreeze(accountType: Int, isMainAccount: Boolean, accountInfo: IVBLoginBaseAccountInfo?) {
        // Freeze listeners are notified on the calling thread.
        accountListeners.startNotify {
            it.onAccountFreeze(
                accountType,
                isMainAccount,
                LoginAccountWrapper(userInfo, accountInfo)
            )
        }
    }

    override fun onDaemonReady() {
        // The daemon-ready notification is moved onto the UI thread before listeners are called.
        ThreadUtils.runOnUiThread {
            accountListeners.startNotify {
                it.onDaemonReady()
            }
        }
    }

    /**
     * Forwards the wrapper's login events to the optional caller listener and times the login. On
     * success it hands the profile query to LoginUserInfoQueryCallback, passing in this service
     * and itself.
     */
    inner class LoginListenerProxy(internal val loginListener: ILoginListener?) :
        IVBWrapperLoginEventListener {

        /**
         * 0 means no login has started; onLoginStart sets it, and each outcome resets it after
         * reporting.
         */
        var startLoginTime: Long = 0L

        override fun onLoginStart(sessionId: Long, accountType: Int) {
            startLoginTime = System.currentTimeMillis()
            loginListener?.onLoginStart(sessionId, accountType)
        }

        override fun onGetQRCode(
            sessionId: Long,
            accountType: Int,
            bmp: Bitmap?,
            deadline: Long
        ) {
            loginListener?.onGetQRCode(sessionId, accountType, bmp, deadline)
        }

        override fun onQRCodeScanned(sessionId: Long, accountType: Int) {
            loginListener?.onQRCodeScanned(sessionId, accountType)
        }

        override fun onLoginSuccess(
            sessionId: Long,
            accountType: Int,
            isMainAccount: Boolean,
            accountInfo: IVBLoginBaseAccountInfo?
        ) {
            // Start time of the profile query, separate from startLoginTime.
            val costTime = System.currentTimeMillis()
            // If there is no account info, the profile query uses uin 0.
            userInfoNetWork.queryUserData(
                accountInfo?.videoUserId ?: 0,
                LoginUserInfoQueryCallback(
                    this@LoginServiceImpl,
                    this,
                    sessionId,
                    accountType,
                    isMainAccount,
                    accountInfo,
                    this,
                    costTime
                )
            )
            // Reports a successful login with code 0 right away, before the profile query
            // finishes, timed from onLoginStart.
            LoginReporter.reportDTLogin(0, null, accountType, System.currentTimeMillis() - startLoginTime)
            startLoginTime = 0L
        }

        override fun onLoginFailure(
            sessionId: Long,
            accountType: Int,
            errCode: Int,
            msg: String?,
            data: Bundle?
        ) {
            loginListener?.onLoginFailure(sessionId, accountType, errCode, msg, data)
            // Removed here so the set does not keep failed logins.
            loginListeners.remove(this)
            LoginReporter.reportDTLogin(errCode, msg, accountType, System.currentTimeMillis() - startLoginTime)
            startLoginTime = 0L
        }

        override fun onLoginCancel(sessionId: Long, accountType: Int) {
            // A cancel is forwarded and the proxy removed, but no timing report is sent.
            loginListener?.onLoginCancel(sessionId, accountType)
            loginListeners.remove(this)
        }
    }

    /**
     * Forwards logout events to the optional caller listener and reports each logout's duration.
     * It is the proxy that loginOut passes to the wrapper service.
     */
    inner class LoginOutListenerProxy(private val loginOutListener: ILogoutListener?) :
        ILogoutListener {

        var startLogoutTime: Long = 0L

        override fun onLogoutStart(sessionId: Long, accountType: Int, isMainAccount: Boolean) {
            loginOutListener?.onLogoutStart(sessionId, accountType, isMainAccount)
            // The timestamp is taken after the caller's onLogoutStart has run.
            startLogoutTime = System.currentTimeMillis()
        }

        override fun onLogoutSuccess(sessionId: Long, accountType: Int, isMainAccount: Boolean) {
            // The stored registration time is removed before the caller hears of the successful
            // logout.
            LoginAccountWrapper.removeRegTime()
            loginOutListener?.onLogoutSuccess(sessionId, accountType, isMainAccount)
            loginOutListeners.remove(this)
            LoginReporter.reportDTLogout(0, null, accountType, System.currentTimeMillis() - startLogoutTime)
            startLogoutTime = 0
        }

        override fun onLogoutFailure(
            sessionId: Long,
            accountType: Int,
            isMainAccount: Boolean,
            errCode: Int,
            msg: String?
        ) {
            loginOutListener?.onLogoutFailure(sessionId, accountType, isMainAccount, errCode, msg)
            loginOutListeners.remove(this)
            LoginReporter.reportDTLogout(errCode, msg, accountType, System.currentTimeMillis() - startLogoutTime)
            startLogoutTime = 0
        }
    }

    private fun registerFrontBackgroundListener() {
        // The listener is added once here and no code in this class removes it.
        ActivityStackManager.getInstance()
            .addAppRunForebackListener(object : ActivityStackManager.OnAppRunForebackListener {
                override fun onAppForeground() {
                    // Does nothing when logged out; otherwise, if account info exists, it
                    // refreshes at priority 1 without a listener, and the result comes back
                    // through onAccountRefresh.
                    if (!isLogin()) {
                        return
                    }
                    val accountInfo = getLoginAccountWrapper().accountInfo
                    if (accountInfo != null) {
                        refresh(accountInfo.loginType, 1, null)
                    }
                }

                override fun onAppBackground() {
                    //ignore
                }
            })
    }
}
