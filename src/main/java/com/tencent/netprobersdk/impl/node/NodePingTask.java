/*
 * Runs one or two ICMP ping jobs synchronously and turns their outcome into a single ProbeRetCode.
 * execute checks the target nodes and starts an IcmpPingOneTask for the current node, plus one for
 * the contrast node when contrast is enabled. Both jobs share one callback that counts down a
 * latch, and execute blocks on that latch for the configured deadline plus one second.
 * processResult then checks each job for failure, compares the nodes through isContrastBetter, and
 * grades the current node by packet loss and latency. Callers read the outcome through
 * getFinalRetCode after execute returns.
 */
package com.tencent.netprobersdk.impl.node;

import com.tencent.netprobersdk.NetProberLogger;
import com.tencent.netprobersdk.apmonitor.NetType;
import com.tencent.netprobersdk.common.IIcmpPingSetting;
import com.tencent.netprobersdk.common.IcmpPingOneTask;
import com.tencent.netprobersdk.utils.BaseUtil;
import com.tencent.ovbu.netprobeservice.export.ProbeRetCode;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 针对当前node与对比node作探测, 同步的探测,如果本身要作异步的,可以在调用方获取后处理
 */
public class NodePingTask {
    private static final String TAG = "NetProbe/NodePingTask";

    private NodeItem curNodeItem; // 当前探测的节点
    /**
     * When false, contrastNodeItem is ignored, the latch counts one job instead of two, and
     * contrastPingTask stays null.
     */
    private boolean useContrast; // 是否对比节点，决定contrastNodeItem是否使用
    private NodeItem contrastNodeItem; // 对比节点
    private IIcmpPingSetting icmpPingSetting; // 探测相关的配置决定
    private NetType netType; // 用于查询相关配置
    /**
     * A new latch is created on each execute call, before any ping job starts, because the shared
     * callback counts it down as each job finishes.
     */
    private CountDownLatch latch;
    private IcmpPingOneTask curDcPingTask;
    private IcmpPingOneTask contrastPingTask;

    /**
     * Holds the init code until execute runs, and every path through execute overwrites it.
     */
    private ProbeRetCode finalRetCode = ProbeRetCode.PRC_SCH_PING_INIT;
    private long taskIndex;
    /**
     * A single callback instance serves both ping jobs, so each finished job takes one count off
     * the latch.
     */
    private IcmpPingOneTask.IIcmpPingOneTaskCallback oneTaskCallback = new IcmpPingOneTask.IIcmpPingOneTaskCallback() {
        @Override
        public void onFinish() {
            latch.countDown();
        }
    };

    public NodePingTask(NodeItem curNodeItem, boolean useContrast, NodeItem contrastNodeItem,
                        IIcmpPingSetting icmpPingSetting, NetType netType, long taskIndex) {
        this.curNodeItem = curNodeItem;
        this.useContrast = useContrast;
        this.contrastNodeItem = contrastNodeItem;
        this.icmpPingSetting = icmpPingSetting;
        this.netType = netType;
        this.taskIndex = taskIndex;
    }

    public ProbeRetCode getFinalRetCode() {
        return finalRetCode;
    }

