/*
 * Checks channel quality with an ICMP ping as one step of a probe task, and reuses the last ping
 * result for validPeriod seconds. doHandle is synchronized, so tasks passing through one instance
 * share the cached result, and at most one of them pings at a time. Cached or fresh, the loss and
 * RTT figures and their thresholds go into the task's report data. The task gets the return code,
 * and doHandle returns true only for PRC_CNL_OK.
 */
package com.tencent.netprobersdk.impl.net;

import com.tencent.netprobersdk.NetProberLogger;
import com.tencent.netprobersdk.common.AbsProbeHandle;
import com.tencent.netprobersdk.common.IIcmpPingSetting;
import com.tencent.netprobersdk.common.IProbeSettings;
import com.tencent.netprobersdk.common.ProbeTask;
import com.tencent.ovbu.netprobeservice.export.ProbeRetCode;

public class NetChannelHandle extends AbsProbeHandle {
    private static final String TAG = "NetProbe/NetChannelHandle";

    /**
     * These fields hold the last ChannelPingTask run by this instance, and every task handled here
     * reads them.
     */
    private int lastPackLossRatio;
    private int lastAvgRtt;
    private ProbeRetCode lastRetCode;
    private long lastTimeStamp;

    public NetChannelHandle(IProbeSettings probeSettings) {
        super(probeSettings);
    }

    @Override
    public synchronized boolean doHandle(ProbeTask task) {
        boolean goNext;
        ProbeRetCode retCode = ProbeRetCode.PRC_CNL_OK;
        IIcmpPingSetting icmpPingSetting = probeSettings.getIcmpPingSetting();
        // Missing ping settings give PRC_SDK_PING_SETTING_ERR, add no report data and leave the
        // cache untouched.
        if (icmpPingSetting == null) {
            retCode = ProbeRetCode.PRC_SDK_PING_SETTING_ERR;
            NetProberLogger.w(TAG, "pingSetting null");
        } else {
            int validPeriod = icmpPingSetting.getValidPeriod();
            long curTimeStamp = System.currentTimeMillis();
            // A zero timestamp forces the first ping. After that, with validPeriod 60, a new ping
            // runs once 60000 ms have passed since the last ping finished, and a validPeriod of 0
            // pings on every call. Failed results are cached and reused like good ones.
            if (lastTimeStamp <= 0 || (curTimeStamp - lastTimeStamp) >= validPeriod * 1000) {
                ChannelPingTask channelPingTask = new ChannelPingTask(icmpPingSetting, task.getNetType(), task.getIndex());
                channelPingTask.execute();
                lastRetCode = channelPingTask.getFinalRetCode();
                lastPackLossRatio = channelPingTask.getFinalPackLossRatio();
                lastAvgRtt = channelPingTask.getFinalAvgRtt();
                lastTimeStamp = System.currentTimeMillis();
                retCode = lastRetCode;
                putReportData(task, lastPackLossRatio, icmpPingSetting.getHighPackLossRatio(task.getNetType()), lastAvgRtt, icmpPingSetting.getHighRtt(task.getNetType()));
            } else {
                retCode = lastRetCode;
                NetProberLogger.i(TAG, "use last:" + lastRetCode + "," + lastPackLossRatio + "," + lastAvgRtt);
                putReportData(task, lastPackLossRatio, icmpPingSetting.getHighPackLossRatio(task.getNetType()), lastAvgRtt, icmpPingSetting.getHighRtt(task.getNetType()));
            }
        }
        task.setProbeCode(retCode);
        goNext = retCode == ProbeRetCode.PRC_CNL_OK ? true : false;
        NetProberLogger.i(TAG, "finish handle task:" + task + ", needNext:" + goNext);
        return goNext;
    }

    /**
     * The thresholds are read from the current settings for this task's network type, so on the
     * cached path they can differ from the ones the ping was classified with.
     */
    private void putReportData(ProbeTask task, int pingLoss, int pingLossHigh, int pingRtt, int pingRttHigh) {
        task.putReportData("pingLoss", "" + pingLoss);
        task.putReportData("pingLossHigh", "" + pingLossHigh);
        task.putReportData("pingRtt", "" + pingRtt);
        task.putReportData("pingRttHigh", "" + pingRttHigh);
    }
}
