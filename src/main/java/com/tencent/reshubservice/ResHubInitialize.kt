/*
 * Starts ResHubCenter from a ResHubConfig, falling back to default download, network, report and
 * log implementations for any left null. init stores the app info, copies the extra parameters and
 * reads the app version from the package manager. It then initializes the center and installs the
 * single aggregating version delegate. registerSubVersionDelegate adds to that same delegate
 * instance.
 */
package com.tencent.reshubservice

import android.app.Application
import com.tencent.qmethod.pandoraex.monitor.InstalledAppListMonitor
import com.tencent.raft.standard.log.IRLog
import com.tencent.raft.standard.net.IRDownload
import com.tencent.raft.standard.net.IRNetwork
import com.tencent.raft.standard.report.IRReport
import com.tencent.rdelivery.reshub.api.IResHubVersionDelegate
import com.tencent.rdelivery.reshub.api.ResHubParams
import com.tencent.rdelivery.reshub.core.ResHubCenter
import com.tencent.rdelivery.reshub.net.ResHubDefaultDownloadImpl
import com.tencent.rdelivery.reshub.net.ResHubDefaultNetworkImpl
import com.tencent.rdelivery.reshub.report.ResHubDefaultReportImpl
import com.tencent.rdelivery.reshub.util.RLogImpl

object ResHubInitialize {

    /**
     * Assigned only inside init; reading it before init runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resHubAppInfo: ResHubAppInfo

    fun hasInitialized(): Boolean = ResHubCenter.isInitialized()

    /**
     * 汇总各子版本代理
     */
    private val resHubVersionDelegate: ResHubVersionDelegateImpl = ResHubVersionDelegateImpl()

    fun init(context: Application, config: ResHubConfig) {
        resHubAppInfo = config.appInfo

        // 附加参数
        val extraParams: MutableMap<String, String> = mutableMapOf()
        // The caller's map is copied, so later edits to config.extraParams do not reach
        // ResHubParams; a null map yields an empty one.
        config.extraParams?.let {
            extraParams.putAll(it)
        }

        // appVersion is this app's own versionName; flag 0 asks for no extra package details.
        val resHubParams = ResHubParams(
            appVersion = InstalledAppListMonitor.getPackageInfo(context.packageManager, context.packageName, 0).versionName,
            deviceId = resHubAppInfo.deviceId,
            isDebug = config.isDebug,
            extraParams = extraParams
        )

        with(ResHubCenter) {
            init(
                context,
                resHubParams,
                getDownloader(config),
                getNetwork(config),
                getReporter(config)
            )
            setLogDelegate(getLogger(config))
            // The same instance is installed on every init call, and registerSubVersionDelegate
            // mutates its list rather than replacing it.
            setVersionDelegate(resHubVersionDelegate)
        }
    }

    fun registerSubVersionDelegate(versionDelegate: IResHubVersionDelegate) {
        resHubVersionDelegate.addSubVersionDelegate(versionDelegate)
    }

    private fun getDownloader(config: ResHubConfig): IRDownload {
        return config.irDownloader ?: ResHubDefaultDownloadImpl()
    }

    private fun getNetwork(config: ResHubConfig): IRNetwork {
        return config.irNetwork ?: ResHubDefaultNetworkImpl()
    }

    private fun getReporter(config: ResHubConfig): IRReport {
        return config.irReport ?: ResHubDefaultReportImpl()
    }

    private fun getLogger(config: ResHubConfig): IRLog {
        return config.irLog ?: RLogImpl()
    }
}
