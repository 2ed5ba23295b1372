/*
 * State tagged V6, entered after a v6 race win or a successful move to the next v6 ip.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

public class VBNetworkAddressStateMachineV6State extends VBNetworkAddressStateMachineState {
    public VBNetworkAddressStateMachineV6State() {
        super(VBNetworkAddressStateMachineStateEnum.V6);
    }
}
