/*
 * Exposes native app functions to H5 pages running in a web view: each @JsApiMethod receives the
 * page's JSON arguments and a JsCallback, acts on the hosting activity, the web view feature,
 * login, storage, routing or share services, and replies through the BaseJsApi helpers, usually
 * with an envelope of errCode, errMsg and result. The activity and webViewFeature inherited from
 * BaseJsApi are checked by most methods, and whether they are present decides between a parameter
 * error and an app error reply. The only state shared across calls is callbackMap, which holds a
 * pending login callback from actionLogin until loginInfo or onLogoutFinish consumes it, and
 * install_time, which appInstallTime reads before querying package info. Game matching and sharing
 * continue in Injection.mainScope coroutines, so their callbacks can fire after the JS method has
 * returned.
 */
package com.tencent.bbg.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager

import androidx.fragment.app.FragmentActivity

import com.tencent.bbg.ActivityStackManager
import com.tencent.bbg.App
import com.tencent.bbg.AppContext
import com.tencent.bbg.api.IRoomDialogService
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.login.ILogoutListener
import com.tencent.bbg.base.framework.helper.ShareHelper
import com.tencent.bbg.base.framework.share.SharePanelView
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.raft.qimei.QimeiHelper
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.utils.NetWorkDeviceInfo
import com.tencent.bbg.utils.common.ContextUtils
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.webview.IToastHelperBridge
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.ilivesdk.authserviceinterface.AuthServiceInterface
import com.tencent.minisdk.tavsticker.utils.ScreenUtil
import com.tencent.qmethod.pandoraex.monitor.InstalledAppListMonitor
import com.tencent.qqlive.module.jsapi.api.BaseJsApi
import com.tencent.qqlive.module.jsapi.api.H5Message
import com.tencent.qqlive.module.jsapi.api.JsApiMethod
import com.tencent.qqlive.module.jsapi.api.JsCallback
import com.tencent.qqlive.modules.vb.platforminfo.service.IVBPlatformInfoService
import com.tencent.qqlive.modules.vb.router.adapter.VBRouterManager
import com.tencent.qqlive.modules.vb.router.export.VBPostcard
import com.tencent.qqlive.modules.vb.share.export.IVBShareListener
import com.tencent.qqlive.modules.vb.share.export.VBShareContent
import com.tencent.qqlive.modules.vb.share.export.VBShareError
import com.tencent.qqlive.modules.vb.share.export.VBShareType
import com.tencent.qqlive.modules.vb.share.export.VBShareWebData
import com.tencent.qqlive.modules.vb.share.service.IVBShareService
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLoginService
import com.tencent.qqlive.utils.AppUtils
import com.tencent.qqlive.utils.Utils
import com.tencent.qqlive.utils.UtilsConfig
import com.tencent.raft.raftframework.RAFT
import com.tencent.tauth.Tencent
import com.tencent.trpcprotocol.bbg.game_lib.game_lib.ShareContentData

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

class JsApi : BaseJsApi() {
    /**
     * Pending callbacks keyed by type; only CALLBACK_TYPE_LOGIN is used here. A later actionLogin
     * overwrites an earlier pending callback under the same key, and getAndRemoveCallBack removes
     * it, so each stored callback is answered at most once by these paths.
     */
    var callbackMap = HashMap<String, JsCallback>()
    /**
     * Resolved once when JsApi is constructed and reused for the device and version fields of
     * getDeviceInfo, generateDeviceInfo and getAppInfo.
     */
    private val platformInfoService = RAFT.get(IVBPlatformInfoService::class.java)
    /**
     * -1 means not yet known; appInstallTime returns any other value directly. It becomes 0 when
     * the package lookup throws.
     */
    private var install_time: Long = -1

    /**
     * Resolved on first use, so pages that never call share do not look the service up.
     */
    private val shareService: IVBShareService by lazy { RAFT.get(IVBShareService::class.java) }

