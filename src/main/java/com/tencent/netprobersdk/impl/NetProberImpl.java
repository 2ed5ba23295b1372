/*
 * Entry point that turns probe requests into ProbeTask runs. A single eagerly created instance
 * builds one handle chain (signal quality, then network channel, then node quality), all
 * configured from SvrDataMgr. Each task starts at the chain's first handle with a fresh
 * ProbeRecorder writing to the default reporter. The same handle objects are shared by every task,
 * including tasks running at the same time on pool threads. synProbe returns the finished task as
 * the result; asynProbe returns at once and delivers the result through the callback.
 */
package com.tencent.netprobersdk.impl;

import com.tencent.netprobersdk.INetProber;
import com.tencent.netprobersdk.IProbeCallback;
import com.tencent.netprobersdk.IProbeResult;
import com.tencent.netprobersdk.NetProberLogger;
import com.tencent.netprobersdk.common.AbsProbeHandle;
import com.tencent.netprobersdk.common.ProbeRequest;
import com.tencent.netprobersdk.common.ProbeResult;
import com.tencent.netprobersdk.common.ProbeTask;
import com.tencent.netprobersdk.impl.icmp.IcmpAvlChecker;
import com.tencent.netprobersdk.impl.net.NetChannelHandle;
import com.tencent.netprobersdk.impl.node.NodeHandle;
import com.tencent.netprobersdk.impl.report.ProbeRecorder;
import com.tencent.netprobersdk.impl.report.ProbeReporter;
import com.tencent.netprobersdk.impl.sig.SignalHandle;
import com.tencent.netprobersdk.settings.SvrDataMgr;
import com.tencent.ovbu.netprobeservice.export.ProbeRetCode;

/**
 * 探测实现类
 */
public class NetProberImpl implements INetProber {
    private static final String TAG = "NetProbe/NetProberImpl";
    private static final NetProberImpl S_INSTANCE = new NetProberImpl();

    private NetProberImpl() {
        // Runs during static initialization of S_INSTANCE, so the chain exists before getInstance
        // can return.
        initHandle();
    }

    public static NetProberImpl getInstance() {
        return S_INSTANCE;
    }

    // 初始化handle链
    private void initHandle() {
        SvrDataMgr svrDataMgr = SvrDataMgr.getInstance();
        this.signalHandle = new SignalHandle(svrDataMgr);
        this.netChannelHandle = new NetChannelHandle(svrDataMgr);
        this.nodeHandle = new NodeHandle(svrDataMgr);
        this.signalHandle.setNextHandle(this.netChannelHandle);
        this.netChannelHandle.setNextHandle(this.nodeHandle);
        // The chain entry point passed to every ProbeTask; changing the links above changes the
        // order in which handles see a task.
        this.firstHandle = this.signalHandle;
    }

    // 信号质量
    private SignalHandle signalHandle;
    // 网络通道
    private NetChannelHandle netChannelHandle;
    // 结点质量
    private NodeHandle nodeHandle;

    // 默认的第一个handle
    private AbsProbeHandle firstHandle;

    private void initIcmpAvl() {
        // Builds an ICMP reachability checker and registers it so it is notified of server data
        // updates from SvrDataMgr.
        SvrDataMgr svrDataMgr = SvrDataMgr.getInstance();
        // icmp可达性
        IcmpAvlChecker icmpAvlChecker = new IcmpAvlChecker(svrDataMgr, ProbeReporter.getDefaultReporter());
        // 注册icmp可达性的监听
        svrDataMgr.addSvrDataUpdateListener(icmpAvlChecker);
    }

    @Override
    public IProbeResult synProbe(ProbeRequest request) {
        if (null == request) {
            NetProberLogger.e(TAG, "synProbe request==null");
            // A null request produces a bare PRC_SDK_PARAM_ERR result. No task or recorder is
            // created, so nothing is reported.
            return new ProbeResult(ProbeRetCode.PRC_SDK_PARAM_ERR);
        }

        // The callback is null because the synchronous path never calls one.
        ProbeTask probeTask = new ProbeTask(request, null, this.firstHandle
                    , new ProbeRecorder(ProbeReporter.getDefaultReporter()));
        NetProberLogger.i(TAG, "synProbe start, request:" + request + "; task:" + probeTask);
        return probeTask.synProbe();
    }

    @Override
    public void asynProbe(ProbeRequest request, IProbeCallback callback) {
        // Without a callback there is no way to deliver any result, so the call is only logged.
        if (null == callback) {
            NetProberLogger.e(TAG, "asynProbe callback==null");
            return;
        }

        if (null == request) {
            NetProberLogger.w(TAG, "asynProbe request==null");
            // The request passed to the callback is null here, so callbacks must accept a null
            // request.
            callback.onProbeFinish(null, new ProbeResult(ProbeRetCode.PRC_SDK_PARAM_ERR));
            return;
        }

        ProbeTask probeTask = new ProbeTask(request, callback, this.firstHandle
                , new ProbeRecorder(ProbeReporter.getDefaultReporter()));
        // By the time the log line below prints the task, it may already have run, or finished
        // with PRC_SDK_TASK_FULL.
        probeTask.asynProbe();
        NetProberLogger.i(TAG, "asynProbe start, request:" + request + "; task:" + probeTask);
    }
}
