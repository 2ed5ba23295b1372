/*
 * State tagged V4, entered after a v4 race win or a successful move to the next v4 ip.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

public class VBNetworkAddressStateMachineV4State extends VBNetworkAddressStateMachineState {
    public VBNetworkAddressStateMachineV4State() {
        super(VBNetworkAddressStateMachineStateEnum.V4);
    }
}