    @JsApiMethod
    fun toast(jsonObject: JSONObject?, callback: JsCallback?) {
        if (activity != null && jsonObject != null && jsonObject.has("content")) {
            var longToast = true
            if (jsonObject.has("type")) {
                val type = jsonObject.optString("type")
                longToast = "long" == type
            }
            val content = jsonObject.optString("content")
            // The bridge is looked up from RAFT on every call rather than held in a field.
            val ToastBridge = RAFT.get(IToastHelperBridge::class.java)
            if (longToast) {
                ToastBridge.showToast(content)
            } else {
                ToastBridge.showShortToast(content)
            }
            callbackSuccessToH5(callback)
        } else {
            callbackParamError(callback)
        }
    }

    @JsApiMethod
    fun onDeleteAccount() {
        // Only the logout success path is handled here and no callback is answered. On success the
        // login page is opened in a fresh, cleared task, and finishAffinity then closes the
        // remaining activities of this task.
        RAFT.get(ILoginService::class.java).loginOut(object : ILogoutListener {
            override fun onLogoutSuccess(sessionId: Long, type: Int, quitMain: Boolean) {
                val bundle = Bundle()
                // Tells the login page to open home/main after login and to show itself full
                // screen.
                bundle.putString("LOGIN_PAGE_NEXT_TARGET_URL_KEY", "home/main")
                bundle.putBoolean("LOGIN_PAGE_SHOW_IN_FULL_SCREEN_KEY", true)
                val postcard = VBPostcard.Builder().setRequestContext(activity)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .setBundle(bundle)
                        .setIntercepted(true)
                        .setUrl("login/detail")
                        .build()
                VBRouterManager.getInstance().route(postcard, null)
                // Uses the activity held by BaseJsApi at the time the listener runs.
                activity.finishAffinity()
            }
        })
    }

    @JsApiMethod
    fun logout(callback: JsCallback?) {
        // Same logout-and-route sequence as onDeleteAccount, but the page is answered as well.
        RAFT.get(ILoginService::class.java).loginOut(object : ILogoutListener {
            override fun onLogoutSuccess(sessionId: Long, type: Int, quitMain: Boolean) {
                val bundle = Bundle()
                bundle.putString("LOGIN_PAGE_NEXT_TARGET_URL_KEY", "home/main")
                bundle.putBoolean("LOGIN_PAGE_SHOW_IN_FULL_SCREEN_KEY", true)
                val postcard = VBPostcard.Builder().setRequestContext(activity)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .setBundle(bundle)
                        .setIntercepted(true)
                        .setUrl("login/detail")
                        .build()
                VBRouterManager.getInstance().route(postcard, null)
                activity.finishAffinity()
            }
        })
        // Success is sent right after loginOut is requested, not when onLogoutSuccess runs, so the
        // page can see success before the route to the login page happens.
        callbackSuccessToH5(callback)
    }

    @JsApiMethod
    fun setTitleBarBackBtnVisible(visible: Boolean) {
        // Only CommonWebActivity has this title bar; in any other host the call does nothing and
        // sends no reply.
        if (activity is CommonWebActivity) {
            (activity as CommonWebActivity).setTitleBarBackBtnVisible(visible)
        }
    }

    //启动创作者认证
    @JsApiMethod
    fun startCreatorAuth() {
        // The auth flow is started with the application context, so it does not depend on the web
        // page's activity.
        val authService = MiniSDK.getService(AuthServiceInterface::class.java)
        authService.startAuth(AppContext.getApplication().applicationContext)
        // Finishes the top activity tracked by ActivityStackManager, which may differ from the
        // activity held by this JsApi.
        ActivityStackManager.getInstance().currentActivity.finish()
    }

    @JsApiMethod
    fun openUrl(jsonObject: JSONObject?, callback: JsCallback?) {
        // No callback is answered on success; only a missing activity is reported.
        if (activity == null) {
            callbackAppErro(callback)
            return
        }
        var targeturl: String? = null
        if (jsonObject != null && jsonObject.has("url")) {
            // A missing "url" leaves targeturl null, and null is still put into the bundle for
            // web/common.
            targeturl = jsonObject.optString("url")
        }
        // The route uses the application context as request context, not the hosting activity.
        val postcard = VBPostcard.Builder().setRequestContext(App.context)
            .setUrl("web/common")
            .setBundle(Bundle().apply {
                putString("url", targeturl)
            })
            .build()
        VBRouterManager.getInstance().route(postcard)
    }

