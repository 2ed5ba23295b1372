/*
 * Fallback state tagged DEFAULT; the machine looks it up by this class on reset and when no state
 * is current.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

public class VBNetworkAddressStateMachineDefaultState extends VBNetworkAddressStateMachineState {
    public VBNetworkAddressStateMachineDefaultState() {
        super(VBNetworkAddressStateMachineStateEnum.DEFAULT);
    }
}
