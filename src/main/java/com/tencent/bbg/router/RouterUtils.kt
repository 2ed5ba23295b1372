/*
 * Builds navigation requests for the app's screens and hands them to VBRouterManager. Almost every
 * start helper fills a VBPostcard through createPostCart with the caller's Bundle, a fixed route
 * path and setIntercepted(true), then routes it with the optional result callback. The two
 * startCommonWebPage overloads build their postcard directly, with a new Bundle holding the web
 * address, and route without a callback. startLiveRoomRouter is throttled by the nested
 * RouterActionFilter, which keeps one process-wide timestamp, so close calls within its interval
 * are dropped. parsePathForRouter is a standalone string helper that the other methods here do not
 * call.
 */
package com.tencent.bbg.router

import android.content.Context
import android.os.Bundle
import com.tencent.bbg.logger.Logger
import com.tencent.qqlive.modules.vb.router.adapter.VBRouterManager
import com.tencent.qqlive.modules.vb.router.export.IVBNavigationResultCallback
import com.tencent.qqlive.modules.vb.router.export.VBPostcard

/**
 * 路由跳转工具类
 */
object RouterUtils {

    /**
     * Log tag, used only by startLiveRoomRouter to record whether a live-room jump went through.
     */
    private val TAG = "RouterUtils"

    //路由路径的分隔符
    private val PATH_SEPARATOR = '/'

    /**
     * 解析VBRouter需要的 path
     * 去掉开头的"/"
     *
     * @param path 路径
     */
    @JvmStatic
    fun parsePathForRouter(path: String): String {
        // Skips every leading separator, so "//room/live" becomes "room/live"; separators inside
        // or at the end stay, so "a/b/" is returned unchanged.
        var ptr = 0
        val chars = path.toCharArray()
        while (ptr < chars.size && chars[ptr] == PATH_SEPARATOR) {
            ptr++
        }
        // Copies the remaining characters in order; an empty input or one made only of '/' yields
        // an empty string.
        val builder = StringBuilder()
        while (ptr < chars.size) {
            builder.append(chars[ptr])
            ptr++
        }
        return builder.toString()
    }

    /**
     * 基础跳转方法
     */
    fun startTargetRouter(context: Context, url: String?, bundle: Bundle = Bundle(), callback: IVBNavigationResultCallback? = null) {
        // A null or empty url returns at once: nothing is routed and the callback is never
        // invoked.
        if (url.isNullOrEmpty()) {
            return
        }
        // Going through createPostCart gives arbitrary targets the same interception flag as the
        // fixed-path helpers; the url is used as given and is not passed through
        // parsePathForRouter.
        val postcard = createPostCart(context, bundle, url)
        VBRouterManager.getInstance().route(postcard, callback)
    }

    /**
     * 创建房间
     */
    fun startRoomCreateRouter(context: Context, bundle: Bundle = Bundle(), callback: IVBNavigationResultCallback? = null) {
        val postcard = createPostCart(context, bundle, "room/create")
        VBRouterManager.getInstance().route(postcard, callback)
    }

    /**
     * 登录
     *
     */
    fun startLoginRouter(context: Context, bundle: Bundle = Bundle(), callback: IVBNavigationResultCallback? = null) {
        val postcard = createPostCart(context, bundle, "login/detail")
        VBRouterManager.getInstance().route(postcard, callback)
    }