    @JsApiMethod
    fun openView(jsonObject: JSONObject?, callback: JsCallback?) {
        if (activity == null) {
            callbackAppErro(callback)
            return
        }
        // A missing argument or "url" key is a parameter error, while an empty url returns below
        // with no reply at all.
        if (jsonObject == null || !jsonObject.has("url")) {
            callbackParamError(callback)
            return
        }
        val targeturl = jsonObject.optString("url")
        if (TextUtils.isEmpty(targeturl) || activity == null) {
            return
        }
        // ACTION_VIEW lets the system choose the handler for the URL's scheme.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(targeturl))
        activity.startActivity(intent)
        // "close" defaults to "0"; only a value whose string form is "1", such as "1" or the
        // number 1 through optString, finishes the activity after the launch.
        if ("1" == jsonObject.optString("close", "0") && activity != null) {
            try {
                activity.finish()
            } catch (e: Exception) {
                // A failing finish is only printed, and success is still reported below.
                e.printStackTrace()
            }
        }
        callbackSuccessToH5(callback)
    }

    @JsApiMethod
    fun goBack(callback: JsCallback?) {
        // When the web view has history it steps back; otherwise the activity handles back.
        val feature = webViewFeature
        if (feature != null && feature.canGoBack()) {
            feature.goBack()
            val url = feature.url
            // If the web view reports about:blank after stepping back, the activity also handles
            // back, so the blank page is not left on screen.
            if ("about:blank" == url && activity != null) {
                activity.onBackPressed()
            }
        } else if (activity != null) {
            activity.onBackPressed()
        }
        callbackSuccessToH5(callback)
    }

    @JsApiMethod
    fun closeH5(callback: JsCallback?) {
        try {
            val feature = webViewFeature
            // The web view's H5 is closed first, then the hosting activity when it is a
            // CommonWebActivity.
            feature?.closeH5()
            // The in-app page closes with its H5, as CommonWebFragment does when the page closes its window.
            (activity as? CommonWebActivity)?.finish()
        } catch (e: Exception) {
            // Any exception from either step becomes an app error, and success is not sent.
            callbackAppErro(callback)
            return
        }
        callbackSuccessToH5(callback)
    }


    @JsApiMethod
    fun close(callback: JsCallback?) {
        // Success is reported even without an activity to finish.
        if (activity != null) {
            activity.finish()
        }
        callbackSuccessToH5(callback)
    }

    /**
     * 设备信息的js接口
     * @param callback
     */
    @JsApiMethod
    fun getDeviceInfo(callback: JsCallback?) {
        // Without a callback nothing is computed.
        if (callback == null) {
            return
        }
        try {
            val jsonObject = JSONObject()
            // 设备型号
            jsonObject.put("deviceName", platformInfoService.deviceInfo.deviceModel)
            // Adds the remaining fields to the same object after deviceName.
            generateDeviceInfo(jsonObject)
            // The envelope is assembled as text with result embedded raw, e.g. {"errCode":0,
            // "errMsg":"", "result":{"deviceName":"...","deviceId":"..."}}.
            val js_result = String.format("{\"errCode\":%d, \"errMsg\":\"%s\", \"result\":%s}", 0, "", jsonObject.toString())
            callback.apply(js_result)
        } catch (e: JsCallback.JsCallbackException) {
            Logger.e(TAG, e)
            // A failing callback.apply or JSON put falls back to a fixed error envelope sent
            // through callbackToH5.
            callbackToH5(callback, "{\"errCode\":1, \"errMsg\":\"app error\", \"result\":{}}")
        } catch (e: JSONException) {
            Logger.e(TAG, e)
            callbackToH5(callback, "{\"errCode\":1, \"errMsg\":\"app error\", \"result\":{}}")
        }
    }

