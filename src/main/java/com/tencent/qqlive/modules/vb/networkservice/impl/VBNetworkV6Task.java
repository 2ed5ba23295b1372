/*
 * Runs a request over a direct IPv6 connection using the shared address state machine. When a
 * response fails, it tells the state machine to move on to the next IPv6 address. The trigger it
 * uses is built from the base task's version, state machine, address manager and request tag.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkListener;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkRequest;

import java.util.Map;

/**
 * IPv6直连请求任务
 */
public class VBNetworkV6Task extends VBNetworkAbsTask {
    private VBNetworkAddressStateMachineTrigger mTrigger;

    public VBNetworkV6Task(VBNetworkAddressStateMachine stateMachine, VBNetworkRequest request, Map<String, String> domainParams,
                           IVBNetworkTaskListener taskListener, IVBNetworkListener netWorkListener,
                           IVBNetworkTransport networkTransport, VBNetworkAddressManager addressManager) {
        super(stateMachine, request, domainParams, taskListener, netWorkListener, networkTransport, addressManager);
        // The trigger is built once per task, so every error this task reports carries the same
        // version and request tag.
        mTrigger = new VBNetworkAddressStateMachineTrigger(mVersion, mStateMachine, mAddressManager, mRequestTag);
    }

    @Override
    public void onResponseError() {
        mTrigger.send(VBNetworkAddressStateMachineEventType.NEXT_V6IP);
    }
}