    /**
     * 跳转到直播间，短时间内的重复调用会被过滤
     */
    fun startLiveRoomRouter(context: Context, bundle: Bundle = Bundle(), callback: IVBNavigationResultCallback? = null) {
        // The filter runs inside the string template, so routing happens while the log message is
        // built. The logged value is true when the jump was routed and false when it fell within
        // 800 ms of the last accepted call to RouterActionFilter.
        Logger.i(TAG, "startLiveRoomRouter result: ${RouterActionFilter {
            val postcard = createPostCart(context, bundle, "room/live")
            VBRouterManager.getInstance().route(postcard, callback)
        }}, bundle: $bundle")
    }

    /**
     * 主页面
     */
    fun startMainRouter(context: Context, bundle: Bundle = Bundle(), callback: IVBNavigationResultCallback? = null) {
        val postcard = createPostCart(context, bundle, "home/main")
        VBRouterManager.getInstance().route(postcard, callback)
    }

    /**
     * 跳转到用户主页
     * @param callback  跳转结果处理
     */
    fun startUserProfile(context: Context, bundle: Bundle = Bundle(), callback: IVBNavigationResultCallback? = null) {
        val postcard = createPostCart(context, bundle, "usercenter/userprofile")
        VBRouterManager.getInstance().route(postcard, callback)
    }

    /**
     * 跳转到编辑用户信息页面
     */
    fun startUserProfileEdit(context: Context, bundle: Bundle = Bundle(), callback: IVBNavigationResultCallback? = null) {
        val postcard = createPostCart(context, bundle, "usercenter/edituserprofile")
        VBRouterManager.getInstance().route(postcard, callback)
    }

    /**
     * 跳转到设置主页面
     */
    fun startSettingsActivity(context: Context, bundle: Bundle = Bundle(), callback: IVBNavigationResultCallback? = null) {
        val postcard = createPostCart(context, bundle, "settings/settings")
        VBRouterManager.getInstance().route(postcard, callback)
    }

    /**
     * 跳转到关于我们页面
     */
    fun startAboutUsActivity(context: Context, bundle: Bundle = Bundle(), callback: IVBNavigationResultCallback? = null) {
        val postcard = createPostCart(context, bundle, "settings/about_us")
        VBRouterManager.getInstance().route(postcard, callback)
    }

    /**
     * 跳转到日志上传页面
     */
    fun startReportLogActivity(context: Context, bundle: Bundle = Bundle(), callback: IVBNavigationResultCallback? = null) {
        val postcard = createPostCart(context, bundle, "settings/report_log")
        VBRouterManager.getInstance().route(postcard, callback)
    }

    /**
     * 跳转到通知设置页面
     */
    fun startNotificationSettingsActivity(context: Context, bundle: Bundle = Bundle(), callback: IVBNavigationResultCallback? = null) {
        val postcard = createPostCart(context, bundle, "settings/notification_settings")
        VBRouterManager.getInstance().route(postcard, callback)
    }

    /**
     * 跳转到隐私设置页面
     */
    fun startPrivacySettingsActivity(context: Context, bundle: Bundle = Bundle(), callback: IVBNavigationResultCallback? = null) {
        val postcard = createPostCart(context, bundle, "settings/privacy_settings")
        VBRouterManager.getInstance().route(postcard, callback)
    }

    /**
     * 跳转到云游戏界面
     */
    fun startCloudGame(context: Context, bundle: Bundle = Bundle(), callback: IVBNavigationResultCallback? = null) {
        // Writes the current wall-clock time in milliseconds into the caller's Bundle, so a bundle
        // the caller passes in is changed and keeps this key afterwards.
        bundle.putLong("start_time", System.currentTimeMillis())
        val postcard = createPostCart(context, bundle, "game/showgame")
        VBRouterManager.getInstance().route(postcard, callback)
    }

    /**
     * 跳转到黑名单界面
     * @param context
     * @param bundle
     * @param callback
     */
    fun startBlackList(context: Context, bundle: Bundle = Bundle(), callback: IVBNavigationResultCallback? = null) {
        val postcard = createPostCart(context, bundle, "usercenter/blacklist")
        VBRouterManager.getInstance().route(postcard, callback)
    }

    /**
     * 跳转到粉丝列表界面
     * @param context
     * @param bundle
     * @param callback
     */
    fun startFansListPage(context: Context, bundle: Bundle = Bundle(), callback: IVBNavigationResultCallback? = null) {
        val postcard = createPostCart(context, bundle, "usercenter/fanslist")
        VBRouterManager.getInstance().route(postcard, callback)
    }

    /**
     * 跳转到关注列表界面
     * @param context
     * @param bundle
     * @param callback
     */
    fun startFollowListPage(context: Context, bundle: Bundle = Bundle(), callback: IVBNavigationResultCallback? = null) {
        val postcard = createPostCart(context, bundle, "usercenterfollowlist")
        VBRouterManager.getInstance().route(postcard, callback)
    }

    /**
     * 跳转到账户信息界面
     * @param context
     * @param bundle
     * @param callback
     */
    fun startUserAccountPage(context: Context, bundle: Bundle = Bundle(), callback: IVBNavigationResultCallback? = null) {
        val postcard = createPostCart(context, bundle, "usercenter/account_detail")
        VBRouterManager.getInstance().route(postcard, callback)
    }

    /**
     * 跳转到钱包界面
     */
    fun startWalletActivity(context: Context, bundle: Bundle = Bundle(), callback: IVBNavigationResultCallback? = null) {
        val postcard = createPostCart(context, bundle, "usercenter/wallet")
        VBRouterManager.getInstance().route(postcard, callback)
    }
    /**
     * 跳转到送礼详情界面
     */
    fun startGiftDetailActivity(context: Context, bundle: Bundle = Bundle(), callback: IVBNavigationResultCallback? = null) {
        val postcard = createPostCart(context, bundle, "usercenter/gift_detail")
        VBRouterManager.getInstance().route(postcard, callback)
    }

    /**
     * 举报用户界面
     * @param context
     * @param userId  被举报用户id
     * @param callback
     */
    fun startAccuseUserPage(context: Context, userId: Long, callback: IVBNavigationResultCallback? = null) {
        // A new Bundle is built here, so the target receives only the reported user's id under
        // "user_id".
        val bundle = Bundle()
        bundle.putLong("user_id", userId)
        val postcard = createPostCart(context, bundle, "usercenter/accuse_user")
        VBRouterManager.getInstance().route(postcard, callback)
    }

    /**
     * 跳转到绑定手机界面
     * @param context
     * @param requestCode 请求码
     * @param bundle
     * @param callback
     */
    fun startBindPhonePage(context: Context, requestCode: Int, bundle: Bundle = Bundle(), callback: IVBNavigationResultCallback? = null) {
        val postcard = createPostCart(context, bundle, "usercenter/bind_phone")
        // The request code is set on the built postcard before routing, so it goes with this
        // navigation.
        postcard.requestCode = requestCode
        VBRouterManager.getInstance().route(postcard, callback)
    }

    /**
     * 创建VBPostcard
     * @param context
     * @param bundle
     * @param url 路由path
     */
    @Suppress("MemberVisibilityCanBePrivate")
    internal fun createPostCart(context: Context, bundle: Bundle = Bundle(), url: String): VBPostcard {
        // Shared by every fixed-path helper and startTargetRouter. Each postcard carries the
        // request context, the given bundle, interception enabled and the path exactly as passed.
        val postcard = VBPostcard.Builder()
            .setRequestContext(context)
            .setBundle(bundle)
            .setIntercepted(true)
            .setUrl(url)
            .build()
        return postcard
    }

    /**
     * 跳转至公共网页
     */
    fun startCommonWebPage(context: Context, url: String, bundle: Bundle = Bundle()) {
        // Builds its own postcard without the interception flag. The target's bundle is new and
        // holds only "url", so the bundle parameter is not forwarded.
        val postcard = VBPostcard.Builder()
            .setRequestContext(context)
            .setUrl("web/common")
            .setBundle(Bundle().apply {
                putString("url", url)
            })
            .build()
        VBRouterManager.getInstance().route(postcard)
    }

    /**
     * 跳转至公共网页
     */
    fun startCommonWebPage(context: Context, url: String, postArgs: String, bundle: Bundle = Bundle()) {
        // Like the single-address overload, but the new bundle also carries postArgs under
        // "post_data".
        val postcard = VBPostcard.Builder()
            .setRequestContext(context)
            .setUrl("web/common")
            .setBundle(Bundle().apply {
                putString("url", url)
                putString("post_data", postArgs)
            })
            .build()
        VBRouterManager.getInstance().route(postcard)
    }

    /**
     * Throttle for repeated navigation. Its one timestamp lives in this singleton, so every caller
     * shares the same window, whatever interval each passes.
     */
    object RouterActionFilter {

        /**
         * Starts at 0, so the first call always passes: the current epoch time minus 0 is far
         * larger than any practical interval.
         */
        private var lastActionTime: Long = 0L
        private const val DEFAULT_INTERVAL = 800L

        /**
         * Returns true and runs the action only when strictly more than interval ms have passed
         * since the last accepted call. For example, with an acceptance at 1000 and the default
         * 800, a call at 1700 (700 ms) and one at 1800 (exactly 800) are rejected, while 1801
         * runs. Rejected calls do not move the timestamp, so rapid tapping cannot extend the
         * window.
         */
        operator fun invoke(interval: Long = DEFAULT_INTERVAL, action: () -> Unit): Boolean {
            val now = System.currentTimeMillis()
            return if ((now - lastActionTime) > interval) {
                // The timestamp is stored before the action runs, so the window starts even if the
                // action throws.
                lastActionTime = now
                action.invoke()
                true
            } else {
                false
            }
        }
    }
}
