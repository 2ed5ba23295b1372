/*
 * Holds the inputs for one mini program launch. Instances come only from the companion factories.
 * Each factory chains the private setter methods, which all return this, and ends by setting
 * launchWxaType; that type tells a reader which identifier is filled in: wxaAppID, shortLink with
 * activity, username, or qrRawData. Fields are readable by anyone but written only inside the
 * class. hostScene gives an empty string when hostExtraData is null or empty, and otherwise the
 * text of its host_scene entry, which reads "null" when that key is absent.
 */
package com.tencent.bbg.wxa

import android.app.Activity
import android.content.Context

/**
 * Private, so only the companion factories can create instances.
 */
class LaunchWxaParams private constructor() {

    /**
     * 启动方式
     */
    var launchWxaType: LaunchWxaType = LaunchWxaType.BY_APPID
        private set

    /**
     * Left null by byShortLink and createDebug, which supply an activity or nothing instead.
     */
    var context: Context? = null
        private set

    /**
     * wxaAppID 和 username 只需传其中一个即可
     */
    var wxaAppID: String? = null
        private set
    var username: String? = null
        private set

    /**
     * 各种数据
     */
    var hostExtraData: Map<String, Any>? = null
        private set
    var enterPath: String? = null
        private set
    /**
     * Set only by byShortLink, since short links must be launched from an Activity.
     */
    var activity: Activity? = null
        private set
    var shortLink: String? = null
        private set
    var qrRawData: String? = null
        private set


    /**
     * 以下为Builder方法
     */
    private fun context(context: Context?): LaunchWxaParams {
        // These builder steps are private, so an instance is configured only inside the companion
        // and is changed afterwards only by onDestroy.
        this.context = context
        return this
    }

    private fun wxaAppID(wxaAppID: String?): LaunchWxaParams {
        this.wxaAppID = wxaAppID
        return this
    }

    private fun enterPath(enterPath: String?): LaunchWxaParams {
        this.enterPath = enterPath
        return this
    }

    private fun activity(activity: Activity?): LaunchWxaParams {
        this.activity = activity
        return this
    }

    private fun shortLink(shortLink: String?): LaunchWxaParams {
        this.shortLink = shortLink
        return this
    }

    private fun username(username: String?): LaunchWxaParams {
        this.username = username
        return this
    }

    private fun qrRawData(qrRawData: String?): LaunchWxaParams {
        this.qrRawData = qrRawData
        return this
    }

    private fun hostExtraData(hostExtraData: Map<String, Any>?): LaunchWxaParams {
        this.hostExtraData = hostExtraData
        return this
    }

    private fun launchWxaType(launchWxaType: LaunchWxaType): LaunchWxaParams {
        this.launchWxaType = launchWxaType
        return this
    }

    /**
     * 以下为一些通用方法
     */
    val hostScene: String
        get() = if (!hostExtraData.isNullOrEmpty()) "${hostExtraData!!["host_scene"]}" else ""

    /**
     * Sets context and activity to null so the params stop referencing them. Blanks the ID, path,
     * link and username strings to empty rather than null, and restores the default BY_APPID type.
     */
    fun onDestroy() {
        this.context = null
        this.wxaAppID = ""
        this.enterPath = ""
        this.activity = null
        this.shortLink = ""
        this.username = ""
        this.launchWxaType = LaunchWxaType.BY_APPID
    }


    /**
     * 小程序创建启动参数
     */
    companion object {

        private const val DEBUG_WX_ID = "debugWx"

        /**
         * debug方式启动的参数
         */
        fun createDebug(
        ): LaunchWxaParams {
            // Carries only the fixed debug ID; context, path and extra data stay null.
            return LaunchWxaParams().wxaAppID(DEBUG_WX_ID)
                .launchWxaType(LaunchWxaType.BY_APPID)
        }

        /**
         * 使用wxAppID方式启动的参数
         */
        fun byAppId(
            context: Context?,
            wxaAppID: String,
            enterPath: String?,
            hostExtraData: Map<String, Any>?,
        ): LaunchWxaParams {
            return LaunchWxaParams().context(context).wxaAppID(wxaAppID)
                .enterPath(enterPath)
                .hostExtraData(hostExtraData)
                .launchWxaType(LaunchWxaType.BY_APPID)
        }

        /**
         * 使用短链接方式启动的参数
         * 注意：短链接跳转需要在Activity中
         */
        fun byShortLink(
            ctx: Activity,
            shortLink: String,
            hostExtraData: Map<String, Any>?
        ): LaunchWxaParams {
            // Stores ctx as activity, leaving context null.
            return LaunchWxaParams().activity(ctx)
                .shortLink(shortLink)
                .hostExtraData(hostExtraData)
                .launchWxaType(LaunchWxaType.BY_SHORTLINK)
        }

        /**
         * 使用username方式启动的参数
         */
        fun byUsername(
            context: Context?,
            username: String,
            enterPath: String?,
            hostExtraData: Map<String, Any>?
        ): LaunchWxaParams {
            // Leaves wxaAppID null; the username identifies the app.
            return LaunchWxaParams().context(context).username(username)
                .enterPath(enterPath)
                .hostExtraData(hostExtraData)
                .launchWxaType(LaunchWxaType.BY_USERNAME)
        }

        /**
         * 使用二维码rawData方式启动的参数
         */
        fun byQRRawData(
            context: Context?,
            qrRawData: String,
            hostExtraData: Map<String, Any>?
        ): LaunchWxaParams {
            // Takes no enterPath, so it stays null.
            return LaunchWxaParams().context(context).qrRawData(qrRawData)
                .hostExtraData(hostExtraData)
                .launchWxaType(LaunchWxaType.BY_QRRAWDATA)
        }
    }

    /**
     * 小程序启动类型
     */
    enum class LaunchWxaType {
        BY_APPID,       // 按照wx id方式拉起
        BY_SHORTLINK,   // 按照短链接方式拉起
        BY_USERNAME,    // 按照wx user name方式拉起
        BY_QRRAWDATA,   // 按照二维码rawData方式拉起
    }
}
