/*
 * Results of the network classifier, with "no connection" kept apart from "undetermined".
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

/**
 * 网络类型
 *
 * */
public enum VBTransportNetworkState {
    NETWORK_STATE_UNKNOWN,
    NETWORK_STATE_DISCONNECT,
    NETWORK_STATE_2G,
    NETWORK_STATE_3G,
    NETWORK_STATE_4G,
    NETWORK_STATE_5G,
    NETWORK_STATE_WIFI;
}
