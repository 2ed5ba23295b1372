/*
 * Connects the app's own account login to the live SDK's login. If the app is logged in and the
 * live SDK already holds a non-guest session for the same video user id, the helper only pushes
 * the app's current token into the SDK and reports success. Otherwise it builds a LoginRequest
 * from the app account and calls MiniSDK.login. If the app is not logged in, it either opens the
 * app login page and continues from its callback, or logs in as a guest. Both login services are
 * looked up lazily on first access and shared by every method here.
 */
package com.tencent.bbg.minilive

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import com.google.gson.JsonObject
import com.tencent.bbg.api.login.ILoginCallBack
import com.tencent.bbg.api.login.ILoginManager
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.push.IPushService
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.router.RouterUtils
import com.tencent.falco.base.libapi.login.LoginCallback
import com.tencent.falco.base.libapi.login.LoginInfo
import com.tencent.falco.base.libapi.login.LoginRequest
import com.tencent.falco.base.libapi.login.LoginServiceInterface
import com.tencent.falco.base.libapi.login.LoginType
import com.tencent.falco.base.libapi.toast.ToastInterface
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.qqlive.modules.vb.loginservice.IVBLoginBaseAccountInfo
import com.tencent.qqlive.modules.vb.platforminfo.service.IVBPlatformInfoService
import com.tencent.raft.raftframework.RAFT

object MiniLiveLoginHelper {
    private const val TAG = "LiveLoginHelper"
    /**
     * Resolved from RAFT only on first access, so this object can be loaded before the service is
     * registered.
     */
    private val appLoginService by lazy { RAFT.get(ILoginService::class.java) }
    private val liveLoginService by lazy { MiniSDK.getService(LoginServiceInterface::class.java) }

    fun getLiveUid(): Long? {
        return liveLoginService.loginInfo?.uid
    }

    /**
     * 登录直播服务：APP已登录时直接使用APP账号登录，否则按需拉起APP登录或以游客身份登录。
     */
    fun loginLive(context: Context, callback: LoginCallback, invokeAppLogin: Boolean = true) {
        // Fast path: the callback gets the SDK's current loginInfo right away and does not wait
        // for the asynchronous token refresh started in refreshLiveLogin.
        if (isAppLogin() && isLiveLogin(appLoginService.getLoginAccountWrapper().accountInfo)) {
            refreshLiveLogin()
            configurePushServiceIfNeed()
            callback.onSucceed(liveLoginService.loginInfo)
            return
        }

        if (isAppLogin()) {
            appLoginService.getLoginAccountWrapper().accountInfo?.apply {
                configurePushServiceIfNeed()
                doLoginLive(callback, this)
            }

            return
        }

        // When invokeAppLogin is false and the app is not logged in, the flow goes to the guest
        // path, which sends a GUEST request keyed by device id.
        if (invokeAppLogin) {
            doLoginApp(callback, context)
        } else {
            // 未登录且不拉起APP登录时，以游客身份登录直播服务
            audienceLoginLive(callback)
        }
    }

    /**
     * 进行APP登陆，并自动进行直播服务登录。
     */

    private fun doLoginApp(callback: LoginCallback, context: Context) {
        // The listener is added before the login page opens, so the page's success, failure or
        // cancel result is routed to doLoginLive or to callback.onFail.
        RAFT.get(ILoginManager::class.java)
            .addLoginCallBack(object : ILoginCallBack {
                override fun onLoginSuccess(account: IVBLoginBaseAccountInfo?) {
                    account?.let {
                        configurePushServiceIfNeed()
                        doLoginLive(callback, it)
                    } ?: run {
                        // A null account and a cancelled login both report code 0 and are told
                        // apart only by the message.
                        callback.onFail(0, "登录信息为空")
                    }
                }

                override fun onLoginFailure(errCode: Int, errMsg: String?, exData: Bundle?) {
                    callback.onFail(errCode, errMsg)
                }

                override fun onLoginCancel() {
                    callback.onFail(0, "取消登录")
                }

            })

        RouterUtils.startLoginRouter(context)
    }


    /**
     * 配置push服务
     */
    private fun configurePushServiceIfNeed() {
        // Called before each account-based live login, so the push service is told about the user
        // before MiniSDK.login runs.
        RAFT.get(IPushService::class.java).onUserLogin(false, 3)
    }


    private fun isAppLogin(): Boolean {
        return appLoginService.isLogin()
    }

    private fun isLiveLogin(accountInfo: IVBLoginBaseAccountInfo?): Boolean {
        // A guest session never matches. Otherwise the ids are compared as strings, for example
        // videoUserId 12345 matches businessUid "12345". A null account or id gives null on the
        // right, which matches only a null businessUid.
        return !liveLoginService.isGuest() && liveLoginService.loginInfo.businessUid == accountInfo?.videoUserId?.toString()
    }

    /**
     * 目的: 更新 服务 sdk 内部 accesstoken
     */
    private fun refreshLiveLogin() {
        appLoginService.getLoginAccountWrapper().accountInfo.apply {
            // Because toString is called on a nullable value, a missing account or id is sent as
            // the string "null". The refresh result is ignored by both empty callbacks.
            liveLoginService.setAuthTicket(this?.videoUserId.toString(), this?.accessToken)
            liveLoginService.tryToRefreshLogin(object : LoginCallback {
                override fun onSucceed(loginInfo: LoginInfo?) {

                }

                override fun onFail(code: Int, msg: String?) {

                }

            })
        }

    }

