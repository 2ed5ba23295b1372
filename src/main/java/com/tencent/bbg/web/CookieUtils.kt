/*
 * Builds one semicolon-separated login cookie string from the video account, the live SDK login,
 * the client type, extension data, the SDK version and the device id. It then sets each name=value
 * segment of that string into two cookie stores: the system WebView CookieManager and the
 * com.tencent.smtt.sdk one. synCookies runs the two setting routines one after the other, and each
 * routine calls getLoginCookie itself, so the string is built twice per sync. Both routines hold
 * SYNC_COOKIE_LOCK, so a sync into one store never interleaves with a sync into the other.
 * clearCookie empties both stores.
 */
package com.tencent.bbg.web

import android.content.Context
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.CookieSyncManager

import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.minilive.MiniLiveLoginHelper
import com.tencent.bbg.raft.qimei.QimeiHelper
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService
import com.tencent.falco.base.libapi.login.LoginInfo
import com.tencent.falco.base.libapi.login.LoginServiceInterface
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.ilivesdk.basecommon.ILiveSDKEnv
import com.tencent.qqlive.modules.vb.loginservice.IVBLoginBaseAccountInfo
import com.tencent.qqlive.modules.vb.platforminfo.impl.IVBPlatformInfoDeviceInfo
import com.tencent.qqlive.modules.vb.platforminfo.service.IVBPlatformInfoService
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLoginService
import com.tencent.raft.raftframework.RAFT

class CookieUtils {