    @JsApiMethod
    fun getMainUserInfo(callback: JsCallback?) {
        if (callback == null) {
            return
        }
        try {
            val mainAccountLoginContainer = RAFT.get(IVBWrapperLoginService::class.java)
            val loginType = mainAccountLoginContainer.loginType
            val json_result = JSONObject()
            // loginType 0 maps to "qq" and 1 to "wx"; any other value leaves "type" out of the
            // result.
            if (loginType == 0) {
                json_result.put("type", "qq")
            } else if (1 == loginType) {
                json_result.put("type", "wx")
            }
            // Reads the userInfo property, which is built from ILoginService, while logged-in
            // state below comes from IVBWrapperLoginService.
            val userInfo = userInfo
            json_result.put("userInfo", userInfo)
            val logined = mainAccountLoginContainer.isLogin
            // Not logged in gives errCode 1 with "not login", yet the result still carries
            // whatever type and userInfo were gathered.
            val js_result = String.format("{\"errCode\":%d, \"errMsg\":\"%s\", \"result\":%s}", if (logined) 0 else 1, if (logined) "" else "not login", json_result.toString())
            callback.apply(js_result)
        } catch (e: JsCallback.JsCallbackException) {
            callbackToH5(callback, "{\"errCode\":1, \"errMsg\":\"app error\", \"result\":{}}")
        } catch (e: JSONException) {
            callbackToH5(callback, "{\"errCode\":1, \"errMsg\":\"app error\", \"result\":{}}")
        }
    }

    @Throws(JSONException::class)
    fun generateDeviceInfo(jsonObject: JSONObject) {
        // Throws JSONException to the caller, which turns it into the fixed error envelope.
        jsonObject.put("deviceId", platformInfoService.deviceInfo.deviceId)
        jsonObject.put("imei", platformInfoService.deviceInfo.imei)
        jsonObject.put("imsi", platformInfoService.deviceInfo.imsi)
        jsonObject.put("mac", NetWorkDeviceInfo.getDeviceMacAddr(App.context))
        // Empty string when no web view feature is attached.
        jsonObject.put("webCore", webCore)
        jsonObject.put("systemVersion", Build.VERSION.RELEASE)
        jsonObject.put("screenWidth", ScreenUtil.getScreenWidth())
        jsonObject.put("screenHeight", ScreenUtil.getScreenHeight())
        jsonObject.put("qimei36",QimeiHelper.getQimei36())
    }

    @JsApiMethod
    fun getMainLoginType(callback: JsCallback?) {
        if (callback == null) {
            return
        }
        try {
            // Defaults describe the logged-out reply: errCode 1, "not login" and an empty type.
            var errMsg = "not login"
            val mainAccountLoginContainer = RAFT.get(IVBWrapperLoginService::class.java)
            val logined = mainAccountLoginContainer.isLogin
            var type = ""
            var errCode = 1
            if (logined) {
                errCode = 0
                val loginType = mainAccountLoginContainer.loginType
                if (loginType == 0) {
                    type = "qq"
                } else if (1 == loginType) {
                    type = "wx"
                }
                errMsg = ""
            }
            // result is a JSON string literal; since type is only "", "qq" or "wx", a logged-in
            // "wx" account yields {"errCode":0, "errMsg":"", "result":"wx"}.
            val json_result = "\"$type\""
            val js_result = String.format("{\"errCode\":%d, \"errMsg\":\"%s\", \"result\":%s}", errCode, errMsg, json_result)
            callback.apply(js_result)
        } catch (e: Exception) {
            // Any exception, not only JSON or callback errors, produces the fixed error envelope.
            callbackToH5(callback, "{\"errCode\":1, \"errMsg\":\"app error\", \"result\":{}}")
        }

    }

    /**
     * 应用信息的js接口
     * @param callback
     */
    @JsApiMethod
    fun getAppInfo(callback: JsCallback?) {
        if (callback == null) {
            return
        }
        try {
            val jsonObject = JSONObject()
            jsonObject.put("pkgName", App.context.packageName)
            jsonObject.put("version", platformInfoService.versionInfo.versionName)
            jsonObject.put("buildVersion", platformInfoService.versionInfo.versionCode)
            // 0 when the package lookup failed.
            jsonObject.put("installTime", appInstallTime)
            jsonObject.put("appid", platformInfoService.versionInfo.appId)
            val js_result = String.format("{\"errCode\":%d, \"errMsg\":\"%s\", \"result\":%s}", 0, "", jsonObject.toString())
            callback.apply(js_result)
        } catch (e: JsCallback.JsCallbackException) {
            callbackToH5(callback, "{\"errCode\":1, \"errMsg\":\"app error\", \"result\":{}}")
        } catch (e: JSONException) {
            callbackToH5(callback, "{\"errCode\":1, \"errMsg\":\"app error\", \"result\":{}}")
        }
    }