    /**
     * 同步执行内部会把dc/oc的ping都处理了
     * 里面也会有超时判断
     */
    public void execute() {
        long tsStart = System.currentTimeMillis();
        // A missing current node, or one without an IP, ends the run with the no-target code
        // before any job starts. The contrast node gets the same check, but only when contrast is
        // enabled.
        if (curNodeItem == null || BaseUtil.isEmpty(curNodeItem.ip)) {
            finalRetCode = ProbeRetCode.PRC_SDK_PING_NO_TARGET;
            NetProberLogger.i(TAG, "task:" + taskIndex + " execute err for curNodeItem empty:" + curNodeItem);
            return;
        }
        if (useContrast && (contrastNodeItem == null || BaseUtil.isEmpty(contrastNodeItem.ip))) {
            finalRetCode = ProbeRetCode.PRC_SDK_PING_NO_TARGET;
            NetProberLogger.i(TAG, "task:" + taskIndex + " execute err for contrastNodeItem empty:" + contrastNodeItem);
            return;
        }
        // The latch must exist before start is called, because a job could finish and invoke the
        // callback right away.
        latch = new CountDownLatch(useContrast ? 2 : 1);
        curDcPingTask = new IcmpPingOneTask(curNodeItem.ip, icmpPingSetting, netType, oneTaskCallback, taskIndex);
        curDcPingTask.start();
        if (useContrast) {
            contrastPingTask = new IcmpPingOneTask(contrastNodeItem.ip, icmpPingSetting, netType, oneTaskCallback, taskIndex);
            contrastPingTask.start();
        }
        try {
            // The wait is the ping deadline in seconds, converted to milliseconds, plus one second
            // of slack; a deadline of 5 gives 6000 ms. A timeout or an interrupt does not abort
            // the run: processResult still runs and treats any job still running as a failure.
            latch.await(icmpPingSetting.getDeadLine() * 1000 + 1000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            NetProberLogger.i(TAG, "task:" + taskIndex + " latch interrupted");
        }
        processResult();

        NetProberLogger.i(TAG, "task:" + taskIndex + " execute cost:" + (System.currentTimeMillis() - tsStart));
    }

    private void processResult() {
        try {
            // The failure checks run in order. If the current job failed, its code wins and the
            // contrast job is not inspected, and contrastPingTask is only touched when useContrast
            // is true.
            if (isPingTaskFail(curDcPingTask)) {
                // finalRetCode已在isPingTaskFail中设置
            } else if(useContrast && isPingTaskFail(contrastPingTask)) {
                // finalRetCode已在isPingTaskFail中设置
            } else {
                // The contrast comparison runs only after both jobs have passed the failure
                // checks.
                boolean contrastBetter = false;
                if (useContrast) {
                    contrastBetter = isContrastBetter();
                }
                // 按当前节点的丢包/时延情况统一处理
                if (curDcPingTask.isAllPackLoss()) {
                    finalRetCode = useContrast ?
                            (contrastBetter ? ProbeRetCode.PRC_SCH_ALL_PACK_LOSS_AND_CONTRAST_BETTER : ProbeRetCode.PRC_SCH_ALL_PACK_LOSS_AND_CONTRAST_NOT_BETTER)
                            : ProbeRetCode.PRC_SCH_ALL_PACK_LOSS_WITHOUT_CONTRAST;
                } else if (curDcPingTask.isHighPackLoss()) {
                    finalRetCode = useContrast ?
                            (contrastBetter ? ProbeRetCode.PRC_SCH_HIGH_PACK_LOSS_AND_CONTRAST_BETTER: ProbeRetCode.PRC_SCH_HIGH_PACK_LOSS_AND_CONTRAST_NOT_BETTER)
                            : ProbeRetCode.PRC_SCH_HIGH_PACK_LOSS_WITHOUT_CONTRAST;
                } else if (curDcPingTask.isHighRtt()) {
                    finalRetCode = useContrast ?
                            (contrastBetter ? ProbeRetCode.PRC_SCH_HIGH_RTT_AND_CONTRAST_BETTER: ProbeRetCode.PRC_SCH_HIGH_RTT_AND_CONTRAST_NOT_BETTER)
                            : ProbeRetCode.PRC_SCH_HIGH_RTT_WITHOUT_CONTRAST;
                } else {
                    finalRetCode = useContrast ?
                            (contrastBetter ? ProbeRetCode.PRC_SCH_NORMAL_CONTRAST_BETTER : ProbeRetCode.PRC_BIZ_INNER_ISSUE_AND_CONTRAST_NOT_BETTER)
                            : ProbeRetCode.PRC_BIZ_INNER_ISSUE_WITHOUT_CONTRAST;
                }
            }
        }finally {
            NetProberLogger.i(TAG, "task:" + taskIndex + " processResult finish:" + finalRetCode +
                    ",cur:" + curDcPingTask +",cont:" + contrastPingTask + ",diff:" + icmpPingSetting.getPackLossDiff(netType) + "/" + icmpPingSetting.getRttDiff(netType));
        }
    }

    /**
     * 处理ping任务是否失败，超时仍在运行的则强行cancel
     * @return true : 失败
     */
    private boolean isPingTaskFail(IcmpPingOneTask oneTask) {
        boolean fail = false;
        // A job still running after the wait is cancelled and given the running code.
        if (oneTask.isRunning()) {
            finalRetCode = ProbeRetCode.PRC_SDK_PING_TASK_RUNNING;
            fail = true;
            NetProberLogger.i(TAG, "task:" + taskIndex + " processResult fail on onePingTask running:" + oneTask);
            oneTask.cancel();
        }

        // This check also runs for a job that was just cancelled, so any ret code other than
        // success replaces the running code with the job's own code.
        if (oneTask.getRetCode() != ProbeRetCode.PRC_SDK_PING_RUN_SUCC) {
            fail = true;
            finalRetCode = oneTask.getRetCode();
            NetProberLogger.i(TAG, "task:" + taskIndex + " processResult fail on onePingTask no trans num:" + oneTask);
        }

        return fail;
    }

    /**
     * 判断对比节点是否比当前节点好
     * 丢包率: 当前节点丢包率不低于对比节点，且差值大于配置值，判定对比节点更优
     * 时延：否则当前节点时延不低于对比节点，且差值大于配置值，判定对比节点更优
     * @return true-better
     */
    private boolean isContrastBetter() {
        // Loss ratios are ints and RTTs are floats, and both thresholds come from the setting for
        // the current network type.
        int curPackLossRatio = curDcPingTask.getPackLossRatio();
        int contrastPackLossRatio = contrastPingTask.getPackLossRatio();
        float curRtt = curDcPingTask.getAvgRtt();
        float contrastRtt = contrastPingTask.getAvgRtt();

        boolean contrastBetter = false;
        do {
            // 当前节点丢包率更低，对比节点不更优
            if (curPackLossRatio < contrastPackLossRatio) {
                break;
            }
            if (curPackLossRatio - contrastPackLossRatio > icmpPingSetting.getPackLossDiff(netType)) {
                contrastBetter = true;
                break;
            }
            // 当前节点时延更低，对比节点不更优
            if (curRtt < contrastRtt) {
                break;
            }
            if (curRtt - contrastRtt > icmpPingSetting.getRttDiff(netType)) {
                contrastBetter = true;
                break;
            }
        } while (false);

        return contrastBetter;
    }
}
