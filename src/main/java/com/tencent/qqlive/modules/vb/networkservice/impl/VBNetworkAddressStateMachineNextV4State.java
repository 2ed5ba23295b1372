/*
 * Transient state tagged NextV4; its handler picks the next v4 ip and at once sends a success or
 * failure event.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

public class VBNetworkAddressStateMachineNextV4State extends VBNetworkAddressStateMachineState {
    public VBNetworkAddressStateMachineNextV4State() {
        super(VBNetworkAddressStateMachineStateEnum.NextV4);
    }
}