    /**
     * 获取本地存储
     * @param jsonObject
     * @param callback
     */
    @JsApiMethod
    fun getNativeStorage(jsonObject: JSONObject?, callback: JsCallback?) {
        // The "key" argument must be present; it must also be a JSON array, checked below.
        if (jsonObject == null || !jsonObject.has("key")) {
            callbackParamError(callback)
            return
        }
        val data = JSONObject()
        // 要获取的key 数组
        val keys = jsonObject.optJSONArray("key")
        // Storage is read from file on every call; a failed read or a non-array "key" such as
        // {"key":"a"} gives an app error.
        val cache = H5LocalStorageManager.instance
        if (!cache.readCacheFromFile() || keys == null) {
            callbackAppErro(callback)
            return  // 读取缓存失败或key不是数组，返回app通用错误
        }
        val size = keys.length()
        for (i in 0 until size) {
            try {
                val key = keys.getString(i)
                // Keys that are not stored are left out, so {"key":["a","b"]} with only "a" stored
                // replies {"a":...}.
                val value = cache.find(key)
                // 如果未能找到，不返回此key数值
                if (value != null) {
                    data.put(key, value)
                }
            } catch (e: JSONException) {
                // A bad array element is printed and skipped; the other keys are still looked up.
                e.printStackTrace()
            }

        }
        // The reply is the bare key-value object sent through callbackToH5InCompatible, not built
        // into an errCode envelope here.
        callbackToH5InCompatible(callback, data.toString())
    }

    /**
     * 设置本地存储
     * @param jsonObject
     * @param callback
     */
    @JsApiMethod
    fun setNativeStorage(jsonObject: JSONObject?, callback: JsCallback?) {
        if (jsonObject == null) {
            callbackParamError(callback)
            return
        }
        // Every top-level key of the argument is stored; there is no wrapper key.
        val keys = jsonObject.keys()
        val cache = H5LocalStorageManager.instance
        var getCache = false
        // The file is read before writing so that the stored keys are merged into the existing
        // entries.
        if (cache.readCacheFromFile()) {
            getCache = true
        } else {
            callbackAppErro(callback)
            return  // 初始化缓存文件结构错误，返回app通用错误
        }
        while (keys.hasNext()) {
            val key = keys.next().toString()
            try {
                // Values are stored as their string form through optString; a key whose optString
                // yields null is skipped.
                val value = jsonObject.optString(key, null)
                if (value != null) {
                    cache.set(key, value)
                }
            } catch (e: JSONException) {
                // A JSON error stops the loop and skips the write; keys already passed to
                // cache.set stay only in memory.
                getCache = false
                break
            }

        }
        if (!getCache) {
            callbackAppErro(callback)
            return
        }
        //存储到文件
        val write = cache.writeCacheToFile()
        if (write) {
            callbackSuccessToH5(callback)
        } else {
            callbackAppErro(callback)
        }
    }

    @JsApiMethod
    fun actionLogin(jsonObject: JSONObject?, callback: JsCallback?) {
        var type: String? = null
        if (jsonObject != null) {
            type = jsonObject.optString("type")
        }
        if (callback != null) {
            // Replaces any earlier pending login callback, which is then never answered.
            callbackMap[CALLBACK_TYPE_LOGIN] = callback
        }
        // Only an already logged-in user is answered now; otherwise the callback waits in
        // callbackMap.
        actionLoginType(type)
    }

    /**
     * 已登录时回调登录信息
     * @param type
     */
    private fun actionLoginType(type: String?) {
        loginInfo()
    }

    private fun loginInfo() {
        // When not logged in nothing happens here and the callback stays pending.
        if (RAFT.get(ILoginService::class.java).isLogin()) {
            val callback = getAndRemoveCallBack(CALLBACK_TYPE_LOGIN)
            if (callback != null) {
                // Replies errCode 0 with the userInfo object as result, then shows the
                // already-logged-in toast.
                callbackToH5(callback, 0, "", userInfo.toString())
            }
            ToastHelper.showToast(R.string.logined)
        }
    }

    /**
     * Reads and removes in one step so a callback cannot be answered twice through the map.
     */
    private fun getAndRemoveCallBack(key: String): JsCallback? {
        val callback = callbackMap[key]
        if (callback != null) {
            callbackMap.remove(key)
        }
        return callback
    }

