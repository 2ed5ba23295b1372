/*
 * Protocols a PB request can travel over: HTTP or QUIC.
 */
package com.tencent.qqlive.modules.vb.pb.export;

public enum VBPBProtocolType {
    HTTP,
    QUIC
}
