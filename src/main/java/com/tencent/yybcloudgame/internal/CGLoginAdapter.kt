/*
 * Answers the cloud game module's login queries from the app's login service, looked up again
 * through RAFT on every access. jump2LoginPage never shows a page. It reports success with an
 * openid and access_token JSON paired with a QQLoginParser, or failure with -1. The QQ and WeChat
 * checks compare the service's loginType with 0 and 1. getPlatformSimpleLoginInfo packs the same
 * account fields, using empty strings where they are missing.
 */
package com.tencent.yybcloudgame.internal

import android.os.Bundle
import com.tencent.assistant.cloudgame.api.constant.CGConstants
import com.tencent.assistant.cloudgame.api.login.ICGLoginHelper
import com.tencent.assistant.cloudgame.api.login.SimpleLoginInfo
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLoginService
import com.tencent.raft.raftframework.RAFT
import org.json.JSONObject

/**
 * Gives the cloud game module the app's login: the signed-in QQ or WeChat account. The module's
 * login page is the app's own sign-in, so a login request succeeds with the signed-in account and
 * fails when nobody is signed in.
 */
class CGLoginAdapter : ICGLoginHelper {
    companion object {
        // loginType of the app's login service
        private const val APP_LOGIN_QQ = 0
        private const val APP_LOGIN_WX = 1
        private const val ERROR_NOT_LOGIN = -1
    }

    private val loginService: IVBWrapperLoginService
        get() = RAFT.get(IVBWrapperLoginService::class.java)

    override fun jump2LoginPage(param: Bundle, loginCallback: ICGLoginHelper.ICGLoginCallback): Boolean {
        // Bundle.getInt gives 0 when the key is absent. The value is only echoed back to the
        // callback.
        val platform = param.getInt("login_platform")
        val account = loginService.loginAccountInfo
        // A signed-in account whose loginType is neither 0 nor 1 also fails, so only QQ and WeChat
        // sessions reach the module.
        if (account == null || (!isMobileQQLogin() && !isWetChatLogin())) {
            loginCallback.onLoginFailed(platform, ERROR_NOT_LOGIN)
            return false
        }
        val json = JSONObject()
            .put("openid", account.openId ?: "")
            .put("access_token", account.accessToken ?: "")
        // The same QQLoginParser is used whatever the platform, and a null openId or accessToken
        // is sent as an empty string.
        loginCallback.onLoginSuccess(platform, ICGLoginHelper.LoginResult(json, QQLoginParser()))
        return true
    }

    override fun isMobileQQLogin(): Boolean {
        return loginService.loginAccountInfo != null && loginService.loginType == APP_LOGIN_QQ
    }

    override fun isWetChatLogin(): Boolean {
        return loginService.loginAccountInfo != null && loginService.loginType == APP_LOGIN_WX
    }

    override fun getPlatformSimpleLoginInfo(): SimpleLoginInfo {
        val account = loginService.loginAccountInfo
        // Any state that isn't a QQ sign-in, including no sign-in at all, is reported as WeChat.
        // With no account, every id is empty.
        val type = if (isMobileQQLogin()) CGConstants.LOGIN_TYPE_QQ else CGConstants.LOGIN_TYPE_WECHAT
        return SimpleLoginInfo.Builder()
            .appendAppId(account?.appId ?: "")
            .appendUserId(account?.openId ?: "")
            .appendAccessToken(account?.accessToken ?: "")
            .appendLoginType(type)
            .create()
    }
}
