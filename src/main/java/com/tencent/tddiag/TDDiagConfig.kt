/*
 * Holds the settings for the diagnostics component. Every property has a private setter, so the
 * nested Builder is the only way to fill them. The Builder writes straight into one TDDiagConfig
 * instance and checks numeric limits as each setter runs. At build time it requires appId, appKey
 * and loggerAdapter, and supplies a default device-info adapter when none was given. Optional
 * values stay null when their setters are never called.
 */
package com.tencent.tddiag

import android.os.Build
import com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor
import com.tencent.tddiag.protocol.DeviceInfoAdapter
import com.tencent.tddiag.protocol.LoggerAdapter
import java.util.concurrent.TimeUnit

class TDDiagConfig {
    lateinit var appId: String
        private set
    lateinit var appKey: String
        private set

    lateinit var loggerAdapter: LoggerAdapter
        private set

    lateinit var deviceInfoAdapter: DeviceInfoAdapter
        private set

    var appVersion: String? = null
        private set

    var importantLabels: Set<String>? = null
        private set

    /**
     * Pair的第一个元素指总额度，单位Byte，第二个元素指非Wifi网络额度，单位Byte
     */
    var trafficQuota: Pair<Long, Long>? = null
        private set

    /**
     * Pair的第一个元素指上传文件个数的限制不能超过的数量，第二个元素是统计周期，单位为毫秒
     * You can limit upload count for period.
     */
    var countLimit: Pair<Long, Long>? = null
        private set

    class Builder {
        /**
         * Each Builder owns a single config, and build returns this same object, so setters called
         * after build still change the returned config.
         */
        private val config = TDDiagConfig()

        fun setAppId(appId: String): Builder {
            config.appId = appId
            return this
        }

        fun setAppKey(appKey: String): Builder {
            config.appKey = appKey
            return this
        }

        fun setLoggerAdapter(loggerAdapter: LoggerAdapter): Builder {
            config.loggerAdapter = loggerAdapter
            return this
        }

        fun setDeviceInfoAdapter(deviceInfoAdapter: DeviceInfoAdapter): Builder {
            config.deviceInfoAdapter = deviceInfoAdapter
            return this
        }

        fun setAppVersion(appVersion: String): Builder {
            config.appVersion = appVersion
            return this
        }

        fun setImportantLabels(vararg labels: String): Builder {
            config.importantLabels = setOf(*labels)
            return this
        }

        fun setTrafficQuota(total: Long, metered: Long): Builder {
            // Both checks throw IllegalStateException, and together they imply total > 0. For
            // example, (10_000_000, 2_000_000) is stored as that pair, while (1_000, 2_000) fails
            // this first check.
            check(total >= metered) {
                "expect total >= metered"
            }
            check(metered > 0) {
                "expect metered > 0"
            }
            config.trafficQuota = total to metered
            return this
        }

        fun setUploadCountLimit(limit: Long, period: Long, timeUnit: TimeUnit): Builder {
            check(limit > 0) { "expect limit > 0" }
            check(period > 0) { "expect period > 0" }
            // The period is converted to milliseconds, so a limit of 5 per 1 HOURS is stored as 5
            // to 3_600_000.
            config.countLimit = limit to timeUnit.toMillis(period)
            return this
        }

        fun build(): TDDiagConfig {
            // Checking isInitialized on the lateinit properties makes a missing required field
            // fail here with IllegalStateException, not with UninitializedPropertyAccessException
            // on a later read.
            check(config::appId.isInitialized) {
                "appId must set"
            }
            check(config::appKey.isInitialized) {
                "appKey must set"
            }
            check(config::loggerAdapter.isInitialized) {
                "loggerAdapter must set"
            }
            // The fallback adapter reports the brand from Build.BRAND and the model through
            // DeviceInfoMonitor.getModel.
            if (!config::deviceInfoAdapter.isInitialized) {
                config.deviceInfoAdapter = object : DeviceInfoAdapter {
                    override fun getBrand(): String {
                        return Build.BRAND
                    }

                    override fun getModel(): String {
                        return DeviceInfoMonitor.getModel()
                    }
                }
            }
            return config
        }
    }
}
