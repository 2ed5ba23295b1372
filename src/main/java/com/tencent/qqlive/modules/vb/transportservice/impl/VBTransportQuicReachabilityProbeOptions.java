/*
 * Bit flags for when a QUIC reachability probe runs. Each flag is a distinct bit, so they combine
 * with OR, and SOURCE retention limits the IntDef to lint checks.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * QUIC可达性探测调用时机
 *
 */
@IntDef({
        VBTransportQuicReachabilityProbeOptions.PROBE_WHEN_HAS_ALTSVC,
        VBTransportQuicReachabilityProbeOptions.PROBE_WHEN_NETWORKSTATE_CHANGED
})
@Retention(RetentionPolicy.SOURCE)
public @interface VBTransportQuicReachabilityProbeOptions {
    int PROBE_WHEN_HAS_ALTSVC = 1;
    int PROBE_WHEN_NETWORKSTATE_CHANGED = 1 << 1;
}