    private val userInfo: JSONObject
        get() {
            val loginService = RAFT.get(ILoginService::class.java)
            var jsonObject = JSONObject()
            // Returns an empty object when not logged in, when accountInfo is null, or when a put
            // fails; on failure, fields already added are dropped by starting over.
            if (loginService.isLogin()) {
                try {
                    val wrapper = loginService.getLoginAccountWrapper()
                    val accountInfo = wrapper.accountInfo
                    if (accountInfo != null) {
                        jsonObject.put("vuid", accountInfo.videoUserId)
                        jsonObject.put("nickname", accountInfo.nickName)
                        jsonObject.put("headImgUrl", accountInfo.headImageUrl)
                        jsonObject.put("openId", accountInfo.openId)
                    }
                } catch (e: JSONException) {
                    jsonObject = JSONObject()
                }

            }
            return jsonObject
        }

    /**
     * Consumes the pending login callback, which may be null, and also broadcasts
     * onActionLogoutFinish to the page, so pages without a pending callback still learn of the
     * logout.
     */
    fun onLogoutFinish(quitMain: Boolean, type: Int, errCode: Int) {
        val callback = getAndRemoveCallBack(CALLBACK_TYPE_LOGIN)
        // type 0 is "qq" and 1 is "wx"; any other value is reported as "tv".
        var loginType = "tv"
        if (type == 0) {
            loginType = "qq"
        } else if (type == 1) {
            loginType = "wx"
        }
        // For quitMain true, type 1 and errCode 0 the callback gets {"actionType":"logout",
        // "isMainAccount":true,"type":"wx"}; the event result below omits actionType.
        callbackToH5(callback, errCode, "", "{\"actionType\":\"logout\", \"isMainAccount\":" + quitMain + ",\"type\":\"" + loginType + "\"}")
        val msg = String.format("{\"errCode\":%d, \"errMsg\":\"%s\", \"result\":%s}",
                errCode,
                "",
                "{\"isMainAccount\":" + quitMain + ",\"type\":\"" + loginType + "\"}")
        publishMessageToH5(H5Message("event", "onActionLogoutFinish", msg))
    }

