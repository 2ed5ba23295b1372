/*
 * Holds per-host QUIC reachability state: the probe result, a validity flag, and a
 * consecutive-failure counter with its allowed maximum. It also keeps a probe-options bit mask and
 * an optional prober.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 保存QUIC可达探测信息
 *
 */
public class VBTransportQuicUsabilityItem {
    private String mHost;
    private boolean mIsValidQuicReachable;
    private volatile boolean mIsQUICReachable;
    private volatile int mAllowContinuousFailureMaxCount;
    /**
     * The counter object itself can be replaced through setContinueFailCount. Code holding the
     * earlier AtomicInteger then keeps counting on the old instance.
     */
    private volatile AtomicInteger mContinuousFailCount = new AtomicInteger(0);
    private int mProbeOptions;
    private VBTransportQuicReachabilityProber mReachabilityProber;

    /**
     * Leaves both reachability flags false. This is the only constructor that sets the prober.
     */
    public VBTransportQuicUsabilityItem(String host, int allowContinuousFailureMaxCount, int probeOptions, VBTransportQuicReachabilityProber reachabilityProber) {
        mHost = host;
        mAllowContinuousFailureMaxCount = allowContinuousFailureMaxCount;
        mProbeOptions = probeOptions;
        mReachabilityProber = reachabilityProber;
    }

    /**
     * Leaves the prober null until setReachabilityProber is called. In both constructors the
     * failure counter starts at zero.
     */
    public VBTransportQuicUsabilityItem(String host, boolean isQUICReachable, boolean isValidQuicReachable, int allowContinuousFailureMaxCount, int probeOptions) {
        mHost = host;
        mIsQUICReachable = isQUICReachable;
        mIsValidQuicReachable = isValidQuicReachable;
        mAllowContinuousFailureMaxCount = allowContinuousFailureMaxCount;
        mProbeOptions = probeOptions;
    }

    public String getHost() {
        return mHost;
    }

    public void setHost(String host) {
        mHost = host;
    }

    public boolean isValidQuicReachable() {
        return mIsValidQuicReachable;
    }

    public void setIsValidQuicReachable(boolean isValidQuicReachable) {
        mIsValidQuicReachable = isValidQuicReachable;
    }

    public boolean isQUICReachable() {
        return mIsQUICReachable;
    }

    public void setIsQUICReachable(boolean isQUICReachable) {
        mIsQUICReachable = isQUICReachable;
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public  VBTransportQuicUsabilityItem setContinueFailCount(AtomicInteger continueFailCount) {
        mContinuousFailCount = continueFailCount;
        return this;
    }

    public AtomicInteger getContinueFailCount() {
        return mContinuousFailCount;
    }

    public int getAllowContinuousFailureMaxCount() {
        return mAllowContinuousFailureMaxCount;
    }

    public VBTransportQuicReachabilityProber getReachabilityProber() {
        return mReachabilityProber;
    }

    public void setReachabilityProber(VBTransportQuicReachabilityProber reachabilityProber) {
        mReachabilityProber = reachabilityProber;
    }

    /**
     * Tests that every bit of probeOption is set in the mask. Example: options 3 (both flags)
     * checked against PROBE_WHEN_NETWORKSTATE_CHANGED (2) gives 3 & 2 = 2, so true; options 1
     * gives 0, so false. Passing 0 always returns true.
     */
    public boolean checkHasProbeOption(@VBTransportQuicReachabilityProbeOptions int probeOption) {
        return (mProbeOptions & probeOption) == probeOption;
    }
}
