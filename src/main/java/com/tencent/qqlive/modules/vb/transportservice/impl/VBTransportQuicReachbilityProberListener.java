/*
 * Receives the result of a QUIC reachability probe as a single boolean.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

public interface VBTransportQuicReachbilityProberListener {
    void onReachbilityProbeFinished(boolean isReachable);
}
