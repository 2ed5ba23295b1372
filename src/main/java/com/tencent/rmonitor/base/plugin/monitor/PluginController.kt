/*
 * Keeps thresholds in a concurrent map keyed by plugin id. An id never set gives the caller's
 * default widened to Long, and each set replaces the earlier value.
 */
package com.tencent.rmonitor.base.plugin.monitor

import java.util.concurrent.ConcurrentHashMap

/**
 * Thresholds of the plugins as the config sets them.
 */
object PluginController {

    private val thresholds = ConcurrentHashMap<Int, Long>()

    fun setThreshold(pluginId: Int, threshold: Long) {
        thresholds[pluginId] = threshold
    }

    fun getThreshold(pluginId: Int, defaultValue: Int): Long = thresholds[pluginId] ?: defaultValue.toLong()
}
