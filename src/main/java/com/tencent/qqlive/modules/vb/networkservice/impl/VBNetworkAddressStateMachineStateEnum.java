/*
 * State tags; only V4 and V6 map to IP address types, all others to DOMAIN.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

public enum VBNetworkAddressStateMachineStateEnum {
    //初始状态
    DEFAULT,
    //V4ip可用状态
    V4,
    //V6ip可用状态
    V6,
    NextV4,
    NextV6;

}
