/*
 * Handles the IPv6 result of a dual-stack race. Any result other than a connect error is recorded
 * as success. It always counts down the shared latch so a waiting IPv4 listener is released. It
 * then marks IPv6 done and asks the task to send its event.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportError;
import com.tencent.qqlive.modules.vb.transportservice.export.listener.IVBTransportBytesListener;
import com.tencent.qqlive.modules.vb.transportservice.export.response.VBTransportBytesResponse;

import java.util.concurrent.CountDownLatch;

/**
 * 双栈测速，V6 协议的请求回包回调
 */
public class VBNetworkDualV6Listener implements IVBTransportBytesListener {

    private VBNetworkDualRaceTask mDualTask;

    private CountDownLatch mCountDownLatch;

    public VBNetworkDualV6Listener(VBNetworkDualRaceTask dualTask, CountDownLatch countDownLatch) {
        mCountDownLatch = countDownLatch;
        mDualTask = dualTask;
    }

    @Override
    public void onRequestFinish(VBTransportError error, VBTransportBytesResponse response) {
        if (!error.isConnectError()) {
            mDualTask.mV6TaskSucc = true;
        }

        // The count-down comes before the done flag, so an IPv4 listener blocked on the latch is
        // freed whether IPv6 failed or succeeded.
        mCountDownLatch.countDown();
        mDualTask.mV6TaskDone = true;

        mDualTask.sendStateMachineEvent();
    }
}
