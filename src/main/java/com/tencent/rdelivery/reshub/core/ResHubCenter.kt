/*
 * A process-wide holder: init stores the params and delegates, and getResHub then creates or
 * returns the ResHub for a project key. Other code reads context, delegates and injectedProcessor
 * from here, so init must run first; until then the lateinit fields throw
 * UninitializedPropertyAccessException. init and getResHub synchronize on the same object.
 */
package com.tencent.rdelivery.reshub.core

import android.app.Application
import com.tencent.raft.standard.file.IRFile
import com.tencent.raft.standard.log.IRLog
import com.tencent.raft.standard.net.IRDownload
import com.tencent.raft.standard.net.IRNetwork
import com.tencent.raft.standard.report.IRReport
import com.tencent.raft.standard.storage.IRStorage
import com.tencent.rdelivery.reshub.LogDebug
import com.tencent.rdelivery.reshub.api.IDeviceInfo
import com.tencent.rdelivery.reshub.api.IResHub
import com.tencent.rdelivery.reshub.api.IResHubUnzipConfigDelegate
import com.tencent.rdelivery.reshub.api.IResHubVersionDelegate
import com.tencent.rdelivery.reshub.api.ResHubParams
import com.tencent.rdelivery.reshub.api.TargetType
import com.tencent.rdelivery.reshub.processor.AbsProcessor
import java.util.concurrent.CopyOnWriteArrayList

/**
 * ResHub 全局入口：保存初始化注入的各代理，按项目（appId、target、env）提供 [IResHub] 实例
 */
object ResHubCenter {

    private const val TAG = "ResHubCenter"

    lateinit var context: Application
        private set

    lateinit var params: ResHubParams
        private set

    lateinit var downloadDelegate: IRDownload
        private set

    lateinit var networkDelegate: IRNetwork
        private set

    lateinit var reportDelegate: IRReport
        private set

    lateinit var configStorageDelegate: IRStorage
        private set

    /**
     * fileDelegate, unzipConfigDelegate, deviceInfo and downloadStorageDelegate start with
     * defaults and can be replaced at any time, before or after init.
     */
    var fileDelegate: IRFile = DefaultFileDelegateImpl()

    var versionDelegate: IResHubVersionDelegate? = null
        private set

    var unzipConfigDelegate: IResHubUnzipConfigDelegate = DefaultUnzipConfigDelegateImpl()

    var deviceInfo: IDeviceInfo = DefaultDeviceInfoImpl()

    /**
     * 下载文件保留地址中的文件名（动态 so 按文件名加载）
     */
    var downloadStorageDelegate: DefaultDownloadStorageDelegateImpl = OriginDownloadStorageDelegateImpl()

    /**
     * 业务注入的处理器，每条处理链启动时与标准处理器一起按优先级排序
     */
    val injectedProcessor: MutableList<AbsProcessor> = CopyOnWriteArrayList()

    /**
     * A plain HashMap, touched only inside the synchronized getResHub.
     */
    private val resHubMap = HashMap<String, IResHub>()

    @Volatile
    private var initialized = false

    @Synchronized
    fun init(
        context: Application,
        params: ResHubParams,
        downloadDelegate: IRDownload,
        networkDelegate: IRNetwork,
        reportDelegate: IRReport
    ) {
        this.context = context
        this.params = params
        this.downloadDelegate = downloadDelegate
        this.networkDelegate = networkDelegate
        this.reportDelegate = reportDelegate
        // Every init call creates a new SpStorage named 'reshub_config'.
        this.configStorageDelegate = SpStorage(context, "reshub_config")
        // Set last, so a thread that reads true through the volatile flag also sees the fields
        // assigned above.
        initialized = true
        LogDebug.i(TAG, "ResHub init, appVersion: ${params.appVersion}, debug: ${params.isDebug}")
    }

    fun isInitialized(): Boolean = initialized

    fun setLogDelegate(logDelegate: IRLog) {
        // Stored in LogDebug, where it applies to all ResHub logging.
        LogDebug.logDelegate = logDelegate
    }

    fun setVersionDelegate(versionDelegate: IResHubVersionDelegate?) {
        this.versionDelegate = versionDelegate
    }

    /**
     * 同一项目多次获取返回同一实例；必须在 [init] 之后调用
     */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun getResHub(
        appId: String,
        appKey: String,
        target: TargetType = TargetType.AndroidApp,
        env: String = ""
    ): IResHub {
        // Throws IllegalStateException before init.
        check(initialized) { "ResHubCenter has not been initialized" }
        // appKey is not part of the key. For example, appId 'demo' with the default target and an
        // empty env gives 'demo_AndroidApp_', and a later call with a different appKey returns the
        // existing instance.
        val key = "${appId}_${target}_$env"
        return resHubMap.getOrPut(key) {
            ResHub(AppInfo(appId, appKey, target, env))
        }
    }
}