    fun doLoginLive(callback: LoginCallback, appAccountInfo: IVBLoginBaseAccountInfo) {
        Logger.i(TAG, "doLoginLive")
        // The account's own isLogin flag is checked again here because callers can pass any
        // account object. Failure uses code 0 and also shows a long toast.
        if (!appAccountInfo.isLogin) {
            callback.onFail(0, "App 未登录")
            MiniSDK.getService(ToastInterface::class.java).showToast("App 未登录", Toast.LENGTH_LONG)
            Logger.e(TAG, "doLoginLive App 未登录")
            return
        }

        val loginRequest = getLoginLiveRequest(appAccountInfo)
        Logger.i(TAG, "doLoginLive loginLiveRequest: $loginRequest")
        // The SDK result is forwarded unchanged; failures are logged after the caller has been
        // notified.
        MiniSDK.login(loginRequest, object : LoginCallback {
            override fun onSucceed(loginInfo: LoginInfo?) {
                callback.onSucceed(loginInfo)
            }

            override fun onFail(code: Int, msg: String?) {
                callback.onFail(code, msg)
                Logger.i(TAG, "login fail code = $code ,msg = $msg")
            }
        })
    }


    /**
     * 内部接口，构造LoginRequest
     */
    private fun getLoginLiveRequest(loginInfo: IVBLoginBaseAccountInfo?): LoginRequest {
        return LoginRequest().apply {
            // 账号登录类型：0 为 QQ，1 为微信
            loginType = when (loginInfo?.loginType) {
                0 -> LoginType.QQ
                1 -> LoginType.WX
                else -> LoginType.GUEST
            }

            appid = loginInfo?.appId
            // As in refreshLiveLogin, a null account or id becomes the string "null".
            id = loginInfo?.videoUserId.toString()
            token = loginInfo?.accessToken
            customExtData = getLoginBizData(loginInfo)
            initOpenSDK = true
        }
    }

    private fun getLoginBizData(loginInfo: IVBLoginBaseAccountInfo?): String {
        return JsonObject().apply {
            // The platform value is fixed at 3 and qimei36 is always an empty string.
            addProperty(LoginBizDataKey.UID, loginInfo?.videoUserId)
            addProperty(LoginBizDataKey.SESSION_KEY, loginInfo?.videoSessionKey)
            addProperty(LoginBizDataKey.PLATFORM, 3)
            addProperty(LoginBizDataKey.QIMEI36, "")
        }.toString()

    }


    /**
     * 游客登录
     */
    fun audienceLoginLive(callback: LoginCallback) {
        // Same fast path as loginLive, but without notifying the push service.
        if (isAppLogin() && isLiveLogin(appLoginService.getLoginAccountWrapper().accountInfo)) {
            refreshLiveLogin()
            callback.onSucceed(liveLoginService.loginInfo)
            return
        }

        val guestLoginRequest = getGuestLoginRequest()

        Logger.i(TAG, "audienceLoginLive request: $guestLoginRequest")
        MiniSDK.login(guestLoginRequest, object :
            LoginCallback {
            override fun onSucceed(loginInfo: LoginInfo?) {
                Logger.i(TAG, "audienceLogin succeed")
                callback.onSucceed(loginInfo)
            }

            override fun onFail(code: Int, msg: String?) {
                Logger.i(TAG, "audienceLogin fail code = $code ,msg = $msg")
                callback.onFail(code, msg)
            }
        })
    }

    /**
     * Returns the same JSON string that getLoginBizData attaches to login requests.
     */
    fun getLoginExtData(accountInfo: IVBLoginBaseAccountInfo): String {
        val bizData = getLoginBizData(accountInfo)
        if (bizData.isNotEmpty()) {
            return bizData
        }

        val appId = accountInfo.appId
        val loginType = accountInfo.loginType

        // Format is loginType:appId, for example loginType 1 with appId "abc" gives "1:abc".
        return when (loginType) {
            0 -> "0:$appId"
            1 -> "1:$appId"
            else -> "sp_live_platform_guest"
        }
    }

    private fun getGuestLoginRequest(): LoginRequest {
        // When the app is logged in, this "guest" request is the full account request, so its type
        // follows the account's loginType.
        return if (isAppLogin()) {
            getLoginLiveRequest(appLoginService.getLoginAccountWrapper().accountInfo)
        } else {
            // The device id is used as both id and token; with no device info both become empty
            // strings.
            val guestId = RAFT.get(IVBPlatformInfoService::class.java).deviceInfo?.deviceId ?: ""
            LoginRequest().apply {
                loginType = LoginType.GUEST
                id = guestId
                token = guestId
            }
        }
    }

    /**
     * JSON field names of the biz data string built in getLoginBizData.
     */
    object LoginBizDataKey {
        const val UID = "uid"
        const val SESSION_KEY = "session_key"
        const val PLATFORM = "platform"
        const val QIMEI36 = "qimei36"
    }
}
