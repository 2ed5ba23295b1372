/*
 * Names the two transport protocols a request can use, plain HTTP or QUIC.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

public enum VBTransportProtocolType {
    HTTP,
    QUIC
}
