/*
 * Supplies the fields of an upgrade-check request to the app-upgrade module by implementing
 * VBUpdateRequestInfo. Device details come from Build, DeviceInfoMonitor and the platform-info
 * service looked up through RAFT. App version data comes from AppContext, and fixed codes come
 * from RequestConstants. Only getType depends on the constructor flag. The other getters return
 * fixed values, including empty strings for the guid, QQ and market id and zero for the Unix time.
 */
package com.tencent.bbg.upgrade

import android.os.Build
import com.tencent.bbg.AppContext
import com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor
import com.tencent.qqlive.modules.vb.appupgrade.export.VBUpdateRequestInfo
import com.tencent.qqlive.modules.vb.platforminfo.service.IVBPlatformInfoService
import com.tencent.raft.raftframework.RAFT

class AppUpgradeRequestInfo(private val isAutoMode: Boolean) : VBUpdateRequestInfo {

    override fun getStrOriIp(): String {
        return "203.0.113.32"
    }

    override fun getStrOsVersion(): String {
        return Build.VERSION.SDK
    }

    override fun getStrDeviceType(): String {
        return DeviceInfoMonitor.getModel()
    }

    override fun getStrDeviceId(): String {
        // Looks up the platform-info service through RAFT on each call, so the id is whatever that
        // service reports when the request is built.
        return RAFT.get(IVBPlatformInfoService::class.java).deviceInfo.deviceId
    }

    override fun getStrAppVersionName(): String {
        return AppContext.versionName
    }

    override fun getStrCpu(): String {
        return Build.CPU_ABI
    }

    override fun getIsAutoMode(): Boolean {
        return false
    }

    override fun getStrGuid(): String {
        return ""
    }

    override fun getStrQq(): String {
        return ""
    }

    override fun getStrMarketId(): String {
        return ""
    }

    override fun getPlatform(): Int {
        // The platform is sent as APP_IPAD_APP (3), while getOs and getAppPlatform both send
        // OS_ANDROID (2).
        return RequestConstants.APP_IPAD_APP
    }

    override fun getOs(): Int {
        return RequestConstants.OS_ANDROID
    }

    override fun getType(): Int {
        // For example, AppUpgradeRequestInfo(true) yields TYPE_AUTO (1) and
        // AppUpgradeRequestInfo(false) yields TYPE_MANUAL (2).
        return if (isAutoMode) RequestConstants.TYPE_AUTO else RequestConstants.TYPE_MANUAL
    }

    override fun getAppVersionBuild(): Int {
        return AppContext.versionCode
    }

    override fun getAppPlatform(): Int {
        return RequestConstants.OS_ANDROID
    }

    override fun getUnixTime(): Long {
        return 0L
    }

    override fun getInnerReq(): Int {
        return 1
    }

    override fun getIsDialogMode(): Boolean {
        return false
    }

    override fun getNeedHandleUpdate(): Boolean {
        return true
    }

    override fun getIsServerDebug(): Boolean {
        return false
    }
}
