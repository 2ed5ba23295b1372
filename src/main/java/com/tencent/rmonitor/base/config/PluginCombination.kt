/*
 * modeStable is the bitwise OR of five PluginMode flags, so a mode belongs to it when (mode and
 * modeStable) is nonzero.
 */
package com.tencent.rmonitor.base.config

import com.tencent.rmonitor.base.constants.PluginMode

/**
 * Plugin mode combinations: the stable one is the sampled metrics (drop frame, looper metric,
 * memory quantiles, UV), which the server switch starts from before its config arrives.
 */
class PluginCombination {
    companion object {
        val modeStable: Int = PluginMode.DROP_FRAME or PluginMode.LOOPER_METRIC or
            PluginMode.MEMORY_QUANTILE or PluginMode.SUB_MEMORY_QUANTILE or PluginMode.UV_EVENT
    }
}
