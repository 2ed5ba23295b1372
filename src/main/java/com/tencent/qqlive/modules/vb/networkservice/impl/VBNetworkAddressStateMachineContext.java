/*
 * Holds the current and previous state, which the machine writes on each transition and reset. It
 * has no locking of its own; every access comes from the machine's synchronized methods.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

public class VBNetworkAddressStateMachineContext {
    private VBNetworkAddressStateMachineState mCurrentState;
    private VBNetworkAddressStateMachineState mPreState;

    public VBNetworkAddressStateMachineState getCurrentState() {
        return mCurrentState;
    }

    public void setCurrentState(VBNetworkAddressStateMachineState currentState) {
        this.mCurrentState = currentState;
    }

    public VBNetworkAddressStateMachineState getPreState() {
        return mPreState;
    }

    public void setPreState(VBNetworkAddressStateMachineState preState) {
        mPreState = preState;
    }
}
