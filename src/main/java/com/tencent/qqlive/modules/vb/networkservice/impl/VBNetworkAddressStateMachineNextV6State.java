/*
 * Transient state tagged NextV6; its handler picks the next v6 ip and at once sends a success or
 * failure event.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

public class VBNetworkAddressStateMachineNextV6State extends VBNetworkAddressStateMachineState {
    public VBNetworkAddressStateMachineNextV6State() {
        super(VBNetworkAddressStateMachineStateEnum.NextV6);
    }
}
