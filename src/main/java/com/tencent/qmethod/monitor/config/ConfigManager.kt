/*
 * Keeps the constitution JSON from the Shiply config in one volatile field that any thread reads.
 * The refresh first takes the locally synced value, then a network update may replace it.
 */
package com.tencent.qmethod.monitor.config

import com.tencent.qmethod.monitor.config.shiply.ShiplyCore
import com.tencent.qmethod.pandoraex.core.PLog
import org.json.JSONObject

/**
 * 监控的远端配置：constitution 配置先取本地已同步的值，主进程再向配置中心拉取最新值
 */
object ConfigManager {

    private const val TAG = "ConfigManager"

    @Volatile
    var constitutionConfig: JSONObject? = null
        private set

    fun updateConstitutionConfig() {
        // This read is synchronous, so readers get a value, possibly null, before the network
        // result arrives.
        constitutionConfig = ShiplyCore.getConfig(ShiplyCore.RIGHTLY_CONFIG_KEY)
        ShiplyCore.updateNetworkConfig(success = { configs ->
            val value = configs[ShiplyCore.RIGHTLY_CONFIG_KEY] ?: return@updateNetworkConfig
            try {
                constitutionConfig = JSONObject(value)
                PLog.i(TAG, "constitution config updated")
            } catch (e: Exception) {
                PLog.e(TAG, "bad constitution config: $value", e)
            }
        })
    }
}