    private fun publishLoginFinishMessageForQQ(errCode: Int, errMsg: String?) {
        try {
            val json = JSONObject()
            json.put("type", "qq")
            // Locale.CHINA fixes how %d is formatted regardless of the device locale; errMsg is
            // placed into the quotes as given.
            val msg = String.format(Locale.CHINA, "{\"errCode\":%d, \"errMsg\":\"%s\", \"result\":%s}", errCode, errMsg, json.toString())
            publishMessageToH5(H5Message("event", "onActionLoginFinish", msg))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }


    @JsApiMethod
    fun copyToClipBoard(jsonObject: JSONObject?, callback: JsCallback?) {
        // Only the presence of "content" is checked; an empty string is still copied.
        if (jsonObject == null || !jsonObject.has("content")) {
            callbackParamError(callback)
            return
        }
        val content = jsonObject.optString("content")
        AppUtils.setClipTxt(content)
        callbackSuccessToH5(callback)
    }

    val appInstallTime: Long
        get() {
            // Any value other than -1 is returned without another lookup.
            if (install_time != -1L) {
                return install_time
            }
            var firstInstallTime: Long = 0
            try {
                // Looks up this app's own package with flags 0 through InstalledAppListMonitor and
                // the package manager.
                val info = InstalledAppListMonitor.getPackageInfo(UtilsConfig.getAppContext().packageManager, UtilsConfig.getAppContext().packageName, 0)
                firstInstallTime = info.firstInstallTime
            } catch (e: Throwable) {
                // After a failed lookup install_time is 0, so later calls return 0 without
                // retrying.
                install_time = 0
            }
            return firstInstallTime
        }

    private val webCore: String
        get() {
            val feature = webViewFeature
            return if (feature != null) {
                // "x5" when the web view runs the Tbs core, "sys" for the system web view, and ""
                // when no feature is attached.
                if (feature.isTbsCore) WEBCORE_X5 else WEBCORE_SYS
            } else {
                ""
            }
        }

    @JsApiMethod
    fun keepSystemScreenOnSwitch(jsonObject: JSONObject?, callback: JsCallback?) {
        // A missing "isKeepOn" is answered with an app error rather than a parameter error.
        if (jsonObject == null || !jsonObject.has("isKeepOn")) {
            callbackAppErro(callback)
            return
        }
        // optBoolean gives false for values it cannot read as a boolean.
        val enable = jsonObject.optBoolean("isKeepOn")
        if (keepScreenOn(enable)) {
            callbackSuccessToH5(callback)
        } else {
            callbackAppErro(callback)
        }
    }

    /**
     * 主要用于Activity的FLAG_KEEP_SCREEN_ON配置调整，仅仅对当前Activity有效
     */
    private fun keepScreenOn(enable: Boolean): Boolean {
        // Returns false when there is no activity or window, which the caller reports as an app
        // error; the flag lasts only as long as that window.
        val activity = activity ?: return false
        val window = activity.window ?: return false
        if (enable) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        return true
    }

    @JsApiMethod
    fun hideBackButton(jsonObject: JSONObject?, callback: JsCallback?) {
        // Requires a "hide" key and a CommonWebActivity host; anything else is a parameter error.
        if (jsonObject == null || !jsonObject.has("hide") || activity !is CommonWebActivity) {
            callbackParamError(callback)
            return
        }
        val hide = jsonObject.optInt("hide", 0)
        (activity as CommonWebActivity).setTitleBarBackBtnVisible(0 == hide)
        callbackSuccessToH5(callback)
    }

    /**
     * 娱乐模式是否调用开启匹配
     */
    @JsApiMethod
    fun startGameMatching(jsonObject: JSONObject?, callback: JsCallback?) {
        // Both keys must be present, but gameMode is read with optInt, so a non-numeric value
        // becomes 0.
        if (jsonObject == null || !jsonObject.has("gameId") || !jsonObject.has("gameMode")) {
            callbackParamError(callback)
            return
        }
        val gameId = jsonObject.optString("gameId")
        if (Utils.isEmpty(gameId)) {
            Logger.e(TAG, "startGameMatching failed , gameId is null")
            callbackParamError(callback)
            return
        }
        val gameMode = jsonObject.optInt("gameMode")
        // Tries the activity behind the application context first, then the latest active activity
        // from ActivityStackManager.
        var activity = ContextUtils.getActivityOrNull(App.context)
        if (activity == null) {
            activity = ActivityStackManager.getInstance().latestActiveActivity
        }
        // The activity must be alive and a FragmentActivity before the task starts, since the task
        // is handed this activity.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            Logger.e(TAG, "startGameMatching failed, activity is null")
            callbackAppErro(callback)
            return
        }
        if (activity !is FragmentActivity) {
            Logger.e(TAG, "startGameMatching failed, activity is $activity")
            callbackAppErro(callback)
            return
        }
        // Main.immediate runs the task without re-dispatching when already on the main thread;
        // StartGameMatchingTask gets this JsApi and the callback to reply later.
        Injection.mainScope.launch(
            Dispatchers.Main.immediate,
            block = StartGameMatchingTask(gameId, gameMode, activity, this@JsApi, callback)
        )
    }


    @JsApiMethod
    fun showShareDialog(jsonObject: JSONObject?, callback: JsCallback?) {
        // All four keys must be present; their values may still be empty strings.
        if (jsonObject == null || !jsonObject.has("title") || !jsonObject.has("desc")
            || !jsonObject.has("targetUrl") || !jsonObject.has("logoUrl")) {
            callbackParamError(callback)
            return
        }
        if (activity !is FragmentActivity) {
            Logger.e(TAG, "showShareDialog failed, activity is $activity")
            callbackAppErro(callback)
            return
        }
        val title = jsonObject.optString("title")
        val desc = jsonObject.optString("desc")
        val targetUrl = jsonObject.optString("targetUrl")
        val imageUrl = jsonObject.optString("logoUrl")
        // targetUrl is not part of ShareContentData and is passed to the dialog separately.
        val shareData = ShareContentData.Builder().title(title).desc(desc).logo_pic(imageUrl).build()


        Logger.i(TAG, "H5 show share dialog, title=$title, desc=$desc, targetUrl=$targetUrl, logoUrl=$imageUrl")
        val dialogService = RAFT.get(IRoomDialogService::class.java)
        // Any fragment tagged "WEB_DIALOG" is dismissed before the share panel opens.
        dialogService.dismissFragment(activity as FragmentActivity, "WEB_DIALOG")

        ShareHelper.showShareDialog(
            (activity as FragmentActivity).supportFragmentManager,
            shareData,
            targetUrl, SharePanelView.SharePanelConfig.Builder()
                .hasMoments(false).hasQQZone(false).hasWeibo(false).build(),
        object : IVBShareListener {
            override fun onSuccess(type: VBShareType?, content: VBShareContent?) {
                callbackSuccessToH5(callback)
            }

            // Failure and cancellation are both reported to the page as an app error.
            override fun onFail(type: VBShareType?, content: VBShareContent?, error: VBShareError?) {
                callbackAppErro(callback)
            }

            override fun onCancel(type: VBShareType?, content: VBShareContent?) {
                callbackAppErro(callback)
            }

        })


    }

