/*
 * Builds the shared pieces of report bodies: the name a plugin id is reported under, a json head
 * with category, sub-category and wall-clock time in milliseconds, and a random per-report id
 * hashed to hex.
 */
package com.tencent.rmonitor.base.reporter.builder

import com.tencent.rmonitor.base.constants.PluginId
import com.tencent.rmonitor.base.constants.PluginName
import com.tencent.rmonitor.common.util.StringUtil
import org.json.JSONObject
import java.util.UUID

object ReportDataBuilder {

    /**
     * Only the looper metric has a name here; any other id falls back to its decimal digits
     * through getPluginName.
     */
    private val pluginNames = mapOf(
        PluginId.LOOPER_METRIC to PluginName.LOOPER_METRIC
    )

    /**
     * Name of a plugin in reports; plugins without a name are sent by their id.
     */
    @JvmStatic
    fun getPluginName(pluginId: Int): String = pluginNames[pluginId] ?: pluginId.toString()

    /**
     * The common head of a report body.
     */
    @JvmStatic
    fun makeParam(category: String, subCategory: String): JSONObject = JSONObject().apply {
        put("category", category)
        put("sub_category", subCategory)
        put("event_time", System.currentTimeMillis())
    }

    /**
     * A fresh id for each report (the nonce of its signature).
     */
    @JvmStatic
    fun getClientIdentify(): String = StringUtil.getMD5(UUID.randomUUID().toString() + System.currentTimeMillis())
}
