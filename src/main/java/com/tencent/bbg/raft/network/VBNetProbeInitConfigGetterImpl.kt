package com.tencent.bbg.raft.network

import android.content.Context
import com.tencent.ovbu.netprobeservice.impl.output.VBNetProbeInitConfig
import com.tencent.ovbu.netprobeservice.service.IVBNetProbeInitConfigGetter
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.raft.raftframework.RAFT

/**
 * 网络探针服务初始化配置
 */
@RServiceImpl(bindInterface = IVBNetProbeInitConfigGetter::class)
class VBNetProbeInitConfigGetterImpl : IVBNetProbeInitConfigGetter {
    /**
     * A default config is created on every call.
     */
    override fun getNetProbeInitConfig(): VBNetProbeInitConfig {
        seedProbeSettings()
        return VBNetProbeInitConfig()
    }

    /**
     * The probe SDK pings the targets of its stored settings (net_probe_settings), else its built-in
     * public addresses: runs of this build store settings whose target is this machine (loopback).
     * Called before the SDK starts, which is when it reads them.
     */
    private fun seedProbeSettings() {
        val sp = RAFT.getContext().getSharedPreferences(PROBE_SETTINGS_SP, Context.MODE_PRIVATE)
        if (sp.contains(PROBE_SETTINGS_KEY)) {
            return
        }
        sp.edit()
            .putString(PROBE_SETTINGS_KEY, LOOPBACK_PROBE_SETTINGS)
            .putLong(PROBE_SETTINGS_UPDATE_TIME, System.currentTimeMillis())
            .commit()
    }

    companion object {
        private const val PROBE_SETTINGS_SP = "net_probe_settings"
        private const val PROBE_SETTINGS_KEY = "probeSettingsJson"
        private const val PROBE_SETTINGS_UPDATE_TIME = "update_time"
        private const val WEAK_LINE = "{\"highPackLoss\":15,\"highRtt\":200,\"packLossDiff\":1,\"rttDiff\":50}"
        private const val LOOPBACK_PROBE_SETTINGS = "{\"version\":\"loopback\"," +
            "\"apProbeSetting\":{\"weakSwitchTime\":5000,\"weakSignalWaveTime\":5000,\"weakSignalLevel\":2,\"weakWaveSignalLevel\":1}," +
            "\"icmpSetting\":{\"validPeriod\":10,\"count\":5,\"interval\":200,\"deadline\":1,\"dnsTimeout\":1000," +
            "\"targets\":[\"127.0.0.1\"],\"weakLines\":{\"weakLineWifi\":$WEAK_LINE,\"weakLine4g\":$WEAK_LINE,\"weakLine5g\":$WEAK_LINE}}}"
    }
}
