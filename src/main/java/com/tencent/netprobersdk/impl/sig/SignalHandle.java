/*
 * Classifies the current network signal and decides whether later probe stages should run. Checks
 * run in a fixed order: disconnected, 2G, 3G, recent access-point switch, weak signal, then
 * fluctuating signal. The first match sets the task's result code and returns false to stop the
 * chain. Only when nothing matches is the code set to OK and true returned. Whatever the outcome,
 * the settings version, network type, current signal level and both configured signal thresholds
 * are added to the task's report data.
 */
package com.tencent.netprobersdk.impl.sig;

import com.tencent.netprobersdk.NetProberLogger;
import com.tencent.netprobersdk.apmonitor.ApMonitor;
import com.tencent.netprobersdk.apmonitor.NetType;
import com.tencent.netprobersdk.common.AbsProbeHandle;
import com.tencent.netprobersdk.common.IProbeSettings;
import com.tencent.netprobersdk.common.ProbeTask;
import com.tencent.ovbu.netprobeservice.export.ProbeRetCode;

/**
 * 信号强度检测
 */
public class SignalHandle extends AbsProbeHandle {

    private static final String TAG = "NetProbe/SignalHandle";

    public SignalHandle(IProbeSettings settings) {
        super(settings);
    }

    @Override
    public boolean doHandle(ProbeTask task) {
        NetType netType = ApMonitor.getNetType();
        boolean goNext;
        if (!ApMonitor.isNetworkOk()) {
            goNext = false;
            task.setProbeCode(ProbeRetCode.PRC_SIG_DISCONNECTED);
        } else {
            // The net type is stored on the task only when the network is up, but the report data
            // below uses it on every path, including the disconnected one.
            task.setNetType(netType);
            if (netType == NetType.NetType_2g) {
                goNext = false;
                task.setProbeCode(ProbeRetCode.PRC_SIG_2G);

            } else if (netType == NetType.NetType_3g) {
                goNext = false;
                task.setProbeCode(ProbeRetCode.PRC_SIG_3G);

            } else if (ApMonitor.hasNetSwitch(probeSettings.getApProbeSetting().getWeakApSwitchTime())) {
                goNext = false;
                task.setProbeCode(ProbeRetCode.PRC_SIG_AP_SWITCH);

            } else if (ApMonitor.isWeakSignal(probeSettings.getApProbeSetting().getWeakSignalLevel())) {
                goNext = false;
                task.setProbeCode(ProbeRetCode.PRC_SIG_SIGNAL_WEAK);

            } else if (ApMonitor.hasWeakLevelShown(probeSettings.getApProbeSetting().getWeakWaveSignalLevel(), probeSettings.getApProbeSetting().getWeakSignalWaveTime())) {
                goNext = false;
                task.setProbeCode(ProbeRetCode.PRC_SIG_SIGNAL_WAVE);

            } else {
                goNext = true;
                task.setProbeCode(ProbeRetCode.PRC_SIG_OK);
            }
        }
        NetProberLogger.i(TAG, "finish handle task:" + task + ", needNext:" + goNext);
        task.putReportData("settingVer", probeSettings.getSettingVersion());
        task.putReportData("netType", netType.getShortName());
        task.putReportData("sigLevel", "" + ApMonitor.getCurrSigLevel());
        task.putReportData("sigWeakLevel", "" + probeSettings.getApProbeSetting().getWeakSignalLevel());
        task.putReportData("sigWaveLevel", "" + probeSettings.getApProbeSetting().getWeakWaveSignalLevel());
        return goNext;
    }

}