    companion object {

        private const val TAG = "WebUtils"
        /**
         * Shared monitor for both sync routines; a class-level object, so it covers every caller
         * in the process.
         */
        private val SYNC_COOKIE_LOCK = Object()
        /**
         * Every valid cookie segment is set once for each entry here, so a string with n valid
         * segments makes 2n setCookie calls per store.
         */
        private val PLANT_COOKIE_URLS = arrayOf(".bbg.qq.com", ".ilive.qq.com")

        /**
         * The system store is filled before the smtt store; each routine catches its own
         * Throwable, so a failure in the first does not stop the second.
         */
        fun synCookies(ctx: Context?) {
            synSysWebCookies(ctx)
            synMttWebCookies(ctx)
        }

        /**
         * 设置系统WebView的cookie
         */
        private fun synSysWebCookies(ctx: Context?) {
            synchronized(SYNC_COOKIE_LOCK) {
                Logger.i(TAG, "-->synMttWebCookies()")
                try {
                    //创建CookieSyncManager并获取实例，同步WebView的cookie
                    CookieSyncManager.createInstance(ctx!!.applicationContext)
                    val mttCookieManager = CookieManager.getInstance()
                    mttCookieManager.setAcceptCookie(true)
                    //得到http cookies备用
                    val cookie = getLoginCookie()
                    Logger.i(TAG, "-->synMttWebCookies() cookie length:${cookie.length}")
                    if (!TextUtils.isEmpty(cookie)) {
                        // For example, "a=1;bbg_mainlogin=qq;;b=2" splits into "a=1",
                        // "bbg_mainlogin=qq", "" and "b=2"; the blank check skips the empty piece,
                        // and pieces without "=" are skipped too.
                        val split = cookie.split(";".toRegex()).toTypedArray()
                        for (s in split) {
                            if (!TextUtils.isEmpty(s.trim { it <= ' ' })) {
                                if (s.contains("=")) {
                                    for (PLANT_COOKIE_URL in PLANT_COOKIE_URLS) {
                                        mttCookieManager.setCookie(PLANT_COOKIE_URL, s)
                                    }
                                }
                            }
                        }
                    }
                    // Flushes the cookies just set through the sync manager created above.
                    CookieSyncManager.getInstance().sync()
                } catch (e: Throwable) {
                    Logger.e(TAG, e)
                }
            }
        }

        /**
         * Clears both stores without taking SYNC_COOKIE_LOCK, so it can run while a sync is in
         * progress.
         */
        fun clearCookie() {
            com.tencent.smtt.sdk.CookieManager.getInstance().removeAllCookie();
            CookieManager.getInstance().removeAllCookie();
        }

        /**
         * 设置mtt的cookie
         */
        private fun synMttWebCookies(ctx: Context?) {
            // Uses the same lock as the system routine, so only one of the two routines writes
            // cookies at a time.
            synchronized(SYNC_COOKIE_LOCK) {
                Logger.i(TAG, "-->synMttWebCookies()")
                try {
                    //创建CookieSyncManager并获取实例，同步WebView的cookie
                    com.tencent.smtt.sdk.CookieSyncManager.createInstance(ctx!!.applicationContext)
                    val mttCookieManager = com.tencent.smtt.sdk.CookieManager.getInstance()
                    mttCookieManager.setAcceptCookie(true)
                    //得到http cookies备用
                    val cookie = getLoginCookie()
                    Logger.i(TAG, "-->synMttWebCookies() cookie length:${cookie.length}")
                    if (!TextUtils.isEmpty(cookie)) {
                        val split = cookie.split(";".toRegex()).toTypedArray()
                        for (s in split) {
                            if (!TextUtils.isEmpty(s.trim { it <= ' ' })) {
                                if (s.contains("=")) {
                                    for (PLANT_COOKIE_URL in PLANT_COOKIE_URLS) {
                                        mttCookieManager.setCookie(PLANT_COOKIE_URL, s)
                                    }
                                }
                            }
                        }
                    }
                    // Flushes the smtt store, mirroring the system routine.
                    com.tencent.smtt.sdk.CookieSyncManager.getInstance().sync()
                } catch (e: Throwable) {
                    Logger.e(TAG, e)
                }
            }
        }

        /**
         * Appends fields in a fixed order: account fields or the logged-out marker, then ilive
         * login, client_type, ext_data, version_code and guid. A missing optional service just
         * leaves its fields out, but a missing device id discards everything built so far.
         */
        fun getLoginCookie(): String {
            // 设置cookie
            var cookie = StringBuilder()
            // 读取已登录信息
            val accountInfo: IVBLoginBaseAccountInfo? = RAFT.get(IVBWrapperLoginService::class.java).loginAccountInfo
            // When logged in, the string starts with bbg_vuserid; when logged out, it starts with
            // vdevice_qimei36 and carries bbg_mainlogin=-1.
            if (accountInfo != null) {
                cookie.append("bbg_vuserid=" + accountInfo.videoUserId)
                cookie.append(";bbg_vusession=" + accountInfo.videoSessionKey)
                cookie.append(";vdevice_qimei36=" + QimeiHelper.getQimei36FromCache())
                // Only types 0 and 1 add platform tokens; any other login type keeps just the user
                // id, session and qimei fields.
                when (accountInfo.loginType) {
                    0 -> {
                        // The trailing ";" plus the next leading ";" produces an empty segment,
                        // which both sync routines skip.
                        cookie.append(";bbg_mainlogin=qq;")
                        cookie.append(";bbg_qq_appid=" + accountInfo.appId)
                        cookie.append(";bbg_qq_openid=" + accountInfo.openId)
                        cookie.append(";bbg_qq_access_token=" + accountInfo.accessToken)
                        cookie.append(";bbg_qq_refresh_token=" + accountInfo.refreshToken)
                    }

                    1 -> {
                        cookie.append(";bbg_mainlogin=wx;")
                        cookie.append(";bbg_wx_appid=" + accountInfo.appId)
                        cookie.append(";bbg_wx_openid=" + accountInfo.openId)
                        cookie.append(";bbg_wx_access_token=" + accountInfo.accessToken)
                        cookie.append(";bbg_wx_refresh_token=" + accountInfo.refreshToken)
                    }
                }
            } else {
                cookie.append("vdevice_qimei36=" + QimeiHelper.getQimei36FromCache())
                cookie.append(";bbg_mainlogin=-1")
            }

            //设置ilive cookie
            val loginService: LoginServiceInterface? = MiniSDK.getService(LoginServiceInterface::class.java)
            // The ilive fields appear only when the MiniSDK login service exists and has login
            // info.
            if (loginService != null) {
                val loginInfo: LoginInfo? = loginService.getLoginInfo()
                if (loginInfo != null) {
                    cookie.append(";ilive_a2=" + loginInfo.getA2String())
                    cookie.append(";ilive_tinyid=" + loginInfo.tinyid)
                    cookie.append(";ilive_uin=" + loginInfo.uid)
                }
            }


            // 从ilive获取clientType
            var clientType: Int
            val appGeneralInfoService: AppGeneralInfoService? = MiniSDK.getService(AppGeneralInfoService::class.java)
            if (appGeneralInfoService != null) {
                clientType = appGeneralInfoService.getClientType()
                cookie.append(";client_type=" + clientType)
            }

            //设置ext_data
            var wrapperAccountInfo = RAFT.get(ILoginService::class.java).getLoginAccountWrapper().accountInfo
            // Added only when the wrapper login service reports an account.
            if (wrapperAccountInfo != null) {
                cookie.append(";ext_data=" + MiniLiveLoginHelper.getLoginExtData(wrapperAccountInfo))
            }

            // 设置版本号
            var sdkVersionCode = ILiveSDKEnv.getSdkVersionCode()
            // Always appended, whatever the login state.
            cookie.append(";version_code=" + sdkVersionCode.toString())


            // 设置guid，没有guid时返回"null"
            val deviceInfo: IVBPlatformInfoDeviceInfo? = RAFT.get(IVBPlatformInfoService::class.java).deviceInfo
            // Without device info or a device id, the method returns the literal "null". That text
            // has no "=", so the sync routines set no cookie at all in that case.
            if (deviceInfo != null) {
                var guid = deviceInfo.deviceId
                if (guid != null) {
                    cookie.append(";guid=$guid")
                } else {
                    return "null"
                }
            } else {
                return "null"
            }
            return cookie.toString()
        }
    }
}
