/*
 * Callback that handles one state of the address state machine, receiving two state values and the
 * domain it applies to.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

public interface IVBNetworkAddressStateMachineHandler {

    /**
     * 状态机一个状态对应的一个handler，负责该状态下要处理的功能
     */
    void onHandle(VBNetworkAddressStateMachineStateEnum refState, VBNetworkAddressStateMachineStateEnum state, String domain);

}
