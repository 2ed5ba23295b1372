/*
 * Pings the first configured ICMP target once and turns its packet counts and RTT into a loss
 * percentage, an average RTT and a classified ProbeRetCode. execute checks every target, starts
 * one IcmpPingOneTask whose callback counts down a latch, waits for it with a bounded timeout,
 * then calls processResult. The getters are only meaningful after execute returns. On the error
 * paths packLossRatio and avgRtt keep their default of 0.
 */
package com.tencent.netprobersdk.impl.net;

import com.tencent.netprobersdk.NetProberLogger;
import com.tencent.netprobersdk.apmonitor.NetType;
import com.tencent.netprobersdk.common.IIcmpPingSetting;
import com.tencent.netprobersdk.common.IcmpPingOneTask;
import com.tencent.netprobersdk.common.IcmpTarget;
import com.tencent.netprobersdk.utils.BaseUtil;
import com.tencent.ovbu.netprobeservice.export.ProbeRetCode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ChannelPingTask {
    private static final String TAG = "NetProbe/ChannelPingTask";

    private IIcmpPingSetting icmpPingSetting;
    private NetType netType;
    private long taskIndex;

    private List<IcmpPingOneTask> onePingTasks = new ArrayList<IcmpPingOneTask>();
    private CountDownLatch latch;
    private ProbeRetCode finalRetCode = ProbeRetCode.PRC_CNL_OK;
    private int packLossRatio;
    private int avgRtt;

    public ChannelPingTask(IIcmpPingSetting icmpPingSetting, NetType netType, long taskIndex) {
        this.icmpPingSetting = icmpPingSetting;
        this.netType = netType;
        this.taskIndex = taskIndex;
    }

    public ProbeRetCode getFinalRetCode() {
        return finalRetCode;
    }

    public int getFinalPackLossRatio() {
        return packLossRatio;
    }

    public int getFinalAvgRtt() {
        return avgRtt;
    }

    public void execute() {
        long start = System.currentTimeMillis();
        List<IcmpTarget> targets = icmpPingSetting.getTargets();
        // A null or empty target list ends the task with PRC_SDK_PING_NO_TARGET, before any ping
        // starts.
        if (targets == null || targets.size() <= 0) {
            finalRetCode = ProbeRetCode.PRC_SDK_PING_NO_TARGET;
            NetProberLogger.i(TAG, "task:" + taskIndex + " execute err for no target");
            return;
        }
        // Any null or blank entry fails the whole task, even though only the first target is
        // pinged.
        for (IcmpTarget one : icmpPingSetting.getTargets()) {
            if (one == null || BaseUtil.isEmpty(one.getTarget())) {
                finalRetCode = ProbeRetCode.PRC_SDK_PING_NO_TARGET;
                NetProberLogger.i(TAG, "task:" + taskIndex + " execute err for target empty:" + one);
                return;
            }
        }
        // only the first target is pinged
        latch = new CountDownLatch(1);
        IcmpPingOneTask onePingTask;
        onePingTask = new IcmpPingOneTask(icmpPingSetting.getTargets().get(0).getTarget(), icmpPingSetting, netType, oneTaskCallback, taskIndex);
        onePingTask.start();
        onePingTasks.add(onePingTask);
        try {
            // The deadline is in seconds and the DNS timeout is added as milliseconds, plus one
            // second of slack: a deadline of 5 and a DNS timeout of 2000 give an 8000 ms wait. A
            // timeout returns without error, and processResult then finds the task still running.
            latch.await(icmpPingSetting.getDeadLine()*1000 + icmpPingSetting.getDnsTimeout() + 1000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            NetProberLogger.i(TAG, "task:" + taskIndex + " latch interrupt");
        }
        processResult();
        long end = System.currentTimeMillis();
        NetProberLogger.i(TAG, "task:" + taskIndex + " execute cost:" + (end - start));
    }

    private void cancelTasks() {
        for (IcmpPingOneTask task : onePingTasks) {
            if (task.isRunning()) {
                task.cancel();
            }
        }
    }

    /**
     * Called by the ping task when it ends, and releases the wait in execute.
     */
    private IcmpPingOneTask.IIcmpPingOneTaskCallback oneTaskCallback = new IcmpPingOneTask.IIcmpPingOneTaskCallback() {
        @Override
        public void onFinish() {
            latch.countDown();
        }
    };

    private void processResult() {
        /** check each task state: still running, failed or succeeded */
        for (IcmpPingOneTask task : onePingTasks) {
            // A task still running after the wait is cancelled and reported as
            // PRC_SDK_PING_TASK_RUNNING, with no loss or RTT figures.
            if (task.isRunning()) {
                finalRetCode = ProbeRetCode.PRC_SDK_PING_TASK_RUNNING;
                NetProberLogger.i(TAG, "task:" + taskIndex + " processResult fail on onePingTask running:" + task);
                cancelTasks();
                return;
            }
            // Any result other than PRC_SDK_PING_RUN_SUCC is passed on as the final code
            // unchanged.
            if (task.getRetCode() != ProbeRetCode.PRC_SDK_PING_RUN_SUCC) {
                finalRetCode = task.getRetCode();
                NetProberLogger.i(TAG, "task:" + taskIndex + " processResult fail on onePingTask no trans num:" + task);
                return;
            }
        }
        int allTransNum = 0;
        int allRevNum = 0;
        double allRttMutil = 0.0;
        int rttRevNum = 0;
        for (IcmpPingOneTask task : onePingTasks) {
            allTransNum += task.getTransmitNum();
            allRevNum += task.getReceiveNum();
            // Only tasks with a positive average RTT count toward the RTT. Each one is weighted by
            // its received packet count, so the result is a per-packet mean.
            if (task.getAvgRtt() > 0) {
                allRttMutil += task.getReceiveNum() * task.getAvgRtt();
                rttRevNum += task.getReceiveNum();
            }
        }
        // Integer division rounds the received share down, which rounds loss up. For example, 10
        // sent and 7 received give 100 - 70 = 30, while 3 sent and 1 received give 100 - 33 = 67.
        packLossRatio = 100 - allRevNum * 100 / allTransNum;

        /** deal result*/
        if (packLossRatio >= 100) {
            finalRetCode = ProbeRetCode.PRC_CNL_ALL_PACK_LOSS;
        } else {
            // Some packets came back but no task reported a positive RTT, so no RTT can be judged.
            if (rttRevNum <= 0) {
                finalRetCode = ProbeRetCode.PRC_SDK_PING_RTT_LOST;;
            } else {
                // The cast truncates: 7 packets at 42.5 ms give 297.5 / 7 = 42.5, stored as 42.
                avgRtt = (int)(allRttMutil / rttRevNum);
                // Both thresholds depend on the network type, and reaching a threshold counts as
                // high. A loss of 30 against a threshold of 30 is high loss.
                boolean highLoss = packLossRatio >= icmpPingSetting.getHighPackLossRatio(netType);
                boolean highRtt = avgRtt >= icmpPingSetting.getHighRtt(netType);
                if (highLoss && highRtt) {
                    finalRetCode = ProbeRetCode.PRC_CNL_HIGH_LOSS_HIGH_RTT;
                } else if (highLoss) {
                    finalRetCode = ProbeRetCode.PRC_CNL_HIGH_LOSS_LOW_RTT;
                } else if (highRtt) {
                    finalRetCode = ProbeRetCode.PRC_CNL_LOW_LOSS_HIGH_RTT;
                } else {
                    finalRetCode = ProbeRetCode.PRC_CNL_OK;
                }
            }
        }
        NetProberLogger.i(TAG, "task:" + taskIndex + " ChannelPingTask finish:" + finalRetCode
                + ",tn:" + allTransNum
                + ",rn:" + allRevNum
                + ",loss:" + packLossRatio + "/" + icmpPingSetting.getHighPackLossRatio(netType)
                + ",rtt:" + avgRtt + "/" + icmpPingSetting.getHighRtt(netType));
    }
}
