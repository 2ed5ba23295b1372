/*
 * Wraps one RDelivery client that is built at most once, only after the user policy is agreed, and
 * then reads or fetches configuration through it. initCore either builds the client right away or
 * registers a listener that builds it on agreement. A successful build sets rDelivery and isInit,
 * then asks ConfigManager to refresh the constitution config. The getters and updateNetworkConfig
 * check whether rDelivery is set before using it, and return null or report failure when it is
 * not. In the main process only, updateNetworkConfig fetches the per-app key and the constitution
 * key and hands back a key-to-value map.
 */
package com.tencent.qmethod.monitor.config.shiply

import android.annotation.SuppressLint
import com.tencent.qmethod.monitor.PMonitor
import com.tencent.qmethod.monitor.base.IMonitorStateChangeListener
import com.tencent.qmethod.monitor.base.PMonitorInitParam
import com.tencent.qmethod.monitor.config.ConfigManager
import com.tencent.qmethod.monitor.report.base.meta.ReportBaseInfo
import com.tencent.qmethod.pandoraex.core.PLog
import com.tencent.qmethod.pandoraex.core.collector.utils.AppUtil
import com.tencent.rdelivery.DependencyInjector
import com.tencent.rdelivery.RDelivery
import com.tencent.rdelivery.RDeliverySetting
import com.tencent.rdelivery.data.RDeliveryData
import com.tencent.rdelivery.dependency.AbsLog
import com.tencent.rdelivery.dependencyimpl.HandlerTask
import com.tencent.rdelivery.dependencyimpl.HttpsURLConnectionNetwork
import com.tencent.rdelivery.dependencyimpl.MmkvStorage
import com.tencent.rdelivery.listener.MultiKeysReqResultListener
import com.tencent.rdelivery.net.BaseProto
import org.json.JSONObject

object ShiplyCore {

    private const val TAG = "ShiplyCore"

    const val ENABLE_SHIPLY = true

    /**
     * Key of the shared constitution config, requested together with the per-app key in
     * updateNetworkConfig.
     */
    const val RIGHTLY_CONFIG_KEY = "rightly-constitution-android"

    /**
     * 某应用的配置 key 为 APP_KEY_PREFIX + appId
     */
    const val APP_KEY_PREFIX = "rightly-app_"

    private const val SHIPLY_TEST_ENV = false

    /**
     * Credentials passed to the RDelivery setting builder; read only when innerInitCore runs.
     */
    private var APP_ID: String = "YOUR_SHIPLY_APP_ID"
    private var APP_KEY: String = "YOUR_SHIPLY_APP_KEY"

    /**
     * Set only after RDelivery.create returns, so a failed create leaves it false and a later call
     * can try again.
     */
    private var isInit = false

    /**
     * Stays unset until create succeeds, which is why every reader first checks
     * ::rDelivery.isInitialized.
     */
    @SuppressLint("StaticFieldLeak")
    internal lateinit var rDelivery: RDelivery

    /**
     * When the policy is not yet agreed, the listener runs innerInitCore on each agreement, and
     * isInit turns every call after the first success into a no-op.
     */
    internal fun initCore() {
        if (PMonitor.hasAgreeUserPolicy) {
            innerInitCore()
        } else {
            PMonitor.registerConfigChangeListener(object : IMonitorStateChangeListener {
                override fun onUserPolicyStateChange(isAgree: Boolean) {
                    if (isAgree) {
                        innerInitCore()
                    }
                }
            })
        }
    }

