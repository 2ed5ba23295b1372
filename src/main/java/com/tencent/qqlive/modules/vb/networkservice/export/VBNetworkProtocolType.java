/*
 * Protocols a network request can travel over: plain HTTP or QUIC.
 */
package com.tencent.qqlive.modules.vb.networkservice.export;

public enum VBNetworkProtocolType {
    HTTP,
    QUIC
}
