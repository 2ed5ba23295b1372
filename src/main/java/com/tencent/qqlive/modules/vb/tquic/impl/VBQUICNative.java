/*
 * Wraps a TnetQuicRequest for one host. The Builder collects the host, an optional ip and a
 * network callback, and the constructor builds a TnetConfig from VBTQUICConfig, falling back to
 * the constants' defaults. Callers then connect, add headers and push body bytes through
 * sendRequest, where fin marks the last chunk, and finish with cancelRequest or destroy.
 */
package com.tencent.qqlive.modules.vb.tquic.impl;

import com.tencent.qqlive.modules.vb.tquic.export.callback.IVBNetworkCallback;

import java.util.Objects;

public class VBQUICNative {

    private TnetQuicRequest mTnetQuicRequest;
    private String mHost;
    private String mIp;

    private VBQUICNative(Builder builder) {
        this.mHost = builder.host;
        this.mIp = builder.ip;

        // A configured value of zero or less counts as unset: for example, a connect timeout of 0
        // becomes 20 000 ms, while 5000 stays 5000.
        int configConnectTimeout = VBTQUICConfig.getConnectTimeoutMillis();
        int connectTimout = configConnectTimeout <= 0 ? VBQUICConstants.CONNECT_TIMEOUT_MILLIS : configConnectTimeout;
        int configIdleTimeout = VBTQUICConfig.getIdleTimeoutMillis();
        int idleTimout = configIdleTimeout <= 0 ?
                VBQUICConstants.IDLE_TIMEOUT_MILLIS : configIdleTimeout;
        // Zero-RTT and congestion optimisation come straight from VBTQUICConfig, but the total
        // timeout is always the fixed constant.
        TnetConfig config = new TnetConfig.Builder()
                .setConnectTimeoutMillis(connectTimout)
                .setIdleTimeoutMillis(idleTimout)
                .setTotalTimeoutMillis(VBQUICConstants.TOTAL_TIMEOUT_MILLIS)
                .setForceZeroRTT(VBTQUICConfig.isEnableZeroRTT())
                .setEnableCongetionOptimization(VBTQUICConfig.isEnableAlgorithmOptimize())
                .build();
        this.mTnetQuicRequest = new TnetQuicRequest(builder.callback, config, 0);
    }

    public void connect() {
        this.mTnetQuicRequest.connect(mHost, mIp);
    }

    public TnetStats getRequestStat() {
        return this.mTnetQuicRequest.getRequestStat();
    }

    public void addHeader(String name, String value) {
        this.mTnetQuicRequest.addHeaders(name, value);
        VBQUICLog.d(VBQUICLog.TAG_NATIVE, String.format("addHeader key = %s, value = %s", name, value));
    }

    public void sendRequest(byte[] bytes, int length, boolean fin) {
        mTnetQuicRequest.sendRequest(bytes, length, fin);
    }

    /**
     * Exceptions from the native cancel are logged and swallowed, so cancelRequest never throws to
     * its caller.
     */
    public void cancelRequest() {
        try {
            this.mTnetQuicRequest.cancelRequest();
        } catch (Exception e) {
            e.printStackTrace();
            VBQUICLog.e(VBQUICLog.TAG_NATIVE, "cancel throw exception");
        }
        VBQUICLog.d(VBQUICLog.TAG_NATIVE, "cancel request url=" + mHost);
    }

    public void destroy() {
        this.mTnetQuicRequest.destroy();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private IVBNetworkCallback callback;
        private String host;
        private String ip;

        private Builder() {

        }

        public Builder host(String host) {
            // Host is required and checked when it is set; ip has no null check.
            Objects.requireNonNull(host, "host == null");
            this.host = host;
            return this;
        }

        public Builder ip(String ip) {
            this.ip = ip;
            return this;
        }

        public Builder netWorkCallback(IVBNetworkCallback networkCallback) {
            Objects.requireNonNull(networkCallback, "networkCallback == null");
            this.callback = networkCallback;
            return this;
        }

        /**
         * build itself checks nothing, so the null checks run only if host and netWorkCallback
         * were actually called.
         */
        public VBQUICNative build() {
            return new VBQUICNative(this);
        }

    }
}
