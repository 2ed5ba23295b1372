/*
 * Handles the IPv4 result of a dual-stack race. Any result other than a connect error counts as a
 * success, but first it waits up to 500 ms for the IPv6 side to release the shared latch. It then
 * marks the IPv4 side done and asks the task to send its event.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportError;
import com.tencent.qqlive.modules.vb.transportservice.export.listener.IVBTransportBytesListener;
import com.tencent.qqlive.modules.vb.transportservice.export.response.VBTransportBytesResponse;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 双栈测速，V4 协议的请求回包回调
 */
public class VBNetworkDualV4Listener implements IVBTransportBytesListener {

    private VBNetworkDualRaceTask mDualTask;

    private CountDownLatch mCountDownLatch;

    public VBNetworkDualV4Listener(VBNetworkDualRaceTask dualTask, CountDownLatch countDownLatch) {
        mCountDownLatch = countDownLatch;
        mDualTask = dualTask;
    }

    @Override
    public void onRequestFinish(VBTransportError error, VBTransportBytesResponse response) {
        // Only a connect error counts as failure, so other transport errors still mark IPv4 as
        // reachable.
        if (!error.isConnectError()) {
            try {
                // 当 IPv4 建链在 IPv6 建链的 0.5 秒内就返回, 则给予 IPv6 一定的时间来建链
                mCountDownLatch.await(500, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // An interrupt only prints the stack trace, and success is still recorded.
                e.printStackTrace();
            }
            // Success is set after the wait. If IPv6 answered within 500 ms, its own call saw IPv4
            // not yet done and returned, so this call decides, and an IPv6 success still wins.
            mDualTask.mV4TaskSucc = true;
        }

        mDualTask.mV4TaskDone = true;

        mDualTask.sendStateMachineEvent();
    }
}
