/*
 * Two transports: HTTP has ordinal 0 and QUIC has ordinal 1.
 */
package com.tencent.qqlive.modules.vb.jce.export;

/**
 * Transport a JCE request goes over.
 */
public enum VBJCEProtocolType {
    HTTP,
    QUIC
}