    @JsApiMethod
    fun share(jsonObject: JSONObject?, callback: JsCallback?) {
        if (jsonObject == null
            || !jsonObject.has("title") || !jsonObject.has("desc")
            || !jsonObject.has("targetUrl") || !jsonObject.has("logoUrl")
            || !jsonObject.has("type")) {
            callbackParamError(callback)
            return
        }

        if (activity !is FragmentActivity) {
            Logger.e(TAG, "showShareDialog failed, activity is $activity")
            callbackAppErro(callback)
            return
        }

        val imageUrl = jsonObject.optString("logoUrl")
        // Only the exact string "qq" selects QQFriend; every other type value, including a
        // mistyped one, selects WeChatFriend.
        val shareType = if (jsonObject.opt("type") == "qq") VBShareType.QQFriend else VBShareType.WeChatFriend

        val shareWebData = VBShareWebData().also {
            it.title = jsonObject.optString("title")
            it.description = jsonObject.optString("desc")

            // desc fills both the description and the subtitle.
            it.subTitle = jsonObject.optString("desc")
            it.targetUrl = jsonObject.optString("targetUrl")
            it.imageUrl = imageUrl
        }

        Logger.i(TAG, "H5 page share, title=${shareWebData.title}, desc=${shareWebData.description}" +
                ", targetUrl=${shareWebData.targetUrl}, logoUrl=$imageUrl, type=$shareType")

        // The method returns before the share happens; the page is answered from this coroutine.
        Injection.mainScope.launch {
            val thumb: Bitmap? = downloadBitmap(imageUrl)
            // Without a downloaded thumbnail nothing is shared and the page gets an app error.
            if (thumb != null) {
                shareWebData.thumbBitmap = thumb
                val content: VBShareContent = VBShareContent.webData(shareWebData)
                if (VBShareType.isShareToQQ(shareType)) {
                    // Set only for QQ share types, before the share service is called.
                    Tencent.setIsPermissionGranted(true)
                }
                shareService.shareWithType(shareType, content, object : IVBShareListener {
                    override fun onSuccess(type: VBShareType?, content: VBShareContent?) {
                        callbackSuccessToH5(callback)
                    }

                    override fun onFail(type: VBShareType?, content: VBShareContent?, error: VBShareError?) {
                        callbackAppErro(callback)
                    }

                    override fun onCancel(type: VBShareType?, content: VBShareContent?) {
                        callbackAppErro(callback)
                    }
                }, activity)
                // Logged once the share request is made, before its outcome is known.
                Logger.i(TAG, "good share")
            } else {
                callbackAppErro(callback)
            }
        }

    }

    /**
     * Runs BitmapDownloadTask on the IO dispatcher and returns its result, suspending the caller
     * until the download finishes.
     */
    private suspend fun downloadBitmap(url: String) = withContext(Dispatchers.IO, BitmapDownloadTask(url))


    companion object {
        private const val TAG = "BBG_JsApi"
        // Key under which actionLogin stores the callback that loginInfo and onLogoutFinish later
        // consume.
        const val CALLBACK_TYPE_LOGIN = "login"
        private const val WEBCORE_SYS = "sys"
        private const val WEBCORE_X5 = "x5"
        const val SHARE_LOGO_MAX_SIZE = 216
    }

}
