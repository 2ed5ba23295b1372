/*
 * Holds this process's SDK state, which init sets up once: the application context and config, a
 * single worker thread and, only in the host process, an upload manager and a config manager.
 * Uploads, color levels and flushes requested before init are logged or ignored. In a non-host
 * process uploadManager stays null, and that null is what sends uploads to the host by broadcast.
 */
package com.tencent.tddiag.core

import android.content.Context
import com.tencent.tddiag.TDDiagConfig
import com.tencent.tddiag.protocol.ClientInfo
import com.tencent.tddiag.protocol.DeviceInfoAdapter
import com.tencent.tddiag.protocol.LogLevel
import com.tencent.tddiag.upload.UploadManager
import com.tencent.tddiag.upload.UploadTask
import com.tencent.tddiag.util.GuardUtil
import com.tencent.tddiag.util.LogUtil
import com.tencent.tddiag.util.ProcessUtil
import com.tencent.tddiag.util.ReportUtil
import java.util.UUID
import java.util.concurrent.Executors

/**
 * State of the diagnose SDK in this process. The host process owns uploads and the remote config;
 * other processes forward uploads to it and follow its color level by broadcast.
 */
internal object TDosDiagnoseCore {

    private const val TAG = "tddiag.core"
    private const val SP_NAME = "tddiag_core"
    private const val KEY_UUID = "uuid"

    /**
     * Set only inside init, so reading it before init throws.
     */
    lateinit var context: Context
        private set

    private lateinit var config: TDDiagConfig

    /**
     * A single named worker thread runs log flushes one after another and is also handed to the
     * config manager.
     */
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "tddiag_core") }

    private var uploadManager: UploadManager? = null

    private var configManager: ConfigManager? = null

    /**
     * Empty until setGuid is called; clientInfo always carries the current value.
     */
    private var guid: String = ""

    /**
     * Id of this app install, made once and kept.
     */
    val uuid: String by lazy {
        // The first read stores a random UUID in private preferences; later reads, also in later
        // runs, get the stored one. apply writes asynchronously. This needs context, so it must
        // not be read before init.
        val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        sp.getString(KEY_UUID, null) ?: UUID.randomUUID().toString().also {
            sp.edit().putString(KEY_UUID, it).apply()
        }
    }

    val deviceInfoAdapter: DeviceInfoAdapter
        get() = config.deviceInfoAdapter

    val isInitialized: Boolean
        get() = this::config.isInitialized

    @Synchronized
    fun init(context: Context, config: TDDiagConfig) {
        // init is synchronized, so only one caller runs the setup. Repeat calls keep the first
        // context and config.
        if (isInitialized) {
            LogUtil.i(TAG, "already initialized")
            return
        }
        // The application context is kept so that no shorter-lived context is held. If it is null,
        // the given context is used.
        this.context = context.applicationContext ?: context
        this.config = config
        val host = ProcessUtil.isHostProcess()
        TDosDiagnoseBroadcastReceiver.register(this.context, host)
        // Only the host builds the managers; elsewhere both stay null, and uploadLogInternal then
        // forwards uploads to the host.
        if (host) {
            uploadManager = UploadManager(this.context, config)
            configManager = ConfigManager(this.context, config.appId, config.appKey, executor)
        }
        LogUtil.i(TAG, "init host=$host")
    }

    fun setGuid(value: String) {
        guid = value
        ReportUtil.setGuid(value)
        // Only the host has a config manager, so elsewhere this only records the guid here and in
        // ReportUtil.
        configManager?.update(clientInfo(), false, 1)
    }

    fun clientInfo(): ClientInfo = ClientInfo(context, guid, uuid, config.deviceInfoAdapter, config.appVersion)

    /**
     * Applies the level to the host's logger; from the host ([broadcast] true) it is also sent to
     * the app's other processes.
     */
    fun setColorLevelInternal(@LogLevel level: Int, broadcast: Boolean) {
        if (!isInitialized) {
            LogUtil.i(TAG, "setColorLevel before init, level=$level")
            return
        }
        // The level is applied to this process's logger in any process; broadcast only decides
        // whether the other processes are told.
        config.loggerAdapter.setColorLevel(level)
        if (broadcast) {
            TDosDiagnoseBroadcastReceiver.broadcastColorLevel(context, level)
        }
    }

    /**
     * In the host, starts the upload, or with [saveSync] only stores it for the next start.
     * Elsewhere the task is sent to the host.
     */
    fun uploadLogInternal(task: UploadTask, saveSync: Boolean) {
        if (!isInitialized) {
            LogUtil.i(TAG, "upload before init, dropped")
            return
        }
        // Read once into a local, so the null check and the later calls use the same value.
        val manager = uploadManager
        if (manager == null) {
            TDosDiagnoseBroadcastReceiver.broadcastUploadLog(context, task, saveSync)
            return
        }
        // A task that already carries client info keeps it; otherwise this process's client info
        // is attached.
        if (task.clientInfo == null) {
            task.clientInfo = clientInfo()
        }
        if (saveSync) {
            manager.saveSync(task)
        } else {
            manager.upload(task)
        }
    }

    fun asyncFlushLogInternal() {
        if (!isInitialized) {
            return
        }
        // The flush runs on the worker thread, not on the caller's thread.
        executor.execute(GuardUtil.runGuarded {
            config.loggerAdapter.flushLog()
        })
    }
}
