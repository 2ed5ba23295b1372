/*
 * Races one IPv4 and one IPv6 connection to the same domain and reports the winner to the address
 * state machine. execute() hands each address to the executor as its own runnable, and each sends
 * a GET through the transport with its own listener. Both listeners write the shared volatile done
 * and success flags, then call sendStateMachineEvent(), which acts only once both sides are done.
 * A single latch links the listeners: the IPv6 listener counts it down, and the IPv4 listener
 * waits on it before marking success.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

import android.text.TextUtils;

import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkRequest;
import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportMethod;
import com.tencent.qqlive.modules.vb.transportservice.export.listener.IVBTransportBytesListener;
import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportBytesRequest;

import java.util.concurrent.CountDownLatch;

/**
 * 双栈测速 Task，传入V4和V6地址，同时发起网络请求， 根据测速结果向状态机抛事件通知结果
 */
public class VBNetworkDualRaceTask extends VBNetworkAbsTask {

    private String mV4Ip;

    private String mV6Ip;

    /**
     * The four done and success flags are written from the listener callbacks and executor
     * threads, so they are volatile and read together in sendStateMachineEvent().
     */
    public volatile boolean mV4TaskDone;

    public volatile boolean mV4TaskSucc;

    public volatile boolean mV6TaskDone;

    public volatile boolean mV6TaskSucc;

    private IVBNetworkDualRaceListener mDualRaceListener;

    private String mRequestTag = "[DualRace]";

    private VBNetworkDualV4Listener mV4TransportListener;

    private VBNetworkDualV6Listener mV6TransportListener;

    private VBNetworkAddressStateMachineTrigger mTrigger;

    public VBNetworkDualRaceTask(VBNetworkAddressStateMachine stateMachine,
            VBNetworkRequest request,
            IVBNetworkTaskListener taskListener,
            IVBNetworkTransport networkTransport,
            VBNetworkAddressManager addressManager,
            IVBNetworkDualRaceListener dualRaceListener,
            String ipv4,
            String ipv6) {
        super(stateMachine,
                request,
                null,
                taskListener,
                null,
                networkTransport,
                addressManager);
        mDualRaceListener = dualRaceListener;
        // The address manager's version is passed to the trigger as its address type; the task
        // itself does not read it again.
        int addressType = addressManager.getVersion();
        mTrigger = new VBNetworkAddressStateMachineTrigger(addressType, stateMachine, addressManager,
                mRequestTag);
        // The latch has a count of one and is shared by both listeners. The IPv6 listener releases
        // it, and the IPv4 listener waits up to 500 ms on it.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        //需要注意 V6 V4 的 listener 初始化和使用的顺序
        mV6TransportListener = new VBNetworkDualV6Listener(this, countDownLatch);
        mV4TransportListener = new VBNetworkDualV4Listener(this, countDownLatch);
        mV4Ip = ipv4;
        mV6Ip = ipv6;
    }

    @Override
    public void execute() {
        log(" execute() " + "v4Ip:" + mV4Ip + " v6Ip:" + mV6Ip);
        // The IPv6 id mirrors the IPv4 id from the top of the int range, so the two requests get
        // different ids. For example, IPv4 id 5 gives IPv6 id 2147483642.
        int v4RequestId = VBNetworkTransport.sTransportImpl.getAutoIncrementId();
        int v6RequestId = Integer.MAX_VALUE - v4RequestId;
        VBNetworkExecutors.execute(new Runnable() {
            @Override
            public void run() {
                // An empty IPv6 address only marks that side done. It sends nothing, does not
                // count down the latch and fires no event, so the IPv4 listener waits the full 500
                // ms before reporting. If both addresses are empty, no listener runs and no event
                // is sent.
                if (TextUtils.isEmpty(mV6Ip)) {
                    mV6TaskDone = true;
                    return;
                }
                mTaskListener.onTaskBegin(v6RequestId, mRequestTag, VBNetworkDualRaceTask.this);
                sendTransportRequest(v6RequestId, mV6Ip, mV6TransportListener);
                mTaskListener.onTaskFinish(v6RequestId, mRequestTag);
            }
        });

        VBNetworkExecutors.execute(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(mV4Ip)) {
                    mV4TaskDone = true;
                    return;
                }
                mTaskListener.onTaskBegin(v4RequestId, mRequestTag, VBNetworkDualRaceTask.this);
                sendTransportRequest(v4RequestId, mV4Ip, mV4TransportListener);
                mTaskListener.onTaskFinish(v4RequestId, mRequestTag);
            }
        });
    }

    private void sendTransportRequest(int requestId, String ip,
            IVBTransportBytesListener listener) {
        // Report info is keyed by the request id, so each side records its data under its own id.
        setReportInfo(requestId);
        VBTransportBytesRequest request = new VBTransportBytesRequest();
        request.setRequestId(requestId)
                .setMethod(VBTransportMethod.GET)
                .setIp(ip)
                .setAddress(mDomain)
                .setConnReuseEnable(false) //测速要禁止链接复用
                .setRetryEnable(false) // 不进行重试
                .setTag(mRequestTag);
        // The result arrives through the given listener, which sets this task's flags and calls
        // sendStateMachineEvent().
        mTransportImpl.sendRequest(request, listener);
    }

    /**
     * This is synchronized because both listeners may call it from different threads. The first
     * call to find both sides done picks the result.
     */
    public synchronized void sendStateMachineEvent() {
        if (!mV4TaskDone || !mV6TaskDone) {
            return;
        }
        // IPv6 wins whenever it succeeded, even if IPv4 also succeeded. IPv4 is chosen only when
        // IPv6 failed or was skipped.
        if (mV6TaskSucc) {
            log(mRequestTag + "sendStateMachineEvent() " + "dual v6 succ");
            mTrigger.send(VBNetworkAddressStateMachineEventType.DUAL_RACE_V6_SUCC);
            notifyDualRaceListener(false);
            // The transport service is reset only after a win, not after a failed race.
            resetTransportService();
        } else if (mV4TaskSucc) {
            log("sendStateMachineEvent() " + "dual v4 succ");
            mTrigger.send(VBNetworkAddressStateMachineEventType.DUAL_RACE_V4_SUCC);
            notifyDualRaceListener(false);
            resetTransportService();
        } else {
            // Here neither side reached a connection, so the listener gets true.
            log("sendStateMachineEvent() " + "dual fail");
            mTrigger.send(VBNetworkAddressStateMachineEventType.DUAL_RACE_FAIL);
            notifyDualRaceListener(true);
        }
    }

    private void notifyDualRaceListener(boolean isFail) {
        if (mDualRaceListener != null) {
            mDualRaceListener.onDualRaceStateChange(isFail);
        }
    }

    private void resetTransportService() {
        VBNetworkTransport.sTransportImpl.reset();
    }

    private void log(String msg) {
        VBNetworkLog.i(VBNetworkLog.DUAL_TASK, mRequestTag + msg);
    }
}