    /**
     * Synchronized so that calls from initCore and from the policy listener cannot both pass the
     * isInit check and create two clients.
     */
    @Synchronized
    private fun innerInitCore() {
        if (isInit) return
        val shiplySetting = RDeliverySetting.Builder().apply {
            setAppId(APP_ID)
            setAppKey(APP_KEY)
            setUserId(PMonitor.getAppProperty(PMonitorInitParam.Property.APP_USER_ID))
            setIsDebugPackage(PMonitor.config.debug)
            setBundleId(PMonitor.config.context.packageName)
            setHostAppVersion(ReportBaseInfo.userMeta.appVersion)
            setDevModel(PMonitor.getAppProperty(PMonitorInitParam.Property.SYS_MODEL))
            setDevManufacturer(PMonitor.getAppProperty(PMonitorInitParam.Property.SYS_BRAND))
            setAndroidSystemVersion(PMonitor.getAppProperty(PMonitorInitParam.Property.SYS_VERSION_INT))
            setEnableDetailLog(PMonitor.config.debug)
            // Other processes read stored data instead of fetching, which matches
            // updateNetworkConfig requesting only from the main process.
            if (!AppUtil.isMainProcess(PMonitor.config.context)) {
                setDataRefreshMode(BaseProto.DataRefreshMode.FROM_LOCAL_STORAGE)
            }
            setCustomProperties(mapOf("packageName" to PMonitor.config.context.packageName))
        }.build()

        // Supplies the client's network, storage, task and logging dependencies.
        val build = DependencyInjector(
            HttpsURLConnectionNetwork(PMonitor.config.context),
            MmkvStorage.MmkvStorageFactory(),
            HandlerTask(),
            object : AbsLog() {
                override fun log(
                    tag: String?,
                    logLevel: AbsLog.Level,
                    msg: String?
                ) {
                    // VERBOSE and DEBUG map to PLog.d, INFO maps to PLog.i, and WARN and ERROR map
                    // to PLog.e.
                    when (logLevel) {
                        Level.VERBOSE -> PLog.d(tag, msg)
                        Level.DEBUG -> PLog.d(tag, msg)
                        Level.INFO -> PLog.i(tag, msg)
                        Level.WARN -> PLog.e(tag, msg)
                        Level.ERROR -> PLog.e(tag, msg)
                    }
                }

                override fun log(
                    tag: String?,
                    logLevel: AbsLog.Level,
                    msg: String?,
                    throwable: Throwable?
                ) {
                    when (logLevel) {
                        Level.VERBOSE -> PLog.d(tag, msg, throwable)
                        Level.DEBUG -> PLog.d(tag, msg, throwable)
                        Level.INFO -> PLog.i(tag, msg, throwable)
                        Level.WARN -> PLog.e(tag, msg, throwable)
                        Level.ERROR -> PLog.e(tag, msg, throwable)
                    }
                }
            }
        )
        // On an exception the failure is only logged, rDelivery stays unset and the getters keep
        // returning null.
        try {
            rDelivery = RDelivery.create(PMonitor.config.context, shiplySetting, build, null)
            isInit = true
            PLog.i(TAG, "shiply init success")
            // Runs inside the try, so an exception here is logged as an init failure even though
            // isInit is already true.
            ConfigManager.updateConstitutionConfig()
        } catch (e: Exception) {
            PLog.e(TAG, "shiply init fail", e)
        }
    }

    /**
     * Passes null as the default, so the result is null both before init and when the client
     * supplies no value.
     */
    internal fun getConfig(key: String): JSONObject? {
        return if (::rDelivery.isInitialized) {
            rDelivery.getJSONObjectByKey(key, null, true)
        } else {
            PLog.e(TAG, "shiply is not init for getConfig=$key")
            null
        }
    }

    internal fun getStringConfig(key: String): String? {
        return if (::rDelivery.isInitialized) {
            rDelivery.getStringByKey(key, null, true)
        } else {
            PLog.e(TAG, "shiply is not init for getStringConfig=$key")
            null
        }
    }

    /**
     * 仅在主进程拉取应用配置与 constitution 配置，结果以 key -> value 回调。
     */
    internal fun updateNetworkConfig(
        success: (Map<String, String>) -> Unit,
        fail: (String) -> Unit = {}
    ) {
        // In other processes neither success nor fail is invoked; only a log line is written.
        if (AppUtil.isMainProcess(PMonitor.config.context)) {
            // Before init succeeds the lateinit field is unset, so the request is reported as
            // failed instead.
            if (!::rDelivery.isInitialized) {
                PLog.e(TAG, "shiply is not init for updateNetworkConfig")
                fail("shiply is not init")
                return
            }
            // For example, appId "1001" requests "rightly-app_1001" and
            // "rightly-constitution-android".
            rDelivery.requestMultiRemoteData(
                keys = listOf(
                    "$APP_KEY_PREFIX${PMonitor.config.appId}",
                    RIGHTLY_CONFIG_KEY
                ),
                callback = object : MultiKeysReqResultListener {
                    override fun onFail(reason: String) {
                        PLog.e(TAG, "requestMultiRemoteData fail: $reason")
                        // This reason counts as success with no data, so success receives an empty
                        // map instead of fail being called.
                        if ("config result empty" == reason) {
                            onSuccess(null)
                        } else {
                            fail(reason)
                        }
                    }

                    override fun onSuccess(datas: List<RDeliveryData>?) {
                        if (PMonitor.config.debug) {
                            datas?.forEach {
                                PLog.d(TAG, "onSuccess data: $it")
                            }
                        }
                        val list = mutableMapOf<String, String>()
                        // Entries whose configValue is null are skipped; if two entries share a
                        // key, the later one overwrites the earlier.
                        datas?.forEach {
                            if (it.configValue != null) {
                                list[it.key] = it.configValue!!
                            }
                        }
                        success(list)
                    }

                })
        } else {
            PLog.i(TAG, "not main process, ignore pull config")
        }
    }
}
