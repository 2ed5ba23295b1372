package com.tencent.qqlive.modules.vb.networkservice.impl;

/**
 * Events sent to the state machine; the current state's route table decides where each one leads.
 */
public enum VBNetworkAddressStateMachineEventType {
    //双探测失败
    DUAL_RACE_FAIL,
    //双探测成功 使用v4
    DUAL_RACE_V4_SUCC,
    //双探测成功 使用v6
    DUAL_RACE_V6_SUCC,
    //下一个v4ip
    NEXT_V4IP,
    //v4ip集合empty
    V4IP_EMPTY,
    //下一个v6ip
    NEXT_V6IP,
    //v6ip集合empty
    V6IP_EMPTY,
    //设置下一个v4ip成功
    NEXT_V4IP_SUCC,
    //设置下一个v4ip失败
    NEXT_V4IP_FAIL,
    //设置下一个v6ip成功
    NEXT_V6IP_SUCC,
    //设置下一个v6ip失败
    NEXT_V6IP_FAIL;
}
